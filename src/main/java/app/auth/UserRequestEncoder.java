/*
 * Encoder singleton whose static initializer chains descriptors for tags 1 through 4. Each is
 * built on a TagBuilder and fed with e1_2.class through k_2 calls that return the next builder.
 */
package app.auth;

import androidx.appcompat.widget.k_2;

import encoding.TagBuilder;
import app.auth.e1_2;

public final class UserRequestEncoder implements wb.c_2 {
    public static final UserRequestEncoder INSTANCE = new UserRequestEncoder();

    static {
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        TagBuilder builder2 = k_2.r(k_2.q(e1_2.class, builder.build()));
        builder2.tag = 2;
        TagBuilder builder3 = k_2.r(k_2.q(e1_2.class, builder2.build()));
        builder3.tag = 3;
        TagBuilder builder4 = k_2.r(k_2.q(e1_2.class, builder3.build()));
        builder4.tag = 4;
        // The tag 4 descriptor ends the chain through k_2.w.
        k_2.w(k_2.q(e1_2.class, builder4.build()));
    }

    @Override
    public final void a(Object message, Object context) {
        // a casts its message to Offer and its context to wb.d.
        Offer offer = (Offer) message;
        wb.d objectEncoderContext = (wb.d) context;
        throw null;
    }
}
