/*
 * Binds a success screen whose eight variables fill the labels, texts, visibility and icon tint of
 * views declared by BillerDetailBinding: loading flag, title, subtitle, biller, biller detail,
 * formatter, localized strings and presenter. Each setter stores its value, sets one bit in
 * dirtyFlags under the instance lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the view groups whose inputs changed; bit 256 from invalidateAll
 * forces all of them. A click on the view that carries the done label goes to onItemClicked, which
 * uses the presenter's previousScreen to choose where to navigate back. setVariable reaches the
 * same setters by numeric property id.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import billerstatus.AddBillerStatusFragment;
import app.binding.adapters.ViewBindingAdapters;
import app.listeners.ClickListener;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class BillPaySuccessBinding extends BillerDetailBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids to slots in the bindings array for views that mapBindings finds by id; the
     * static block at the end of the class fills it.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public final ClickListener clickHandler;
    /**
     * Bit set of inputs changed since the last executeBindings: 1 loading, 2 title, 4 subtitle, 8
     * presenter, 0x10 biller, 0x20 detail, 0x40 formatter, 0x80 strings, 0x100 everything. It
     * starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 0x100.
     */
    public long dirtyFlags = -1L;

    public BillPaySuccessBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an 18-slot array with the root's views. The private constructor then
        // casts each slot to a fixed view type, so the slot order must match the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, idMap));
    }

    private BillPaySuccessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[14], (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);

        final AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[16];
        final LinearLayout linearLayout = (LinearLayout) bindings[17];
        final ScrollView scrollView = (ScrollView) bindings[15];

        // The binding tags were needed only by mapBindings, so they are reset to null once the
        // views are held in fields.
        titleView.setTag((Object) null);
        iconView.setTag((Object) null);
        rootLayout.setTag((Object) null);
        autoPayText.setTag((Object) null);
        primaryText.setTag((Object) null);
        secondaryText.setTag((Object) null);
        detailText.setTag((Object) null);
        descText.setTag((Object) null);
        successLabel.setTag((Object) null);
        billPaymentLabel.setTag((Object) null);
        providerLabel.setTag((Object) null);
        referenceLabel.setTag((Object) null);
        dateLabel.setTag((Object) null);
        billNameLabel.setTag((Object) null);
        billTagText.setTag((Object) null);

        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // find this instance from the root view.
        view.setTag(R.id.dataBinding, this);
        // Builds a click handler from this binding, which implements ClickListener.ClickHandler,
        // with id 1; executeBindings attaches it to titleView.
        clickHandler = new ClickListener(this, 1);

        // Schedules the first full bind so every view gets its initial content.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a numeric property id to the matching typed setter and returns true; any other id
        // returns false. The cast must match the id, and case 49 unboxes the value, so a null
        // Boolean there throws NullPointerException.
        switch (variableId) {
            case 8:
                setDetail((BillerInfo) variable);
                return true;
            case 18:
                setTitle((String) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                setLoading((Boolean) variable);
                return true;
            case 57:
                setSubtitle((String) variable);
                return true;
            case 72:
                setBiller((Biller) variable);
                return true;
            case 90:
                setListener((AppUtils) variable);
                return true;
            case 93:
                setPresenter((AddBillerStatusFragment) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setDetail(BillerInfo billerDetail) {
        // Every setter follows the same order: store the field, set its dirty bit under the lock,
        // notify property listeners, then request a rebind. Bit 0x20 drives the detail-based texts
        // and the provider name.
        this.billerDetail = billerDetail;

        synchronized (this) {
            dirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;

        synchronized (this) {
            // Bit 2 decides which pair is shown: autoPayText and billPaymentLabel, or detailText
            // and referenceLabel.
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setStrings(LocalizationManager labels) {
        this.labels = labels;

        synchronized (this) {
            dirtyFlags |= 0x80L;
        }

        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;

        synchronized (this) {
            // Bit 1 makes the next pass pick the icon tint colour again.
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;

        synchronized (this) {
            // Bit 4 refreshes secondaryText.
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final void setBiller(Biller accountInfo) {
        this.accountInfo = accountInfo;

        synchronized (this) {
            // Bit 0x10 affects only primaryText, and only when the detail has no provider name,
            // because the biller name is then used instead.
            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final void setListener(AppUtils formatter) {
        this.formatter = formatter;

        synchronized (this) {
            // Bit 0x40 only gates the date string: the formatter is checked for null, and the date
            // comes from the static AppUtils.currentDateTime.
            dirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void setPresenter(AddBillerStatusFragment presenter) {
        this.presenter = presenter;

        synchronized (this) {
            // executeBindings does not test bit 8; the presenter is read only when a click arrives
            // in onItemClicked.
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View view, int i) {
        // With a null presenter the click is ignored. previousScreen is compared ignoring case and
        // must be non-null whenever a presenter is set.
        AddBillerStatusFragment billerDetailPresenter = this.presenter;
        boolean flag = true;

        if ((billerDetailPresenter != null) == flag) {
            // Coming from the add-biller flow goes back to the dashboard, otherwise to the biller lists
            if (billerDetailPresenter.previousScreen.equalsIgnoreCase("AddBillerFragment")) {
                billerDetailPresenter.getNavigator().navigateBackTo("BillPayDashboardFragment");
            } else if (!billerDetailPresenter.getNavigator().popBackTo("MyBillersFragment")) {
                billerDetailPresenter.getNavigator().navigateBackTo("BillerListFragment");
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;

        // Takes the pending bits and clears them in one locked step, so a setter that runs during
        // the bind schedules another pass instead of being lost.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Fields are copied to locals so the whole pass works from one set of values.
        boolean loading = this.loading;
        String title = this.title;
        String subtitle = this.subtitle;
        Biller accountInfo = this.accountInfo;
        BillerInfo billerDetail = this.billerDetail;
        AppUtils formatter = this.formatter;
        LocalizationManager labels = this.labels;
        int arrowColor = 0;
        boolean flag = false;
        boolean flag2 = false;
        boolean flag3 = false;
        int AutoPayVisibility = View.VISIBLE;
        int iVisibility = View.VISIBLE;
        String providerName = null;
        String uniqueId = null;
        String tag = null;
        Long scheduleType = null;
        int iIcon = 0;
        // 256 | 257 is just 257, so the tint is recomputed when loading (bit 1) changes or on a
        // full bind. Loading picks blackPearl, otherwise white, and the colour is resolved through
        // iconView's resources.
        long lIcon = l & (256L | 257L);

        if (lIcon != 0L) {
            if (lIcon != 0L) {
                if (loading) {
                    l |= 65536L;
                } else {
                    l |= 32768L;
                }
            }

            if (loading) {
                arrowColor = R.color.blackPearl;
            } else {
                arrowColor = R.color.white;
            }

            long l4 = l;

            iIcon = ViewDataBinding.getColorFromResource(iconView, arrowColor);
            l = l4;
        }

        // Mask 258 means title (2) or full bind. A title equal to AddBillerFragment hides
        // autoPayText and billPaymentLabel and shows detailText and referenceLabel. Any other
        // title, null included, does the reverse.
        long l3 = l & 258L;

        if (l3 != 0L) {
            boolean flag4 = false;

            if (title != null) {
                flag4 = title.equals("AddBillerFragment");
            }

            if (l3 != 0L) {
                if (flag4) {
                    l |= 1024L;
                    l |= 16384L;
                } else {
                    l |= 512L;
                    l |= 8192L;
                }
            }

            if (flag4) {
                AutoPayVisibility = View.GONE;
                iVisibility = View.VISIBLE;
            } else {
                AutoPayVisibility = View.VISIBLE;
                iVisibility = View.GONE;
            }
        }

        // Mask 388 means subtitle (4), strings (0x80) or full bind. A null subtitle sets bit
        // 1048576, which makes the localized msg_biller_add_success text the fallback for
        // secondaryText. For example, a null subtitle with strings loaded shows that message,
        // while subtitle "Paid" shows "Paid".
        long l5 = l & 388L;

        if (l5 != 0L) {
            long l6 = l;
            boolean flag5;

            if (subtitle != null) {
                flag5 = false;
            } else {
                flag5 = true;
            }

            boolean flag6 = flag5;

            if (l5 != 0L) {
                if (flag6) {
                    l6 = l | 1048576L;
                } else {
                    l6 = l | 524288L;
                }
            }

            flag = flag6;
            l = l6;
        }

        // Mask 304 means biller (0x10), detail (0x20) or full bind. The inner mask 288 leaves out
        // the biller bit, so the tag, schedule type and unique id are re-read only when the detail
        // changes.
        long l7 = l & 304L;

        if (l7 != 0L) {
            if ((l & 288L) != 0L) {
                if (billerDetail != null) {
                    tag = billerDetail.getBillTag();
                    scheduleType = billerDetail.getBillScheduleType();
                    uniqueId = billerDetail.getIdpUniqueIdForCustomer();
                }

                if (tag == null) {
                    flag2 = true;
                } else {
                    flag2 = false;
                }

                if ((l & 288L) != 0L) {
                    if (flag2) {
                        l |= 4096L;
                    } else {
                        l |= 2048L;
                    }
                }
            }

            // The provider name is re-read for any bit in 304. When it is null, bit 262144 makes
            // the biller's name the fallback for primaryText.
            if (billerDetail != null) {
                providerName = billerDetail.getProviderName();
            }

            if (providerName != null) {
                flag3 = false;
            } else {
                flag3 = true;
            }

            if ((l & 304L) != 0L) {
                if (flag3) {
                    l |= 262144L;
                } else {
                    l |= 131072L;
                }
            }
        }

        // Mask 320 means formatter (0x40) or full bind; with a null formatter the date text stays
        // null.
        long l8 = l & 320L;
        String str = null;

        if (l8 != 0L && formatter != null) {
            str = AppUtils.currentDateTime();
        }

        // Mask 384 means strings (0x80) or full bind. All seven labels are looked up together, and
        // with null strings each one is null.
        long l9 = l & 384L;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;

        if (l9 != 0L && labels != null) {
            str2 = labels.getString("lbl_success");
            str3 = labels.getString("lbl_provider");
            str4 = labels.getString("lbl_bill_payment");
            str5 = labels.getString("btn_done");
            str6 = labels.getString("lbl_reference_no");
            str7 = labels.getString("lbl_your_bill_name");
            str8 = labels.getString("lbl_date");
        }

        String str9 = null;
        long l10 = l & 288L;

        // A null bill tag becomes an empty string before it reaches billTagText.
        if (l10 != 0L) {
            if (flag2) {
                tag = "";
            }

            str9 = tag;
        }

        String str10 = null;

        if ((l & 262144L) != 0L && accountInfo != null) {
            str10 = accountInfo.getBillerName();
        }

        String str11 = null;

        if ((l & 1048576L) != 0L && labels != null) {
            str11 = labels.getString("msg_biller_add_success");
        }

        String str12 = null;

        // Example: a null provider name with biller name "Water" gives primaryText "Water"; a
        // non-null provider name always takes precedence.
        if (l7 != 0L) {
            if (!flag3) {
                str10 = providerName;
            }

            str12 = str10;
        }

        String str13 = null;
        long l16 = l & 388L;

        if (l16 != 0L) {
            if (!flag) {
                str11 = subtitle;
            }

            str13 = str11;
        }

        // The click listener is attached only on a full bind, since clickHandler is final.
        if ((l & 256L) != 0L) {
            titleView.setOnClickListener(clickHandler);
        }

        if (l9 != 0L) {
            // titleView carries the btn_done text and is the view whose click runs onItemClicked.
            TextViewBindings.setTextIfChanged(titleView, str5);
            TextViewBindings.setTextIfChanged(successLabel, str2);
            TextViewBindings.setTextIfChanged(billPaymentLabel, str4);
            TextViewBindings.setTextIfChanged(providerLabel, str3);
            TextViewBindings.setTextIfChanged(referenceLabel, str6);
            TextViewBindings.setTextIfChanged(dateLabel, str8);
            TextViewBindings.setTextIfChanged(billNameLabel, str7);
        }

        // Applies the tint only when this pass recomputed it. setImageTintList needs API 21, so
        // older devices keep the image's own colours.
        if ((lIcon & l & (257L | 256L)) != 0L && getBuildSdkInt() >= 21) {
            iconView.setImageTintList(ColorStateList.valueOf(iIcon));
        }

        if (l10 != 0L) {
            // Passes the schedule type, null when the detail is null, to
            // ViewBindingAdapters.setAutoPayText for autoPayText.
            ViewBindingAdapters.setAutoPayText(autoPayText, scheduleType);
            TextViewBindings.setTextIfChanged(detailText, uniqueId);
            TextViewBindings.setTextIfChanged(billTagText, str9);
        }

        if ((l & 258L) != 0L) {
            autoPayText.setVisibility(AutoPayVisibility);
            detailText.setVisibility(iVisibility);
            billPaymentLabel.setVisibility(AutoPayVisibility);
            referenceLabel.setVisibility(iVisibility);
        }

        if (l7 != 0L) {
            TextViewBindings.setTextIfChanged(primaryText, str12);
        }

        if (l16 != 0L) {
            TextViewBindings.setTextIfChanged(secondaryText, str13);
        }

        if (l8 != 0L) {
            TextViewBindings.setTextIfChanged(descText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            // Returns true while any dirty bit is set, including the all-ones starting value
            // before invalidateAll runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Replaces the pending bits with 256 rather than adding to them. Every mask in
            // executeBindings includes 256, so the next pass refreshes all view groups.
            dirtyFlags = 256L;
        }

        requestRebind();
    }

    static {
        // Slots 15 to 17 are filled from these ids and cast to ScrollView, AppCompatImageView and
        // LinearLayout, so the ids must name views of those types.
        idMap.put(R.id.svSendMoneySuccessMain, 15);
        idMap.put(R.id.ivBackgroundImage, 16);
        idMap.put(R.id.llSendMoneySuccessDetails, 17);
    }
}
