/*
 * FrameLayout holding a public Integer-to-View map for callers to use; its only constructor takes
 * a Context, so it is created in code rather than inflated from XML.
 */
package app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

public final class ViewCacheLayout extends FrameLayout {

    @SuppressLint("UseSparseArrays")
    public final HashMap<Integer, View> viewCache = new HashMap<>();

    public ViewCacheLayout(Context context) {
        super(context);
    }
}
