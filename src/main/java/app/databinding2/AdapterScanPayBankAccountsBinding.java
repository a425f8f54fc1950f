/*
 * A data binding for a layout with a single LinearLayout root. It has no variables and no observed
 * fields. It only tracks whether a rebind is pending: the constructor marks one, and executing the
 * bindings clears it without writing anything to the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melbevio.pop.R;

public final class AdapterScanPayBankAccountsBinding extends ContainerBaseBinding {

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the single 0x1
   * bit. Any non-zero value means a rebind is pending.
   */
  public long mDirtyFlags = -1L;

  public AdapterScanPayBankAccountsBinding(DataBindingComponent bindingComponent, View root) {
    super(root, bindingComponent);
    // The count of 1 says the layout maps one view, so bindings[0] is the root LinearLayout.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets a later lookup from the view find this same
    // instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object localFieldObject, int index) {
    // With no observable fields there is nothing whose change could require a rebind.
    return false ;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole rebind, since no view has a bound expression.
        mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
