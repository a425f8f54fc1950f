/*
 * Binds one contact row of the request screen from four inputs: a RequestMoneyItem, a title
 * string, a LocalizationManager and a UiHelper. Taps on the row are forwarded to a ContentView
 * listener. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then derives extra bits for the branches it takes and writes only the views
 * those bits reach. With no item bound and a title other than "RechargeFragment", the row switches
 * to a manual-entry look; otherwise it shows the contact's name, initials and phone.
 */
package app.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import app.offer.ContentView;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.AppUtils;
import app.util.UiHelper;

/**
 * Layout binder for split contact item.
 */
public final class ItemNewRequestContactBinding extends PaymentRequestBindingBase implements ClickListener.ClickHandler {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Input bits: 0x1 item, 0x4 title, 0x10 view model, 0x20 listener, 0x40 dialog controller,
	 * 0x80 full invalidate. Bits from 0x100 upward are set only on the local copy inside
	 * executeBindings, to record which branch was taken.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * Created with this binding as handler and id 1, and attached to the container when a pass
	 * sees bit 0x80.
	 */
	public final ClickListener callback;

	static {
		sViewsWithIds.put(R.id.llSplitContactNameNumberContainer, 4);
		sViewsWithIds.put(R.id.ivNewRequestMArrow, 5);
	}

