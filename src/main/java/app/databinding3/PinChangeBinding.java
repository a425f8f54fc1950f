/*
 * Binds a three-field PIN change form built from OtpView inputs. Three InverseBindingListener
 * objects each mark their own dirty bit and request a rebind when onChange is called.
 * executeBindings then re-reads the fields in turn and enables the primary button only when all
 * three hold exactly four characters. The loading flag switches the three icon tints, and the
 * strings fill the labels and button text. A click on the button reaches onItemClick, which asks
 * the view model to show an error.
 */
package app.databinding3;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.listeners3.IndexedClickListener;
import app.offer.ContentView;
import com.melbevio.pop.R;
import com.mukesh.OtpView;
import localization.LocalizationManager;

public final class PinChangeBinding
  extends OtpBinding
  implements IndexedClickListener.Callback
{
  /**
   * Slots 9 to 11 are found by view id rather than by tag, which is why the constructor clears no
   * tag on the OtpViews.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray();
  /**
   * Marks bit 0x10 under the binding's own monitor, the same lock the setters and executeBindings
   * use. It then requests a rebind so the enable check runs again.
   */
  public final InverseBindingListener oldPinWatcher = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      PinChangeBinding binding;
      synchronized (PinChangeBinding.this)
      {
        binding = PinChangeBinding.this;
        binding.dirtyFlags |= 0x10L;
      }
      binding.requestRebind();
    }
  };
  /**
   * Same pattern with bit 0x8.
   */
  public final InverseBindingListener newPinWatcher = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      PinChangeBinding binding;
      synchronized (PinChangeBinding.this)
      {
        binding = PinChangeBinding.this;
        binding.dirtyFlags |= 8L;
      }
      binding.requestRebind();
    }
  };
  /**
   * Same pattern with bit 0x20. All three watcher bits fall inside mask 0x78.
   */
  public final InverseBindingListener confirmPinWatcher = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      PinChangeBinding binding;
      synchronized (PinChangeBinding.this)
      {
        binding = PinChangeBinding.this;
        binding.dirtyFlags |= 0x20L;
      }
      binding.requestRebind();
    }
  };
  /**
   * The bits are 0x1 loading, 0x2 view model, 0x4 strings, 0x8, 0x10 and 0x20 for the watchers,
   * and 0x40 everything.
   */
  public long dirtyFlags = -1L;
  public final IndexedClickListener mCallback4;
  
  static
  {
    idToIndex.put(R.id.etOldPin, 9);
    idToIndex.put(R.id.etNewPin, 10);
    idToIndex.put(R.id.etConfirmPin, 11);
  }
  
  public PinChangeBinding(DataBindingComponent component, View view)
  {
    this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, idToIndex));
  }
  
  private PinChangeBinding(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, (Button)bindings[8], (OtpView)bindings[11], (OtpView)bindings[10], (OtpView)bindings[9], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[2], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[1]);
    primaryButton.setTag(null);
    iconFirst.setTag(null);
    iconSecond.setTag(null);
    iconThird.setTag(null);
    ((ScrollView)bindings[0]).setTag(null);
    labelFirst.setTag(null);
    labelSecond.setTag(null);
    labelThird.setTag(null);
    labelFourth.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Its id 1 is never checked, because onItemClick treats every click the same.
    mCallback4 = new IndexedClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void setStrings(LocalizationManager localizationManager)
  {
    strings = localizationManager;
    synchronized (this)
    {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }
  
  @Override
  public final void setLoading(boolean value)
  {
    // Stored as isBusy. Only the icon tints depend on it.
    isBusy = value;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }
  
  @Override
  public final void setViewModel(ContentView contentView)
  {
    // Bit 0x2 is in no mask of executeBindings. The view model is read only when the button is
    // clicked.
    viewModel = contentView;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }
  
  @Override
  public final void onItemClick(View view, int callbackId)
  {
    // Ignores the callback id. A null view model makes the click do nothing.
    ContentView model = viewModel;
    if (model != null) {
      model.showError();
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    boolean highlighted = isBusy;
    LocalizationManager localization = strings;
    long themeDirty = dirty & 0x41L;
    int secondIconColor;
    int thirdIconColor;
    int firstIconColor;
    if (themeDirty != 0L)
    {
      if (themeDirty != 0L)
      {
        long withBits;
        long extraBit;
        if (highlighted)
        {
          withBits = dirty | 0x100L | 0x400L;
          extraBit = 65536L;
        }
        else
        {
          withBits = dirty | 0x80L | 0x200L;
          extraBit = 32768L;
        }
        dirty = withBits | extraBit;
      }
      // Example: isBusy true tints all three icons aquamarine, and false tints them blackPearl.
      AppCompatImageView second = iconSecond;
      secondIconColor = highlighted ? ViewDataBinding.getColorFromResource(second, R.color.aquamarine)
          : ViewDataBinding.getColorFromResource(second, R.color.blackPearl);
      AppCompatImageView third = iconThird;
      thirdIconColor = highlighted ? ViewDataBinding.getColorFromResource(third, R.color.aquamarine)
          : ViewDataBinding.getColorFromResource(third, R.color.blackPearl);
      firstIconColor = highlighted ? ViewDataBinding.getColorFromResource(iconFirst, R.color.aquamarine)
          : ViewDataBinding.getColorFromResource(iconFirst, R.color.blackPearl);
    }
    else
    {
      firstIconColor = 0;
      secondIconColor = 0;
      thirdIconColor = 0;
    }
    // 0x78 is any watcher bit or a full refresh. Field lengths are read only then.
    long textDirty = dirty & 0x78L;
    boolean oldPinComplete;
    if (textDirty != 0L)
    {
      CharSequence text = otpThird.getText();
      // A null text counts as length 0. Only exactly 4 counts as complete, so 3 and 5 characters
      // both fail.
      oldPinComplete = (text != null ? text.length() : 0) == 4;
      if (textDirty != 0L)
      {
        if (oldPinComplete) {
          // The bits 0x4000 and 0x1000 act as flags local to this pass. They gate the next read,
          // so otpSecond is read only if otpThird is complete, and otpFirst only if both are.
          dirty |= 0x4000L;
        } else {
          dirty |= 0x2000L;
        }
      }
    }
    else
    {
      oldPinComplete = false;
    }
    String confirmLabel;
    String compareError;
    String oldPinLabel;
    String newPinLabel;
    String continueText;
    if ((dirty & 0x44L) != 0L && localization != null)
    {
      confirmLabel = localization.getString("lbl_confirm_new_mpin");
      compareError = localization.getString("err_pin_compare");
      oldPinLabel = localization.getString("lbl_old_mpin");
      newPinLabel = localization.getString("lbl_new_mpin");
      continueText = localization.getString("btn_continue");
    }
    else
    {
      continueText = null;
      confirmLabel = null;
      compareError = null;
      oldPinLabel = null;
      newPinLabel = null;
    }
    boolean oldAndNewComplete;
    if ((dirty & 0x4000L) != 0L)
    {
      CharSequence text = otpSecond.getText();
      oldAndNewComplete = (text != null ? text.length() : 0) == 4;
    }
    else
    {
      oldAndNewComplete = false;
    }
    long textDirtyAgain = dirty & 0x78L;
    if (textDirtyAgain != 0L)
    {
      if (!oldPinComplete) {
        oldAndNewComplete = false;
      }
      if (textDirtyAgain != 0L)
      {
        if (oldAndNewComplete) {
          dirty |= 0x1000L;
        } else {
          dirty |= 0x800L;
        }
      }
    }
    else
    {
      oldAndNewComplete = false;
    }
    boolean confirmPinComplete;
    if ((dirty & 0x1000L) != 0L)
    {
      CharSequence text = otpFirst.getText();
      confirmPinComplete = (text != null ? text.length() : 0) == 4;
    }
    else
    {
      confirmPinComplete = false;
    }
    long enableDirty = dirty & 0x78L;
    // Example: with lengths 4, 4, 4 for otpThird, otpSecond and otpFirst the button is enabled; 4,
    // 4, 3 or 4, 2, 4 disables it. The enabled state is written only when a watcher bit or 0x40 is
    // set.
    boolean allComplete = enableDirty != 0L ? oldAndNewComplete ? confirmPinComplete : false : false;
    if (enableDirty != 0L) {
      primaryButton.setEnabled(allComplete);
    }
    if ((0x40L & dirty) != 0L)
    {
      // Runs only on a full refresh, so the click listener and the three watchers are handed to
      // the views once per invalidateAll.
      primaryButton.setOnClickListener(mCallback4);
      TextViewBindings.setTextWatcher(otpFirst, null, null, oldPinWatcher);
      TextViewBindings.setTextWatcher(otpSecond, null, null, newPinWatcher);
      TextViewBindings.setTextWatcher(otpThird, null, null, confirmPinWatcher);
    }
    if ((dirty & 0x44L) != 0L)
    {
      // labelSecond gets the compare-error string and the button the continue text. A null
      // LocalizationManager sets all five to null.
      TextViewBindings.setTextIfChanged(primaryButton, continueText);
      TextViewBindings.setTextIfChanged(labelFirst, confirmLabel);
      TextViewBindings.setTextIfChanged(labelSecond, compareError);
      TextViewBindings.setTextIfChanged(labelThird, newPinLabel);
      TextViewBindings.setTextIfChanged(labelFourth, oldPinLabel);
    }
    // setImageTintList exists from API 21, so below that the tints are not applied.
    if (((dirty & 0x41L) != 0L) && (ViewDataBinding.getBuildSdkInt() >= 21))
    {
      iconFirst.setImageTintList(ColorStateList.valueOf(firstIconColor));
      iconSecond.setImageTintList(ColorStateList.valueOf(secondIconColor));
      iconThird.setImageTintList(ColorStateList.valueOf(thirdIconColor));
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Sets only 0x40, replacing the initial -1. Because 0x40 lies in the masks 0x41, 0x44 and
      // 0x78, the first pass attaches the watchers and fills all views.
      dirtyFlags = 64L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int fieldId, Object object, int changeId)
  {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false.
                setLoading(safeUnbox((Boolean) variable));
                return true;
            case 53:
                setViewModel((ContentView) variable);
                return true;
        }
        return false;
    }
}
