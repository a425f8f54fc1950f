/*
 * Base of a backward-linked list of output pieces: each parent is the piece written before it, and
 * the chain ends at EMPTY.
 */
package encoding;

import com.google.zxing.common.BitArray;

public abstract class Step {

    public static final BitRunStep EMPTY = new BitRunStep(null, 0, 0);
    public final Step parent;

    public Step(Step parent) {
        this.parent = parent;
    }

    public abstract void write(BitArray out, byte[] text);
}
