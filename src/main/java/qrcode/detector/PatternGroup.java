/*
 * Records a value, its counts and the row segment from startX to endX as two result points;
 * equality and hashing use only the value.
 */
package qrcode.detector;

import com.google.zxing.ResultPoint;

public final class PatternGroup {
    public final int[] counts;
    public final ResultPoint[] patternValue;
    public final int value;

    public PatternGroup(int value, int startX, int endX, int row, int[] counts) {
        this.value = value;
        // Kept by reference, so later changes to the caller's array show here.
        this.counts = counts;
        this.patternValue = new ResultPoint[]{new ResultPoint(startX, row), new ResultPoint(endX, row)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PatternGroup)) {
            return false;
        }
        return this.value == ((PatternGroup) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
