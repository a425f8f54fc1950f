/*
 * Singleton c_2 shared through INSTANCE whose a method casts its arguments to IdentityKey and d;
 * the class initializer runs once and builds five field descriptors.
 */
package app.auth;

import androidx.appcompat.widget.k_2;
import encoding.FieldTagBuilder;
import wb.c_2;
import wb.d;

public final class ChunkEncoderA implements c_2 {
    public static final ChunkEncoderA INSTANCE = new ChunkEncoderA();

    static {
        // Field descriptors with tags 1 to 5.
        FieldTagBuilder builder = new FieldTagBuilder();
        builder.tag = 1;
        // Each built descriptor goes with TransferRequest.class to k_2.q, and k_2.r then returns
        // the builder that takes the next tag.
        FieldTagBuilder builder2 = k_2.r(k_2.q(TransferRequest.class, builder.build()));
        builder2.tag = 2;
        FieldTagBuilder builder3 = k_2.r(k_2.q(TransferRequest.class, builder2.build()));
        builder3.tag = 3;
        FieldTagBuilder builder4 = k_2.r(k_2.q(TransferRequest.class, builder3.build()));
        builder4.tag = 4;
        FieldTagBuilder builder5 = k_2.r(k_2.q(TransferRequest.class, builder4.build()));
        builder5.tag = 5;
        // Tag 5 is last, so its result goes to k_2.w rather than k_2.r.
        k_2.w(k_2.q(TransferRequest.class, builder5.build()));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        IdentityKey payload = (IdentityKey) obj;
        d context = (d) obj2;
        throw null;
    }
}
