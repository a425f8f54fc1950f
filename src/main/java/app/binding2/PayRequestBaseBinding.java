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

/**
 * Abstract binding for the pay-request screen. The Bindable fields are public. Writing them
 * directly skips the setters, so no change notification or rebind follows.
 */
public abstract class PayRequestBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final AppCompatTextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final AppCompatTextView textView5;

    @NonNull
    public final AppCompatTextView textView6;

    @NonNull
    public final AppCompatTextView textView7;

    @NonNull
    public final AppCompatTextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final View view;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final MyEditText myEditText;

    /**
     * Binding for an included layout, passed in ready-made through the constructor.
     */
    @NonNull
    public final OfferBaseBinding offerBaseBinding;

    @NonNull
    public final CircleImageView circleImageView;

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
     * Views are taken in this parameter order, not in the field order above. amount, editText,
     * myEditText, offerBaseBinding and circleImageView come first, then the layouts and text
     * views.
     */
    public PayRequestBaseBinding(Object component, View root, AppCompatTextView amount, AppCompatEditText editText, MyEditText myEditText, OfferBaseBinding offerBaseBinding, CircleImageView circleImageView, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RecyclerView recyclerView, TextInputLayout textInputLayout, TextView textView, AppCompatTextView textView2, AppCompatTextView textView3, TextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, TextView textView9, View view) {
        super(component, root, 1);
        this.amount = amount;
        this.editText = editText;
        this.myEditText = myEditText;
        this.offerBaseBinding = offerBaseBinding;
        this.circleImageView = circleImageView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.recyclerView = recyclerView;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.view = view;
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

    public abstract void setUserProfile(@Nullable MoneyRequest userProfile);
}
