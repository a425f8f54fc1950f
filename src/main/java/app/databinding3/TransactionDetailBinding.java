/*
 * Binds one transaction to a receipt-style screen of 33 mapped views and turns three button taps
 * into help, receipt sharing and repeat-payment screens. Five setters each store one input in a
 * DetailsBinding field, set one bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and redraws only the view groups whose inputs changed. Bit 32 means
 * everything and is set by invalidateAll, which the constructor calls last. Taps come back to
 * onItemClicked through three ClickListeners, and those handlers act on the payee fragment bound
 * through setPayeeModel at the moment of the tap.
 */
package app.databinding3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.FundTransferDetails;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.QrCodeDetails;
import com.dalneTor.domain.model.response.TransactionData;
import com.melbevio.pop.R;
import com.melbevio.pop.main.home.HomeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.contact.ImageCaptureHelper;
import app.currency.ElvaVelDetailsFragment;
import app.listeners.ClickListener;
import app.help.HelpFragment;
import app.photopicker.PhotoPickerActivity;
import app.recurring.ui.SendMoneyFragment;
import app.split.PayMoneyFragment;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.UiHelper;
import favourites.FavouritesDetailFragment;
import localization.LocalizationManager;
import logging.Logger;
import network.NetworkUtils;
import selftransfer.SelfTransferFragment;
import session.SessionManager;

/**
 * Input bits in mDirtyFlags are 1 payee, 2 transaction, 4 expanded, 8 formatter, 16 strings and 32
 * everything. executeBindings tests sums of them: 34 is transaction, 36 expanded, 42 amount and
 * date, 48 labels only, 50 labels that also need the transaction, 58 any text input. Every one of
 * these masks holds 32, so a full rebind reaches every group.
 */
