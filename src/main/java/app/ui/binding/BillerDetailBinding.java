/*
 * Declares the abstract base for a bill detail layout. It holds the bound values and fifteen views
 * that subclasses pass through the constructor, and it leaves each setter to them. Every view
 * except descText is stored under two field names, so both naming schemes reach the same object.
 * The superclass is told to reserve no local-field slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo;

import app.util.AppUtils;
import billerstatus.AddBillerStatusFragment;
import localization.LocalizationManager;

public abstract class BillerDetailBinding extends ViewDataBinding {
    /**
     * These fields are the layout's bound variables; this class only declares them and never reads
     * them.
     */
    public LocalizationManager labels;
    public boolean loading;
    public AddBillerStatusFragment presenter;
    public BillerInfo billerDetail;
    public AppUtils formatter;
    public Biller accountInfo;
    public String title;
    public String subtitle;
    public final AppCompatTextView aboutText, providerText, refText, descText, dueText,
            amountText, interestText, rewardText, payableText, dateText, categoryText;
    public final AppCompatTextView accountText, statusText;
    public final AppCompatImageView iconImage;
    public final RelativeLayout relativeLayout;
    /**
     * The names the bill payment success binding reads the views above under.
     */
    public final AppCompatTextView titleView, autoPayText, primaryText, secondaryText, detailText, successLabel;
    public final AppCompatTextView billPaymentLabel, providerLabel, referenceLabel, dateLabel, billNameLabel, billTagText;
    public final AppCompatImageView iconView;
    public final RelativeLayout rootLayout;

    /**
     * The parameter order differs from the field declarations. Each argument lands in its
     * like-named field and, except descText, in one alias as well: for example, amountText is also
     * successLabel and dateText is also billNameLabel.
     */
    public BillerDetailBinding(Object localFieldObject, View view, AppCompatTextView aboutText,
                               AppCompatImageView iconImage, RelativeLayout relativeLayout,
                               AppCompatTextView providerText, AppCompatTextView refText, AppCompatTextView statusText,
                               AppCompatTextView accountText, AppCompatTextView descText, AppCompatTextView amountText,
                               AppCompatTextView interestText, AppCompatTextView dueText, AppCompatTextView rewardText,
                               AppCompatTextView payableText, AppCompatTextView dateText, AppCompatTextView categoryText) {
        // The 0 reserves no local-field slots, so this base observes no LiveData or observable on
        // its own.
        super(localFieldObject, view, 0);
        this.aboutText = aboutText;
        this.iconImage = iconImage;
        this.relativeLayout = relativeLayout;
        this.providerText = providerText;
        this.refText = refText;
        this.statusText = statusText;
        this.accountText = accountText;
        this.descText = descText;
        this.amountText = amountText;
        this.interestText = interestText;
        this.dueText = dueText;
        this.rewardText = rewardText;
        this.payableText = payableText;
        this.dateText = dateText;
        this.categoryText = categoryText;
        this.titleView = aboutText;
        this.iconView = iconImage;
        this.rootLayout = relativeLayout;
        this.autoPayText = providerText;
        this.primaryText = refText;
        this.secondaryText = statusText;
        this.detailText = accountText;
        this.successLabel = amountText;
        this.billPaymentLabel = interestText;
        this.providerLabel = dueText;
        this.referenceLabel = rewardText;
        this.dateLabel = payableText;
        this.billNameLabel = dateText;
        this.billTagText = categoryText;
    }

    /**
     * Each setter is abstract, so which views a value updates depends entirely on the subclass.
     */
    public abstract void setStrings(LocalizationManager localizationManager);

    public abstract void setPresenter(AddBillerStatusFragment presenter);

    public abstract void setDetail(BillerInfo detail);

    public abstract void setListener(AppUtils appUtils);

    public abstract void setBiller(Biller biller);

    public abstract void setTitle(String str);

    public abstract void setSubtitle(String str);

    public abstract void setLoading(boolean z);
}
