/*
 * Binds a single text row. setVariable with id 58 stores the value in contentView, sets bit 0x1
 * and requests a rebind. executeBindings then casts the value to InsuranceFeature and writes its
 * feature title into the text view, either on that bit or on invalidateAll's full-rebind bit 0x8.
 */
package app.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.InsuranceFeature;
import com.melbevio.pop.R;

import app.databinding2.ContentBinding;
import app.binding4.TextViewBindings;

public final class SimpleTextBinding extends ContentBinding  {

  /**
   * Bit 0x8 is the full rebind set by invalidateAll(). p() also reacts to 0x1, which nothing in this class
   * sets.
   */
  public long mDirtyFlags = -1L;
  /** The row's feature, set through setVariable(BR.item, ...). */
  public Object contentView;
  public SimpleTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Requests two view slots with no id map, so only the root RelativeLayout and the TextView
    // cast below are found.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private SimpleTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    ((RelativeLayout) this.iconView).setTag(null);
    ((TextView) this.contentLayout).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is in the only mask used (0x9), so the first pass sets the title text.
        mDirtyFlags = 0x8L;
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
    // The cast happens here on every pass, not in setVariable. A value of another type therefore
    // throws ClassCastException during the rebind.
    InsuranceFeature tvTitle = (InsuranceFeature) contentView;
    java.lang.String tvTitleGetInsuranceFeatureTitle = null;
    // With no feature set, null is passed as the text.
    if (((dirtyFlags & 0x9L) != 0)) {
        if (tvTitle != null) {
            // read tvTitle.getInsuranceFeatureTitle()
            tvTitleGetInsuranceFeatureTitle = tvTitle.getInsuranceFeatureTitle();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindings.setTextIfChanged((TextView) this.contentLayout, tvTitleGetInsuranceFeatureTitle);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        if (variableId == 58) {
            this.contentView = variable;
            synchronized (this) {
                // This bit, together with 0x8, forms the 0x9 mask that executeBindings tests
                // before reading the title.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(58);
            requestRebind();
            return true;
        }
        // Any id other than 58 is rejected and the stored value is left as it was.
        return false;
    }
}
