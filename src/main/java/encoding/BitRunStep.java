/*
 * A Step that writes a fixed bit pattern: it appends the low width bits of value and ignores the
 * text.
 */
package encoding;

import com.google.zxing.common.BitArray;

public final class BitRunStep extends Step {

    public final short value;
    public final short width;

    public BitRunStep(Step tail, int value, int width) {
        super(tail);
        this.value = (short) value;
        this.width = (short) width;
    }

    @Override
    public final void write(BitArray out, byte[] text) {
        out.appendBits(value, width);
    }

    @Override
    public final String toString() {
        // A guard 1 keeps the leading zeros; for example, value 5 with width 4 gives 10101, which
        // prints as <0101>.
        return "<" + Integer.toBinaryString((1 << width) | ((((1 << width) - 1) & value) | (1 << width))).substring(1) + ">";
    }
}
