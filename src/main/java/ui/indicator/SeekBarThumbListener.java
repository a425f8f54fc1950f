package ui.indicator;

import android.animation.ValueAnimator;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * On each animation frame, sets the seek bar's G field to offset shifted by the animated value,
 * then runs the seek bar's own update calls and redraws it.
 */
public final class SeekBarThumbListener implements ValueAnimator.AnimatorUpdateListener {
    public final IndicatorSeekBar seekBar;
    public final float offset;
    public final int index;

    public SeekBarThumbListener(IndicatorSeekBar seekBar, float offset, int index) {
        this.seekBar = seekBar;
        this.offset = offset;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float thumbX = seekBar.G;
        float trackX = seekBar.M[index];
        // If offset is greater than the M entry at index, the animated value is subtracted;
        // otherwise it is added, so G moves from offset toward that entry.
        if ((offset - trackX) > 0) seekBar.G = offset - (float) animation.getAnimatedValue();
        else seekBar.G = offset + (float) animation.getAnimatedValue();
        seekBar.s(seekBar.G);
        IndicatorSeekBar.a(seekBar);
        if (seekBar.d0 != null && seekBar.g0) {
            seekBar.d0.c();
            seekBar.t();
        }
        // Each frame ends with a redraw so the new position shows.
        seekBar.invalidate();
    }
}
