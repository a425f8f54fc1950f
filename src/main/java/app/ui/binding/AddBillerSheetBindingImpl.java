/*
 * Binds a bottom sheet that confirms adding a biller, and wires a pay button and a close icon. It
 * shows the biller's logo and name, a masked account holder name, an amount, a date and localized
 * labels. Each setter stores its value, sets one bit in mDirtyFlags, notifies the property id and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and refreshes
 * only the views whose bits are set. Both clicks reach onItemClicked through ClickListener
 * instances, and each dismisses the sheet held in offerDetail.
 */
package app.ui.binding;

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
import app.util.AppUtils;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.MaskedName;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import de.hdodenhof.circleimageview.CircleImageView;
import localization.LocalizationManager;
import ui.billpayment.BillConfirmBottomSheet;

public final class AddBillerSheetBindingImpl extends OfferDetailBaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps the ivBsHolder id to slot 12 of the 13-slot array that mapBindings fills; slot 12 is
     * not passed on to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback10;
    public final ClickListener mCallback9;
    /**
     * Bit layout: 1 date, 8 strings, 16 offerDetail, 32 offer, 64 amount, 128 biller, and 256 for
     * the full-rebind flag set by invalidateAll. The -1 start value only lasts until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbevio.pop.R.id.ivBsHolder, 12);
    }

    public AddBillerSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 13 slots, filled from the layout's
        // binding tags and from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AddBillerSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair fixed slots with views: slot 11 is the pay button, slot 1 the close icon,
        // slot 5 the logo, and so on. Changing the layout's bound views means changing these
        // indices together.
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (Button) bindings[11],
                (AppCompatImageView) bindings[1],
                (CircleImageView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[6]);

        // The tags were only needed to find the views during mapBindings, so they are cleared.
        this.rootLayout.setTag((Object) null);
        this.payButton.setTag((Object) null);
        this.closeIcon.setTag((Object) null);
        this.logo.setTag((Object) null);
        this.amountView.setTag((Object) null);
        this.dateView.setTag((Object) null);
        this.accountView.setTag((Object) null);
        this.maskedNameView.setTag((Object) null);
        this.nameOnBillLabel.setTag((Object) null);
        this.providerLabel.setTag((Object) null);
        this.yourBillNameLabel.setTag((Object) null);
        this.billerNameView.setTag((Object) null);
        // Tagging the root with this binding lets the view be mapped back to it later, for example
        // by DataBindingUtil.getBinding.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);

        // Source id 1 belongs to the close icon (mCallback10) and 2 to the pay button
        // (mCallback9); onItemClicked switches on these ids.
        mCallback10 = new ClickListener(this, 1);
        mCallback9 = new ClickListener(this, 2);

        // Sets the full-rebind bit so the first executeBindings sets every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observedObj, int observerField) {
        // Returns false because no observable object is registered, so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The 256 bit alone matches every mask in executeBindings, so
            // all sections run.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the generated BR property ids. An unknown id returns false so the caller can
        // tell the variable does not belong to this layout.
        switch (variableId) {
            case 15:
                setAmount((String) variable);
                return true;
            case 33:
                setDate((String) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 65:
                setOffer((MaskedName) variable);
                return true;
            case 72:
                setBill((Biller) variable);
                return true;
            case 93:
                setOfferDetail((BillConfirmBottomSheet) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setDate(String date) {
        this.date = date;
        synchronized (this) {
            // Bit 1 is tested through the 0x101 mask in executeBindings.
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void executeClick() {
    }

    @Override
    public final void setAppUtils(AppUtils listener) {
    }

    @Override
    public final void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setAmount(String amount) {
        this.amount = amount;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setBill(Biller biller) {
        this.biller = biller;
        synchronized (this) {
            // Bit 128 makes the next pass reload both the logo and the biller name, since both
            // come from the same object.
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final void setOffer(MaskedName offer) {
        this.offer = offer;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void setOfferDetail(BillConfirmBottomSheet offerDetail) {
        this.offerDetail = offerDetail;
        synchronized (this) {
            // Bit 16 matches no mask in executeBindings; offerDetail is read only when a click
            // arrives.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View v, int sourceId) {
        switch (sourceId) {
            case 2:
                // The pay click resets filters through the static tracker on
                // BillConfirmBottomSheet before dismissing. With no sheet set, the click does
                // nothing, not even the reset.
                BottomSheetDialogFragment confirmSheet = this.offerDetail;
                if (confirmSheet != null) {
                    BillConfirmBottomSheet.tracker.onFilterReset();
                    confirmSheet.dismiss();
                }
                break;
            case 1:
                // The close click dismisses through the same dismiss() call but records nothing.
                BottomSheetDialogFragment closeSheet = this.offerDetail;
                if (closeSheet != null) {
                    closeSheet.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one synchronized block. A setter that runs during
            // this pass therefore sets its bit again and schedules another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The values are copied to locals so the whole pass works from one snapshot, even if a
        // setter replaces a field meanwhile.
        String date = this.date;
        LocalizationManager strings = this.strings;
        MaskedName offer = this.offer;
        String amount = this.amount;
        Biller biller = this.biller;
        // Each mask combines one variable's bit with the 0x100 full-rebind bit. After setAmount
        // alone the flags are 64, so amountFlags is 0x140 & 64 = 64 and only the amount view
        // changes. After invalidateAll the flags are 256 and every mask is non-zero.
        long dateFlags = 0x101L & dirtyFlags;
        long stringsFlags = 0x108L & dirtyFlags;
        String nameOnBillText;
        String yourBillNameText;
        String providerText;
        String accountNumberHint;
        String confirmText;
        // When the strings bit is set but strings is null, every label falls to null and the views
        // below are cleared rather than kept.
        if (stringsFlags != 0L && strings != null) {
            nameOnBillText = strings.getString("lbl_name_on_bill");
            yourBillNameText = strings.getString("lbl_your_bill_name");
            providerText = strings.getString("lbl_provider");
            accountNumberHint = strings.getString("hnt_account_number");
            confirmText = strings.getString("btn_confirm_add");
        } else {
            confirmText = null;
            nameOnBillText = null;
            yourBillNameText = null;
            accountNumberHint = null;
            providerText = null;
        }
        long offerFlags = 0x120L & dirtyFlags;
        long amountFlags = 0x140L & dirtyFlags;
        long billerFlags = 0x180L & dirtyFlags;
        String billerName;
        String billerLogoPath;
        // A null biller likewise clears the name and passes a null path to the image loader with
        // no fallback image.
        if (billerFlags != 0L && biller != null) {
            billerName = biller.getBillerName();
            billerLogoPath = biller.getBillerLogoPath();
        } else {
            billerName = null;
            billerLogoPath = null;
        }
        // Listeners are attached only on a full rebind, since the callbacks are final and never
        // change.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.payButton.setOnClickListener(this.mCallback9);
            this.closeIcon.setOnClickListener(this.mCallback10);
        }
        if (stringsFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.payButton, confirmText);
            // The account view receives the account-number hint string as its text.
            TextViewBindings.setTextIfChanged(this.accountView, accountNumberHint);
            TextViewBindings.setTextIfChanged(this.nameOnBillLabel, nameOnBillText);
            TextViewBindings.setTextIfChanged(this.providerLabel, providerText);
            TextViewBindings.setTextIfChanged(this.yourBillNameLabel, yourBillNameText);
        }
        if (billerFlags != 0L) {
            ViewBindingAdapters.loadImageWithFallback(this.logo, billerLogoPath, null, null, null);
            TextViewBindings.setTextIfChanged(this.billerNameView, billerName);
        }
        if (amountFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.amountView, amount);
        }
        if (dateFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.dateView, date);
        }
        // If offer is null, or both masked parts are empty, the view's text is cleared.
        if (offerFlags != 0L) {
            TextView maskedView = this.maskedNameView;
            if (offer != null) {
                // Shows name and surname together, or whichever of them is present
                if (!TextUtils.isEmpty(offer.getMaskedName()) && !TextUtils.isEmpty(offer.getMaskedSurname())) {
                    // concat adds no separator, so a masked name "A**" and surname "B**" show as
                    // "A**B**".
                    maskedView.setText(offer.getMaskedName().concat(offer.getMaskedSurname()));
                } else if (!TextUtils.isEmpty(offer.getMaskedName()) && TextUtils.isEmpty(offer.getMaskedSurname())) {
                    maskedView.setText(offer.getMaskedName());
                } else if (TextUtils.isEmpty(offer.getMaskedName()) && !TextUtils.isEmpty(offer.getMaskedSurname())) {
                    maskedView.setText(offer.getMaskedSurname());
                } else {
                    maskedView.setText((CharSequence) null);
                }
            } else {
                maskedView.setText((CharSequence) null);
            }
        }
    }

}
