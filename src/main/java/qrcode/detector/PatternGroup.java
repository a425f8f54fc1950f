package qrcode.detector;

import barcode.ScanPoint;

public final class PatternGroup {
    public final int[] counts;
    public final ScanPoint[] patternValue;
    public final int value;

    public PatternGroup(int value, int startX, int endX, int row, int[] counts) {
        this.value = value;
        this.counts = counts;
        // Two points on the same row, at the start and end x.
        this.patternValue = new ScanPoint[]{new ScanPoint(startX, row), new ScanPoint(endX, row)};
    }

    /**
     * Equality and hash use only value. Groups with different counts or positions but the same
     * value compare equal.
     */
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
