/*
 * Declares an abstract data-binding holder for one root layout, one button, three image views and
 * ten text views. Every view except the root is kept under two names. The constructor stores the
 * fourteen non-root views first under generic names and then under alias names, so both groups
 * refer to the same view objects. The bound values are public fields whose setters are abstract,
 * left for a concrete binding to implement; this class never reads them.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.dalneTor.domain.model.response.BankAccount;
import localization.LocalizationManager;
import transfer.TransferListener;

/**
 * Subclasses must pass the views in the fixed constructor order below, because each alias is
 * assigned from the same parameter as its generic field.
 */
public abstract class KycBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final Button submitButton;
    public final androidx.appcompat.widget.AppCompatImageView iconPrimary;
    public final androidx.appcompat.widget.AppCompatImageView iconSecondary;
    public final androidx.appcompat.widget.AppCompatImageView iconTertiary;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;
    public final TextView statusText;
    public final TextView detailText;
    public final TextView valueText;
    public final TextView linkText;
    public final TextView noteText;
    public final TextView hintText;
    public final TextView footerText;
    /**
     * The names the self-transfer confirmation binding reads the views above under.
     */
    public final Button confirmButton;
    /**
     * Alias fields: each refers to the same view as a generic field, so closeIcon is the view
     * passed as IconSecondary, and a change made through either name shows under both.
     */
    public final androidx.appcompat.widget.AppCompatImageView primaryBankLogo, closeIcon, secondaryBankLogo;
    public final TextView primaryAccountNumber, amountValue, amountLabel, primaryBankName, descriptionValue;
    public final TextView descriptionLabel, fromAccountLabel, toAccountLabel, secondaryAccountNumber, secondaryBankName;

    public KycBaseBinding(Object _bindingComponent, View _root
         , ConstraintLayout RootLayout
         , Button SubmitButton
         , androidx.appcompat.widget.AppCompatImageView IconPrimary
         , androidx.appcompat.widget.AppCompatImageView IconSecondary
         , androidx.appcompat.widget.AppCompatImageView IconTertiary
         , TextView TitleText
         , TextView SubtitleText
         , TextView ActionText
         , TextView StatusText
         , TextView DetailText
         , TextView ValueText
         , TextView LinkText
         , TextView NoteText
         , TextView HintText
         , TextView FooterText
         ) {
        // The third argument is the local field count; zero means this binding registers no
        // observable fields to listen to.
        super(_bindingComponent, _root, 0);
        this.rootLayout = RootLayout;
        this.submitButton = SubmitButton;
        this.iconPrimary = IconPrimary;
        this.iconSecondary = IconSecondary;
        this.iconTertiary = IconTertiary;
        this.titleText = TitleText;
        this.subtitleText = SubtitleText;
        this.actionText = ActionText;
        this.statusText = StatusText;
        this.detailText = DetailText;
        this.valueText = ValueText;
        this.linkText = LinkText;
        this.noteText = NoteText;
        this.hintText = HintText;
        this.footerText = FooterText;
        // Aliases are filled from the parameters, not from the generic fields, but they hold the
        // same references; for example, amountValue and subtitleText are the one TextView passed
        // as SubtitleText.
        this.confirmButton = SubmitButton;
        this.primaryBankLogo = IconPrimary;
        this.closeIcon = IconSecondary;
        this.secondaryBankLogo = IconTertiary;
        this.primaryAccountNumber = TitleText;
        this.amountValue = SubtitleText;
        this.amountLabel = ActionText;
        this.primaryBankName = StatusText;
        this.descriptionValue = DetailText;
        this.descriptionLabel = ValueText;
        this.fromAccountLabel = LinkText;
        this.toAccountLabel = NoteText;
        this.secondaryAccountNumber = HintText;
        this.secondaryBankName = FooterText;
    }

    /**
     * Bound variables stay null (amount stays a null Double) until a subclass setter stores them,
     * since nothing here initialises them.
     */
    public TransferListener detailsModel;
    public String currencyCode;
    public Double amount;
    public BankAccount secondaryDetails;
    public AppUtils actionHandler;
    public BankAccount primaryDetails;
    public LocalizationManager localizer;
    /**
     * Each setter is abstract, so storing the value and scheduling a rebind is up to the concrete
     * binding.
     */
    public abstract void setAmount(Double Amount);
    public abstract void setPrimaryDetails(BankAccount PrimaryDetails);
    public abstract void setCurrencyCode(String CurrencyCode);

    public abstract void setLocalizer(LocalizationManager Localizer);
    public abstract void setDetailsModel(TransferListener DetailsModel);
    public abstract void setSecondaryDetails(BankAccount SecondaryDetails);
    public abstract void setActionHandler(AppUtils ActionHandler);
}
