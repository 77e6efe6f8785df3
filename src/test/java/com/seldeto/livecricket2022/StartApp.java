/*
 * Runs the app under Robolectric against a local stub HTTP server, printing each screen's visible
 * texts and saving a PNG of it after every step. The class hooks start the server once before the
 * run and stop it after. start() waits for a stored config, builds the first activity from the
 * screen and extras properties, then works through the comma-separated clicks. After each step it
 * moves the main looper clock while real time passes, so HTTP replies can land. A newly started
 * activity is followed by pushing the current one on a stack, and the stack is popped when the
 * current one finishes. root() returns a showing dialog's window in place of the activity's, so
 * finding views, opening the drawer, drawing and text dumps all act on that dialog while it is up.
 */
package com.seldeto.livecricket2022;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import common.ConfigStore;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stub server with the sample data (or -Ddata), then runs the app under
 * Robolectric from its launcher (or the screen named by -Dscreen, with -Dextras "key=value,..."),
 * clicks the view ids of -Dclicks in turn ("back" presses back and returns to the screen below when this one finishes, "text:T" clicks the text T, "drawer" opens the drawer), and after each step prints the
 * texts the screen shows and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Integer.getInteger falls back to 8765 when stub.port is unset or is not a decimal integer.
     */
    private static final int PORT = Integer.getInteger("stub.port", 8765);

    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // A relative path, resolved against the working directory of the test run.
        server = StubServer.start(PORT, new File(System.getProperty("data", "stubs/sample-data.json")));
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    /**
     * Waits for the config, opens the first screen, then runs each click as one numbered step,
     * ending early if the last open screen finishes.
     */
    @Test
    public void start() throws Exception {
        // VideoPlayer_App fetched the config on create; wait for it to be stored.
        for (int i = 0; i < 50 && ConfigStore.load(RuntimeEnvironment.getApplication()) == null; i++) {
            // Each pass takes about 100 ms, so after about 5 s the run goes on without a stored
            // config.
            settle(100);
        }
        String screen = System.getProperty("screen", "");
        screen = screen.isEmpty() ? "Main_Ads.StartActivity" : screen;
        Class<?> cls;
        // A name is first tried as given, then with this package prefixed, so both full class
        // names and names such as Main_Ads.StartActivity resolve.
        try {
            cls = Class.forName(screen);
        } catch (ClassNotFoundException e) {
            cls = Class.forName("com.seldeto.livecricket2022." + screen);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Entries without '=' are skipped, including the single empty entry of an unset property.
        // Only the literal values true and false become booleans; "MatchId=7,isLiveMatch=true"
        // gives the String "7" and the boolean true.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                // The limit of 2 keeps any later '=' in the value, so "q=a=b" gives the key q and
                // the value "a=b".
                String[] kv = pair.split("=", 2);
                if (kv[1].equals("true") || kv[1].equals("false")) {
                    intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
                } else {
                    intent.putExtra(kv[0], kv[1]);
                }
            }
        }
        Activity activity = open(intent);
        // Holds the screens beneath the current one, the most recently left on top.
        Deque<Activity> shown = new ArrayDeque<>();
        int step = 0;
        show(activity, step);
        for (String click : System.getProperty("clicks", "").split(",")) {
            // An empty entry comes from an unset property or from doubled commas, and it uses no
            // step number.
            if (click.isEmpty()) {
                continue;
            }
            step++;
            System.out.println("== click " + click);
            if (click.equals("back")) {
                // Whether this ends the screen is checked further down through isFinishing().
                activity.onBackPressed();
            } else if (click.equals("drawer")) {
                DrawerLayout drawer = drawer(root(activity));
                if (drawer != null) {
                    // Opened without animation, so the drawer is already in place when the screen
                    // is drawn.
                    drawer.openDrawer(GravityCompat.START, false);
                }
            } else {
                View view = find(activity, click);
                if (view == null) {
                    System.out.println("   (no visible view with id " + click + ")");
                } else {
                    view.performClick();
                }
            }
            // Gives replies and the work they post about 1.5 s before the screen is checked for a
            // new activity.
            settle(1500);
            // Taking the intent removes it from the shadow's queue, so the same start is not
            // followed twice. An intent without a component cannot be opened here, so only its
            // action and data are printed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                shown.push(activity);
                activity = open(next);
            } else if (next != null) {
                System.out.println("   intent: " + next.getAction() + " " + next.getData());
            }
            // After a switch, this checks the newly opened screen. The screen popped from the
            // stack is shown again as it stands; nothing here calls its lifecycle methods again.
            if (activity.isFinishing()) {
                if (shown.isEmpty()) {
                    System.out.println("== the app closed");
                    return;
                }
                activity = shown.pop();
            }
            show(activity, step);
        }
    }

    /**
     * setup() runs the activity through create, start and resume before the settle lets its first
     * requests finish.
     */
    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        settle(1500);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets HTTP replies arrive and runs what they posted to the main looper, the clock going on as it waits. */
    private static void settle(long millis) {
        // Each round moves the looper clock by 50 ms and then sleeps 50 ms, so both delayed posts
        // and background replies advance. settle(1500) is about 30 rounds, or about 1.5 s of
        // looper time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt returns at once and skips the final idle.
                return;
            }
        }
        // Runs whatever was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses the most recent dialog only while it is still showing; otherwise the activity's own
     * window.
     */
    private static View root(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    /** The first shown view with that id, or for "text:T" the nearest clickable view around the text T. */
    private static View find(Activity activity, String idName) {
        if (idName.startsWith("text:")) {
            View view = withText(root(activity), idName.substring(5));
            // Climbs from the text to its first clickable ancestor. If none is clickable, the
            // topmost view is returned.
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        // getIdentifier gives 0 for an unknown name, which becomes null so that the caller prints
        // that no view was found.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : first(root(activity), id);
    }

    /**
     * Depth-first in child order; the first DrawerLayout found wins.
     */
    private static DrawerLayout drawer(View view) {
        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DrawerLayout found = drawer(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Matches only shown TextViews, subclasses included, whose whole text equals the given text
     * exactly. The search goes depth-first in child order.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A hidden view with the id is skipped but its children are still searched, so a shown
     * descendant with the same id can still match.
     */
    private static View first(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void show(Activity activity, int step) throws Exception {
        View root = root(activity);
        // Fixed size passed with EXACTLY, so the dump and the picture both use this layout
        // whatever size the window has.
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        System.out.println("== screen " + step + ": " + activity.getClass().getSimpleName());
        texts(root, "   ");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap is transparent; white keeps undrawn areas white in the PNG.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example step-2-HomeCricActivity.png. The same step and screen overwrite the file
        // from an earlier run.
        File png = new File(dir, "step-" + step + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png.getPath());
    }

    /**
     * A view that is not shown is skipped along with all its children. Each text is trimmed, its
     * newlines become " / ", and it is printed with a flat indent, for example: title: "Live".
     */
    private static void texts(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                // Ids of 0 or less, which include NO_ID, are printed without a name.
                String name = view.getId() > 0 ? idName(view) : "";
                System.out.println(indent + name + "\"" + text.toString().trim().replace("\n", " / ") + "\"");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), indent);
            }
        }
    }

    private static String idName(View view) {
        try {
            // Ids made at runtime have no resource entry. The lookup then throws, and the text is
            // printed without a name.
            return view.getResources().getResourceEntryName(view.getId()) + ": ";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
