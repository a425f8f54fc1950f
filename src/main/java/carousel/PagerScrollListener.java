/*
 * Turns RecyclerView scroll events into pager events: page selected, page scrolled with fraction
 * and pixel offset, and scroll state changed. A drag records the page it starts from. The first
 * onScrolled after settling begins picks the target page from the scroll direction and reports it
 * if it differs. updateSnapshot measures the first visible child on each scroll and at idle,
 * giving its position and offset. When the offset is 0 at the target, or the scroll ends aligned,
 * the listener is told the state is idle and all fields are reset.
 */
package carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PagerScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Fallback with zero margins for children whose layout params carry none; the -1 arguments are
     * width and height, not margins.
     */
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS =
            new ViewGroup.MarginLayoutParams(-1, -1);
    public final LinearLayoutManager layoutManager;
    /**
     * Last measurement of the first visible child, rewritten by updateSnapshot and cleared by
     * reset.
     */
    public final ScrollSnapshot snapshot;
    public Pager.PageCallback pageListener;
    public int scrollState;
    public int lastScrollState;
    /**
     * Page the current drag started from, or -1 when none.
     */
    public int settledPosition;
    /**
     * Target page chosen on the first scroll after settling begins, or -1 when none.
     */
    public int pendingPosition;
    /**
     * Set when settling begins after a scroll so that the next onScrolled computes
     * pendingPosition.
     */
    public boolean pendingPageChange;
    /**
     * True once any onScrolled arrives after the last reset; at idle it decides which report is
     * sent.
     */
    public boolean scrolled;
    public boolean dragging;

    static {
        EMPTY_MARGINS.setMargins(0, 0, 0, 0);
    }

    public PagerScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        snapshot = new ScrollSnapshot();
        // Puts positions at -1 instead of the default 0, which would be a valid page.
        reset();
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int newState) {
        if (newState == 1) {
            dragging = false;

            scrollState = 1;
            if (pendingPosition != -1) {
                // Start from the pending position if there is one, else from the first visible item
                settledPosition = pendingPosition;
                pendingPosition = -1;
            } else {
                settledPosition = layoutManager.findFirstVisibleItemPosition();
            }
            // Tells the listener a drag has begun, unless lastScrollState is already 1.
            setScrollState(1);

        } else if ((scrollState == 1
                || scrollState == 4)
                && newState == 2) {
            if (scrolled) {
                // Only setScrollState runs here, so scrollState itself stays 1.
                setScrollState(2);
                pendingPageChange = true;
            }

        } else if ((scrollState == 1
                || scrollState == 4)
                && newState == 0) {
            // Measures again so the idle reports use where the list actually stopped.
            updateSnapshot();

            boolean shouldCallback = false;
            // Back at idle:
            // 1. If the view did not scroll, report the current position
            if (!scrolled) {
                if (snapshot.position != -1 && pageListener != null) {
                    pageListener.onPageScrolled(0f, snapshot.position, 0);
                }
                shouldCallback = true;
                // 2. If the view did scroll and the pixel offset is 0, report a changed page now
            } else if (snapshot.offsetPx == 0) {
                // Example: a drag that starts on page 2 and ends aligned on page 3 reports page 3.
                // One that ends back on page 2 reports nothing.
                if (settledPosition != snapshot.position) {
                    if (pageListener != null) {
                        pageListener.onPageSelected(snapshot.position);
                    }
                }
                shouldCallback = true;
            }

            // A scroll that ended with a nonzero offset stays in its state and is left to finish
            // in onScrolled.
            if (shouldCallback) {
                setScrollState(0);
                reset();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView view, int i, int direction) {
        // The third parameter is the vertical delta and i is the horizontal one.
        scrolled = true;
        updateSnapshot();
        if (pendingPageChange) {
            pendingPageChange = false;
            final boolean isRtl = layoutManager.getLayoutDirection() == RecyclerView.LAYOUT_DIRECTION_RTL;
            // Forward means down, or sideways toward later items: right in left-to-right layouts,
            // left in right-to-left ones. Example: moving forward with first visible 3 and
            // offsetPx 120 gives target 4; moving backward gives 3.
            if (direction > 0 || (direction == 0 && (isRtl == i < 0))) {
                pendingPosition = snapshot.offsetPx != 0 ? snapshot.position + 1 : snapshot.position;
            } else {
                pendingPosition = snapshot.position;
            }
            if (settledPosition != pendingPosition) {
                if (pageListener != null) {
                    pageListener.onPageSelected(pendingPosition);
                }
            }

        } else if (scrollState == 0) {
            // While idle, any scroll reports the current page every time one is visible.
            if (pageListener != null && snapshot.position != -1) {
                pageListener.onPageSelected(snapshot.position);
            }
        }

        // Sent on every scroll, whatever the state.
        if (pageListener != null) {
            pageListener.onPageScrolled(snapshot.offset, snapshot.position, snapshot.offsetPx);
        }

        // Ends the gesture once the first visible child sits exactly at the target, or at any
        // aligned spot when no target exists. It waits while lastScrollState is still 1, the drag
        // state.
        if ((snapshot.position == pendingPosition || pendingPosition == -1) && snapshot.offsetPx == 0
                && lastScrollState != 1) {
            setScrollState(0);
            reset();
        }
    }

    public final void setScrollState(int newState) {
        // Drops the call when scrollState is 3 and the last state sent was idle.
        if (scrollState == 3
                && lastScrollState == 0) return;
        // Duplicates are dropped, so the listener hears only changes.
        if (lastScrollState == newState) return;
        lastScrollState = newState;
        if (pageListener != null) {
            pageListener.onScrollStateChanged(newState);
        }
    }

    /**
     * Returns every field to the idle state, with -1 meaning no page for each position.
     */
    public final void reset() {
        scrollState = 0;
        lastScrollState = 0;
        snapshot.position = -1;
        snapshot.offset = 0f;
        snapshot.offsetPx = 0;
        settledPosition = -1;
        pendingPosition = -1;
        pendingPageChange = false;
        scrolled = false;
        dragging = false;
    }

    public final void updateSnapshot() {
        snapshot.position = layoutManager.findFirstVisibleItemPosition();
        // Both checks below leave the snapshot marked as having no visible page.
        if (snapshot.position == -1) {
            snapshot.position = -1;
            snapshot.offset = 0f;
            snapshot.offsetPx = 0;
            return;
        }
        View firstView = layoutManager.findViewByPosition(snapshot.position);
        if (firstView == null) {
            snapshot.position = -1;
            snapshot.offset = 0f;
            snapshot.offsetPx = 0;
            return;
        }

        // Calculate the relevant dimension & page position/offset
        ViewGroup.MarginLayoutParams margin;
        int dimension;
        int start;
        int end;
        if (firstView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            margin = (ViewGroup.MarginLayoutParams) firstView.getLayoutParams();
        } else {
            margin = EMPTY_MARGINS;
        }
        boolean isHorizontal = layoutManager.getOrientation() == 0;
        if (isHorizontal) {
            // The page size includes the child's margins, so the offset fraction counts the gap
            // between pages.
            dimension = firstView.getWidth() + margin.leftMargin + margin.rightMargin;
            if (layoutManager.getLayoutDirection() == RecyclerView.LAYOUT_DIRECTION_RTL) {
                // In right-to-left layouts the offset is measured from the child's right edge.
                start = dimension - firstView.getRight();
                end = margin.rightMargin;
            } else {
                start = firstView.getLeft();
                end = margin.leftMargin;
            }
        } else {
            dimension = firstView.getHeight() + margin.topMargin + margin.bottomMargin;
            start = firstView.getTop();
            end = margin.topMargin;
        }
        // Example, left-to-right: width 300 and margins 10 and 10 give dimension 320; left -70 and
        // leftMargin 10 give offsetPx 80 and offset 0.25.
        int offsetPx = Math.abs(start - end);
        snapshot.offsetPx = offsetPx;
        // A zero size gives 0 instead of dividing by zero.
        float offset = dimension == 0 ? 0f : ((float) offsetPx / dimension);
        snapshot.offset = offset;
    }

    public static final class ScrollSnapshot {
        public int position;

        public float offset;

        public int offsetPx;
    }
}
