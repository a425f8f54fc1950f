/*
 * Singleton encoder for SessionDescriptor values. Its class initializer runs once, when the class
 * is first initialized, and walks a chain of builders for tags 1 through 8.
 */
package app.auth;

import wb.ObjectEncoder;
import wb.ObjectEncoderContext;

public final class EightTagEncoder implements ObjectEncoder<SessionDescriptor> {

    /**
     * The shared instance is created before the static block below runs, because static
     * initializers execute in source order.
     */
    public static final EightTagEncoder INSTANCE = new EightTagEncoder();

    // Protobuf tags 1 to 8
    static {
        // The chain starts from a new builder. Each later builder is the ProtobufBuilder returned
        // by k_2.r, which is applied to k_2.q of Protobuf.class and the previous builder's built
        // value. Because of this, tags are assigned in strictly ascending order.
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
        x.ProtobufBuilder builder6 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(Protobuf.class, builder5.build()));
        builder6.tag = 6;
        x.ProtobufBuilder builder7 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(Protobuf.class, builder6.build()));
        builder7.tag = 7;
        x.ProtobufBuilder builder8 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(Protobuf.class, builder7.build()));
        builder8.tag = 8;
        // The eighth built value is not turned into another builder; it goes through k_2.q and
        // then k_2.w, which closes the chain.
        androidx.appcompat.widget.k_2.w(androidx.appcompat.widget.k_2.q(Protobuf.class, builder8.build()));
    }

    @Override
    public final void encode(SessionDescriptor sessionDescriptor, ObjectEncoderContext objectEncoderContext) {
        throw null;
    }
}
