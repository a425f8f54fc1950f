/*
 * Encoder singleton for TokenRequest messages. Its static initializer chains descriptors for tags
 * 1 through 7. Each tag is set on a TagBuilder, built, and handed with e1_2.class to k_2.q, and
 * k_2.r returns the builder for the next tag.
 */
package app.auth;

import androidx.appcompat.widget.k_2;

import encoding.TagBuilder;
import app.auth.e1_2;

public final class TokenRequestEncoder implements wb.c_2 {
    public static final TokenRequestEncoder INSTANCE = new TokenRequestEncoder();

    static {
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        TagBuilder builder2 = k_2.r(k_2.q(e1_2.class, builder.build()));
        builder2.tag = 2;
        TagBuilder builder3 = k_2.r(k_2.q(e1_2.class, builder2.build()));
        builder3.tag = 3;
        TagBuilder builder4 = k_2.r(k_2.q(e1_2.class, builder3.build()));
        builder4.tag = 4;
        TagBuilder builder5 = k_2.r(k_2.q(e1_2.class, builder4.build()));
        builder5.tag = 5;
        TagBuilder builder6 = k_2.r(k_2.q(e1_2.class, builder5.build()));
        builder6.tag = 6;
        TagBuilder builder7 = k_2.r(k_2.q(e1_2.class, builder6.build()));
        builder7.tag = 7;
        // The tag 7 descriptor goes to k_2.w, and no further builder follows.
        k_2.w(k_2.q(e1_2.class, builder7.build()));
    }

    @Override
    public final void a(Object message, Object context) {
        // a casts its message to TokenRequest and its context to wb.d.
        TokenRequest request = (TokenRequest) message;
        wb.d objectEncoderContext = (wb.d) context;
        throw null;
    }
}
