/*
 * Binds a quick menu item layout that has no variables. It maps two views, the root LinearLayout
 * and an icon, and runs binding passes that only clear the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

public final class QuickMenuItemBinding extends QuickMenuItemBaseBinding {
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Every bit set until the constructor's invalidateAll replaces it with 1.
    */
   public long dirtyFlags = -1L;

   public QuickMenuItemBinding(DataBindingComponent component, View view) {
      // Two slots and no included layouts.
      this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIndexes));
   }

   private QuickMenuItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (LinearLayout) bindings[0]);
      // View with an id but no bindings; only its type is checked
      AppCompatImageView ivQuickMenuIcon = (AppCompatImageView) bindings[1];
      this.container.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so a pass only clears the flag, making hasPendingBindings false.
         this.dirtyFlags = 0L;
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
         // One bit is enough to mark a pending pass until the next executeBindings.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   static {
      // The icon sits in slot 1, matching the constructor's cast.
      viewIndexes.put(R.id.ivQuickMenuIcon, 1);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
