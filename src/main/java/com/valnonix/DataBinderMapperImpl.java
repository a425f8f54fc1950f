/*
 * Resolves six layouts of this module to their binding classes. layoutIds gives each layout id a
 * case number from 1 to 6. getDataBinder(View) checks the root view's tag and then builds the
 * binding for that case. getLayoutId maps a tag back to a layout id by reflection on R.layout.
 * Layouts it does not list are left to the five mappers that collectDependencies returns.
 */
package com.valnonix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.melbevio.pop.R;

import app.rewards.ui.AmountTextBindingImpl;
import app.rewards.ui.DetailsBindingImpl;
import app.rewards.ui.OfferCardBindingImpl;
import app.rewards.ui.OffersFragmentBinding;
import app.rewards.ui.ScratchCardBindingImpl;
import app.rewards.ui.ScratchRewardBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each layout id to its case number; an id that was never put reads back as 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The values 1 to 6 are the case labels in getDataBinder(). A new layout needs an entry here and a
        // matching case, and its value must be above 0, since 0 means absent.
        layoutIds = new SparseIntArray(6);
        layoutIds.put(R.layout.adapter_carousel_offers, 1);
        layoutIds.put(R.layout.adapter_offer, 2);
        layoutIds.put(R.layout.adapter_offer_tabs, 3);
        layoutIds.put(R.layout.fragment_offer_detail, 4);
        layoutIds.put(R.layout.fragment_offers, 5);
        layoutIds.put(R.layout.fragment_scratch_card, 6);
    }

    /**
     * Creates a new list on each call, with the same five mappers in the same order as
     * com.lanroBex.DataBinderMapperImpl.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> arrayList = new ArrayList<>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dalneTor.DataBinderMapperImpl());
        arrayList.add(new com.torlaLio.DataBinderMapperImpl());
        arrayList.add(new com.github.islamkhsh.DataBinderMapperImpl());
        arrayList.add(new com.utilities.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Returns null only for a layout that is absent from layoutIds. For each of the six listed
     * layouts it returns a new binding or throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        int localizedLayoutId = layoutIds.get(i);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Example: i = R.layout.adapter_carousel_offers gives case 1, and only the tag
                    // "layout/adapter_carousel_offers_0" produces an OfferCardBindingImpl; any
                    // other tag throws with that tag in the message.
                    if ("layout/adapter_carousel_offers_0".equals(tag)) {
                        return new OfferCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_carousel_offers is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/adapter_offer_0".equals(tag)) {
                        return new ScratchCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_offer is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/adapter_offer_tabs_0".equals(tag)) {
                        return new AmountTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_offer_tabs is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_offer_detail_0".equals(tag)) {
                        return new DetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_offer_detail is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_offers_0".equals(tag)) {
                        return new OffersFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_scratch_card_0".equals(tag)) {
                        return new ScratchRewardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scratch_card is invalid. Received: " + tag);
                }
            }
        }
        // Reached when i maps to 0, which means the layout is not one of the six listed here.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // Gives no binding. It returns null for an empty array, an unlisted layout or a first view
        // that has a tag, and throws only for a listed layout whose first view has no tag.
        if (views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The layout id for a root tag such as "layout/toolbar_0", or 0 when no layout of this module
     * carries that tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // For "layout/fragment_offers_0" (24 chars), indexOf('/') is 6, so substring(7, 22)
            // gives "fragment_offers". The value of that R.layout field is then checked against
            // layoutIds.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // An unknown field name and a failed read both give 0.
            return 0;
        }
    }

    /**
     * This mapper keeps no binding-variable names, so every id gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
