package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.melbevio.pop.R;

public final class AdapterScanPayBankAccountsBinding extends AdapterScanPayBankAccountsBaseBinding {

  /**
   * Starts with every bit set. The constructor then narrows it to a single bit.
   */
  public long mDirtyFlags = -1L;

  public AdapterScanPayBankAccountsBinding(e_2 bindingComponent, View root) {
    super(root, bindingComponent);
    Object[] bindings = ViewDataBinding.A(bindingComponent, root, 1, null, null);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    y();
  }

  @Override
  public final void y() {
    synchronized(this) {
        // This binding uses only one flag bit.
        mDirtyFlags = 0x1L;
    }
    D();
  }

  @Override
  public final boolean x() {
    synchronized(this) {
        // Read under the same lock that the writers use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean B(Object localFieldObject, int fieldId, int index) {
    // No observed field exists, so no field change ever marks this binding dirty.
    return false ;
  }

  @Override
  public final void p() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
