/*
 * Declares a binding base class for one text view plus a SavingOption item. item is a plain public
 * field, so assigning it sets no dirty bit and requests no rebind. The localizer, selection,
 * presenter and helper setters are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import localization.LocalizationManager;
import com.dalneTor.domain.model.response.SavingOption;

public abstract class SavingsOptionBinding extends ViewDataBinding {

	public final AppCompatTextView textView;
	public SavingOption item;

	public SavingsOptionBinding(Object component, View root, AppCompatTextView textView) 
	{
		super(component, root, 0);
		this.textView = textView;
	}

	public abstract void setLocalizer(LocalizationManager localizer);
	public abstract void setSelected(boolean selected);
	public abstract void setPresenter(ContentView presenter);
    public abstract void setHelper(AppUtils helper);
}
