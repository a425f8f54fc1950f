/*
 * Singleton encoder for ClientDescriptor. Its one-time class initializer sets tags 1 through 5 in
 * ascending order, and each builder after the first is obtained from k_2.r over k_2.q of the prior
 * built value.
 */
package app.auth;

import wb.ObjectEncoder;
import wb.ObjectEncoderContext;

public final class FiveTagEncoderA implements ObjectEncoder<ClientDescriptor> {

    /**
     * Created before the static block, because static initializers run top to bottom.
     */
    public static final FiveTagEncoderA INSTANCE = new FiveTagEncoderA();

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
        // The last built value, tag 5, is passed through k_2.q and then k_2.w rather than yielding
        // a further builder.
        androidx.appcompat.widget.k_2.w(androidx.appcompat.widget.k_2.q(Protobuf.class, builder5.build()));
    }

    @Override
    public final void encode(ClientDescriptor clientDescriptor, ObjectEncoderContext objectEncoderContext) {
        throw null;
    }
}
