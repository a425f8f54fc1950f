/*
 * Declares the typed handle for an input form layout. It holds final references to a title, amount
 * and note fields inside their TextInputLayouts, a progress container and a button row, each set
 * once in the constructor. It also holds formatter, text, editable and strings values in public
 * fields, and their setters are left abstract for a concrete binding.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.split.ManualContactPayBottomSheetFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;

public abstract class BaseInputFormBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final MyEditText amountInput;

    public final MyEditText noteInput;

    public final FrameLayout progressContainer;

    public final LinearLayout buttonsContainer;

    public final TextInputLayout amountLayout;

    public final TextInputLayout noteLayout;

    public ManualContactPayBottomSheetFragment formatter;

    public String text;

    public boolean editable;

    public LocalizationManager strings;

    public BaseInputFormBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, MyEditText amountInput, MyEditText noteInput, FrameLayout progressContainer, LinearLayout buttonsContainer, TextInputLayout amountLayout, TextInputLayout noteLayout) {
        // The 0 tells ViewDataBinding that no observable fields belong to this layout, so no
        // field-change callbacks are registered.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.progressContainer = progressContainer;
        this.buttonsContainer = buttonsContainer;
        this.amountLayout = amountLayout;
        this.noteLayout = noteLayout;
    }

    public abstract void setFormatter(ManualContactPayBottomSheetFragment formatter);

    public abstract void setText(String text);

    public abstract void setEditable(boolean editable);

    public abstract void setStrings(LocalizationManager strings);
}
