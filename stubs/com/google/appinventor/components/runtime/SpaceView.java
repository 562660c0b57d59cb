// Stand-in for App Inventor's SpaceView component: a blank view that only takes up room.
package com.google.appinventor.components.runtime;

import android.view.View;

public class SpaceView extends VisibleComponent {
    public SpaceView(Component container) {
        super(container, new View(formOf(container)));
    }
}
