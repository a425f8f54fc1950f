package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the card slider library's pager (not served by Maven Central): a horizontal list
 * that snaps to one card at a time, shrinks and fades the cards beside the current one, and moves
 * to the next card every few seconds when auto sliding is set.
 */
public class CardSliderViewPager extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private float smallScaleFactor = 1f;
    private float smallAlphaFactor = 1f;
    private int autoSlideMillis;
    private final Runnable autoSlide = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                smoothScrollToPosition((getCurrentItem() + 1) % adapter.getItemCount());
            }
            scheduleAutoSlide();
        }
    };

    public CardSliderViewPager(@NonNull Context context) {
        this(context, null);
    }

    public CardSliderViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                transformPages();
            }
        });
    }

    /** Tells the callback the position of the card that a scroll settles on, when it changed. */
    public void registerOnPageChangeCallback(@NonNull final ViewPager2.OnPageChangeCallback callback) {
        addOnScrollListener(new OnScrollListener() {
            private int selected = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                callback.onPageScrollStateChanged(newState);
                if (newState == SCROLL_STATE_IDLE && getCurrentItem() != selected) {
                    selected = getCurrentItem();
                    callback.onPageSelected(selected);
                }
            }
        });
    }

    /** The position of the card in the middle, or 0 before any card is laid out. */
    public int getCurrentItem() {
        View snapped = snapHelper.findSnapView(getLayoutManager());
        return snapped == null ? 0 : getChildAdapterPosition(snapped);
    }

    public void setSmallScaleFactor(float smallScaleFactor) {
        this.smallScaleFactor = smallScaleFactor;
        transformPages();
    }

    public void setSmallAlphaFactor(float smallAlphaFactor) {
        this.smallAlphaFactor = smallAlphaFactor;
        transformPages();
    }

    /** Seconds between two automatic moves; 0 stops them. */
    public void setAutoSlideTime(int seconds) {
        autoSlideMillis = seconds * 1000;
        scheduleAutoSlide();
    }

    private void scheduleAutoSlide() {
        removeCallbacks(autoSlide);
        if (autoSlideMillis > 0) {
            postDelayed(autoSlide, autoSlideMillis);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformPages();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoSlide);
        super.onDetachedFromWindow();
    }

    /** A card's scale and alpha go from 1 in the middle to the small factors one card away. */
    private void transformPages() {
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = Math.min(1f, Math.abs((child.getLeft() + child.getRight()) / 2f - center) / Math.max(1, child.getWidth()));
            float scale = 1f - offset * (1f - smallScaleFactor);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(1f - offset * (1f - smallAlphaFactor));
        }
    }
}
