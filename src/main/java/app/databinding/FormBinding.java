/*
 * Concrete binding for the form views of BaseFormBinding plus a country-code layout and a header
 * text; it binds no variables, so setVariable rejects every id. A full rebind (bit 0x8 from
 * invalidateAll) resolves fixed colours from resources, clears texts and hints, and sets length
 * limits. It also underlines the submit hint and registers mCheckedListener on the NIC radio
 * button. When that listener reports a change it sets bit 0x4 and requests a rebind.
 * executeBindings then reads isChecked() and gives the e-mail field a 14 or 10 character limit.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.CompoundButtonBindings;
import app.binding4.TextViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

public final class FormBinding extends BaseFormBinding {

  /**
   * Maps ids of views with no binding expressions to slots 24 to 36 of the 37-element array; these
   * views are located but not kept in fields.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.melbevio.pop.R.id.etName, 24);
    sViewsWithIds.put(com.melbevio.pop.R.id.etMobileNumber, 25);
    sViewsWithIds.put(com.melbevio.pop.R.id.etEmail, 26);
    sViewsWithIds.put(com.melbevio.pop.R.id.rgIdType, 27);
    sViewsWithIds.put(com.melbevio.pop.R.id.rlCountry, 28);
    sViewsWithIds.put(com.melbevio.pop.R.id.rvSelectCountry, 29);
    sViewsWithIds.put(com.melbevio.pop.R.id.etCountry, 30);
    sViewsWithIds.put(com.melbevio.pop.R.id.spinnerCountry, 31);
    sViewsWithIds.put(com.melbevio.pop.R.id.tilNicOrPassport, 32);
    sViewsWithIds.put(com.melbevio.pop.R.id.acCity, 33);
    sViewsWithIds.put(com.melbevio.pop.R.id.etPostalCode, 34);
    sViewsWithIds.put(com.melbevio.pop.R.id.llTC, 35);
    sViewsWithIds.put(com.melbevio.pop.R.id.llBottom, 36);
  }
  // views
  public final TextInputLayout tilCountryCode;
  public final AppCompatTextView tvFormHeader;
  // Inverse Binding Event Handlers
  public final CheckedListener mCheckedListener = new CheckedListener();
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8. Bit 0x8 marks
   * a full rebind and 0x4 a NIC check change.
   */
  public long mDirtyFlags = -1L;

  public FormBinding(DataBindingComponent bindingComponent, View root) {
    // Slots 0 to 23 are read by the private constructor; slots 24 to 36 hold the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
  }

  private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot given for each argument must line up with BaseFormBinding's parameter order; for
    // example, slot 22 is the submit button and slot 9 the e-mail field.
    super(bindingComponent, root
        , (Button) bindings[22]
        , (AppCompatCheckBox) bindings[21]
        , (AppCompatCheckBox) bindings[19]
        , (CardView) bindings[7]
        , (MyEditText) bindings[13]
        , (MyEditText) bindings[15]
        , (MyEditText) bindings[9]
        , (AppCompatRadioButton) bindings[5]
        , (AppCompatRadioButton) bindings[6]
        , (TextInputLayout) bindings[12]
        , (TextInputLayout) bindings[14]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[3]
        , (TextInputLayout) bindings[2]
        , (TextInputLayout) bindings[1]
        , (TextInputLayout) bindings[17]
        , (TextView) bindings[16]
        , (AppCompatTextView) bindings[10]
        , (TextView) bindings[23]
        , (TextView) bindings[4]
        , (TextView) bindings[20]
        );
    this.btnSubmit.setTag(null);
    this.cbTermsAccepted.setTag(null);
    this.cbMarketingOptIn.setTag(null);
    this.cvContainer.setTag(null);
    this.etName.setTag(null);
    this.etMobileNumber.setTag(null);
    this.etEmail.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.tvFormHeader = (AppCompatTextView) bindings[11];
    this.tvFormHeader.setTag(null);
    this.tilCountryCode = (TextInputLayout) bindings[18];
    this.tilCountryCode.setTag(null);
    this.rbIdTypeNic.setTag(null);
    this.rbIdTypePassport.setTag(null);
    this.tilName.setTag(null);
    this.tilMobileNumber.setTag(null);
    this.tilEmail.setTag(null);
    this.tilCountry.setTag(null);
    this.tilNicOrPassport.setTag(null);
    this.tilCity.setTag(null);
    this.tilPostalCode.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvDescription.setTag(null);
    this.tvTermsLink.setTag(null);
    this.tvSubmitHint.setTag(null);
    // Registering the binding on the root under the dataBinding id lets the library find it from
    // the view.
    root.setTag(com.melbevio.pop.R.id.dataBinding, this);
    // Schedules the first pass, which styles the views and attaches the checked listener.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int state) {
      return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshotting and clearing the flags under the lock keeps a check change reported during this
    // pass for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int cvContainerBackgroundTintVal;
    int rbIdTypePassportTextColorVal;
    int tvSubmitHintTextColorVal;
    int tvDescriptionTextColorVal;
    int tvTermsLinkTextColorVal;
    int rbIdTypeNicTextColorVal;
    int tilNicOrPassportPrefixTextColorVal;
    int cbMarketingOptInTextColorVal;
    int cbTermsAcceptedTextColorVal;
    int tvSubtitleTextColorVal;
    // Matches on a full rebind. The card tint is resolved from the white colour resource, and
    // every text and prefix colour from blackPearl, using each view's context.
    if ((dirtyFlags & 0x9L) != 0) {
      dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L
          | 0x400000L | 0x1000000L;
      cvContainerBackgroundTintVal = ViewDataBinding.getColorFromResource(this.cvContainer, com.melbevio.pop.R.color.white);
      rbIdTypePassportTextColorVal = ViewDataBinding.getColorFromResource(this.rbIdTypePassport, com.melbevio.pop.R.color.blackPearl);
      tvSubmitHintTextColorVal = ViewDataBinding.getColorFromResource(this.tvSubmitHint, com.melbevio.pop.R.color.blackPearl);
      tvDescriptionTextColorVal = ViewDataBinding.getColorFromResource(this.tvDescription, com.melbevio.pop.R.color.blackPearl);
      tvTermsLinkTextColorVal = ViewDataBinding.getColorFromResource(this.tvTermsLink, com.melbevio.pop.R.color.blackPearl);
      rbIdTypeNicTextColorVal = ViewDataBinding.getColorFromResource(this.rbIdTypeNic, com.melbevio.pop.R.color.blackPearl);
      tilNicOrPassportPrefixTextColorVal = ViewDataBinding.getColorFromResource(this.tilNicOrPassport, com.melbevio.pop.R.color.blackPearl);
      cbMarketingOptInTextColorVal = ViewDataBinding.getColorFromResource(this.cbMarketingOptIn, com.melbevio.pop.R.color.blackPearl);
      cbTermsAcceptedTextColorVal = ViewDataBinding.getColorFromResource(this.cbTermsAccepted, com.melbevio.pop.R.color.blackPearl);
      tvSubtitleTextColorVal = ViewDataBinding.getColorFromResource(this.tvSubtitle, com.melbevio.pop.R.color.blackPearl);
    } else {
      cbMarketingOptInTextColorVal = 0;
      cbTermsAcceptedTextColorVal = 0;
      tvSubtitleTextColorVal = 0;
      cvContainerBackgroundTintVal = 0;
      rbIdTypePassportTextColorVal = 0;
      tvSubmitHintTextColorVal = 0;
      tvDescriptionTextColorVal = 0;
      tvTermsLinkTextColorVal = 0;
      rbIdTypeNicTextColorVal = 0;
      tilNicOrPassportPrefixTextColorVal = 0;
    }
    // the e-mail field's length limit follows the selected ID type
    int etEmailMaxLength;
    // Reads the radio button's live state rather than a bound variable: NIC checked gives 14, and
    // passport (NIC unchecked) gives 10. 0xc matches on a full rebind or after CheckedListener
    // sets 0x4.
    if ((dirtyFlags & 0xcL) != 0) {
      boolean idTypeNicChecked = this.rbIdTypeNic.isChecked();
      dirtyFlags |= idTypeNicChecked ? 0x200L : 0x100L;
      etEmailMaxLength = idTypeNicChecked ? 14 : 10;
    } else {
      etEmailMaxLength = 0;
    }
    // On a full rebind each label below receives null text and each input layout a null hint.
    if ((dirtyFlags & 0xaL) != 0) {
      {
        TextViewBindings.setTextIfChanged(this.btnSubmit, (CharSequence) null);
        TextViewBindings.setTextIfChanged(this.cbTermsAccepted, (CharSequence) null);
        TextViewBindings.setTextIfChanged(this.cbMarketingOptIn, (CharSequence) null);
        TextViewBindings.setTextIfChanged(this.tvFormHeader, (CharSequence) null);
        this.tilCountryCode.setHint((CharSequence) null);
        TextViewBindings.setTextIfChanged(this.rbIdTypeNic, (CharSequence) null);
        TextViewBindings.setTextIfChanged(this.rbIdTypePassport, (CharSequence) null);
        this.tilName.setHint((CharSequence) null);
        this.tilMobileNumber.setHint((CharSequence) null);
        this.tilEmail.setHint((CharSequence) null);
        this.tilCountry.setHint((CharSequence) null);
        this.tilNicOrPassport.setHint((CharSequence) null);
        this.tilCity.setHint((CharSequence) null);
        this.tilPostalCode.setHint((CharSequence) null);
        TextViewBindings.setTextIfChanged(this.tvTitle, (CharSequence) null);
        TextViewBindings.setTextIfChanged(this.tvSubtitle, (CharSequence) null);
        TextViewBindings.setTextIfChanged(this.tvTermsLink, (CharSequence) null);
        TextViewBindings.setTextIfChanged(this.tvSubmitHint, (CharSequence) null);
      }
    }
    // Applies the colours resolved above; both checkboxes, the description and the submit hint
    // also use their colour for links.
    if ((dirtyFlags & 0x9L) != 0) {
      this.cbTermsAccepted.setTextColor(cbTermsAcceptedTextColorVal);
      this.cbTermsAccepted.setLinkTextColor(cbTermsAcceptedTextColorVal);
      this.cbMarketingOptIn.setTextColor(cbMarketingOptInTextColorVal);
      this.rbIdTypeNic.setTextColor(rbIdTypeNicTextColorVal);
      this.rbIdTypePassport.setTextColor(rbIdTypePassportTextColorVal);
      this.tilNicOrPassport.setPrefixTextColor(ColorStateList.valueOf(tilNicOrPassportPrefixTextColorVal));
      this.tvSubtitle.setTextColor(tvSubtitleTextColorVal);
      this.tvDescription.setTextColor(tvDescriptionTextColorVal);
      this.tvDescription.setLinkTextColor(tvDescriptionTextColorVal);
      this.tvTermsLink.setTextColor(tvTermsLinkTextColorVal);
      this.tvSubmitHint.setTextColor(tvSubmitHintTextColorVal);
      this.tvSubmitHint.setLinkTextColor(tvSubmitHintTextColorVal);
      // setBackgroundTintList exists only from API 21, so older builds skip the card tint.
      if (ViewDataBinding.getBuildSdkInt() >= 21)
        this.cvContainer.setBackgroundTintList(ColorStateList.valueOf(cvContainerBackgroundTintVal));
    }
    // Done only on a full rebind: the name and mobile limits are fixed at 30, and the listener and
    // underline need no per-change update.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindings.setMaxLength(this.etName, 30);
      TextViewBindings.setMaxLength(this.etMobileNumber, 30);
      CompoundButtonBindings.setCheckedChangeListener(this.rbIdTypeNic, null, mCheckedListener);
      ViewBindingAdapters.setUnderline(this.tvSubmitHint);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Uses the limit computed from the NIC state in this same pass, so the e-mail limit tracks
      // every check change.
      TextViewBindings.setMaxLength(this.etEmail, etEmailMaxLength);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns 0x8, dropping any pending 0x4. 0x8 alone passes every mask tested (0x9, 0xa, 0xc,
      // 0x8), so the e-mail limit is still recomputed.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True from invalidateAll or a check change until the next executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Listener registered on the NIC radio button; it records that the checked state changed but
   * reads no value itself.
   */
  private class CheckedListener implements InverseBindingListener {

      CheckedListener() {}

      @Override
      public final void onChange() {
          // Locks the outer binding, the same monitor executeBindings uses, so the bit cannot be
          // lost between that method's snapshot and reset.
          synchronized(FormBinding.this) {
            FormBinding.this.mDirtyFlags |= 0x4L;
          }
          // The rebind pass then recomputes the e-mail length limit from isChecked().
          FormBinding.this.requestRebind();
      }
  }

    /**
     * No variable ids belong to this layout, so every call returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
