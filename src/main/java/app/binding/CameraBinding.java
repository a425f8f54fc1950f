/*
 * Binds the camera capture layout so that tapping the image view asks the presenter's CameraView
 * for a picture. setCameraModel stores the presenter and marks bit 8. The click handler reads the
 * presenter at tap time, so a new presenter works without a rebind. executeBindings attaches the
 * click listener and clears the text view on the full rebind, then flushes the included toolbar
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.document.capture.OneShotCaptureListener;
import app.document.capture.PassportCaptureFragment;
import com.melbevio.pop.R;
import com.otaliastudios.cameraview.CameraView;
import utilitiesbinding.ToolbarBinding;
import kyc.KycViewModel;
import app.listeners.ClickListener;

public final class CameraBinding extends CameraBaseBinding implements ClickListener.ClickHandler {
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
	public static final SparseIntArray viewsWithIds;
	// Dirty-flag bits: 1 = toolbar, 8 = presenter, 32 = full rebind.
	public long dirtyFlags = -1L;
	public final ClickListener captureClickListener;

	static {
		// Slot 1, the inner RelativeLayout, includes the toolbar layout, whose binding lands in
		// slot 4.
		includes.setIncludes(1, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
		viewsWithIds = new SparseIntArray();
		// The CameraView is found only by id, in slot 5, and no field holds it here.
		viewsWithIds.put(R.id.cameraView, 5);
	}

	public CameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
	}

	private CameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (ImageView) bindings[3], (ToolbarBinding) bindings[4], (TextView) bindings[2]);
		CameraView cameraView = (CameraView) bindings[5];
		this.imageView.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		((RelativeLayout) bindings[1]).setTag(null);
		ViewDataBinding binding = this.toolbar;
		if (binding != null) {
			setContainedBinding(binding);
		}
		this.textView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// The only source id is 1, and onItemClicked does not check it.
		this.captureClickListener = new ClickListener(this, 1);
		// Sets the full-rebind bit 32 over the initial -1 so the first pass attaches the listener.
		this.invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Only slot 0, the included toolbar, is observed; field id 0 sets bit 1.
		if (localFieldId != 0) {
			return false;
		}
		ToolbarBinding toolbarBinding = (ToolbarBinding) object;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setCameraActive(boolean active) {
	}

	@Override
	public final void setCameraModel(PassportCaptureFragment presenter) {
		this.presenter = presenter;
		synchronized (this) {
			this.dirtyFlags |= 8L;
		}
		this.notifyPropertyChanged(93);
		this.requestRebind();
	}

	@Override
	public final void setFlashState(KycViewModel viewModel) {
	}

	@Override
	public final void onItemClicked(View view, int sourceId) {
		PassportCaptureFragment passportCaptureFragment = this.presenter;
		// Without a presenter the tap is dropped. Otherwise the capture is started first, and then
		// a new OneShotCaptureListener built from the fragment is added to its CameraView.
		if (passportCaptureFragment != null) {
			passportCaptureFragment.cameraView.takePicture();
			CameraView cameraView = passportCaptureFragment.cameraView;
			OneShotCaptureListener oneShotCaptureListener = new OneShotCaptureListener(passportCaptureFragment);
			cameraView.addCameraListener(oneShotCaptureListener);
		}
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// 0x24 keeps bits 4 and 32. No setter in this class sets bit 4, so in practice the text
		// view is reset to null on the full rebind.
		long textFlags = 0x24L & flags;
		if ((flags & 0x20L) != 0L) {
			this.imageView.setOnClickListener(this.captureClickListener);
		}
		if (textFlags != 0L) {
			TextViewBindings.setTextIfChanged(this.textView, null);
		}
		// Runs on every pass so that toolbar changes marked by bit 1 are applied.
		executeBindingsOn(this.toolbar);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the included toolbar also counts as pending.
		if (this.toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 32 alone covers every view, so the earlier bits are overwritten rather than
			// merged.
			this.dirtyFlags = 32L;
		}
		this.toolbar.invalidateAll();
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 93:
                setCameraModel((PassportCaptureFragment) variable);
                return true;
        }
        return false;
    }
}
