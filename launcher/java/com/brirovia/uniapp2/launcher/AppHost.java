/*
 * Runs the app inside Robolectric from a single JUnit method and captures its screens. run starts
 * StubServer and points the app's system properties at it. It then grants location permission,
 * gives GPS a last known fix and opens the launch activity. Each -Dsteps step runs against the top
 * screen. Open screens sit on a stack (screens) with their controllers; open pushes a new screen
 * and pauses the one below, follow pops finished screens, and the two call each other until the
 * stack is steady. settle lets the paused main looper and real background work advance together,
 * and shot renders the window and its dialogs to a numbered PNG.
 */
package com.brirovia.uniapp2.launcher;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brirovia.uniapp2.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Not a test: starts the backend stand-in on 127.0.0.1, opens the launcher activity as Android
 * would (the Application first) and writes a screenshot of every screen it opens to -Dscreens.
 * -Dsteps takes comma-separated steps: click:ID, type:ID=TEXT, wait:SECONDS, back, shot:NAME; an ID is
 * looked up in the dialogs the screen shows first, then in the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = DeviceGeocoder.class)
public class AppHost {
    /**
     * Stack of live activities with the top at the head (push, peek, pop), so peek is always the
     * screen the next step acts on.
     */
    private final Deque<Activity> screens = new ArrayDeque<>();
    /**
     * Drives each activity's lifecycle; an entry is removed and destroyed when follow pops its
     * screen.
     */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    /** The intent of each screen that was started for a result. */
    private final Map<Activity, Intent> forResult = new HashMap<>();
    /**
     * Counts across the whole run and is incremented before each file name, so files start at 01
     * and sort in the order taken.
     */
    private int shots;

    /**
     * The entire run is one test method, so any exception, such as a missing view or an unknown
     * step, fails it and StartApp exits with 1.
     */
    @Test
    public void run() throws Exception {
        // Lets any AWT use in the process run without a display.
        System.setProperty("java.awt.headless", "true");
        // The URL properties are built from baseUrl() after the server starts, so they carry
        // whatever address it reports.
        StubServer server = StubServer.start(0);
        System.setProperty("uniapp2.baseUrl", server.baseUrl());
        System.setProperty("uniapp2.versionUrl", server.baseUrl() + "/app/getVersion");
        System.setProperty("uniapp2.archivesUrl", server.baseUrl() + "/record_h5");
        System.out.println("stub server at " + server.baseUrl());
        // Properties and device state are all set before open, so they are in place when the app's
        // code first runs.
        Context context = RuntimeEnvironment.getApplication();
        // the device: the person allows location, and GPS has a position (-Dlat, -Dlon) that its geocoder names
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Built from DeviceGeocoder's settings, so the GPS position and the geocoder's answers
        // describe the same place.
        Location position = new Location(LocationManager.GPS_PROVIDER);
        position.setLatitude(DeviceGeocoder.latitude());
        position.setLongitude(DeviceGeocoder.longitude());
        shadowOf(context.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, position);
        // The launcher activity is resolved from the manifest. Request code -1 keeps it out of
        // forResult, so its result is never delivered anywhere.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open(launch, -1);
        // An empty property means no steps. Splitting on commas means the TEXT of a type step
        // cannot contain a comma.
        String steps = System.getProperty("steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            // Read again on every step, because the previous step may have opened or closed
            // screens.
            Activity top = screens.peek();
            if (step.startsWith("click:")) {
                // For example, click:ok finds the view with id ok through find and clicks it.
                find(top, step.substring(6)).performClick();
            } else if (step.startsWith("type:")) {
                // Limit 2 splits only at the first '=': type:note=a=b sets "a=b", and type:note
                // with no '=' clears the field. A view that is not a TextView fails the cast.
                String[] kv = step.substring(5).split("=", 2);
                ((TextView) find(top, kv[0])).setText(kv.length > 1 ? kv[1] : "");
            } else if (step.startsWith("wait:")) {
                // Seconds may be fractional; wait:2.5 keeps the looper and real time running for
                // about 2.5 s.
                settle(Double.parseDouble(step.substring(5)));
            } else if (step.equals("back")) {
                // Calls onBackPressed directly; if the screen finishes, the follow below pops it.
                top.onBackPressed();
            } else if (step.startsWith("shot:")) {
                // continue skips the log, settle and follow, since taking a screenshot changes no
                // screen.
                shot(top, step.substring(5));
                continue;
            } else {
                // An unknown step aborts the whole run.
                throw new IllegalArgumentException("unknown step " + step);
            }
            System.out.println("step " + step);
            // Gives the step's effects half a second, then opens or closes whatever screens it
            // caused.
            settle(0.5);
            follow();
        }
        // The final "last" shot is taken only if some screen is still open.
        settle(1);
        if (!screens.isEmpty()) shot(screens.peek(), "last");
        server.stop();
    }

