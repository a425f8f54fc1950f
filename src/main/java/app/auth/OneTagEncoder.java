/*
 * Singleton encoder for AppDescriptor. Its class initializer builds a single tag-1 builder and
 * passes the built value through k_2.q and then k_2.w.
 */
package app.auth;

import wb.ObjectEncoder;
import wb.ObjectEncoderContext;

public final class OneTagEncoder implements ObjectEncoder<AppDescriptor> {

    /**
     * Created before the static block runs, since static initializers execute in source order.
     */
    public static final OneTagEncoder INSTANCE = new OneTagEncoder();

    // Protobuf tag 1
    static {
        x.ProtobufBuilder builder1 = new x.ProtobufBuilder();
        builder1.tag = 1;
        androidx.appcompat.widget.k_2.w(androidx.appcompat.widget.k_2.q(Protobuf.class, builder1.build()));
    }

    @Override
    public final void encode(AppDescriptor appDescriptor, ObjectEncoderContext objectEncoderContext) {
        throw null;
    }
}
