/*
 * Single ObjectEncoder instance whose class initializer builds three descriptors from successive
 * TagBuilders, passing each along with ProtoField.class.
 */
package app.auth;

import encoding.ObjectEncoder;
import proto.TagBuilder;

public final class ThreeFieldEncoderD implements ObjectEncoder {
    public static final ThreeFieldEncoderD INSTANCE = new ThreeFieldEncoderD();

    // Field descriptors for tags 3 to 5.
    static {
        TagBuilder builder = new TagBuilder();
        // Numbering starts at 3 here, so no descriptor is built for tags 1 or 2.
        builder.tag = 3;
        TagBuilder builder2 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(ProtoField.class, builder.build()));
        builder2.tag = 4;
        TagBuilder builder3 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(ProtoField.class, builder2.build()));
        builder3.tag = 5;
        androidx.appcompat.widget.k_2.w(androidx.appcompat.widget.k_2.q(ProtoField.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw null;
    }
}
