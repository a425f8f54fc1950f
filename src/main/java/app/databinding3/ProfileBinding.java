/*
 * Abstract base for a KYC profile layout. It keeps final references to its cards, images, layouts
 * and labels, and holds the enabled flag, the KycViewModel, the LocalizationManager and the
 * UpdateKycFragment as bound fields for a concrete subclass to set through the four abstract
 * setters. Three views are also published under second names, so code that reads btnUpload,
 * tvSelfieRemarks or tvAddressProofRemarks reaches the same objects as submitButton, dateLabel and
 * titleLabel. The binding is created with six observable field slots, while the other bases here
 * pass zero.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import kyc3.KycViewModel;
import kyc3.UpdateKycFragment;
import localization.LocalizationManager;

public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so a subclass must pass its views
     * in the constructor's parameter order.
     */
    public final Button submitButton;
    public final CardView summaryCard;
    public final CardView detailCard;
    // views
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final ImageView logoImage;
    public final ImageView bannerImage;
    public final ImageView backImage;
    public final ImageView closeImage;
    public final ImageView searchImage;
    public final ImageView shareImage;
    public final ImageView infoImage;
    public final ImageView editImage;
    public final ImageView deleteImage;
    public final ImageView callImage;
    public final ImageView mailImage;
    public final ImageView mapImage;
    public final ImageView starImage;
    public final ImageView menuImage;
    public final ImageView arrowImage;
    public final ImageView checkImage;
    public final ImageView warningImage;
    public final ImageView helpImage;
    // layouts
    public final LinearLayoutCompat contentLayout;
    public final RelativeLayout headerLayout;
    // labels
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    public final androidx.appcompat.widget.AppCompatTextView subtitleLabel;
    public final androidx.appcompat.widget.AppCompatTextView amountLabel;
    public final androidx.appcompat.widget.AppCompatTextView dateLabel;
    public final androidx.appcompat.widget.AppCompatTextView statusLabel;
    public final androidx.appcompat.widget.AppCompatTextView noteLabel;
    public final androidx.appcompat.widget.AppCompatTextView feeLabel;
    /**
     * Unlike the other labels this one is a plain TextView, so only TextView methods are available
     * on it without a cast.
     */
    public final TextView balanceLabel;
    public final androidx.appcompat.widget.AppCompatTextView rateLabel;
    public final androidx.appcompat.widget.AppCompatTextView totalLabel;
    public final androidx.appcompat.widget.AppCompatTextView nameLabel;
    public final androidx.appcompat.widget.AppCompatTextView codeLabel;
    public final androidx.appcompat.widget.AppCompatTextView limitLabel;
    public final androidx.appcompat.widget.AppCompatTextView reasonLabel;
    public final androidx.appcompat.widget.AppCompatTextView timeLabel;
    public final androidx.appcompat.widget.AppCompatTextView phoneLabel;
    /** The names the document upload binding reads the upload button and the selfie and address proof remarks under. */
    public final Button btnUpload;
    public final androidx.appcompat.widget.AppCompatTextView tvSelfieRemarks, tvAddressProofRemarks;

    // bound variables
    public boolean enabled;
    /**
     * These bound variables are plain fields, so writing one directly does not mark the binding
     * dirty or request a rebind by itself.
     */
    public KycViewModel selectionListener;
    public LocalizationManager presenter;
    public UpdateKycFragment actionListener;


    public ProfileBinding(Object bindingComponent, View root, Button submitButton, CardView summaryCard, CardView detailCard, androidx.appcompat.widget.AppCompatImageView iconImage, ImageView logoImage, ImageView bannerImage, ImageView backImage, ImageView closeImage, ImageView searchImage, ImageView shareImage, ImageView infoImage, ImageView editImage, ImageView deleteImage, ImageView callImage, ImageView mailImage, ImageView mapImage, ImageView starImage, ImageView menuImage, ImageView arrowImage, ImageView checkImage, ImageView warningImage, ImageView helpImage, LinearLayoutCompat contentLayout, RelativeLayout headerLayout, androidx.appcompat.widget.AppCompatTextView titleLabel, androidx.appcompat.widget.AppCompatTextView subtitleLabel, androidx.appcompat.widget.AppCompatTextView amountLabel, androidx.appcompat.widget.AppCompatTextView dateLabel, androidx.appcompat.widget.AppCompatTextView statusLabel, androidx.appcompat.widget.AppCompatTextView noteLabel, androidx.appcompat.widget.AppCompatTextView feeLabel, TextView balanceLabel, androidx.appcompat.widget.AppCompatTextView rateLabel, androidx.appcompat.widget.AppCompatTextView totalLabel, androidx.appcompat.widget.AppCompatTextView nameLabel, androidx.appcompat.widget.AppCompatTextView codeLabel, androidx.appcompat.widget.AppCompatTextView limitLabel, androidx.appcompat.widget.AppCompatTextView reasonLabel, androidx.appcompat.widget.AppCompatTextView timeLabel, androidx.appcompat.widget.AppCompatTextView phoneLabel) {
        // The 6 reserves six slots for observable fields that a subclass can register and listen
        // to.
        super(bindingComponent, root, 6);
        // The chained assignment stores the one Button in both fields, so listeners or state set
        // through btnUpload affect submitButton too.
        this.submitButton = this.btnUpload = submitButton;
        this.summaryCard = summaryCard;
        this.detailCard = detailCard;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.searchImage = searchImage;
        this.shareImage = shareImage;
        this.infoImage = infoImage;
        this.editImage = editImage;
        this.deleteImage = deleteImage;
        this.callImage = callImage;
        this.mailImage = mailImage;
        this.mapImage = mapImage;
        this.starImage = starImage;
        this.menuImage = menuImage;
        this.arrowImage = arrowImage;
        this.checkImage = checkImage;
        this.warningImage = warningImage;
        this.helpImage = helpImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        // titleLabel doubles as tvAddressProofRemarks, so a change to this parameter moves both
        // names together.
        this.titleLabel = this.tvAddressProofRemarks = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.amountLabel = amountLabel;
        // dateLabel doubles as tvSelfieRemarks in the same way.
        this.dateLabel = this.tvSelfieRemarks = dateLabel;
        this.statusLabel = statusLabel;
        this.noteLabel = noteLabel;
        this.feeLabel = feeLabel;
        this.balanceLabel = balanceLabel;
        this.rateLabel = rateLabel;
        this.totalLabel = totalLabel;
        this.nameLabel = nameLabel;
        this.codeLabel = codeLabel;
        this.limitLabel = limitLabel;
        this.reasonLabel = reasonLabel;
        this.timeLabel = timeLabel;
        this.phoneLabel = phoneLabel;
    }

    public abstract void setEnabledState(boolean enabled);

    public abstract void setSelectionListener(KycViewModel data);

    public abstract void setPresenter(LocalizationManager presenter);

    public abstract void setActionListener(UpdateKycFragment data);
}
