package com.dradaro.qibla.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The host's part of starting the app, as Android would: Robolectric creates the manifest's
 * Application, this starts the launcher activity, runs the main looper and clock, follows each
 * activity the app starts, and for each screen prints its visible texts and writes a PNG under
 * target/screens. It stops when the app waits for the user. Run it with the README's start command;
 * it is not named like a test, so the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartDriver {

    private static final int WAIT_STEPS = 40;
    private static final Duration STEP = Duration.ofMillis(250);

    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        Intent intent = found.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : launch.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        int screen = 0;
        Dialog lastDialog = null;
        while (intent != null && screen < 20) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = null;
            boolean shown = false;
            for (int step = 0; step < WAIT_STEPS && intent == null; step++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(STEP);
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
                if (intent == null) {
                    intent = Shadows.shadowOf(app).getNextStartedActivity();
                }
                if (!shown && (intent != null || step == 7)) {
                    screen = show(activity, null, dir, screen);
                    shown = true;
                }
            }
            if (intent != null && intent.getComponent() == null) {
                System.out.println("-> the app opens outside itself: " + intent);
                intent = null;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                lastDialog = dialog;
                screen = show(activity, dialog, dir, screen);
            }
        }
        System.out.println("== the app waits for the user");
    }

    private static int show(Activity activity, Dialog dialog, File dir, int screen) throws Exception {
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        String name = String.format("%02d-%s%s", ++screen, activity.getClass().getSimpleName(),
                dialog != null ? "-dialog" : "");
        System.out.println("== screen " + name);
        printTexts(root);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            File file = new File(dir, name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file.getPath());
        }
        return screen;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("   " + text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
