/*
 * Binds the back capture layout, using a dirty-flag bitmask so that only changed views are
 * refreshed. Each setter stores its variable, sets its bit under the instance lock and requests a
 * rebind. executeBindings then copies and clears the mask, fills the title and instruction from
 * the LocalizationManager and attaches the click listener. A press on the capture button reaches
 * onItemClicked, which asks the handler's camera view for a picture. The included toolbar binding
 * is invalidated, checked and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;
import com.otaliastudios.cameraview.CameraView;
import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.document.capture.NicBackFragment;
import app.document.capture.NicBackListener;
import kyc.KycViewModel;
import localization.LocalizationManager;
import utilitiesbinding.ToolbarBinding;

public final class BackCaptureBindingImpl extends BackCaptureBinding implements ClickListener.ClickHandler {

    /**
     * Slot 1, the inner layout, includes the toolbar layout, whose binding lands at index 5 of the
     * 7-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1 , new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 6);
    }
    public final ClickListener backClickListener;
    /**
     * Bit 0x1 marks a toolbar change, 0x4 the viewModel, 0x8 the captureHandler and 0x20 a full
     * refresh; -1 lasts only until invalidateAll in the constructor replaces it with 0x20.
     */
    public long dirtyFlags = -1L;


    public BackCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BackCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 and 1 are the two RelativeLayouts, 2 the title, 3 the instruction, 4 the
        // capture button, 5 the toolbar binding and 6 the camera view, found by its id.
        super(bindingComponent, root
                , (ImageView) bindings[4]
                , (ToolbarBinding) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        CameraView cameraView = (CameraView) bindings[6];
        this.captureButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // mark this binding as the one containing the included toolbar
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.instruction.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        backClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it. 0x20 passes every test in
                // executeBindings, so any bits it replaces are still covered.
                dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards dirtyFlags, which setters and executeBindings both touch; the
            // toolbar's pending state is asked outside it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LocalizationManager ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0x24 mask, so the next pass reloads both the title and
            // instruction strings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPreviewEnabled(boolean PreviewEnabled) {
    }
    @Override
    public void setCaptureHandler(@Nullable NicBackFragment CaptureHandler) {
        this.captureHandler = CaptureHandler;
        synchronized(this) {
            // executeBindings tests no 0x8 bit, so no view is refreshed here; onItemClicked reads
            // captureHandler at the moment of the click.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setToolbarHandler(@Nullable KycViewModel ToolbarHandler) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only property id 0 is handled: it marks bit 0x1 and returns true to report the change,
        // while any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onItemClicked(View view, int sourceId) {
        // captureHandler
        NicBackFragment captureHandler = this.captureHandler;
        boolean captureHandlerJavaLangObjectNull = false;
        // captureHandler != null
        captureHandlerJavaLangObjectNull = (captureHandler) != (null);
        // With no handler set, the click does nothing.
        if (captureHandlerJavaLangObjectNull) {
            // The picture is requested first, then a new NicBackListener built on the handler is
            // added to that same camera view.
            captureHandler.cameraView.takePicture();
            CameraView cameraView = captureHandler.cameraView;
            NicBackListener listener = new NicBackListener(captureHandler);
            cameraView.addCameraListener(listener);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter running during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        LocalizationManager viewModel = this.viewModel;
        // viewModel.getString("lbl_back_instruction")
        java.lang.String viewModelGetStringLblBackInstruction = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getString("lbl_back")
        java.lang.String viewModelGetStringLblBack = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Example: after setViewModel alone the mask is 0x4. Since 0x4 & 0x24 is nonzero, both
        // strings are loaded, while 0x4 & 0x20 is zero, so the listener is left as is. A null
        // viewModel leaves both strings null, and they are still written.
        if ((dirtyFlags & 0x24L) != 0 && viewModelJavaLangObjectNull) {
            viewModelGetStringLblBack = viewModel.getString("lbl_back");
            viewModelGetStringLblBackInstruction = viewModel.getString("lbl_back_instruction");
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full refresh (0x20) attaches the listener, which is a fixed field created in
            // the constructor.
            this.captureButton.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindings.setText(this.instruction, viewModelGetStringLblBackInstruction);
            TextViewBindings.setText(this.title, viewModelGetStringLblBack);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 93:
                setCaptureHandler((NicBackFragment) variable);
                return true;
        }
        return false;
    }
}
