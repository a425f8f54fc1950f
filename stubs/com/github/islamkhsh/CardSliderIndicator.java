/*
 * Redraws the dot row on every scroll of the linked pager, on attach and on setIndicatorsToShow;
 * the XML attributes go only to LinearLayout, so the fixed 8dp grey ovals replace the indicator
 * drawables, margin and dot count that the library's indicator reads from its own attributes.
 */
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the card slider library's indicator (not served by Maven Central): a row of dots,
 * one a card of the CardSliderViewPager beside it in the same parent, the current card's dot
 * drawn solid. At most indicatorsToShow dots are shown; -1 shows one a card.
 */
public class CardSliderIndicator extends LinearLayout {
    private int indicatorsToShow = -1;
    private CardSliderViewPager pager;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            refresh();
        }
    };

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setIndicatorsToShow(int indicatorsToShow) {
        this.indicatorsToShow = indicatorsToShow;
        refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount() && pager == null; i++) {
                if (parent.getChildAt(i) instanceof CardSliderViewPager) {
                    pager = (CardSliderViewPager) parent.getChildAt(i);
                    pager.addOnScrollListener(scrollListener);
                }
            }
        }
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pager != null) {
            pager.removeOnScrollListener(scrollListener);
            pager = null;
        }
        super.onDetachedFromWindow();
    }

    private void refresh() {
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        if (indicatorsToShow >= 0) {
            count = Math.min(count, indicatorsToShow);
        }
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        while (getChildCount() < count) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        int current = pager == null || count == 0 ? 0 : pager.getCurrentItem() % count;
        for (int i = 0; i < count; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? 0xFF555555 : 0xFFCCCCCC);
            getChildAt(i).setBackground(shape);
        }
    }
}
