/*
 * Binds the front capture layout, keeping a dirty-flag bitmask so each pass touches only the views
 * whose inputs changed. Setters store a variable, set its bit under the instance lock and request
 * a rebind. executeBindings copies and clears the mask, loads the front title and instruction from
 * the LocalizationManager and attaches the capture button's listener. A press on that button calls
 * onItemClicked, which requests a picture from the handler's camera view. The included toolbar
 * binding is refreshed alongside this one.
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
import app.document.capture.NicFrontFragment;
import app.document.capture.NicFrontListener;
import kyc.KycViewModel;
import localization.LocalizationManager;
import utilitiesbinding.ToolbarBinding;

public final class FrontCaptureBindingImpl extends FrontCaptureBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The inner layout in slot 1 includes the toolbar layout, placed at index 5 of the 7
        // binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1 , new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar}
        );
        sViewsWithIds = new SparseIntArray();
        // The camera view is located by its id and stored in slot 6.
        sViewsWithIds.put(R.id.cameraView, 6);
    }
    public final ClickListener frontClickListener;
    /**
     * Bits: 0x1 toolbar change, 0x4 viewModel, 0x8 captureHandler, 0x20 full refresh. The initial
     * -1 is overwritten with 0x20 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;


    public FrontCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FrontCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 are RelativeLayouts, 2 is the title, 3 the instruction, 4 the capture
        // button, 5 the toolbar and 6 the camera view.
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
        frontClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 is enough, because it satisfies both the 0x20 and the 0x24 tests
                // in executeBindings.
                dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags is read under the lock; the toolbar's own pending state is checked
            // afterwards.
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
            // 0x4 lies within 0x24, so the next pass re-reads both strings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPreviewEnabled(boolean PreviewEnabled) {
    }
    @Override
    public void setCaptureHandler(@Nullable NicFrontFragment CaptureHandler) {
        this.captureHandler = CaptureHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so nothing is redrawn; the new handler is
            // picked up at the next click.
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
        // Property id 0 from the toolbar sets 0x1 and reports true; other ids report false.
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
        NicFrontFragment captureHandler = this.captureHandler;
        boolean captureHandlerJavaLangObjectNull = false;
        // captureHandler != null
        captureHandlerJavaLangObjectNull = (captureHandler) != (null);
        // A click with no captureHandler is ignored.
        if (captureHandlerJavaLangObjectNull) {
            // takePicture is called before a new NicFrontListener, wrapping the handler, is added
            // to the same camera view.
            captureHandler.cameraView.takePicture();
            CameraView cameraView = captureHandler.cameraView;
            NicFrontListener listener = new NicFrontListener(captureHandler);
            cameraView.addCameraListener(listener);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps any bit set during this pass for
            // the following one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LocalizationManager viewModel = this.viewModel;
        // viewModel.getString("lbl_front_instruction")
        java.lang.String viewModelGetStringLblFrontInstruction = null;
        // viewModel.getString("lbl_front")
        java.lang.String viewModelGetStringLblFront = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Example: with only 0x4 set, 0x4 & 0x24 is nonzero, so both strings are fetched, while
        // 0x4 & 0x20 is zero, so the listener stays. With a null viewModel both strings stay null
        // but are still written.
        if ((dirtyFlags & 0x24L) != 0 && viewModelJavaLangObjectNull) {
            viewModelGetStringLblFrontInstruction = viewModel.getString("lbl_front_instruction");
            viewModelGetStringLblFront = viewModel.getString("lbl_front");
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full refresh, since it is a fixed field created
            // in the constructor.
            this.captureButton.setOnClickListener(this.frontClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindings.setText(this.instruction, viewModelGetStringLblFrontInstruction);
            TextViewBindings.setText(this.title, viewModelGetStringLblFront);
        }
        // The toolbar binding executes its own pending changes within this pass.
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
                setCaptureHandler((NicFrontFragment) variable);
                return true;
        }
        return false;
    }
}
