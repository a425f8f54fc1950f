/*
 * Base for ZXing one-dimensional readers, holding scratch count arrays and static helpers. The
 * helpers nudge counts toward float estimates and check the share of the first pair of counts in
 * their total.
 */
package qrcode.detector;

import com.google.zxing.oned.OneDReader;

public abstract class FinderPatternDetector extends OneDReader {
    public final int[] stateCounts;
    public final int[] rawCounts;
    public final float[] estimates;
    public final float[] estimateSums;
    public final int[] smoothedCounts;
    public final int[] shiftedCounts;

    public FinderPatternDetector() {
        this.stateCounts = new int[4];
        this.rawCounts = new int[8];
        this.estimates = new float[4];
        this.estimateSums = new float[4];
        // Both derived arrays are half the raw length, so four entries each.
        this.smoothedCounts = new int[this.rawCounts.length / 2];
        this.shiftedCounts = new int[this.rawCounts.length / 2];
    }

    /**
     * Lowers the count whose paired value is smallest; only the first counts.length values are
     * compared, and ties keep the earliest index. Example: values {0.2, 0.5, 0.1, 0.3} decrement
     * counts[2].
     */
    public static void decrementMinimum(float[] values, int[] counts) {
        float min = values[0];
        int index = 0;
        for (int k = 1; k < counts.length; k++) {
            float value = values[k];
            if (value < min) {
                min = value;
                index = k;
            }
        }
        counts[index] = counts[index] - 1;
    }

    public static void incrementMaximum(float[] values, int[] counts) {
        float max = values[0];
        int index = 0;
        for (int k = 1; k < counts.length; k++) {
            float value = values[k];
            if (value > max) {
                max = value;
                index = k;
            }
        }
        counts[index] = counts[index] + 1;
    }

    /**
     * Needs at least four counts. Example: {4, 4, 1, 1} gives 8/10 = 0.8, within range, and max 4
     * < 1*10, so true; {9, 9, 1, 1} gives 0.9 and fails.
     */
    public static boolean isValidCenterRatio(int[] counts) {
        int firstPairSum = counts[0] + counts[1];
        float ratio = (float) firstPairSum / (firstPairSum + counts[2] + counts[3]);
        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            int maxCount = Integer.MIN_VALUE;
            int minCount = Integer.MAX_VALUE;
            for (int count : counts) {
                if (count > maxCount) {
                    maxCount = count;
                }
                if (count < minCount) {
                    minCount = count;
                }
            }
            // Rejects sets in which the largest count reaches ten times the smallest.
            return maxCount < minCount * 10;
        }
        return false;
    }
}
