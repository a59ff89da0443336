/*
 * Gives every test one shared server, started on the first run and reset before each test, plus
 * helpers that drive activities and the paused main looper. The server's address goes into system
 * properties straight after it starts, before any test code runs. Activities opened through start
 * are recorded and wound down in the After method. waitUntil and settle poll the looper in a loop
 * because server answers are posted to it from other threads.
 */
package com.brirovia.uniapp2.testing;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.server.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: runs them under Robolectric against the backend stand-in, started
 * in-process on a free port before the app's network classes load, and reset to its seed before
 * each test.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    /**
     * Static, so it is started once and later tests only reset it.
     */
    protected static StubServer server;
    /**
     * Controllers opened by start, in order; closeActivities winds them down and recreate searches
     * them. JUnit makes a new instance per test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            System.setProperty("java.awt.headless", "true");
            // Port 0 lets the server pick a free port, so the real address is read back through
            // baseUrl.
            server = StubServer.start(0);
            System.setProperty("uniapp2.baseUrl", server.baseUrl());
            System.setProperty("uniapp2.versionUrl", server.baseUrl() + "/app/getVersion");
        }
        // Runs before every test, the first included, so each test sees the seed data.
        server.reset();
    }

    @After
    public void closeActivities() {
        // Reverses what setup did, resume back to destroy, for every activity the test opened.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    /** Creates, starts and resumes the activity (closed after the test). */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible; the idle after it runs work
        // the activity posted meanwhile, which a paused looper would otherwise hold.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        idle();
        return c.get();
    }

    /** Recreates a started activity as a rotation does, and returns the new instance. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> c : started) {
            // Matched by identity, so an instance already replaced by an earlier recreate is not
            // found; pass the one this method returned.
            if (c.get() == activity) {
                c.recreate();
                idle();
                // After recreate, get gives the new instance.
                return (T) c.get();
            }
        }
        throw new AssertionError("not started: " + activity);
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        // In PAUSED mode posted work runs only when the test idles the looper; this runs what is
        // due now, not tasks delayed into the future.
        shadowOf(getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (server answers arrive there); fails after 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        // A condition that first holds on the third poll returns after about 40 ms of sleep; one
        // that never holds throws after about 500 rounds of 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            // Checked after idle, so results just posted to the looper are seen.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 10 s");
            try {
                // Gives server and network threads time to post their answers before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles for a while, letting pending server answers arrive (for checks that nothing happened). */
    protected static void settle() {
        // A fixed 600 ms, about 30 rounds of idle and a 20 ms sleep, with no early exit.
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the seed user with this phone in, as LoginSMSActivity does after a successful login. */
    protected static JsonObject loginAs(String phone) {
        // get(0) fails when no seed user has this phone.
        JsonObject user = server.where("users", u -> phone.equals(StubServer.str(u, "userPhone"))).get(0);
        // Copied so that adding the token leaves the server's record unchanged.
        JsonObject data = user.deepCopy();
        data.addProperty("token", server.issueToken(StubServer.lng(user, "id")));
        App.getInstance().login(data.toString());
        return data;
    }

    /** The text of the latest toast, or null. */
    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        // Throws when the id has no view or the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        // The resource name makes the failure readable.
        if (v == null) throw new AssertionError("no view " + activity.getResources().getResourceName(id));
        v.performClick();
        // Runs at once the work that the click handler posted.
        idle();
    }

    /** The activity the given one started last, as an Intent (null when none). */
    protected static Intent nextStarted(Activity activity) {
        // Each call removes the intent it returns from Robolectric's record, so a second call does
        // not give the same one.
        return shadowOf(activity).getNextStartedActivity();
    }
}
