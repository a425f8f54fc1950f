/*
 * Runtime instance of the Protobuf annotation. It carries a field tag and an IntEncoding and
 * provides value-based equality, hashing and a text form.
 */
package app.auth;

import java.lang.annotation.Annotation;

public final class ProtobufAnnotationImpl implements Protobuf {

    public final int tag;

    public final IntEncoding intEncoding;

    public ProtobufAnnotationImpl(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufAnnotationImpl)) {
            return false;
        }
        ProtobufAnnotationImpl protobufAnnotationImpl = (ProtobufAnnotationImpl) obj;
        // Two instances are equal only when their tags match and their IntEncoding values are
        // equal. Only objects of this class can compare equal, and a null intEncoding here throws.
        return this.tag == protobufAnnotationImpl.tag && this.intEncoding.equals(protobufAnnotationImpl.intEncoding);
    }

    @Override
    public final int hashCode() {
        // Each part is XORed with its own constant and the two results are added. Instances that
        // are equal under equals therefore always produce the same hash.
        return (this.tag ^ 0xde0d66) + (this.intEncoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        // The text begins with the annotation's qualified name, followed by the tag, the
        // intEncoding and a closing parenthesis.
        StringBuilder sb = new StringBuilder("@com.google.firebase.encoders.proto.Protobuf(tag=");
        sb.append(this.tag);
        sb.append("intEncoding=");
        sb.append(this.intEncoding);
        sb.append(')');
        return sb.toString();
    }
}
