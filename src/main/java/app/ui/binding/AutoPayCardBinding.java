/*
 * Binds one bill account to a card that shows its icon, tag, a provider-and-account line and its
 * auto-pay status, and turns clicks on the card, its action icon and its setup text into calls on
 * a ContentView listener. Each setter stores its variable, sets a dirty bit under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits and writes only the
 * views whose inputs changed. The model is observed in local field slot 0, so its property changes
 * reach onFieldChange and mark the same bit that setVariable marks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import app.contact.ImageCaptureHelper;
import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.BillAccount;
import de.hdodenhof.circleimageview.CircleImageView;
import localization.LocalizationManager;

public final class AutoPayCardBinding extends BillerItemBaseBinding implements ClickListener.ClickHandler {
    /**
     * Maps view ids without binding tags to their index in the array that mapBindings fills.
     * Indices 10 to 12 follow the tagged views 0 to 9, and only 12, the date text, is kept (as
     * dateText).
     */
    public static final SparseIntArray viewIdArray = new SparseIntArray();
    public final RelativeLayout autoPayInfoLayout;
    // Dirty bits: 0x1 model, 0x8 strings, 0x10 listener, 0x20 everything.
    public long dirtyFlags = -1L;
    public final TextView status;
    public final ClickListener setupListener;
    public final ClickListener summaryListener;
    public final ClickListener detailsListener;

    static {
        viewIdArray.put(com.melbevio.pop.R.id.arrow, 10);

        viewIdArray.put(com.melbevio.pop.R.id.rlDate, 11);

        viewIdArray.put(com.melbevio.pop.R.id.tvDate, 12);
    }

    public AutoPayCardBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 slots are the ten tagged views plus the three ids in viewIdArray.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdArray));
    }

    private AutoPayCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These positions must match the layout's tags: cardRoot 0, avatar 1, detailText 2,
        // nameText 3, lastPaidLabelText 4, setupText 5, statusLabelText 7 and actionIcon 9, with
        // dateText taken from the id map at 12.
        super(bindingComponent, root, (CardView) bindings[0], (CircleImageView) bindings[1], (ImageView) bindings[9], (AppCompatTextView) bindings[3], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (AppCompatTextView) bindings[2]);
        // Clears the tags that mapBindings has already read.
        this.cardRoot.setTag(null);
        this.avatar.setTag(null);
        this.actionIcon.setTag(null);
        this.autoPayInfoLayout = (RelativeLayout) bindings[6];
        this.autoPayInfoLayout.setTag(null);
        this.status = (TextView) bindings[8];
        this.status.setTag(null);
        this.nameText.setTag(null);
        this.statusLabelText.setTag(null);
        this.lastPaidLabelText.setTag(null);
        this.setupText.setTag(null);
        this.detailText.setTag(null);
        // Tagging the root with R.id.dataBinding lets the data binding library find this binding
        // again from the root view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Each listener forwards to onItemClicked with its own source id. They exist before
        // invalidateAll, so the first full pass, which tests 0x20, can attach them.
        this.summaryListener = new ClickListener(this, 1);
        this.detailsListener = new ClickListener(this, 3);
        this.setupListener = new ClickListener(this, 2);
        // Runs last, once every view and listener field is set, because it schedules the pass that
        // reads them; it also replaces the -1 start value with 0x20 alone.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Takes the value as the bill account whatever variableId is, and always returns true.
        BillAccount billAccount = (BillAccount) variable;
        // Swaps the object observed in slot 0, so later property changes on this account arrive in
        // onFieldChange.
        updateRegistration(0, billAccount);
        this.model = billAccount;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        boolean changed = false;
        // Slot 0, the model, is the only observed field.
        if (fieldId != 0) {
            return false;
        }
        // Only a change reported with property id 0 marks bit 0x1; any other id returns false and
        // requests no rebind.
        if (state == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * No view in this card depends on setEnabled or setFormatter, so both set no bit and request
     * no rebind.
     */
    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setListener(ContentView listener) {
        // The listener is read only when a click arrives, and no test in executeBindings uses
        // 0x10, so this rebind writes no view.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setFormatter(AppUtils formatter) {
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing the bits inside the lock means a setter that runs during this
            // pass keeps its bit for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BillAccount model = this.model;
        LocalizationManager strings = this.strings;
        String billTag;
        int autoPayInfoVisibility;
        int setupVisibility;
        String detail;
        String statusValue;
        String statusLabel;
        String lastPaidLabel;
        String setupLabel;
        String iconUrl;
        // 0x29 is model, strings or full pass, the inputs of every value below. When only 0x10 is
        // set, nothing is computed or written.
        if ((dirty & 0x29L) != 0L) {
            // 0x21 means the model changed or a full pass is due.
            long modelDirty = dirty & 0x21L;
            if (modelDirty != 0L) {
                Boolean isAutoPay;
                String accountNumber;
                String providerName;
                // A null model gives null texts and a null icon, and autoPay becomes false through
                // safeUnbox.
                if (model != null) {
                    isAutoPay = model.getIsAutoPay();
                    accountNumber = model.getAccountNumber();
                    billTag = model.getBillTag();
                    providerName = model.getProviderName();
                    iconUrl = model.getBillTypeIcon();
                } else {
                    isAutoPay = null;
                    accountNumber = null;
                    providerName = null;
                    billTag = null;
                    iconUrl = null;
                }
                // safeUnbox turns a null Boolean into false, so an account with no auto-pay flag
                // is treated as not on auto-pay.
                boolean autoPay = ViewDataBinding.safeUnbox(isAutoPay);
                String providerPrefix = ImageCaptureHelper.concat(providerName, "-");
                if (modelDirty != 0L) {
                    long withInfoBit;
                    long setupBit;
                    if (autoPay) {
                        withInfoBit = dirty | 0x80L;
                        setupBit = 512L;
                    } else {
                        withInfoBit = dirty | 0x40L;
                        setupBit = 256L;
                    }
                    dirty = withInfoBit | setupBit;
                }
                // Exactly one of the info layout and the setup text is shown. autoPay true shows
                // the info layout and hides setup; false does the reverse.
                autoPayInfoVisibility = autoPay ? View.VISIBLE : View.GONE;
                setupVisibility = autoPay ? View.GONE : View.VISIBLE;
                // detail is built from providerName, "-" and accountNumber by two
                // ImageCaptureHelper.concat calls.
                detail = ImageCaptureHelper.concat(providerPrefix, accountNumber);
            } else {
                // These placeholders are never written. This branch means only strings changed,
                // and the 0x21 block that would apply them does not run.
                detail = null;
                setupVisibility = View.VISIBLE;
                autoPayInfoVisibility = View.VISIBLE;
                billTag = null;
                iconUrl = null;
            }
            // Recomputed for any model or strings change because the status text needs both. For
            // example, a null model with strings set gives active false and the
            // lbl_auto_pay_status_pause text.
            boolean active = ViewDataBinding.safeUnbox(model != null ? model.getIsActive() : null);
            if ((0x29L & dirty) != 0L) {
                dirty |= active ? 2048L : 1024L;
            }
            statusValue = strings != null ? strings.getText(active ? "lbl_auto_pay_status_active" : "lbl_auto_pay_status_pause") : null;
            // The three fixed labels depend only on strings. A model-only change (0x1) leaves them
            // null here and also skips writing them below.
            if ((0x28L & dirty) != 0L && strings != null) {
                statusLabel = strings.getText("lbl_auto_pay_status");
                lastPaidLabel = strings.getText("lbl_last_paid");
                setupLabel = strings.getText("btn_setup_automatic");
            } else {
                setupLabel = null;
                statusLabel = null;
                lastPaidLabel = null;
            }
        } else {
            statusValue = null;
            setupLabel = null;
            detail = null;
            statusLabel = null;
            lastPaidLabel = null;
            setupVisibility = View.VISIBLE;
            billTag = null;
            iconUrl = null;
            autoPayInfoVisibility = View.VISIBLE;
        }
        // Listeners are attached only on the full pass and are not touched afterwards.
        if ((0x20L & dirty) != 0L) {
            this.cardRoot.setOnClickListener(this.summaryListener);
            this.actionIcon.setOnClickListener(this.detailsListener);
            this.setupText.setOnClickListener(this.setupListener);
        }
        // setupText takes its visibility here, its text in the 0x28 block and its listener in the
        // 0x20 block, each driven by a different input.
        if ((0x21L & dirty) != 0L) {
            ViewBindingAdapters.loadImageWithFallback(this.avatar, iconUrl, null, null, null);
            this.autoPayInfoLayout.setVisibility(autoPayInfoVisibility);
            TextViewBindings.setText(this.nameText, billTag);
            this.setupText.setVisibility(setupVisibility);
            TextViewBindings.setText(this.detailText, detail);
        }
        // The status text is rewritten whenever either the account's active flag or the strings
        // could have changed.
        if ((0x29L & dirty) != 0L) {
            TextViewBindings.setText(this.status, statusValue);
        }
        if ((dirty & 0x28L) != 0L) {
            TextViewBindings.setText(this.statusLabelText, statusLabel);
            TextViewBindings.setText(this.lastPaidLabelText, lastPaidLabel);
            TextViewBindings.setText(this.setupText, setupLabel);
        }
    }

    /**
     * Returns true from construction until a pass clears the bits, and again after any setter call
     * or model change.
     */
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
        // Assigns rather than ORs. 0x20 is in every mask, so it covers any bits that were pending.
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    // Click source ids: 1 = card, 2 = setup button, 3 = action icon.
    @Override
    public final void onItemClicked(View view, int i) {
        // Model and listener are read at click time, so a click uses whatever was set last, and a
        // click with no listener does nothing. The card leads to showSummary, the setup text to
        // showDetailItem and the action icon to showDetail.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    BillAccount model = this.model;
                    ContentView listener = this.listener;
                    if (listener != null) {
                        listener.showDetail(model);
                    }
                }
            } else {
                BillAccount model = this.model;
                ContentView listener = this.listener;
                if (listener != null) {
                    listener.showDetailItem(model);
                }
            }
        } else {
            BillAccount model = this.model;
            ContentView listener = this.listener;
            if (listener != null) {
                listener.showSummary(model);
            }
        }
    }
}
