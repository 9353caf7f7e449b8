/*
 * Full-screen start screen. onCreate shows a layout whose root must be a RelativeLayout and hides
 * the status and navigation bars. Each resume schedules SplashTask one second later on the main
 * thread, and onPause cancels it.
 */
package com.talratia.keralalotteryguessing.presentation.ui;

import app.screens.SplashTask;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.RelativeLayout;

import app.support.BaseActivity;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(2131427357, null, false);
        int sdkVersion = Build.VERSION.SDK_INT;
        View contentView = rootView;
        // Throws if inflation gives null. Otherwise the cast to RelativeLayout fails with
        // ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            this.setContentView((RelativeLayout)contentView);
            WindowInsetsController controller;
            // On API R and newer, the insets controller hides both bars, which return briefly on a
            // swipe. Older versions set the flag value 5894 on the decor view instead.
            if (sdkVersion >= Build.VERSION_CODES.R) {
                // Lets content draw behind the system bars.
                this.getWindow().setDecorFitsSystemWindows(false);
                controller = this.getWindow().getInsetsController();
                // With a null controller, the bars are left as they are.
                if (controller != null) {
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                this.getWindow().getDecorView().setSystemUiVisibility(5894);
            }
        }
    }

    @Override
    public final void onResume() {
        // Each resume posts a new SplashTask to run 1000 ms later on the main thread; onPause
        // removes it, so only one is ever pending.
        super.onResume();
        SplashTask task = new SplashTask(0, this);
        Handler handler = new Handler(this.getMainLooper());
        handler.postDelayed(task, 1000L);
        this.handler = handler;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A null token removes every callback and message on this handler, including the pending
        // SplashTask.
        this.handler.removeCallbacksAndMessages(null);
    }

    // Assigned in onResume, which runs before onPause, so onPause finds it set.
    private Handler handler;

    public static final int DEFAULT_FLAG = 0;
}
