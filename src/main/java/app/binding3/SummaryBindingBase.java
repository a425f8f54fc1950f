package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;
import app.offer.ContentView;
import app.util.AppUtils;

/**
 * Holds a summary screen's views as final fields assigned once in the constructor. viewModel is a
 * plain field that subclasses fill through setViewModel.
 */
public abstract class SummaryBindingBase extends ViewDataBinding {

    public final AppCompatButton btnCancel;
    public final AppCompatButton btnConfirm;
    public final AppCompatImageView ivIcon;
    public final LinearLayout llContainer;
    public final RelativeLayout rlHeader;
    public final RelativeLayout rlFooter;
    public final AppCompatTextView tvTitle;
    public final TextView tvSubtitle;
    public final AppCompatTextView tvFirstValue;
    public final AppCompatTextView quoteStatusLabel;
    public final AppCompatTextView tvThirdValue;
    public final AppCompatTextView tvFirstLabel;
    public final AppCompatTextView tvSecondLabel;
    public final TextView tvDescription;
    public final AppCompatTextView tvMeta;
    public final TextView quoteNumberLabel;
    public final AppCompatTextView requestedLabel;
    public final AppCompatTextView viewClauseLabel;

    public LocalizationManager viewModel;

    /**
     * Arguments are positional, and many views share a type, such as the AppCompatTextView value
     * and label fields. Swapping two of them still compiles but binds the wrong view, so the order
     * must match the subclass call.
     */
    public SummaryBindingBase(Object bindingComponent, View root, AppCompatButton btnCancel, AppCompatButton btnConfirm, AppCompatImageView ivIcon, LinearLayout llContainer, RelativeLayout rlHeader, RelativeLayout rlFooter, AppCompatTextView tvTitle, TextView tvSubtitle, AppCompatTextView tvFirstValue, AppCompatTextView tvSecondValue, AppCompatTextView tvThirdValue, AppCompatTextView tvFirstLabel, AppCompatTextView tvSecondLabel, TextView tvDescription, AppCompatTextView tvMeta, TextView tvFooter, AppCompatTextView tvCaption, AppCompatTextView tvBadge) {
        super(bindingComponent, root, 0);

        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.rlHeader = rlHeader;
        this.rlFooter = rlFooter;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvFirstValue = tvFirstValue;
        this.quoteStatusLabel = tvSecondValue;
        this.tvThirdValue = tvThirdValue;
        this.tvFirstLabel = tvFirstLabel;
        this.tvSecondLabel = tvSecondLabel;
        this.tvDescription = tvDescription;
        this.tvMeta = tvMeta;
        this.quoteNumberLabel = tvFooter;
        this.requestedLabel = tvCaption;
        this.viewClauseLabel = tvBadge;
    }

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setLoading(boolean loading);

    public abstract void setItem(ContentView item);

    public abstract void setCount(int count);

    public abstract void setItemHandler(AppUtils itemHandler);
}
