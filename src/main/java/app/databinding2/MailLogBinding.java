/*
 * Connects the download-log button to a ButtonModel. A click reaches onItemClicked through
 * callback3, which reads whatever model is current at that moment and posts null to its
 * clickEvent. No view reads the model during executeBindings, so setting it changes only what the
 * next click acts on.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import com.melbevio.pop.R;
import uimodel.ButtonModel;

/**
 * Binds one variable, buttonModel, on bit 0x1. Bit 0x2 is set only by invalidateAll() and makes the next pass
 * attach the click listener.
 */
public final class MailLogBinding extends ActionButtonBaseBinding implements ClickListener.ClickHandler {

  /**
   * Maps the toolbar view id to slot 2, so mapBindings fills that slot for a view that carries no
   * binding expression.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final ClickListener callback3;

  static {
    sViewsWithIds.put(R.id.toolbar_mail_log, 2);
  }

  public MailLogBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root CoordinatorLayout, 1 is the button and 2 is the toolbar text
    // view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MailLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[1]);
    AppCompatTextView toolbarMailLog = (AppCompatTextView) bindings[2];
    this.buttonApDownloadLog.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    callback3 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setButtonModel(ButtonModel buttonModel) {
    this.buttonModel = buttonModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(94);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only property id 94, the id that setButtonModel announces, is accepted.
    if (variableId == 94) {
      setButtonModel((ButtonModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClicked(View callbackArg_0, int sourceId) {
    // Copies the field into a local, so the null check and the call use the same reference.
    ButtonModel buttonModelLocal = buttonModel;
    if ((buttonModelLocal) != (null)) {
        buttonModelLocal.clickEvent.setValue(null);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    // The listener is attached only on a pass that sees the initial bit; later passes leave it in
    // place.
    if ((dirtyFlags & 0x2L) != 0L) {
        buttonApDownloadLog.setOnClickListener(callback3);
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
