/*
 * Base binding for the back capture screen. It holds final references to the capture button, the
 * included toolbar binding and the instruction and title texts. It also holds the viewModel and
 * captureHandler variables, which BackCaptureBindingImpl sets and reads.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.document.capture.NicBackFragment;
import kyc.KycViewModel;
import localization.LocalizationManager;
import utilitiesbinding.ToolbarBinding;

public abstract class BackCaptureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView captureButton;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView instruction;

    @NonNull
    public final TextView title;

    public LocalizationManager viewModel;
    public NicBackFragment captureHandler;

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setPreviewEnabled(boolean previewEnabled);

    public abstract void setCaptureHandler(NicBackFragment captureHandler);

    public abstract void setToolbarHandler(KycViewModel toolbarHandler);

    public BackCaptureBinding(Object _bindingComponent, View _root, ImageView captureButton, ToolbarBinding toolbar, TextView instruction,
                              TextView title) {
        // The count of 1 reserves one observed local field, which
        // BackCaptureBindingImpl.onFieldChange handles as id 0, the toolbar.
        super(_bindingComponent, _root, 1);
        this.captureButton = captureButton;
        this.toolbar = toolbar;
        this.instruction = instruction;
        this.title = title;
    }
}
