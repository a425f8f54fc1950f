/*
 * Fills a request-detail row from a RequestMoneyItem. setVariable stores the request, and the
 * AppUtils and UiHelper setters store formatters; each sets its own dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, derives the formatted amount, initials,
 * name and mobile number only for the bits that touch them, then writes each text view behind the
 * same mask. Bit 32, set by invalidateAll, appears in every mask, so it forces a full refresh.
 */
package app.binding2;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.util.AppUtils;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class RequestDetailBinding extends RequestDetailBaseBinding {

    // Bit flags marking which bound variables still have to be applied to the views.
    public long dirtyFlags;

    /**
     * Five slots, one per view. No ids are mapped, so only tagged views fill the array.
     */
    public RequestDetailBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
    }

    private RequestDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root container, and slots 1 to 4 are initials, name, mobile number and
        // amount, in that order.
        super(component, root, (RelativeLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rlContainer.setTag(null);
        this.tvAmount.setTag(null);
        this.tvInitials.setTag(null);
        this.tvName.setTag(null);
        this.tvMobileNo.setTag(null);
        // Lets data binding find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object cardFragmentDirection) {
        this.request = (RequestMoneyItem) cardFragmentDirection;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public void setIsNightMode(boolean z) {
    }

    @Override
    public void setAppUtils(@Nullable AppUtils amountFormatter) {
        this.amountFormatter = amountFormatter;
        synchronized (this) {
            // Bit 4 lies only in mask 37, so a new formatter reformats the amount and leaves the
            // other texts alone.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public void setUiHelper(@Nullable UiHelper descriptionFormatter) {
        this.descriptionFormatter = descriptionFormatter;
        synchronized (this) {
            // Bit 16 lies only in mask 49, so a new UiHelper recomputes only the initials.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public void setLocalizationManager(@Nullable LocalizationManager strings) {
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        boolean isEmpty;
        // Starts false because it is assigned only when mask 33 is dirty, the same condition under
        // which nameText later reads it.
        boolean nameIsNull = false;
        boolean mobileNoIsNull;
        boolean amountIsNull;
        String name;
        String mobileNo;
        Double amountValue;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RequestMoneyItem requestItem = this.request;
        AppUtils amountUtils = this.amountFormatter;
        UiHelper elementName = this.descriptionFormatter;
        // 53 combines the request, both formatter and full-refresh bits. If none is set, nothing
        // is read from the request.
        if ((53 & localDirtyFlags) != 0) {
            if ((localDirtyFlags & 49) != 0) {
                if (requestItem != null) {
                    name = requestItem.getName();
                } else {
                    name = null;
                }
                // isEmpty covers null and "" alike. Bit 64, marking a non-empty name, later allows
                // the initials lookup.
                isEmpty = TextUtils.isEmpty(name);
                if ((localDirtyFlags & 49) != 0) {
                    if (isEmpty) {
                        localDirtyFlags |= 128;
                    } else {
                        localDirtyFlags |= 64;
                    }
                }
                // Every bit in mask 33 is also in mask 49, so this check is reached whenever the
                // name and mobile texts must be written.
                if ((localDirtyFlags & 33) != 0) {
                    nameIsNull = name == null;
                    if ((localDirtyFlags & 33) != 0) {
                        if (nameIsNull) {
                            localDirtyFlags |= 2048;
                        } else {
                            localDirtyFlags |= 1024;
                        }
                    }
                }
            } else {
                name = null;
                isEmpty = false;
            }
            if ((localDirtyFlags & 33) != 0) {
                if (requestItem != null) {
                    mobileNo = requestItem.getMobileNo();
                } else {
                    mobileNo = null;
                }
                mobileNoIsNull = mobileNo == null;
                if ((localDirtyFlags & 33) != 0) {
                    if (mobileNoIsNull) {
                        localDirtyFlags |= 8192;
                    } else {
                        localDirtyFlags |= 4096;
                    }
                }
            } else {
                mobileNo = null;
                mobileNoIsNull = false;
            }
            // Bit 256 marks a non-null amount in this pass. No setter sets 256, so the formatting
            // below runs only for an amount read here.
            if ((localDirtyFlags & 37) != 0) {
                if (requestItem != null) {
                    amountValue = requestItem.getAmount();
                } else {
                    amountValue = null;
                }
                amountIsNull = amountValue == null;
                if ((localDirtyFlags & 37) != 0) {
                    if (amountIsNull) {
                        localDirtyFlags |= 512;
                    } else {
                        localDirtyFlags |= 256;
                    }
                }
            } else {
                amountValue = null;
                amountIsNull = false;
            }
        } else {
            amountValue = null;
            name = null;
            mobileNo = null;
            isEmpty = false;
            amountIsNull = false;
            mobileNoIsNull = false;
        }
        String formattedAmount;
        // Formatting needs a non-null amount and an AppUtils; formatMoney is static, so the
        // instance only gates the call. For example, amount 12.5 with a formatter set gives
        // AppUtils.formatMoney(12.5), while no formatter leaves the text null.
        if ((localDirtyFlags & 256) != 0) {
            double value = ViewDataBinding.safeUnbox(amountValue);
            if (amountUtils != null) {
                formattedAmount = AppUtils.formatMoney(value);
            } else {
                formattedAmount = null;
            }
        } else {
            formattedAmount = null;
        }
        long j2 = localDirtyFlags & 33;
        String nameText;
        String mobileNoText;
        if (j2 != 0) {
            // A null name or mobile number shows as empty text, while an empty string passes
            // through unchanged.
            nameText = nameIsNull ? "" : name;
            mobileNoText = mobileNoIsNull ? "" : mobileNo;
        } else {
            nameText = null;
            mobileNoText = null;
        }
        String initials;
        // Initials come from UiHelper.getInitials only for a non-empty name with a UiHelper set;
        // otherwise they stay null.
        if ((localDirtyFlags & 64) != 0 && elementName != null) {
            initials = UiHelper.getInitials(name);
        } else {
            initials = null;
        }
        long j3 = localDirtyFlags & 49;
        if (j3 != 0) {
            // An empty or null name forces empty initials, overriding any lookup result.
            if (isEmpty) {
                initials = "";
            }
        } else {
            initials = null;
        }
        long j4 = localDirtyFlags & 37;
        String amountText;
        if (j4 != 0) {
            // A null amount shows as empty text, so a request without an amount clears tvAmount.
            amountText = amountIsNull ? "" : formattedAmount;
        } else {
            amountText = null;
        }
        // Each view is written only under the mask that recomputed its value, so unrelated views
        // keep their text.
        if (j4 != 0) {
            TextViewBindings.setTextIfChanged(this.tvAmount, amountText);
        }
        if (j3 != 0) {
            TextViewBindings.setTextIfChanged(this.tvInitials, initials);
        }
        if (j2 != 0) {
            TextViewBindings.setTextIfChanged(this.tvName, nameText);
            TextViewBindings.setTextIfChanged(this.tvMobileNo, mobileNoText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one added by a setter after the last pass, means the
            // views are stale.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone triggers every step because each mask in executeBindings includes it.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object localFieldId, int i) {
        return false;
    }
}
