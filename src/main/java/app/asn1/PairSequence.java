/*
 * Models an ASN.1 sequence of an object identifier followed by an optional second element. It is
 * built from its parts or by parsing an existing sequence, and is encoded back as a DER sequence.
 * The hasSecond flag, not the value of second, decides whether a second entry is written.
 */
package app.asn1;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;

public final class PairSequence extends ASN1Object {
    public final ASN1ObjectIdentifier first;
    public ASN1Encodable second;
    /**
     * Set only by the two-argument and parsing constructors; assigning second later without
     * setting this flag leaves it out of the encoding.
     */
    public boolean hasSecond = false;

    public PairSequence(ASN1ObjectIdentifier first) {
        this.first = first;
    }

    public PairSequence(ASN1ObjectIdentifier first, ASN1Primitive second) {
        this.hasSecond = true;
        this.first = first;
        this.second = second;
    }

    // Reads an identifier and, if present, its second element from a sequence of one or two entries.
    public PairSequence(ASN1Sequence sequence) {
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }

        ASN1Encodable obj = sequence.getObjectAt(0);
        // A null first entry is accepted and leaves first null; any other non-identifier type is
        // rejected.
        if (obj == null || obj instanceof ASN1ObjectIdentifier) {
            this.first = (ASN1ObjectIdentifier) obj;
        } else {
            throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
        }
        if (sequence.size() == 2) {
            this.hasSecond = true;
            this.second = sequence.getObjectAt(1);
        }
    }

    // A missing second element is encoded as a null value when one is expected.
    @Override
    public ASN1Primitive toASN1Primitive() {
        // Capacity hint only; the sequence holds one or two entries.
        final ASN1EncodableVector vector = new ASN1EncodableVector(17);
        vector.add(this.first);
        if (this.hasSecond) {
            vector.add(this.second != null ? this.second : DERNull.INSTANCE);
        }
        final ASN1Primitive primitive = new DERSequence(vector);
        return primitive;
    }
}
