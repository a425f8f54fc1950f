/*
 * Base for a split-pay details binding that holds thirteen views as final fields and five mutable
 * variables: a localizer, a selected flag, a request item and two formatters, each with an
 * abstract setter for subclasses. The constructor stores its view parameters by position, so the
 * n-th view argument lands in the n-th field whatever its parameter name. For example, the
 * parameter named etAmount fills etMessage, and the one named etMessage fills divider.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;
import app.util.AppUtils;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

public abstract class SplitPayDetailsBindingBase extends ViewDataBinding {
    public final AppCompatTextView btnRemind;
    public final AppCompatTextView tvInitials;


    public final AppCompatEditText amountInput;
    public final MyEditText etMessage;
    public final AppCompatImageView ivClose;
    public final NestedScrollView scrollContent;
    public final TextInputLayout tilDescription;
    public final AppCompatTextView tvPendingStatus;
    public final AppCompatTextView currencyText;


    public final AppCompatTextView tvName;

    public final AppCompatTextView tvMobileNo;
    public final AppCompatTextView tvRequestingTo;
    public final View divider;
    /**
     * Unlike the views, these variable fields are not final and start at Java defaults: null, and
     * false for selected.
     */
    public LocalizationManager localizer;
    public boolean selected;
    public RequestMoneyItem request;
    public AppUtils amountFormatter;
    public UiHelper stringFormatter;

    public SplitPayDetailsBindingBase(Object obj, View view, AppCompatTextView tvAddSplitPayoption, AppCompatTextView btnCancel, AppCompatEditText etName, MyEditText etAmount, AppCompatImageView ivDismiss, NestedScrollView svContent, TextInputLayout tilAmount, AppCompatTextView vPendingStatus, AppCompatTextView tvName, AppCompatTextView tvAmount, AppCompatTextView tvPendingStatus, AppCompatTextView tilMessage, View etMessage) {
        // 0 tells ViewDataBinding that this base tracks no observable fields.
        super(obj, view, 0);
        this.btnRemind = tvAddSplitPayoption;

        this.tvInitials = btnCancel;

        this.amountInput = etName;

        this.etMessage = etAmount;

        this.ivClose = ivDismiss;

        this.scrollContent = svContent;

        this.tilDescription = tilAmount;

        this.tvPendingStatus = vPendingStatus;

        this.currencyText = tvName;

        // The parameter named tvAmount is stored as tvName, and the one named tvPendingStatus as
        // tvMobileNo, continuing the positional mapping.
        this.tvName = tvAmount;

        this.tvMobileNo = tvPendingStatus;

        this.tvRequestingTo = tilMessage;

        this.divider = etMessage;

    }

    public abstract void setLocalizer(LocalizationManager localizer);

    public abstract void setSelected(boolean selected);

    public abstract void setRequest(RequestMoneyItem request);

    public abstract void setStringFormatter(UiHelper stringFormatter);

    public abstract void setAmountFormatter(AppUtils amountFormatter);

}
