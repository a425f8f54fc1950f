/*
 * One ObjectEncoder instance whose static block builds descriptors for tags 1 and 2 from
 * successive TagBuilders with ProtoField.class.
 */
package app.auth;

import encoding.ObjectEncoder;
import proto.TagBuilder;

public final class TwoFieldEncoderB implements ObjectEncoder {
    public static final TwoFieldEncoderB INSTANCE = new TwoFieldEncoderB();

    // Field descriptors for tags 1 and 2.
    static {
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        // The second builder is whatever this step returns; the last descriptor goes to a closing
        // call.
        TagBuilder builder2 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(ProtoField.class, builder.build()));
        builder2.tag = 2;
        androidx.appcompat.widget.k_2.w(androidx.appcompat.widget.k_2.q(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw null;
    }
}
