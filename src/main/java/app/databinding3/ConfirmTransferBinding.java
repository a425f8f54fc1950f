/*
 * Binds a transfer confirmation sheet. Seven setters store the source and destination BankAccount,
 * the amount, currencyCode, localizer, actionHandler and detailsModel; each one marks its own bit
 * in mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the
 * lock. It then refreshes only the views whose inputs changed: bank logos and names, masked
 * account numbers, the amount line, the currencyCode text with its visibility, and the localized
 * labels. The close icon and the confirm button both use this object as their click callback.
 * onItemClick routes their ids to detailsModel, which is read at click time and drives no view.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.listeners3.IndexedClickListener;
import transfer.TransferListener;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.BankAccount;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class ConfirmTransferBinding
  extends KycBaseBinding
  implements IndexedClickListener.Callback
{
  /**
   * Maps the ivBsHolder view id to slot 15 of the bindings array, so mapBindings finds that view
   * by id rather than by a binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * One bit per input: 1 secondaryDetails, 2 detailsModel, 4 primaryDetails, 8 amount, 0x10
   * currencyCode, 0x20 actionHandler, 0x40 localizer and 0x80 full rebind. Every read and write of
   * it holds this object's lock.
   */
  public long mDirtyFlags = -1L;
  /**
   * Click forwarders with ids 1 and 2. executeBindings attaches mCallback15 to the close icon and
   * mCallback16 to the confirm button, and both call back into onItemClick.
   */
  public final IndexedClickListener mCallback15;
  public final IndexedClickListener mCallback16;
  
  static
  {
    sViewsWithIds.put(R.id.ivBsHolder, 15);
  }
  
  public ConfirmTransferBinding(DataBindingComponent bindingComponent, View view)
  {
    // Collects 16 views under the root, in slots 0 to 15, and hands the array to the private
    // constructor.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
  }
  
  private ConfirmTransferBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view, (ConstraintLayout) bindings[0], (Button) bindings[14], (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[9], (TextView) bindings[7], (TextView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[4],
        (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[10]);
    // ivBsHolder has no field of its own; the cast only checks its type
    AppCompatImageView bottomSheetHolder = (AppCompatImageView) bindings[15];
    // Once mapBindings has run, the layout's binding tags have done their job, so each bound
    // view's tag is reset to null.
    rootLayout.setTag(null);
    confirmButton.setTag(null);
    primaryBankLogo.setTag(null);
    closeIcon.setTag(null);
    secondaryBankLogo.setTag(null);
    primaryAccountNumber.setTag(null);
    amountValue.setTag(null);
    amountLabel.setTag(null);
    primaryBankName.setTag(null);
    descriptionValue.setTag(null);
    descriptionLabel.setTag(null);
    fromAccountLabel.setTag(null);
    toAccountLabel.setTag(null);
    secondaryAccountNumber.setTag(null);
    secondaryBankName.setTag(null);
    // Registers this binding on the root view so it can be looked up from that view later.
    view.setTag(R.id.dataBinding, this);
    // Created once here, so the same listeners are reused on every rebind. The id each one carries
    // decides the branch taken in onItemClick.
    mCallback15 = new IndexedClickListener(this, 1);
    mCallback16 = new IndexedClickListener(this, 2);
    // Sets only the full-rebind bit and schedules the first pass, which is also the pass that
    // attaches the click listeners.
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are bound, so there is no field change to react to.
    return false;
  }
  
  @Override
  public final void setAmount(Double amount)
  {
    // Example: with only bit 8 set, executeBindings matches mask 0xa8 and rewrites the amount
    // line, but skips the account and label blocks.
    this.amount = amount;
    synchronized (this)
    {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }
  
  @Override
  public final void setPrimaryDetails(BankAccount primaryDetails)
  {
    this.primaryDetails = primaryDetails;
    synchronized (this)
    {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }
  
  @Override
  public final void setCurrencyCode(String currencyCode)
  {
    // This value becomes descriptionValue's text. An empty or null string hides both
    // descriptionValue and descriptionLabel on the next pass.
    this.currencyCode = currencyCode;
    synchronized (this)
    {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }
  
  @Override
  public final void setLocalizer(LocalizationManager localizer)
  {
    // Bit 0x40 refreshes the five localized texts. A null localizer clears them.
    this.localizer = localizer;
    synchronized (this)
    {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }
  
  @Override
  public final void setDetailsModel(TransferListener detailsModel)
  {
    // detailsModel drives no view. onItemClick reads it when a click arrives, so a change takes
    // effect on the next tap.
    this.detailsModel = detailsModel;
    synchronized (this)
    {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }
  
  @Override
  public final void setSecondaryDetails(BankAccount secondaryDetails)
  {
    this.secondaryDetails = secondaryDetails;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(84);
    requestRebind();
  }
  
  @Override
  public final void setActionHandler(AppUtils actionHandler)
  {
    // The handler instance is only null-checked; the formatting itself goes through static
    // AppUtils methods. Its bit 0x20 is part of masks 0xa1, 0xa4 and 0xa8, so swapping it
    // reformats both account numbers and the amount.
    this.actionHandler = actionHandler;
    synchronized (this)
    {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(91);
    requestRebind();
  }
  
  @Override
  public final void onItemClick(View view, int sourceId)
  {
    // Id 1 comes from the close icon and id 2 from the confirm button. Any other id does nothing,
    // and so does a null detailsModel.
    if (sourceId != 1)
    {
      if (sourceId == 2)
      {
        // Reads the field at click time, so the latest detailsModel gets the event.
        TransferListener handler = detailsModel;
        if (handler != null)
        {
          handler.onConfirmClick();
        }
      }
    }
    else
    {
      TransferListener handler = detailsModel;
      if (handler != null)
      {
        handler.onIconClick();
      }
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Taking and zeroing the bits in one locked step means a setter that runs during this pass
      // marks a fresh bit and triggers another rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Inputs are copied to locals once, so each value used below stays the same for the whole
    // pass.
    BankAccount secondary = secondaryDetails;
    BankAccount primary = primaryDetails;
    Double amountBoxed = amount;
    String description = currencyCode;
    AppUtils handler = actionHandler;
    LocalizationManager strings = localizer;
    String secondaryNumber;
    String secondaryLogo;
    String secondaryName;
    // Mask 0xa1 is secondaryDetails, actionHandler or full rebind. The account number is needed
    // whenever it may be re-masked, while the logo and name (mask 0x81) do not depend on
    // actionHandler.
    if ((dirtyFlags & 0xa1L) != 0L)
    {
      secondaryNumber = secondary != null ? secondary.getAccountNumber() : null;
      if ((dirtyFlags & 0x81L) != 0L && secondary != null)
      {
        secondaryLogo = secondary.getBankLogoPath();
        secondaryName = secondary.getBankName();
      }
      else
      {
        secondaryName = null;
        secondaryLogo = null;
      }
    }
    else
    {
      secondaryNumber = null;
      secondaryName = null;
      secondaryLogo = null;
    }
    String primaryLogo;
    String primaryNumber;
    String primaryName;
    // Same split for the primary account: mask 0xa4 for the number, 0x84 for the logo and name.
    if ((dirtyFlags & 0xa4L) != 0L)
    {
      if ((dirtyFlags & 0x84L) != 0L && primary != null)
      {
        primaryLogo = primary.getBankLogoPath();
        primaryName = primary.getBankName();
      }
      else
      {
        primaryLogo = null;
        primaryName = null;
      }
      if (primary != null)
      {
        primaryNumber = primary.getAccountNumber();
      }
      else
      {
        primaryNumber = null;
      }
    }
    else
    {
      primaryNumber = null;
      primaryLogo = null;
      primaryName = null;
    }
    // safeUnbox turns a null amount into 0.0, so the amount line can still be built.
    double amountUnboxed = (dirtyFlags & 0xa8L) != 0L ? ViewDataBinding.safeUnbox(amountBoxed) : 0.0;
    // Visible by default, and hidden only when the currencyCode text is null or empty. For
    // example, currencyCode "" gives GONE for both description views.
    int descriptionVisibility = View.VISIBLE;
    long descriptionDirty = dirtyFlags & 0x90L;
    if (descriptionDirty != 0L)
    {
      boolean empty = TextUtils.isEmpty(description);
      if (descriptionDirty != 0L)
      {
        dirtyFlags |= empty ? 512L : 256L;
      }
      if (empty)
      {
        descriptionVisibility = View.GONE;
      }
    }
    String maskedPrimaryNumber;
    String maskedSecondaryNumber;
    String amountText;
    // 0xad is the union of the three masks tested below, so this block runs when either account
    // number or the amount needs new text.
    if ((dirtyFlags & 0xadL) != 0L)
    {
      // Without actionHandler the masked number is null, and the view is cleared.
      if ((dirtyFlags & 0xa4L) != 0L && handler != null)
      {
        maskedPrimaryNumber = AppUtils.maskDigits(primaryNumber);
      }
      else
      {
        maskedPrimaryNumber = null;
      }
      if ((dirtyFlags & 0xa8L) != 0L)
      {
        String formattedAmount = handler != null ? AppUtils.formatMoney(amountUnboxed) : null;
        // The amount line is the txt_mur resource string, then two spaces, then the formatted
        // amount.
        amountText = amountValue.getResources().getString(R.string.txt_mur) + "  " + formattedAmount;
      }
      else
      {
        amountText = null;
      }
      if ((dirtyFlags & 0xa1L) != 0L && handler != null)
      {
        maskedSecondaryNumber = AppUtils.maskDigits(secondaryNumber);
      }
      else
      {
        maskedSecondaryNumber = null;
      }
    }
    else
    {
      amountText = null;
      maskedPrimaryNumber = null;
      maskedSecondaryNumber = null;
    }
    long labelsDirty = dirtyFlags & 0xc0L;
    String confirmText;
    String amountLabelText;
    String fromLabelText;
    String descriptionHint;
    String toLabelText;
    // Labels come from the localizer only when it or a full rebind is dirty. A null localizer
    // yields null for all five labels.
    if (labelsDirty != 0L && strings != null)
    {
      toLabelText = strings.getString("lbl_to_account");
      fromLabelText = strings.getString("lbl_from_account");
      amountLabelText = strings.getString("lbl_amount");
      descriptionHint = strings.getString("hnt_description");
      confirmText = strings.getString("btn_confirm_transfer");
    }
    else
    {
      confirmText = null;
      amountLabelText = null;
      fromLabelText = null;
      descriptionHint = null;
      toLabelText = null;
    }
    // Listeners are attached only on a full rebind (0x80), the bit that invalidateAll sets.
    if ((dirtyFlags & 0x80L) != 0L)
    {
      confirmButton.setOnClickListener(mCallback16);
      closeIcon.setOnClickListener(mCallback15);
    }
    if (labelsDirty != 0L)
    {
      TextViewBindings.setTextIfChanged(confirmButton, confirmText);
      TextViewBindings.setTextIfChanged(amountLabel, amountLabelText);
      TextViewBindings.setTextIfChanged(descriptionLabel, descriptionHint);
      TextViewBindings.setTextIfChanged(fromAccountLabel, fromLabelText);
      TextViewBindings.setTextIfChanged(toAccountLabel, toLabelText);
    }
    if ((dirtyFlags & 0x84L) != 0L)
    {
      // loadImageWithFallback receives only the logo path; its three other arguments are null.
      ViewBindingAdapters.loadImageWithFallback(primaryBankLogo, primaryLogo, null, null, null);
      TextViewBindings.setTextIfChanged(primaryBankName, primaryName);
    }
    if ((0x81L & dirtyFlags) != 0L)
    {
      ViewBindingAdapters.loadImageWithFallback(secondaryBankLogo, secondaryLogo, null, null, null);
      TextViewBindings.setTextIfChanged(secondaryBankName, secondaryName);
    }
    if ((dirtyFlags & 0xa4L) != 0L)
    {
      TextViewBindings.setTextIfChanged(primaryAccountNumber, maskedPrimaryNumber);
    }
    if ((dirtyFlags & 0xa8L) != 0L)
    {
      TextViewBindings.setTextIfChanged(amountValue, amountText);
    }
    // Both description views get the same visibility, so the label is hidden whenever its value
    // is.
    if ((dirtyFlags & 0x90L) != 0L)
    {
      TextViewBindings.setTextIfChanged(descriptionValue, description);
      descriptionValue.setVisibility(descriptionVisibility);
      descriptionLabel.setVisibility(descriptionVisibility);
    }
    if ((dirtyFlags & 0xa1L) != 0L)
    {
      TextViewBindings.setTextIfChanged(secondaryAccountNumber, maskedSecondaryNumber);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // True while any input bit is still waiting for executeBindings.
    synchronized (this)
    {
      if (mDirtyFlags != 0L)
      {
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
      // Replaces all bits with the full-rebind bit alone. Every mask tested in executeBindings
      // contains 0x80, so all views refresh.
      mDirtyFlags = 128L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // These ids match those each setter passes to notifyPropertyChanged. A value of the
            // wrong type fails the cast with a ClassCastException.
            case 11:
                setAmount((Double) variable);
                return true;
            case 26:
                setPrimaryDetails((BankAccount) variable);
                return true;
            case 30:
                setCurrencyCode((String) variable);
                return true;
            case 36:
                setLocalizer((LocalizationManager) variable);
                return true;
            case 53:
                setDetailsModel((TransferListener) variable);
                return true;
            case 84:
                setSecondaryDetails((BankAccount) variable);
                return true;
            case 91:
                setActionHandler((AppUtils) variable);
                return true;
        }
        return false;
    }
}
