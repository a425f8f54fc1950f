/*
 * Binds the bill payment dashboard. Setters store the three adapters, the strings and the
 * presenter, each setting a bit in dirtyFlags (0x2 bills adapter, 0x4 slider, 0x8 banner, 0x10
 * strings, 0x20 presenter, 0x80 full refresh) and requesting a rebind. executeBindings applies the
 * localized labels and hands each adapter to its list or pager. The history and my-billers buttons
 * share onItemClicked, which uses the source id to open a DorleRexFragment or a MyBillersFragment
 * in the main frame, the latter with bill payment types read from the presenter.
 */
package app.ui.binding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.accounts.ui.InfiniteSliderAdapter;
import app.dorlerex.DorleRexFragment;
import app.biller.MyBillersFragment;
import app.billpay.BillCategoryAdapter;
import app.billpay.BillPayDashboardFragment;
import app.billpay.UpcomingBillsAdapter;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.HomeScreenData;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import app.contact.ImageCaptureHelper;
import localization.LocalizationManager;
import com.github.islamkhsh.CardSliderAdapter;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public final class DashboardBinding extends DashboardBaseBinding implements ClickListener.ClickHandler {

    /**
     * Slots 11 to 15 are found by layout id and the rest of the 16 slots by binding tag; the casts
     * in the constructor rely on these numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.melbevio.pop.R.id.billCategoryShimmer, 11);
        sViewsWithIds.put(com.melbevio.pop.R.id.llDashboardMain, 12);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlDashboardTwo, 13);
        sViewsWithIds.put(com.melbevio.pop.R.id.ivDefaultSlider, 14);
        sViewsWithIds.put(com.melbevio.pop.R.id.llNoUpcomingBills, 15);
    }

    /**
     * invalidateAll replaces this with 0x80 at construction; it is read and written only under
     * this instance's lock.
     */
    public long dirtyFlags = -1;
    /**
     * These three labels exist only in this subclass and come from bindings slots 10, 7 and 9.
     */
    public final TextView noBillsLabel;
    public final TextView upcomingLabel;
    public final TextView emptyLabel;
    public final ClickListener historyClickListener;
    public final ClickListener myBillersClickListener;

    public DashboardBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 16, null, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the scroll view and slot 11 the shimmer view; slot 15 goes to dashboardContent
        // and slot 13 to rootLayoutTwo. Moving a view in the layout means updating both the slot
        // number and this argument.
        super(bindingComponent, root, (View) bindings[11], (Button) bindings[6], (Button) bindings[5], (CardSliderIndicator) bindings[2], (AppCompatImageView) bindings[14], (LinearLayout) bindings[15], (RelativeLayout) bindings[3], (RelativeLayout) bindings[13], (RecyclerView) bindings[4], (NestedScrollView) bindings[0], (CardSliderViewPager) bindings[1], (CardSliderViewPager) bindings[8]);
        final LinearLayout llDashboardMain = (LinearLayout) bindings[12];

        this.historyButton.setTag(null);
        this.myBillersButton.setTag(null);
        this.indicator.setTag(null);
        this.noBillsLabel = (TextView) bindings[10];
        this.noBillsLabel.setTag(null);
        this.upcomingLabel = (TextView) bindings[7];
        this.upcomingLabel.setTag(null);
        this.emptyLabel = (TextView) bindings[9];
        this.emptyLabel.setTag(null);
        this.rootLayoutOne.setTag(null);
        this.billsList.setTag(null);
        this.scrollView.setTag(null);
        this.sliderPager.setTag(null);
        this.bannerPager.setTag(null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // The 2 and 1 match the sourceId values onItemClicked branches on: 2 opens history and 1
        // opens my billers.
        historyClickListener = new ClickListener(this, 2);
        myBillersClickListener = new ClickListener(this, 1);
        // Sets 0x80, so the first pass attaches both click listeners and fills every view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }

    @Override
    public void setBillsAdapter(@androidx.annotation.Nullable BillCategoryAdapter BillsAdapter) {
        this.mBillsAdapter = BillsAdapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setStrings(@androidx.annotation.Nullable LocalizationManager Strings) {
        this.mStrings = Strings;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setSliderAdapter(@androidx.annotation.Nullable InfiniteSliderAdapter SliderAdapter) {
        // Held in the CardSliderAdapter-typed field and handed to sliderPager on the next pass
        // through bit 0x4.
        this.mSliderAdapter = SliderAdapter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setBannerAdapter(@androidx.annotation.Nullable UpcomingBillsAdapter BannerAdapter) {
        this.mBannerAdapter = BannerAdapter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable BillPayDashboardFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No step in executeBindings tests bit 0x20; the presenter is read only when a button
            // is clicked.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    /**
     * setLoading and refreshBindings do nothing here: no field, no dirty bit, no rebind.
     */
    @Override
    public void setLoading(boolean Loading) {
    }
    @Override
    public void refreshBindings() {
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        // 0x80 marks every binding as dirty
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so setters called mid-pass schedule a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillCategoryAdapter billsAdapter = mBillsAdapter;
        CardSliderAdapter sliderAdapter = mSliderAdapter;
        CardSliderAdapter bannerAdapter = mBannerAdapter;
        LocalizationManager strings = mStrings;
        String stringsLbl_empty = null;
        String stringsBtn_my_billers = null;
        String stringsTtl_history = null;
        String stringsLbl_have_not_pay = null;
        String stringsLbl_upcoming_payment = null;

        // Runs on a strings change or full refresh (0x90); with strings unset the five labels stay
        // null and are written as null below.
        if ((dirtyFlags & 0x90L) != 0 && strings != null) {
            stringsTtl_history = strings.getString("ttl_history");
            stringsBtn_my_billers = strings.getString("btn_my_billers");
            stringsLbl_upcoming_payment = strings.getString("lbl_upcoming_payment");
            stringsLbl_have_not_pay = strings.getString("lbl_have_not_pay");
            stringsLbl_empty = strings.getString("lbl_empty");
        }
        // Full refresh only: the listeners are attached once and the indicator is set to show 10
        // indicators.
        if ((dirtyFlags & 0x80L) != 0) {
            this.historyButton.setOnClickListener(this.historyClickListener);
            this.myBillersButton.setOnClickListener(this.myBillersClickListener);
            this.indicator.setIndicatorsToShow(10);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            app.binding4.TextViewBindings.setTextIfChanged(this.historyButton, stringsTtl_history);
            app.binding4.TextViewBindings.setTextIfChanged(this.myBillersButton, stringsBtn_my_billers);
            app.binding4.TextViewBindings.setTextIfChanged(this.noBillsLabel, stringsLbl_have_not_pay);
            app.binding4.TextViewBindings.setTextIfChanged(this.upcomingLabel, stringsLbl_upcoming_payment);
            app.binding4.TextViewBindings.setTextIfChanged(this.emptyLabel, stringsLbl_empty);
        }
        // Each adapter step fires on its own bit or the full refresh. Example: setBannerAdapter
        // alone gives 0x8, which matches 0x88 but not 0x82 or 0x84, so only bannerPager is
        // touched.
        if ((dirtyFlags & 0x82L) != 0) {
            this.billsList.setAdapter(billsAdapter);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.sliderPager.setAdapter(sliderAdapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.bannerPager.setAdapter(bannerAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public void onItemClicked(View callbackArg_0, int sourceId) {
        // Source 1, the my billers button: nothing happens unless the presenter, its billDetails
        // and a non-empty list of bill payment types all exist.
        if (sourceId == 1) {
            BillPayDashboardFragment presenter = mPresenter;
            if (presenter != null) {
                HomeScreenData presenterBillDetails = presenter.billDetails;
                if (presenterBillDetails != null && presenterBillDetails.getBillPaymentTypes() != null
                        && !presenter.billDetails.getBillPaymentTypes().isEmpty()) {
                    Bundle bundle = new Bundle();
                    List<BillType> presenterBillDetailsGetBillPaymentTypes = presenter.billDetails.getBillPaymentTypes();
                    // Drop the first QR entry before handing the list on
                    for (int i = 0; i < presenterBillDetailsGetBillPaymentTypes.size(); i++) {
                        // isQR() returns a Boolean, and the null check comes first so unboxing
                        // cannot throw. Example: types [QR, QR, bill] become [QR, bill], because
                        // the loop stops after the first removal.
                        if (presenterBillDetailsGetBillPaymentTypes.get(i).isQR() != null && presenterBillDetailsGetBillPaymentTypes.get(i).isQR()) {
                            presenterBillDetailsGetBillPaymentTypes.remove(i);
                            break;
                        }
                    }
                    // The cast requires the list to be an ArrayList; any other List implementation
                    // throws ClassCastException here.
                    bundle.putParcelableArrayList("billPaymentTypes", (ArrayList<BillType>) presenterBillDetailsGetBillPaymentTypes);
                    UiHelper.getInstance();
                    Context context = presenter.context;
                    int requestCode = MyBillersFragment.defaultStatus;
                    Bundle arguments = new Bundle();
                    // The fragment's own arguments are an empty Bundle; the payment types travel
                    // under the key billPaymentTypes in the separate bundle given to addFragment.
                    Fragment fragment = new MyBillersFragment();
                    fragment.setArguments(arguments);
                    UiHelper.addFragment(context, fragment, "MyBillersFragment", bundle,
                            com.melbevio.pop.R.id.frameLayoutMain, 2, false);
                }
            }
        } else if (sourceId == 2) {
            // Source 2, the history button: opens DorleRexFragment with empty arguments plus a
            // bundle built by ImageCaptureHelper.toBundle from the UiHelper instance; without a
            // presenter the click does nothing.
            BillPayDashboardFragment presenter = mPresenter;
            if (presenter != null) {
                UiHelper uiHelper = UiHelper.getInstance();
                Context context = presenter.context;
                Bundle bundle = new Bundle();
                Fragment fragment = new DorleRexFragment();
                fragment.setArguments(bundle);
                UiHelper.addFragment(context, fragment, "DorleRexFragment", ImageCaptureHelper.toBundle(uiHelper),
                        com.melbevio.pop.R.id.frameLayoutMain, 2, false);
            }
        }
    }

    /**
     * Returns false for every id; the dashboard variables are set only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
