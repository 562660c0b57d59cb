// Stand-in for the common part of App Inventor's visible components: the view is added to its
// container in creation order, and Width, Height and Visible act on it.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

abstract class VisibleComponent implements Component {
    final Form form;
    final View view;

    VisibleComponent(Component container, View view) {
        this(formOf(container), view);
        // An arrangement holds its own children; everything else goes into the screen's root.
        LinearLayout parent = container instanceof HorizontalArrangement
                ? (LinearLayout) ((HorizontalArrangement) container).view : form.root;
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // For a view that its subclass places itself.
    VisibleComponent(Form form, View view) {
        this.form = form;
        this.view = view;
    }

    static Form formOf(Component container) {
        return (Form) container.getDispatchDelegate();
    }

    Drawable asset(String name) {
        try (InputStream in = form.getAssets().open(name)) {
            return Drawable.createFromStream(in, name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public View getView() {
        return view;
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = form.pixels(width, true);
        view.setLayoutParams(params);
    }

    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = form.pixels(height, false);
        view.setLayoutParams(params);
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
