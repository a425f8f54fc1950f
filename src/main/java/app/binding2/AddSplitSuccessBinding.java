/*
 * Binds the split-success screen. The constructor maps the inflated view tree into view fields,
 * and two inputs then drive what gets redrawn: a selected flag and a LocalizationManager. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and updates only the views tied to them. The selected flag
 * picks the share image tint, the manager supplies four labels, and setVariable routes property
 * ids 36 and 49 to the two setters.
 */
package app.binding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import com.melbevio.pop.R;
import localization.LocalizationManager;

/**
 * Binder for add split success item.
 */
public final class AddSplitSuccessBinding extends BaseAddSplitSuccessBinding {

	/**
	 * Maps the ids of views that have no binding expression to their slot in the bindings array.
	 * Slots 0 to 5 come from the layout's binding tags and slots 6 to 15 from this table, which is
	 * why mapBindings is asked for 16 entries.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Pending-change bits: 0x1 selected, 0x2 strings, 0x4 everything. The all-ones start value is
	 * replaced with 0x4 by the constructor's invalidateAll before any binding runs.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.svAddSplitSuccessMain, 6);
		sViewsWithIds.put(R.id.llAddSplitSuccessContainerAll, 7);
		sViewsWithIds.put(R.id.ivBackgroundImage, 8);
		sViewsWithIds.put(R.id.tvAddSplitSuccess, 9);
		sViewsWithIds.put(R.id.tvAddSplitSuccessMessage, 10);
		sViewsWithIds.put(R.id.rlAddSplitAmountsDetails, 11);
		sViewsWithIds.put(R.id.tvValueAddSplitTotalAmount, 12);
		sViewsWithIds.put(R.id.vDividerAddSplitAmountDetails, 13);
		sViewsWithIds.put(R.id.tvValueAddSplitSelfAmount, 14);
		sViewsWithIds.put(R.id.rvSplitConfirmMembers, 15);
	}

	public AddSplitSuccessBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
	}

	private AddSplitSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (AppCompatTextView) bindings[5],
				(AppCompatImageView) bindings[1],
				(RelativeLayout) bindings[0],
				(RecyclerView) bindings[15],
				(AppCompatTextView) bindings[9],
				(AppCompatTextView) bindings[10],
				(AppCompatTextView) bindings[3],
				(AppCompatTextView) bindings[2],
				(AppCompatTextView) bindings[4],
				(AppCompatTextView) bindings[14],
				(AppCompatTextView) bindings[12],
				(View) bindings[13]);

		AppCompatImageView backgroundImage = (AppCompatImageView) bindings[8];
		RelativeLayout containerAll = (RelativeLayout) bindings[7];
		RelativeLayout amountsDetails = (RelativeLayout) bindings[11];
		ScrollView mainScroll = (ScrollView) bindings[6];

		this.titleText.setTag(null);
		this.shareImage.setTag(null);
		this.addSplitContainer.setTag(null);
		this.shareLabelText.setTag(null);
		this.totalLabelText.setTag(null);
		this.membersLabelText.setTag(null);

		// Stores this binding on the root view under R.id.dataBinding so the data binding library
		// can find it from the view.
		root.setTag(R.id.dataBinding, this);
		// Marks everything dirty so the first pass fills every bound view even if no setter is
		// ever called.
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object object, int status) {
		return false;
	}

	@Override
	public final void setStrings(LocalizationManager strings) {
		this.mStrings = strings;
		// The bit is set under the same lock executeBindings uses, so a change is either taken by
		// the current pass or left for the next one.
		synchronized (this) {
			this.mDirtyFlags |= 0x2L;
		}
		this.notifyPropertyChanged(36);
		requestRebind();
	}

	@Override
	public final void setSelected(boolean selected) {
		this.mSelected = selected;
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(49);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Takes and resets the pending bits in one locked step; a setter that runs after this
			// sets fresh bits for another pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final boolean isSelected = this.mSelected;
		final LocalizationManager localizationManager = this.mStrings;
		int shareImageTintColor = 0;
		// 0x5 means the selected flag or a full invalidate. Example: after setSelected(true) alone
		// the bits are 0x1, so the tint becomes blackPearl here, while 0x1 & 0x6 is zero and the
		// four labels are left untouched.
		if ((dirtyFlags & 0x5L) != 0L) {
			if ((dirtyFlags & 0x5L) != 0L) {
				dirtyFlags |= isSelected ? 0x10L : 0x8L;
			}
			shareImageTintColor = isSelected ? ViewDataBinding.getColorFromResource(this.shareImage, R.color.blackPearl)
					: ViewDataBinding.getColorFromResource(this.shareImage, R.color.white);
		}
		String locYourShareOfBill;
		String locTotalAmount;
		String doneButton;
		String locSplitBillWith;
		// 0x6 means strings changed or a full invalidate; with a null manager all four labels are
		// passed on as null.
		if ((dirtyFlags & 0x6L) != 0L) {
			if (localizationManager != null) {
				locYourShareOfBill = localizationManager.getLabel("lbl_your_share_of_bill");
				locSplitBillWith = localizationManager.getLabel("lbl_split_bill_with");
				locTotalAmount = localizationManager.getLabel("lbl_total_amount");
				doneButton = localizationManager.getLabel("btn_done");
			} else {
				doneButton = null;
				locYourShareOfBill = null;
				locSplitBillWith = null;
				locTotalAmount = null;
			}
		} else {
			doneButton = null;
			locYourShareOfBill = null;
			locSplitBillWith = null;
			locTotalAmount = null;
		}

		if ((dirtyFlags & 0x6L) != 0L) {
			TextViewBindings.setTextIfChanged(this.titleText, doneButton);
			TextViewBindings.setTextIfChanged(this.shareLabelText, locYourShareOfBill);
			TextViewBindings.setTextIfChanged(this.totalLabelText, locTotalAmount);
			TextViewBindings.setTextIfChanged(this.membersLabelText, locSplitBillWith);
		}
		// Image tint lists need API 21.
		if ((dirtyFlags & 0x5L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
			this.shareImage.setImageTintList(ColorStateList.valueOf(shareImageTintColor));
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs; 0x4 alone passes both the 0x5 and 0x6 checks, so the next
			// pass rebinds the tint and all labels.
			mDirtyFlags = 0x4L;
		}
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false instead of throwing.
                setSelected(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
