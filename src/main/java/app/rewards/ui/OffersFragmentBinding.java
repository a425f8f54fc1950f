/*
 * Binds the offers screen layout to five variables: a loading flag, a localization source, two
 * adapters and a featured list. Each change is recorded as a bit in dirtyFlags, and
 * executeBindings applies the views. Setters store the value, set their bit under the object lock,
 * report the property id and request a rebind. executeBindings then takes and clears the bits and
 * touches only the views whose mask overlaps them. Bit 0x40 marks a full rebind and is part of
 * every mask, so one invalidateAll refreshes everything.
 */
package app.rewards.ui;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

import app.binding4.TextViewBindings;
import app.observer2.CarouselOffersAdapter;
import app.observer2.OfferAdapter;
import featured.FeaturedList;
import localization.LocalizationManager;

public final class OffersFragmentBinding extends HomeBinding {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the array that
     * mapBindings fills: slots 6 to 12 come from here. Slots 0 to 5 are the tagged views that get
     * expressions, and their tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped views; its background tint follows the loading flag.
     */
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll() call narrows it to 0x40 before any
     * setter runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlOffersTabs, 6);
        sViewsWithIds.put(R.id.srvOffersTab, 7);
        sViewsWithIds.put(R.id.rlOffers, 8);
        sViewsWithIds.put(R.id.srvOffers, 9);
        sViewsWithIds.put(R.id.pbLoadNextRequest, 10);
        sViewsWithIds.put(R.id.rlCarouselOffers, 11);
        sViewsWithIds.put(R.id.pbLoadNextRequestCarousel, 12);
    }

    public OffersFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: the largest index used, 12, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private OffersFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent, root,
            (CardSliderIndicator) bindings[4],
            (ProgressBar) bindings[10],
            (ProgressBar) bindings[12],
            (LinearLayout) bindings[11],
            (RelativeLayout) bindings[8],
            (RelativeLayout) bindings[6],
            (RecyclerView) bindings[2],
            (RecyclerView) bindings[1],
            (ShimmerRecyclerView) bindings[9],
            (ShimmerRecyclerView) bindings[7],
            (TextView) bindings[5],
            (CardSliderViewPager) bindings[3]
        );
        // The layout tags only serve mapBindings in locating these views, so they are cleared once
        // the views are held in fields.
        this.sliderIndicator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerList.setTag(null);
        this.categoryList.setTag(null);
        this.titleText.setTag(null);
        this.bannerSlider.setTag(null);
        // Stores this binding on its root view under the dataBinding id, so it can be looked up
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x40, so the first executeBindings applies every view.
        invalidateAll();
    }

    @Override
    public void resetState() {

    }

    @Override
    public boolean onFieldChange(int fieldId, Object input, int innerFieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a setter that runs during this pass sets its bit on
        // the cleared field, so it gets a later pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each variable is read once here, and the locals are used for the rest of the pass.
        boolean loading = this.loading;
        LocalizationManager strings = this.strings;
        OfferAdapter banners = this.banners;
        CarouselOffersAdapter categories = this.categories;
        FeaturedList featured = this.featured;

        // Stays 0 when neither loading nor a full rebind is pending, but the tint step is skipped
        // in that same case, so 0 is never applied.
        int colorForStateBackgroundTint = 0;
        if ((dirtyFlags & 0x41L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= loading ? 0x100L : 0x80L;
            }
            // Example: loading true picks blackPearl and false picks white. After setLoading(true)
            // alone, dirtyFlags is 0x1, which overlaps 0x41, so only this color and the root tint
            // update.
            final int color = loading ? ViewDataBinding.getColorFromResource(this.rootLayout, R.color.blackPearl) : ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white);
            colorForStateBackgroundTint = color;
        }

        String stringsGetStringMsgNoOffers = null;
        // Mask 0x42 is the strings bit plus the full-rebind bit; with no localization source the
        // title receives null.
        if ((dirtyFlags & 0x42L) != 0 && strings != null) {
            stringsGetStringMsgNoOffers = strings.getString("msg_no_offers");
        }

        // Masks for banners (0x4), categories (0x8) and featured (0x10), each joined with the
        // full-rebind bit 0x40.
        final long bit6 = dirtyFlags & 0x44L;
        final long bit7 = dirtyFlags & 0x48L;
        final long bit8 = dirtyFlags & 0x50L;

        // The indicator count is a constant, so it is set only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.sliderIndicator.setIndicatorsToShow(10);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so older devices keep their
            // background untinted.
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(colorForStateBackgroundTint));
            }
        }
        // Each adapter is set only when its own bit or a full rebind is pending, so a list whose
        // adapter did not change does not get it replaced.
        if (bit6 != 0) {
            this.bannerList.setAdapter(banners);
        }
        if (bit8 != 0) {
            // The featured list becomes the adapter of categoryList, while the categories adapter
            // goes to bannerSlider further down.
            this.categoryList.setAdapter(featured);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, stringsGetStringMsgNoOffers);
        }
        if (bit7 != 0) {
            this.bannerSlider.setAdapter(categories);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x40 that invalidateAll leaves before the
            // first pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any other pending bits. No work is lost, because
            // 0x40 is in every mask and so covers them.
            this.dirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public void setBanners(OfferAdapter banners) {
        // Pattern shared by all five setters: the value first, then its bit under the lock, then a
        // change notice with the property id that setVariable maps back to this setter (5 here),
        // then a rebind request.
        this.banners = banners;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setCategories(CarouselOffersAdapter categories) {
        this.categories = categories;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Bit 0x1; together with 0x40 it forms the 0x41 mask that drives the root tint.
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setFeatured(FeaturedList featured) {
        this.featured = featured;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Ids 5, 6, 36, 49 and 81 match the ids each setter passes to notifyPropertyChanged.
            case 5:
                setBanners((OfferAdapter) variable);
                return true;
            case 6:
                setCategories((CarouselOffersAdapter) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so clearing the variable turns
                // loading off.
                setLoading(safeUnbox((Boolean) variable));
                return true;
            case 81:
                setFeatured((FeaturedList) variable);
                return true;
        }
        return false;
    }
}
