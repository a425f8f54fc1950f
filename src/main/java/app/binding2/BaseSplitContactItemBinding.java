/*
 * Declares the view references and the item and formatter variables shared by split-contact row
 * bindings, with abstract setters that a subclass implements to store a value and schedule a
 * rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.RequestMoneyItem;
import localization.LocalizationManager;
import app.util.UiHelper;

/**
 * Abstract binder for split contact item.
 */
public abstract class BaseSplitContactItemBinding extends ViewDataBinding {

	/**
	 * The row's data and the helper that a subclass checks before computing initials; the setters
	 * write them and executeBindings reads them.
	 */
	public RequestMoneyItem mItem;
	public UiHelper mFormatter;

	public abstract void setStrings(LocalizationManager strings);

	public abstract void setSelected(boolean selected);

	public abstract void setFormatter(UiHelper formatter);
	public final AppCompatCheckBox checkBox;
	public final AppCompatTextView titleText;
	public final RelativeLayout contactContainer;
	public final AppCompatTextView nameText;
	public final AppCompatTextView numberText;

	public BaseSplitContactItemBinding(Object bindingComponent, View root, AppCompatCheckBox checkBox,
										  AppCompatTextView titleText, RelativeLayout contactContainer,
										  AppCompatTextView nameText, AppCompatTextView numberText) {
		// No observable local fields are registered, so no field-change callbacks are tracked for
		// this binding.
		super(bindingComponent, root, 0);
		this.checkBox = checkBox;
		this.titleText = titleText;
		this.contactContainer = contactContainer;
		this.nameText = nameText;
		this.numberText = numberText;
	}
}
