/*
 * Binds a progress dialog layout whose only bound view is the back-warning text. setViewModel
 * stores the LocalizationManager, flags bit 0x1 and requests a rebind. executeBindings then writes
 * the lbl_do_not_press_back label through setTextIfChanged. The status icon, progress bar and
 * message view are mapped but not bound, and setVariable accepts only property id 36.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;
import localization.LocalizationManager;
import app.binding4.TextViewBindings;

public final class ProgressDialogBinding extends ProgressStatusBinding {

  /**
   * Assigns slots 2 to 5 to the four views that have ids but no binding expression. Slot 1, the
   * back-warning text, is not listed here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlProgress, 2);
    sViewsWithIds.put(R.id.ivStatus, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.tvMsg, 5);
  }

  public long mDirtyFlags = -1L;

  public ProgressDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots in all, with slot 0 being the root RelativeLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 4, 5 and 1 become the status icon, progress bar, message text and back-warning
    // text, in that order.
    super(bindingComponent, root, (ImageView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
    RelativeLayout progressLayout = (RelativeLayout) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    this.backWarningText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final void setViewModel(LocalizationManager viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final LocalizationManager viewModelLocal = this.viewModel;
    // Mask 0x3 covers the viewModel bit 0x1 and the initial bit 0x2. The first pass after invalidateAll()
    // therefore sets the label even when no view model has been set yet.
    long viewModelChanged = dirtyFlags & 0x3L;
    // With no view model, the label is null and the text is written as null.
    String backWarningLabel = viewModelChanged != 0L && viewModelLocal != null ? viewModelLocal.getLabel("lbl_do_not_press_back") : null;
    if (viewModelChanged != 0L) {
        TextViewBindings.setTextIfChanged(this.backWarningText, backWarningLabel);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the initial bit, so a new binding or a full invalidation rewrites the label on
        // its next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
