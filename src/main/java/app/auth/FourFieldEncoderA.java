/*
 * Provides one shared ObjectEncoder whose class initializer builds four descriptors in tag order,
 * each from a built TagBuilder passed on with ProtoField.class.
 */
package app.auth;

import encoding.ObjectEncoder;
import proto.TagBuilder;

public final class FourFieldEncoderA implements ObjectEncoder {
    public static final FourFieldEncoderA INSTANCE = new FourFieldEncoderA();

    // Field descriptors for tags 1 to 4.
    static {
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        // Tag 2 is set on the builder this chain returns; the later steps repeat the same
        // hand-off.
        TagBuilder builder2 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(ProtoField.class, builder.build()));
        builder2.tag = 2;
        TagBuilder builder3 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(ProtoField.class, builder2.build()));
        builder3.tag = 3;
        TagBuilder builder4 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(ProtoField.class, builder3.build()));
        builder4.tag = 4;
        // Ends with a closing call that yields no further builder.
        androidx.appcompat.widget.k_2.w(androidx.appcompat.widget.k_2.q(ProtoField.class, builder4.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw null;
    }
}
