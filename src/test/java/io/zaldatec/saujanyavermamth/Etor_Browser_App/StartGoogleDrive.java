/*
 * Starts whatever activity the package's launch intent names and prints it. It prints one line
 * with the component and whether a title bar shows, then the content view tree, one view per line,
 * indented two spaces per level, with each view's class, text or hint, and visibility.
 */
package io.zaldatec.saujanyavermamth.Etor_Browser_App;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start example: does the host's part. It asks Android for the app's launcher activity, starts
 * it and prints the screen it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGoogleDrive {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the next line then
        // throws NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Started " + launch.getComponent().flattenToShortString() + ", title bar "
                + (activity.getActionBar() != null && activity.getActionBar().isShowing() ? "shown" : "hidden"));
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        String text = "";
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Non-empty text is printed in preference to the hint; a TextView with neither prints
            // no text.
            text = textView.getText().length() > 0 ? " \"" + textView.getText() + "\""
                    : textView.getHint() != null ? " hint \"" + textView.getHint() + "\"" : "";
        }
        System.out.println(indent + view.getClass().getSimpleName() + text
                + (view.getVisibility() == View.VISIBLE ? " shown" : " hidden"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
