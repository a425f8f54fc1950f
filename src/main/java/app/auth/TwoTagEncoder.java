/*
 * Singleton encoder for DeviceDescriptor. Its class initializer builds a tag-1 builder, derives a
 * tag-2 builder through k_2.r and k_2.q, and passes the last built value through k_2.q and k_2.w.
 */
package app.auth;

import wb.ObjectEncoder;
import wb.ObjectEncoderContext;

public final class TwoTagEncoder implements ObjectEncoder<DeviceDescriptor> {

    /**
     * Created before the static block runs, as static initializers run in source order.
     */
    public static final TwoTagEncoder INSTANCE = new TwoTagEncoder();

    // Protobuf tags 1 and 2
    static {
        x.ProtobufBuilder builder1 = new x.ProtobufBuilder();
        builder1.tag = 1;
        x.ProtobufBuilder builder2 = androidx.appcompat.widget.k_2.r(androidx.appcompat.widget.k_2.q(Protobuf.class, builder1.build()));
        builder2.tag = 2;
        androidx.appcompat.widget.k_2.w(androidx.appcompat.widget.k_2.q(Protobuf.class, builder2.build()));
    }

    @Override
    public final void encode(DeviceDescriptor deviceDescriptor, ObjectEncoderContext objectEncoderContext) {
        throw null;
    }
}
