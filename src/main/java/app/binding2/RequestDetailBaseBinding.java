/*
 * Abstract base for a request-detail binding. It keeps the root RelativeLayout and four text views
 * for amount, initials, name and mobile number. It holds bindable formatter and request values and
 * declares setters that a concrete binding implements.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import localization.LocalizationManager;

public abstract class RequestDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvInitials;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvMobileNo;

    @Bindable
    public AppUtils amountFormatter;

    @Bindable
    public UiHelper descriptionFormatter;

    @Bindable
    public RequestMoneyItem request;

    /**
     * Positional mapping: transactionDetails is stored as tvInitials and status as tvMobileNo, so
     * callers must pass views in this order.
     */
    public RequestDetailBaseBinding(Object component, View root, RelativeLayout containerLayout, AppCompatTextView amount, AppCompatTextView transactionDetails, AppCompatTextView name, AppCompatTextView status) {
        // 0 means no locally observed objects are tracked by this binding.
        super(component, root, 0);
        this.rlContainer = containerLayout;
        this.tvAmount = amount;
        this.tvInitials = transactionDetails;
        this.tvName = name;
        this.tvMobileNo = status;
    }

    public abstract void setIsNightMode(boolean z);

    public abstract void setAppUtils(@Nullable AppUtils amountFormatter);

    public abstract void setUiHelper(@Nullable UiHelper descriptionFormatter);

    public abstract void setLocalizationManager(@Nullable LocalizationManager strings);
}
