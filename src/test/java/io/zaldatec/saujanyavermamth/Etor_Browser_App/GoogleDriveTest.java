/*
 * Drives the Google_drive screen under Robolectric. Each test builds and sets up the activity,
 * types into the URL box, clicks views and idles the main looper so that posted work runs. It then
 * checks views, toasts, loaded URLs, started intents, download requests and alert dialogs through
 * Robolectric shadows. The tests cover the layout, turning a Drive open link into a
 * direct-download link, sharing that link, the timed cursor, downloads offered by the web viewer,
 * error alerts, event routing, and building the screen in live-development mode. Several tests
 * replace or add handlers by binding procedures under symbols in the form environment, where the
 * event dispatcher finds them by name.
 */
package io.zaldatec.saujanyavermamth.Etor_Browser_App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Insets;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoogleDriveTest {
    /**
     * The download and Direct Link buttons are expected to turn OPEN followed by an id into DIRECT
     * followed by the same id.
     */
    private static final String OPEN = "https://drive.google.com/open?id=";
    private static final String DIRECT = "https://drive.google.com/uc?export=download&id=";
    /**
     * Two distinct ids of the same length, so a result that kept an earlier id would fail the
     * second check.
     */
    private static final String ID = "1AbCdEfGhIjKlMnOpQrStUvWxYz012345";
    private static final String OTHER_ID = "0BzYxWvUtSrQpOnMlKjIhGfEdCbA98765";

    /**
     * setup takes the activity through create, start and resume and makes it visible before it is
     * returned, so every test starts from a fully built screen.
     */
    private static Google_drive start() {
        return Robolectric.buildActivity(Google_drive.class).setup().get();
    }

    /**
     * Sets the text straight on the EditText, which gives the box no focus and sends no key
     * events.
     */
    private static void type(Google_drive screen, String text) {
        ((EditText) screen.URL_Textbox.getView()).setText(text);
    }

    /**
     * The assertion fails if the view has no click listener. Idling the looper then runs the work
     * the handler posted, such as toasts or page loads, before the next check.
     */
    private static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Null until the WebView has loaded some URL, which lets the download test check that invalid
     * input loads nothing.
     */
    private static String loaded(Google_drive screen) {
        return shadowOf((WebView) screen.Web_Viewer1.getView()).getLastLoadedUrl();
    }

    /**
     * readResolve gives the interned symbol for the name, so two calls with the same name yield
     * the same object, as the assertSame checks below need.
     */
    private static SimpleSymbol symbol(String name) {
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    /**
     * Lists a ViewGroup's children in order; it throws ClassCastException if the view is not a
     * ViewGroup.
     */
    private static List<View> children(View group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) group).getChildCount(); i++) {
            children.add(((ViewGroup) group).getChildAt(i));
        }
        return children;
    }

    /**
     * A procedure that records the arguments of each call.
     */
    private static Procedure recorder(List<Object[]> calls) {
        // Each call's whole argument array is kept, so a test can check both how many times the
        // handler ran and what it received.
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                calls.add(args);
                return null;
            }
        };
    }

    /**
     * Acts as a handler that always throws, to check how the screen reports a failure.
     */
    private static Procedure failing(String message) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw new IllegalStateException(message);
            }
        };
    }

    /**
     * Checks the designed layout: the nine children of the arrangement that holds Space1, in
     * order, then the children of both horizontal arrangements, the texts and hint, the title
     * colour, the hidden web viewer and share button, portrait orientation and the non-visible
     * components.
     */
    private static void assertScreenShown(Google_drive screen) {
        assertEquals(Arrays.asList(screen.Space1.getView(), screen.Space9.getView(), screen.Image1.getView(),
                screen.Label1.getView(), screen.Web_Viewer1.getView(), screen.Space2.getView(),
                screen.Horizontal_Arrangement1.getView(), screen.Space8.getView(), screen.Horizontal_Arrangement2.getView()),
                children((View) screen.Space1.getView().getParent()));
        assertEquals(Arrays.asList(screen.Space3.getView(), screen.Label2.getView(), screen.URL_Textbox.getView(),
                screen.Space4.getView()), children(screen.Horizontal_Arrangement1.getView()));
        assertEquals(Arrays.asList(screen.Space6.getView(), screen.download.getView(), screen.Space5.getView(),
                screen.link.getView(), screen.Space7.getView()), children(screen.Horizontal_Arrangement2.getView()));
        assertNotNull(((ImageView) screen.Image1.getView()).getDrawable());
        TextView title = (TextView) screen.Label1.getView();
        assertEquals("Google Drive Files Downloader", title.getText().toString());
        assertEquals(-1565085, title.getCurrentTextColor());
        assertEquals("link", ((TextView) screen.Label2.getView()).getText().toString());
        assertEquals("Enter Your URL Here", ((EditText) screen.URL_Textbox.getView()).getHint().toString());
        assertEquals("Download", ((TextView) screen.download.getView()).getText().toString());
        assertEquals("Direct Link", ((TextView) screen.link.getView()).getText().toString());
        assertEquals(View.GONE, screen.Web_Viewer1.getView().getVisibility());
        assertEquals(View.GONE, screen.Floating_Action_Button1.getView().getVisibility());
        // Either no action bar or a hidden one passes, since both leave no title bar on screen.
        assertTrue(screen.getActionBar() == null || !screen.getActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        // offerDownload relies on this listener to stand in for the web viewer reporting a
        // download.
        assertNotNull(shadowOf((WebView) screen.Web_Viewer1.getView()).getDownloadListener());
        for (Object component : Arrays.asList(screen.Clock1, screen.ExtendedWebViewer1, screen.Dialogs1, screen.Sharing1)) {
            assertNotNull(component);
        }
    }

    @Test
    public void theScreenOpensWithItsDesign() {
        assertScreenShown(start());
    }

    @Test
    public void downloadLoadsTheDownloadLinkOfADriveLink() {
        Google_drive screen = start();
        type(screen, "");
        tap(screen.download.getView());
        // An empty box is reported by a toast and loads nothing.
        assertEquals("Please enter URL", ShadowToast.getTextOfLatestToast());
        type(screen, "hello");
        tap(screen.download.getView());
        // The count is still 1, so on download, text that is not a Drive link shows no further
        // toast; Direct Link, below, does report it.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(loaded(screen));

        // Two ids in a row show that each valid link replaces the last page rather than repeating
        // an earlier load.
        type(screen, OPEN + ID);
        tap(screen.download.getView());
        assertEquals(DIRECT + ID, loaded(screen));
        type(screen, OPEN + OTHER_ID);
        tap(screen.download.getView());
        assertEquals(DIRECT + OTHER_ID, loaded(screen));
        // The id is all that follows the prefix, wherever the prefix stands and however long the id is.
        type(screen, " file: " + OPEN + "short-id");
        tap(screen.download.getView());
        assertEquals(DIRECT + "short-id", loaded(screen));
        // A link already in direct-download form is loaded unchanged.
        type(screen, DIRECT + "direct-id");
        tap(screen.download.getView());
        assertEquals(DIRECT + "direct-id", loaded(screen));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next share in
     * the order of the taps. The chooser must wrap a plain-text ACTION_SEND whose text is exactly
     * message.
     */
    private static void assertShared(Google_drive screen, String message) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(message, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void directLinkShowsTheShareButtonThatSharesTheLink() {
        Google_drive screen = start();
        View share = screen.Floating_Action_Button1.getView();
        type(screen, "");
        tap(screen.link.getView());
        assertEquals("Please enter URL", ShadowToast.getTextOfLatestToast());
        type(screen, "hello");
        tap(screen.link.getView());
        // Unlike download, Direct Link reports text that is not a Drive link, and the share button
        // stays hidden.
        assertEquals("Please enter a valid URL", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, share.getVisibility());

        type(screen, OPEN + ID);
        tap(screen.link.getView());
        assertEquals(View.VISIBLE, share.getVisibility());
        // Tapping share hides the button again and sends "Download" followed directly by the link,
        // with no space between them.
        tap(share);
        assertEquals(View.GONE, share.getVisibility());
        assertShared(screen, "Download" + DIRECT + ID);
        type(screen, " file: " + OPEN + "short-id");
        tap(screen.link.getView());
        tap(share);
        assertShared(screen, "Download" + DIRECT + "short-id");

        // A direct link is shared as it was entered.
        type(screen, DIRECT + "direct-id");
        tap(screen.link.getView());
        assertEquals(View.VISIBLE, share.getVisibility());
        tap(share);
        assertShared(screen, "Download" + DIRECT + "direct-id");
    }

    /**
     * The insets a window gets with the keyboard shown or hidden: a status bar, and the keyboard.
     */
    private static void keyboard(Google_drive screen, boolean shown) {
        screen.getWindow().getDecorView().dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 60, 0, 0))
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, shown ? 800 : 0))
                .setVisible(WindowInsets.Type.ime(), shown).build());
    }

    /**
     * Long enough for Clock1's next Timer event, which the stub fires every 1000 ms on the main
     * looper.
     */
    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void theCursorFollowsFocusAndTheKeyboard() {
        Google_drive screen = start();
        EditText box = (EditText) screen.URL_Textbox.getView();
        // The cursor starts hidden and appears once the box takes focus; focus comes from
        // requestFocus, not from a click.
        assertFalse(box.isCursorVisible());
        assertTrue(box.requestFocus());
        assertTrue(box.isCursorVisible());
        // The cursor is drawn in the same colour value as the title text.
        assertEquals(-1565085, ((GradientDrawable) box.getTextCursorDrawable()).getColor().getDefaultColor());
        // The timer is running from the start, which the following ticks rely on.
        assertTrue(screen.Clock1.TimerEnabled());

        // From here on, each Timer tick sets the cursor from the keyboard inset: hidden with no
        // keyboard, shown with one, then hidden again when it goes.
        tick();
        assertFalse(box.isCursorVisible());
        keyboard(screen, true);
        tick();
        assertTrue(box.isCursorVisible());
        keyboard(screen, false);
        tick();
        assertFalse(box.isCursorVisible());
    }

    /**
     * Calls the listener directly with a fixed user agent, a disposition naming report.pdf, a PDF
     * type and a length of 1234. It then idles the looper so the OnDownloadNeeded handler
     * completes.
     */
    private static void offerDownload(Google_drive screen, String url) {
        DownloadListener listener = shadowOf((WebView) screen.Web_Viewer1.getView()).getDownloadListener();
        listener.onDownloadStart(url, "Mozilla/5.0", "attachment; filename=\"report.pdf\"", "application/pdf", 1234);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void downloadComplete(Google_drive screen, long id) {
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDownloadTheWebViewOffersIsSavedAndItsEndTold() {
        Google_drive screen = start();
        String url = "https://drive.usercontent.google.com/files/report.pdf?id=" + ID;
        offerDownload(screen, url);
        assertEquals("Your file is downloading...", ShadowToast.getTextOfLatestToast());
        DownloadManager manager = screen.getSystemService(DownloadManager.class);
        // Exactly one request is enqueued; it keeps the offered URL and saves into the public
        // Downloads folder under the name from the disposition, report.pdf.
        assertEquals(1, shadowOf(manager).getRequestCount());
        Cursor enqueued = manager.query(new DownloadManager.Query());
        assertTrue(enqueued.moveToFirst());
        long id = enqueued.getLong(enqueued.getColumnIndex(DownloadManager.COLUMN_ID));
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        assertEquals(url, request.getUri().toString());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "report.pdf"),
                new File(request.getDestination().getPath()));

        // A completion broadcast for another id shows no toast, as the count stays at the single
        // downloading toast; only the enqueued id is announced as downloaded.
        downloadComplete(screen, id + 1);
        assertEquals(1, ShadowToast.shownToastCount());
        downloadComplete(screen, id);
        assertEquals("Your file is downloaded.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The test grants no storage permission, so at API 28 DownloadFile refuses the download. The
     * screen shows an alert naming the permission, and nothing is enqueued.
     */
    @Test
    @Config(sdk = 28)
    public void withoutStoragePermissionBelowAndroid10TheDownloadIsRefused() {
        Google_drive screen = start();
        offerDownload(screen, DIRECT + ID);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(alert).getMessage().toString().contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertEquals(0, shadowOf(screen.getSystemService(DownloadManager.class)).getRequestCount());
    }

    @Test
    public void aFailingHandlerIsReportedInAnAlertThatEndsTheScreen() {
        Google_drive screen = start();
        // A download offer without a url cannot become DownloadFile's text argument.
        offerDownload(screen, null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to DownloadFile", shadowOf(alert).getTitle().toString());
        assertEquals(0, shadowOf(screen.getSystemService(DownloadManager.class)).getRequestCount());

        // A failure that is not a YAIL error gets the generic title.
        screen.addToFormEnvironment(symbol("link$Click"), failing("no network"));
        tap(screen.link.getView());
        AlertDialog generic = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(generic).getTitle().toString());
        assertEquals("no network", shadowOf(generic).getMessage().toString());

        // The first alert's End Application button is still usable after the second alert appears,
        // and tapping it finishes the activity.
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        tap(alert.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEventReachesOnlyTheComponentItsNameIsBoundTo() {
        Google_drive screen = start();
        List<Object[]> calls = new ArrayList<>();
        // A name that is not bound in the form is declined and unregistered.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        // This tap makes the dispatcher try Ghost, which is unbound at this point, so the
        // registration is dropped.
        tap(screen.download.getView());
        // Binding Ghost afterwards does not restore it: the registration is already gone, so the
        // recorder is never called.
        screen.addToFormEnvironment(symbol("Ghost"), screen.download);
        screen.addToFormEnvironment(symbol("Ghost$Click"), recorder(calls));
        tap(screen.download.getView());
        assertEquals(0, calls.size());

        // A name bound to another component is declined and stays registered.
        screen.addToFormEnvironment(symbol("Other"), screen.link);
        screen.addToFormEnvironment(symbol("Other$Click"), recorder(calls));
        EventDispatcher.registerEventForDelegation(screen, "Other", "Click");
        // The download tap skips Other because Other names link, while the link tap reaches it,
        // which shows the registration survived the earlier decline.
        tap(screen.download.getView());
        assertEquals(0, calls.size());
        tap(screen.link.getView());
        assertEquals(1, calls.size());
    }

    @Test
    public void everyEventIsOfferedToTheGenericHandlerOfItsKind() {
        Google_drive screen = start();
        List<Object[]> calls = new ArrayList<>();
        // The second argument the generic handler gets is false while download still has its
        // registered handler, and true after that registration is removed.
        screen.addToFormEnvironment(symbol("any$Button$Click"), recorder(calls));
        tap(screen.download.getView());
        EventDispatcher.unregisterEventForDelegation(screen, "download", "Click");
        tap(screen.download.getView());
        assertEquals(Arrays.asList(Arrays.asList(screen.download, Boolean.FALSE), Arrays.asList(screen.download, Boolean.TRUE)),
                Arrays.asList(Arrays.asList(calls.get(0)), Arrays.asList(calls.get(1))));

        // A generic handler that fails is reported too.
        screen.addToFormEnvironment(symbol("any$Button$Click"), failing("no network"));
        tap(screen.link.getView());
        assertEquals("no network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void handlerNamesAreJoinedSymbolsAndErrorsReachTheHost() throws Throwable {
        // symbolAppend joins the symbols' names and returns the interned result, the very object
        // symbol("download$Click") gives.
        assertSame(symbol("download$Click"), Google_drive.symbolAppend(new Object[]{symbol("download"), symbol("$Click")}));
        Google_drive screen = start();
        // The message sent through send$Mnerror is queued in RetValManager, and fetch returns it
        // as a one-element list.
        screen.send$Mnerror.apply1("Lost the connection");
        assertEquals(Arrays.asList("Lost the connection"), RetValManager.fetch());
    }

    @Test
    public void liveDevelopmentBuildsTheSameScreenAtOnce() {
        ActivityController<Google_drive> controller = Robolectric.buildActivity(Google_drive.class);
        // Sets the REPL flag and names the activity as the current form before setup; the checks
        // below show the screen then creates its components during setup instead of queuing them.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        runtime.$Stthis$Mnform$St = controller.get();
        try {
            Google_drive screen = controller.setup().get();
            // An empty list of components to create shows that nothing was left for later
            // creation.
            assertSame(LList.Empty, screen.components$Mnto$Mncreate);
            assertScreenShown(screen);
            type(screen, OPEN + ID);
            tap(screen.download.getView());
            assertEquals(DIRECT + ID, loaded(screen));
        } finally {
            // The REPL flag is reset even when an assertion fails, so later tests build screens in
            // the normal mode.
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }
}
