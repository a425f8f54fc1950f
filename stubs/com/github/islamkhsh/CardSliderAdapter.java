package com.github.islamkhsh;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the card slider library's adapter (not served by Maven Central): the pages of a
 * CardSliderViewPager are the items of a RecyclerView adapter.
 */
public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
