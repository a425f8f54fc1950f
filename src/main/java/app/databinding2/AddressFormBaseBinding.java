/*
 * Declares the view fields and bindable variables of the address form, so code holding this type
 * can reach the views and set variables without depending on the concrete binding. The constructor
 * stores the thirteen views it is given and hands the root to ViewDataBinding with no observed
 * fields. It looks nothing up itself. The four abstract setters are the entry points for the
 * variables, and each subclass decides whether a setter marks its views for rebinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.addresspick.AddressPickerFragment;
import app.addresspick.AddressViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;

public abstract class AddressFormBaseBinding extends ViewDataBinding {

    public final AutoCompleteTextView cityInput;

    public final AppCompatTextView countryLabel;

    public final MyEditText line1Input;

    public final MyEditText line2Input;

    public final MyEditText pinInput;

    public final AppCompatImageView closeIcon;

    public final LinearLayout inputContainer;

    public final TextInputLayout line1Layout;

    public final TextInputLayout line2Layout;

    public final TextInputLayout cityLayout;

    public final TextInputLayout countryLayout;

    public final TextView cityText;

    public final AppCompatTextView titleText;

    /**
     * The four variable fields are public and plain. The subclass setters write them, and its
     * listeners read mFragment and mViewModel when an event arrives, so a direct write is seen by
     * the next event but requests no rebind.
     */
    public LocalizationManager mLocalization;

    public boolean mBusy;

    public AddressPickerFragment mFragment;

    public AddressViewModel mViewModel;

    public AddressFormBaseBinding(Object bindingComponent, View root, AutoCompleteTextView cityInput,
            AppCompatTextView countryLabel,
            MyEditText line1Input,
            MyEditText line2Input,
            MyEditText pinInput,
            AppCompatImageView closeIcon,
            LinearLayout containerView,
            TextInputLayout line1Layout,
            TextInputLayout line2Layout,
            TextInputLayout cityLayout,
            TextInputLayout countryLayout,
            TextView cityText,
            AppCompatTextView titleText
    ) {
        // The 0 is the count of observed fields, so no observable object's changes reach
        // onFieldChange.
        super(bindingComponent, root, 0);
        this.cityInput = cityInput;
        this.countryLabel = countryLabel;
        this.line1Input = line1Input;
        this.line2Input = line2Input;
        this.pinInput = pinInput;
        this.closeIcon = closeIcon;
        this.inputContainer = containerView;
        this.line1Layout = line1Layout;
        this.line2Layout = line2Layout;
        this.cityLayout = cityLayout;
        this.countryLayout = countryLayout;
        this.cityText = cityText;
        this.titleText = titleText;
    }

    public abstract void setLocalization(LocalizationManager param);

    public abstract void setBusy(boolean param);

    public abstract void setFragment(AddressPickerFragment param);

    public abstract void setViewModel(AddressViewModel param);
}
