/*
 * Binds an intro layout that has no bound variables. The constructor maps four views (a root
 * ConstraintLayout, a ViewPager, a swipe text and a TabLayout), hands them to the base class and
 * marks the binding dirty. executeBindings only clears that mark, because no view takes a bound
 * value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.melbevio.pop.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings({"all", "deprecation"})
public final class IntroBinding extends TabPagerBinding {
  // Maps layout ids to binding slots so mapBindings also finds views that have an id but no
  // binding expression; slot 0 is the root.
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vpIntro, 1);
    sViewsWithIds.put(R.id.tvSwipeToContinue, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
  }

  public long mDirtyFlags = -1L;
  public IntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 4 is the total slot count, covering slots 0 to 3; includes are null because this
      // layout embeds no other binding.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private IntroBinding(DataBindingComponent bindingComponent, View root, Object[] paramObject) {
      super(bindingComponent, root, (ConstraintLayout) paramObject[0], (TabLayout) paramObject[3], (TextView) paramObject[2], (ViewPager) paramObject[1]);
    // Clears the marker tag mapBindings used to find the root, leaving the view's tag free.
    this.constraintLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
