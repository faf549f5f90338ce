/*
 * A self-reposting tick that advances the splash seek bar by 4 per step on the activity's handler.
 * When the bar wraps back to zero, it stops ticking, shows the start button and hides the bar.
 * Each step waits delayMillis divided by the bar's max, so a full run lasts roughly delayMillis.
 */
package app.ui.actions;

import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valtavo.network.proxy.server.gpt.aitool.fast.views.SplashActivity;

import app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SplashProgressRunnable implements Runnable {

    public final SplashActivity splashActivity;

    public SplashProgressRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void run() {

        int splashState = SplashActivity.splashState;

        SplashActivity splashActivity = this.splashActivity;
        // The value wraps modulo max + 4. Starting from 0 with max 100, it goes 4, 8, …, 100, then
        // (100 + 4) % 104 = 0. That ends the loop after 26 ticks, with 100 shown on the step
        // before the end.
        int progressCount = (splashActivity.binding().seekBar.getProgress() + 4) % (splashActivity.binding().seekBar.getMax() + 4);
        splashActivity.binding().seekBar.setProgress(progressCount);

        if (progressCount == 0) {
            // This drops any other queued post of this runnable, so no stray tick can change the
            // bar after the finish.
            splashActivity.handler.removeCallbacks(this);
            ConstraintLayout conStart = splashActivity.binding().btnStart;
            Intrinsics.checkNotNullExpressionValue(conStart, "binding.btnStart");
            AppUtils.show(conStart);
            SeekBar seekBar = splashActivity.binding().seekBar;
            Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBar");
            AppUtils.hide(seekBar);
        } else {
            // Integer delay of delayMillis / max ms, so 5000 / 100 gives 50 ms. With max 0 the
            // first tick already wraps, so this never divides by zero.
            splashActivity.handler.postDelayed(this, ((long) splashActivity.delayMillis) / ((long) splashActivity.binding().seekBar.getMax()));
        }
    }

}
