/*
 * Binds one string, text, into an image view. setText records bit 0x1 and schedules a rebind, and
 * executeBindings passes the text to the image loader on the first pass and after each change.
 * setVariable routes property id 35 to setText and refuses any other id.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import com.melbevio.pop.R;

/**
 * Bit 0x1 marks a new text; bit 0x2 is the initial bit set by invalidateAll().
 */
public final class ImageTextBinding extends TextValueBinding {
  public long mDirtyFlags = -1L;
  public final AppCompatImageView imageView;

  public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
    // Maps two binding slots: slot 0 is the root RelativeLayout and slot 1 is the image view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.imageView = (AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the initial bit 0x2, so the first pass loads the image even if setText is never called
    // and text is still null.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final void setText(String text) {
    this.text = text;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String textLocal = text;
    // Mask 0x3 joins the text bit and the initial bit. The text is given as the image source, with
    // no fallback drawable.
    if ((dirtyFlags & 0x3L) != 0L) {
      ViewBindingAdapters.loadImageWithFallback(this.imageView, textLocal, null, null, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 35:
                setText((String) variable);
                return true;
        }
        return false;
    }
}
