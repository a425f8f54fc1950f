/*
 * Shared ObjectEncoder instance whose class initializer builds a single tag 1 descriptor and
 * passes it, with ProtoField.class, to one closing call.
 */
package app.auth;

import encoding.ObjectEncoder;
import proto.TagBuilder;

public final class OneFieldEncoder implements ObjectEncoder {
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    // Field descriptor for tag 1.
    static {
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        androidx.appcompat.widget.k_2.w(androidx.appcompat.widget.k_2.q(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw null;
    }
}
