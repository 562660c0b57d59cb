// Stand-in for App Inventor's HorizontalArrangement component: a horizontal LinearLayout that
// holds the components created inside it.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

public class HorizontalArrangement extends VisibleComponent {
    public HorizontalArrangement(Component container) {
        super(container, new LinearLayout(formOf(container)));
        ((LinearLayout) view).setOrientation(LinearLayout.HORIZONTAL);
    }

    // 1 top, 2 centre, 3 bottom.
    public void AlignVertical(int alignment) {
        ((LinearLayout) view).setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL
                : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
    }

    public void Image(String asset) {
        view.setBackground(asset(asset));
    }
}
