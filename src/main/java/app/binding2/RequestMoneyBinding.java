/*
 * Binds one money request card. Setters store the request, index, action handler, listener and
 * strings and mark dirty bits. executeBindings then sets button and date labels, chooses a name
 * and avatar image, and attaches two click listeners. Whether the request is a pay request decides
 * what is shown: requestedBy with the from-image, or requestedTo with the to-image. The two
 * ClickListener objects call onItemClicked with ids 1 and 2, which pass the current request to the
 * actionHandler. The constructor's invalidateAll sets only the full-rebind bit, and that first
 * pass attaches the listeners.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.listeners.ClickListener;
import app.binding4.TextViewBindings;
import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.melbevio.pop.R;
import de.hdodenhof.circleimageview.CircleImageView;
import localization.LocalizationManager;

public final class RequestMoneyBinding extends BaseRequestMoneyBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Dirty bits are 0x1 request, 0x4 index, 0x8 actionHandler, 0x10 listener, 0x20 strings and
     * 0x40 full rebind. executeBindings adds 0x80 to 0x400 itself to record which request fields
     * to read.
     */
    public long dirtyFlags = -1;
    /**
     * The ids 1 and 2 given to these listeners are the n values onItemClicked receives; payText
     * gets the first and remindText the second.
     */
    public final ClickListener primaryClickListener;
    public final ClickListener secondaryClickListener;

    static {
        RequestMoneyBinding.viewIdMap.put(R.id.rlRequestMoney_Container, 7);
        RequestMoneyBinding.viewIdMap.put(R.id.rl, 8);
        RequestMoneyBinding.viewIdMap.put(R.id.tvInitials, 9);
        RequestMoneyBinding.viewIdMap.put(R.id.tvTextRequestMoneyRequestedBy, 10);
        RequestMoneyBinding.viewIdMap.put(R.id.tvRequestMoneyNameOfRequester, 11);
        RequestMoneyBinding.viewIdMap.put(R.id.llButtons, 12);
        RequestMoneyBinding.viewIdMap.put(R.id.llRequestMoneyAmount, 13);
        RequestMoneyBinding.viewIdMap.put(R.id.tvRequestMoneyTotalAmount, 14);
        RequestMoneyBinding.viewIdMap.put(R.id.tvRequestMoneyStatus, 15);
        RequestMoneyBinding.viewIdMap.put(R.id.llRequestMoneyPayOptions, 16);
        RequestMoneyBinding.viewIdMap.put(R.id.vDividerSplitAmountDetails, 17);
        RequestMoneyBinding.viewIdMap.put(R.id.tvValueRequestMoneyDate, 18);
    }

    public RequestMoneyBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 19 array slots cover the highest viewIdMap slot, 18.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, RequestMoneyBinding.viewIdMap));
    }

    // Receives the views found by mapBindings, indexed by their binding tags.
    private RequestMoneyBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (AppCompatTextView)array[6], (AppCompatTextView)array[5], (AppCompatTextView)array[3], (AppCompatTextView)array[2], (CardView)array[0], (CircleImageView)array[1], (RelativeLayout)array[16], (TextView)array[9], (AppCompatTextView)array[11], (AppCompatTextView)array[15], (AppCompatTextView)array[14], (AppCompatTextView)array[4], (AppCompatTextView)array[10], (AppCompatTextView)array[18]);
        this.dirtyFlags = -1L;
        this.declineText.setTag((Object)null);
        this.cancelText.setTag((Object)null);
        this.remindText.setTag((Object)null);
        this.payText.setTag((Object)null);
        this.cardView.setTag((Object)null);
        this.avatar.setTag((Object)null);
        this.dateText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // Built before invalidateAll() requests the first pass. That pass, with the full-rebind bit set, is
        // where they get attached.
        this.primaryClickListener = new ClickListener((ClickListener.ClickHandler)this, 1);
        this.secondaryClickListener = new ClickListener((ClickListener.ClickHandler)this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        this.request = (MoneyRequest)o;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
        return true;
    }

    @Override
    public final void setStrings(final LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public final void setBusy(final boolean b) {
    }

    @Override
    public final void setActionHandler(final ContentView actionHandler) {
        // Bit 0x8 is in none of the masks executeBindings tests, so no view changes; the handler
        // is read only when a click arrives.
        this.actionHandler = actionHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(53);
        this.requestRebind();
    }

    @Override
    public final void setIndex(final int index) {
        // Bit 0x4 drives no view update either; the index matters only to the id-2 click.
        this.index = index;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(69);
        this.requestRebind();
    }

    @Override
    public final void setListener(final AppUtils listener) {
        // Bit 0x10 is in mask 0x51, so a new listener recomputes name, image and initials.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(91);
        this.requestRebind();
    }

    /**
     * Id 1 (payText, labelled Remind) sends a reminder; id 2 (remindText) passes index and request to
     * insertItemAt. Both read the fields at click time, so later setter calls take effect without
     * a rebind. With no actionHandler, clicks do nothing.
     */
    @Override
    public final void onItemClicked(final View view, final int n) {
        if (n != 1) {
            if (n == 2) {
                final MoneyRequest request = this.request;
                final int index = this.index;
                final ContentView contentView = this.actionHandler;
                if (contentView != null) {
                    contentView.insertItemAt(index, request);
                }
            }
        }
        else {
            final MoneyRequest request2 = this.request;
            final ContentView contentView2 = this.actionHandler;
            if (contentView2 != null) {
                contentView2.showCartItem(request2);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MoneyRequest request = this.request;
        final AppUtils listener = this.listener;
        final LocalizationManager strings = this.strings;
        boolean isPayRequest = false;
        // Mask 0x51 is request (0x1), listener (0x10) and full rebind (0x40); any of them
        // reselects the name and image below.
        final long requestFlags = dirtyFlags & 0x51L;
        if (requestFlags != 0L) {
            if (request != null) {
                isPayRequest = request.isPayRequest();
            }
            if (requestFlags != 0L) {
                // Pay requests add 0x100 and 0x400 (requestedBy and from-image); others add 0x80
                // and 0x200 (requestedTo and to-image). A null request counts as not a pay
                // request.
                if (isPayRequest) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                }
            }
        }
        final long stringsFlags = 0x60L & dirtyFlags;
        String declineLabel;
        String cancelLabel;
        String remindLabel;
        String payLabel;
        String requestDateLabel;
        // Mask 0x60 is strings (0x20) plus full rebind (0x40); with strings still null the labels
        // are passed null.
        if (stringsFlags != 0L && strings != null) {
            declineLabel = strings.getString("btn_decline");
            cancelLabel = strings.getString("btn_cancel");
            remindLabel = strings.getString("btn_remind");
            payLabel = strings.getString("btn_pay");
            requestDateLabel = strings.getString("lbl_request_date");
        }
        else {
            requestDateLabel = null;
            remindLabel = null;
            declineLabel = null;
            cancelLabel = null;
            payLabel = null;
        }
        // Each field is read only when its derived bit was set above, so at most one name and one
        // image are fetched per pass.
        String image = (dirtyFlags & 0x400L) != 0x0L && request != null ? request.getFromImage() : null;
        String requesterName = (dirtyFlags & 0x80L) != 0x0L && request != null ? request.getRequestedTo() : null;
        final String requestedBy = (dirtyFlags & 0x100L) != 0x0L && request != null ? request.getRequestedBy() : null;
        final String toImage = (dirtyFlags & 0x200L) != 0x0L && request != null ? request.getToImage() : null;
        final long imageFlags = dirtyFlags & 0x51L;
        String initials;
        // Example: for a pay request, requesterName starts null (0x80 unset) and takes
        // requestedBy, while image keeps the from-image. A non-pay request keeps requestedTo and
        // replaces image with the to-image.
        if (imageFlags != 0L) {
            if (isPayRequest) {
                requesterName = requestedBy;
            }
            if (!isPayRequest) {
                image = toImage;
            }
            // Initials come from the name chosen above, or are null while no listener is set, even
            // though getInitials is called statically.
            initials = listener != null ? AppUtils.getInitials(requesterName) : null;
        }
        else {
            // These nulls are never applied, since the image adapter below runs under the same
            // 0x51 test.
            initials = null;
            image = null;
        }
        if (stringsFlags != 0x0L) {
            TextViewBindings.setTextIfChanged(this.declineText, payLabel);
            TextViewBindings.setTextIfChanged(this.cancelText, declineLabel);
            TextViewBindings.setTextIfChanged(this.remindText, cancelLabel);
            TextViewBindings.setTextIfChanged(this.payText, remindLabel);
            TextViewBindings.setTextIfChanged(this.dateText, requestDateLabel);
        }
        // Only a pass carrying the full-rebind bit 0x40, which no setter sets, attaches the
        // listeners; later setter-driven passes leave them in place.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.remindText.setOnClickListener(this.secondaryClickListener);
            this.payText.setOnClickListener(this.primaryClickListener);
        }
        if (imageFlags != 0x0L) {
            // Passes the chosen image together with initialsText and the computed initials, so the
            // avatar and initials views are updated in one call whenever mask 0x51 fires.
            ViewBindingAdapters.loadImageWithFallback(this.avatar, image, null, this.initialsText, initials);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x40, which falls inside both the request mask (0x51) and the strings mask
            // (0x60), so one pass redoes labels, avatar and listeners.
            this.dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }
}
