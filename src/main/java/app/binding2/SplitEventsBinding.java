/*
 * Fills the localized texts of a split-events list screen: the add-button label, the search hint
 * and the empty-list message. Views are mapped once into eleven slots. setViewModel stores the
 * manager, sets bit 0x2 and requests a rebind, while invalidateAll sets bit 0x4. executeBindings
 * takes and clears the flags under the lock before looking up the strings. The add-button text is
 * built by passing "+ " and its looked-up label to ImageCaptureHelper.concat.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import app.binding4.TextViewBindings;
import app.contact.ImageCaptureHelper;
import localization.LocalizationManager;

public final class SplitEventsBinding extends SplitEventsBindingBase {
  /**
   * Maps each view id to its slot. Slots 0 to 3 (the root layout, search field, message and add
   * button) have no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlSearchSplitPayContainer, 4);
    sViewsWithIds.put(R.id.ivCloseSearchSplitEvent, 5);
    sViewsWithIds.put(R.id.swipeToRefreshSplitPayData, 6);
    sViewsWithIds.put(R.id.llSplitPayMain, 7);
    sViewsWithIds.put(R.id.rvSplitPayEntries, 8);
    sViewsWithIds.put(R.id.pbLoadNextSplitPayEntries, 9);
    sViewsWithIds.put(R.id.llSSplitEventsShimmer, 10);
  }

  /**
   * Every bit is set until the constructor's invalidateAll() replaces the value with 0x4.
   */
  public long dirtyFlags = -1L;

  public SplitEventsBinding(final DataBindingComponent bindingComponent, final View root) {
    // Eleven slots: the four unmapped views plus the seven ids listed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private SplitEventsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Arguments follow the base constructor's parameter order, so slot 3 comes first and slot 1
    // second.
    super(bindingComponent, root, (AppCompatTextView) bindings[3]
        , (AppCompatEditText) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (ShimmerRecyclerView) bindings[10]
        , (RecyclerView) bindings[8]
        , (SwipeRefreshLayout) bindings[6]
        , (AppCompatTextView) bindings[2]
        );
    // views without fields are still type-checked
    RelativeLayout splitPayMain = (RelativeLayout) bindings[7];
    ProgressBar loadNextProgress = (ProgressBar) bindings[9];
    RelativeLayout searchContainer = (RelativeLayout) bindings[4];
    this.addNewButton.setTag(null);
    this.searchInput.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.emptyMessage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean onFieldChange(final int fieldId, final Object localFieldId, final int bindingVersion) {
    return false;
  }

  @Override
  public final void setViewModel(final LocalizationManager viewModel) {
    super.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 is ORed in, so it adds to any bit already pending.
      dirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public final void setLoading(final boolean loading) {
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a change made after this point raises a bit for a later
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final LocalizationManager viewModel = this.viewModel;
    java.lang.String viewModelHntSearch = null;
    java.lang.String viewModelErrNoSplitEvent = null;
    java.lang.String viewModelBtnAddNewSplit = null;

    // Mask 0x6 matches setViewModel (0x2) and invalidateAll (0x4). After construction the flags
    // are 0x4, and 0x4 & 0x6 = 4 runs this block.
    if ((dirtyFlags & 0x6L) != 0) {
      if(viewModel != null) {
        viewModelErrNoSplitEvent = viewModel.getString("err_no_split_event");
        viewModelBtnAddNewSplit = viewModel.getString("btn_add_new_split");
        viewModelHntSearch = viewModel.getString("hnt_search");
      }


      // Runs outside the null check, so concat is called even when no manager was set and the
      // label is still null.
      viewModelBtnAddNewSplit = ImageCaptureHelper.concat("+ ", viewModelBtnAddNewSplit);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindings.setTextIfChanged(this.addNewButton, viewModelBtnAddNewSplit);
      // The hint is set directly on every qualifying pass, without the changed-text helper used
      // for the other two views.
      this.searchInput.setHint(viewModelHntSearch);
      TextViewBindings.setTextIfChanged(this.emptyMessage, viewModelErrNoSplitEvent);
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
      // Assignment replaces any pending bits with 0x4, which the 0x6 mask still catches.
      dirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Id 36 is also the id notified by setViewModel; any other id falls through to false.
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
