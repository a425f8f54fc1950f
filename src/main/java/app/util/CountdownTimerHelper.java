/*
 * Runs a countdown for an OTP fragment, copying the remaining time and running flag into its view
 * model. onTimerFinished is called on every tick as well as at the end, and the timerRunning flag
 * tells the two cases apart.
 */
package app.util;

import android.os.CountDownTimer;

import app.otp.OtpFragment;

/**
 * Ticks once per second. The listener must be set before start.
 */
public final class CountdownTimerHelper extends CountDownTimer {

    public OtpFragment listener;

    public CountdownTimerHelper(long millisInFuture) {
        super(millisInFuture, 1000L);
    }

    @Override
    public void onFinish() {
        OtpFragment fragment = listener;
        // The view model is reset to stopped with zero left before the fragment is notified, so
        // the fragment sees the final state.
        fragment.viewModel.timerRunning = false;
        fragment.viewModel.millisLeft = 0L;
        fragment.onTimerFinished();

        // Cancel the timer
        cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        OtpFragment fragment = listener;
        fragment.viewModel.timerRunning = true;
        fragment.viewModel.millisLeft = millisUntilFinished;
        fragment.onTimerFinished();
    }
}
