package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.document.capture.PassportInstructionFragment;
import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;

/**
 * Base for the passport instruction layout, made of an enable button, an included toolbar and six
 * text views.
 */
public abstract class BiometricBaseBinding extends ViewDataBinding {
	public LocalizationManager strings;
	public boolean biometricEnabled;
	public PassportInstructionFragment presenter;
	public final Button enableButton;
	public final ToolbarBinding toolbar;
	public final TextView headingText;
	public final TextView bodyText;
	public final TextView detailOneText;
	public final TextView detailTwoText;
	public final TextView detailThreeText;
	public final TextView footerText;

	/**
	 * The text views map in argument order to heading, body, detail one to three, and footer, so
	 * callers must pass them in that order.
	 */
	public BiometricBaseBinding(Object object, View view, Button button, ToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
		super(object, view, 1);
		this.enableButton = button;
		this.toolbar = toolbarBinding;
		this.headingText = textView;
		this.bodyText = textView2;
		this.detailOneText = textView3;
		this.detailTwoText = textView4;
		this.detailThreeText = textView5;
		this.footerText = textView6;
	}

	public abstract void setStrings(LocalizationManager strings);

	public abstract void setPresenter(PassportInstructionFragment passportInstructionFragment);

	/**
	 * Subclasses decide which views, if any, depend on this flag.
	 */
	public abstract void setBiometricEnabled(boolean enabled);
}