	public ItemNewRequestContactBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	private ItemNewRequestContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (AppCompatTextView) bindings[1],
				(RelativeLayout) bindings[0],
				(AppCompatTextView) bindings[3],
				(AppCompatTextView) bindings[2]);

		AppCompatImageView iconView = (AppCompatImageView) bindings[5];
		LinearLayout containerLayout = (LinearLayout) bindings[4];

		this.label.setTag(null);
		this.container.setTag(null);
		this.amountLabel.setTag(null);
		this.valueLabel.setTag(null);

		root.setTag(R.id.dataBinding, this);
		this.callback = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Stores the value as the row's item and marks bit 0x1, which reaches the phone, the name,
		// the initials and the layout choice.
		this.paymentRequest = (RequestMoneyItem) variable;
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(58);
		requestRebind();
		return true;
	}

	@Override
	public final void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			this.mDirtyFlags |= 0x4L;
		}
		this.notifyPropertyChanged(18);
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object object, int status) {
		return false;
	}

	@Override
	public final void setViewModel(LocalizationManager viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x10L;
		}
		this.notifyPropertyChanged(36);
		requestRebind();
	}

	@Override
	public final void setLoading(boolean loading) {
	}

	@Override
	public final void setListener(ContentView listener) {
		this.listener = listener;
		synchronized (this) {
			this.mDirtyFlags |= 0x20L;
		}
		this.notifyPropertyChanged(52);
		requestRebind();
	}

	@Override
	public final void setDialogController(UiHelper dialogController) {
		this.dialogController = dialogController;
		synchronized (this) {
			this.mDirtyFlags |= 0x40L;
		}
		this.notifyPropertyChanged(88);
		requestRebind();
	}

	@Override
	public final void setDialogState(AppUtils dialogState) {
	}

	@Override
	public final void onItemClicked(View callbackSource, int eventType) {
		// Reads item and listener at click time, so a tap uses the latest bound values. With no
		// listener the tap does nothing, while a null item is still passed on.
		RequestMoneyItem paymentRequest = this.paymentRequest;
		ContentView listener = this.listener;
		final boolean listenerExists = listener != null;
		if (listenerExists) {
			listener.showWishlistItem(paymentRequest);
		}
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
			// Every mask in executeBindings includes 0x80, so this one bit rebinds all views and
			// reattaches the click listener.
			mDirtyFlags = 0x80L;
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

		// Immutable helper values for layout evaluation.
		final RequestMoneyItem item = this.paymentRequest;
		final String labelText = this.title;
		final LocalizationManager localizationManager = this.viewModel;
		final UiHelper uiHelper = this.dialogController;

		String phone;
		boolean missingPhone;
		boolean itemMissing;

		// Check which parts of the item are present.
		if ((dirtyFlags & 0xD5L) != 0L) {
			if ((dirtyFlags & 0x81L) != 0L) {
				if (item != null) {
					phone = item.getMobileNo();
				} else {
					phone = null;
				}
				// A null phone, from a null item or an item without a number, is later shown as
				// "-".
				missingPhone = phone == null;
				if ((dirtyFlags & 0x81L) != 0L) {
					dirtyFlags |= missingPhone ? 0x20000L : 0x10000L;
				}
			} else {
				phone = null;
				missingPhone = false;
			}

			itemMissing = item == null;
			if ((dirtyFlags & 0xD5L) != 0L) {
				dirtyFlags |= itemMissing ? 0x8000L : 0x4000L;
			}
		} else {
			phone = null;
			missingPhone = false;
			itemMissing = false;
		}

		// Without an item, manual entry is offered unless the recharge screen hosts the row.
		boolean showManualEntry;
		if ((dirtyFlags & 0x8000L) != 0L) {
			// Example: item null and title "Split" gives true, and item null and title
			// "RechargeFragment" gives false. A null title counts as not matching, so it also
			// gives true.
			showManualEntry = !(labelText != null ? labelText.equals("RechargeFragment") : false);
		} else {
			showManualEntry = false;
		}

		if ((dirtyFlags & 0x81L) != 0L) {
			// Render placeholder phone when the recipient provides none.
			if (missingPhone) {
				phone = "-";
			}
		} else {
			phone = null;
		}

		Drawable contentDrawable;
		int amountVisibility;
		// Decide between the manual entry and split-contact layouts.
		if ((dirtyFlags & 0xD5L) != 0L) {
			if (!itemMissing) {
				showManualEntry = false;
			}
			// Records the decision as 0x200/0x100 for labels driven by item, title or view model,
			// and as 0x800/0x400 for those driven by item, title or dialog controller. Later steps
			// then test one bit instead of repeating the masks.
			if ((dirtyFlags & 0x95L) != 0L) {
				dirtyFlags |= showManualEntry ? 0x200L : 0x100L;
			}
			if ((dirtyFlags & 0xC5L) != 0L) {
				dirtyFlags |= showManualEntry ? 0x800L : 0x400L;
			}

			if ((dirtyFlags & 0x85L) != 0L) {
				if (showManualEntry) {
					dirtyFlags |= 0x80000L;
					dirtyFlags |= 0x800000L;
				} else {
					dirtyFlags |= 0x40000L;
					dirtyFlags |= 0x400000L;
				}
			}

			if ((dirtyFlags & 0x85L) != 0L) {
				Context context = this.label.getContext();
				// Manual entry uses the ic_new_mobile_no background and hides amountLabel; a
				// contact uses bg_payee_circle and shows it.
				contentDrawable = AppCompatResources.getDrawable(context, showManualEntry ? R.drawable.ic_new_mobile_no : R.drawable.bg_payee_circle);
				if (showManualEntry) {
					amountVisibility = View.GONE; // hide
				} else {
					amountVisibility = View.VISIBLE;  // show
				}
			} else {
				contentDrawable = null;
				amountVisibility = View.VISIBLE;
			}
		} else {
			contentDrawable = null;
			showManualEntry = false;
			amountVisibility = View.VISIBLE;
		}

		String fullName;
		boolean nameEmpty;
		boolean nameIsDash = false;
		// Evaluate label bindings for either manual entry or split-contact content.
		if ((dirtyFlags & 0x500L) != 0L) {
			if (item != null) {
				fullName = item.getName();
			} else {
				fullName = null;
			}

			if ((dirtyFlags & 0x400L) != 0L) {
				// isEmpty treats null and "" alike, whereas nameIsDash below only catches null. An
				// empty name therefore shows "" in the value label but "-" as initials.
				nameEmpty = TextUtils.isEmpty(fullName);
				if ((dirtyFlags & 0x400L) != 0L) {
					dirtyFlags |= nameEmpty ? 0x2000L : 0x1000L;
				}
			} else {
				nameEmpty = false;
			}

			if ((dirtyFlags & 0x100L) != 0L) {
				nameIsDash = fullName == null;
				if ((dirtyFlags & 0x100L) != 0L) {
					dirtyFlags |= nameIsDash ? 0x200000L : 0x100000L;
				}
			}
		} else {
			fullName = null;
			nameEmpty = false;
		}

		String enterManual = (dirtyFlags & 0x200L) != 0L && localizationManager != null
				? localizationManager.getLabel("lbl_enter_manually") : null;
		String addLabel = (dirtyFlags & 0x100L) != 0L ? nameIsDash ? "-" : fullName : null;
		// Initials are computed only when a UiHelper is bound and the name is non-empty; otherwise
		// they stay null unless replaced by "-" below.
		String initials = (dirtyFlags & 0x1000L) != 0L && uiHelper != null ? UiHelper.getInitials(fullName) : null;

		// In the contact layout the value label shows the name or "-". In manual entry it shows
		// the lbl_enter_manually label, or null if no view model is bound.
		if ((dirtyFlags & 0x95L) != 0L) {
			if (!showManualEntry) {
				enterManual = addLabel;
			}
		} else {
			enterManual = null;
		}

		if ((dirtyFlags & 0x400L) != 0L) {
			// Ensure dash placeholder text displays when the name is empty.
			if (nameEmpty) {
				initials = "-";
			}
		} else {
			initials = null;
		}

		// Manual entry clears the avatar text to an empty string; the contact layout shows the
		// initials.
		String avatarText = (dirtyFlags & 0xC5L) != 0L ? showManualEntry ? "" : initials : null;

		if ((dirtyFlags & 0x85L) != 0L) {
			this.label.setBackground(contentDrawable);
			this.amountLabel.setVisibility(amountVisibility);
		}

		if ((dirtyFlags & 0xC5L) != 0L) {
			TextViewBindings.setTextIfChanged(this.label, avatarText);
		}

		// Only a full invalidate attaches the click listener; ordinary data changes leave it as
		// is.
		if ((dirtyFlags & 0x80L) != 0L) {
			this.container.setOnClickListener(this.callback);
		}

		if ((dirtyFlags & 0x81L) != 0L) {
			TextViewBindings.setTextIfChanged(this.amountLabel, phone);
		}

		if ((dirtyFlags & 0x95L) != 0L) {
			TextViewBindings.setTextIfChanged(this.valueLabel, enterManual);
		}
	}
}
