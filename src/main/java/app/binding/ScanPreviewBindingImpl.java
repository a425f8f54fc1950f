/*
 * Binds the selfie scan preview screen: confirm and retry buttons labelled from the localization
 * source, a camera preview, an overlay, an image view and an included toolbar. The binding is the
 * click target for the confirm button. On a click it builds a FileUpload from the session's
 * captured bitmap and hands it to the bound SelfieFaceDetectionFragment to submit. Setters mark
 * bits in dirtyFlags and request a rebind. executeBindings() sets the labels, attaches the confirm
 * listener on a full refresh, then runs the toolbar's bindings.
 */
package app.binding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melbevio.pop.R;
import com.utilities.preferences.GraphicOverlay;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.facedetection.SelfieFaceDetectionFragment;
import session.SessionManager;
import utilitiesbinding.ToolbarBinding;
import app.util.UiHelper;
import app.payment.model.FileUpload;
import kyc.KycViewModel;
import localization.LocalizationManager;

public final class ScanPreviewBindingImpl extends BaseScanPreviewBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        // Eight slots; the toolbar layout included in the root (slot 0) lands at slot 3.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.llButton, 5);
        sViewsWithIds.put(R.id.preview_view, 6);
        sViewsWithIds.put(R.id.graphic_overlay, 7);
    }

    public long dirtyFlags;
    public final ClickListener confirmListener;

    public ScanPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScanPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is retry, 2 confirm, 3 toolbar, 4 image, 6 preview and 7 overlay; slot 5 is a
        // button row kept only as a local.
        super(bindingComponent, root, ((Button) bindings[2]), ((Button) bindings[1]), ((GraphicOverlay) bindings[7]), ((ImageView) bindings[4]), ((PreviewView) bindings[6]), ((ToolbarBinding) bindings[3]));
        this.dirtyFlags = -1L;
        LinearLayout mboundView5 = (LinearLayout) bindings[5];
        this.confirmButton.setTag(null);
        this.retryButton.setTag(null);
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            // Makes this binding the toolbar's container, so the toolbar's rebind requests go
            // through this one.
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // Built once here and attached to confirmButton only when executeBindings() sees the
        // invalidate-all bit.
        this.confirmListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTbName((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTbName(final ToolbarBinding TbName, final int fieldId) {
        boolean isDirty = false;
        switch (fieldId) {
            case (com.melbevio.pop.BR._all): {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                isDirty = true;
                break;
            }
        }
        return isDirty;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same lifecycle owner, so both bindings observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 36 is the property id setVariable() matches; bit 0x4 reloads both button labels.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setShowPreview(boolean showPreview) {

    }

    @Override
    public void setViewModel(SelfieFaceDetectionFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // viewModel is read only at click time, so bit 0x10 drives no view update; 93 is the
            // id setVariable() matches.
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setScanResult(KycViewModel scanResult) {

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String btnConfirm = null;
        LocalizationManager strings = this.strings;
        String btnRetry = null;

        // 0x44 is the strings bit (0x4) or invalidate-all (0x40). After construction dirtyFlags is
        // 0x40, so the labels are loaded and the listener attached in the same first pass.
        long dirtyFlagsAndLong2 = dirtyFlags & 0x44L;


        if ((dirtyFlagsAndLong2) != 0) {
            // Without strings both labels stay null and the buttons are given null text.
            if (strings != null) {
                btnConfirm = strings.getString("btn_confirm");
                btnRetry = strings.getString("btn_retry");
            }
        }

        if ((dirtyFlags & 0x40) != 0) {
            this.confirmButton.setOnClickListener(this.confirmListener);
        }
        if ((dirtyFlagsAndLong2) != 0) {
            TextViewBindings.setTextIfChanged(this.confirmButton, btnConfirm);
            TextViewBindings.setTextIfChanged(this.retryButton, btnRetry);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included toolbar has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The toolbar is invalidated too, so both bindings refresh on the next pass.
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void onItemClicked(View view, int index) {
        // With no viewModel set the click is ignored.
        SelfieFaceDetectionFragment selfieFaceDetectionFragment = this.viewModel;
        boolean selfieFaceDetectionFragmentJavaLangObjectNull = false;

        selfieFaceDetectionFragmentJavaLangObjectNull = ((selfieFaceDetectionFragment) != (null));
        if (selfieFaceDetectionFragmentJavaLangObjectNull) {
            SelfieFaceDetectionFragment selfieFaceDetectionFragment1 = selfieFaceDetectionFragment;

            // The image comes from the session's captured selfie, not from imageUri. The uri
            // supplies only the file name.
            Bitmap bitmap = SessionManager.getInstance().capturedImage;
            Uri uri = selfieFaceDetectionFragment1.imageUri;

            UiHelper.getInstance().getClass();
            // The captured bitmap is encoded as a Base64 string that becomes the upload's content.
            String fileContent = UiHelper.bitmapToBase64(bitmap, 100);

            String fileName = null;
            // The name comes from the fragment's imageUri when it is set; otherwise UiHelper
            // generates one.
            if (uri != null) {
                fileName = UiHelper.getInstance().getFileName(selfieFaceDetectionFragment1.context, uri);
            } else {
                UiHelper.getInstance().getClass();
                fileName = UiHelper.generateRandomFileName();
            }

            // Upload request for the captured selfie.
            FileUpload fileUpload = new FileUpload();
            fileUpload.setFileString(fileContent);
            fileUpload.setFileName(fileName);
            fileUpload.setAllowedFileId(1);
            // The fragment's captureRequest is replaced before submitSelfie() runs, so each click
            // overwrites the previous request.
            selfieFaceDetectionFragment1.captureRequest = fileUpload;
            selfieFaceDetectionFragment1.submitSelfie();
        }
    }
    // flag mapping
    //   flag 0 (0x1L): toolbar
    //   flag 2 (0x4L): strings
    //   flag 4 (0x10L): viewModel
    //   flag 6 (0x40L): invalidate all

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                // Each case casts the incoming Object to the setter's type, so a wrong type under
                // a known id throws ClassCastException.
                setStrings((LocalizationManager) variable);
                return true;
            case 93:
                setViewModel((SelfieFaceDetectionFragment) variable);
                return true;
        }
        return false;
    }
}
