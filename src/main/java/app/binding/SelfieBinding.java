/*
 * Binds the selfie instruction layout. The upload-later flag picks a dark or light colour scheme,
 * a LocalizationManager fills eight labels, and the confirm button opens the face-detection screen
 * with data from the FaceDetectionInstructionFragment held in address. Each setter sets its dirty
 * bit and requests a rebind. executeBindings takes and clears the bits under the lock, recolours
 * and retexts only what they cover, then flushes the included toolbar. The address fragment is
 * read only when the button is tapped.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding4.TextViewBindings;
import app.facedetection.FaceDetectionInstructionFragment;
import app.facedetection.SelfieFaceDetectionFragment;
import app.util.UiHelper;
import com.melbevio.pop.R;
import utilitiesbinding.ToolbarBinding;
import app.listeners.ClickListener;
import localization.LocalizationManager;

public final class SelfieBinding extends SelfieBaseBinding implements ClickListener.ClickHandler {
	/**
	 * Thirteen slots: 0 to 10 are bound views, the root includes the toolbar whose binding takes
	 * slot 11, and the selfie icon is only mapped by id, to slot 12.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
	public static final SparseIntArray viewsWithIds;
	// Dirty-flag bits: 1 = toolbar, 2 = uploadLater, 4 = address, 8 = strings, 16 = full rebind.
	public long dirtyFlags = -1L;
	public final RelativeLayout backgroundLayout;
	public final CardView instructionCard;
	public final TextView justSayText;
	public final TextView cheeseText;
	public final TextView titleText;
	public final TextView firstInstructionText;
	public final TextView secondInstructionText;
	public final TextView thirdInstructionText;
	public final ClickListener uploadClickListener;

	static {
		includes.setIncludes(0, new String[]{"toolbar"}, new int[]{11}, new int[]{R.layout.toolbar});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ivSelfieIcon, 12);
	}

	public SelfieBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
	}

	private SelfieBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slots 10, 2, 11 and 1 go to the inherited button, preview card, toolbar binding and
		// toolbar title; the other views are stored below.
		super(bindingComponent, view, (Button) bindings[10], (CardView) bindings[2], (ToolbarBinding) bindings[11], (TextView) bindings[1]);
		this.confirmButton.setTag(null);
		this.previewCard.setTag(null);
		this.backgroundLayout = (RelativeLayout) bindings[0];
		this.backgroundLayout.setTag(null);
		this.instructionCard = (CardView) bindings[3];
		this.instructionCard.setTag(null);
		this.justSayText = (TextView) bindings[4];
		this.justSayText.setTag(null);
		this.cheeseText = (TextView) bindings[5];
		this.cheeseText.setTag(null);
		this.titleText = (TextView) bindings[6];
		this.titleText.setTag(null);
		this.firstInstructionText = (TextView) bindings[7];
		this.firstInstructionText.setTag(null);
		this.secondInstructionText = (TextView) bindings[8];
		this.secondInstructionText.setTag(null);
		this.thirdInstructionText = (TextView) bindings[9];
		this.thirdInstructionText.setTag(null);
		ViewDataBinding binding = this.toolbar;
		if (binding != null) {
			setContainedBinding(binding);
		}
		this.toolbar_title.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// The only source id is 1, and onItemClicked does not check it.
		this.uploadClickListener = new ClickListener(this, 1);
		// Replaces the initial -1 with the full-rebind bit 16 so the first pass sets colours,
		// texts and the listener.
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
	public final void setStrings(LocalizationManager strings) {
		this.strings = strings;
		synchronized (this) {
			this.dirtyFlags |= 8L;
		}
		this.notifyPropertyChanged(36);
		this.requestRebind();
	}

	@Override
	public final void setAddress(FaceDetectionInstructionFragment faceDetectionInstructionFragment) {
		// Marks bit 4 and notifies property 38, but no view reads address, so the rebind changes
		// nothing visible; the click reads the new value.
		this.address = faceDetectionInstructionFragment;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		this.notifyPropertyChanged(38);
		this.requestRebind();
	}

	@Override
	public final void setUploadLater(boolean uploadLater) {
		this.uploadLater = uploadLater;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		// Property 49 is the id setVariable routes to this setter.
		this.notifyPropertyChanged(49);
		this.requestRebind();
	}

	@Override
	public final void onItemClicked(View view, int sourceId) {
		FaceDetectionInstructionFragment fragment = this.address;
		// A tap with no address fragment set does nothing.
		if (fragment != null) {
			Bundle bundle = new Bundle();
			// Copies nine values from the fragment, seven strings and two booleans, into the
			// bundle handed to UiHelper.addFragment.
			bundle.putString("addressLineOne", fragment.addressLineOne);
			bundle.putString("addressLineTwo", fragment.addressLineTwo);
			bundle.putString("cityName", fragment.cityName);
			bundle.putString("pinCode", fragment.pinCode);
			bundle.putString("idType", fragment.idType);
			bundle.putString("cityId", fragment.cityId);
			bundle.putBoolean("UploadAddressLater", fragment.uploadAddressLater);
			bundle.putString("callingFrom", fragment.callingFrom);
			bundle.putBoolean("sendMoneyOccurrence", fragment.sendMoneyOccurrence);
			UiHelper.getInstance();
			Context context = fragment.context;
			Bundle arguments = new Bundle();
			Fragment selfieFragment = new SelfieFaceDetectionFragment();
			// The new fragment's own arguments are an empty bundle; the populated bundle is passed
			// separately through addFragment.
			selfieFragment.setArguments(arguments);
			UiHelper.addFragment(context, selfieFragment, "SelfieFaceDetectionFragment", bundle, R.id.frameLayoutMain, 2,
					false);
		}
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		boolean uploadLater = this.uploadLater;
		LocalizationManager strings = this.strings;
		// Mask 0x12 is bits 2 (uploadLater) and 16 (full rebind), so the colours are recomputed
		// only in those cases.
		long colorFlags = flags & 0x12L;
		int cardColor;
		int previewColor;
		int backgroundColor;
		if (colorFlags != 0L) {
			if (colorFlags != 0L) {
				long withColors;
				long lastBit;
				if (uploadLater) {
					withColors = flags | 0x40L | 0x100L;
					lastBit = 1024L;
				} else {
					withColors = flags | 0x20L | 0x80L;
					lastBit = 512L;
				}
				flags = withColors | lastBit;
			}
			RelativeLayout layout = this.backgroundLayout;
			// Example: with uploadLater true, the background and instruction card use blackPearl
			// and the preview card uses black. With false they use white, white and lightYellow.
			if (uploadLater) {
				backgroundColor = ViewDataBinding.getColorFromResource(layout, R.color.blackPearl);
			} else {
				backgroundColor = ViewDataBinding.getColorFromResource(layout, R.color.white);
			}
			cardColor = uploadLater ? ViewDataBinding.getColorFromResource(this.instructionCard, R.color.blackPearl)
					: ViewDataBinding.getColorFromResource(this.instructionCard, R.color.white);
			CardView card;
			int colorRes;
			if (uploadLater) {
				card = this.previewCard;
				colorRes = R.color.black;
			} else {
				card = this.previewCard;
				colorRes = R.color.lightYellow;
			}
			previewColor = ViewDataBinding.getColorFromResource(card, colorRes);
		} else {
			backgroundColor = 0;
			previewColor = 0;
			cardColor = 0;
		}
		// Mask 0x18 is bits 8 (strings) and 16. All eight lookups run together, and a null
		// LocalizationManager sets every label to null.
		long textFlags = 0x18L & flags;
		String instructionFirst;
		String cheese;
		String ready;
		String followInstructions;
		String justSay;
		String instructionSecond;
		String title;
		String instructionThird;
		if (textFlags != 0L && strings != null) {
			instructionFirst = strings.getString("lbl_instruction_first");
			cheese = strings.getString("lbl_cheese");
			ready = strings.getString("btn_ready");
			followInstructions = strings.getString("lbl_follow_instructions");
			justSay = strings.getString("lbl_just_say");
			instructionSecond = strings.getString("lbl_instruction_second");
			title = strings.getString("ttl_selfie_instruction");
			instructionThird = strings.getString("lbl_instruction_third");
		} else {
			instructionFirst = null;
			title = null;
			instructionThird = null;
			justSay = null;
			instructionSecond = null;
			cheese = null;
			ready = null;
			followInstructions = null;
		}
		// The listener never changes, so it is attached only on the full rebind.
		if ((flags & 0x10L) != 0L) {
			this.confirmButton.setOnClickListener(this.uploadClickListener);
		}
		if (textFlags != 0L) {
			// btn_ready labels the confirm button, and lbl_follow_instructions goes to this
			// layout's toolbar_title view, not into the included toolbar.
			TextViewBindings.setTextIfChanged(this.confirmButton, ready);
			TextViewBindings.setTextIfChanged(this.justSayText, justSay);
			TextViewBindings.setTextIfChanged(this.cheeseText, cheese);
			TextViewBindings.setTextIfChanged(this.titleText, title);
			TextViewBindings.setTextIfChanged(this.firstInstructionText, instructionFirst);
			TextViewBindings.setTextIfChanged(this.secondInstructionText, instructionSecond);
			TextViewBindings.setTextIfChanged(this.thirdInstructionText, instructionThird);
			TextViewBindings.setTextIfChanged(this.toolbar_title, followInstructions);
		}
		if ((flags & 0x12L) != 0L) {
			// Card tints need API 21; below that, only the background colour is applied, as a new
			// ColorDrawable on each pass.
			if (ViewDataBinding.getBuildSdkInt() >= 21) {
				this.previewCard.setBackgroundTintList(ColorStateList.valueOf(previewColor));
				this.instructionCard.setBackgroundTintList(ColorStateList.valueOf(cardColor));
			}
			this.backgroundLayout.setBackground(new ColorDrawable(backgroundColor));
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
			// Bit 16 alone stands for every view, so the earlier bits are overwritten.
			this.dirtyFlags = 16L;
		}
		this.toolbar.invalidateAll();
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 38:
                setAddress((FaceDetectionInstructionFragment) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false instead of throwing.
                setUploadLater(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
