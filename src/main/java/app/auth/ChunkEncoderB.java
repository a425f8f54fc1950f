/*
 * Singleton c_2 shared through INSTANCE whose a method takes a ChunkPayloadB and a d; its class
 * initializer runs once and builds three field descriptors.
 */
package app.auth;

import androidx.appcompat.widget.k_2;
import encoding.FieldTagBuilder;
import wb.c_2;
import wb.d;

public final class ChunkEncoderB implements c_2 {
    public static final ChunkEncoderB INSTANCE = new ChunkEncoderB();

    static {
        // Field descriptors with tags 1 to 3.
        FieldTagBuilder builder = new FieldTagBuilder();
        builder.tag = 1;
        // Each descriptor is built and passed with TransferRequest.class to k_2.q, and k_2.r
        // returns the builder whose tag is set next; the last goes to k_2.w.
        FieldTagBuilder builder2 = k_2.r(k_2.q(TransferRequest.class, builder.build()));
        builder2.tag = 2;
        FieldTagBuilder builder3 = k_2.r(k_2.q(TransferRequest.class, builder2.build()));
        builder3.tag = 3;
        k_2.w(k_2.q(TransferRequest.class, builder3.build()));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        ChunkPayloadB payload = (ChunkPayloadB) obj;
        d context = (d) obj2;
        throw null;
    }
}
