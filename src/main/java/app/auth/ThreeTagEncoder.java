/*
 * Singleton encoder for LogEventDescriptor. Its class initializer runs once and chains builders
 * for tags 1 to 3, each next builder coming from k_2.r over k_2.q of the prior built value.
 */
package app.auth;

import wb.ObjectEncoder;
import wb.ObjectEncoderContext;

public final class ThreeTagEncoder implements ObjectEncoder<LogEventDescriptor> {

    /**
     * Created before the static block, since static initializers run in source order.
     */
    public static final ThreeTagEncoder INSTANCE = new ThreeTagEncoder();

    // Protobuf tags 1 to 3
    static {
        x.ProtobufBuilder builder1 = new x.ProtobufBuilder();
        builder1.tag = 1;
        x.ProtobufBuilder builder2 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(Protobuf.class, builder1.build()));
        builder2.tag = 2;
        x.ProtobufBuilder builder3 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(Protobuf.class, builder2.build()));
        builder3.tag = 3;
        // The third built value goes through k_2.q and k_2.w instead of yielding a fourth builder.
        androidx.appcompat.widget.k_2.w(androidx.appcompat.widget.k_2.q(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(LogEventDescriptor logEventDescriptor, ObjectEncoderContext objectEncoderContext) {
        throw null;
    }
}
