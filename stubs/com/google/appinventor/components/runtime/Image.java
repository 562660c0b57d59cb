// Stand-in for App Inventor's Image component: an ImageView showing a picture from the assets.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends VisibleComponent {
    public Image(Component container) {
        super(container, new ImageView(formOf(container)));
    }

    public void Picture(String asset) {
        ((ImageView) view).setImageDrawable(asset(asset));
    }
}
