// Stand-in for App Inventor's Form: the screen activity. It lays out the screen's root, runs the
// compiled $define, fires Initialize and carries the screen's designer properties.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
    private static Form activeForm;
    // frame holds root and any floating button; root holds the top-level components.
    FrameLayout frame;
    LinearLayout root;
    private boolean keyboardVisible;
    private boolean titleVisible = true;
    private String appId;
    private String appName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frame = new FrameLayout(this);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        frame.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The screen, not its first text box, holds the focus when it opens.
        frame.setFocusableInTouchMode(true);
        setContentView(frame);
        activeForm = this;
        // Before Android 11 the keyboard shows as system window insets beyond the stable ones.
        frame.setOnApplyWindowInsetsListener((view, insets) -> {
            keyboardVisible = Build.VERSION.SDK_INT >= 30 ? insets.isVisible(WindowInsets.Type.ime())
                    : insets.getSystemWindowInsetBottom() > insets.getStableInsetBottom();
            return insets;
        });
        $define();
        // Initialize fires at once here, before the layout has a size; App Inventor's Form waits
        // until the screen has been laid out.
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    public abstract void $define();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    public void callInitialize(Object component) {
        Method initialize;
        try {
            initialize = component.getClass().getMethod("Initialize");
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            initialize.invoke(component);
        } catch (InvocationTargetException e) {
            throw Form.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            // With no handler this stub shows its own dialog, where App Inventor's Form raises
            // ErrorOccurred instead.
            new AlertDialog.Builder(this)
                    .setTitle("Permission Denied")
                    .setMessage(functionName + " needs " + permissionName)
                    .setPositiveButton("OK", null)
                    .show();
        }
    }

    // 1 left, 2 right, 3 centre.
    public void AlignHorizontal(int alignment) {
        root.setHorizontalGravity(alignment == 2 ? Gravity.RIGHT
                : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT);
    }

    public void AppId(String id) {
        appId = id;
    }

    public void AppName(String name) {
        appName = name;
    }

    public void PrimaryColorDark(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void ScreenOrientation(String orientation) {
        // Only portrait and landscape are read here; App Inventor's Form also takes values such as
        // sensor or user, which this stub treats as unspecified.
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        titleVisible = visible;
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            if (visible) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    // Designer size to pixels: -1 automatic, -2 fill parent, <= -1000 a percent of the screen.
    int pixels(int size, boolean isWidth) {
        if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (size <= -1000) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            return (-size - 1000) * (isWidth ? metrics.widthPixels : metrics.heightPixels) / 100;
        }
        return size;
    }

    // Lets a checked cause leave without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
