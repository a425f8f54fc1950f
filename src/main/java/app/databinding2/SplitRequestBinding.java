/*
 * Binds a money-request card: amount, masked requester number, reason, description, localized
 * button labels, a highlight background tint, and three buttons whose clicks go to a
 * RequestMoneyNotificationFragment. Each setter stores its variable in SplitRequestBindingBase,
 * sets one dirty bit (1 highlighted, 2 formatter, 4 strings, 8 splitHandler, 16 request) and
 * requests a rebind; invalidateAll sets bit 32 for a full pass. executeBindings swaps the bits out
 * under the lock, computes values for the dirty masks, then writes only those views. onItemClicked
 * dispatches on the listeners' handler ids and reads splitHandler at click time.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.DialogHelper;
import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.requestmoney.RequestMoneyNotificationFragment;
import app.requestmoney.RequestMoneyViewModel;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.MoneyRequest;
import localization.LocalizationManager;

public final class SplitRequestBinding extends SplitRequestBindingBase implements ClickListener.ClickHandler {

    /**
     * The three listeners are built once and attached on full rebinds; ids 1 pay, 2 not now and 3
     * decline select the branch in onItemClicked.
     */
    public final ClickListener payClickListener;
    public final ClickListener notNowListener;
    public final ClickListener declineListener;
    public final LinearLayout layoutRoot;
    public long dirtyFlags;

    public SplitRequestBinding(DataBindingComponent component, View root) {
        // Nine slots, all of them tagged views, with no id-only views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, null));
    }

    private SplitRequestBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order: 6 pay, 8 decline, 7 not now, 4 amount, 1 requested-by label, 3 requester
        // name, 5 reason, 2 description; slot 0 is the root LinearLayout.
        super(component, root,
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2]);
        // Starts fully dirty until invalidateAll narrows it to bit 32.
        dirtyFlags = -1L;

        btnPay.setTag(null);
        btnDecline.setTag(null);
        btnNotNow.setTag(null);

        // Kept as a field because executeBindings applies the background tint to it.
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        tvRequestedBy.setTag(null);
        tvAmount.setTag(null);
        tvRequesterName.setTag(null);
        tvReason.setTag(null);
        tvDescription.setTag(null);

        // Lets the binding be found again from its root view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);

        payClickListener = new ClickListener(this, 1);
        declineListener = new ClickListener(this, 3);
        notNowListener = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void onItemClicked(View view, int handlerId) {
        switch (handlerId) {
            case 1:
                // Requests whose fromType equals "Merchant", ignoring case, fetch offers first;
                // any other or empty type clears the fragment's offers and opens payment directly.
                // The type is read from the fragment's own viewModel, not from the bound request.
                RequestMoneyNotificationFragment handler1 = splitHandler;
                boolean handled1 = handler1 != null;
                if (handled1) {
                    if (!TextUtils.isEmpty(handler1.viewModel.payMoney.getFromType()) && handler1.viewModel.payMoney.getFromType().equalsIgnoreCase("Merchant")) {
                        handler1.fetchOffers();
                    } else {
                        handler1.offers = null;
                        handler1.openPayMoney();
                    }
                }
                break;
            case 2:
                // Only dismisses the dialog fragment; nothing else changes.
                androidx.fragment.app.DialogFragment fragment = splitHandler;
                boolean handled2 = fragment != null;
                if (handled2) {
                    fragment.dismiss();
                }
                break;
            case 3:
                RequestMoneyNotificationFragment handler = splitHandler;
                boolean handled3 = handler != null;
                if (handled3) {
                    // Asks for confirmation with localized message and yes/no labels; the fragment
                    // is passed as the dialog's callback together with the fixed path string given
                    // last.
                    DialogHelper.showDialog(handler.context, null,
                            LocalizationManager.getInstance().getString("msg_cancel_req_pay"),
                            true,
                            true,
                            LocalizationManager.getInstance().getString("btn_yes"),
                            LocalizationManager.getInstance().getString("btn_no"),
                            handler,
                            "CustomerAPI/SplitAndRequestMoney/DeclinedPayment");
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        boolean highlighted;
        AppUtils formatter;
        LocalizationManager stringManager;
        RequestMoneyViewModel request;
        String statusText = null;
        String amountText = null;
        String payText = null;
        String declineText = null;
        String notNowText = null;
        String reasonText = null;
        String requestedByText = null;
        String accountText = null;
        String descriptionText = null;
        int backgroundColor = 0;

        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The variables are read after the flags are cleared, so a setter that runs now marks the
        // binding dirty again for the next pass.
        highlighted = this.highlighted;
        formatter = this.formatter;
        stringManager = this.strings;
        request = this.request;

        // Bit 1 (highlighted) or 32. Highlighted picks the blackPearl color, otherwise white, both
        // resolved through the root view's resources.
        if ((dirty & 33L) != 0) {
            if ((dirty & 33L) != 0) {
                dirty |= highlighted ? 128L : 64L;
            }
            backgroundColor = highlighted ? ViewDataBinding.getColorFromResource(layoutRoot, com.melbevio.pop.R.color.blackPearl) : ViewDataBinding.getColorFromResource(layoutRoot, com.melbevio.pop.R.color.white);
        }

        // Mask 50 covers formatter (2), request (16) and full (32). A change to the formatter
        // alone recomputes amount and name but not reason and description, which use mask 48.
        if ((dirty & 50L) != 0) {
            MoneyRequest payMoney = request != null ? request.payMoney : null;
            Double amountValue;
            String mobileNo;
            if (payMoney != null) {
                amountValue = payMoney.getAmount();
                mobileNo = payMoney.getMobileNo();
            } else {
                amountValue = null;
                mobileNo = null;
            }
            // A missing amount unboxes to 0.0.
            double amount = ViewDataBinding.safeUnbox(amountValue);

            // The formatter only gates these calls; the static AppUtils methods do the work. With
            // no formatter the masked number stays null.
            if (formatter != null) {
                statusText = AppUtils.maskAccount(mobileNo);
            }
            requestedByText = statusText;

            // Example: an amount of 1500.0 becomes the string "1500.0" before formatNumber, and
            // the result is prefixed by the currency resource and two spaces.
            String amountStr = String.valueOf(amount);
            String formattedAmount = formatter != null ? AppUtils.formatNumber(amountStr) : null;
            amountText = tvAmount.getResources().getString(com.melbevio.pop.R.string.txt_mur) + "  " + formattedAmount;

            // The names cross over: getRequestedBy fills descriptionText, shown in tvDescription,
            // and getDescription fills reasonText, shown in tvReason. Both stay null when there is
            // no payMoney.
            if ((dirty & 48L) != 0 && payMoney != null) {
                String description = payMoney.getRequestedBy();
                String reason = payMoney.getDescription();
                descriptionText = description;
                reasonText = reason;
            }
        }

        // With no LocalizationManager all four labels stay null and those views get null text.
        if ((dirty & 36L) != 0 && stringManager != null) {
            declineText = stringManager.getString("btn_decline");
            accountText = stringManager.getString("lbl_requested_by");
            payText = stringManager.getString("btn_pay");
            notNowText = stringManager.getString("btn_not_now");
        }

        // Only a full rebind attaches the listeners; they never change after construction.
        if ((dirty & 32L) != 0) {
            btnPay.setOnClickListener(payClickListener);
            btnDecline.setOnClickListener(declineListener);
            btnNotNow.setOnClickListener(notNowListener);
        }

        if ((dirty & 36L) != 0) {
            TextViewBindings.setTextIfChanged(btnPay, payText);
            TextViewBindings.setTextIfChanged(btnDecline, declineText);
            TextViewBindings.setTextIfChanged(btnNotNow, notNowText);
            TextViewBindings.setTextIfChanged(tvRequestedBy, accountText);
        }

        if ((dirty & 33L) != 0) {
            // setBackgroundTintList exists on View from API 21, so on older versions the layout
            // keeps its own background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                layoutRoot.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }

        if ((dirty & 50L) != 0) {
            TextViewBindings.setTextIfChanged(tvAmount, amountText);
            TextViewBindings.setTextIfChanged(tvRequesterName, requestedByText);
        }

        if ((dirty & 48L) != 0) {
            TextViewBindings.setTextIfChanged(tvReason, reasonText);
            TextViewBindings.setTextIfChanged(tvDescription, descriptionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask tested by executeBindings (33, 50, 48, 36, 32), so this one
            // bit forces every view update.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object capturedValue, int eventId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    /**
     * Each setter stores the value, ORs in its bit, notifies observers with the variable's
     * property id (36, 49, 91, 93, 94) and requests a rebind.
     */
    @Override
    public void setStrings(LocalizationManager value) {
        strings = value;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setHighlighted(boolean value) {
        highlighted = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setFormatter(AppUtils value) {
        formatter = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public void setSplitHandler(RequestMoneyNotificationFragment value) {
        splitHandler = value;
        synchronized (this) {
            // Bit 8 is in no mask of executeBindings; the handler is only read when a button is
            // clicked.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setRequest(RequestMoneyViewModel value) {
        request = value;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                // A null Boolean unboxes to false.
                setHighlighted(safeUnbox((Boolean) variable));
                return true;
            case 91:
                setFormatter((AppUtils) variable);
                return true;
            case 93:
                setSplitHandler((RequestMoneyNotificationFragment) variable);
                return true;
            case 94:
                setRequest((RequestMoneyViewModel) variable);
                return true;
        }
        return false;
    }
}
