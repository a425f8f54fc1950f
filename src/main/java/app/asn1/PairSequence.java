package app.asn1;

import androidx.appcompat.widget.l_2;

import app.codec.AbstractEncodable;
import app.codec.EncodableValue;
import app.codec.SequenceValue;
import app.codec.NullValue;
import app.codec.PrimitiveValue;
import app.codec.ObjectIdentifier;
import app.codec.EncodedSequence;

public final class PairSequence extends AbstractEncodable {
    public final ObjectIdentifier first;
    public EncodableValue second;
    public boolean hasSecond = false;

    /**
     * Builds a one-entry pair with hasSecond false, so encoding writes the identifier alone.
     */
    public PairSequence(ObjectIdentifier first) {
        this.first = first;
    }

    public PairSequence(ObjectIdentifier first, PrimitiveValue second) {
        // hasSecond is set even when second is null, so encoding still writes a second entry.
        this.hasSecond = true;
        this.first = first;
        this.second = second;
    }

    // Reads an identifier and, if present, its second element from a sequence of one or two entries.
    public PairSequence(SequenceValue sequence) {
        // Only one- or two-entry sequences are accepted.
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }

        EncodableValue obj = sequence.elementAt(0);
        // A null first element is accepted, so first may be null.
        if (obj == null || obj instanceof ObjectIdentifier) {
            this.first = (ObjectIdentifier) obj;
        } else {
            throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
        }
        if (sequence.size() == 2) {
            // hasSecond follows the entry count, not the element's value, so a two-entry sequence
            // is encoded with two entries again.
            this.hasSecond = true;
            this.second = sequence.elementAt(1);
        }
    }

    // A missing second element is encoded as a null value when one is expected.
    @Override
    public PrimitiveValue toPrimitive() {
        final l_2 vector = new l_2(17);
        vector.a(this.first);
        if (this.hasSecond) {
            vector.a(this.second != null ? this.second : NullValue.INSTANCE);
        }
        final PrimitiveValue primitive = new EncodedSequence(vector);
        return primitive;
    }
}
