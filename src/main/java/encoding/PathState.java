/*
 * Holds one candidate encoding path as an immutable value: the Steps so far, the current mode, the
 * bytes waiting in an open copy run, and the total bits including that run's headers. Every
 * transition returns a new state, so paths can share earlier Steps.
 */
package encoding;

public final class PathState {

    public static final PathState INITIAL = new PathState(Step.EMPTY, 0, 0, 0);
    public final Step previous;
    public final int mode;
    public final int bits;
    public final int bytes;

    public PathState(Step previous, int mode, int bytes, int bits) {
        this.previous = previous;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    public final PathState advanceLiteral(int j) {
        Step prev = previous;
        int m = mode;
        int b = bits;
        // Modes 4 and 2 first switch to mode 0 with shortCodes[m][0]; its low 16 bits hold the
        // code and its high 16 bits the width.
        if (m == 4 || m == 2) {
            int value = CostTable.shortCodes[m][0];
            m = 0;
            prev = new BitRunStep(prev, value & 65535, value >> 16);
            b += value >> 16;
        }

        int newBytes = bytes;
        // These costs match CopyStep's headers. For example, 40 bytes cost 18 + 30*8 + 18 + 8*8 =
        // 340 bits, which is 10 + 10 + 320.
        if (newBytes == 0 || newBytes == 31) {
            b += 18;
        } else if (newBytes == 62) {
            b += 9;
        } else {
            b += 8;
        }

        final PathState next = new PathState(prev, m, newBytes + 1, b);
        // At 2078 bytes the run is closed into a CopyStep that ends just after index j.
        if (newBytes + 1 == 1039 * 2) {
            return next.addCopy(j + 1);
        }

        return next;
    }

    /**
     * j is one past the run's last byte. bits is kept as it is, because advanceLiteral already
     * counted the run.
     */
    public final PathState addCopy(int j) {
        if (bytes == 0) {
            return this;
        }
        Step step = new CopyStep(previous, j-bytes, bytes);
        return new PathState(step, mode, 0, bits);
    }

    /**
     * True when this path, once switched to last's mode and with its open run costed like last's,
     * needs no more bits than last, so last can be dropped.
     */
    public final boolean costFitsWithin(PathState last) {
        int b = bits + (CostTable.shortCodes[mode][last.mode] >> 16);
        if (bytes < last.bytes) {
            b += (last.bytes > 31 + 31 ? 21 : last.bytes > 31 ? 20 : last.bytes > 0 ? 10 : 0);
            b -= (bytes > 31 + 31 ? 21 : bytes > 31 ? 20 : bytes > 0 ? 10 : 0);
        } else if (bytes > last.bytes) {
            if (last.bytes > 0) {
                b += 10;
            }
        }
        return b <= last.bits;
    }

    public final PathState withShortCode(int mode, int code) {

        int b = bits;
        Step step = previous;

        if (mode != this.mode) {
            int value = CostTable.shortCodes[this.mode][mode];
            step = new BitRunStep(step, value & 65535, value >> 16);
            b += value >> 16;
        }

        int width = mode == 2 ? 4 : 5;
        step = new BitRunStep(step, code, width);
        b += width;

        // bytes is reset to 0 without making a CopyStep, so an open run has to be closed with
        // addCopy before this call.
        return new PathState(step, mode, 0, b);
    }

    public final PathState withLongCode(int nextMode, int code) {
        int width = mode == 2 ? 4 : 5;
        int longCode = CostTable.longCodes[mode][nextMode];
        Step step = new BitRunStep(previous, longCode, width);
        step = new BitRunStep(step, code, 5);
        // The long code uses the current mode's width, the code after it is always 5 bits, and the
        // mode stays unchanged.
        return new PathState(step, mode, 0, bits + width + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", CostTable.modeNames[mode], bits, bytes);
    }
}
