/*
 * Binds the welcome layout's views to a step number and an enabled flag. The step decides whether
 * the action button and a second image are visible, and the enabled flag picks the tint of both
 * images. Setters store the value, set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits and only updates views whose inputs changed. The texts and root have no bound
 * values.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"all", "deprecation"})
public final class WelcomeBinding extends SplashBaseBinding {
  // Ids for views without expressions; titleText, subtitleText and footerText are found through
  // slots 5, 6 and 4.
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.melbevio.pop.R.id.tvWelcomeTo, 4);
    sViewsWithIds.put(com.melbevio.pop.R.id.tvLbl, 5);
    sViewsWithIds.put(com.melbevio.pop.R.id.tvSLbl, 6);
  }
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mboundView1;

  // Dirty bits: 0x1 enabled, 0x2 step, 0x4 full invalidate. The constructor's invalidateAll
  // replaces the starting -1 with 0x4.
  public long mDirtyFlags = -1L;
  public WelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] paramObject) {
      // Slot 3 is the button, 2 the icon, 5, 6 and 4 the title, subtitle and footer; slot 0 is the
      // root and slot 1 the second image kept here.
      super(bindingComponent, root, (Button) paramObject[3], (androidx.appcompat.widget.AppCompatImageView) paramObject[2], (TextView) paramObject[5], (TextView) paramObject[6], (TextView) paramObject[4]);
      this.actionButton.setTag(null);
      this.iconImage.setTag(null);
      ((LinearLayout) paramObject[0]).setTag(null);
      this.mboundView1 = ((androidx.appcompat.widget.AppCompatImageView) paramObject[1]);
      this.mboundView1.setTag(null);
      root.setTag(com.melbevio.pop.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both masks 0x5 and 0x6, so a full invalidate recomputes tint and
      // visibility together.
      mDirtyFlags = 0x4L;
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
    public void setEnabled(boolean Enabled) {
      this.enabled = Enabled;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // The 49 and 69 used by these setters are the property ids setVariable maps to them.
      notifyPropertyChanged(49);
      super.requestRebind();
    }
    @Override
    public void setStep(int Step) {
      this.step = Step;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(69);
      super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock keeps bits set by setters during this pass for the next rebind.
      mDirtyFlags = 0;
    }
    boolean enabled = this.enabled;
    int step = this.step;
    int enabledMboundView1Color = 0;
    int enabledIconImageColor = 0;
    boolean stepViewVISIBLETypeStepViewVISIBLEViewGONEStep4 = false;
    boolean stepViewGONETypeStepViewGONEViewVISIBLEStep0 = false;
    // These VISIBLE defaults are never applied, because the views are updated only under the same
    // 0x6 mask that recomputes them.
    int stepViewGONEViewVISIBLE = View.VISIBLE;
    int stepViewVISIBLEViewGONE = View.VISIBLE;

    // 0x5 is enabled or a full invalidate: true resolves blackPearl and false white, each resolved
    // through the image's own resources.
    if ((dirtyFlags & 0x5L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {
            if (enabled) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }


        // read enabled ? @color/blackPearl : @color/white
        enabledMboundView1Color = enabled ? ViewDataBinding.getColorFromResource(this.mboundView1, com.melbevio.pop.R.color.blackPearl) : ViewDataBinding.getColorFromResource(this.mboundView1, com.melbevio.pop.R.color.white);
        // read enabled ? @color/blackPearl : @color/white
        enabledIconImageColor = enabled ? ViewDataBinding.getColorFromResource(this.iconImage, com.melbevio.pop.R.color.blackPearl) : ViewDataBinding.getColorFromResource(this.iconImage, com.melbevio.pop.R.color.white);
    }
    // 0x6 is step or a full invalidate. Step 4 makes the button and image VISIBLE; step 0 makes
    // both GONE; step 2 makes the button GONE and the image VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {

            // read step == 4
            stepViewVISIBLETypeStepViewVISIBLEViewGONEStep4 = (step) == (4);
            // read step == 0
            stepViewGONETypeStepViewGONEViewVISIBLEStep0 = (step) == (0);
        if ((dirtyFlags & 0x6L) != 0) {
            if (stepViewVISIBLETypeStepViewVISIBLEViewGONEStep4) {
                    dirtyFlags |= 0x40L;
            } else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (stepViewGONETypeStepViewGONEViewVISIBLEStep0) {
                    dirtyFlags |= 0x10L;
            } else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read step == 4 ? View.VISIBLE : View.GONE
        stepViewVISIBLEViewGONE = ((stepViewVISIBLETypeStepViewVISIBLEViewGONEStep4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read step == 0 ? View.GONE : View.VISIBLE
        stepViewGONEViewVISIBLE = ((stepViewGONETypeStepViewGONEViewVISIBLEStep0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Visibility is set only when step or a full invalidate marked the flags, so an enabled
        // change alone leaves it untouched.
        this.actionButton.setVisibility(stepViewVISIBLEViewGONE);
        this.mboundView1.setVisibility(stepViewGONEViewVISIBLE);
    }
    // image tint lists need API 21
    if ((dirtyFlags & 0x5L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {

        // ColorStateList.valueOf gives a single colour for every state, so the tint does not vary
        // with pressed or focused state.
        this.iconImage.setImageTintList(ColorStateList.valueOf(enabledIconImageColor));
        this.mboundView1.setImageTintList(ColorStateList.valueOf(enabledMboundView1Color));
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // A null Boolean or Integer is unboxed by safeUnbox rather than throwing; it becomes
            // false or 0.
            case 49:
                setEnabled(safeUnbox((Boolean) variable));
                return true;
            case 69:
                setStep(safeUnbox((Integer) variable));
                return true;
        }
        return false;
    }
}
