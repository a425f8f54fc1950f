/*
 * Binds a bill-request card. Each setter stores a value, raises a bit and schedules a rebind.
 * executeBindings then rebuilds only the texts tied to the raised bits: the tag and logo from the
 * bill, the due date, day count and amount once a date helper is set, and the labels from the
 * localizer. The days remaining are worked out from the due date and the current time. Pay-now
 * clicks pass the bill to the request listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.contact.ImageCaptureHelper;
import app.offer.ContentView;

import app.listeners.ClickListener;

import com.dalneTor.domain.model.response.PayeeInfo;
import com.melbevio.pop.R;

import de.hdodenhof.circleimageview.CircleImageView;

import localization.LocalizationManager;

import logging.Logger;

import app.util.AppUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RequestMoneyBinding extends RequestMoneyBaseBinding implements ClickListener.ClickHandler {

    /**
     * Layout ids of views with no bound expression, mapped to slots 9 to 11 of the 12-slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlRequestMoney_Container, 9);
        sViewsWithIds.put(R.id.rlDueDate, 10);
        sViewsWithIds.put(R.id.rlDaysRemain, 11);
    }

    public final TextView dueDateText;
    public final TextView daysRemainingText;
    public final ClickListener clickListener;
    /**
     * Bits: 1 bill, 4 dueDateInfo, 8 strings, 16 requestListener, 32 full refresh.
     */
    public long dirtyFlags;

    public RequestMoneyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private RequestMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[4],
                (CardView) bindings[0],
                (CircleImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (AppCompatTextView) bindings[2]);

        this.dirtyFlags = -1L;
        this.payNow.setTag(null);
        this.card.setTag(null);
        this.providerLogo.setTag(null);
        this.dueDateText = (TextView) bindings[5];
        this.dueDateText.setTag(null);
        this.daysRemainingText = (TextView) bindings[7];
        this.daysRemainingText.setTag(null);
        this.amount.setTag(null);
        this.dueDate.setTag(null);
        this.daysRemaining.setTag(null);
        this.billTag.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object bill) {
        // For any variableId, stores the value as the bill and returns true. A value that is not a
        // PayeeInfo throws ClassCastException.
        this.bill = (PayeeInfo) bill;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public void setDueDateInfo(AppUtils dueDateUtils) {
        this.dueDateInfo = dueDateUtils;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setNightMode(boolean isNightMode) {}

    @Override
    public void setRequestListener(ContentView requestListener) {
        this.requestListener = requestListener;
        synchronized (this) {
            // No check in executeBindings reads bit 16, because onItemClicked reads the listener
            // at click time.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void onItemClicked(View view, int position) {
        PayeeInfo bill = this.bill;
        ContentView listener = this.requestListener;
        boolean canExecute = listener != null;
        if (canExecute) {
            // listener != null
            listener.showCategory(bill);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayeeInfo bill = this.bill;
        AppUtils dateDifference = this.dueDateInfo;
        LocalizationManager strings = this.strings;

        String billProviderLogoPath = null;
        String merchantCategory = null;
        String formattedDueDate = null;
        String daysValue = null;
        String formattedAmountDue = null;
        String txtDueDate = null;
        String txtDaysRemaining = null;
        String txtPayNow = null;
        String lblDays = null;
        // 0x2d = bill (1) | dueDateInfo (4) | strings (8) | full (32), covering everything that
        // feeds the days text. Example: after setStrings alone the flags are 8; 8 & 0x2d is not 0,
        // so the days text is rebuilt with the new label, but 8 & 0x21 and 8 & 0x25 are 0, so the
        // tag, due date and amount are skipped.
        if ((dirtyFlags & 0x2dL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (bill != null) {
                    billProviderLogoPath = bill.getProviderLogoPath();
                    merchantCategory = bill.getBillTag();
                }
            }
            // Read whenever this block runs, because both the due-date text and the day count
            // depend on it.
            String billDueDate = null;
            if (bill != null) {
                billDueDate = bill.getDueDate();
            }
            if (strings != null) {
                lblDays = strings.getString("lbl_days");
            }

            if ((dirtyFlags & 0x25L) != 0 && dateDifference != null) {
                // The formatting is a static call, and the AppUtils instance only gates it. Until
                // setDueDateInfo is called, the due date stays null.
                formattedDueDate = AppUtils.formatDate(billDueDate);
            }
            if (dateDifference != null) {
                Date date = null;
                // The pattern is year-month-day, a literal T, then hours:minutes:seconds, parsed
                // in the device's default locale and time zone.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                try {
                    date = dateFormat.parse(billDueDate);
                } catch (ParseException e) {
                    Logger.getInstance();
                    e.getMessage();
                }
                // If the due date does not parse, date stays null, diff is 0 and the count shows
                // 0.
                long diff = date != null ? date.getTime() - new Date().getTime() : 0;
                // Whole days come from integer division by 86,400,000 ms, truncated toward zero.
                // Example: due 60 hours ahead gives 216,000,000 / 86,400,000 = 2; due 12 hours ago
                // gives -43,200,000, which truncates to 0.
                daysValue = String.valueOf(diff / (24 * 60 * 60 * 1000));
            }
            // Runs even when no date helper is set, in which case daysValue goes in as null. The
            // result is combined with a space and lblDays.
            daysValue = ImageCaptureHelper.concat(ImageCaptureHelper.concat(daysValue, " "), lblDays);

            if ((dirtyFlags & 0x21L) != 0) {
                TextViewBindings.setTextIfChanged(this.billTag, merchantCategory);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                TextViewBindings.setTextIfChanged(this.dueDate, formattedDueDate);
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                TextViewBindings.setTextIfChanged(this.daysRemaining, daysValue);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // safeUnbox turns a missing amount into 0.0.
                double amtDue = safeUnbox(bill != null ? bill.getAmountDue() : null);
                String amount = dateDifference != null ? AppUtils.formatMoney(amtDue) : null;
                // Builds the text as the txt_mur string resource, a space, then the formatted
                // amount.
                formattedAmountDue = this.amount.getResources().getString(R.string.txt_mur) + " " + amount;
                TextViewBindings.setTextIfChanged(this.amount, formattedAmountDue);
            }
        }

        // 0x28 means strings (8) or full refresh (32).
        if ((dirtyFlags & 0x28L) != 0) {
            if (strings != null) {
                txtDueDate = strings.getString("lbl_due_date");
                txtDaysRemaining = strings.getString("lbl_days_remaining");
                txtPayNow = strings.getString("btn_pay_now");
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh, since clickListener is final.
            this.payNow.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindings.setTextIfChanged(this.payNow, txtPayNow);
            TextViewBindings.setTextIfChanged(this.dueDateText, txtDueDate);
            TextViewBindings.setTextIfChanged(this.daysRemainingText, txtDaysRemaining);
        }
        // 0x21 means the logo reloads when the bill changes or on a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {
            // expects the image path as the string
            ViewBindingAdapters.loadImageWithFallback
                (this.providerLogo, billProviderLogoPath, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone passes every check in executeBindings: 0x2d, 0x21, 0x25, 0x28 and 0x20.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
