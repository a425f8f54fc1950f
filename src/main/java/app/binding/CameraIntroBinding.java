/*
 * Base binding for a camera intro screen. It holds the icon, the included toolbar binding and the
 * intro title and description texts, plus the viewModel and introHandler variables. Subclasses
 * supply the four abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.document.capture.AddressProofFragment;
import kyc.KycViewModel;
import localization.LocalizationManager;
import utilitiesbinding.ToolbarBinding;

public abstract class CameraIntroBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView introTitle;

    @NonNull
    public final TextView introDescription;

    public LocalizationManager viewModel;
    public AddressProofFragment introHandler;

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setPreviewEnabled(boolean previewEnabled);

    public abstract void setIntroHandler(AddressProofFragment introHandler);

    public abstract void setToolbarHandler(KycViewModel toolbarHandler);

    public CameraIntroBinding(Object _bindingComponent, View _root, ImageView iconView, ToolbarBinding toolbar, TextView introTitle,
                              TextView introDescription) {
        // The count of 1 declares one observed local field for subclasses to handle in
        // onFieldChange.
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
        this.toolbar = toolbar;
        this.introTitle = introTitle;
        this.introDescription = introDescription;
    }
}
