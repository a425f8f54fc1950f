/*
 * Binds an input field row whose edit text, input layout and hint view come from
 * InputFieldBinding. setVariable accepts no id, so only invalidateAll's 0x20 drives
 * executeBindings. On that pass it paints the layout's prefix text black, removes the edit text's
 * focus-change listener, and sets both the layout hint and the hint view's text to null.
 */
package app.binding3;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import app.binding4.TextViewBindings;

public final class DependantInputBinding extends InputFieldBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lblDependant, 4);
  }
  /**
   * Only invalidateAll() sets a bit here (0x20). No shown setter raises 0x1, 0x4 or 0x8, so each branch in p()
   * runs on the full-rebind pass.
   */
  public long mDirtyFlags = -1L;
  public DependantInputBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Requests five view slots. Slot 4 is the label registered in sViewsWithIds, and slots 0 to 3
    // are cast in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DependantInputBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root
        , (com.utilities.widget.MyEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.etValue.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.tilValue.setTag(null);
    this.tvHint.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 is in all three masks used by executeBindings (0x21, 0x24, 0x28), so the pass this
        // triggers runs every branch.
        mDirtyFlags = 0x20L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int lblDependantAndroidColorBlackBlack = 0;
    if (((dirtyFlags & 0x21L) != 0)) {
        if ((dirtyFlags & 0x21L) != 0) {
            dirtyFlags |= 0x40L;
        }
        // read @color/black
        lblDependantAndroidColorBlackBlack = getColorFromResource(tilValue, R.color.black);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        // Passing null drops any focus-change listener set earlier on the edit text.
        this.etValue.setOnFocusChangeListener(null);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.tilValue.setHint(null);
        TextViewBindings.setTextIfChanged(this.tvHint, null);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        // ColorStateList.valueOf wraps the single black color so it applies in every view state.
        this.tilValue.setPrefixTextColor(ColorStateList.valueOf(lblDependantAndroidColorBlackBlack));
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
