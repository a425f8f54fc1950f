/*
 * Binds the biometric-login layout to a LocalizationManager and an EnableFingerprintFragment
 * presenter, and routes its two clicks back to that presenter. Setters set a bit in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, updates only
 * the views they cover and flushes the included toolbar. The confirm button opens a fingerprint
 * prompt, while the body text acts as a skip that calls openSuccessScreen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import biometric.EnableFingerprintFragment;
import biometric.FingerprintCallback;
import com.melbevio.pop.R;
import utilitiesbinding.ToolbarBinding;
import dialog.AlertDialogHelper;
import app.listeners.ClickListener;
import localization.LocalizationManager;

public final class BiometricLoginBinding extends ConfirmBinding implements ClickListener.ClickHandler {
	/**
	 * Six bound slots: slot 0, the root, includes the toolbar layout, whose binding lands in slot
	 * 4.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
	public static final SparseIntArray viewsWithIds;
	// Dirty-flag bits: 1 = toolbar, 4 = presenter, 8 = viewModel, 32 = full rebind.
	public long dirtyFlags = -1L;
	public final ClickListener skipClickListener;
	public final ClickListener enableClickListener;

	static {
		includes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
		viewsWithIds = new SparseIntArray();
		// This view has an id but no expression, so mapBindings only resolves it to slot 5 and no
		// field keeps it.
		viewsWithIds.put(R.id.tvFingerPrintSecondMessage, 5);
	}

	public BiometricLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
	}

	private BiometricLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (Button) bindings[2], (ToolbarBinding) bindings[4], (AppCompatTextView) bindings[1], (TextView) bindings[3]);
		ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[4];
		confirmButton.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		ViewDataBinding binding = toolbarBinding;
		if (binding != null) {
			// Registers the toolbar as a child binding so rebind scheduling goes through this
			// binding.
			setContainedBinding(binding);
		}
		headingText.setTag(null);
		bodyText.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// The id given to each listener returns as sourceId in onItemClicked: 1 for enable, 2 for
		// skip.
		skipClickListener = new ClickListener(this, 2);
		enableClickListener = new ClickListener(this, 1);
		// Replaces the initial -1 with the full-rebind bit 32, so the first executeBindings sets
		// listeners and texts.
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Slot 0, the included toolbar, is the only observed field; field id 0 means the whole
		// toolbar changed and sets bit 1.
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
		// Forwarded so the included toolbar shares this lifecycle owner.
		toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setViewModel(LocalizationManager strings) {
		this.viewModel = strings;
		synchronized (this) {
			this.dirtyFlags |= 8L;
		}
		// Property 36 is the id setVariable routes to this setter.
		this.notifyPropertyChanged(36);
		this.requestRebind();
	}

	@Override
	public final void setEnabledFlag(boolean enabledFlag) {
	}

	@Override
	public final void setPresenter(EnableFingerprintFragment presenter) {
		this.presenter = presenter;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		this.notifyPropertyChanged(53);
		this.requestRebind();
	}

	@Override
	public final void refreshView() {
	}

	@Override
	public final void onItemClicked(View view, int sourceId) {
		// Id 1 is the confirm button (enable) and 2 the body text (skip); any other id does
		// nothing, as does either click with no presenter set.
		if (sourceId != 1) {
			if (sourceId == 2) {
				EnableFingerprintFragment presenter = this.presenter;
				// The presenter is cast to EnableFingerprintFragment, so any other
				// EnableFingerprintFragment throws ClassCastException on click.
				if (presenter != null) {
					presenter.openSuccessScreen();
				}
			}
		} else {
			EnableFingerprintFragment presenter = this.presenter;
			if (presenter != null) {
				EnableFingerprintFragment enableFingerprintFragment = presenter;
				// The built dialog is stored in the presenter's prefs field and then shown with a
				// FingerprintCallback for the same fragment.
				AlertDialogHelper.Builder builder = new AlertDialogHelper.Builder(enableFingerprintFragment.context);
				builder.title = enableFingerprintFragment.getString(R.string.app_name_local);
				builder.message = LocalizationManager.getInstance().getString("lbl_fp");
				builder.subMessage = LocalizationManager.getInstance().getString("s_lbl_fp");
				builder.negativeButtonText = LocalizationManager.getInstance().getString("btn_cancel");
				(enableFingerprintFragment.prefs = new AlertDialogHelper(builder))
						.show(new FingerprintCallback(enableFingerprintFragment));
			}
		}
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		LocalizationManager strings = this.viewModel;
		// 0x28 keeps bits 8 and 32, so the text is reloaded only on a view-model change or a full
		// rebind. Example: a presenter change alone (bit 4) skips all three lookups.
		long textFlags = 0x28L & flags;
		String enableLabel;
		String messageLabel;
		String skipLabel;
		if (textFlags != 0L) {
			String rawMessage;
			// With no LocalizationManager set, all three labels are bound to null.
			if (strings != null) {
				rawMessage = strings.getString("lbl_biometricLogin_message");
				enableLabel = strings.getString("enable_biometric");
				skipLabel = strings.getString("skip_for_now");
			} else {
				rawMessage = null;
				enableLabel = null;
				skipLabel = null;
			}
			// The message carries escaped line breaks
			messageLabel = rawMessage != null ? rawMessage.replace("\\n", "\n") : null;
		} else {
			enableLabel = null;
			messageLabel = null;
			skipLabel = null;
		}
		// The listeners never change, so they are attached only on the full rebind (bit 32).
		if ((flags & 0x20L) != 0L) {
			confirmButton.setOnClickListener(this.enableClickListener);
			bodyText.setOnClickListener(this.skipClickListener);
		}
		if (textFlags != 0L) {
			TextViewBindings.setTextIfChanged(confirmButton, enableLabel);
			TextViewBindings.setTextIfChanged(headingText, messageLabel);
			TextViewBindings.setTextIfChanged(bodyText, skipLabel);
		}
		// Runs on every pass so that toolbar changes marked by bit 1 are flushed along with this
		// layout.
		executeBindingsOn(toolbarBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because bit 32 alone covers every view.
			this.dirtyFlags = 32L;
		}
		toolbarBinding.invalidateAll();
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 53:
                setPresenter((EnableFingerprintFragment) variable);
                return true;
        }
        return false;
    }
}
