/*
 * Binds a list-row layout made of a divider and a text view to one variable, isVisible, which
 * picks the divider's background colour. setIsVisible stores the flag, raises bit 1 in dirtyFlags
 * and requests a rebind. executeBindings then resolves separatorDark for true and separator for
 * false and paints the divider when bit 1 or the full-invalidate bit 64 is pending. The base
 * type's other setters are accepted and change nothing.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import app.util.AppUtils;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class VehicleDetailsRowBinding extends ItemHeaderBinding {
   /**
    * The untagged ivOperator, tvOperator and ivForwardArrow go to slots 2 to 4 of the 5-slot
    * array; slot 1 (divider) and slot 3 (text) go to the superclass.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Bit 1 means isVisible changed and bit 64 means everything; it is read and cleared under
    * synchronized(this).
    */
   public long dirtyFlags;

   static {
      viewIndexes.put(R.id.ivOperator, 2);
      viewIndexes.put(R.id.tvOperator, 3);
      viewIndexes.put(R.id.ivForwardArrow, 4);
   }

   public VehicleDetailsRowBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
   }

   private VehicleDetailsRowBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (View)views[1], (TextView)views[3]);
      this.dirtyFlags = -1L;
      this.divider.setTag((Object)null);
      ((RelativeLayout)views[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int fieldValue) {
      return false;
   }

   public final boolean onNotifyChange(Object object) {
      return false;
   }

   /**
    * Only isVisible affects this layout; the viewModel, text colour and presenter setters raise no
    * bit.
    */
   @Override
   public final void setViewModel(LocalizationManager viewModel) {
   }

   @Override
   public final void setIsVisible(boolean isVisible) {
      this.mIsVisible = isVisible;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(49);
      this.requestRebind();
   }

   @Override
   public final void setTextColor(int color) {
   }

   @Override
   public final void setPresenter(AppUtils presenter) {
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      boolean isVisible = this.mIsVisible;
      // 0x41 selects the isVisible bit 1 or bit 64. For example, setIsVisible(true) raises bit 1,
      // so the next pass paints the divider with separatorDark.
      long visibleDirty = dirty & 0x41L;
      int color;
      if (visibleDirty != 0L) {
         if (visibleDirty != 0L) {
            dirty |= isVisible ? 256L : 128L;
         }

         View view;
         int colorRes;
         if (isVisible) {
            view = this.divider;
            colorRes = R.color.separatorDark;
         } else {
            view = this.divider;
            colorRes = R.color.separator;
         }

         color = ViewDataBinding.getColorFromResource(view, colorRes);
      } else {
         // Never applied, because the background is set only under the same 0x41 mask.
         color = 0;
      }

      if ((dirty & 0x41L) != 0L) {
         ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(color));
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces any pending bits; 64 alone passes the 0x41 check.
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 49:
                // A null Boolean unboxes to false, which gives the separator colour.
                setIsVisible(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
