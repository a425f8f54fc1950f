/*
 * Singleton c_2 shared through INSTANCE whose a method casts its arguments to ChunkPayloadD and d.
 */
package app.auth;

import androidx.appcompat.widget.k_2;
import encoding.FieldTagBuilder;
import wb.c_2;
import wb.d;

public final class ChunkEncoderD implements c_2 {
    public static final ChunkEncoderD INSTANCE = new ChunkEncoderD();

    static {
        // Field descriptor with tag 1.
        FieldTagBuilder builder = new FieldTagBuilder();
        builder.tag = 1;
        // The one descriptor goes with TransferRequest.class to k_2.q and then straight to k_2.w,
        // with no k_2.r step since no tag follows.
        k_2.w(k_2.q(TransferRequest.class, builder.build()));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        ChunkPayloadD payload = (ChunkPayloadD) obj;
        d context = (d) obj2;
        throw null;
    }
}
