/*
 * Writes a copied run of count text bytes starting at start, 8 bits each, with length headers that
 * begin with the 5-bit code 31.
 */
package encoding;

import com.google.zxing.common.BitArray;

public final class CopyStep extends Step {
    public final short count;

    public final short start;

    public CopyStep(Step tail, int start, int runLength) {
        super(tail);
        this.start = (short) start;
        this.count = (short) runLength;
    }

    @Override
    public final void write(BitArray out, byte[] text) {

        for (int i = 0; i < count; i++) {
            // For up to 31 bytes there is one header (31, count). For 32 to 62 a second header
            // (31, count-31) goes before byte 31, so 40 gives 31,31, then 31 bytes, then 31,9,
            // then 9 bytes. Above 62 there is one header: 31, then count-31 in 16 bits.
            if (i == 0 || ((i == 31) && (count <= (31+31)))) {
                out.appendBits(31, 5);
                if (count > 31+31) {
                    out.appendBits(count - 31, 16);
                } else if (i == 0) {
                    out.appendBits(Math.min(count, 31), 5);
                } else {
                    out.appendBits(count - 31, 5);
                }
            }
            out.appendBits(text[start + i], 8);
        }
    }

    @Override
    public final String toString() {
        return "<" + start + "::" + (start + count - 1) + ">";
    }
}
