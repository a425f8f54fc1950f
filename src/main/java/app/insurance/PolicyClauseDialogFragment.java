/*
 * Shows a dialog whose body is the shared static policyClauseText, turned from HTML into styled
 * text, with an icon whose clicks go to a DispatchClickListener. onAttach stores the Context
 * first. onCreateDialog then removes the window title and background and stops taps outside from
 * closing the dialog. onCreateView inflates the layout and reads the night-mode preference with
 * the stored Context. The fragment lifecycle runs onAttach before onCreateView, which keeps that
 * Context set when it is used. policyClauseText is read only when the view is built, so callers
 * set it before the dialog is shown.
 */
package app.insurance;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;
import app.binding3.AbstractIconTextBinding;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareDialogFragment;
import app.profile.DispatchClickListener;
import app.util.AppUtils;
import app.util.PrefsManager;
import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Dialog that shows the static policyClauseText rendered as HTML. All DialogCallback and
 * ContentView methods here are empty except dismiss, which closes the dialog. Apart from that,
 * only window setup, attach and view creation do any work.
 */
public class PolicyClauseDialogFragment extends NetworkAwareDialogFragment implements DialogCallback, ContentView {
    /**
     * Static, so one value is shared by every instance of this dialog. It is read only in
     * onCreateView, so changing it later does not update a label already on screen, but it does
     * affect every dialog created afterwards.
     */
    public static String policyClauseText;
    /**
     * Null until onCreateView runs; it is replaced each time the view is created.
     */
    public AbstractIconTextBinding binding;
    /**
     * Filled in onAttach and used by onCreateView to reach PrefsManager.
     */
    public Context context;

    @Override
    public final void onConfirm(boolean positive, DialogInterface dialog, String name) {}

    @Override
    public final void showProgress() {}

    @Override
    public final void showCartItem(MoneyRequest data) {}

    @Override
    public final void showVoucher(InsuranceQuote2 data) {}

    @Override
    public final void hideProgress() {}

    @Override
    public final void showFilter(BillType data) {}

    @Override
    public final void showList(List items) {}

    @Override
    public final void updateItemAt(int position, MoneyRequest item) {}

    @Override
    public final void insertItemAt(int position, MoneyRequest item) {}

    @Override
    public final void showDetail(BillAccount data) {}

    @Override
    public final void showCategoryItem(DropdownOption data) {}

    @Override
    public final void setPage(int page) {}

    @Override
    public final void showOffer(BankAccount data) {}

    @Override
    public final void showReview(TravelInsurance data) {}

    @Override
    public final void hideCart() {}

    @Override
    public final void showLink(TransactionData data) {}

    @Override
    public final void showSeller(OfferDetail data) {}

    @Override
    public final void showPrice(NationalityOption data) {}

    @Override
    public final void showCount(int count) {}

    @Override
    public final void showCategory(PayeeInfo data) {}

    @Override
    public final void showNotice(AppFeature data) {}

    @Override
    public final void showError() {}

    @Override
    public final void setProgress(int value) {}

    @Override
    public final void showRating(ScheduledTransaction data) {}

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base class builds the Dialog; the changes below only adjust its window.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // If there is no window, all window setup is skipped and the dialog is returned unchanged.
        if (dialog.getWindow() != null) {
            // A transparent window background means only the inflated layout's own drawing is
            // visible around the content.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Window features must be requested before any content is added to the window. That
            // holds here, because the view from onCreateView is installed only after
            // onCreateDialog returns.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // A tap outside the dialog does not close it, so the user has to leave through the
            // dialog's own controls or other cancel paths.
            dialog.setCanceledOnTouchOutside(false);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.verticalMargin = 10.0F;
        }

