/*
 * Declares the views of the KYC-complete screen and one bound flag for an abstract data-binding
 * class. The subclass's constructor passes each located view in, and each is kept in a final
 * public field. setKycComplete() is the only variable setter; KycCompleteBindingImpl stores the
 * value and schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for kyc-complete fragment.
 */
public abstract class BaseKycCompleteBinding extends ViewDataBinding {

    public final Button completeButton;
    public final ImageView titleImage;
    public final LinearLayout rootLayout;
    public final TextView addressProofLabel;
    public final TextView completeKycDescription;
    public final TextView completeKycHint;
    public final TextView completeKycTitle;
    public final TextView mainBannerDescription;
    public final TextView mainBannerTitle;
    public final TextView nicOrPassportLabel;
    public final TextView selfieLabel;
    public final TextView willDoItLaterText;
    /**
     * Starts false; the subclass turns it into the background colour of rootLayout.
     */
    public boolean isKycComplete;

    public BaseKycCompleteBinding(Object bindingComponent, View root, Button completeButton, ImageView titleImage, LinearLayout rootLayout, TextView addressProofLabel, TextView completeKycDescription, TextView completeKycHint, TextView completeKycTitle, TextView mainBannerDescription, TextView mainBannerTitle, TextView nicOrPassportLabel, TextView selfieLabel, TextView willDoItLaterText) {
        // Zero observable local fields means nothing in this layout is watched for changes, so
        // updates come only through the setter.
        super(bindingComponent, root, 0);
        this.completeButton = completeButton;
        this.titleImage = titleImage;
        this.rootLayout = rootLayout;
        this.addressProofLabel = addressProofLabel;
        this.completeKycDescription = completeKycDescription;
        this.completeKycHint = completeKycHint;
        this.completeKycTitle = completeKycTitle;
        this.mainBannerDescription = mainBannerDescription;
        this.mainBannerTitle = mainBannerTitle;
        this.nicOrPassportLabel = nicOrPassportLabel;
        this.selfieLabel = selfieLabel;
        this.willDoItLaterText = willDoItLaterText;
    }

    public abstract void setKycComplete(boolean kycComplete);
}
