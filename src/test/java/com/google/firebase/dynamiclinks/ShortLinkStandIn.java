package com.google.firebase.dynamiclinks;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Dynamic Links' link shortener under Robolectric. The real builder asks
 * Google's service through Play services, which is not here, so its task never succeeds. This
 * shadow keeps the long link the builder is given and completes buildShortDynamicLink() at once
 * with a short link made from it: the long link's own host and a path computed from the long link.
 * A test that shares an invite names it:
 * {@code @Config(shadows = ShortLinkStandIn.class, instrumentedPackages = "com.google.firebase.dynamiclinks")}.
 */
@Implements(DynamicLink.Builder.class)
public class ShortLinkStandIn {
    @RealObject
    DynamicLink.Builder builder;
    private Uri longLink;

    @ForType(DynamicLink.Builder.class)
    interface BuilderReflector {
        @Direct
        DynamicLink.Builder setLongLink(Uri longLink);
    }

    @Implementation
    protected DynamicLink.Builder setLongLink(Uri longLink) {
        this.longLink = longLink;
        return reflector(BuilderReflector.class, builder).setLongLink(longLink);
    }

    @Implementation
    protected Task<ShortDynamicLink> buildShortDynamicLink() {
        String path = Integer.toString(longLink.toString().hashCode() & Integer.MAX_VALUE, 36);
        Uri shortLink = new Uri.Builder().scheme(longLink.getScheme()).authority(longLink.getAuthority()).path(path).build();
        return Tasks.forResult(new ShortDynamicLink() {
            @Override public Uri getShortLink() { return shortLink; }
            @Override public Uri getPreviewLink() { return shortLink.buildUpon().appendQueryParameter("d", "1").build(); }
            @Override public List<? extends Warning> getWarnings() { return Collections.emptyList(); }
        });
    }
}
