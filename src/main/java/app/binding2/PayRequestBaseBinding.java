/*
 * Holds the view references and bindable values for a layout with amount and description inputs, a
 * contact list, offer details, several labels and a divider. The constructor stores each view it
 * is given, plus the binding of an included layout. The @Bindable fields carry the state, and
 * abstract setters let a concrete binding accept new values for them. Nothing here computes or
 * writes view content; that belongs to whichever class implements the setters.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.OfferBaseBinding;
import app.offer.LoadingView;
import app.util.AppUtils;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.OfferDetail;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import de.hdodenhof.circleimageview.CircleImageView;
import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;

public abstract class PayRequestBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final RelativeLayout rlSendMoneyRoot;

    @NonNull
    public final RelativeLayout rlOfferContainer;

    @NonNull
    public final RecyclerView contactList;

    @NonNull
    public final TextInputLayout tilDescription;

    @NonNull
    public final TextView tvOfferDetails;

    @NonNull
    public final AppCompatTextView requestingToView;

    @NonNull
    public final AppCompatTextView sendLabel;

    @NonNull
    public final TextView tvInitials;

    @NonNull
    public final AppCompatTextView tvMobileNumber;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSelectAccountToPayFrom;

    @NonNull
    public final AppCompatTextView tvTransferMoneyTo;

    @NonNull
    public final TextView tvViewAllOffers;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final MyEditText descriptionInput;

    /**
     * Binding object of an included layout, held as a nested binding rather than as a plain view.
     */
    @NonNull
    public final OfferBaseBinding includedButton;

    @NonNull
    public final CircleImageView ciSender;

    @Bindable
    public boolean enabled;

    @Bindable
    public OfferDetail transaction;

    @Bindable
    public MoneyRequest userProfile;

    @Bindable
    public LoadingView contact;

    @Bindable
    public LocalizationManager strings;

    @Bindable
    public AppUtils amountFormatter;

    @Bindable
    public String payeeName;

    @Bindable
    public List<OfferDetail> transactions;

    /**
     * Arguments are positional and do not follow the field order. The first AppCompatTextView
     * becomes titleView, the two edit texts become amountInput and descriptionInput, and the last
     * View becomes divider, so callers must pass views in exactly this sequence.
     */
    public PayRequestBaseBinding(Object component, View root, AppCompatTextView amount, AppCompatEditText editText, MyEditText myEditText, OfferBaseBinding offerBaseBinding, CircleImageView circleImageView, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RecyclerView recyclerView, TextInputLayout textInputLayout, TextView textView, AppCompatTextView textView2, AppCompatTextView textView3, TextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, TextView textView9, View view) {
        // The 1 tells ViewDataBinding to reserve one slot for a locally observed object.
        super(component, root, 1);
        this.titleView = amount;
        this.amountInput = editText;
        this.descriptionInput = myEditText;
        this.includedButton = offerBaseBinding;
        this.ciSender = circleImageView;
        this.detailsLayout = linearLayout;
        this.rlSendMoneyRoot = relativeLayout;
        this.rlOfferContainer = relativeLayout2;
        this.contactList = recyclerView;
        this.tilDescription = textInputLayout;
        this.tvOfferDetails = textView;
        this.requestingToView = textView2;
        this.sendLabel = textView3;
        this.tvInitials = textView4;
        this.tvMobileNumber = textView5;
        this.tvTitle = textView6;
        this.tvSelectAccountToPayFrom = textView7;
        this.tvTransferMoneyTo = textView8;
        this.tvViewAllOffers = textView9;
        this.divider = view;
    }

    public abstract void setAmountFormatter(@Nullable AppUtils amountFormatter);

    public abstract void setContact(@Nullable LoadingView contact);

    public abstract void setDescriptionFormatter(@Nullable UiHelper descriptionFormatter);

    public abstract void setEnabled(boolean enabled);

    public abstract void setPayeeName(@Nullable String payeeName);

    public abstract void setStrings(@Nullable LocalizationManager strings);

    public abstract void setTransaction(@Nullable OfferDetail transaction);

    /**
     * Takes a raw ArrayList, while the transactions field is a List<OfferDetail>. Pass only OfferDetail
     * elements.
     */
    public abstract void setTransactions(@Nullable ArrayList transactions);

    public abstract void setPayMoney(@Nullable MoneyRequest userProfile);
}
