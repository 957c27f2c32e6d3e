/*
 * Drives the app from its launcher activity like a device would, on a fixed 360×720 dp screen with
 * native graphics so that pictures are really drawn. start() resolves the launcher activity, reads
 * the taps and runs the app once per requested run. run() keeps a stack of built activities, steps
 * the looper and clock until the top one starts another activity, finishes or goes idle, and hands
 * results back to callers that asked for them. show() prints the visible texts and saves a picture
 * of each screen, numbering screens across runs.
 */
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's part of starting the app, as Android would: Robolectric creates the manifest's
 * Application, this starts the launcher activity, runs the main looper and clock, follows each
 * activity the app starts, and for each screen prints its visible texts and writes a PNG under
 * target/screens. It stops when the app waits for the user, unless -Dstart.taps names the views the
 * user taps (comma-separated ids, "id#n" for a list's n-th row); -Dstart.runs=2 starts the app a
 * second time. Run it with the README's start command; it is not named like a test, so the test
 * command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartDriver {

    /**
     * Forty steps of 250 ms give each screen at most 10 seconds of simulated clock before it is
     * taken as waiting for the user.
     */
    private static final int WAIT_STEPS = 40;
    private static final Duration STEP = Duration.ofMillis(250);
    /**
     * Static, so a dialog still returned by getLatestDialog in a later loop pass or run is not
     * shown a second time.
     */
    private static Dialog lastDialog;

    @Test
    public void start() throws Exception {
        // mkdirs also creates target; if the folder already exists the call does nothing.
        File dir = new File("target/screens");
        dir.mkdirs();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // get(0) takes the first matching activity and throws if the manifest declares no launcher
        // activity for the package.
        ResolveInfo found = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setComponent(new ComponentName(app.getPackageName(), found.activityInfo.name));
        // The user's taps, in order: ids of views (or "id#n" for the n-th row of a list), each
        // tapped when the app waits for the user.
        Deque<String> taps = new ArrayDeque<>();
        // Without the property, splitting an empty string gives one empty entry, which the check
        // below drops, leaving no taps.
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (!tap.isEmpty()) {
                taps.add(tap);
            }
        }
        int screen = 0;
        // The screen counter is carried from run to run, so the pictures of a second start
        // continue the numbering instead of overwriting the first run's.
        for (int run = 1; run <= Integer.getInteger("start.runs", 1); run++) {
            System.out.println("== start " + run);
            // Each run gets its own copy of the launch intent; the shared tap queue is consumed
            // across runs.
            screen = run(app, new Intent(launch), taps, dir, screen);
        }
    }

    private static int run(android.app.Application app, Intent intent, Deque<String> taps, File dir,
            int screen) throws Exception {
        Deque<Activity> stack = new ArrayDeque<>();
        // Only children started for a result are recorded, so their result can be delivered to the
        // activity below when they finish.
        Map<Activity, Integer> requestCodes = new HashMap<>();
        // Stops after 30 screens, so an app that keeps opening screens cannot loop for ever.
        while (screen < 30) {
            if (intent != null) {
                Activity parent = stack.peek();
                ShadowActivity.IntentForResult forResult =
                        parent == null ? null : Shadows.shadowOf(parent).getNextStartedActivityForResult();
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                // setup() runs create, start, resume and visible, as a real launch would.
                Activity child = Robolectric.buildActivity(type, intent).setup().get();
                if (forResult != null) {
                    requestCodes.put(child, forResult.requestCode);
                }
                stack.push(child);
                intent = null;
            }
            Activity activity = stack.peek();
            boolean shown = false;
            // The loop ends early once the app starts another activity or the top one finishes.
            for (int step = 0; step < WAIT_STEPS && intent == null && !activity.isFinishing(); step++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(STEP);
                // Idling advances only the main looper and clock; this short real pause lets work
                // on other threads complete and post back.
                Thread.sleep(25); // real time for the app's background threads (disk, DataStore)
                intent = Shadows.shadowOf(app).getNextStartedActivity();
                // The screen is captured once: just before it leaves, or when it has settled for
                // eight steps (2 seconds of clock) and is still showing.
                if (!shown && (intent != null || activity.isFinishing() || step == 7)) {
                    screen = show(activity, null, dir, screen);
                    shown = true;
                }
            }
            // An intent without a component, for example one for a browser, cannot be built here,
            // so it is reported and dropped.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("-> the app opens outside itself: " + intent);
                intent = null;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                lastDialog = dialog;
                screen = show(activity, dialog, dir, screen);
            }
            // A newly started activity is built on the next pass, before any finishing or tapping
            // is handled.
            if (intent != null) {
                continue;
            }
            if (activity.isFinishing()) {
                stack.pop();
                // remove() also clears the entry, so a finished activity's request code cannot be
                // delivered twice.
                Integer requestCode = requestCodes.remove(activity);
                if (!stack.isEmpty() && requestCode != null) {
                    Shadows.shadowOf(stack.peek()).callOnActivityResult(requestCode,
                            Shadows.shadowOf(activity).getResultCode(), Shadows.shadowOf(activity).getResultIntent());
                    // Lets the parent's onActivityResult work run before checking whether it
                    // started a further activity.
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                }
                intent = Shadows.shadowOf(app).getNextStartedActivity();
                if (stack.isEmpty() && intent == null) {
                    // With no activity left and none started, this run of the app is over.
                    break;
                }
                continue;
            }
            // Nothing left to tap means the app now waits for a real user.
            if (taps.isEmpty()) {
                break;
            }
            // A dialog still showing covers the activity, so its views receive the tap.
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                    : activity.getWindow().getDecorView();
            String[] tap = taps.poll().split("#");
            // getIdentifier turns the id name into its resource id; an unknown name gives 0, and
            // findViewById(0) finds no view.
            View view = root.findViewById(app.getResources().getIdentifier(tap[0], "id", app.getPackageName()));
            if (tap.length > 1) {
                // "list#2" taps the third child currently laid out in the list, counted from zero
                // among the attached rows.
                view = ((ViewGroup) view).getChildAt(Integer.parseInt(tap[1]));
            }
            System.out.println("-> tap " + String.join("#", tap));
            view.performClick();
        }
        System.out.println("== the app waits for the user");
        return screen;
    }

    private static int show(Activity activity, Dialog dialog, File dir, int screen) throws Exception {
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        // For example the third screen, shown as a dialog over MainActivity, is named
        // 03-MainActivity-dialog.
        String name = String.format("%02d-%s%s", ++screen, activity.getClass().getSimpleName(),
                dialog != null ? "-dialog" : "");
        System.out.println("== screen " + name);
        printTexts(root);
        // A view not yet laid out has zero size, and creating a bitmap of that size would throw,
        // so only its texts are printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Painted white first so that areas the layout leaves transparent do not appear black
            // in the PNG.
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
        // Skips hidden views together with all of their children, because a hidden parent hides
        // its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // Newlines are replaced so that each text stays on one output line.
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
