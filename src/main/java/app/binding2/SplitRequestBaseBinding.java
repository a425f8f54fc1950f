/*
 * Declares the views and variables of a split request row for data binding: eight views kept as
 * final fields and five variables stored through abstract setters by a subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import localization.LocalizationManager;
import app.util.AppUtils;
import app.util.UiHelper;

public abstract class SplitRequestBaseBinding extends ViewDataBinding {
    public final AppCompatTextView tvPendingStatus;
    public final AppCompatTextView tvSplitPayDetailsTitle;
    public final RelativeLayout rlSplitPayDetailsContainer;
    public final AppCompatTextView tvSplitPayDetailsAmount;
    public final AppCompatTextView tvSplitPayDetailsSubtitle;
    public final AppCompatTextView tvSplitPayDetailsFormattedName;
    public final AppCompatTextView tvSplitOptionDetailsCurrencyTitle;
    public final AppCompatTextView tvStatus;
    /**
     * These variables are public and not final; each one has a setter below, and setIsNightMode
     * has no matching field here.
     */
    public RequestMoneyItem request;
    public LocalizationManager localization;
    public ContentView imageLoader;
    public UiHelper presenter;
    public AppUtils viewModel;

    /**
     * Arguments map by position, not by name: titleView is stored as tvPendingStatus, subtitleView
     * as tvSplitPayDetailsTitle and detailsLayout as rlSplitPayDetailsContainer. firstLabel to
     * fifthLabel are stored as tvSplitPayDetailsAmount, tvSplitPayDetailsSubtitle,
     * tvSplitPayDetailsFormattedName, tvSplitOptionDetailsCurrencyTitle and tvStatus.
     */
    public SplitRequestBaseBinding(Object obj, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, RelativeLayout detailsLayout, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView fifthLabel) {
        super(obj, view, 0);
        this.tvPendingStatus = titleView;
        this.tvSplitPayDetailsTitle = subtitleView;
        this.rlSplitPayDetailsContainer = detailsLayout;
        this.tvSplitPayDetailsAmount = firstLabel;
        this.tvSplitPayDetailsSubtitle = secondLabel;
        this.tvSplitPayDetailsFormattedName = thirdLabel;
        this.tvSplitOptionDetailsCurrencyTitle = fourthLabel;
        this.tvStatus = fifthLabel;
    }

    public abstract void setItem(RequestMoneyItem item);

    public abstract void setIsNightMode(boolean darkMode);

    public abstract void setLocalization(LocalizationManager localizationManager);

    public abstract void setListener(ContentView imageLoader);

    public abstract void setUiHelper(UiHelper uiHelper);

    public abstract void setAppUtils(AppUtils appUtils);
}
