/*
 * Binds a payment screen's views to seven variables: a login flag, QR code details carrying
 * merchant data and offers, a loading view that receives clicks, a bank account adapter, an offer,
 * a formatting helper and a localization manager. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and writes only the views whose bits are set. The included offer layout is held as a child
 * binding, and pending checks, invalidation, lifecycle owner and execution are all forwarded to
 * it. Two click listeners route back through onItemClicked to the loading view.
 */
package app.scanpay.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.currency.BankAccountAdapter;
import app.databinding2.OfferBaseBinding;
import app.offer.LoadingView;
import androidx.appcompat.content.res.AppCompatResources;
import app.contact.ImageCaptureHelper;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.FundTransferDetails;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.QrCodeDetails;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import localization.LocalizationManager;

/**
 * Gets most of its view fields from the base binding, whose constructor receives them in a fixed
 * order from the mapped bindings array. It handles the two click listeners it creates itself.
 */
public final class UpiAmountBinding extends ProfileFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Describes the one included layout for a 33-slot bindings array, so mapBindings creates a
     * child binding for the included offer layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 1 and its binding lands in slot 17, which the
        // constructor casts to OfferBaseBinding and passes on as the header.
        sIncludes.setIncludes(1, new String[] {"layout_offer_view"}, new int[] {17}, new int[] {com.melbevio.pop.R.layout.layout_offer_view});
        // Maps view ids to slots 18 to 32 so mapBindings can find views that carry ids but no
        // binding tags; slot 19 is read twice below, once for the base and once for tvInitials.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbevio.pop.R.id.rl, 18);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvInitials, 19);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvMerchantUpiId, 20);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvUpiMerchantName, 21);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlEnterAmount, 22);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlCurrencyDropdown, 23);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvCurrencyTypeDropDown, 24);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivdropdown, 25);
        sViewsWithIds.put(com.melbevio.pop.R.id.spCurrency, 26);
        sViewsWithIds.put(com.melbevio.pop.R.id.vDividerAmount, 27);
        sViewsWithIds.put(com.melbevio.pop.R.id.tv_error_amount, 28);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlTip, 29);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvCurrencyTypeDropDownTip, 30);
        sViewsWithIds.put(com.melbevio.pop.R.id.vDividerEnterTipAmount, 31);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvErrorForEnteredTipAmount, 32);
    }
    // holder for used values
    public long mDirtyFlags = -1L;
    // This layout's names for the views the base binding holds (the amount and description
    // fields, the offer header, the account row, the description box) and the initials view.
    public final AppCompatEditText etAmount;
    public final MyEditText etDesc;
    public final OfferBaseBinding header;
    public final LinearLayout accountLayout;
    public final TextInputLayout tilAmount;
    public final TextView tvInitials;
    /**
     * Set on btnSave; built with this handler and id 2, which onItemClicked maps to the loading
     * view's showError.
     */
    public final ClickListener mProfileModelRetry;
    /**
     * Set on tvLabel9; built with this handler and id 1, which onItemClicked maps to the loading
     * view's onTimeout.
     */
    public final ClickListener mProfileModelShowError;

    /**
     * Resolves every tagged and id-bearing view under root into a 33-entry array before the
     * private constructor casts its slots.
     */
    public UpiAmountBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order matters: each cast index must match the layout's tags or the id map above, and
     * the base constructor's parameter order. A mismatch gives a ClassCastException or puts the
     * wrong view in a field.
     */
    private UpiAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[16], (AppCompatEditText) bindings[6], (MyEditText) bindings[10],
                (AppCompatEditText) bindings[8], (OfferBaseBinding) bindings[17], (CircleImageView) bindings[2],
                (AppCompatImageView) bindings[25], (LinearLayout) bindings[14], (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[29], (RecyclerView) bindings[15], (Spinner) bindings[26],
                (TextInputLayout) bindings[9], (TextView) bindings[11], (TextView) bindings[13],
                (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[32], (TextView) bindings[19], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[20], (TextView) bindings[3], (AppCompatTextView) bindings[7], (TextView) bindings[21],
                (TextView) bindings[12], (View) bindings[27], (View) bindings[31]);
        this.etAmount = this.etName;
        this.etDesc = this.etEmail;
        this.header = this.includedHeader;
        this.accountLayout = this.llContainer;
        this.tilAmount = this.tilField;
        // Slot 19 also went to the base as one of its TextViews, so tvInitials and that base field
        // refer to the same view.
        this.tvInitials = (TextView) bindings[19];
        // Tags used only to locate views during mapping are cleared once the views are held in
        // fields.
        this.btnSave.setTag(null);
        this.etAmount.setTag(null);
        this.etDesc.setTag(null);
        this.etPhone.setTag(null);
        // Registering the header as a contained binding ties it to this parent; the null check
        // skips it when slot 17 held nothing.
        ViewDataBinding binding = this.header;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.ivProfile.setTag(null);
        this.accountLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.rvList.setTag(null);
        this.tilAmount.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        this.tvLabel4.setTag(null);
        this.tvLabel6.setTag(null);
        this.tvLabel7.setTag(null);
        this.tvLabel9.setTag(null);
        // Tagging the root with this binding lets a later lookup from the root view return this
        // instance instead of binding again.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // listeners
        mProfileModelRetry = new ClickListener(this, 2);
        mProfileModelShowError = new ClickListener(this, 1);
        // Sets the full-rebind bit so the first pass writes every view, including the one-time
        // listeners and length limits.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 from a header field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the child binding, so a header with queued changes also makes this
        // binding report pending work.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x200 alone is enough: every view-writing
                // mask in executeBindings includes it.
                mDirtyFlags = 512L;
        }
        // The header is invalidated too, so a full rebind of this screen also refreshes the offer
        // view.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the header binding, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        OfferBaseBinding changedHeader = (OfferBaseBinding) object;
        // Field id 0 is data binding's all-properties id, so a whole-object change on the header
        // sets bit 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLoggedIn(@Nullable Boolean loggedIn) {
        // Setters share one pattern: store the value, set its bit under the lock, announce the
        // property id and request a rebind. Here the bit is 0x2 and the id is 49, matching
        // setVariable.
        this.loggedIn = loggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
    @Override
    public final void setUserInfo(@Nullable QrCodeDetails userInfo) {
        // Bit 0x4 feeds the merchant, purpose, offers and masked-mobile sections, since masks
        // 0x384, 0x284 and 0x204 all contain it.
        this.userInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
    @Override
    public final void setProfileModel(@Nullable LoadingView profileModel) {
        // Bit 0x8 only reaches the header's listener; onItemClicked reads this field at click
        // time, so clicks see a new model even before the rebind runs.
        this.profileModel = profileModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }
    @Override
    public final void setState(@Nullable BankAccountAdapter stateModel) {
        // Bit 0x10 swaps the RecyclerView adapter.
        this.stateModel = stateModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setAccount(@Nullable OfferDetail account) {
        // Bit 0x40 drives the header's visibility, its offer and the cashback label.
        this.account = account;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }
    /**
     * Ignores its argument: nothing is stored and no bit is set, so it never causes a rebind.
     */
    @Override
    public final void setContactInfo(@Nullable BankAccount contactInfo) {
    }
    @Override
    public final void setCallbacks(@Nullable AppUtils callbacks) {
        // Bit 0x80 both hands the formatter to the header and gates masking and title-casing of
        // merchant data.
        this.callbacks = callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable LocalizationManager viewModel) {
        // Bit 0x100 refreshes every localized string and hands the manager to the header.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View view, int bindingId) {
        // The ids come from the two ClickListener fields: 1 for tvLabel9 and 2 for btnSave. Any
        // other id does nothing.
        switch(bindingId) {
            case 1: {
                LoadingView profileModel = this.profileModel;
                // A null model, for example before setProfileModel is called, makes the click a
                // no-op.
                if (profileModel != null) {
                    profileModel.onTimeout();
                }
                break;
            }
            case 2: {
                LoadingView profileModel = this.profileModel;
                if (profileModel != null) {
                    profileModel.showError();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are copied into locals once, so the whole pass works on the values seen at
        // this moment.
        Boolean loggedIn = this.loggedIn;
        QrCodeDetails userInfo = this.userInfo;
        LoadingView profileModel = this.profileModel;
        BankAccountAdapter stateModel = this.stateModel;
        OfferDetail account = this.account;
        AppUtils callbacks = this.callbacks;
        LocalizationManager viewModel = this.viewModel;

        // Mask 0x202 is the loggedIn bit plus the full-rebind bit; each section below pairs its
        // variable bits with 0x200 the same way.
        long loggedInFlags = dirtyFlags & 0x202L;
        int counterTextColor;
        Drawable accountLayoutBackground;
        if (loggedInFlags != 0L) {
                // read loggedIn
                boolean loggedInBoolean = ViewDataBinding.safeUnbox(loggedIn);
            if (loggedInFlags != 0L) {
                if(loggedInBoolean) {
                        // Bits above 0x200 only record which branch a condition took in this local
                        // copy; they never reach mDirtyFlags.
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // A null loggedIn unboxes to false, so the counter turns blackPearl; true gives
            // aquamarine.
            counterTextColor = ViewDataBinding.getColorFromResource(this.tilAmount, loggedInBoolean ? com.melbevio.pop.R.color.aquamarine : com.melbevio.pop.R.color.blackPearl);
            Context context;
            int backgroundRes;
            if (loggedInBoolean) {
                context = this.accountLayout.getContext();
                backgroundRes = com.melbevio.pop.R.drawable.rounded_corner_rectangle_sheet_white;
            } else {
                context = this.accountLayout.getContext();
                backgroundRes = com.melbevio.pop.R.drawable.customer_account_list_border;
            }
            // Loaded with the account row's context: true gives the white rounded sheet, while
            // false or null gives the bordered list drawable.
            accountLayoutBackground = AppCompatResources.getDrawable(context, backgroundRes);
        } else {
            // These defaults never reach the views, since the section that applies them uses the
            // same 0x202 mask.
            accountLayoutBackground = null;
            counterTextColor = 0;
        }

        String maskedMobileText;
        String formattedCreditorName;
        String chooseAccountText;
        String descriptionHint;
        String continueText;
        String creditorName;
        String viewAllOffersText;
        String payingToText;
        boolean offersIsNull;
        List<OfferDetail> offers;
        String tipText;
        String amountHint;
        boolean purposeIsNull;
        String profilePath;
        String purpose;
        // Entered when userInfo, callbacks, viewModel or a full rebind changed. Values that a
        // sub-mask skips stay null, but each is written only under that same sub-mask, so stale
        // nulls are never applied.
        if ((dirtyFlags & 0x384L) != 0L) {
            // read userInfo != null ? userInfo.resMerchantDetails : null
            FundTransferDetails merchantDetails = userInfo != null ? userInfo.getResMerchantDetails() : null;
            String mobileLabel = viewModel != null ? viewModel.getString("lbl_mobile_no") : null;
            String mobileNumber = merchantDetails != null ? merchantDetails.getCreditorMobileNumber() : null;
            // The lbl_mobile_no label is joined with the masked creditor number. With no callbacks
            // set the number part is null, even though maskDigits is static and callbacks only
            // gates it.
            maskedMobileText = ImageCaptureHelper.concat(mobileLabel, callbacks != null ? AppUtils.maskDigits(mobileNumber) : null);
            if ((dirtyFlags & 0x284L) != 0L) {
                if (merchantDetails != null) {
                    profilePath = merchantDetails.getProfilePath();
                    creditorName = merchantDetails.getCreditorName();
                } else {
                    profilePath = null;
                    creditorName = null;
                }
                // Title-casing is likewise gated on callbacks being set, while the raw
                // creditorName still goes to tvLabel4.
                if (callbacks != null) {
                    formattedCreditorName = AppUtils.toTitleCase(creditorName);
                } else {
                    formattedCreditorName = null;
                }
            } else {
                profilePath = null;
                creditorName = null;
                formattedCreditorName = null;
            }
            // Mask 0x204 limits the purpose and offers reads to userInfo changes or full rebinds.
            // The null test is kept for the empty-string fallback further down.
            long purposeFlags = dirtyFlags & 0x204L;
            if (purposeFlags != 0L) {
                // read userInfo.resMerchantDetails.purposeOfTransaction
                purpose = merchantDetails != null ? merchantDetails.getPurposeOfTransaction() : null;
                purposeIsNull = purpose == null;
                if (purposeFlags != 0L) {
                    dirtyFlags |= purposeIsNull ? 0x200000L : 0x100000L;
                }
            } else {
                purpose = null;
                purposeIsNull = false;
            }
            // A null list and an empty list end the same way: the view-all label is hidden.
            long offersFlags = dirtyFlags & 0x204L;
            if (offersFlags != 0L) {
                // read userInfo != null ? userInfo.offers : null
                offers = userInfo != null ? userInfo.getOffers() : null;
                offersIsNull = offers == null;
                if (offersFlags != 0L) {
                    if (offersIsNull) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                offers = null;
                offersIsNull = false;
            }
            // If the viewModel bit is set but the manager is null, every string stays null and
            // those nulls are written, clearing the texts and hints.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                chooseAccountText = viewModel.getString("lbl_choose_acc_to_pay");
                viewAllOffersText = viewModel.getString("lbl_view_all_offers");
                payingToText = viewModel.getString("lbl_paying_to");
                amountHint = viewModel.getString("hnt_amount");
                tipText = viewModel.getString("lbl_tip_or_convenience");
                descriptionHint = viewModel.getString("hnt_description");
                continueText = viewModel.getString("btn_continue");
            } else {
                chooseAccountText = null;
                descriptionHint = null;
                continueText = null;
                tipText = null;
                payingToText = null;
                amountHint = null;
                viewAllOffersText = null;
            }
        } else {
            // Nothing in userInfo, callbacks or viewModel changed, so all derived values stay at
            // defaults that no later section applies.
            continueText = null;
            payingToText = null;
            tipText = null;
            descriptionHint = null;
            amountHint = null;
            offers = null;
            purpose = null;
            purposeIsNull = false;
            offersIsNull = false;
            maskedMobileText = null;
            formattedCreditorName = null;
            creditorName = null;
            viewAllOffersText = null;
            chooseAccountText = null;
            profilePath = null;
        }

        long accountFlags = dirtyFlags & 0x240L;
        int offerContainerVisibility;
        if (accountFlags != 0L) {
            // read account == null
            boolean accountIsNull = account == null;
            if (accountFlags != 0L) {
                dirtyFlags |= accountIsNull ? 0x8000L : 0x4000L;
            }
            // A null account hides the whole offer view; a non-null one shows it.
            offerContainerVisibility = accountIsNull ? View.GONE : View.VISIBLE;
        } else {
            // This VISIBLE default is never applied, since the header section uses the same 0x240
            // mask.
            offerContainerVisibility = View.VISIBLE;
        }

        long merchantFlags = dirtyFlags & 0x204L;
        if (merchantFlags != 0L) {
            // read userInfo.resMerchantDetails.purposeOfTransaction == null ? "" : userInfo.resMerchantDetails.purposeOfTransaction
            if (purposeIsNull) {
                // Example: merchant details without a purpose, or no userInfo at all, put an empty
                // string into etDesc instead of null.
                purpose = "";
            }
        } else {
            // When 0x204 is clear, the section that writes etDesc is skipped, so this null is
            // never shown.
            purpose = null;
        }
        boolean offersEmpty;
        // isEmpty is called only when bit 0x10000 marked the list non-null in this pass.
        if ((dirtyFlags & 0x10000L) != 0L && offers != null) {
            offersEmpty = offers.isEmpty();
        } else {
            offersEmpty = false;
        }
        int viewAllOffersVisibility;
        if (merchantFlags != 0L) {
            // read userInfo.offers == null ? true : userInfo.offers.isEmpty()
            if (offersIsNull) {
                // A null list counts as empty. Example: a list of two offers gives VISIBLE, while
                // an empty list or null gives GONE.
                offersEmpty = true;
            }
            if (merchantFlags != 0L) {
                dirtyFlags |= offersEmpty ? 0x800L : 0x400L;
            }
            viewAllOffersVisibility = !offersEmpty ? View.VISIBLE : View.GONE;
        } else {
            viewAllOffersVisibility = View.VISIBLE;
        }

        // 0x200 is only set by invalidateAll, so these are bound once
        if ((dirtyFlags & 0x200L) != 0L) {
            this.btnSave.setOnClickListener(mProfileModelRetry);
            // The description is capped at 30 characters and the box's counter uses the same limit
            // of 30.
            TextViewBindings.setMaxLength(this.etDesc, 30);
            this.tilAmount.setVisibility(View.VISIBLE);
            this.tilAmount.setCounterMaxLength(30);
            this.tvLabel9.setOnClickListener(mProfileModelShowError);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            TextViewBindings.setText(this.btnSave, continueText);
            this.etAmount.setHint(amountHint);
            // Both amount fields get the same hnt_amount hint, while the text input layout gets
            // hnt_description.
            this.etPhone.setHint(amountHint);
            this.header.setStrings(viewModel);
            this.tilAmount.setHint(descriptionHint);
            TextViewBindings.setText(this.tvLabel2, chooseAccountText);
            TextViewBindings.setText(this.tvLabel6, payingToText);
            TextViewBindings.setText(this.tvLabel7, tipText);
            TextViewBindings.setText(this.tvLabel9, viewAllOffersText);
        }
        // Purpose, creditor name and the view-all visibility all derive from userInfo, so they
        // share its mask.
        if ((dirtyFlags & 0x204L) != 0L) {
            TextViewBindings.setText(this.etDesc, purpose);
            TextViewBindings.setText(this.tvLabel4, creditorName);
            this.tvLabel9.setVisibility(viewAllOffersVisibility);
        }
        // The account reaches the header binding and the cashback label together.
        if ((dirtyFlags & 0x240L) != 0L) {
            this.header.getRoot().setVisibility(offerContainerVisibility);
            this.header.setOffer(account);
            ViewBindingAdapters.bindCashBackOffer(this.tvLabel1, account);
        }
        // The header gets the loading view as its listener.
        if ((dirtyFlags & 0x208L) != 0L) {
            this.header.setListener(profileModel);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            this.header.setFormatter(callbacks);
        }
        if ((dirtyFlags & 0x284L) != 0L) {
            // Needs both userInfo and callbacks, because the name passed along with the initials
            // view is title-cased only when callbacks is set.
            ViewBindingAdapters.loadImageWithFallback(this.ivProfile, profilePath, null, this.tvInitials, formattedCreditorName);
        }
        // Background and counter colour change together with the login flag.
        if ((dirtyFlags & 0x202L) != 0L) {
            this.accountLayout.setBackground(accountLayoutBackground);
            this.tilAmount.setCounterTextColor(ColorStateList.valueOf(counterTextColor));
        }
        // Setting a null adapter detaches the current one from the list.
        if ((dirtyFlags & 0x210L) != 0L) {
            this.rvList.setAdapter(stateModel);
        }
        // Rewritten when the label language, the number or the masking helper changes.
        if ((dirtyFlags & 0x384L) != 0L) {
            TextViewBindings.setText(this.tvLabel3, maskedMobileText);
        }
        // Runs the child binding's pending work after this pass, so values handed to the header
        // above are applied in the same pass.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Ids match the ones each setter announces. A value of the wrong type throws
            // ClassCastException from the cast, and null is accepted for every id.
            case 49:
                setLoggedIn((Boolean) variable);
                return true;
            case 31:
                setUserInfo((QrCodeDetails) variable);
                return true;
            case 53:
                setProfileModel((LoadingView) variable);
                return true;
            case 5:
                setState((BankAccountAdapter) variable);
                return true;
            case 60:
                setAccount((OfferDetail) variable);
                return true;
            case 91:
                setCallbacks((AppUtils) variable);
                return true;
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
