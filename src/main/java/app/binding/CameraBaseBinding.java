/*
 * Holds the views of a camera capture layout and a PassportCaptureFragment presenter. The views
 * are an image view, a text view and the included toolbar binding. Subclasses implement the three
 * abstract setters that feed variables into those views, and the super call reserves one observed
 * field slot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.document.capture.PassportCaptureFragment;
import utilitiesbinding.ToolbarBinding;
import kyc.KycViewModel;

public abstract class CameraBaseBinding extends ViewDataBinding {
	public PassportCaptureFragment presenter;
	public final ImageView imageView;
	public final ToolbarBinding toolbar;
	public final TextView textView;

	public CameraBaseBinding(Object object, View view, ImageView imageView, ToolbarBinding toolbarBinding, TextView textView) {
		super(object, view, 1);
		this.imageView = imageView;
		this.toolbar = toolbarBinding;
		this.textView = textView;
	}

	public abstract void setCameraActive(boolean active);

	public abstract void setCameraModel(PassportCaptureFragment presenter);

	public abstract void setFlashState(KycViewModel viewModel);
}
