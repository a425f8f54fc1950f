/*
 * Abstract data-binding base for a detail screen with twelve views and a set of variables that a
 * subclass binds. The constructor stores eleven of the views a second time under a second group of
 * names, so code using either set of names reaches the same view objects. A subclass implements
 * the setters for the variables and executeClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.MaskedName;

import de.hdodenhof.circleimageview.CircleImageView;

import localization.LocalizationManager;

import ui.billpayment.BillConfirmBottomSheet;

import app.util.AppUtils;

public abstract class OfferDetailBaseBinding extends ViewDataBinding {

    public final ConstraintLayout layout;
    /**
     * Has no counterpart in the second group of names.
     */
    public final Button payButton;
    public final AppCompatImageView offerIcon;
    public final CircleImageView brandLogo;
    public final TextView title;
    public final TextView subtitle;
    public final TextView amountLabel;
    public final TextView dateLabel;
    public final TextView discountLabel;
    public final TextView expiryLabel;
    public final TextView offerCode;
    public final TextView termsLabel;
    /** The names the add-biller confirmation binding reads the views above under. */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView closeIcon;
    public final CircleImageView logo;
    public final TextView amountView, dateView, accountView, maskedNameView, nameOnBillLabel, providerLabel, yourBillNameLabel, billerNameView;

    public LocalizationManager strings;
    public Biller biller;
    /**
     * Holds the BillConfirmBottomSheet given to setOfferDetail.
     */
    public BillConfirmBottomSheet offerDetail;
    public String date;
    public String amount;
    public MaskedName offer;

    public abstract void setAmount(String amount);
    public abstract void setDate(String date);
    public abstract void setBill(Biller bill);
    public abstract void setAppUtils(AppUtils appUtils);
    public abstract void setStrings(LocalizationManager strings);
    public abstract void setOffer(MaskedName offer);
    public abstract void setOfferDetail(BillConfirmBottomSheet offerDetail);
    public abstract void executeClick();

    public OfferDetailBaseBinding(Object bindingComponent, View root, ConstraintLayout layout,
                                  Button payButton, AppCompatImageView offerIcon,
                                  CircleImageView brandLogo, TextView title, TextView subtitle,
                                  TextView amountLabel, TextView dateLabel, TextView discountLabel,
                                  TextView expiryLabel, TextView offerCode, TextView termsLabel) {
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.payButton = payButton;
        this.offerIcon = offerIcon;
        this.brandLogo = brandLogo;
        this.title = title;
        this.subtitle = subtitle;
        this.amountLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.discountLabel = discountLabel;
        this.expiryLabel = expiryLabel;
        this.offerCode = offerCode;
        this.termsLabel = termsLabel;
        // The pairs are matched by position: amountView is the title view and billerNameView is
        // termsLabel, so text written through one name appears under the other. Reordering either
        // list changes which view a name reaches.
        this.rootLayout = layout;
        this.closeIcon = offerIcon;
        this.logo = brandLogo;
        this.amountView = title;
        this.dateView = subtitle;
        this.accountView = amountLabel;
        this.maskedNameView = dateLabel;
        this.nameOnBillLabel = discountLabel;
        this.providerLabel = expiryLabel;
        this.yourBillNameLabel = offerCode;
        this.billerNameView = termsLabel;
    }
}
