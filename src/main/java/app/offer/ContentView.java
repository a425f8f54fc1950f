/*
 * Declares the callbacks a presenter can invoke on an offer screen: integer and boolean state
 * setters, methods that show single response models, methods that show lists, and progress, empty
 * and error hooks. Every method is a default no-op, so an implementation overrides only the calls
 * it handles, and any other call does nothing without an error. The interface enforces no call
 * order, and no method returns a value.
 */
package app.offer;

import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.TransferRequest2;

import java.util.ArrayList;
import java.util.List;

public interface ContentView extends ListenerDefaults {
    /**
     * Integer arguments such as page, progress and span are passed through unchecked, so any range
     * rule belongs to the implementation.
     */
    default void setPage(int page) {}

    default void setProgress(int progress) {}

    default void setSpan(int span) {}

    default void setSelected(int selectedPosition) {}

    default void setVisible(boolean visible) {}

    default void setSortMode(int sortMode) {}

    default void setColor(int color) {}

    default void setEnabled(boolean enabled) {}

    default void setTabIndex(int tabIndex) {}

    /**
     * By default this does nothing, so a caller that relies on it to empty a list sees no change
     * unless the implementation overrides it.
     */
    default void clearList() {}

    default void showItem(MoneyRequest item) {}

    default void showProduct(RequestMoneyItem product) {}

    default void showAd(com.dalneTor.domain.model.response.Language language) {}

    default void showPrice(NationalityOption priceHigh) {}

    default void showSeller(OfferDetail seller) {}

    /**
     * The position comes paired with its model, and nothing here checks it against the size of any
     * list.
     */
    default void showPosition(int position, Beneficiary beneficiary) {}

    /**
     * showData and showData2 take plain Object, so implementations must check the runtime type
     * themselves.
     */
    default void showData(Object data) {}

    default void showDetail(BillAccount accountDetail) {}

    default void showFilter(BillType filterType) {}

    default void dismiss() {}

    default void showRecord(SavingOption option, int position) {}

    /**
     * hideProgress and showProgress are separate no-ops, and nothing here tracks whether progress
     * is showing, so repeated or unpaired calls are harmless at this level.
     */
    default void hideProgress() {}

    default void showStore(WithdrawalReasonInfo receivingInfo) {}

    /**
     * showEmpty and showEmptyState are independent hooks, and calling one never triggers the
     * other, so callers and implementations must agree on which one is used.
     */
    default void showEmpty() {}

    default void showSubscription(VehicleInsurance subscription) {}

    default void showEmptyState() {}

    default void showFilterResult(BillType filterType) {}

    default void showBrand(TransferRequest2 brand) {}

    default void hideCart() {}

    /**
     * The boolean and the message type arrive together, and a null messageType is passed through
     * unchecked.
     */
    default void showMessage(boolean showMessage, String messageType) {}

    default void showCart(Biller options) {}

    /**
     * Positions for insertItemAt and updateItemAt index into the implementation's own list, and an
     * out-of-range value is not caught here.
     */
    default void insertItemAt(int position, MoneyRequest beneficiary) {}

    default void showSummary(BillAccount account) {}

    default void updateItemAt(int position, MoneyRequest product) {}

    default void showReview(TravelInsurance review) {}

    default void showError() {}

    default void showRating(ScheduledTransaction rating) {}

    /**
     * Takes ArrayList rather than List, so a caller holding another List type has to copy it into
     * an ArrayList first.
     */
    default void showItems(ArrayList<MoneyRequest> beneficiaryResults) {}

    default void showList(List<DropdownOption> categoryList) {}

    /**
     * Uses a model from app.payment.model rather than the response package, as showSellers does.
     */
    default void showSellerDetail(app.payment.model.SplitEvent seller) {}

    default void showCartItem(MoneyRequest sellers) {}

    default void showBanner(SavingsGoal banner) {}

    default void showLink(TransactionData transactionData) {}

    default void showOptions(List<Biller> walletOptions) {}

    /**
     * showCouponDetail, showCoupon and showVoucher all take InsuranceQuote2, so the method chosen,
     * not the argument type, tells the implementation which display to use.
     */
    default void showCouponDetail(InsuranceQuote2 filter) {}

    default void showAddress(BillerInfo2 options) {}

    default void showTitle(String categories) {}

    default void showOffer(BankAccount offer) {}

    default void showNotice(com.dalneTor.domain.model.response.AppFeature feature) {}

    default void showCoupon(InsuranceQuote2 coupon) {}

    default void showSellers(ArrayList<app.payment.model.SplitEvent> sellers) {}

    default void showDetailItem(BillAccount accounts) {}

    default void showReceipt(LifeInsurance dropdownOptions) {}

    default void showProducts(ArrayList<RequestMoneyItem> products) {}

    default void showProductDetail(RequestMoneyItem product) {}

    default void showCategory(PayeeInfo categories) {}

    default void showProductsList(ArrayList<RequestMoneyItem> beneficiaryList) {}

    default void showCoupons(PushMessage categories) {}

    default void showInvoice(HomeInsuranceProperty dropdownOptions) {}

    default void showCategoryItem(DropdownOption priceList) {}

    default void showProductPreview(RequestMoneyItem product) {}

    default void showBannerDetail(SavingsGoal banner) {}

    default void showData2(Object category) {}

    default void showVoucher(InsuranceQuote2 offer) {}

    default void showCount(int count) {}

    default void showWishlistItem(RequestMoneyItem product) {}

    default void showProgress() {}

    default void showPromotion(QueryAnswer answer) {}
}
