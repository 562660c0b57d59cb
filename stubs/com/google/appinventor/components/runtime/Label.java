// Stand-in for App Inventor's Label component: a TextView with text, colour, size and typeface.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class Label extends VisibleComponent {
    public Label(Component container) {
        super(container, new TextView(formOf(container)));
    }

    public void Text(String text) {
        ((TextView) view).setText(text);
    }

    public void TextColor(int color) {
        ((TextView) view).setTextColor(color);
    }

    public void FontSize(float size) {
        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    // 0 default, 1 sans serif, 2 serif, 3 monospace.
    public void FontTypeface(int typeface) {
        ((TextView) view).setTypeface(typeface == 1 ? Typeface.SANS_SERIF
                : typeface == 2 ? Typeface.SERIF
                : typeface == 3 ? Typeface.MONOSPACE : Typeface.DEFAULT);
    }
}
