/*
 * Fills the four localized captions of a split-details screen from a LocalizationManager. Views
 * are found once by mapBindings into thirteen slots. setViewModel stores the manager, sets bit 0x2
 * and requests a rebind, while invalidateAll sets bit 0x4. executeBindings takes and clears the
 * flags under the lock; if either bit is set, it looks up four strings by key and writes them to
 * the captions. The amount, status and list views get no bound values here.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import app.binding4.TextViewBindings;
import localization.LocalizationManager;

public final class SplitDetailsBinding extends SplitDetailsBindingBase {
  /**
   * Maps each view id to its slot. Slots 0 to 4 (the scroll view and four captions) have no entry,
   * and they are the views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlSplitAmountsDetails, 5);
    sViewsWithIds.put(R.id.tvValueTotalAmount, 6);
    sViewsWithIds.put(R.id.tvValueSelfAmount, 7);
    sViewsWithIds.put(R.id.vDividerSplitAmountDetails, 8);
    sViewsWithIds.put(R.id.rlSplitStatusDetails, 9);
    sViewsWithIds.put(R.id.tvValueAllStatus, 10);
    sViewsWithIds.put(R.id.rvSplitDetailsMembers, 11);
    sViewsWithIds.put(R.id.llSplitDetailsMemberShimmer, 12);
  }
  /**
   * Every bit is set until the constructor's invalidateAll() replaces the value with 0x4.
   */
  public long dirtyFlags = -1L;

  public SplitDetailsBinding(final DataBindingComponent bindingComponent, final View root) {
    // Thirteen slots: the five unmapped views plus the eight ids listed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private SplitDetailsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order.
    super(bindingComponent, root, (ShimmerRecyclerView) bindings[12]
        , (RecyclerView) bindings[11]
        , (NestedScrollView) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]);
    // views without fields are still type-checked
    RelativeLayout amountsDetails = (RelativeLayout) bindings[5];
    RelativeLayout statusDetails = (RelativeLayout) bindings[9];
    View amountDetailsDivider = (View) bindings[8];
    // Tags are cleared only after mapBindings has used them to fill the slots.
    this.scrollView.setTag(null);
    this.tvStatusMsg.setTag(null);
    this.tvStatusSplitPayDetails.setTag(null);
    this.tvYouStatus.setTag(null);
    this.tvTotalAmountLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean onFieldChange(final int fieldId, final Object localFieldId, final int bindingVersion) {
    return false;
  }

  @Override
  public final void setViewModel(final LocalizationManager viewModel) {
    // The manager is stored before the flag is raised, so the requested pass reads the new value.
    super.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 marks the captions stale and is ORed with any bit already pending.
      dirtyFlags |= 0x2L;
    }
    // 36 is the same id that setVariable routes to this setter.
    this.notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public final void setLoading(final boolean loading) {
    // The value is only stored: no flag is set, no rebind is requested, and executeBindings does
    // not read it.
    super.loading = loading;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setter that runs after this point sets its bit again
      // for a later pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final LocalizationManager viewModel = this.viewModel;
    java.lang.String viewModelLblTotalAmount = null;
    java.lang.String viewModelLblTransactionStatus = null;
    java.lang.String viewModelLblYourShareOfBill = null;
    java.lang.String viewModelLblRequestedTo = null;

    // Mask 0x6 covers both setViewModel (0x2) and invalidateAll (0x4). For example, flags of 0x4
    // after construction give 0x4 & 0x6 = 4, so the captions are looked up.
    if ((dirtyFlags & 0x6L) != 0) {
      // With no manager, the four strings stay null and are still passed to the captions below.
      if(viewModel != null) {
        viewModelLblTransactionStatus = viewModel.getString("lbl_transaction_status");
        viewModelLblYourShareOfBill = viewModel.getString("lbl_your_share_of_bill");
        viewModelLblRequestedTo = viewModel.getString("lbl_requested_to");
        viewModelLblTotalAmount = viewModel.getString("lbl_total_amount");
      }
    }
    // Same mask as above, so the views are written exactly when the strings were looked up.
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindings.setTextIfChanged(this.tvStatusMsg, viewModelLblTransactionStatus);
      TextViewBindings.setTextIfChanged(this.tvStatusSplitPayDetails, viewModelLblYourShareOfBill);
      TextViewBindings.setTextIfChanged(this.tvYouStatus, viewModelLblRequestedTo);
      TextViewBindings.setTextIfChanged(this.tvTotalAmountLabel, viewModelLblTotalAmount);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This replaces rather than ORs, so any pending bits collapse to 0x4, which still falls
      // within the 0x6 mask.
      dirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Only id 36 is accepted. The cast takes a LocalizationManager or null, and any other
            // type throws ClassCastException.
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