    /**
     * Needs an explicit component; follow only passes intents whose component is set.
     */
    private void open(Intent intent, int requestCode) throws Exception {
        // Loads the activity class by name, so the component must name a class on this classpath
        // that extends Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Pauses and stops the current top first, so only the new screen is resumed.
        if (!screens.isEmpty()) controllers.get(screens.peek()).pause().stop();
        // setup() takes the activity through create, start, resume and making it visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        controllers.put(activity, controller);
        // Only requests with requestCode >= 0 are recorded. They are keyed by the new activity so
        // follow can hand its result back when it finishes.
        if (requestCode >= 0) forResult.put(activity, intent);
        screens.push(activity);
        // Gives initial loads 1.5 s before the screenshot.
        settle(1.5);
        System.out.println("opened " + type.getName());
        // Named after the class, so the first screen's file is 01-<SimpleName>.png.
        shot(activity, type.getSimpleName());
        // If the new screen started another during setup, that one is opened right away,
        // recursively.
        follow();
    }

    /** Opens what the top screen started; drops finished screens, handing their result back and resuming the one below. */
    private void follow() throws Exception {
        // Loops until the top screen has neither started another nor finished.
        while (!screens.isEmpty()) {
            Activity top = screens.peek();
            // Takes the next started intent with its request code, then discards the matching
            // entry from the plain started-activity queue so both queues are consumed in step.
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            shadowOf(top).getNextStartedActivity();
            // An intent with no component (an implicit intent) is ignored, and the loop falls
            // through to the finishing check.
            if (next != null && next.intent.getComponent() != null) {
                // Any request code is passed on; open records it only when it is >= 0.
                open(next.intent, next.requestCode);
            } else if (top.isFinishing()) {
                // A finished screen is popped and its controller is run through pause, stop and
                // destroy.
                screens.pop();
                controllers.remove(top).pause().stop().destroy();
                // When the last screen closes there is nothing to resume, and run then skips the
                // final shot.
                if (screens.isEmpty()) return;
                // Only screens opened for a result have an entry; the result goes to the screen
                // now on top.
                Intent request = forResult.remove(top);
                // Delivered before the restart below, so the caller's onActivityResult runs before
                // its onResume.
                if (request != null) shadowOf(screens.peek()).receiveResult(request, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                // Undoes the pause and stop that open applied when this screen was covered.
                controllers.get(screens.peek()).restart().start().resume();
                // The loop then runs again, since the resumed screen may itself start another
                // screen or finish.
                settle(0.5);
            } else {
                return;
            }
        }
    }

    /** The windows of the dialogs the screen shows (DialogFragments), topmost last. */
    private static List<View> dialogs(Activity activity) {
        // A screen that is not a FragmentActivity yields an empty list, so only dialogs shown
        // through fragments are found.
        List<View> out = new ArrayList<>();
        if (activity instanceof FragmentActivity) collect(((FragmentActivity) activity).getSupportFragmentManager(), out);
        return out;
    }

    /**
     * Walks the fragment tree depth-first, each parent before its children, in getFragments order.
     */
    private static void collect(FragmentManager fm, List<View> out) {
        for (Fragment f : fm.getFragments()) {
            // Keeps only dialogs that exist and are showing; dismissed ones and ones not yet
            // created are skipped.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                out.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
            // Recurses only into added fragments; getChildFragmentManager throws for a fragment
            // with no host.
            if (f.isAdded()) collect(f.getChildFragmentManager(), out);
        }
    }

    private static View find(Activity activity, String name) {
        // getIdentifier returns 0 for an unknown name; the searches below then never run and the
        // method throws.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = null;
        List<View> windows = dialogs(activity);
        // Searches from the last dialog, which is the topmost, and stops at the first hit. A
        // dialog's button therefore wins over a screen view with the same id.
        for (int i = windows.size() - 1; i >= 0 && view == null && id != 0; i--) view = windows.get(i).findViewById(id);
        if (view == null && id != 0) view = activity.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + name + " on " + activity.getClass().getSimpleName());
        return view;
    }

    /**
     * Each pass advances the main looper by 20 ms of virtual time and then sleeps 20 ms of real
     * time. This gives background threads real time to finish, and the callbacks they post run on
     * a later pass. do-while runs at least one pass even for 0 seconds. For 0.5 s that is about 25
     * passes, or fewer if the work is slow, because the loop ends on wall-clock time.
     */
    private static void settle(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private void shot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // A window that has not been laid out has zero size; it is skipped without using a number.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View dialog : dialogs(activity)) {
            if (dialog.getWidth() == 0 || dialog.getHeight() == 0) continue;
            // Dims everything drawn so far with translucent black (alpha 0x66 of 0xFF) once per
            // dialog, so stacked dialogs darken the layers beneath them more.
            canvas.drawColor(0x66000000);
            canvas.save();
            // Centres the dialog. At 360dp on xhdpi the bitmap is 720 px wide, so a 600 px dialog
            // is drawn 60 px from the left.
            canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        // The directory comes from -Dscreens, default target/screens. A third shot taken as
        // shot:login becomes 03-login.png.
        File file = new File(System.getProperty("screens", "target/screens"), String.format("%02d-%s.png", ++shots, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + file);
    }
}
