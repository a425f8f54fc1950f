package app.util;

import android.os.CountDownTimer;

import app.otp.OtpFragment;
import app.otp.OtpViewModel;

import callbacks.TimerHost;

/**
 * Ticks once per second. The host must be an OtpFragment set before start, or the casts fail.
 */
public final class CountdownTimerHelper extends CountDownTimer {

    public TimerHost host;

    public CountdownTimerHelper(long millisInFuture) {
        super(millisInFuture, 1000L);
    }

    /**
     * Marks the timer stopped with zero time left before refreshing the fragment, so the display
     * shows the finished state.
     */
    @Override
    public void onFinish() {
        // Cast host to OtpFragment
        OtpFragment fragment = (OtpFragment) host;
        OtpViewModel viewModel = fragment.viewModel;
        viewModel.timerRunning = false;
        viewModel.timerMillis = 0L;
        fragment.updateTimer();

        // Cancel the timer
        cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Cast host to OtpFragment
        OtpFragment fragment = (OtpFragment) host;
        OtpViewModel viewModel = fragment.viewModel;
        viewModel.timerRunning = true;
        viewModel.timerMillis = millisUntilFinished;
        fragment.updateTimer();
    }
}
