/*
 * Binds a bottom sheet for a money request. Five setters store a RequestMoneyItem, a selected
 * flag, an AppUtils, a LocalizationManager and a UiHelper. Each setter ORs its own bit into
 * dirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the object
 * lock, then recomputes only the view values whose inputs changed: currency, payee name, initials,
 * mobile-number line, localized labels and hints, and the divider colour. Bit 32, set by
 * invalidateAll, is in every mask, so it forces a full pass; it is also the only trigger for the
 * 30-character limit on the message field.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.util.AppUtils;
import app.util.UiHelper;
import app.contact.ImageCaptureHelper;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class FragmentNewMoneyRequestBottomsheetBinding extends SplitPayDetailsBindingBase {

    /**
     * Maps the ids of views found by id rather than by tag to slots 11 to 17 of the array that
     * mapBindings fills. The constructor then reads them by those indexes, for example slot 17 for
     * the close icon and slot 16 for the amount error text.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Bit flags marking which bound variables still have to be applied to the views.
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.melbevio.pop.R.id.rlNewRequestMConfirmContainer, 11);
        sViewsWithIds.put(com.melbevio.pop.R.id.bottomSheetNotch, 12);
        sViewsWithIds.put(com.melbevio.pop.R.id.llNewRequestMDetails, 13);
        sViewsWithIds.put(com.melbevio.pop.R.id.llToRequestMPayeePersonalDetails, 14);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlEnterAmount, 15);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvErrorAmount, 16);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivRequestMClose, 17);
    }

    /**
     * Sizes the bindings array at 18, one slot for each index from 0 up to the highest slot 17,
     * and lets mapBindings walk the root view tree to fill it.
     */
    public FragmentNewMoneyRequestBottomsheetBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, sViewsWithIds));
    }

    private FragmentNewMoneyRequestBottomsheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Hands each mapped view to the superclass by slot, so every cast must match the layout's
        // view type at that index; a mismatch fails here with ClassCastException.
        super(component, root, (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[1], (AppCompatEditText) bindings[6], (MyEditText) bindings[9], (AppCompatImageView) bindings[17], (NestedScrollView) bindings[0], (TextInputLayout) bindings[8], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[7]);
        this.dirtyFlags = -1L;
        // Clears the tags that marked these views for mapBindings.
        this.btnRemind.setTag(null);
        this.tvInitials.setTag(null);
        this.amountInput.setTag(null);
        this.etMessage.setTag(null);
        this.scrollContent.setTag(null);
        this.tilDescription.setTag(null);
        this.currencyText.setTag(null);
        this.tvName.setTag(null);
        this.tvMobileNo.setTag(null);
        this.tvRequestingTo.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where data binding looks it
        // up again from the view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Sets bit 32 and schedules the first pass. That pass applies labels, hints, the
        // 30-character limit and default texts before any variable is set, for example "-" for the
        // name and the blackPearl divider colour.
        invalidateAll();
    }

    @Override
    public void setLocalizer(@Nullable LocalizationManager localizer) {
        this.localizer = localizer;
        synchronized (this) {
            // Bit 8 is in masks 40 and 45. A new localizer therefore refreshes the button text,
            // both hints, the requesting-to label and the mobile-number line, and nothing else.
            this.dirtyFlags |= 8L;
        }
        // 36 is the same property id that setVariable maps to this setter.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 2 is only in mask 34, so toggling selection changes just the divider colour.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setRequest(@Nullable RequestMoneyItem request) {
        this.request = request;
        synchronized (this) {
            // Bit 1 is in masks 33, 45 and 49, so a new request refreshes currency, name, initials
            // and the mobile-number line. It leaves the localized labels and the divider alone.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public void setStringFormatter(@Nullable UiHelper stringFormatter) {
        this.stringFormatter = stringFormatter;
        synchronized (this) {
            // Bit 16 is only in mask 49. That mask recomputes the name and so updates tvInitials,
            // but tvName itself waits on mask 33.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public void setAmountFormatter(@Nullable AppUtils amountFormatter) {
        this.amountFormatter = amountFormatter;
        synchronized (this) {
            // Bit 4 is only in mask 45, so a new formatter redraws only the mobile-number line.
            // There, whether a formatter is set decides whether the number goes through
            // maskDigits.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    /**
     * Computes each view value only when a mask containing its input bits is set. It writes the
     * views in a separate phase after all values are known.
     */
    @Override
    public void executeBindings() {
        long localDirtyFlags;
        String currency;
        boolean isEmpty;
        String name;
        boolean isEmpty2;
        String mobileNo;
        int color;
        String mobileNoText;
        String requestingTo;
        String sendRequest;
        String amountHint;
        String descriptionHint;
        String nameText;
        // Takes and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits and requests another pass, so its change is not lost.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the variables once into locals so the whole pass works from one set of values,
        // even if a setter replaces a field meanwhile.
        RequestMoneyItem requestItem = this.request;
        boolean selected = this.selected;
        AppUtils amount = this.amountFormatter;
        LocalizationManager localizationManager = this.localizer;
        UiHelper elementName = this.stringFormatter;
        // 61 joins the bits of every input that the request-derived values depend on. When none is
        // dirty, currency, name and mobile number stay null and no view that uses them is written.
        if ((61 & localDirtyFlags) != 0) {
            if ((localDirtyFlags & 33) != 0) {
                if (requestItem != null) {
                    currency = requestItem.getCurrencyType();
                } else {
                    currency = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing request or a blank
                // currency both select the fallback text below.
                isEmpty = TextUtils.isEmpty(currency);
                if ((localDirtyFlags & 33) != 0) {
                    if (isEmpty) {
                        localDirtyFlags |= 8192;
                    } else {
                        localDirtyFlags |= 4096;
                    }
                }
            } else {
                isEmpty = false;
                currency = null;
            }
            if ((localDirtyFlags & 49) != 0) {
                if (requestItem != null) {
                    name = requestItem.getName();
                } else {
                    name = null;
                }
                isEmpty2 = TextUtils.isEmpty(name);
                if ((localDirtyFlags & 49) != 0) {
                    if (isEmpty2) {
                        // Bit 128 or 64 records whether the name is empty. Bit 64 alone later
                        // allows the initials lookup, so an empty name never reaches getInitials.
                        localDirtyFlags |= 128;
                    } else {
                        localDirtyFlags |= 64;
                    }
                }
                if ((localDirtyFlags & 33) != 0) {
                    if (isEmpty2) {
                        localDirtyFlags |= 2048;
                    } else {
                        localDirtyFlags |= 1024;
                    }
                }
            } else {
                isEmpty2 = false;
                name = null;
            }
            // Mask 45 covers the request, formatter, localizer and full-refresh bits, since all
            // four feed the mobile-number line. Without a request the number is null.
            if ((localDirtyFlags & 45) != 0 && requestItem != null) {
                mobileNo = requestItem.getMobileNo();
            } else {
                mobileNo = null;
            }
        } else {
            isEmpty = false;
            isEmpty2 = false;
            mobileNo = null;
            currency = null;
            name = null;
        }
        // Selection picks btnGray, otherwise blackPearl, resolved against the divider's resources.
        // When bits 34 are clean the colour stays 0 and the divider is not written.
        if ((34 & localDirtyFlags) != 0) {
            if ((localDirtyFlags & 34) != 0) {
                if (selected) {
                    localDirtyFlags |= 512;
                } else {
                    localDirtyFlags |= 256;
                }
            }
            int colorRes;
            if (selected) {
                colorRes = com.melbevio.pop.R.color.btnGray;
            } else {
                colorRes = com.melbevio.pop.R.color.blackPearl;
            }
            color = ViewDataBinding.getColorFromResource(this.divider, colorRes);
        } else {
            color = 0;
        }
        // j3 records whether the mobile-number line must be rebuilt. The four localized strings
        // start null and are filled only when the localizer or full-refresh bit is set.
        long j3 = localDirtyFlags & 45;
        requestingTo = null;
        sendRequest = null;
        amountHint = null;
        descriptionHint = null;
        if (j3 != 0) {
            String maskedMobileNo;
            // The AppUtils instance only acts as a gate here, since maskDigits is called
            // statically. With no formatter set, the number part stays null.
            if (amount != null) {
                maskedMobileNo = AppUtils.maskDigits(mobileNo);
            } else {
                maskedMobileNo = null;
            }
            String mobileNoLabel;
            if (localizationManager != null) {
                mobileNoLabel = localizationManager.getString("lbl_mobile_no");
            } else {
                mobileNoLabel = null;
            }
            // The label and the masked number go to ImageCaptureHelper.concat even when one or
            // both are null.
            mobileNoText = ImageCaptureHelper.concat(mobileNoLabel, maskedMobileNo);
            // Mask 40 is contained in mask 45, so this runs only on bit 8 or bit 32 with a
            // localizer present. It fills the strings for the button, both hints and the
            // requesting-to label.
            if ((localDirtyFlags & 40) != 0 && localizationManager != null) {
                requestingTo = localizationManager.getString("lbl_requesting_to");
                sendRequest = localizationManager.getString("btn_send_request");
                amountHint = localizationManager.getString("hnt_amount");
                descriptionHint = localizationManager.getString("hnt_description");
            }
        } else {
            mobileNoText = null;
        }
        long j4 = localDirtyFlags & 33;
        if (j4 != 0) {
            // An empty or null name shows as "-". For example, a request whose name is "" gives
            // tvName the text "-".
            if (isEmpty2) {
                nameText = "-";
            } else {
                nameText = name;
            }
            // A blank or null currency falls back to the txt_mur string resource, read through the
            // currency view's resources.
            if (isEmpty) {
                currency = this.currencyText.getResources().getString(com.melbevio.pop.R.string.txt_mur);
            }
        } else {
            nameText = null;
            currency = null;
        }
        String initials;
        // Initials need bit 64, meaning a non-empty name in this pass, and a UiHelper. getInitials
        // is static, so the instance again only gates the call.
        if ((localDirtyFlags & 64) != 0 && elementName != null) {
            initials = UiHelper.getInitials(name);
        } else {
            initials = null;
        }
        long j5 = localDirtyFlags & 49;
        String initialsText;
        if (j5 != 0) {
            // An empty name blanks the initials, while a non-empty name with no UiHelper leaves
            // them null.
            initialsText = isEmpty2 ? "" : initials;
        } else {
            initialsText = null;
        }
        // Each group of views is written behind the same mask that produced its values, so views
        // unrelated to the changed bits keep their content.
        if ((localDirtyFlags & 40) != 0) {
            TextViewBindings.setTextIfChanged(this.btnRemind, sendRequest);
            this.amountInput.setHint(amountHint);
            this.tilDescription.setHint(descriptionHint);
            TextViewBindings.setTextIfChanged(this.tvRequestingTo, requestingTo);
        }
        if (j5 != 0) {
            TextViewBindings.setTextIfChanged(this.tvInitials, initialsText);
        }
        // The 30-character limit on the message field and its counter is applied only on a full
        // refresh, since none of the setters sets bit 32.
        if ((localDirtyFlags & 32) != 0) {
            TextViewBindings.setMaxLength(this.etMessage, 30);
            this.tilDescription.setCounterMaxLength(30);
        }
        if (j4 != 0) {
            TextViewBindings.setTextIfChanged(this.currencyText, currency);
            TextViewBindings.setTextIfChanged(this.tvName, nameText);
        }
        if (j3 != 0) {
            TextViewBindings.setTextIfChanged(this.tvMobileNo, mobileNoText);
        }
        if ((localDirtyFlags & 34) != 0) {
            // Converters.convertColorToDrawable wraps the resolved colour as a drawable for the
            // divider's background.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(color));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one a setter added after the last pass, means the views
            // are stale.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough for a full pass because every mask in executeBindings includes
            // it.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object localFieldId, int i) {
        // Returns false for every field id, so no field-change notification marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLocalizer((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so setting id 49 to null clears the
                // selection.
                setSelected(safeUnbox((Boolean) variable));
                return true;
            case 58:
                setRequest((RequestMoneyItem) variable);
                return true;
            case 88:
                setStringFormatter((UiHelper) variable);
                return true;
            case 91:
                setAmountFormatter((AppUtils) variable);
                return true;
        }
        return false;
    }
}
