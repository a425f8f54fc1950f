/*
 * Singleton encoder for UserDescriptor. When the class initializes, a chain of builders receives
 * tags 1 to 5, and each builder after the first is returned by k_2.r applied to k_2.q of the
 * previous built value.
 */
package app.auth;

import wb.ObjectEncoder;
import wb.ObjectEncoderContext;

public final class FiveTagEncoderB implements ObjectEncoder<UserDescriptor> {

    /**
     * Exists before the static block executes, since static initializers run in source order.
     */
    public static final FiveTagEncoderB INSTANCE = new FiveTagEncoderB();

    // Protobuf tags 1 to 5
    static {
        x.ProtobufBuilder builder1 = new x.ProtobufBuilder();
        builder1.tag = 1;
        x.ProtobufBuilder builder2 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(Protobuf.class, builder1.build()));
        builder2.tag = 2;
        x.ProtobufBuilder builder3 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(Protobuf.class, builder2.build()));
        builder3.tag = 3;
        x.ProtobufBuilder builder4 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(Protobuf.class, builder3.build()));
        builder4.tag = 4;
        x.ProtobufBuilder builder5 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(Protobuf.class, builder4.build()));
        builder5.tag = 5;
        // Tag 5's built value ends the chain by going through k_2.q and k_2.w instead of yielding
        // a new builder.
        androidx.appcompat.widget.k_2.w(androidx.appcompat.widget.k_2.q(Protobuf.class, builder5.build()));
    }

    @Override
    public final void encode(UserDescriptor userDescriptor, ObjectEncoderContext objectEncoderContext) {
        throw null;
    }
}
