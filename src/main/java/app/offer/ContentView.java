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

/**
 * Every method returns nothing, so the view cannot report back through this interface.
 */
public interface ContentView extends ListenerDefaults {
    void setPage(int page);

    void setProgress(int progress);

    void setSpan(int span);

    void setSelected(int selectedPosition);

    void setVisible(boolean visible);

    void setSortMode(int sortMode);

    void setColor(int color);

    void setEnabled(boolean enabled);

    void setTabIndex(int tabIndex);

    /**
     * clearList, showEmpty and showEmptyState are separate calls, so emptying the list does not by
     * itself show an empty state.
     */
    void clearList();

    void showItem(MoneyRequest item);

    void showProduct(RequestMoneyItem product);

    void showAd(com.dalneTor.domain.model.response.Language language);

    void showPrice(NationalityOption priceHigh);

    void showSeller(OfferDetail seller);

    void showPosition(int position, Beneficiary beneficiary);

    /**
     * showData and showData2 take plain Object, so implementations must check the runtime type
     * themselves.
     */
    void showData(Object data);

    void showDetail(BillAccount accountDetail);

    void showFilter(BillType filterType);

    void dismiss();

    void showRecord(SavingOption option, int position);

    /**
     * hideProgress, dismiss and hideCart are independent, so each shown element needs its own hide
     * call.
     */
    void hideProgress();

    void showStore(WithdrawalReasonInfo receivingInfo);

    void showEmpty();

    void showSubscription(VehicleInsurance subscription);

    void showEmptyState();

    void showFilterResult(BillType filterType);

    void showBrand(TransferRequest2 brand);

    void hideCart();

    void showMessage(boolean showMessage, String messageType);

    void showCart(Biller options);

    /**
     * Position and item go together, so the item can be placed in the list without redrawing the
     * rest.
     */
    void insertItemAt(int position, MoneyRequest beneficiary);

    void showSummary(BillAccount account);

    /**
     * Replaces the entry at the given position; the position must already exist in the shown list.
     */
    void updateItemAt(int position, MoneyRequest product);

    void showReview(TravelInsurance review);

    void showError();

    void showRating(ScheduledTransaction rating);

    void showItems(ArrayList<MoneyRequest> beneficiaryResults);

    void showList(List<DropdownOption> categoryList);

    void showSellerDetail(app.payment.model.SplitEvent seller);

    void showCartItem(MoneyRequest sellers);

    void showBanner(SavingsGoal banner);

    void showLink(TransactionData transactionData);

    void showOptions(List<Biller> walletOptions);

    void showCouponDetail(InsuranceQuote2 filter);

    void showAddress(BillerInfo2 options);

    void showTitle(String categories);

    void showOffer(BankAccount offer);

    void showNotice(com.dalneTor.domain.model.response.AppFeature feature);

    void showCoupon(InsuranceQuote2 coupon);

    void showSellers(ArrayList<app.payment.model.SplitEvent> sellers);

    void showDetailItem(BillAccount accounts);

    void showReceipt(LifeInsurance dropdownOptions);

    void showProducts(ArrayList<RequestMoneyItem> products);

    void showProductDetail(RequestMoneyItem product);

    void showCategory(PayeeInfo categories);

    void showProductsList(ArrayList<RequestMoneyItem> beneficiaryList);

    void showCoupons(PushMessage categories);

    void showInvoice(HomeInsuranceProperty dropdownOptions);

    void showCategoryItem(DropdownOption priceList);

    void showProductPreview(RequestMoneyItem product);

    void showBannerDetail(SavingsGoal banner);

    void showData2(Object category);

    void showVoucher(InsuranceQuote2 offer);

    void showCount(int count);

    void showWishlistItem(RequestMoneyItem product);

    void showProgress();

    void showPromotion(QueryAnswer answer);
}
