// Stand-in for Makeroid's floating action button: a round ImageButton floating over the bottom
// end corner of the screen, firing Click.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class MakeroidFab extends VisibleComponent {
    private final GradientDrawable circle = new GradientDrawable();
    private final RippleDrawable ripple;

    public MakeroidFab(Component container) {
        super(formOf(container), new ImageButton(formOf(container)));
        circle.setShape(GradientDrawable.OVAL);
        ripple = new RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), circle, null);
        view.setBackground(ripple);
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
        // It floats in the form's frame, not in the container's layout: 56 dp, 16 dp from the corner.
        float density = form.getResources().getDisplayMetrics().density;
        int size = Math.round(56 * density);
        int margin = Math.round(16 * density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        params.setMargins(margin, margin, margin, margin);
        form.frame.addView(view, params);
    }

    public void BackgroundColor(int color) {
        circle.setColor(color);
    }

    public void RippleColor(int color) {
        ripple.setColor(ColorStateList.valueOf(color));
    }

    // There is no icon font here, so the name only describes the button.
    public void IconName(String name) {
        view.setContentDescription(name);
    }
}
