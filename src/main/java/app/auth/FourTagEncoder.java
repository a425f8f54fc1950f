/*
 * Singleton encoder for MetricDescriptor. Its class initializer runs once and chains four builders
 * with tags 1 to 4, deriving each next builder from k_2.r over k_2.q of the previous built value.
 */
package app.auth;

import wb.ObjectEncoder;
import wb.ObjectEncoderContext;

public final class FourTagEncoder implements ObjectEncoder<MetricDescriptor> {

    /**
     * Created ahead of the static block, as static initializers run in order.
     */
    public static final FourTagEncoder INSTANCE = new FourTagEncoder();

    // Protobuf tags 1 to 4
    static {
        x.ProtobufBuilder builder1 = new x.ProtobufBuilder();
        builder1.tag = 1;
        x.ProtobufBuilder builder2 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(Protobuf.class, builder1.build()));
        builder2.tag = 2;
        x.ProtobufBuilder builder3 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(Protobuf.class, builder2.build()));
        builder3.tag = 3;
        x.ProtobufBuilder builder4 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(Protobuf.class, builder3.build()));
        builder4.tag = 4;
        // The fourth built value is sent through k_2.q and k_2.w, which closes the chain.
        androidx.appcompat.widget.k_2.w(androidx.appcompat.widget.k_2.q(Protobuf.class, builder4.build()));
    }

    @Override
    public final void encode(MetricDescriptor metricDescriptor, ObjectEncoderContext objectEncoderContext) {
        throw null;
    }
}
