/*
 * Binds the OTP-verified layout: an icon whose tint follows a boolean flag, and a done button and
 * success label whose text comes from a LocalizationManager. It has no included layouts and
 * observes no fields, so the two setters are the only sources of change. Each setter sets a dirty
 * bit and requests a rebind, and executeBindings applies just the parts those bits cover.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class OtpVerifiedBinding extends ConstraintBaseBinding {
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	// Dirty-flag bits: 1 = enabledFlag, 2 = viewModel, 4 = full rebind.
	public long dirtyFlags = -1L;

	static {
		viewsWithIds.put(R.id.tvOTPVerified, 4);
	}

	public OtpVerifiedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		// Five views and no included layouts; tvOTPVerified is only mapped by id, to slot 4.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
	}

	private OtpVerifiedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (Button) bindings[3], (AppCompatImageView) bindings[1],
				(TextView) bindings[4], (TextView) bindings[2]);
		doneButton.setTag(null);
		iconView.setTag(null);
		((ScrollView) bindings[0]).setTag(null);
		successText.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so there is never a field change to handle.
		return false;
	}

	@Override
	public final void setViewModel(LocalizationManager strings) {
		this.viewModel = strings;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(36);
		this.requestRebind();
	}

	@Override
	public final void setEnabledFlag(boolean enabled) {
		this.enabledFlag = enabled;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(49);
		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		boolean enabled = this.enabledFlag;
		LocalizationManager strings = this.viewModel;
		// Mask 5 is bits 1 (flag) and 4 (full rebind). Example: setEnabledFlag(true) leaves flags
		// at 1, so the tint comes from blackPearl; false gives white.
		long tintFlags = flags & 5L;
		int tint;
		if (tintFlags != 0L) {
			if (tintFlags != 0L) {
				flags |= enabled ? 16L : 8L;
			}
			int colorRes = enabled ? R.color.blackPearl : R.color.white;
			tint = ViewDataBinding.getColorFromResource(iconView, colorRes);
		} else {
			tint = 0;
		}
		// Mask 6 is bits 2 (view model) and 4; with a null LocalizationManager both texts are set
		// to null.
		long textFlags = 6L & flags;
		String txt_lblSuccess;
		String txt_btnDone;
		if (textFlags != 0L && strings != null) {
			txt_lblSuccess = strings.getString("lbl_success");
			txt_btnDone = strings.getString("btn_done");
		} else {
			txt_lblSuccess = null;
			txt_btnDone = null;
		}
		if (textFlags != 0L) {
			TextViewBindings.setTextIfChanged(doneButton, txt_btnDone);
			TextViewBindings.setTextIfChanged(successText, txt_lblSuccess);
		}
		// setImageTintList exists only from API 21, so older devices keep the icon untinted.
		if ((flags & 5L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
			iconView.setImageTintList(ColorStateList.valueOf(tint));
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 4 alone makes the next pass reapply both the tint and the texts.
			this.dirtyFlags = 4L;
		}
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false instead of throwing.
                setEnabledFlag(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
