/*
 * Binds one member row of a new-request contact list. It finds the row's views once through
 * ViewDataBinding.mapBindings, hands the typed ones to the base class, and tags the root with
 * itself. The layout has no binding expressions or variables, so the dirty-flag cycle only records
 * that an initial pass is due and then clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

public final class NewRequestMemberBinding extends NewRequestMemberBindingBase {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 has no entry here and holds the
   * row container.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ciNewRequestMInitials, 1);
    sViewsWithIds.put(R.id.llSplitContactNameNumberContainer, 2);
    sViewsWithIds.put(R.id.tvNewRequestMContactTitle, 3);
    sViewsWithIds.put(R.id.tvNewRequestMContactNumber, 4);
    sViewsWithIds.put(R.id.ivNewRequestMArrow, 5);
  }
  /**
   * All bits stay set until the constructor's invalidateAll() narrows the value to 0x1.
   */
  public long dirtyFlags = -1L;

  public NewRequestMemberBinding(final DataBindingComponent bindingComponent, final View root) {
    // Six slots: the container in slot 0 plus the five ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private NewRequestMemberBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]);
    // views without fields are still type-checked
    AppCompatImageView arrow = (AppCompatImageView) bindings[5];
    LinearLayout nameNumberContainer = (LinearLayout) bindings[2];
    // Runs after mapBindings has finished using the views, and leaves the container with a null
    // tag.
    this.contactContainer.setTag(null);
    // Stores this binding under the data-binding tag id so it can be retrieved from the root view.
    root.setTag(R.id.dataBinding, this);
    // Marks the initial pass as pending and requests it.
    this.invalidateAll();
  }

  @Override
  public final boolean onFieldChange(final int fieldId, final Object localFieldId, final int bindingVersion) {
    // No observable fields are registered, so no field change can require a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Nothing is bound here; the pass only clears pending work so hasPendingBindings turns
        // false.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True right after construction (0x1) until the next executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
