// Stand-in for App Inventor's Button component: an Android Button with text, an asset image or a
// shaped background, firing Click.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class Button extends VisibleComponent {
    private Drawable image;

    public Button(Component container) {
        super(container, new android.widget.Button(formOf(container)));
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void Text(String text) {
        ((android.widget.Button) view).setText(text);
    }

    public void Image(String asset) {
        image = asset(asset);
        view.setBackground(image);
    }

    // 0 default, 1 rounded, 2 rectangle, 3 oval; an image, once set, stays the background.
    public void Shape(int shape) {
        if (image != null || shape == 0) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.LTGRAY);
        if (shape == 1) {
            background.setCornerRadius(10 * form.getResources().getDisplayMetrics().density);
        } else if (shape == 3) {
            background.setShape(GradientDrawable.OVAL);
        }
        view.setBackground(background);
    }
}
