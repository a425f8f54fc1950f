/*
 * On each scroll callback, applies a Pager.Transformer to every child the layout manager holds and
 * passes each view its distance in pages from the current scroll point. The other two callbacks do
 * nothing.
 */
package carousel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public final class PageTransformer extends Pager.PageCallback {
    public final LinearLayoutManager layoutManager;
    /**
     * While null, onPageScrolled does no work at all.
     */
    public Pager.Transformer listener;

    public PageTransformer(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(float position, int positionOffsetPixels, int positionOffsetPixels2) {
        if (listener != null) {
            float parentLeft = (float) (-positionOffsetPixels);
            float v1 = -position;
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View v = layoutManager.getChildAt(i);
                if (v != null) {
                    // PagerScrollListener calls this with the fraction as the float and the first
                    // visible page as the first int. For a child at adapter position 5, page 4 and
                    // fraction 0.25, this gives 5 - 4 - 0.25 = 0.75.
                    float viewLeft = (float) layoutManager.getPosition(v) + parentLeft + v1;
                    listener.transformPage(v, viewLeft);
                } else {
                    Object[] objArr = new Object[]{
                            i, layoutManager.getChildCount()};
                    // A null child stops the pass with the child index and count rather than
                    // skipping it.
                    throw new IllegalStateException(String.format(Locale.US,
                            "LayoutManager returned a null child at pos %d/%d while transforming pages",
                            objArr));
                }
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
