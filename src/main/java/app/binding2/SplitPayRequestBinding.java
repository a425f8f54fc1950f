/*
 * Binds one split-pay request row: a request item, a localization source, an AppUtils and a
 * UiHelper fill the name, initials, description, amount, status label and two action buttons, and
 * a ContentView receives the button clicks. Each setter sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings clears the flags under the lock and recomputes only the
 * outputs whose masks include a changed bit, with invalidateAll's bit 64 in every mask. The two
 * ClickListener objects call back into onItemClicked with source ids 1 and 2, which passes the
 * current request to the ContentView when the click happens.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import app.offer.ContentView;
import session.SessionManager;
import app.util.AppUtils;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;

public final class SplitPayRequestBinding extends SplitRequestBaseBinding implements ClickListener.ClickHandler {

    /**
     * Created once in the constructor and attached to the two buttons on a full rebind, so the
     * same two objects serve every click.
     */
    public final ClickListener mRemindListener;
    public final ClickListener mCancelListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces it with 64 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Maps three layout ids to slots 8 to 10; slots 0 to 7 are cast in the constructor, so the
        // indexes there must agree with the layout.
        sparseIntArray.put(R.id.llSplitPayDetailsAmount, 8);
        sViewIds.put(R.id.llButtons, 9);
        sViewIds.put(R.id.vDividerSplitDetailsItem, 10);
    }

    public SplitPayRequestBinding(DataBindingComponent bindingComponent, View view) {
        // 11 slots, one past the highest index in sViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewIds));
    }

    private SplitPayRequestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The eight slot casts follow the base constructor's parameter order, not slot order;
        // swapping two of them changes which field each view lands in.
        super(bindingComponent, view, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                (RelativeLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7]);
        this.tvPendingStatus.setTag(null);
        this.tvSplitPayDetailsTitle.setTag(null);
        this.rlSplitPayDetailsContainer.setTag(null);
        this.tvSplitPayDetailsAmount.setTag(null);
        this.tvSplitPayDetailsSubtitle.setTag(null);
        this.tvSplitPayDetailsFormattedName.setTag(null);
        this.tvSplitOptionDetailsCurrencyTitle.setTag(null);
        this.tvStatus.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the sourceId values that onCallbackClick switches on. Both listeners are
        // assigned before invalidateAll(), so the first full rebind attaches non-null listeners.
        this.mCancelListener = new ClickListener(this, 2);
        this.mRemindListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(RequestMoneyItem variable) {
        this.request = variable;
        synchronized (this) {

            // Bit 1 matches masks 105, 97, 65 and 73, so a new item refreshes the name, initials,
            // description, amount and status block.
            this.mDirtyFlags |= (long) 1;

        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void setLocalization(LocalizationManager localization) {
        this.localization = localization;
        synchronized (this) {

            // Bit 16 matches only mask 80, so just the two button texts are re-read.
            this.mDirtyFlags |= (long) 16;

        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setIsNightMode(boolean darkMode) {

    }

    @Override
    public final void setListener(ContentView imageLoader) {
        this.imageLoader = imageLoader;
        synchronized (this) {

            // Bit 4 is in none of executeBindings' masks: changing the ContentView redraws
            // nothing, and onItemClicked reads imageLoader when a click arrives.
            this.mDirtyFlags |= (long) 4;

        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setUiHelper(UiHelper presenter) {
        this.presenter = presenter;
        synchronized (this) {

            // Bit 32 matches only masks 105 and 97, so the name is re-read and the initials
            // redrawn while the name and description texts stay as they are.
            this.mDirtyFlags |= (long) 32;

        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void setAppUtils(AppUtils viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {

            // Bit 8 matches masks 105 and 73, which recomputes only the amount text.
            this.mDirtyFlags |= (long) 8;

        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 58:
                setItem((RequestMoneyItem) variable);
                return true;
            case 36:
                setLocalization((LocalizationManager) variable);
                return true;
            case 53:
                setListener((ContentView) variable);
                return true;
            case 88:
                setUiHelper((UiHelper) variable);
                return true;
            case 91:
                setAppUtils((AppUtils) variable);
                return true;
        }
        return false;
    }

    // Source 1 is the remind button, source 2 the cancel button.
    @Override
    public final void onItemClicked(View view, int sourceId) {
        // Source 1 (remind) passes the request to showProductDetail and source 2 (cancel) to
        // showProductPreview; any other id is ignored, a null ContentView drops the click, and the
        // request passed on may itself be null.
        if (sourceId != 1) {
            if (sourceId == 2) {

                RequestMoneyItem item = this.request;
                ContentView contentView = this.imageLoader;
                if ((contentView != null ? true : false)) {

                    contentView.showProductPreview(item);
                }
            }
        } else {

            RequestMoneyItem item2 = this.request;
            ContentView contentView2 = this.imageLoader;
            if ((contentView2 != null ? true : false)) {

                contentView2.showProductDetail(item2);
            }
        }
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step; bits set by setters during this pass stay in
            // mDirtyFlags and cause another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        RequestMoneyItem item = this.request;
        AppUtils appUtils = this.viewModel;
        LocalizationManager localizationManager = this.localization;
        UiHelper stringUtil = this.presenter;
        // Stays 0.0 unless mask 73 matches; safeUnbox also yields 0.0 for a null item or a null
        // amount.
        double amount = 0.0;
        String name;
        boolean nameEmpty;
        boolean nameNull;
        String description;
        boolean descriptionNull;

        // Mask 105 is the union of the name (97), description (65) and amount (73) masks, so every
        // read from the item below happens inside this block.
        if (((dirtyFlags & 105) != 0)) {
            long nameFlags = dirtyFlags & 97;
            if (nameFlags != 0) {
                if (item != null) {
                    name = item.getName();
                } else {
                    name = null;
                }
                nameEmpty = TextUtils.isEmpty(name);
                if (nameFlags != 0) {
                    // Bit 128 marks a non-empty name and is what the initials step below tests; an
                    // empty or null name sets 256 instead.
                    if (nameEmpty) dirtyFlags |= 256;
                    else dirtyFlags |= 128;
                }
                // When only bit 32 changed, mask 65 fails, so nameNull stays false and the visible
                // name text is not rebound.
                long nameTextFlags = dirtyFlags & 65;
                if (nameTextFlags != 0) {
                    if (name == null) {
                        nameNull = true;
                    } else {
                        nameNull = false;
                    }
                    if (nameTextFlags != 0) {
                        if (nameNull) dirtyFlags |= 1024;
                        else dirtyFlags |= 512;
                    }
                } else {
                    nameNull = false;
                }
            } else {
                name = null;
                nameEmpty = false;
                nameNull = false;
            }
            long descriptionFlags = dirtyFlags & 65;
            if (descriptionFlags != 0) {
                if (item != null) {
                    description = item.getDescription();
                } else {
                    description = null;
                }
                if (description == null) {
                    descriptionNull = true;
                } else {
                    descriptionNull = false;
                }
                if (descriptionFlags != 0) {
                    if (descriptionNull) dirtyFlags |= 4096;
                    else dirtyFlags |= 2048;
                }
            } else {
                description = null;
                descriptionNull = false;
            }
            if (((dirtyFlags & 73) != 0)) {
                amount = ViewDataBinding.safeUnbox(item != null ? item.getAmount() : null);
            }
        } else {
            name = null;
            description = null;
            nameEmpty = false;
            nameNull = false;
            descriptionNull = false;
        }
        long amountFlags = dirtyFlags & 73;
        String amountText;
        if (amountFlags != 0) {
            String formattedAmount;
            // formatMoney is static but is called only when an AppUtils instance is bound; for an
            // amount of 1500.0 the text is the txt_mur string, a space, then formatMoney(1500.0).
            if (appUtils != null) {
                formattedAmount = AppUtils.formatMoney(amount);
            } else {
                formattedAmount = null;
            }
            amountText = this.tvSplitPayDetailsAmount.getResources().getString(R.string.txt_mur) + " " + formattedAmount;
        } else {
            amountText = null;
        }
        long localizationFlags = dirtyFlags & 80;
        String cancelText;
        String remindText;
        // With a null localization, both button texts are written as null when mask 80 matches.
        if (localizationFlags != 0 && localizationManager != null) {
            cancelText = localizationManager.getString("btn_cancel");
            remindText = localizationManager.getString("btn_remind");
        } else {
            remindText = null;
            cancelText = null;
        }
        long textFlags = dirtyFlags & 65;
        String nameText;
        String descriptionText;
        if (textFlags != 0) {
            // A null name or description shows as an empty string rather than null.
            nameText = nameNull ? "" : name;
            descriptionText = descriptionNull ? "" : description;
        } else {
            nameText = null;
            descriptionText = null;
        }
        String formattedName = null;
        // Initials need bit 128 (a non-empty name) and a bound UiHelper, even though getInitials
        // is static; with a name set and no UiHelper, formattedName stays null and the initials
        // view receives null, while an empty name writes an empty string.
        if (((dirtyFlags & 128) != 0) && stringUtil != null) {
            formattedName = UiHelper.getInitials(name);
        }
        long formattedNameFlags = dirtyFlags & 97;
        String formattedNameText = null;
        if (formattedNameFlags != 0) {
            formattedNameText = nameEmpty ? "" : formattedName;
        }
        // Only bit 64, set by invalidateAll, attaches the listeners; tvPendingStatus acts as the
        // remind button and tvSplitPayDetailsTitle as the cancel button, matching the texts set
        // just below.
        if ((dirtyFlags & 64) != 0) {

            this.tvPendingStatus.setOnClickListener(this.mRemindListener);
            this.tvSplitPayDetailsTitle.setOnClickListener(this.mCancelListener);
        }
        if (localizationFlags != 0) {
            TextViewBindings.setText(this.tvPendingStatus, remindText);
            TextViewBindings.setText(this.tvSplitPayDetailsTitle, cancelText);
        }
        if (amountFlags != 0) {
            TextViewBindings.setText(this.tvSplitPayDetailsAmount, amountText);
        }
        // Runs on bit 1 or 64, and reaching the switch requires a non-null item with a non-null
        // status, because getStatus() is dereferenced directly.
        if (textFlags != 0) {
            TextViewBindings.setText(this.tvSplitPayDetailsSubtitle, nameText);
            TextViewBindings.setText(this.tvSplitOptionDetailsCurrencyTitle, descriptionText);
            // Status label, colour and button visibility follow the request status.
            switch (item.getStatus().toUpperCase()) {
                // Statuses are matched after toUpperCase, so "pending" behaves like "PENDING"; an
                // unknown status falls to default and keeps the label, colour and buttons from an
                // earlier pass. Labels come from LocalizationManager.getInstance(), not the bound
                // localization, so setLocalization alone does not refresh them.
                case "CANCELLED": {
                    this.tvStatus.setText(LocalizationManager.getInstance().getString("lbl_cancel"));
                    this.tvStatus.setTextColor(this.tvStatus.getContext().getResources().getColor(R.color.circleGray));
                    this.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_declined, 0, 0, 0);

                    // Cancelled, declined and completed rows hide both action buttons and show
                    // only the status label.
                    this.tvPendingStatus.setVisibility(View.GONE);
                    this.tvSplitPayDetailsTitle.setVisibility(View.GONE);
                    this.tvStatus.setVisibility(View.VISIBLE);
                    break;
                }
                case "PENDING": {
                    this.tvStatus.setText(LocalizationManager.getInstance().getString("lbl_pending"));
                    this.tvStatus.setTextColor(this.tvStatus.getContext().getResources().getColor(R.color.pink));
                    this.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);

                    this.tvPendingStatus.setVisibility(View.VISIBLE);
                    this.tvSplitPayDetailsTitle.setVisibility(View.VISIBLE);
                    this.tvStatus.setVisibility(View.GONE);
                    // With an empty requester id the remind button keeps its earlier enabled
                    // state; otherwise it is enabled and clickable only when the requester id
                    // equals, as a string, the customer id from SessionManager's profile.
                    if (!TextUtils.isEmpty(item.getRequesterId())) {
                        AppUtils utils = AppUtils.getInstance();
                        String requesterId = item.getRequesterId();
                        String userId = String.valueOf(SessionManager.getInstance().customerProfile.getCustomerId());
                        boolean canRemind = utils.isSame(requesterId, userId);
                        this.tvPendingStatus.setEnabled(canRemind);
                        this.tvPendingStatus.setClickable(canRemind);
                    }
                    break;
                }
                case "DECLINED": {
                    this.tvStatus.setText(LocalizationManager.getInstance().getString("lbl_declined"));
                    this.tvStatus.setTextColor(this.tvStatus.getContext().getResources().getColor(R.color.circleGray));
                    this.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_declined, 0, 0, 0);

                    this.tvPendingStatus.setVisibility(View.GONE);
                    this.tvSplitPayDetailsTitle.setVisibility(View.GONE);
                    this.tvStatus.setVisibility(View.VISIBLE);
                    break;
                }
                case "COMPLETED": {
                    this.tvStatus.setText(LocalizationManager.getInstance().getString("ttl_completed"));
                    this.tvStatus.setTextColor(this.tvStatus.getContext().getResources().getColor(R.color.neonPeacock));
                    this.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_completed, 0, 0, 0);

                    this.tvPendingStatus.setVisibility(View.GONE);
                    this.tvSplitPayDetailsTitle.setVisibility(View.GONE);
                    this.tvStatus.setVisibility(View.VISIBLE);
                    break;
                }
                default:
                    break;
            }
        }
        if (formattedNameFlags != 0) {
            TextViewBindings.setText(this.tvSplitPayDetailsFormattedName, formattedNameText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            // Bit 64 is in every mask, so the next pass recomputes all outputs and reattaches the
            // click listeners.
            this.mDirtyFlags = 64;

        }
        requestRebind();
    }

}
