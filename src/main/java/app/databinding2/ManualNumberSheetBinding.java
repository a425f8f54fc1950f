/*
 * Abstract base for the manual-number sheet binding. It holds final references to the cancel
 * button, container, title, description and NFC icon, plus the two variables that the subclass's
 * setters store and that it reads during binding and clicks. Passing 0 to ViewDataBinding declares
 * no observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;
import app.nfc.NfcWriteBottomSheet;

public abstract class ManualNumberSheetBinding extends ViewDataBinding {
    public final AppCompatTextView cancelButton;
    public final LinearLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatImageView nfcIcon;

    public LocalizationManager viewModel;
    public NfcWriteBottomSheet bottomSheet;

    /**
     * The parameter order differs from the field order: the image view comes second, and the
     * container, title and description are the last three.
     */
    public ManualNumberSheetBinding(Object _bindingComponent, View _root, AppCompatTextView cancelButton, AppCompatImageView nfcIcon, LinearLayout containerCommon, AppCompatTextView tittleTextCommon, AppCompatTextView descriptionTextCommon) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.container = containerCommon;
        this.titleText = tittleTextCommon;
        this.descriptionText = descriptionTextCommon;
        this.nfcIcon = nfcIcon;
    }

    public abstract void setViewModel(LocalizationManager localizationViewModel);

    public abstract void setLoading(boolean loading);

    public abstract void setBottomSheet(NfcWriteBottomSheet bottomSheet);
}
