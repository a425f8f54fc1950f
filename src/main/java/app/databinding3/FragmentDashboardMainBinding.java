/*
 * Binds the dashboard layout's views to three variables: a banner slider adapter, a localization
 * source and a dashboard view model. It also turns clicks on two header views into navigation.
 * Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose masks match. The view model is
 * read only on click: its callback is cast to DashboardMainFragment, which either opens the offers
 * screen or shows a dialog listing the quick menu items in a grid.
 */
package app.databinding3;

import android.app.AlertDialog;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.AppFeature;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

import app.binding4.TextViewBindings;
import app.api.callback.ObjectClickListener;
import androidx.core.content.ContextCompat;
import app.dashboard.DashboardMainFragment;
import app.dashboard.DashboardViewModel;
import app.dashboard.QuickMenuAdapter;
import app.listeners3.IndexedClickListener;
import localization.LocalizationManager;
import app.accounts.ui.InfiniteSliderAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class FragmentDashboardMainBinding extends BannerBaseBinding
        implements IndexedClickListener.Callback {

	/**
	 * Maps the ids of views that carry no binding tag to their slots in the bindings array, so
	 * mapBindings places them at indices 9 to 17; slots 0 to 8 come from tagged views.
	 */
	public static final SparseIntArray sViewIdIndex = new SparseIntArray();

	/**
	 * Pending-change bits: 0x2 banner, 0x4 localization, 0x8 view model, 0x10 full rebind. It
	 * starts with all bits set, but the constructor's invalidateAll replaces that with 0x10. Each
	 * read and write shown here is synchronized on this.
	 */
	public long mDirtyFlags = -1L;

	/**
	 * Both listeners report back to onItemClick with their index: 2 for seeAllView and 1 for
	 * titleView. They are attached once, on a full rebind in executeBindings.
	 */
	public final IndexedClickListener mCallbackSeeAll;
	public final IndexedClickListener mCallbackOffers;

	static {
		sViewIdIndex.put(com.melbevio.pop.R.id.addsShimmer, 9);
		sViewIdIndex.put(com.melbevio.pop.R.id.quickMenuShimmer, 10);
		sViewIdIndex.put(com.melbevio.pop.R.id.llDashboardMain, 11);
		sViewIdIndex.put(com.melbevio.pop.R.id.rlDashboardOne, 12);
		sViewIdIndex.put(com.melbevio.pop.R.id.ivDefaultSlider, 13);
		sViewIdIndex.put(com.melbevio.pop.R.id.rlDashboardThree, 14);
		sViewIdIndex.put(com.melbevio.pop.R.id.rvDashboardMenu, 15);
		sViewIdIndex.put(com.melbevio.pop.R.id.rlDashboardFive, 16);
		sViewIdIndex.put(com.melbevio.pop.R.id.ivAddsImage, 17);
	}

	public FragmentDashboardMainBinding(DataBindingComponent bindingComponent, View root) {
		// Builds an 18-slot array of views (indices 0 to 17) from the root and hands it to the
		// private constructor, which casts each slot to its view type.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewIdIndex));
	}

	private FragmentDashboardMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (View) bindings[9], (CardSliderIndicator) bindings[5],
				(AppCompatImageView) bindings[13], (View) bindings[10], (RelativeLayout) bindings[8],
				(RelativeLayout) bindings[3], (RecyclerView) bindings[15], (NestedScrollView) bindings[0],
				(AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7],
				(AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6],
				(CardSliderViewPager) bindings[4]);
		// Clears the binding tags read during mapping; the root is instead tagged with this
		// binding under the dataBinding id, so the binding can be looked up from the view.
		this.indicator.setTag(null);
		this.leftLayout.setTag(null);
		this.rightLayout.setTag(null);
		this.scrollView.setTag(null);
		this.titleView.setTag(null);
		this.seeAllView.setTag(null);
		this.labelView.setTag(null);
		this.valueView.setTag(null);
		this.viewPager.setTag(null);
		root.setTag(com.melbevio.pop.R.id.dataBinding, this);
		mCallbackSeeAll = new IndexedClickListener(this, 2);
		mCallbackOffers = new IndexedClickListener(this, 1);
		// Schedules the first full bind, which attaches listeners and sets texts and the adapter
		// from whatever variables are set by then.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. 0x10 alone is enough because every mask in executeBindings
			// (0x14, 0x10, 0x12) includes it, so the next pass updates all views.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Reports pending work while any dirty bit remains; executeBindings clears them all at
			// once.
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void setBannerData(InfiniteSliderAdapter BannerData) {
		this.bannerData = BannerData;
		synchronized(this) {
			// 0x2 matters only to mask 0x12, so a new banner adapter resets only the pager's
			// adapter.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(45);
		requestRebind();
	}

	@Override
	public final void setViewModel(LocalizationManager ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// 0x4 feeds mask 0x14: a new localization source refreshes the four header texts but
			// leaves the listeners and the pager alone.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(36);
		requestRebind();
	}

	@Override
	public final void setProfileData(DashboardViewModel ProfileData) {
		this.profileData = ProfileData;
		synchronized(this) {
			// 0x8 is in none of executeBindings' masks. The view model is read directly by
			// onItemClick when a header view is clicked, so no view update depends on it.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(94);
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onItemClick(View view, int sourceId) {
		// Index 1 comes from mCallbackOffers on titleView and index 2 from mCallbackSeeAll on
		// seeAllView. A click while the view model is null is ignored.
		if (sourceId == 1)
		{
			DashboardViewModel profileData = this.profileData;
			if (profileData != null)
			{
				// The view model's callback must be a DashboardMainFragment; any other type throws
				// ClassCastException here.
				DashboardMainFragment fragment = (DashboardMainFragment) profileData.callback;
				app.analytics.AppStateHolder.appState.openFragment("app", "offers", fragment, "OffersFragment");
			}
		} else if (sourceId == 2)
		{
			DashboardViewModel profileData = this.profileData;
			if (profileData != null)
			{
				DashboardMainFragment fragment = (DashboardMainFragment) profileData.callback;
				ArrayList<AppFeature> quickMenuItems = fragment.quickMenuItems;
				// The dialog is built only when the fragment has at least one quick menu item;
				// with a null or empty list the click does nothing.
				if (quickMenuItems != null && quickMenuItems.size() > 0) {
					AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
					// Cached fragment inflater, created on first use
					LayoutInflater inflater = fragment.getLayoutInflater();
					// Fallback when the fragment returns no inflater: asks for one directly, with
					// no saved state.
					if (inflater == null) {
						inflater = fragment.onGetLayoutInflater(null);
					}
					// Inflated with no parent because the dialog, not a view hierarchy, hosts it.
					View dialogView = inflater.inflate(com.melbevio.pop.R.layout.dialog_see_all_quick_menu, null);
					builder.setView(dialogView);
					(fragment.dialog = builder.create()).setCanceledOnTouchOutside(false);
					Window window = fragment.dialog.getWindow();
					// Throws NullPointerException if the dialog has no window, before any
					// background is set.
					Objects.requireNonNull(window);
					Context context = fragment.context;
					Object lock = ContextCompat.class;
					window.setBackgroundDrawable(ContextCompat.getDrawable(context,
							com.melbevio.pop.R.drawable.rounded_corner_rectangle_sheet_white));
					RecyclerView quickMenuList = (RecyclerView) dialogView.findViewById(com.melbevio.pop.R.id.rvDashboardDialogSeeAllQuickMenu);
					((AppCompatImageView) dialogView.findViewById(com.melbevio.pop.R.id.ivCloseDialog))
							.setOnClickListener(new ObjectClickListener(fragment, 1));
					// Three-column grid. The adapter is set only if the list is still non-null
					// when read again, and it gets the fragment as its third argument.
					quickMenuList.setLayoutManager(new GridLayoutManager(quickMenuList.getContext(), 3));
					ArrayList<AppFeature> adapterItems = fragment.quickMenuItems;
					if (adapterItems != null) {
						quickMenuList.setAdapter(new QuickMenuAdapter(fragment.context, adapterItems, fragment));
					}
					// create() builds the dialog's content before show() makes it visible.
					fragment.dialog.create();
					fragment.dialog.show();
				}
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Takes a snapshot and clears the bits under the lock, so a setter called during the
			// pass marks new work instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		InfiniteSliderAdapter bannerData = this.bannerData;
		LocalizationManager viewModel = this.viewModel;
		String seeAllViewViewModelGetStringBtnSeeAll = null;
		String valueViewViewModelGetStringTtlQuickMenu = null;
		String labelViewViewModelGetStringTtlLatestOffers = null;
		String titleViewViewModelGetStringBtnSeeAll = null;

		// Mask 0x14 (localization or full rebind). Strings are looked up only then; with a null
		// source all four stay null and the views get null text.
		if ((dirtyFlags & 0x14L) != 0) {

				if (viewModel != null) {
					labelViewViewModelGetStringTtlLatestOffers = viewModel.getString("ttl_latest_offers");
					seeAllViewViewModelGetStringBtnSeeAll = viewModel.getString("btn_see_all");
					valueViewViewModelGetStringTtlQuickMenu = viewModel.getString("ttl_quick_menu");
				}

			// titleView shows the same btn_see_all string as seeAllView.
			titleViewViewModelGetStringBtnSeeAll = seeAllViewViewModelGetStringBtnSeeAll;
		}
		// Full rebind only (0x10): shows up to 10 indicators and attaches both click listeners
		// once.
		if ((dirtyFlags & 0x10L) != 0) {
			this.indicator.setIndicatorsToShow(10);
			this.titleView.setOnClickListener(mCallbackOffers);
			this.seeAllView.setOnClickListener(mCallbackSeeAll);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			TextViewBindings.setTextIfChanged(this.titleView, titleViewViewModelGetStringBtnSeeAll);
			TextViewBindings.setTextIfChanged(this.seeAllView, seeAllViewViewModelGetStringBtnSeeAll);
			TextViewBindings.setTextIfChanged(this.labelView, labelViewViewModelGetStringTtlLatestOffers);
			TextViewBindings.setTextIfChanged(this.valueView, valueViewViewModelGetStringTtlQuickMenu);
		}
		// Mask 0x12 (banner or full rebind). Example: setBannerData alone leaves flags at 0x2.
		// Since 0x2 & 0x14 and 0x2 & 0x10 are both zero, only this adapter assignment runs.
		if ((dirtyFlags & 0x12L) != 0) {
			this.viewPager.setAdapter(bannerData);
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Ids 45, 36 and 94 are the property ids each setter passes to notifyPropertyChanged.
            // A value of the wrong type throws ClassCastException in the cast.
            case 45:
                setBannerData((InfiniteSliderAdapter) variable);
                return true;
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 94:
                setProfileData((DashboardViewModel) variable);
                return true;
        }
        return false;
    }
}
