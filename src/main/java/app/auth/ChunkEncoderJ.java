/*
 * Singleton c_2 shared through INSTANCE whose a method takes a ChunkPayloadJ and a d; its
 * initializer builds two field descriptors.
 */
package app.auth;

import androidx.appcompat.widget.k_2;
import encoding.FieldTagBuilder;
import wb.c_2;
import wb.d;

public final class ChunkEncoderJ implements c_2 {
    public static final ChunkEncoderJ INSTANCE = new ChunkEncoderJ();

    static {
        // Field descriptors with tags 1 and 2.
        FieldTagBuilder builder = new FieldTagBuilder();
        builder.tag = 1;
        // The first descriptor goes through k_2.q and k_2.r to get the builder for tag 2, whose
        // result goes to k_2.w.
        FieldTagBuilder builder2 = k_2.r(k_2.q(TransferRequest.class, builder.build()));
        builder2.tag = 2;
        k_2.w(k_2.q(TransferRequest.class, builder2.build()));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        ChunkPayloadJ payload = (ChunkPayloadJ) obj;
        d context = (d) obj2;
        throw null;
    }
}
