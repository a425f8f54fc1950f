/*
 * Binds one selectable contact row from a RequestMoneyItem and a UiHelper. The item drives the
 * checkbox and two text views, and the item's name together with the helper drives the initials
 * text. setVariable stores its value as the item and setFormatter stores the helper; each sets a
 * dirty bit and requests a rebind, and executeBindings consumes the bits. setStrings and
 * setSelected store nothing.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import app.util.UiHelper;

/**
 * Adapter binder for split contact list item.
 */
public final class SplitContactSelectBinding extends BaseSplitContactItemBinding {
	/**
	 * Only the name-and-number container is mapped by id, into slot 5; slots 0 to 4 come from
	 * binding tags.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.llSplitContactNameNumberContainer, 5);
	}

	/**
	 * Bits: 0x1 item, 0x8 formatter, 0x10 full invalidate. invalidateAll sets the 0x10 bit in
	 * place of the initial all-ones value.
	 */
	public long mDirtyFlags = -1L;

	public SplitContactSelectBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	private SplitContactSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (AppCompatCheckBox) bindings[4],
				(AppCompatTextView) bindings[1],
				(RelativeLayout) bindings[0],
				(AppCompatTextView) bindings[3],
				(AppCompatTextView) bindings[2]);

		LinearLayout containerLayout = (LinearLayout) bindings[5];

		this.checkBox.setTag(null);
		this.titleText.setTag(null);
		this.contactContainer.setTag(null);
		this.nameText.setTag(null);
		this.numberText.setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void setStrings(LocalizationManager strings) {
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		this.mItem = (RequestMoneyItem) variable;
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(58);
		requestRebind();
		return true;
	}

	@Override
	public final void setSelected(boolean selected) {
	}

	@Override
	public final void setFormatter(UiHelper formatter) {
		this.mFormatter = formatter;
		synchronized (this) {
			this.mDirtyFlags |= 0x8L;
		}
		this.notifyPropertyChanged(88);
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object object, int status) {
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final RequestMoneyItem item = this.mItem;
		final UiHelper formatter = this.mFormatter;

		boolean isChecked = false;
		String phoneNumber = null;
		String contactName = null;
		// 0x11 means the item changed or a full invalidate; a null item leaves the checkbox
		// unchecked and both texts null.
		if ((dirtyFlags & 0x11L) != 0L && item != null) {
			isChecked = item.isChecked();
			phoneNumber = item.getMobileNo();
		}

		String avatarInitial = null;
		// 0x19 also includes the formatter bit, so setting only the formatter still re-reads the
		// name and recomputes the initials.
		if ((dirtyFlags & 0x19L) != 0L && item != null) {
			contactName = item.getName();
		}
		if ((dirtyFlags & 0x19L) != 0L) {
			// Without a formatter the initials stay null, which clears titleText.
			if (formatter != null) {
				avatarInitial = UiHelper.getInitials(contactName);
			}
		}

		if ((dirtyFlags & 0x11L) != 0L) {
			boolean bindValueCheckedInt = isChecked;
			// Compares first, so an unchanged value leaves the checkbox untouched.
			if (this.checkBox.isChecked() != bindValueCheckedInt) {
				this.checkBox.setChecked(bindValueCheckedInt);
			}
			TextViewBindings.setTextIfChanged(this.nameText, phoneNumber);
			TextViewBindings.setTextIfChanged(this.numberText, contactName);
		}
		if ((dirtyFlags & 0x19L) != 0L) {
			TextViewBindings.setTextIfChanged(this.titleText, avatarInitial);
		}
	}
}
