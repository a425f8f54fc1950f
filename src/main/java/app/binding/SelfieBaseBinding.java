/*
 * Declares the selfie instruction layout's views and three variables. The views are a confirm
 * button, a preview card, a toolbar title and the included toolbar binding. The variables are
 * localized strings, an upload-later flag and a FaceDetectionInstructionFragment kept in the field
 * named address. Concrete bindings implement the abstract setters, and the super call reserves one
 * observed field slot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.facedetection.FaceDetectionInstructionFragment;
import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;

public abstract class SelfieBaseBinding extends ViewDataBinding {
	public LocalizationManager strings;
	public boolean uploadLater;
	public FaceDetectionInstructionFragment address;
	public final Button confirmButton;
	public final CardView previewCard;
	public final ToolbarBinding toolbar;
	public final TextView toolbar_title;

	public SelfieBaseBinding(Object object, View view, Button button, CardView cardView, ToolbarBinding toolbarBinding, TextView textView) {
		super(object, view, 1);
		this.confirmButton = button;
		this.previewCard = cardView;
		this.toolbar = toolbarBinding;
		this.toolbar_title = textView;
	}

	public abstract void setStrings(LocalizationManager strings);

	public abstract void setAddress(FaceDetectionInstructionFragment address);

	public abstract void setUploadLater(boolean uploadLater);
}
