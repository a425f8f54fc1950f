/*
 * Declares the view holder for an instruction screen's layout. It keeps final references to a
 * confirm button, the included toolbar binding and six text labels. It also holds three mutable
 * variables that subclasses feed through the abstract setters: localized strings, a biometric flag
 * and a PassportInstructionFragment presenter. It has no binding logic of its own, so how the
 * variables reach the views is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.document.capture.PassportInstructionFragment;
import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;

public abstract class BiometricBaseBinding extends ViewDataBinding {
	public LocalizationManager strings;
	public boolean biometricEnabled;
	public PassportInstructionFragment presenter;
	public final Button gotItButton;
	public final ToolbarBinding toolbar;
	public final TextView lblNicInstructionFirst;
	public final TextView lblNicInstructionSecondThird;
	public final TextView lblInstructionDescriptionFirst;
	public final TextView lblInstructionDescriptionSecond;
	public final TextView lblInstructionDescriptionThird;
	public final TextView lblCaptureTitle;

	public BiometricBaseBinding(Object object, View view, Button button, ToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
		// The 1 reserves one observed local field slot in ViewDataBinding.
		super(object, view, 1);
		this.gotItButton = button;
		this.toolbar = toolbarBinding;
		this.lblNicInstructionFirst = textView;
		this.lblNicInstructionSecondThird = textView2;
		this.lblInstructionDescriptionFirst = textView3;
		this.lblInstructionDescriptionSecond = textView4;
		this.lblInstructionDescriptionThird = textView5;
		this.lblCaptureTitle = textView6;
	}

	public abstract void setStrings(LocalizationManager strings);

	public abstract void setPresenter(PassportInstructionFragment passportInstructionFragment);

	public abstract void setBiometricEnabled(boolean enabled);
}
