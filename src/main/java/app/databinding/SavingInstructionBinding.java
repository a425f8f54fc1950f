/*
 * Concrete binding for a saving-instruction row whose only kept view is the goal-instruction
 * title. It binds nothing: the setters and executeBindings change no view, so the inflated content
 * is shown as is. The dirty flags only track whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;

public final class SavingInstructionBinding extends BaseSavingInstructionBinding {

  /**
   * Maps three ids to slots 1 to 3 of a 4-slot array; slot 0 is the root layout, and slot 3
   * becomes the title passed to the base class.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.melbevio.pop.R.id.rlSavingInstructionContainer, 1);
    sViewsWithIds.put(com.melbevio.pop.R.id.ivTickImage, 2);
    sViewsWithIds.put(com.melbevio.pop.R.id.tvGoalInstructionTitle, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public SavingInstructionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SavingInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatTextView) bindings[3]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(com.melbevio.pop.R.id.dataBinding, this);
    // Marks a pass as pending; that pass only clears the flags.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int state) {
      return false;
  }

  /**
   * Accepts the strings but stores nothing and requests no rebind; setLoading below behaves the
   * same way.
   */
  @Override
  public final void setLocalizedStrings(LocalizationManager LocalizedStrings) {
  }

  @Override
  public final void setLoading(boolean Loading) {
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false; no view is touched.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    /**
     * Returns false for every id, so neither setter can be reached through this method.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
