/*
 * Keeps the submit button and the amount, reference and remarks inputs of a bottom sheet layout as
 * final fields set once in the constructor; the zero given to the data binding base means it
 * observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.utilities.widget.MyEditText;

public abstract class BottomSheetInputBinding extends ViewDataBinding {

    public final Button submitButton;

    public final MyEditText amountInput;

    public final MyEditText referenceInput;

    public final MyEditText remarksInput;

    public BottomSheetInputBinding(Object _bindingComponent, View _root, Button submitButton, MyEditText amountInput, MyEditText referenceInput, MyEditText remarksInput) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.referenceInput = referenceInput;
        this.remarksInput = remarksInput;
    }

}