        return dialog;
    }

    @Override
    public final void showCoupons(PushMessage data) {}

    @Override
    public final void showMessage(boolean isError, String message) {}

    @Override
    public final void setColor(int value) {}

    @Override
    public final void showData(Object data) {}

    @Override
    public final void setSortMode(int value) {}

    @Override
    public final void showBanner(SavingsGoal data) {}

    @Override
    public final void showItems(ArrayList items) {}

    @Override
    public final void showStore(WithdrawalReasonInfo data) {}

    @Override
    public final void showCart(Biller data) {}

    @Override
    public final void setSpan(int value) {}

    @Override
    public final void showPromotion(QueryAnswer data) {}

    @Override
    public final void showEmpty() {}

    @Override
    public final void clearList() {}

    @Override
    public final void showRecord(SavingOption data, int position) {}

    @Override
    public final void showTitle(String data) {}

    @Override
    public final void showContent(Object data) {}

    @Override
    public final void onMessage(String message) {}

    @Override
    public final void showVoucherDetail(InsuranceQuote2 data) {}

    @Override
    public final void showInvoice(HomeInsuranceProperty data) {}

    @Override
    public final void showOptions(List items) {}

    @Override
    public final void showReceipt(LifeInsurance data) {}

    @Override
    public final void showBannerDetail(SavingsGoal data) {}

    @Override
    public final void setVisible(boolean value) {}

    @Override
    public final void showProduct(RequestMoneyItem data) {}

    /**
     * The Context is stored before super.onAttach, so it is set before any later lifecycle step,
     * including onCreateView, needs it.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void showProducts(ArrayList items) {}

    @Override
    public final void showNoticeDetail(AppFeature data) {}

    @Override
    public final void showAddress(BillerInfo2 data) {}

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because DialogFragment places the returned root view into the
        // dialog itself. The result is cast to the generated binding type for this layout.
        binding = (AbstractIconTextBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_policy_clause_dialog, container, false);
        PrefsManager prefs = PrefsManager.getInstance(context);
        // Uses the Context stored in onAttach; the flag falls back to false when nothing is
        // stored.
        boolean isNightMode = prefs.getBoolean("isNightMode", false);
        // The night-mode flag goes into the layout variable named checked; that variable carries
        // the theme state for this layout.
        binding.setChecked(isNightMode);
        // Passes the localization singleton so the layout can look up its own strings.
        binding.setStrings(LocalizationManager.getInstance());
        // The static text is turned into styled text, so HTML markup shows as formatting rather
        // than as literal tags.
        binding.labelView.setText(AppUtils.getInstance().htmlToSpanned(policyClauseText));
        // Each icon click goes to a DispatchClickListener built from this fragment and the
        // constant 3.
        binding.iconView.setOnClickListener(new DispatchClickListener(this, 3));

        return binding.getRoot();
    }

    @Override
    public final void showAd(Language data) {}

    @Override
    public final void showFilterResult(BillType data) {}

    @Override
    public final void showSummary(BillAccount data) {}

    @Override
    public final void showDetailItem(BillAccount data) {}

    @Override
    public final void setSelected(int value) {}

    @Override
    public final void showEmptyState() {}

    @Override
    public final void showItem(MoneyRequest data) {}

    @Override
    public final void showGoal(SavingsGoal data) {}

    @Override
    public final void setEnabled(boolean isEnabled) {}

    /**
     * One method serves as both DialogFragment.dismiss and ContentView.dismiss, so code that holds
     * this dialog only as a ContentView can still close it. It is final, so subclasses cannot
     * change that.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void showSubscription(VehicleInsurance data) {}

    @Override
    public final void showGoalDetail(SavingsGoal data) {}

    @Override
    public final void showCouponDetail(InsuranceQuote2 data) {}

    @Override
    public final void showSellerDetail(SplitEvent data) {}

    @Override
    public final void showSellers(ArrayList items) {}

    @Override
    public final void showProductsList(ArrayList items) {}

    @Override
    public final void showBrand(TransferRequest2 data) {}

    @Override
    public final void showPosition(int position, Beneficiary item) {}

    @Override
    public final void setTabIndex(int value) {}

    /**
     * These last five ContentView members are not final, unlike most here, so a subclass of this
     * non-final class could give them behavior.
     */
    @Override
    public void showCoupon(com.dalneTor.domain.model.response.InsuranceQuote2 coupon) {}
    @Override
    public void showProductDetail(com.dalneTor.domain.model.response.RequestMoneyItem product) {}
    @Override
    public void showProductPreview(com.dalneTor.domain.model.response.RequestMoneyItem product) {}
    @Override
    public void showData2(Object category) {}
    @Override
    public void showWishlistItem(com.dalneTor.domain.model.response.RequestMoneyItem product) {}
}
