/*
 * Binds a separator row layout in which only the selected flag has any effect. setSelected stores
 * the flag, marks bit 0x1 and requests a rebind. executeBindings then paints the divider
 * background with either the dark or the normal separator colour. The localizer, icon and
 * click-handler setters accept their values and do nothing with them.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.util.AppUtils;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class SeparatorRowBindingImpl extends SeparatorRowBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// These ids fill slots 2 to 4 of the mapped array; tvOperator's slot 3 is the view passed
		// up as labelText.
		sViewsWithIds.put(R.id.ivOperator, 2);
		sViewsWithIds.put(R.id.tvOperator, 3);
		sViewsWithIds.put(R.id.ivForwardArrow, 4);
	}

	public SeparatorRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	private SeparatorRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (View) bindings[1]
			, (TextView) bindings[3]
			);
		AppCompatImageView forwardArrow = (AppCompatImageView) bindings[4];
		AppCompatImageView operatorIcon = (AppCompatImageView) bindings[2];
		this.divider.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Always returns false, so setting a variable by id does nothing here; callers must use
		// the typed setters.
		return false;
	}

	@Override
	public final void setLocalizer(@Nullable LocalizationManager Localizer) {
	}
	@Override
	public final void setSelected(boolean Selected) {
		this.selected = Selected;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(49);
		super.requestRebind();
	}
	@Override
	public final void setIconResId(int IconResId) {
	}
	@Override
	public final void setClickHandler(@Nullable AppUtils ClickHandler) {
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean selected = this.selected;
		int dividerViewAndroidColorSelectedViewAndroidColorSeparatorDark = 0;

		if ((dirtyFlags & 0x41L) != 0) {
				if((dirtyFlags & 0x41L) != 0) {
					if(selected) {
							dirtyFlags |= 0x100L;
					}
					else {
							dirtyFlags |= 0x80L;
					}
				}
			// For example, after setSelected(true), bit 0x1 is set, 0x1 & 0x41 is non-zero, and
			// the divider gets R.color.separatorDark. On the first bind after construction only
			// 0x40 is set, so the default false picks R.color.separator.
			dividerViewAndroidColorSelectedViewAndroidColorSeparatorDark = selected ? getColorFromResource(divider, R.color.separatorDark) : getColorFromResource(divider, R.color.separator);
		}
		if ((dirtyFlags & 0x41L) != 0) {
			ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerViewAndroidColorSelectedViewAndroidColorSeparatorDark));
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	// bits of the bindings that still have to be run by executeBindings
	public long mDirtyFlags = 0xffffffffffffffffL;
}