public final class TransactionDetailBinding extends DetailsBinding implements ClickListener.ClickHandler {
    /**
     * Ids of views found by id rather than by binding tag, each mapped to its slot in the array
     * built by mapBindings. Slots 25, 26, 27, 28 and 30 are mapped here but not passed on by the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The one view field declared here rather than in DetailsBinding, because DetailsBinding's
     * constructor takes no slot 2. It shows the hnt_amount label.
     */
    public final AppCompatTextView tvAmount;
    /**
     * Each listener carries a source id that onItemClicked switches on: action 1, help 2, share 3.
     * They are final and built once, so executeBindings attaches them only on a full rebind.
     */
    public final ClickListener mOnClickHelp;
    public final ClickListener mOnClickAction;
    public final ClickListener mOnClickShare;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 32. Every read
     * and write of it goes through synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public TransactionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds 33 views under root, by their binding tags or by the ids in
        // sViewsWithIds, and the resulting array goes to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in DetailsBinding's parameter order, which does not follow slot order.
        // Slot 0 is the ScrollView at the root, and slots 29, 31 and 32 are the ones found through
        // sViewsWithIds.
        super(bindingComponent, root, (AppCompatImageView) bindings[19], (CircleImageView) bindings[10], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[1], (LinearLayout) bindings[32], (RelativeLayout) bindings[8], (RelativeLayout) bindings[13], (ScrollView) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[29], (AppCompatTextView) bindings[23], (TextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[6], (TextView) bindings[11], (AppCompatTextView) bindings[24], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[31]);
        // mapBindings located these views by their layout tags, so the tags are cleared now that
        // each view is held in a field.
        this.backIcon.setTag(null);
        this.avatar.setTag(null);
        this.closeIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.detailsContainer.setTag(null);
        this.tvAmount = (AppCompatTextView) bindings[2];
        this.tvAmount.setTag(null);
        this.headerContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.currencyText.setTag(null);
        this.statusText.setTag(null);
        this.referenceText.setTag(null);
        this.typeText.setTag(null);
        this.nameText.setTag(null);
        this.bankText.setTag(null);
        this.accountText.setTag(null);
        this.feeText.setTag(null);
        this.totalText.setTag(null);
        this.noteText.setTag(null);
        this.balanceText.setTag(null);
        this.referenceIdText.setTag(null);
        this.timeText.setTag(null);
        // Tagging root with this binding under R.id.dataBinding lets the binding be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // The listeners are built after all views are in place and before invalidateAll, because
        // the first executeBindings attaches them.
        this.mOnClickHelp = new ClickListener(this, 2);
        this.mOnClickAction = new ClickListener(this, 1);
        this.mOnClickShare = new ClickListener(this, 3);
        // Sets bit 32 and requests a rebind, so the first executeBindings fills every view group.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTransactionDetails, 25);
        sViewsWithIds.put(R.id.llTransactionStatus, 26);
        sViewsWithIds.put(R.id.frameImage, 27);
        sViewsWithIds.put(R.id.rlProfileImage, 28);
        sViewsWithIds.put(R.id.tvInitials, 29);
        sViewsWithIds.put(R.id.rlFromAccount, 30);
        sViewsWithIds.put(R.id.tvTransactionId, 31);
        sViewsWithIds.put(R.id.llrepeatpayment, 32);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits instead of adding to them. Bit 32 is in every mask
            // executeBindings tests, so the other bits add nothing.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 1 from setPayeeModel, even though no
            // view depends on bit 1.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int variableId) {
        // No observable fields are registered, so this always reports no change. Views refresh
        // only through the setters and invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock. A setter that runs during the rebind
        // then sets fresh bits for the next pass instead of having them wiped here.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The bound inputs are copied to locals once, so every step below works from the same
        // values even if a setter runs meanwhile.
        TransactionData transaction = this.transaction;
        boolean expanded = this.expanded;
        AppUtils formatter = this.formatter;
        LocalizationManager strings = this.strings;
        String toAccountNumberText;
        int remarksVisibility;
        String lblRepeatPayment;
        String toBankImagePath;
        String currencyType;
        boolean isCredited;
        String transactionTypeCode;
        int headerVisibility;
        String transactionAmountText;
        String debitRemarksText;
        int footerVisibility;
        String toBankName;
        String lblToAccount;
        String btnNeedHelp;
        String creditorAccountNumber;
        String lblAccount;
        String lblPaidFrom;
        String shareReceipt;
        String hintAmount;
        String formatDateTime;
        // Derives every text, label and visibility that depends on transaction, formatter or
        // strings (mask 58). Each input reaches only the groups whose mask holds its bit. For
        // example, setStrings alone (16) skips the transaction block at mask 34 and the amount
        // block at mask 42, but still refreshes the labels, the remarks line and balanceText.
        if ((dirtyFlags & 58L) != 0L) {
            long transactionFlags = dirtyFlags & 34L;
            if (transactionFlags != 0L) {
                if (transaction != null) {
                    currencyType = transaction.getTransactionCurrency();
                    toBankName = transaction.getToBankName();
                    transactionTypeCode = transaction.getTransactionTypeCode();
                    toBankImagePath = transaction.getToBankImagePath();
                } else {
                    transactionTypeCode = null;
                    currencyType = null;
                    toBankName = null;
                    toBankImagePath = null;
                }
                boolean isSLF;
                if (transactionTypeCode != null) {
                    // Type code SLF selects the footer layout, with the footer shown and the
                    // header hidden. Every other code, null included, shows the header and hides
                    // the footer.
                    isSLF = transactionTypeCode.equals("SLF");
                } else {
                    isSLF = false;
                }
                if (transactionFlags != 0L) {
                    if (isSLF) {
                        // The bits set from here on lie above bit 32 and act only as local branch
                        // markers; they are never stored back into mDirtyFlags. Later steps test
                        // some of them to fetch only the transaction fields that the chosen branch
                        // uses.
                        dirtyFlags |= 32768L;
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 16384L;
                        dirtyFlags |= 4194304L;
                    }
                }
                if (isSLF) {
                    footerVisibility = View.VISIBLE;
                } else {
                    footerVisibility = View.GONE;
                }
                if (isSLF) {
                    headerVisibility = View.GONE;
                } else {
                    headerVisibility = View.VISIBLE;
                }
            } else {
                // When the transaction is not dirty, both containers fall back to VISIBLE. These
                // values are applied only under mask 34, so the views keep their last state.
                transactionTypeCode = null;
                headerVisibility = View.VISIBLE;
                currencyType = null;
                toBankName = null;
                footerVisibility = View.VISIBLE;
                toBankImagePath = null;
            }
            String crDr;
            // crDr and the creditor account are read whenever any of the 58 inputs changed, not
            // only the transaction, because toAccountNumberText combines the account with a label
            // from strings.
            if (transaction != null) {
                crDr = transaction.getCrDr();
                creditorAccountNumber = transaction.getCreditorAccountNumber();
            } else {
                crDr = null;
                creditorAccountNumber = null;
            }
            String accountCount = strings != null ? strings.getLabel("lbl_acc_number") : null;
            if (crDr != null) {
                // Only crDr equal to Credited, in any letter case, counts as a credit. Null or any
                // other value is handled as a debit.
                isCredited = crDr.equalsIgnoreCase("Credited");
            } else {
                isCredited = false;
            }
            // Marks which counterparty fields to fetch under mask 42. A credit selects the debitor
            // name (131072) and the from image (134217728). A debit selects the debitor account
            // (1024), the creditor name (65536) and the to image (67108864).
            if ((dirtyFlags & 42L) != 0L) {
                if (isCredited) {
                    dirtyFlags = (dirtyFlags | 2048L) | 131072L;
                    dirtyFlags |= 134217728L;
                } else {
                    dirtyFlags = (dirtyFlags | 1024L) | 65536L;
                    dirtyFlags |= 67108864L;
                }
            }
            // Under mask 34, a debit also asks for the from-bank image (4096) and the from-bank
            // name (1048576). A credit reuses the to-bank values read above.
            if ((dirtyFlags & 34L) != 0L) {
                if (isCredited) {
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 1048576L;
                }
            }
            if ((dirtyFlags & 50L) != 0L) {
                if (isCredited) {
                    dirtyFlags |= 524288L;
                    dirtyFlags |= 33554432L;
                } else {
                    dirtyFlags |= 262144L;
                    dirtyFlags |= 16777216L;
                }
            }
            String maskDigits;
            // The presence of a formatter gates the call, but the call itself is the static
            // AppUtils.maskDigits. With no formatter bound, the masked number stays null.
            if (formatter != null) {
                maskDigits = AppUtils.maskDigits(creditorAccountNumber);
            } else {
                maskDigits = null;
            }
            // Mask 50 covers the paid and account labels and the remarks line, which need both
            // strings and the direction of the transaction.
            long labelFlags = dirtyFlags & 50L;
            if (labelFlags != 0L) {
                String paidLabelKey;
                // A credit picks lbl_paid_from and lbl_to_account, and a debit picks lbl_paid_to
                // and lbl_from_account. The local names follow the credit case only.
                if (isCredited) {
                    paidLabelKey = "lbl_paid_from";
                } else {
                    paidLabelKey = "lbl_paid_to";
                }
                String accountLabelKey;
                if (isCredited) {
                    accountLabelKey = "lbl_to_account";
                } else {
                    accountLabelKey = "lbl_from_account";
                }
                if (strings != null) {
                    lblPaidFrom = strings.getLabel(paidLabelKey);
                    lblAccount = strings.getLabel(accountLabelKey);
                } else {
                    lblPaidFrom = null;
                    lblAccount = null;
                }
            } else {
                lblPaidFrom = null;
                lblAccount = null;
            }
            // The lbl_acc_number label and the masked creditor account are joined for balanceText,
            // which is set under mask 58.
            toAccountNumberText = ImageCaptureHelper.concat(accountCount, maskDigits);
            if ((dirtyFlags & 42L) != 0L) {
                Double transactionAmountValue;
                String transactionDate;
                if (transaction != null) {
                    transactionAmountValue = transaction.getTransactionAmount();
                    transactionDate = transaction.getTransactionDate();
                } else {
                    transactionAmountValue = null;
                    transactionDate = null;
                }
                // safeUnbox turns a missing amount into 0.0, so formatMoney always receives a
                // number.
                double transactionAmountDouble = ViewDataBinding.safeUnbox(transactionAmountValue);
                if (formatter != null) {
                    formatDateTime = AppUtils.formatDateTime(transactionDate);
                } else {
                    formatDateTime = null;
                }
                // formatMoney is called only when a formatter is bound; its result is joined after
                // a single space.
                transactionAmountText = ImageCaptureHelper.concat(" ", formatter != null ? AppUtils.formatMoney(transactionAmountDouble) : null);
            } else {
                transactionAmountText = null;
                formatDateTime = null;
            }
            if (labelFlags != 0L) {
                String debitRemarks;
                if (transaction != null) {
                    debitRemarks = transaction.getDebitRemarks();
                } else {
                    debitRemarks = null;
                }
                String lblRemarks;
                if (strings != null) {
                    lblRemarks = strings.getLabel("lbl_remarks");
                } else {
                    lblRemarks = null;
                }
                // Remarks visibility depends only on the transaction (mask 34): null or empty
                // remarks hide nameText, and any other value shows it. When only strings changed,
                // the value defaults to VISIBLE but is not applied, because nameText's visibility
                // is set under mask 34.
                long remarksFlags = dirtyFlags & 34L;
                if (remarksFlags != 0L) {
                    boolean isDebitRemarksEmpty = TextUtils.isEmpty(debitRemarks);
                    if (remarksFlags != 0L) {
                        if (isDebitRemarksEmpty) {
                            dirtyFlags |= 512L;
                        } else {
                            dirtyFlags |= 256L;
                        }
                    }
                    if (isDebitRemarksEmpty) {
                        remarksVisibility = View.GONE;
                    } else {
                        remarksVisibility = View.VISIBLE;
                    }
                } else {
                    remarksVisibility = View.VISIBLE;
                }
                // The remarks line is built from the lbl_remarks label, then ": ", then the
                // remarks, each joined with ImageCaptureHelper.concat.
                debitRemarksText = ImageCaptureHelper.concat(ImageCaptureHelper.concat(lblRemarks, ": "), debitRemarks);
            } else {
                debitRemarksText = null;
                remarksVisibility = View.VISIBLE;
            }
            // These five button and field labels depend only on strings (mask 48). When strings is
            // null, all five stay null.
            if ((dirtyFlags & 48L) != 0L && strings != null) {
                hintAmount = strings.getLabel("hnt_amount");
                btnNeedHelp = strings.getLabel("lbl_need_help");
                lblToAccount = strings.getLabel("lbl_to_account");
                shareReceipt = strings.getLabel("btn_share_receipt");
                lblRepeatPayment = strings.getLabel("lbl_repeat_payment");
            } else {
                hintAmount = null;
                shareReceipt = null;
                lblRepeatPayment = null;
                btnNeedHelp = null;
                lblToAccount = null;
            }
        } else {
            // Only expanded or the payee changed. These defaults are never applied, because every
            // later block that uses them needs a bit from mask 58.
            debitRemarksText = null;
            lblPaidFrom = null;
            lblAccount = null;
            isCredited = false;
            lblToAccount = null;
            shareReceipt = null;
            creditorAccountNumber = null;
            transactionAmountText = null;
            hintAmount = null;
            toAccountNumberText = null;
            lblRepeatPayment = null;
            btnNeedHelp = null;
            footerVisibility = View.VISIBLE;
            transactionTypeCode = null;
            toBankImagePath = null;
            headerVisibility = View.VISIBLE;
            currencyType = null;
            formatDateTime = null;
            toBankName = null;
            remarksVisibility = View.VISIBLE;
        }
        // Mask 36 covers expanded. Expanded gives an aquamarine share icon on a blackPearl
        // container, and collapsed gives a blackPearl icon on a white container.
        long expandedFlags = dirtyFlags & 36L;
        int tintColor;
        int receiptBackground;
        if (expandedFlags != 0L) {
            if (expandedFlags != 0L) {
                if (expanded) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 536870912L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 268435456L;
                }
            }
            if (expanded) {
                // Each color is resolved through the resources of the view it will be applied to.
                tintColor = ViewDataBinding.getColorFromResource(this.shareIcon, R.color.aquamarine);
            } else {
                tintColor = ViewDataBinding.getColorFromResource(this.shareIcon, R.color.blackPearl);
            }
            if (expanded) {
                receiptBackground = ViewDataBinding.getColorFromResource(this.detailsContainer, R.color.blackPearl);
            } else {
                receiptBackground = ViewDataBinding.getColorFromResource(this.detailsContainer, R.color.white);
            }
        } else {
            // Zero only for definite assignment; the block that applies these values also requires
            // mask 36.
            tintColor = 0;
            receiptBackground = 0;
        }
        // Each field is fetched only when its marker bit from the direction branch is set. So a
        // credit never reads the debitor account, a debit never reads the debitor name, and none
        // of them are read when masks 34 and 42 are both clear.
        String fromBankImagePath = (dirtyFlags & 4096L) != 0L && transaction != null ? transaction.getFromBankImagePath() : null;
        String fromProfileImagePath = (dirtyFlags & 134217728L) != 0L && transaction != null ? transaction.getFromImage() : null;
        String debitorAccountNumber = (dirtyFlags & 1024L) != 0L && transaction != null ? transaction.getDebitorAccountNumber() : null;
        String toProfileImagePath = (dirtyFlags & 67108864L) != 0L && transaction != null ? transaction.getToImage() : null;
        String fromBankName = (dirtyFlags & 1048576L) != 0L && transaction != null ? transaction.getFromBankName() : null;
        String debitorName = (dirtyFlags & 131072L) != 0L && transaction != null ? transaction.getDebitorName() : null;
        String creditorName = (dirtyFlags & 65536L) != 0L && transaction != null ? transaction.getCreditorName() : null;
        long amountFlags = dirtyFlags & 42L;
        String profileImagePath;
        String accountNumberText;
        String initials;
        if (amountFlags != 0L) {
            // For a credit, the account shown is the creditor's and the name and image are the
            // debitor's. For a debit, the account is the debitor's and the name and image are the
            // creditor's. The initials come from that same name.
            String accountNumber = isCredited ? creditorAccountNumber : debitorAccountNumber;
            String counterpartyName = isCredited ? debitorName : creditorName;
            profileImagePath = isCredited ? fromProfileImagePath : toProfileImagePath;
            if (formatter != null) {
                accountNumberText = AppUtils.maskDigits(accountNumber);
                initials = AppUtils.getInitials(counterpartyName);
            } else {
                accountNumberText = null;
                initials = null;
            }
        } else {
            profileImagePath = null;
            accountNumberText = null;
            initials = null;
        }
        long typeFlags = dirtyFlags & 34L;
        String accountBankImagePath;
        String accountBankName;
        if (typeFlags != 0L) {
            // A credit shows the to-bank's image and name, and a debit shows the from-bank's.
            accountBankImagePath = isCredited ? toBankImagePath : fromBankImagePath;
            accountBankName = isCredited ? toBankName : fromBankName;
        } else {
            accountBankName = null;
            accountBankImagePath = null;
        }
        // Applies the views that depend on the transaction. From here on the code reads
        // transaction and the session directly, instead of using the values prepared above.
        if (typeFlags != 0L) {
            // backIcon gets the bank chosen by direction, while closeIcon always gets the to-bank
            // image. shareIcon gets its payment-type icon from the type code and, separately, its
            // tint under mask 36.
            ViewBindingAdapters.loadImageWithFallback(this.backIcon, accountBankImagePath, null, null, null);
            ViewBindingAdapters.loadImageWithFallback(this.closeIcon, toBankImagePath, null, null, null);
            ViewBindingAdapters.setPaymentTypeIcon(this.shareIcon, transactionTypeCode);
            this.headerContainer.setVisibility(headerVisibility);
            this.footerContainer.setVisibility(footerVisibility);
            TextViewBindings.setTextIfChanged(this.subtitleText, currencyType);
            TextViewBindings.setTextIfChanged(this.statusText, accountBankName);
            this.nameText.setVisibility(remarksVisibility);
            // bankText also works as the repeat-payment button: it carries the lbl_repeat_payment
            // label and the action listener for source 1.
            View repeatPaymentView = this.bankText;
            // RCG, BIL and SPT never show the button, and a credit never shows it. An SLF debit
            // shows it only when both accounts are found in the session's list, and every other
            // debit shows it. For example, a PTC debit shows it and a PTC credit hides it.
            if (!transaction.getTransactionTypeCode().equals("RCG") && !transaction.getTransactionTypeCode().equals("BIL") && !transaction.getTransactionTypeCode().equals("SPT")) {
                if (transaction.getCrDr().equalsIgnoreCase("Credited")) {
                    repeatPaymentView.setVisibility(View.GONE);
                } else if (transaction.getTransactionTypeCode().equals("SLF")) {
                    // a self transfer can be repeated only when both accounts belong to the session
                    boolean hasCreditorAccount = false;
                    // Scans the customer's account list held by SessionManager and compares
                    // account numbers ignoring case. The loop runs to the end after a match, and
                    // an empty list leaves the button hidden.
                    for (int index = 0; index < SessionManager.getInstance().customerProfile.getCustomerAccountModelList().size(); index++) {
                        if (SessionManager.getInstance().customerProfile.getCustomerAccountModelList().get(index).getAccountNumber()
                                .equalsIgnoreCase(transaction.getCreditorAccountNumber())) {
                            hasCreditorAccount = true;
                        }
                    }
                    boolean hasDebitorAccount = false;
                    // The same scan is repeated for the debitor account, and both flags must end
                    // up true.
                    for (int index = 0; index < SessionManager.getInstance().customerProfile.getCustomerAccountModelList().size(); index++) {
                        if (SessionManager.getInstance().customerProfile.getCustomerAccountModelList().get(index).getAccountNumber()
                                .equalsIgnoreCase(transaction.getDebitorAccountNumber())) {
                            hasDebitorAccount = true;
                        }
                    }
                    if (hasCreditorAccount && hasDebitorAccount) {
                        repeatPaymentView.setVisibility(View.VISIBLE);
                    } else {
                        repeatPaymentView.setVisibility(View.GONE);
                    }
                } else {
                    repeatPaymentView.setVisibility(View.VISIBLE);
                }
            } else {
                repeatPaymentView.setVisibility(View.GONE);
            }
            // feeText shows the counterparty name through plain setText, so it is rewritten on
            // every transaction rebind.
            TextView counterpartyNameView = this.feeText;
            String nameTypeCode = transaction.getTransactionTypeCode();
            int nameCase;
            // The switch only singles out PTC, RCG, SAP and SPT. For those codes, a credit shows
            // the debitor name and a debit shows the creditor name. Every other code, SLF
            // included, shows the creditor name.
            switch (nameTypeCode) {
                case "PTC":
                    nameCase = 0;
                    break;
                case "RCG":
                    nameCase = 1;
                    break;
                case "SAP":
                    nameCase = 2;
                    break;
                case "SPT":
                    nameCase = 3;
                    break;
                default:
                    nameCase = -1;
                    break;
            }
            if (nameCase != 0 && nameCase != 1 && nameCase != 2 && nameCase != 3) {
                counterpartyNameView.setText(transaction.getCreditorName());
            } else if (transaction.getCrDr().equalsIgnoreCase("Credited")) {
                counterpartyNameView.setText(transaction.getDebitorName());
            } else {
                counterpartyNameView.setText(transaction.getCreditorName());
            }
            // referenceIdText always shows the to-bank name, whatever the direction.
            TextViewBindings.setTextIfChanged(this.referenceIdText, toBankName);
            // timeText shows one masked contact line. It is built with the singleton
            // LocalizationManager and AppUtils, not with the bound strings and formatter.
            TextView counterpartyDetailView = this.timeText;
            String detailTypeCode = transaction.getTransactionTypeCode();
            int detailCase = -1;
            switch (detailTypeCode) {
                case "PTC":
                    detailCase = 0;
                    break;
                case "RCG":
                    detailCase = 1;
                    break;
                case "SAP":
                    detailCase = 2;
                    break;
                case "SPT":
                    detailCase = 3;
                    break;
                default:
                    break;
            }
            // For PTC, RCG and SAP, a UPI payment shows lbl_upi_id with masked param3; otherwise a
            // non-null param1 shows lbl_mobile_no with param1 masked. If neither holds, timeText
            // is left untouched and keeps its previous text.
            if (detailCase != 0 && detailCase != 1 && detailCase != 2) {
                if (detailCase != 3) {
                    // For any code other than PTC, RCG, SAP and SPT, the line is lbl_acc_number
                    // with the masked creditor account. The %s%s format joins the two parts with
                    // nothing between them and prints null for a missing label.
                    counterpartyDetailView.setText(String.format("%s%s", LocalizationManager.getInstance().getLabel("lbl_acc_number"),
                            AppUtils.getInstance().maskDigits(transaction.getCreditorAccountNumber())));
                } else if (transaction.getCrDr().equalsIgnoreCase("Credited")) {
                    // An SPT credit shows the mobile label with masked param3, or an empty string
                    // when param3 is null or empty. An SPT debit uses param1 instead.
                    if (TextUtils.isEmpty(transaction.getParam3())) {
                        counterpartyDetailView.setText("");
                    } else {
                        counterpartyDetailView.setText(String.format("%s%s", LocalizationManager.getInstance().getLabel("lbl_mobile_no"),
                                AppUtils.getInstance().maskDigits(transaction.getParam3())));
                    }
                } else {
                    counterpartyDetailView.setText(String.format("%s%s", LocalizationManager.getInstance().getLabel("lbl_mobile_no"),
                            AppUtils.getInstance().maskDigits(transaction.getParam1())));
                }
            } else if (transaction.getIsUPIPayment()) {
                counterpartyDetailView.setText(String.format("%s%s", LocalizationManager.getInstance().getLabel("lbl_upi_id"),
                        AppUtils.getInstance().maskDigits(transaction.getParam3())));
            } else if (transaction.getParam1() != null) {
                counterpartyDetailView.setText(String.format("%s%s", LocalizationManager.getInstance().getLabel("lbl_mobile_no"),
                        AppUtils.getInstance().maskDigits(transaction.getParam1())));
            }
        }
        // Under mask 42, the avatar gets the chosen image path together with tvInitials and the
        // initials, titleText gets the amount, currencyText the masked account and accountText the
        // formatted date.
        if (amountFlags != 0L) {
            ViewBindingAdapters.loadImageWithFallback(this.avatar, profileImagePath, null, this.tvInitials, initials);
            TextViewBindings.setTextIfChanged(this.titleText, transactionAmountText);
            TextViewBindings.setTextIfChanged(this.currencyText, accountNumberText);
            TextViewBindings.setTextIfChanged(this.accountText, formatDateTime);
        }
        if ((dirtyFlags & 36L) != 0L) {
            // setImageTintList exists only from API 21, so on older devices the icon keeps its own
            // colors.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.shareIcon.setImageTintList(ColorStateList.valueOf(tintColor));
            }
            this.detailsContainer.setBackground(new ColorDrawable(receiptBackground));
        }
        // Labels that depend only on strings (mask 48): the amount hint, need help, repeat
        // payment, share receipt and the to-account label.
        if ((dirtyFlags & 48L) != 0L) {
            TextViewBindings.setTextIfChanged(this.tvAmount, hintAmount);
            TextViewBindings.setTextIfChanged(this.referenceText, btnNeedHelp);
            TextViewBindings.setTextIfChanged(this.bankText, lblRepeatPayment);
            TextViewBindings.setTextIfChanged(this.totalText, shareReceipt);
            TextViewBindings.setTextIfChanged(this.noteText, lblToAccount);
        }
        // Direction labels and the remarks line need both strings and the transaction (mask 50).
        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindings.setTextIfChanged(this.amountText, lblAccount);
            TextViewBindings.setTextIfChanged(this.typeText, lblPaidFrom);
            TextViewBindings.setTextIfChanged(this.nameText, debitRemarksText);
        }
        // The listeners never change, so they are attached only on a full rebind. The first rebind
        // after construction always carries bit 32.
        if ((dirtyFlags & 32L) != 0L) {
            this.referenceText.setOnClickListener(this.mOnClickHelp);
            this.bankText.setOnClickListener(this.mOnClickAction);
            this.totalText.setOnClickListener(this.mOnClickShare);
        }
        // balanceText refreshes on any of the 58 inputs, because it mixes a label with the
        // creditor account.
        if ((dirtyFlags & 58L) != 0L) {
            TextViewBindings.setTextIfChanged(this.balanceText, toAccountNumberText);
        }
    }

    /**
     * Every branch here casts the bound FavouritesDetailFragment to FavouritesDetailFragment. Binding any other
     * FavouritesDetailFragment makes the clicks throw a ClassCastException, and a null payeeModel makes them do
     * nothing.
     */
    @Override
    public final void onItemClicked(View view, int sourceId) {
        // sourceId 1 is the repeat action on bankText, 2 is help on referenceText and 3 is share
        // on totalText. Any other value does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    FavouritesDetailFragment payee = this.payeeModel;
                    if (payee != null) {
                        // Before any permission request, sets the fragment as presenter on its
                        // context, which is cast to PhotoPickerActivity.
                        FavouritesDetailFragment detailFragment = payee;
                        ((PhotoPickerActivity) detailFragment.context).presenter = detailFragment;
                        // Below API 23 the receipt is always captured and shared. On API 23 or
                        // later it is shared only when requestMissingPermissions returns true.
                        // Otherwise the tap does nothing here.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionHelper.getInstance().requestMissingPermissions(detailFragment.getActivity(), detailFragment.storagePermissions, 1022)) {
                            // Captures the fragment's llReceipt view into a Bitmap and shares it
                            // through UiHelper using the fragment's context.
                            Bitmap shareBitmap = UiHelper.getInstance().captureView(detailFragment.binding.llReceipt);
                            UiHelper uiHelper = UiHelper.getInstance();
                            Context context = detailFragment.context;
                            uiHelper.shareBitmap(context, shareBitmap);
                        }
                    }
                }
            } else {
                FavouritesDetailFragment payee = this.payeeModel;
                if (payee != null) {
                    FavouritesDetailFragment detailFragment = payee;
                    // Help opens only when the network is available; otherwise the tap does
                    // nothing.
                    if (NetworkUtils.getInstance().isNetworkAvailable(detailFragment.context)) {
                        UiHelper uiHelper = UiHelper.getInstance();
                        // Adds a HelpFragment created with an empty argument into frameLayoutMain
                        // under the tag HelpFragmentFragment.
                        uiHelper.addFragment(detailFragment.context, HelpFragment.newInstance(""), "HelpFragmentFragment", ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                    }
                }
            }
        } else {
            FavouritesDetailFragment payee = this.payeeModel;
            if (payee != null) {
                FavouritesDetailFragment detailFragment = payee;
                // The repeat action reads the fragment's favouriteModel, not the bound
                // transaction. A null or empty type code does nothing.
                if (!TextUtils.isEmpty(detailFragment.favouriteModel.getTransactionTypeCode())) {
                    Bundle bundle = new Bundle();
                    String transactionType = detailFragment.favouriteModel.getTransactionTypeCode();
                    int typeIndex;
                    // Maps PTC, SAP, SLF, SMA and SPT to indices 0 to 4. Each index builds a
                    // different request and opens its own screen in frameLayoutMain.
                    switch (transactionType) {
                        case "PTC":
                            typeIndex = 0;
                            break;
                        case "SAP":
                            typeIndex = 1;
                            break;
                        case "SLF":
                            typeIndex = 2;
                            break;
                        case "SMA":
                            typeIndex = 3;
                            break;
                        case "SPT":
                            typeIndex = 4;
                            break;
                        default:
                            typeIndex = -1;
                            break;
                    }
                    if (typeIndex == 0) {
                        // PTC copies amount, currencies, creditor, target, params and remarks into
                        // a MoneyRequest, with param1 also set as the mobile number. It then opens
                        // PayMoneyFragment marked as called from PayToContactFragment.
                        MoneyRequest moneyRequest = new MoneyRequest();
                        moneyRequest.setAmount(detailFragment.favouriteModel.getTransactionAmount());
                        moneyRequest.setTransactionCurrency(detailFragment.favouriteModel.getTransactionCurrency());
                        moneyRequest.setRequestedBy(detailFragment.favouriteModel.getCreditorName());
                        moneyRequest.setCreditorAccountNumber(detailFragment.favouriteModel.getCreditorAccountNumber());
                        moneyRequest.setCreditorBankId(detailFragment.favouriteModel.getCreditorBankId());
                        moneyRequest.setToType(detailFragment.favouriteModel.getToType());
                        moneyRequest.setToId(detailFragment.favouriteModel.getToId());
                        moneyRequest.setProfilePath(detailFragment.favouriteModel.getToImage());
                        moneyRequest.setDependentId(detailFragment.favouriteModel.getDependentId());
                        moneyRequest.setMobileNo(detailFragment.favouriteModel.getParam1());
                        moneyRequest.setParam1(detailFragment.favouriteModel.getParam1());
                        moneyRequest.setParam2(detailFragment.favouriteModel.getParam2());
                        moneyRequest.setParam3(detailFragment.favouriteModel.getParam3());
                        moneyRequest.setDescription(detailFragment.favouriteModel.getDebitRemarks());
                        moneyRequest.setRepeatDailyTransactionId(detailFragment.favouriteModel.getDailyTransactionId());
                        moneyRequest.setCreditorCurrency(detailFragment.favouriteModel.getCreditorCurrency());
                        moneyRequest.setDebitorCurrency(detailFragment.favouriteModel.getDebitorCurrency());
                        moneyRequest.setTransactionCurrency(detailFragment.favouriteModel.getTransactionCurrency());
                        bundle.putString("toCustomerAccountModel", detailFragment.favouriteModel.getCreditorAccountNumber());
                        bundle.putParcelable("PayMoneyObject", moneyRequest);
                        bundle.putString("callingFrom", "PayToContactFragment");
                        UiHelper uiHelper = UiHelper.getInstance();
                        uiHelper.addFragment(detailFragment.context, PayMoneyFragment.newInstance(), "PayMoneyFragment", bundle, R.id.frameLayoutMain, 2, false);
                    } else if (typeIndex == 1) {
                        // SAP wraps a FundTransferDetails in QrCodeDetails together with the
                        // favourite's QR code. The tip and convenience indicator is false, and
                        // param1 also serves as the creditor mobile number.
                        QrCodeDetails qrCodeDetails = new QrCodeDetails();
                        FundTransferDetails fundTransferDetails = new FundTransferDetails();
                        AppUtils appUtils = AppUtils.getInstance();
                        double amount = detailFragment.favouriteModel.getTransactionAmount();
                        // The amount goes through formatTwoDecimals and back through
                        // Double.parseDouble, which throws NumberFormatException if that string
                        // cannot be parsed.
                        fundTransferDetails.setTransactionAmount(Double.parseDouble(appUtils.formatTwoDecimals(amount)));
                        fundTransferDetails.setCreditorName(detailFragment.favouriteModel.getCreditorName());
                        fundTransferDetails.setCreditorBankId(detailFragment.favouriteModel.getCreditorBankId());
                        fundTransferDetails.setIsTipConvenienceIndicator(Boolean.FALSE);
                        fundTransferDetails.setToType(detailFragment.favouriteModel.getToType());
                        fundTransferDetails.setToId(detailFragment.favouriteModel.getToId());
                        fundTransferDetails.setDependentId(detailFragment.favouriteModel.getDependentId());
                        fundTransferDetails.setCreditorMobileNumber(detailFragment.favouriteModel.getParam1());
                        fundTransferDetails.setParam1(detailFragment.favouriteModel.getParam1());
                        fundTransferDetails.setParam2(detailFragment.favouriteModel.getParam2());
                        fundTransferDetails.setParam3(detailFragment.favouriteModel.getParam3());
                        fundTransferDetails.setRepeatDailyTransactionId(detailFragment.favouriteModel.getDailyTransactionId());
                        fundTransferDetails.setCurrencyType(detailFragment.favouriteModel.getCreditorCurrency());
                        fundTransferDetails.setCreditorAccountNumber(detailFragment.favouriteModel.getCreditorAccountNumber());
                        fundTransferDetails.setCreditorBankName(detailFragment.favouriteModel.getToBankName());
                        fundTransferDetails.setPurposeOfTransaction(detailFragment.favouriteModel.getDebitRemarks());
                        qrCodeDetails.setResMerchantDetails(fundTransferDetails);
                        qrCodeDetails.setQrCode(detailFragment.favouriteModel.getQrCode());
                        bundle.putParcelable("detailsFromQrCodeAndMobileNumber", qrCodeDetails);
                        UiHelper uiHelper = UiHelper.getInstance();
                        Context context = detailFragment.context;
                        Fragment elvaVelDetailsFragment = new ElvaVelDetailsFragment();
                        // The same bundle is set as the fragment's arguments and is also passed to
                        // addFragment.
                        elvaVelDetailsFragment.setArguments(bundle);
                        uiHelper.addFragment(context, elvaVelDetailsFragment, "ElvaVelDetailsFragment", bundle, R.id.frameLayoutMain, 2, false);
                    } else if (typeIndex == 2) {
                        // SLF passes the whole favouriteModel as a parcel to SelfTransferFragment,
                        // with backPressCallbackEnable set to false.
                        bundle.putParcelable("favouriteTransactionsModel", detailFragment.favouriteModel);
                        bundle.putBoolean("backPressCallbackEnable", false);
                        UiHelper uiHelper = UiHelper.getInstance();
                        uiHelper.addFragment(detailFragment.context, new SelfTransferFragment(), "SelfTransferFragment", bundle, R.id.frameLayoutMain, 2, false);
                    } else if (typeIndex == 3) {
                        // SMA builds a Beneficiary with account, bank, currencies, amount and
                        // remarks for SendMoneyFragment, with isSendMoney true. Before opening, it
                        // sets isRepeatPayment on the fragment's context, which is cast to
                        // HomeActivity.
                        Beneficiary beneficiary = new Beneficiary();
                        beneficiary.setAccountNo(detailFragment.favouriteModel.getCreditorAccountNumber());
                        beneficiary.setBankName(detailFragment.favouriteModel.getToBankName());
                        beneficiary.setName(detailFragment.favouriteModel.getCreditorName());
                        beneficiary.setToType(detailFragment.favouriteModel.getToType());
                        beneficiary.setToId(detailFragment.favouriteModel.getToId());
                        beneficiary.setBankId(detailFragment.favouriteModel.getCreditorBankId());
                        beneficiary.setDependentId(detailFragment.favouriteModel.getDependentId());
                        beneficiary.setParam1(detailFragment.favouriteModel.getParam1());
                        beneficiary.setParam2(detailFragment.favouriteModel.getParam2());
                        beneficiary.setParam3(detailFragment.favouriteModel.getParam3());
                        beneficiary.setRepeatDailyTransactionId(detailFragment.favouriteModel.getDailyTransactionId());
                        beneficiary.setCreditorCurrency(detailFragment.favouriteModel.getCreditorCurrency());
                        beneficiary.setDebitorCurrency(detailFragment.favouriteModel.getDebitorCurrency());
                        beneficiary.setTransactionCurrency(detailFragment.favouriteModel.getTransactionCurrency());
                        beneficiary.setTransactionAmount(detailFragment.favouriteModel.getTransactionAmount());
                        beneficiary.setDebitRemarks(detailFragment.favouriteModel.getDebitRemarks());
                        bundle.putParcelable("payeeDetails", beneficiary);
                        bundle.putBoolean("isSendMoney", true);
                        ((HomeActivity) detailFragment.context).isRepeatPayment = true;
                        UiHelper uiHelper = UiHelper.getInstance();
                        uiHelper.addFragment(detailFragment.context, SendMoneyFragment.newInstance(), "SendMoneyTransactionFragment", bundle, R.id.frameLayoutMain, 2, false);
                    } else if (typeIndex == 4) {
                        // SPT builds the same MoneyRequest as PTC but without the mobile number,
                        // and marks it as called from RequestMoneyFragment.
                        MoneyRequest moneyRequest = new MoneyRequest();
                        moneyRequest.setAmount(detailFragment.favouriteModel.getTransactionAmount());
                        moneyRequest.setTransactionCurrency(detailFragment.favouriteModel.getTransactionCurrency());
                        moneyRequest.setRequestedBy(detailFragment.favouriteModel.getCreditorName());
                        moneyRequest.setCreditorAccountNumber(detailFragment.favouriteModel.getCreditorAccountNumber());
                        moneyRequest.setCreditorBankId(detailFragment.favouriteModel.getCreditorBankId());
                        moneyRequest.setToType(detailFragment.favouriteModel.getToType());
                        moneyRequest.setProfilePath(detailFragment.favouriteModel.getToImage());
                        moneyRequest.setToId(detailFragment.favouriteModel.getToId());
                        moneyRequest.setDependentId(detailFragment.favouriteModel.getDependentId());
                        moneyRequest.setParam1(detailFragment.favouriteModel.getParam1());
                        moneyRequest.setParam2(detailFragment.favouriteModel.getParam2());
                        moneyRequest.setParam3(detailFragment.favouriteModel.getParam3());
                        moneyRequest.setDescription(detailFragment.favouriteModel.getDebitRemarks());
                        moneyRequest.setRepeatDailyTransactionId(detailFragment.favouriteModel.getDailyTransactionId());
                        moneyRequest.setCreditorCurrency(detailFragment.favouriteModel.getCreditorCurrency());
                        moneyRequest.setDebitorCurrency(detailFragment.favouriteModel.getDebitorCurrency());
                        moneyRequest.setTransactionCurrency(detailFragment.favouriteModel.getTransactionCurrency());
                        bundle.putString("toCustomerAccountModel", detailFragment.favouriteModel.getCreditorAccountNumber());
                        bundle.putParcelable("PayMoneyObject", moneyRequest);
                        bundle.putString("callingFrom", "RequestMoneyFragment");
                        UiHelper uiHelper = UiHelper.getInstance();
                        uiHelper.addFragment(detailFragment.context, PayMoneyFragment.newInstance(), "PayMoneyFragment", bundle, R.id.frameLayoutMain, 2, false);
                    } else {
                        // unsupported transaction type
                        Logger.getInstance();
                        // No screen opens for any other code; only the log_case_not_found string
                        // is read.
                        detailFragment.context.getString(R.string.log_case_not_found);
                    }
                }
            }
        }
    }

    @Override
    public final void setTransaction(TransactionData transactionData) {
        // Each setter stores its field first, then sets its bit under the lock, notifies the
        // property id that setVariable also uses, and requests a rebind. Bits from several setter
        // calls add up until executeBindings clears them.
        this.transaction = transactionData;
        synchronized (this) {
            // Bit 2 is in masks 58, 34, 42 and 50, so a new transaction redraws texts, images,
            // visibilities and the repeat-button rules. It is not in 36 or 48.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
        synchronized (this) {
            // Bit 4 affects only mask 36: the share icon tint and the container background.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void setFormatter(AppUtils appUtils) {
        this.formatter = appUtils;
        synchronized (this) {
            // Bit 8 reaches masks 58 and 42: the masked accounts, amount, date and initials.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public final void setStrings(LocalizationManager localizationManager) {
        this.strings = localizationManager;
        synchronized (this) {
            // Bit 16 reaches masks 58, 48 and 50: every label and the balance line.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setPayeeModel(FavouritesDetailFragment payeeModel) {
        this.payeeModel = payeeModel;
        synchronized (this) {
            // Bit 1 is in no mask that executeBindings tests, so no view changes here. The payee
            // fragment is read only when a button is tapped.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // The ids match those each setter sends to notifyPropertyChanged. A value of the wrong
            // type throws ClassCastException at the cast.
            case 58:
                setTransaction((TransactionData) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false.
                setExpanded(safeUnbox((Boolean) variable));
                return true;
            case 91:
                setFormatter((AppUtils) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 53:
                setPayeeModel((FavouritesDetailFragment) variable);
                return true;
        }
        return false;
    }
}
