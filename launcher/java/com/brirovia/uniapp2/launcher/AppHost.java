package com.brirovia.uniapp2.launcher;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.brirovia.uniapp2.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Not a test: starts the backend stand-in on 127.0.0.1, opens the launcher activity as Android
 * would (the Application first) and writes a screenshot of every screen it opens to -Dscreens.
 * -Dsteps takes comma-separated steps: click:ID, type:ID=TEXT, wait:SECONDS, back, shot:NAME.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {
    private final Deque<Activity> screens = new ArrayDeque<>();
    private int shots;

    @Test
    public void run() throws Exception {
        System.setProperty("java.awt.headless", "true");
        StubServer server = StubServer.start(0);
        System.setProperty("uniapp2.baseUrl", server.baseUrl());
        System.setProperty("uniapp2.versionUrl", server.baseUrl() + "/app/getVersion");
        System.out.println("stub server at " + server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open(launch);
        String steps = System.getProperty("steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            Activity top = screens.peek();
            if (step.startsWith("click:")) {
                find(top, step.substring(6)).performClick();
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((TextView) find(top, kv[0])).setText(kv.length > 1 ? kv[1] : "");
            } else if (step.startsWith("wait:")) {
                settle(Double.parseDouble(step.substring(5)));
            } else if (step.equals("back")) {
                top.onBackPressed();
            } else if (step.startsWith("shot:")) {
                shot(top, step.substring(5));
                continue;
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            System.out.println("step " + step);
            settle(0.5);
            follow();
        }
        settle(1);
        if (!screens.isEmpty()) shot(screens.peek(), "last");
        server.stop();
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        screens.push(activity);
        settle(1.5);
        System.out.println("opened " + type.getName());
        shot(activity, type.getSimpleName());
        follow();
    }

    /** Opens what the top screen started; drops finished screens. */
    private void follow() throws Exception {
        while (!screens.isEmpty()) {
            Activity top = screens.peek();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                open(next);
            } else if (top.isFinishing()) {
                screens.pop();
            } else {
                return;
            }
        }
    }

    private static View find(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + name + " on " + activity.getClass().getSimpleName());
        return view;
    }

    private static void settle(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private void shot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screens", "target/screens"), String.format("%02d-%s.png", ++shots, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + file);
    }
}
