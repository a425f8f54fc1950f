/*
 * Declares the views of the selfie scan preview screen for an abstract data-binding class. These
 * are confirm and retry buttons, a camera preview, an overlay, an image view and an included
 * toolbar. Strings, the preview flag, the SelfieFaceDetectionFragment and a scan result are handed
 * in through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.utilities.preferences.GraphicOverlay;

import utilitiesbinding.ToolbarBinding;
import app.facedetection.SelfieFaceDetectionFragment;
import kyc.KycViewModel;
import localization.LocalizationManager;

/**
 * Binding base for scan-preview-screen.
 */
public abstract class BaseScanPreviewBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final Button retryButton;
    public final GraphicOverlay graphicOverlay;
    public final ImageView imageView;
    public final PreviewView previewView;
    public final ToolbarBinding toolbar;
    public LocalizationManager strings;
    public SelfieFaceDetectionFragment viewModel;

    public BaseScanPreviewBinding(Object bindingComponent, View root, Button confirmButton, Button retryButton, GraphicOverlay graphicOverlay, ImageView imageView, PreviewView previewView, ToolbarBinding toolbar) {
        // One observable local field, used by ScanPreviewBindingImpl for the included toolbar.
        super(bindingComponent, root, 1);
        this.confirmButton = confirmButton;
        this.retryButton = retryButton;
        this.graphicOverlay = graphicOverlay;
        this.imageView = imageView;
        this.previewView = previewView;
        this.toolbar = toolbar;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setShowPreview(boolean showPreview);

    public abstract void setViewModel(SelfieFaceDetectionFragment viewModel);

    public abstract void setScanResult(KycViewModel scanResult);
}
