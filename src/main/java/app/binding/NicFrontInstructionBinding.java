/*
 * Binds an instruction screen's views to a LocalizationManager, a presenter fragment and a
 * biometricEnabled flag, and opens a capture fragment when the button is tapped. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock, then updates only the views those bits affect: the translated texts,
 * the root background colour and, on a full invalidate, the click listener. The included toolbar
 * binding is invalidated, checked for pending work and executed along with this one, and it
 * receives the same lifecycle owner.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.document.capture.PassportCaptureFragment;
import app.document.capture.PassportInstructionFragment;
import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;
import app.util.UiHelper;

@SuppressWarnings({"all", "deprecation"})
public final class NicFrontInstructionBinding extends BiometricBaseBinding implements ClickListener.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are 14 slots; the root in slot 0 includes the toolbar layout at slot 11, so
    // mapBindings puts a binding, not a view, in that slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {com.melbevio.pop.R.layout.toolbar});
    // These ids have no expressions and are mapped to slots 12 and 13 only so mapBindings finds
    // them; the constructor keeps neither.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.melbevio.pop.R.id.ivSelfieIcon, 12);
    sViewsWithIds.put(com.melbevio.pop.R.id.cvDocuments, 13);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView lblCardBlurred;
  @NonNull
  public final android.widget.TextView lblCardValid;
  // listeners
  public final ClickListener mCallback4;

  // Dirty bits: 0x1 toolbar changed, 0x2 biometricEnabled, 0x4 presenter, 0x8 strings, 0x10 full
  // invalidate. The starting -1 is replaced with 0x10 by invalidateAll in the constructor before
  // any pass runs.
  public long mDirtyFlags = -1L;
  public NicFrontInstructionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private NicFrontInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] paramObject) {
      // Slots go to the base class in its parameter order: 10 for the button, 11 for the toolbar,
      // then 2 to 6 and 1 for the labels and title. Slots 0 and 7 to 9 are kept in this class.
      super(bindingComponent, root, (Button) paramObject[10], (ToolbarBinding) paramObject[11], (TextView) paramObject[2], (TextView) paramObject[3], (TextView) paramObject[4], (TextView) paramObject[5], (TextView) paramObject[6], (TextView) paramObject[1]);
    this.gotItButton.setTag(null);
      this.mboundView0 = ((android.widget.RelativeLayout) paramObject[0]);
      this.mboundView0.setTag(null);
      this.mboundView1 = ((android.widget.TextView) paramObject[7]);
      this.mboundView1.setTag(null);
      this.lblCardBlurred = ((android.widget.TextView) paramObject[8]);
      this.lblCardBlurred.setTag(null);
      this.lblCardValid = ((android.widget.TextView) paramObject[9]);
      this.lblCardValid.setTag(null);
    // Registers the toolbar as a child binding so it is tracked with this one; the null check
    // skips this when mapBindings found no toolbar in slot 11.
    if (this.toolbar != null) {
      setContainedBinding(this.toolbar);
    }
    this.lblNicInstructionFirst.setTag(null);
    this.lblNicInstructionSecondThird.setTag(null);
    this.lblInstructionDescriptionFirst.setTag(null);
    this.lblInstructionDescriptionSecond.setTag(null);
    this.lblInstructionDescriptionThird.setTag(null);
    this.lblCaptureTitle.setTag(null);
      // Lets the library find this binding from the root view later.
      root.setTag(com.melbevio.pop.R.id.dataBinding, this);
      // listeners
      mCallback4 = new ClickListener(this, 1);
    // Runs last, so the first rebind sees every view field and mCallback4 already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-invalidate bit; 0x10 falls inside both masks 0x12 and 0x18 and is the
      // sole trigger for the listener, so one pass reloads texts, background and listener.
      mDirtyFlags = 0x10L;
    }
    // The toolbar is invalidated too, or its views would keep stale values after a full
    // invalidate.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts, so callers waiting on this also wait for
    // it.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

    @Override
    public void setStrings(@Nullable LocalizationManager Strings) {
      this.strings = Strings;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      // The 36 is the property id setVariable routes to this setter; observers of this binding are
      // told that property changed.
      notifyPropertyChanged(36);
      super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable PassportInstructionFragment Presenter) {
      this.presenter = Presenter;
      synchronized(this) {
        // The presenter bit 0x4 matches neither mask in executeBindings, so a new presenter
        // updates no view; onItemClicked reads the field at tap time instead.
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(38);
      super.requestRebind();
    }
    @Override
    public void setBiometricEnabled(boolean BiometricEnabled) {
      this.biometricEnabled = BiometricEnabled;
      synchronized(this) {
        // With this bit set, the next pass recomputes the root background from the new flag.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(49);
      super.requestRebind();
    }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the included toolbar as well, so its observers follow the same
    // lifecycle.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only tracked field here and is the toolbar; any other id returns false
    // and schedules nothing.
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
    // Only field id 0 marks the toolbar dirty and returns true to ask for a rebind; any other
    // field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and clearing the flags under the lock means a setter called during this pass sets
    // fresh bits for the next rebind rather than having them wiped here.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read into locals once; a setter that runs after this read still leaves its bit
    // set, so the next pass picks it up.
    boolean presenterBiometricEnabled = biometricEnabled;
    java.lang.String stringsMsgInstructionDescriptionSecond = null;
    int biometricEnabledViewColorWhiteViewColorBlackViewBackgroundColor = 0;
    java.lang.String stringsBtnGotIt = null;
    java.lang.String stringsLblCardPlacement = null;
    java.lang.String stringsLblNicInstructionFirst = null;
    java.lang.String stringsLblCardValid = null;
    java.lang.String stringsMsgInstructionDescriptionFirst = null;
    java.lang.String stringsMsgInstructionDescriptionThird = null;
    java.lang.String stringsTtlCapturePassport = null;
    java.lang.String stringsLblNicInstructionSecondThird = null;
    java.lang.String stringsLblCardBlurred = null;
    LocalizationManager presenterStrings = strings;

    // 0x12 is biometricEnabled or a full invalidate. For example, after setBiometricEnabled(true)
    // the flags are 0x2, 0x2 & 0x12 is nonzero, and the colour resolves to black using
    // mboundView0's resources; false gives white.
    if ((dirtyFlags & 0x12L) != 0) {
        if ((dirtyFlags & 0x12L) != 0) {
            if (presenterBiometricEnabled) {
                    dirtyFlags |= 0x40L;
            } else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read biometricEnabled ? @color/black : @color/white
        biometricEnabledViewColorWhiteViewColorBlackViewBackgroundColor = presenterBiometricEnabled ? ViewDataBinding.getColorFromResource(this.mboundView0, com.melbevio.pop.R.color.black) : ViewDataBinding.getColorFromResource(this.mboundView0, com.melbevio.pop.R.color.white);
    }
    // 0x18 is strings or a full invalidate; when strings is null every text local stays null and
    // is still passed to setTextIfChanged below.
    if (((dirtyFlags & 0x18L) != 0) && (presenterStrings != null)) {
        // read strings.getString("msg_instruction_description_second")
        stringsMsgInstructionDescriptionSecond = presenterStrings.getString("msg_instruction_description_second");
        // read strings.getString("btn_got_it")
        stringsBtnGotIt = presenterStrings.getString("btn_got_it");
        // read strings.getString("lbl_card_placement")
        stringsLblCardPlacement = presenterStrings.getString("lbl_card_placement");
        // read strings.getString("lbl_nic_instruction_first")
        stringsLblNicInstructionFirst = presenterStrings.getString("lbl_nic_instruction_first");
        // read strings.getString("lbl_card_valid")
        stringsLblCardValid = presenterStrings.getString("lbl_card_valid");
        // read strings.getString("msg_instruction_description_first")
        stringsMsgInstructionDescriptionFirst = presenterStrings.getString("msg_instruction_description_first");
        // read strings.getString("msg_instruction_description_third")
        stringsMsgInstructionDescriptionThird = presenterStrings.getString("msg_instruction_description_third");
        // read strings.getString("ttl_capture_passport")
        stringsTtlCapturePassport = presenterStrings.getString("ttl_capture_passport");
        // read strings.getString("lbl_nic_instruction_second_third")
        stringsLblNicInstructionSecondThird = presenterStrings.getString("lbl_nic_instruction_second_third");
        // read strings.getString("lbl_card_blurred")
        stringsLblCardBlurred = presenterStrings.getString("lbl_card_blurred");
    }
    // Only a full invalidate attaches the listener, since mCallback4 is final and never needs
    // re-attaching.
    if ((dirtyFlags & 0x10L) != 0) {

        this.gotItButton.setOnClickListener(mCallback4);
    }
    // Texts use the same mask as the lookups above. For example, setStrings alone leaves 0x8,
    // which passes this check but fails the 0x12 background check, so only the texts change.
    if ((dirtyFlags & 0x18L) != 0) {

        TextViewBindings.setTextIfChanged(this.gotItButton, stringsBtnGotIt);
        TextViewBindings.setTextIfChanged(this.lblNicInstructionFirst, stringsLblNicInstructionFirst);
        TextViewBindings.setTextIfChanged(this.lblInstructionDescriptionFirst, stringsMsgInstructionDescriptionFirst);
        TextViewBindings.setTextIfChanged(this.lblInstructionDescriptionSecond, stringsMsgInstructionDescriptionSecond);
        TextViewBindings.setTextIfChanged(this.lblNicInstructionSecondThird, stringsLblNicInstructionSecondThird);
        TextViewBindings.setTextIfChanged(this.lblCaptureTitle, stringsTtlCapturePassport);
        TextViewBindings.setTextIfChanged(this.mboundView1, stringsLblCardPlacement);
        TextViewBindings.setTextIfChanged(this.lblCardBlurred, stringsLblCardBlurred);
        TextViewBindings.setTextIfChanged(this.lblCardValid, stringsLblCardValid);
        TextViewBindings.setTextIfChanged(this.lblInstructionDescriptionThird, stringsMsgInstructionDescriptionThird);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // A new ColorDrawable is created on every pass that matches this mask.
        this.mboundView0.setBackground(new ColorDrawable(biometricEnabledViewColorWhiteViewColorBlackViewBackgroundColor));
    }
    // Runs the toolbar's pending bindings in the same pass, after this binding's own views.
    executeBindingsOn(this.toolbar);
  }
  // Both callback arguments are ignored, and a tap does nothing while presenter is null.
  @Override
  public final void onItemClicked(android.view.View callbackArg_0, int callbackArg_1) {
    // presenter
    PassportInstructionFragment presenter = this.presenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
        // This bundle carries the presenter's idType and callingFrom and goes to addFragment
        // separately; the fragment's own arguments are a different, empty Bundle.
        Bundle bundle = new Bundle();
        bundle.putString("idType", presenter.idType);
        bundle.putString("callingFrom", presenter.callingFrom);
        // The fragment is added through the shared UiHelper instance using the presenter's context
        // and the main frame layout as container.
        UiHelper uiHelper = UiHelper.getInstance();
        Context context = presenter.context;
        Bundle arguments = new Bundle();
        Fragment fragment = new PassportCaptureFragment();
        fragment.setArguments(arguments);
        // opens the capture screen inside the main frame layout
        uiHelper.addFragment(context, fragment, "NicFrontFragment", bundle, com.melbevio.pop.R.id.frameLayoutMain, 2, false);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Each case unboxes or casts to the setter's type; a wrong object type for a known id
            // throws ClassCastException.
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 38:
                setPresenter((PassportInstructionFragment) variable);
                return true;
            case 49:
                setBiometricEnabled(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
