/*
 * Fills a payment form from a MoneyRequest: requester name, profile image or initials, masked
 * mobile number, amount, description, an included offer layout and a link to all offers. Each
 * setter stores its value in a PayRequestBaseBinding field, sets one low bit in mDirtyFlags under
 * the lock, announces its property id and requests a rebind. executeBindings takes and clears the
 * bits, derives text, visibility and editability, and writes only the views whose inputs changed.
 * It then pushes values into the included OfferBaseBinding and runs that binding. Clicks on the
 * continue button and the view-all-offers link come back through onItemClicked to the contact
 * listener.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.ViewBindingAdapters;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.OfferDetail;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import localization.LocalizationManager;
import app.offer.LoadingView;
import app.databinding2.OfferBaseBinding;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import app.util.UiHelper;

public final class SendMoneyBinding extends PayRequestBaseBinding implements ClickListener.ClickHandler {

    /**
     * Index 5, rlOfferContainer, holds an included layout_offer_view whose binding lands at index
     * 13 as includedButton.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Low bits record which input changed: 0x1 the included binding, 0x2 contact, 0x4 transaction,
     * 0x8 the money request, 0x20 payeeName, 0x40 transactions, 0x80 amountFormatter, 0x100
     * strings, 0x400 a full rebind; higher bits are added within executeBindings to record which
     * branch a value took.
     */
    public long mDirtyFlags;
    /**
     * mCallback1 is attached to titleView with source id 2, and mCallback2 to tvViewAllOffers with
     * id 1.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        includedLayouts.setIncludes(5, new String[]{"layout_offer_view"}, new int[]{13}, new int[]{com.melbevio.pop.R.layout.layout_offer_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.melbevio.pop.R.id.svSendMoneyMain, 14);
        viewsWithIds.put(com.melbevio.pop.R.id.rlSendMoneyContainer, 15);
        viewsWithIds.put(com.melbevio.pop.R.id.rl, 16);
        viewsWithIds.put(com.melbevio.pop.R.id.tvInitials, 17);
        viewsWithIds.put(com.melbevio.pop.R.id.llToPayeePersonalDetails, 18);
        viewsWithIds.put(com.melbevio.pop.R.id.rlEnterAmount, 19);
        viewsWithIds.put(com.melbevio.pop.R.id.tvCurrencyTypeDropDown, 20);
        viewsWithIds.put(com.melbevio.pop.R.id.vDividerAmount, 21);
        viewsWithIds.put(com.melbevio.pop.R.id.tv_error_amount, 22);
        viewsWithIds.put(com.melbevio.pop.R.id.llSendMoneyDescription, 23);
        viewsWithIds.put(com.melbevio.pop.R.id.llFromPayAccountContainer, 24);
        viewsWithIds.put(com.melbevio.pop.R.id.rvSendMoneyCustomerAcc, 25);
        viewsWithIds.put(com.melbevio.pop.R.id.ciCustomerBankLogo, 26);
    }

    public SendMoneyBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots, indices 0 to 26: the tagged views, the included binding at 13 and the ids 14
        // to 26.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewsWithIds));
    }

    private SendMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor; many arguments share a type, so a swapped
        // index still compiles.
        super(bindingComponent, root
                , (AppCompatTextView) bindings[12], (AppCompatEditText) bindings[6], (MyEditText) bindings[8], (OfferBaseBinding) bindings[13]
                , (CircleImageView) bindings[1], (LinearLayout) bindings[24], (RelativeLayout) bindings[0], (RelativeLayout) bindings[5], (RecyclerView) bindings[25]
                , (TextInputLayout) bindings[7], (TextView) bindings[9], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[22], (TextView) bindings[17]
                , (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[2], (TextView) bindings[10]
                , (View) bindings[21]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.amountInput.setTag(null);
        this.descriptionInput.setTag(null);
        // Registering the included binding makes it a child of this binding.
        ViewDataBinding containedBinding = this.includedButton;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.ciSender.setTag(null);
        this.rlSendMoneyRoot.setTag(null);
        this.rlOfferContainer.setTag(null);
        this.tilDescription.setTag(null);
        this.tvOfferDetails.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSelectAccountToPayFrom.setTag(null);
        this.tvTransferMoneyTo.setTag(null);
        this.tvViewAllOffers.setTag(null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // listeners
        this.mCallback1 = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024;
        }
        // The included binding is invalidated as well, since executeBindings ends by running its
        // pending bindings.
        this.includedButton.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so a check on this binding covers both.
        if (this.includedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included offer binding.
                return onChangeIncludedButton((OfferBaseBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedButton(OfferBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in none of executeBindings' masks, so it only marks the binding
                // pending and pushes no values itself.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void setStrings(LocalizationManager Strings) {
        this.strings = Strings;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(boolean Enabled) {
        // Stores the value without a dirty bit or rebind request, so it refreshes no view by
        // itself.
        this.enabled = Enabled;
    }

    @Override
    public final void setContact(LoadingView contact) {
        this.contact = contact;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setTransaction(OfferDetail transaction) {
        this.transaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void setTransactions(ArrayList transactions) {
        this.transactions = transactions;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void setPayMoney(MoneyRequest userProfile) {
        this.userProfile = userProfile;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setDescriptionFormatter(UiHelper descriptionFormatter) {
    }

    @Override
    public final void setAmountFormatter(AppUtils amountFormatter) {
        this.amountFormatter = amountFormatter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int offerDetailsVisibility = View.VISIBLE;
        String userProfileProfilePath = null;
        String userProfileRequestedBy = null;
        boolean userProfileRequestedByNull = false;
        int userProfileRequestedByVisibility = View.VISIBLE;
        Double userProfileAmount = null;
        boolean userProfileAmountNull = false;
        boolean userProfileAmountNotNull = false;
        String userProfileDescription = null;
        boolean userProfileDescriptionNull = false;
        String userProfileMobileNo = null;
        boolean userProfileMobileNoEmpty = false;
        int userProfileMobileNoVisibility = View.VISIBLE;
        boolean transactionsNull = false;
        boolean transactionsIsEmpty = false;
        boolean notFromFavourites = false;
        String stringsBtnContinue = null;
        String stringsHntAmount = null;
        String stringsHntDescription = null;
        String stringsLblChooseAccToPay = null;
        String stringsLblPayingTo = null;
        String stringsLblViewAllOffers = null;
        String descriptionText = null;
        String requestedByText = null;
        String formattedMobileNo = null;
        String formattedAmount = null;
        String mobileNoText = null;
        String amountText = null;
        boolean amountEditable = false;
        boolean hideViewAllOffers = true;
        int viewAllOffersVisibility = View.VISIBLE;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once after the flag snapshot, so one pass works from a single set of
        // values even if setters run meanwhile.
        LoadingView contact = this.contact;
        OfferDetail transaction = this.transaction;
        MoneyRequest userProfile = this.userProfile;
        String payeeName = this.payeeName;
        List<OfferDetail> transactions = this.transactions;
        AppUtils amountFormatter = this.amountFormatter;
        LocalizationManager strings = this.strings;

        // On a transaction change or full rebind, a null offer yields GONE for the included offer
        // layout.
        if ((dirtyFlags & 0x404L) != 0L) {
            boolean transactionNull = transaction == null;
            dirtyFlags |= transactionNull ? 0x400000L : 0x200000L;
            offerDetailsVisibility = transactionNull ? View.GONE : View.VISIBLE;
        }

        // 0x5a8 covers every input that feeds the request fields: the money request, payeeName,
        // amountFormatter, strings and a full rebind.
        if ((dirtyFlags & 0x5a8L) != 0L) {
            if ((dirtyFlags & 0x488L) != 0L) {
                if (userProfile != null) {
                    userProfileProfilePath = userProfile.getProfilePath();
                    userProfileRequestedBy = userProfile.getRequestedBy();
                }
                // Example: setPayMoney sets 0x8, which matches 0x408, so a requester name of ""
                // gives tvTitle GONE, and a null name also becomes "" below.
                if ((dirtyFlags & 0x408L) != 0L) {
                    boolean userProfileRequestedByEmpty = TextUtils.isEmpty(userProfileRequestedBy);
                    userProfileRequestedByNull = userProfileRequestedBy == null;
                    dirtyFlags |= userProfileRequestedByEmpty ? 0x40000L : 0x20000L;
                    dirtyFlags |= userProfileRequestedByNull ? 0x40000000L : 0x20000000L;
                    userProfileRequestedByVisibility = userProfileRequestedByEmpty ? View.GONE : View.VISIBLE;
                }
            }
            // Example: an amount of 12.5 adds 0x800 under 0x488 and 0x1000000 under 0x428; later
            // steps test those bits instead of the value.
            if ((dirtyFlags & 0x4a8L) != 0L) {
                if (userProfile != null) {
                    userProfileAmount = userProfile.getAmount();
                }
                if ((dirtyFlags & 0x488L) != 0L) {
                    userProfileAmountNull = userProfileAmount == null;
                    dirtyFlags |= userProfileAmountNull ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x428L) != 0L) {
                    userProfileAmountNotNull = userProfileAmount != null;
                    dirtyFlags |= userProfileAmountNotNull ? 0x1000000L : 0x800000L;
                }
            }
            if ((dirtyFlags & 0x408L) != 0L) {
                if (userProfile != null) {
                    userProfileDescription = userProfile.getDescription();
                }
                userProfileDescriptionNull = userProfileDescription == null;
                dirtyFlags |= userProfileDescriptionNull ? 0x10000000L : 0x8000000L;
            }
            // The empty check picks a masked number (0x8000) or an empty text (0x10000);
            // visibility is recomputed only when the request or a full rebind is dirty.
            if ((dirtyFlags & 0x588L) != 0L) {
                if (userProfile != null) {
                    userProfileMobileNo = userProfile.getMobileNo();
                }
                userProfileMobileNoEmpty = TextUtils.isEmpty(userProfileMobileNo);
                dirtyFlags |= userProfileMobileNoEmpty ? 0x10000L : 0x8000L;
                if ((dirtyFlags & 0x408L) != 0L) {
                    dirtyFlags |= userProfileMobileNoEmpty ? 0x100000L : 0x80000L;
                    userProfileMobileNoVisibility = userProfileMobileNoEmpty ? View.GONE : View.VISIBLE;
                }
            }
        }

        // Bit 0x2000000 means a non-null list and gates the isEmpty call below.
        if ((dirtyFlags & 0x440L) != 0L) {
            transactionsNull = transactions == null;
            dirtyFlags |= transactionsNull ? 0x4000000L : 0x2000000L;
        }

        long userProfileFormatterDirty = dirtyFlags & 0x488L;
        // Initials are computed only when amountFormatter is set, even though getInitials is
        // called statically; otherwise the image step gets null initials.
        String requestedByInitials = userProfileFormatterDirty != 0L && amountFormatter != null
                ? AppUtils.getInitials(userProfileRequestedBy) : null;

        // A null manager leaves all six strings null.
        if ((dirtyFlags & 0x500L) != 0L && strings != null) {
            stringsLblChooseAccToPay = strings.getString("lbl_choose_acc_to_pay");
            stringsLblViewAllOffers = strings.getString("lbl_view_all_offers");
            stringsLblPayingTo = strings.getString("lbl_paying_to");
            stringsHntAmount = strings.getString("hnt_amount");
            stringsHntDescription = strings.getString("hnt_description");
            stringsBtnContinue = strings.getString("btn_continue");
        }

        if ((dirtyFlags & 0x2000000L) != 0L && transactions != null) {
            transactionsIsEmpty = transactions.isEmpty();
        }

        // Reached only when this pass found a non-null amount; a payeeName of
        // "FavouritesDetailFragment" makes fromFavourites true.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            boolean fromFavourites = payeeName != null && payeeName.equals("FavouritesDetailFragment");
            notFromFavourites = !fromFavourites;
        }

        if ((dirtyFlags & 0x408L) != 0L) {
            // A null description or requester becomes "", so the views get an empty text.
            descriptionText = userProfileDescriptionNull ? "" : userProfileDescription;
            requestedByText = userProfileRequestedByNull ? "" : userProfileRequestedBy;
        }

        // 0x8800 masked with 0x8000 reduces to the non-empty-number bit, and masking also needs a
        // non-null amountFormatter.
        if ((dirtyFlags & 0x8800L) != 0L && (dirtyFlags & 0x8000L) != 0L && amountFormatter != null) {
            formattedMobileNo = AppUtils.maskPhone(userProfileMobileNo);
        }

        if ((dirtyFlags & 0x800L) != 0L) {
            // 0x800 is set only when the amount was non-null in this pass, so the unbox sees a
            // real value.
            double userProfileAmountValue = ViewDataBinding.safeUnbox(userProfileAmount);
            if (amountFormatter != null) {
                formattedAmount = AppUtils.formatMoney(userProfileAmountValue);
            }
        }

        if ((dirtyFlags & 0x8000L) != 0L) {
            String stringsLblMobileNo = strings != null ? strings.getString("lbl_mobile_no") : null;
            // Joins the localized label and the masked number with no separator.
            mobileNoText = String.format("%s%s", stringsLblMobileNo, formattedMobileNo);
        }

        if (userProfileFormatterDirty != 0L) {
            amountText = userProfileAmountNull ? "" : formattedAmount;
        }

        // tvMobileNumber is written only under this same mask, so the null outside it never
        // reaches a view; an empty number clears the text.
        if ((dirtyFlags & 0x588L) != 0L) {
            if (userProfileMobileNoEmpty) {
                mobileNoText = "";
            }
        } else {
            mobileNoText = null;
        }

        // the amount is locked when the request carries one, unless opened from the favourites screen
        if ((dirtyFlags & 0x428L) != 0L) {
            // Example: an amount of 12.5 and any other payeeName give true && true, so the input
            // is locked; the same amount from the favourites screen, or a null amount, leaves it
            // editable.
            amountEditable = !(userProfileAmountNotNull && notFromFavourites);
        }

        // A null list and an empty list both hide the view-all-offers link; a list of 3 offers
        // shows it.
        if ((dirtyFlags & 0x440L) != 0L) {
            if (!transactionsNull) {
                hideViewAllOffers = transactionsIsEmpty;
            }
            dirtyFlags |= hideViewAllOffers ? 0x4000L : 0x2000L;
            viewAllOffersVisibility = hideViewAllOffers ? View.GONE : View.VISIBLE;
        }

        // The listeners and the 30-character limits depend on no input, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x400L) != 0L) {
            titleView.setOnClickListener(mCallback1);
            TextViewBindings.setMaxLength(descriptionInput, 30);
            tilDescription.setCounterMaxLength(30);
            tvViewAllOffers.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0x500L) != 0L) {
            TextViewBindings.setText(titleView, stringsBtnContinue);
            amountInput.setHint(stringsHntAmount);
            // The manager is also handed to the included offer binding.
            includedButton.setStrings(strings);
            tilDescription.setHint(stringsHntDescription);
            TextViewBindings.setText(tvSelectAccountToPayFrom, stringsLblChooseAccToPay);
            TextViewBindings.setText(tvTransferMoneyTo, stringsLblPayingTo);
            TextViewBindings.setText(tvViewAllOffers, stringsLblViewAllOffers);
        }

        if ((dirtyFlags & 0x428L) != 0L) {
            // All four properties follow amountEditable, so a locked amount can be neither typed
            // into nor focused.
            amountInput.setClickable(amountEditable);
            amountInput.setEnabled(amountEditable);
            amountInput.setFocusable(amountEditable);
            amountInput.setFocusableInTouchMode(amountEditable);
        }

        if ((dirtyFlags & 0x488L) != 0L) {
            TextViewBindings.setText(amountInput, amountText);
            // Passes the profile path, tvInitials and the computed initials to
            // loadImageWithFallback for ciSender.
            ViewBindingAdapters.loadImageWithFallback(ciSender, userProfileProfilePath, null, tvInitials, requestedByInitials);
        }

        if ((dirtyFlags & 0x408L) != 0L) {
            TextViewBindings.setText(descriptionInput, descriptionText);
            tvMobileNumber.setVisibility(userProfileMobileNoVisibility);
            TextViewBindings.setText(tvTitle, requestedByText);
            tvTitle.setVisibility(userProfileRequestedByVisibility);
        }

        if ((0x404L & dirtyFlags) != 0L) {
            // A null offer hides the included layout's root, and the null is still handed to
            // setOffer and bindCashBackOffer.
            includedButton.getRoot().setVisibility(offerDetailsVisibility);
            includedButton.setOffer(transaction);
            ViewBindingAdapters.bindCashBackOffer(tvOfferDetails, transaction);
        }

        if ((0x402L & dirtyFlags) != 0L) {
            includedButton.setListener(contact);
        }

        if ((0x480L & dirtyFlags) != 0L) {
            includedButton.setFormatter(amountFormatter);
        }

        if ((dirtyFlags & 0x588L) != 0L) {
            TextViewBindings.setText(tvMobileNumber, mobileNoText);
        }

        if ((dirtyFlags & 0x440L) != 0L) {
            tvViewAllOffers.setVisibility(viewAllOffersVisibility);
        }
        // Runs the included binding after the setters above, so it binds with the values pushed in
        // this pass.
        executeBindingsOn(includedButton);
    }

    // callback impls
    @Override
    public final void onItemClicked(View view, int sourceId) {
        // Read once, so the null check and the call use the same listener.
        LoadingView loadingBinding = contact;

        switch (sourceId) {
            // Source id 2 comes from mCallback1 on titleView and 1 from mCallback2 on
            // tvViewAllOffers; each case does nothing while contact is null.
            case 2: {
                if (loadingBinding != null) {
                    loadingBinding.showError();
                }
                break;
            }
            case 1: {
                if (loadingBinding != null) {
                    loadingBinding.onTimeout();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Each case casts without a check, so a value of the wrong type throws
            // ClassCastException.
            case 18:
                setPayeeName((String) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 53:
                setContact((LoadingView) variable);
                return true;
            case 60:
                setTransaction((OfferDetail) variable);
                return true;
            case 61:
                setTransactions((ArrayList) variable);
                return true;
            case 74:
                setPayMoney((MoneyRequest) variable);
                return true;
            case 91:
                setAmountFormatter((AppUtils) variable);
                return true;
        }
        return false;
    }
}
