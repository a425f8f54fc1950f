package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

/**
 * Abstract binding for a single input: an edit text, its surrounding input layout and a hint text
 * view, all fixed once constructed.
 */
public abstract class InputFieldBinding extends ViewDataBinding {

  public final MyEditText etValue;

  public final TextInputLayout tilValue;

  public final AppCompatTextView tvHint;

  public InputFieldBinding(Object _bindingComponent, View _root,
      MyEditText etValue, TextInputLayout tilValue, AppCompatTextView tvHint) {
    super(_bindingComponent, _root, 0);
    this.etValue = etValue;
    this.tilValue = tilValue;
    this.tvHint = tvHint;
  }
}
