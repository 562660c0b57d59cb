// Stand-in for App Inventor's TextBox component: a single-line EditText that fires GotFocus.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.EditText;

public class TextBox extends VisibleComponent {
    public TextBox(Component container) {
        super(container, new EditText(formOf(container)));
        edit().setSingleLine(true);
        view.setOnFocusChangeListener((v, hasFocus) -> {
            // Losing focus raises nothing in this stub, while App Inventor's TextBox fires
            // LostFocus.
            if (hasFocus) {
                EventDispatcher.dispatchEvent(this, "GotFocus");
            }
        });
    }

    private EditText edit() {
        return (EditText) view;
    }

    public void Text(String text) {
        edit().setText(text);
    }

    public String Text() {
        return edit().getText().toString();
    }

    public void Hint(String hint) {
        edit().setHint(hint);
    }

    // 0x00FFFFFF is the designer's "none".
    public void BackgroundColor(int color) {
        if (color == 0x00FFFFFF) {
            view.setBackground(null);
        } else {
            view.setBackgroundColor(color);
        }
    }

    // 0 left, 1 centre, 2 right.
    public void TextAlignment(int alignment) {
        edit().setGravity(Gravity.CENTER_VERTICAL | (alignment == 1 ? Gravity.CENTER_HORIZONTAL
                : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT));
    }

    public void CursorVisible(boolean visible) {
        edit().setCursorVisible(visible);
    }

    public void CursorColor(int color) {
        GradientDrawable cursor = new GradientDrawable();
        cursor.setColor(color);
        // 2 dp wide; the height follows the line.
        cursor.setSize(Math.round(2 * form.getResources().getDisplayMetrics().density), -1);
        edit().setTextCursorDrawable(cursor);
    }

    public void HighlightColor(int color) {
        edit().setHighlightColor(color);
    }
}
