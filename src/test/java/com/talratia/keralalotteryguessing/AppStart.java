/*
 * Walks the app's screens in the order they start. Each activity is built from the intent that
 * started it and then shown. The main looper clock then runs 1.1 s so timed work fires, and the
 * next started intent decides the next screen. The walk ends when nothing was started or the
 * intent names no component.
 */
package com.talratia.keralalotteryguessing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would, under Robolectric: the manifest's App, then its launcher
 * activity, then each activity that is started, printing what each screen shows and writing a
 * screenshot of it under target/screens. Not a test: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The launch intent comes from the manifest's launcher entry; with none it is null, and
        // the walk ends at once.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("App: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity = open(launch);
        for (int screen = 1; activity != null; screen++) {
            show(activity, screen);
            // The splash waits 1 s before it moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            // getNextStartedActivity also removes the intent from the queue, so each start is
            // followed only once.
            activity = open(shadowOf(activity).getNextStartedActivity());
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        // The class named in the intent is loaded by name; a class that is not an Activity makes
        // asSubclass throw ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(Activity activity, int screen) throws Exception {
        System.out.println("Screen " + screen + ": " + activity.getClass().getSimpleName());
        if (activity.getActionBar() != null) {
            System.out.println("  toolbar: " + activity.getActionBar().getTitle());
        }
        View root = activity.getWindow().getDecorView();
        List<String> titles = new ArrayList<>();
        // If no view has this id, findViewById returns null and collectTexts adds nothing; button
        // labels count too, since buttons are TextViews.
        collectTexts(activity.findViewById(0x7f080188), titles);
        for (String title : titles) {
            System.out.println("  card: " + title);
        }
        // A decor view that has not been laid out has zero size, and a zero-size bitmap cannot be
        // created, so the view is laid out at 1080 x 1920 px first.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Screen 2 showing MainActivity, for example, is written to
        // target/screens/2-MainActivity.png; a later run overwrites it.
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }

    /**
     * Searches depth-first in child order, taking each TextView's text without looking inside it.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
