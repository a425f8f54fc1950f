/*
 * Binds one settings row for an app feature. The display name becomes the title, the feature code
 * picks the row layout, the enabled flag picks the colours, and the session's KYC status picks a
 * status icon and message. Setters record changes as bits in dirtyFlags and request a rebind;
 * executeBindings copies and clears the bits, derives values, and writes only the views whose
 * sources changed. Bit 0x20, set by invalidateAll, triggers reading the session status and
 * attaching the listeners. Clicks come back through onItemClick to the bound item.
 */
package app.databinding3;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.melbevio.pop.R;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.CompoundButtonBindings;
import app.binding4.TextViewBindings;
import app.listeners3.CheckedChangeListener;
import app.listeners3.IndexedClickListener;
import app.offer.ContentView;
import com.dalneTor.domain.model.response.AppFeature;
import localization.LocalizationManager;
import session.SessionManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

@SuppressWarnings("unchecked")
public final class ProfileKycBinding extends SettingsRowBinding implements CheckedChangeListener.Owner, IndexedClickListener.Callback {

    /**
     * Three views without binding tags are found by id and placed in binding slots 10 to 12. Slot
     * 10 is not passed to the superclass.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.llProfileOptionTitle, 10);
        viewIdMap.put(R.id.tvKycStatus, 11);
        viewIdMap.put(R.id.tvKycStatusMessage, 12);
    }
    /**
     * Bits: 0x1 feature (58), 0x2 enabled (49), 0x4 status (69), 0x8 labels (36), 0x10 item (52),
     * 0x20 full bind. Higher bits are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public final CheckedChangeListener toggleListener;
    public final IndexedClickListener retryListener;
    public final IndexedClickListener submitListener;

    public ProfileKycBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, which covers the highest slot index, 12, in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private ProfileKycBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (View) bindings[7]
            , (View) bindings[9]
            , (RelativeLayout) bindings[0]
            , (SwitchCompat) bindings[8]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Only the ten views found by tag are reset here; the views in slots 10 to 12 come from
        // viewIdMap.
        statusIcon.setTag((Object) null);
        leadingIcon.setTag((Object) null);
        serviceIcon.setTag((Object) null);
        optionLayout.setTag((Object) null);
        dividerTop.setTag((Object) null);
        dividerBottom.setTag((Object) null);
        rowContainer.setTag((Object) null);
        toggleSwitch.setTag((Object) null);
        titleText.setTag((Object) null);
        actionText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        toggleListener = new CheckedChangeListener(this);
        // These ids select the branch in onItemClick: 1 for a row click and 2 for an action-text
        // click.
        retryListener = new IndexedClickListener(this, 2);
        submitListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches on the variable id. The response marks bit 0x1; unknown ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (58 == variableId) {
            this.response = (AppFeature) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        } else if (49 == variableId) {
            // The casts unbox, so a null value for id 49 or id 69 throws NullPointerException.
            setEnabled((Boolean) variable);
        } else if (36 == variableId) {
            setLabels((LocalizationManager) variable);
        } else if (52 == variableId) {
            setItem((ContentView) variable);
        } else if (69 == variableId) {
            setStatus((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
    @Override
    public final void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void setLabels(LocalizationManager Labels) {
        this.labels = Labels;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setItem(ContentView Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public final void setStatus(int Status) {
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field can trigger a rebind.
        return false;
    }

    @Override
    public final void onItemClick(View callbackArg_0, int localFieldId) {
        // Any id other than 1 or 2 does nothing, and both branches do nothing when no item is
        // bound.
        switch(localFieldId) {
            case 1:
            {
                AppFeature response = this.response;
                ContentView item = this.item;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // Sends the feature as read at click time, which may be null.
                    item.showNotice(response);
                }
                break;
            }
            case 2:
            {
                ContentView item = this.item;
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.showEmptyState();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared in one locked step, so a concurrent setter's bit is never lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppFeature response = this.response;
        boolean enabled = this.enabled;
        LocalizationManager labels = this.labels;
        // 0x21 means the feature changed or a full bind is running; only then are the feature code
        // and name derived.
        long responseDirty = dirtyFlags & 0x21L;
        String featureCode;
        String displayName;
        boolean isCode119;
        boolean isCode118;
        boolean isCode133;
        int optionLayoutVisibility;
        int dividerTopVisibility;
        if (responseDirty != 0L) {
            if (response != null) {
                featureCode = response.getAppFeatureCode();
                displayName = response.getDisplayName();
            } else {
                featureCode = null;
                displayName = null;
            }
            // The checks are exact, case-sensitive string compares; a null code makes all three
            // false.
            if (featureCode != null) {
                isCode119 = featureCode.equals("119");
                isCode133 = featureCode.equals("133");
                isCode118 = featureCode.equals("118");
            } else {
                isCode118 = false;
                isCode133 = false;
                isCode119 = false;
            }
            if (responseDirty != 0L) {
                dirtyFlags |= isCode119 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= isCode133 ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                // 0x10000 marks "not 118", which enables the "129" check below
                dirtyFlags |= isCode118 ? 0x20000L : 0x10000L;
            }
            boolean notCode133 = !isCode133;
            // Code "133" shows the option layout and the top divider. Any other code, and a null
            // feature, hides both with GONE.
            optionLayoutVisibility = isCode133 ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= notCode133 ? 0x200L : 0x100L;
            }
            dividerTopVisibility = notCode133 ? View.GONE : View.VISIBLE;
        } else {
            featureCode = null;
            displayName = null;
            isCode118 = false;
            // These placeholders are used only when the feature is not dirty. The visibility
            // writes below are guarded by the same 0x21 mask, so they are never applied.
            dividerTopVisibility = View.VISIBLE;
            isCode133 = false;
            isCode119 = false;
            optionLayoutVisibility = View.VISIBLE;
        }
        long enabledDirty = dirtyFlags & 0x22L;
        int leadingIconTint;
        int serviceIconTint;
        int dividerTopColor;
        int dividerBottomColor;
        if (enabledDirty != 0L) {
            if (enabledDirty != 0L) {
                if (enabled) {
                    dirtyFlags |= 0x2000L | 0x200000L | 0x8000000L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x100000L | 0x4000000L | 0x10000000L;
                }
            }
            // Enabled picks the dark separator colour for both dividers, a white leading-icon tint
            // and an aquamarine service-icon tint; disabled picks separator, circleGray and
            // blackPearl.
            dividerTopColor = enabled ? getColorFromResource(dividerTop, R.color.separatorDark)
                    : getColorFromResource(dividerTop, R.color.separator);
            leadingIconTint = getColorFromResource(leadingIcon, enabled ? R.color.white : R.color.circleGray);
            if (enabled) {
                dividerBottomColor = getColorFromResource(dividerBottom, R.color.separatorDark);
            } else {
                dividerBottomColor = getColorFromResource(dividerBottom, R.color.separator);
            }
            serviceIconTint = getColorFromResource(serviceIcon, enabled ? R.color.aquamarine : R.color.blackPearl);
        } else {
            dividerBottomColor = 0;
            dividerTopColor = 0;
            serviceIconTint = 0;
            leadingIconTint = 0;
        }
        String labelsStringLblUploadAddressProof;
        // The string is looked up only when labels is set and its bit or a full bind is dirty;
        // otherwise null is passed on.
        if ((dirtyFlags & 0x28L) != 0L && labels != null) {
            labelsStringLblUploadAddressProof = labels.getString("lbl_upload_address_proof");
        } else {
            labelsStringLblUploadAddressProof = null;
        }
        long bottomDirty = dirtyFlags & 0x21L;
        int dividerBottomVisibility;
        if (bottomDirty != 0L) {
            // Codes "119" and "133" make the bottom divider INVISIBLE, so it keeps its space
            // rather than being GONE.
            boolean hideDividerBottom = isCode119 || isCode133;
            if (bottomDirty != 0L) {
                dirtyFlags |= hideDividerBottom ? 0x2000000L : 0x1000000L;
            }
            dividerBottomVisibility = hideDividerBottom ? View.INVISIBLE : View.VISIBLE;
        } else {
            dividerBottomVisibility = View.VISIBLE;
        }
        boolean showToggle;
        // 0x10000 is set above only when the feature is dirty and the code is not "118", so "129"
        // is tested only then. For "118" the toggle is turned on just below.
        if ((dirtyFlags & 0x10000L) != 0L && featureCode != null) {
            showToggle = featureCode.equals("129");
        } else {
            showToggle = false;
        }
        long toggleDirty = dirtyFlags & 0x21L;
        int toggleVisibility;
        if (toggleDirty != 0L) {
            // Example: "118" sets showToggle to true here, "129" is already true, and any other
            // code leaves it false, so the switch is GONE.
            if (isCode118) {
                showToggle = true;
            }
            if (toggleDirty != 0L) {
                dirtyFlags |= showToggle ? 0x800L | 0x80000L : 0x400L | 0x40000L;
            }
            toggleVisibility = showToggle ? View.VISIBLE : View.GONE;
        } else {
            showToggle = false;
            toggleVisibility = View.VISIBLE;
        }
        long leadingDirty = dirtyFlags & 0x21L;
        int leadingIconVisibility;
        if (leadingDirty != 0L) {
            // The leading icon is hidden when the toggle shows or the code is "133"; for example,
            // "129" hides it and "119" keeps it VISIBLE.
            boolean hideLeadingIcon = showToggle || isCode133;
            if (leadingDirty != 0L) {
                dirtyFlags |= hideLeadingIcon ? 0x8000L : 0x4000L;
            }
            leadingIconVisibility = hideLeadingIcon ? View.GONE : View.VISIBLE;
        } else {
            leadingIconVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            AppCompatImageView kycIcon = statusIcon;
            // The session singleton is read only on a full bind, so a later change to the session
            // status shows only after invalidateAll.
            String kycStatus = SessionManager.getInstance().kycStatus;
            TextView kycText = kycStatusText;
            TextView uploadText = actionText;
            // A null or empty status, or one that matches no branch, leaves the icon and message
            // unchanged.
            if (!TextUtils.isEmpty(kycStatus)) {
                // The compare uses equalsIgnoreCase, so "pending" matches too. Only this branch
                // changes whether actionText is enabled, and it turns it off.
                if (kycStatus.equalsIgnoreCase("PENDING")) {
                    kycIcon.setImageResource(R.drawable.ic_kyc_pending);
                    kycText.setText(LocalizationManager.getInstance().getString("lbl_pending_kyc"));
                    uploadText.setEnabled(false);
                } else if (kycStatus.equalsIgnoreCase("SUBMITTED")) {
                    kycIcon.setImageResource(R.drawable.ic_kyc_submitted);
                    kycText.setText(LocalizationManager.getInstance().getString("lbl_submit_kyc"));
                } else if (kycStatus.equalsIgnoreCase("APPROVED")) {
                    kycIcon.setImageResource(R.drawable.ic_kyc_approved);
                    kycText.setText(LocalizationManager.getInstance().getString("lbl_approve_kyc"));
                } else if (kycStatus.equalsIgnoreCase("REJECTED")) {
                    kycIcon.setImageResource(R.drawable.ic_kyc_rejected);
                    kycText.setText(LocalizationManager.getInstance().getString("lbl_reject_kyc"));
                } else if (kycStatus.equalsIgnoreCase("REJECTED_BY_TRUE_ID".replace("_", "").trim())) {
                    kycIcon.setImageResource(R.drawable.ic_kyc_rejected);
                    kycText.setText(LocalizationManager.getInstance().getString("lbl_reject_kyc"));
                }
            }
            // Listeners are attached once per full bind, because the listener objects are final.
            this.rowContainer.setOnClickListener(this.submitListener);
            CompoundButtonBindings.setCheckedChangeListener(this.toggleSwitch, this.toggleListener, null);
            this.actionText.setOnClickListener(this.retryListener);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            // setImageTintList exists on ImageView only from API 21, so older devices keep
            // untinted icons while the divider colours still apply.
            if(getBuildSdkInt() >= 21) {
                leadingIcon.setImageTintList(ColorStateList.valueOf(leadingIconTint));
                serviceIcon.setImageTintList(ColorStateList.valueOf(serviceIconTint));
            }
            // Each colour is converted to a ColorDrawable and set as the divider's background.
            ViewBindingAdapter.setBackground(dividerTop, Converters.convertColorToDrawable(dividerTopColor));
            ViewBindingAdapter.setBackground(dividerBottom, Converters.convertColorToDrawable(dividerBottomColor));
        }
        // All feature-driven views are written together from the values derived above. The service
        // icon is chosen by ViewBindingAdapters from the whole feature, not just its code.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.leadingIcon.setVisibility(leadingIconVisibility);
            ViewBindingAdapters.setServiceIcon(this.serviceIcon, response);
            this.optionLayout.setVisibility(optionLayoutVisibility);
            this.dividerTop.setVisibility(dividerTopVisibility);
            this.dividerBottom.setVisibility(dividerBottomVisibility);
            this.toggleSwitch.setVisibility(toggleVisibility);
            TextViewBindings.setTextIfChanged(this.titleText, displayName);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindings.setTextIfChanged(this.actionText, labelsStringLblUploadAddressProof);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x20. Every mask tested in executeBindings includes 0x20
            // or is set from it, so a full bind recomputes every view.
            dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }
}
