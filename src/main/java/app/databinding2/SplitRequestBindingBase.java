/*
 * Base holder for the money-request card: eight text views fixed at construction and five mutable
 * variables (highlighted, splitHandler, request, strings, formatter) that subclass setters write
 * and executeBindings reads. Callers change these variables through the abstract setters so the
 * subclass can mark them dirty and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.requestmoney.RequestMoneyNotificationFragment;
import app.requestmoney.RequestMoneyViewModel;
import app.util.AppUtils;
import localization.LocalizationManager;

public abstract class SplitRequestBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnDecline;
    @NonNull
    public final AppCompatTextView btnPay;
    @NonNull
    public final AppCompatTextView btnNotNow;
    /**
     * Public and writable, but assigning these directly sets no dirty bit and schedules no rebind;
     * the setters do both.
     */
    public boolean highlighted;
    public RequestMoneyNotificationFragment splitHandler;
    public RequestMoneyViewModel request;
    public LocalizationManager strings;
    public AppUtils formatter;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvRequesterName;
    @NonNull
    public final TextView tvRequestedBy;
    @NonNull
    public final TextView tvAmount;

    /**
     * Arguments map in order to btnPay, btnDecline, btnNotNow, tvAmount, tvRequestedBy,
     * tvRequesterName, tvReason and tvDescription.
     */
    public SplitRequestBindingBase(Object _bindingComponent, View _root, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(_bindingComponent, _root, 0);
        this.btnPay = textView;
        this.btnDecline = textView2;
        this.btnNotNow = textView3;
        this.tvAmount = textView4;
        this.tvRequestedBy = textView5;
        this.tvRequesterName = textView6;
        this.tvReason = textView7;
        this.tvDescription = textView8;
    }

    public abstract void setHighlighted(boolean z);

    public abstract void setFormatter(AppUtils formatter);

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setSplitHandler(RequestMoneyNotificationFragment splitHandler);

    public abstract void setRequest(RequestMoneyViewModel request);
}
