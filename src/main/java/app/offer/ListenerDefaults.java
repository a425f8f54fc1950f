/*
 * Gathers optional view callbacks as default methods, so a screen gets all of them by implementing
 * this interface and overrides only the ones it reacts to. With no abstract members, implementing
 * it never forces an override, and it cannot be the target of a lambda. Many names come in several
 * overloads, and some share a name with a ContentView member that takes a different type. Java
 * picks among these by the arguments' static types at compile time, so a call can land on a
 * default here while the screen's override of another overload never runs. Every override must be
 * public.
 */
package app.offer;

/**
 * The view-callback members that the screens implementing ContentView or FilterListener declare
 * besides those two interfaces' own members: each does nothing unless a screen overrides it.
 */
public interface ListenerDefaults {
    /**
     * The int passes through unchecked; an override decides what an out-of-range tab index means.
     */
    default void showTabIndex(int index) {}
    /**
     * This is the no-argument form. showContent(Object) further down is a separate overload, so
     * overriding one leaves calls to the other on its default.
     */
    default void showContent() {}
    default void showCouponsDetail(com.dalneTor.domain.model.response.PushMessage productMoney) {}
    /**
     * One of three onItemSelected overloads (MoneyRequest, int, RequestMoneyItem).
     * onItemSelected(3) picks the int form, and an argument typed MoneyRequest picks this one.
     */
    default void onItemSelected(com.dalneTor.domain.model.response.MoneyRequest item) {}
    default void showScheduledTransaction(com.dalneTor.domain.model.response.ScheduledTransaction transaction) {}
    default void onRequestItemSelected(com.dalneTor.domain.model.response.RequestMoneyItem item) {}
    /**
     * Selected, removed and updated each get their own method for the same BillAccount type. A
     * screen that wants all three events has to override all three.
     */
    default void onBillAccountSelected(com.dalneTor.domain.model.response.BillAccount billAccount) {}
    default void onBillAccountRemoved(com.dalneTor.domain.model.response.BillAccount billAccount) {}
    default void onBillAccountUpdated(com.dalneTor.domain.model.response.BillAccount billAccount) {}
    default void onBannerClicked(com.dalneTor.domain.model.response.SavingsGoal banner) {}
    /**
     * Takes any object, null included. Nothing narrows the type, so an override must check the
     * runtime type itself.
     */
    default void onDataReceived(Object data) {}
    /**
     * onItemClicked(Object) also exists. An int position comes here, but a boxed Integer picks the
     * Object overload, because Java tries overloads without unboxing first. For example,
     * onItemClicked(Integer.valueOf(3)) goes to onItemClicked(Object).
     */
    default void onItemClicked(int position) {}
    default void onRangeCleared() {}
    default void onCodeEntered(String code) {}
    default void onPresetResult(Object response) {}
    /**
     * showSavingOption(option, position) further down is a different overload; a call with two
     * arguments never reaches an override of this one.
     */
    default void showSavingOption(com.dalneTor.domain.model.response.SavingOption option) {}
    default void onSavingOptionSelected(com.dalneTor.domain.model.response.SavingOption savingOption) {}
    default void onSavingOptionChanged(com.dalneTor.domain.model.response.SavingOption option) {}
    default void showVehicleInsurance(com.dalneTor.domain.model.response.VehicleInsurance insurance) {}
    default void showLifeInsurance(com.dalneTor.domain.model.response.LifeInsurance insurance) {}
    default void showProperty(com.dalneTor.domain.model.response.HomeInsuranceProperty property) {}
    default void showPushMessage(com.dalneTor.domain.model.response.PushMessage message) {}
    default void showQueryAnswer(com.dalneTor.domain.model.response.QueryAnswer answer) {}
    /**
     * The position comes last here, while showTransaction(transaction) below takes none. An
     * override of one form is not called for the other.
     */
    default void showTransaction(com.dalneTor.domain.model.response.TransactionData transaction, int position) {}
    default void onPageSelected(int position) {}
    default void onTabSelected(int position) {}
    default void onItemRemoved(int position) {}
    default void onCountChanged(int count) {}
    default void onLoadingChanged(boolean isLoading) {}
    default void onExpandChanged(boolean isExpanded) {}
    /**
     * The key names which toggle changed. onToggle(boolean) further down carries only the state,
     * so code that needs the key has to use this form.
     */
    default void onToggle(String key, boolean isChecked) {}
    default void onDismissed() {}
    default void onRefresh() {}
    default void onLoadMore() {}
    default void showSearchResults(java.util.ArrayList list) {}
    default void showHistory(java.util.ArrayList list) {}
    default void onProceedClicked() {}
    default void onContinueClicked() {}
    /**
     * Receives the path of the call to repeat as a plain String, unchecked for null or empty text.
     */
    default void retryApi(String apiPath) {}
    default void showSpan(int itemId) {}
    default void showSpan2(int width) {}
    default void showItems2(java.util.ArrayList sellerProfilesList) {}
    default void showShowMore() {}
    default void showBranch(com.dalneTor.domain.model.response.Biller tariffPlan) {}
    default void setCount(int count) {}
    default void setCurrentPage(int pgFactory) {}
    /**
     * Overloads ContentView's setSortMode(int). setSortMode(1) goes there and setSortMode(someKey,
     * true) comes here, so a screen implementing both handles each form separately.
     */
    default void setSortMode(String sort, boolean order) {}
    /**
     * onResultBundle, onBundleReceived and onResult(Bundle) all take a Bundle under different
     * names. The sender picks one by name, and only that method's override sees the bundle.
     */
    default void onResultBundle(android.os.Bundle bundle) {}
    default void showSavingOption(com.dalneTor.domain.model.response.SavingOption option, int position) {}
    default void showFilterDetail(com.dalneTor.domain.model.response.BillType response) {}
    default void onSubmit() {}
    default void showBiller(com.dalneTor.domain.model.response.Biller biller) {}
    default void showBillerDetail(com.dalneTor.domain.model.response.Biller biller) {}
    default void onClose() {}
    default void updateBiller(com.dalneTor.domain.model.response.Biller biller) {}
    default void showTransaction(com.dalneTor.domain.model.response.TransactionData transaction) {}
    /**
     * First of four showQuote overloads (PolicyQuote, LifeInsurance, InsuranceQuote2,
     * BillerInfo2). The compiler chooses by the argument's declared type, so a screen must
     * override the one its callers pass.
     */
    default void showQuote(com.dalneTor.domain.model.response.PolicyQuote quote) {}
    default void showQuoteDetail(com.dalneTor.domain.model.response.PolicyQuote quote) {}
    default void showQuoteSummary(com.dalneTor.domain.model.response.PolicyQuote quote) {}
    default void onResponse(Object response) {}
    default void showAccount(com.dalneTor.domain.model.response.BillAccount account) {}
    default void showBillDetails(com.dalneTor.domain.model.response.PayeeInfo billDetails) {}
    default void showLanguage(com.dalneTor.domain.model.response.Language language) {}
    default void showSplitEvent(app.payment.model.SplitEvent splitEvent) {}
    default void dismissView() {}
    default void sort() {}
    default void sort2() {}
    default void edit() {}
    default void delete() {}
    default void pause() {}
    default void cancel() {}
    /**
     * onCount, setCount, onCountChanged, onCountUpdated, onCountSelected, showTotal and
     * ContentView's showCount all take one int. They are separate methods, and none forwards to
     * another.
     */
    default void onCount(int count) {}
    default void onPage(int page) {}
    default void onFilters(java.util.ArrayList list) {}
    default void onSearch(String query) {}
    default void accept() {}
    default void login() {}
    default void cancelLogin() {}
    default void showUserDetails(com.dalneTor.domain.model.response.RequestMoneyItem item) {}
    /**
     * The widest of five showDetails overloads. An argument declared as String, RequestMoneyItem
     * or BillAccount goes to that narrower overload instead, so overriding only this one misses
     * those calls.
     */
    default void showDetails(Object item) {}
    /**
     * ContentView declares showData(Object). In a type that has both, a List or ArrayList argument
     * picks this more specific overload, so an override of showData(Object) alone never sees
     * lists. An argument declared as Object still goes to showData(Object).
     */
    default void showData(java.util.List data) {}
    default void setMode(int mode) {}
    /**
     * Differs from onItemClicked(int) only by name. Both exist, and a caller reaches only the one
     * it names.
     */
    default void onItemClick(int position) {}
    default void setLoading(boolean loading) {}
    /**
     * Overload choice uses declared types: Object o = bundle; onResult(o) lands here, not on
     * onResult(Bundle), even though the value is a Bundle at run time. A bare null goes to
     * onResult(Bundle), the more specific one-argument form.
     */
    default void onResult(Object result) {}
    default void onBundleReceived(android.os.Bundle bundle) {}
    /**
     * Has the same parameter list as onSplitRequestResult further down; the two are reached only
     * by their own names.
     */
    default void onSplitRequest(boolean status, app.payment.model.SplitRequestModel request) {}
    /**
     * All five parameters are String, so the compiler cannot catch swapped arguments. Callers and
     * overrides must agree on the order from first to fifth, and the same holds for
     * onDetailsEntered and setDetails.
     */
    default void showFields(String first, String second, String third, String fourth, String fifth) {}
    /**
     * onItemChanged(int) further down carries only the position. A caller passing the item reaches
     * only this two-argument form.
     */
    default void onItemChanged(int position, com.dalneTor.domain.model.response.ListItem item) {}
    default void showNationality(com.dalneTor.domain.model.response.NationalityOption option) {}
    default void showCountry(com.dalneTor.domain.model.response.Country country) {}
    default void showCertificate(com.dalneTor.domain.model.response.BillAccount bill) {}
    default void showQuote(com.dalneTor.domain.model.response.LifeInsurance lifeInsurance) {}
    /**
     * retryApi, onRetry(String), onServiceRetry and onTransactionFail each take a String naming a
     * call. They are separate methods, so overriding one does not handle the others, and onRetry()
     * with no argument is another overload again.
     */
    default void onRetry(String endpoint) {}
    default void setStep(int step) {}
    default void showResults(java.util.ArrayList results) {}
    default void onCancelled() {}
    default void onCompleted() {}
    default void onClosed() {}
    default void showCartOptions(java.util.List options) {}
    default void onReload() {}
    default void onAccountSelected(com.dalneTor.domain.model.response.BillAccount account) {}
    default void onLoadingStarted() {}
    default void onValueSelected(String value) {}
    /**
     * showMoneyRequest, onMoneyRequestLoaded and onMoneyRequestReceived all take one MoneyRequest.
     * The name a sender uses decides which override, if any, sees it.
     */
    default void showMoneyRequest(com.dalneTor.domain.model.response.MoneyRequest moneyRequest) {}
    default void onItemsLoaded(java.util.List items) {}
    default void showEmptyCart() {}
    default void showOfferDetail(com.dalneTor.domain.model.response.OfferDetail offerDetail) {}
    default void onLoadingFinished() {}
    default void onQueryChanged(String query) {}
    default void onTransactionSelected(com.dalneTor.domain.model.response.ScheduledTransaction scheduledTransaction) {}
    /**
     * Overloads ContentView's no-argument showEmpty(). showEmpty(true) and showEmpty(false) come
     * here, so an override of showEmpty() reacts to neither.
     */
    default void showEmpty(boolean visible) {}
    default void onFiltersCleared() {}
    default void onPositionSelected(int position) {}
    default void showCategoryDetail(com.dalneTor.domain.model.response.PayeeInfo billDetails) {}
    default void onFiltersReset() {}
    default void onFiltersApplied() {}
    default void onProductSelected(com.dalneTor.domain.model.response.RequestMoneyItem it) {}
    default void onFilterClosed() {}
    default void showInvoiceNone(com.dalneTor.domain.model.response.InsuranceQuote2 data) {}
    default void showShare() {}
    default void onReceiptSelected(com.dalneTor.domain.model.response.LifeInsurance item) {}
    /**
     * ContentView's showItem takes a MoneyRequest. This ListItem form, like insertItemAt,
     * updateItemAt and showCartItem below, sits beside the ContentView member of the same name as
     * an overload, and the argument's type decides which one runs.
     */
    default void showItem(com.dalneTor.domain.model.response.ListItem item) {}
    default void showLink(com.dalneTor.domain.model.response.Link item) {}
    default void showCartItem(com.dalneTor.domain.model.response.ListItem item) {}
    /**
     * showProduct, showProductDetail, showProductPreview and showWishlistItem take a Product here
     * but a RequestMoneyItem in ContentView. A Product argument comes to these forms even in a
     * screen that overrides the ContentView ones.
     */
    default void showProduct(com.dalneTor.domain.model.response.Product item) {}
    /**
     * ContentView's showCart takes a Biller and showCart(MoneyRequest) follows further down. These
     * three overloads differ only in the argument's type.
     */
    default void showCart(com.dalneTor.domain.model.response.CartItem item) {}
    default void showRating(com.dalneTor.domain.model.response.Rating item) {}
    default void showProductDetail(com.dalneTor.domain.model.response.Product item) {}
    default void showWishlistItem(com.dalneTor.domain.model.response.Product item) {}
    /**
     * ContentView's showBanner takes a SavingsGoal. A SplitEvent argument comes to this overload
     * instead.
     */
    default void showBanner(app.payment.model.SplitEvent item) {}
    default void showErrorItem(int position) {}
    /**
     * The index comes first, as in ContentView's insertItemAt; only the second parameter's type
     * separates the two.
     */
    default void insertItemAt(int index, com.dalneTor.domain.model.response.ListItem item) {}
    default void showProductPreview(com.dalneTor.domain.model.response.Product item) {}
    default void updateItemAt(int index, com.dalneTor.domain.model.response.ListItem item) {}
    /**
     * showSeller has three forms here (Seller, no argument, SplitEvent) besides ContentView's
     * showSeller(OfferDetail). Each is its own overload.
     */
    default void showSeller(com.dalneTor.domain.model.response.Seller item) {}
    default void showDetails() {}
    default void showSellerList(java.util.ArrayList items) {}
    default void showCartItems(java.util.ArrayList items) {}
    default void showEntries(java.util.ArrayList items) {}
    default void showCoupons(com.dalneTor.domain.model.response.Coupon item) {}
    default void showFilterOption(com.dalneTor.domain.model.response.BillType item) {}
    /**
     * ContentView's showRecord takes a SavingOption with the same trailing index; only the first
     * argument's type tells the two apart.
     */
    default void showRecord(com.dalneTor.domain.model.response.HistoryRecord item, int index) {}
    default void showStore(com.dalneTor.domain.model.response.Store item) {}
    default void showPromotion(com.dalneTor.domain.model.response.Promotion item) {}
    default void showPaymentSummary(app.payment.model.PaymentSummary summary) {}
    /**
     * The int here is named type, while ContentView's showPosition(int, Beneficiary) names it
     * position. Only the second parameter's type tells them apart.
     */
    default void showPosition(int type, com.dalneTor.domain.model.response.Position item) {}
    default void onPropertySelected(com.dalneTor.domain.model.response.HomeInsuranceProperty property) {}
    default void onRequestMoneyItemSelected(com.dalneTor.domain.model.response.RequestMoneyItem requestMoneyItem) {}
    /**
     * onDismiss, onDismissed, onClose, onClosed, onCloseRequested, onDialogClosed and dismissView
     * are unrelated no-argument methods, apart from ContentView's dismiss(), and none calls
     * another.
     */
    default void onDismiss() {}
    default void onBillDetailsLoaded(com.dalneTor.domain.model.response.PayeeInfo billDetails) {}
    /**
     * The position comes before the property here and in onPropertyDelete, while showPropertyAt
     * near the end takes the property first. Each caller must follow the order of the method it
     * names.
     */
    default void onPropertyEdit(int position, com.dalneTor.domain.model.response.HomeInsuranceProperty property) {}
    default void onPropertyDelete(int position, com.dalneTor.domain.model.response.HomeInsuranceProperty property) {}
    default void onInsuranceQuoteSelected(com.dalneTor.domain.model.response.InsuranceQuote2 quote) {}
    default void onQueryAnswerSelected(com.dalneTor.domain.model.response.QueryAnswer queryAnswer) {}
    default void onItemSelected(int position) {}
    default void onBeneficiarySelected(com.dalneTor.domain.model.response.Beneficiary beneficiary) {}
    default void onAddClicked() {}
    default void onSavingsGoalSelected(com.dalneTor.domain.model.response.SavingsGoal savingsGoal) {}
    default void onScheduledTransactionSelected(com.dalneTor.domain.model.response.ScheduledTransaction scheduledTransaction) {}
    default void onBankAccountSelected(com.dalneTor.domain.model.response.BankAccount bankAccount) {}
    default void onBillerInfoSelected(com.dalneTor.domain.model.response.BillerInfo2 billerInfo) {}
    default void onSmartGoalSelected(com.dalneTor.domain.model.response.TransferRequest2 smartGoal) {}
    /**
     * cancel, onCancel, onCancelled and cancelLogin take no arguments and are separate; a caller
     * reaches only the one it names.
     */
    default void onCancel() {}
    default void onItemEdit(int position) {}
    default void onMoneyRequestSelected(com.dalneTor.domain.model.response.MoneyRequest moneyRequest) {}
    default void onTransactionSelected(com.dalneTor.domain.model.response.TransactionData transactionData) {}
    default void onResult(boolean success, String message) {}
    default void onPositionClicked(int position) {}
    /**
     * Also receives a bare null, since onItemClicked(int) cannot take one.
     */
    default void onItemClicked(Object item) {}
    default void onBillerSelected(com.dalneTor.domain.model.response.Biller biller) {}
    /**
     * Three onListLoaded forms exist. An ArrayList argument picks this one over
     * onListLoaded(List), only a List-typed argument reaches the List form, and the
     * ArrayList-plus-boolean form needs the flag.
     */
    default void onListLoaded(java.util.ArrayList list) {}
    default void onOfferSelected(com.dalneTor.domain.model.response.OfferDetail offerDetail) {}
    default void onOptionSelected(int position) {}
    default void onLanguageSelected(com.dalneTor.domain.model.response.Language language) {}
    default void onRetry() {}
    /**
     * onNationalitySelected(option) further down has no position, so callers that pass the index
     * reach only this form.
     */
    default void onNationalitySelected(com.dalneTor.domain.model.response.NationalityOption nationalityOption, int position) {}
    default void onItemLongClicked(Object item) {}
    default void onTextSelected(String text) {}
    default void onRequestMoneyItemAccepted(com.dalneTor.domain.model.response.RequestMoneyItem requestMoneyItem) {}
    default void onBillTypeSelected(com.dalneTor.domain.model.response.BillType billType) {}
    default void onFeatureSelected(com.dalneTor.domain.model.response.AppFeature appFeature) {}
    default void onBillerEdit(com.dalneTor.domain.model.response.Biller biller) {}
    default void onToggle(boolean enabled) {}
    default void onLifeInsuranceSelected(com.dalneTor.domain.model.response.LifeInsurance lifeInsurance) {}
    default void onSelectionChanged(java.util.ArrayList list) {}
    default void onSmartGoalEdit(com.dalneTor.domain.model.response.TransferRequest2 smartGoal) {}
    default void onTravelInsuranceSelected(com.dalneTor.domain.model.response.TravelInsurance travelInsurance) {}
    default void onDropdownOptionSelected(com.dalneTor.domain.model.response.DropdownOption dropdownOption) {}
    default void onBillDetailsSelected(com.dalneTor.domain.model.response.PayeeInfo billDetails) {}
    default void onInsuranceQuoteViewed(com.dalneTor.domain.model.response.InsuranceQuote2 quote) {}
    default void onInsuranceQuoteApplied(com.dalneTor.domain.model.response.InsuranceQuote2 quote) {}
    default void onItemExpanded(int position) {}
    default void onPropertyView(com.dalneTor.domain.model.response.HomeInsuranceProperty property) {}
    default void onBillerDelete(com.dalneTor.domain.model.response.Biller biller) {}
    default void onVisibilityChanged(boolean isVisible) {}
    default void onEmpty() {}
    /**
     * onVehicleInsuranceSelected(insurance, position) further down is a separate overload, so a
     * call with the position never reaches an override of this one.
     */
    default void onVehicleInsuranceSelected(com.dalneTor.domain.model.response.VehicleInsurance vehicleInsurance) {}
    default void onBillerPay(com.dalneTor.domain.model.response.Biller biller) {}
    default void onRequestMoneyItemDeclined(com.dalneTor.domain.model.response.RequestMoneyItem requestMoneyItem) {}
    default void onSplitEvent(app.payment.model.SplitEvent splitEvent) {}
    /**
     * Paired with onFilterApplied(Bundle). A bare null does not compile, because ArrayList and
     * Bundle are unrelated classes and neither overload is more specific; a null call needs a cast
     * to one type.
     */
    default void onFilterApplied(java.util.ArrayList list) {}
    default void onDataUpdated(java.util.ArrayList list) {}
    default void onWithdrawalReasonSelected(com.dalneTor.domain.model.response.WithdrawalReasonInfo withdrawalReasonInfo) {}
    default void onPushMessageClicked(int position, com.dalneTor.domain.model.response.PushMessage pushMessage) {}
    default void onItemDeleted(int position) {}
    default void onItemChecked(String value, boolean checked) {}
    default void onResult(android.os.Bundle bundle) {}
    default void onSearchQuery(String query) {}
    default void onMoneyRequestLoaded(com.dalneTor.domain.model.response.MoneyRequest request) {}
    default void onPushMessageReceived(com.dalneTor.domain.model.response.PushMessage message) {}
    default void onFeatureLoaded(com.dalneTor.domain.model.response.AppFeature feature) {}
    default void onListLoaded(java.util.List list) {}
    /**
     * The position comes first. onMoneyRequestAccepted(request) further down takes none and is a
     * separate overload, and the same split holds for onMoneyRequestDeclined.
     */
    default void onMoneyRequestAccepted(int position, com.dalneTor.domain.model.response.MoneyRequest request) {}
    default void onSavingOptionLoaded(com.dalneTor.domain.model.response.SavingOption option) {}
    default void onMoneyRequestDeclined(int position, com.dalneTor.domain.model.response.MoneyRequest request) {}
    default void onRequestMoneyItemLoaded(com.dalneTor.domain.model.response.RequestMoneyItem item) {}
    /**
     * With onItemsLoaded(List) and onItemsLoaded(ArrayList) also present, a single ArrayList
     * argument goes to the ArrayList form and a List-typed one to the List form. This form needs
     * the hasMore flag as well.
     */
    default void onItemsLoaded(java.util.ArrayList list, boolean hasMore) {}
    default void onVehicleInsuranceLoaded(com.dalneTor.domain.model.response.VehicleInsurance insurance) {}
    default void onBeneficiaryLoaded(com.dalneTor.domain.model.response.Beneficiary beneficiary) {}
    default void onTravelInsuranceLoaded(com.dalneTor.domain.model.response.TravelInsurance insurance) {}
    default void onSmartGoalLoaded(com.dalneTor.domain.model.response.TransferRequest2 goal) {}
    default void onLifeInsuranceLoaded(com.dalneTor.domain.model.response.LifeInsurance insurance) {}
    default void onInsuranceQuoteLoaded(com.dalneTor.domain.model.response.InsuranceQuote2 quote) {}
    /**
     * onPageChanged, onPage, onPageSelected, setCurrentPage, showPage(int) and ContentView's
     * setPage all take one int, and none forwards to another.
     */
    default void onPageChanged(int page) {}
    default void onNationalityLoaded(com.dalneTor.domain.model.response.NationalityOption option) {}
    default void onEmptyResult() {}
    default void onWithdrawalReasonLoaded(com.dalneTor.domain.model.response.WithdrawalReasonInfo info) {}
    default void onStatusChanged(boolean success, String message) {}
    default void onCountUpdated(int count) {}
    /**
     * onSplitEvent(splitEvent) above takes only the event. This form adds a leading success flag,
     * and a caller reaches only the form whose arguments it passes.
     */
    default void onSplitEvent(boolean success, app.payment.model.SplitEvent event) {}
    default void onBillerLoaded(com.dalneTor.domain.model.response.Biller biller) {}
    default void onBillersLoaded(java.util.ArrayList list) {}
    default void onScheduledTransactionLoaded(com.dalneTor.domain.model.response.ScheduledTransaction transaction) {}
    default void onAccountDetailsLoaded(com.dalneTor.domain.model.response.BankAccount details) {}
    default void onOptionChosen(int index) {}
    default void onOfferDetailLoaded(com.dalneTor.domain.model.response.OfferDetail detail) {}
    /**
     * onToggleChanged(boolean) and onToggle(boolean) have the same parameter and are separate
     * methods chosen only by name.
     */
    default void onToggleChanged(boolean checked) {}
    default void onSessionExpired() {}
    default void onErrorCode(int code) {}
    default void onSuccess() {}
    /**
     * The position comes after the goal here but before it in onSavingsGoalSelected(position,
     * goal). The two-argument forms are not interchangeable.
     */
    default void onSavingsGoalClicked(com.dalneTor.domain.model.response.SavingsGoal goal, int position) {}
    /**
     * Paired with onError(Object). A String argument, and also a bare null, goes to this form as
     * the more specific one; an argument declared as Object goes to the other.
     */
    default void onError(String constructionType) {}
    default void onPushMessageOpened(com.dalneTor.domain.model.response.PushMessage message) {}
    default void onBillAccountLoaded(com.dalneTor.domain.model.response.BillAccount account) {}
    default void onHistoryLoaded(java.util.List list) {}
    default void onHomeInsuranceLoaded(com.dalneTor.domain.model.response.HomeInsuranceProperty property) {}
    /**
     * onLoading, onLoadingChanged, setLoading, showLoading and showProgress(boolean) each take one
     * boolean, and each is reached only through its own name.
     */
    default void onLoading(boolean loading) {}
    default void onQueryAnswerLoaded(com.dalneTor.domain.model.response.QueryAnswer answer) {}
    default void onAccountsLoaded(java.util.ArrayList list) {}
    default void onNationalitySelected(com.dalneTor.domain.model.response.NationalityOption option) {}
    default void onFailure() {}
    default void onBillTypeLoaded(com.dalneTor.domain.model.response.BillType type) {}
    default void onFeatureClicked(com.dalneTor.domain.model.response.AppFeature feature) {}
    default void onTransactionsLoaded(java.util.ArrayList list) {}
    default void onRequestMoneyItemDeleted(com.dalneTor.domain.model.response.RequestMoneyItem item) {}
    default void onStepChanged(int step) {}
    default void onTimeout() {}
    default void onBillerUpdated(com.dalneTor.domain.model.response.Biller biller) {}
    default void onTextChanged(String text, boolean valid) {}
    default void onBillerDeleted(com.dalneTor.domain.model.response.Biller biller) {}
    default void onNetworkError() {}
    default void onDetailsEntered(String first, String second, String third, String fourth, String fifth) {}
    default void onBillerValidated(com.dalneTor.domain.model.response.Biller biller) {}
    default void onPushMessageDeleted(com.dalneTor.domain.model.response.PushMessage message) {}
    default void onSplitRequestLoaded(app.payment.model.SplitRequestModel model) {}
    default void onGoalsLoaded(java.util.ArrayList list) {}
    default void onContactsLoaded(java.util.ArrayList list) {}
    default void onBillerInfoLoaded(com.dalneTor.domain.model.response.BillerInfo2 info) {}
    /**
     * The position comes first here, while showTransaction puts it after the transaction. Swapping
     * the order picks the other method only if the names match, so callers must use the order of
     * the one they call.
     */
    default void onTransactionClicked(int position, com.dalneTor.domain.model.response.TransactionData data) {}
    default void onFilterSelected(int index) {}
    default void onCountSelected(int count) {}
    default void onRequestStarted() {}
    default void onInsuranceQuoteReceived(com.dalneTor.domain.model.response.InsuranceQuote2 quote) {}
    default void onMoneyRequestReceived(com.dalneTor.domain.model.response.MoneyRequest request) {}
    default void onRequestFinished() {}
    default void onBeneficiaryReceived(com.dalneTor.domain.model.response.Beneficiary beneficiary) {}
    default void onListReceived(java.util.List list) {}
    /**
     * Clicked and long-clicked take the same (position, quote) pair as onQuoteSelected. Only the
     * name separates them.
     */
    default void onInsuranceQuoteClicked(int position, com.dalneTor.domain.model.response.InsuranceQuote2 quote) {}
    default void onInsuranceQuoteLongClicked(int position, com.dalneTor.domain.model.response.InsuranceQuote2 quote) {}
    default void onOfferDetailReceived(com.dalneTor.domain.model.response.OfferDetail offerDetail) {}
    default void onSmartGoalReceived(com.dalneTor.domain.model.response.TransferRequest2 smartGoal) {}
    default void onBillerInfoReceived(com.dalneTor.domain.model.response.BillerInfo2 billerInfo) {}
    default void onScheduledTransactionReceived(com.dalneTor.domain.model.response.ScheduledTransaction transaction) {}
    default void onSavingOptionReceived(com.dalneTor.domain.model.response.SavingOption savingOption) {}
    default void onHomeInsurancePropertyReceived(com.dalneTor.domain.model.response.HomeInsuranceProperty property) {}
    default void onBillerReceived(com.dalneTor.domain.model.response.Biller biller) {}
    default void onLanguageReceived(com.dalneTor.domain.model.response.Language language) {}
    default void onItemChanged(int position) {}
    default void onTransactionDataReceived(com.dalneTor.domain.model.response.TransactionData transactionData) {}
    default void onBillAccountReceived(com.dalneTor.domain.model.response.BillAccount billAccount) {}
    default void onItemsReceived(java.util.ArrayList list) {}
    default void onRequestMoneyItemReceived(com.dalneTor.domain.model.response.RequestMoneyItem item) {}
    default void onAppFeatureReceived(com.dalneTor.domain.model.response.AppFeature feature) {}
    default void onLifeInsuranceReceived(com.dalneTor.domain.model.response.LifeInsurance lifeInsurance) {}
    /**
     * onQueryAnswerSelected(answer) above takes no position; a caller passing the index reaches
     * only this form.
     */
    default void onQueryAnswerSelected(com.dalneTor.domain.model.response.QueryAnswer answer, int position) {}
    default void onError(Object error) {}
    default void onMessage(String message) {}
    default void onMoneyRequestAccepted(com.dalneTor.domain.model.response.MoneyRequest request) {}
    default void onBankAccountReceived(com.dalneTor.domain.model.response.BankAccount bankAccount) {}
    default void onListUpdated(java.util.List list) {}
    default void onBillTypeReceived(com.dalneTor.domain.model.response.BillType billType) {}
    default void onNationalityOptionSelected(com.dalneTor.domain.model.response.NationalityOption option) {}
    default void onItemsUpdated(java.util.ArrayList list) {}
    default void onTravelInsuranceReceived(com.dalneTor.domain.model.response.TravelInsurance travelInsurance) {}
    default void onBillDetailsReceived(com.dalneTor.domain.model.response.PayeeInfo billDetails) {}
    default void onOfferDetailSelected(com.dalneTor.domain.model.response.OfferDetail offerDetail) {}
    default void onOfferDetailUpdated(com.dalneTor.domain.model.response.OfferDetail offerDetail) {}
    default void onIndexSelected(int index) {}
    default void onInsuranceQuoteUpdated(com.dalneTor.domain.model.response.InsuranceQuote2 quote) {}
    default void onWithdrawalReasonInfoReceived(com.dalneTor.domain.model.response.WithdrawalReasonInfo reasonInfo) {}
    default void onMoneyRequestDeclined(com.dalneTor.domain.model.response.MoneyRequest request) {}
    default void onItemsAdded(java.util.ArrayList list) {}
    default void onItemsRemoved(java.util.ArrayList list) {}
    default void onVehicleInsuranceReceived(com.dalneTor.domain.model.response.VehicleInsurance vehicleInsurance) {}
    default void onSavingsGoalSelected(int position, com.dalneTor.domain.model.response.SavingsGoal savingsGoal) {}
    /**
     * showLoading takes a boolean, so hiding can be asked for through hideLoading() or
     * showLoading(false). These are separate methods, and overriding one does not change the
     * other.
     */
    default void hideLoading() {}
    default void showGoal(com.dalneTor.domain.model.response.TransferRequest2 goal) {}
    /**
     * Takes only the index, unlike insertItemAt and updateItemAt, which also take the item.
     */
    default void removeItemAt(int position) {}
    default void onFilterApplied(android.os.Bundle bundle) {}
    /**
     * A bare null can reach only showPage(ArrayList), since an int cannot be null.
     */
    default void showPage(int page) {}
    default void onCloseRequested() {}
    default void refreshList() {}
    /**
     * ContentView's showBrand takes a TransferRequest2. A VehicleInsurance argument comes here
     * instead.
     */
    default void showBrand(com.dalneTor.domain.model.response.VehicleInsurance brand) {}
    default void showCategories(java.util.ArrayList items) {}
    default void setSelectedIndex(int index) {}
    default void showNoResults() {}
    default void onSearchChanged(String query, boolean submitted) {}
    default void onFilterCleared() {}
    /**
     * stopRefreshing() further down is a separate method; setRefreshing(false) does not call it.
     */
    default void setRefreshing(boolean refreshing) {}
    default void showRetry() {}
    default void showProductItem(com.dalneTor.domain.model.response.RequestMoneyItem item) {}
    /**
     * showPayment(PayeeInfo) further down is the other overload. The argument's declared type
     * picks between them.
     */
    default void showPayment(app.payment.model.PaymentRequestModel data) {}
    default void showOffers(java.util.ArrayList items) {}
    default void showBanners(java.util.ArrayList items) {}
    default void showFeature(com.dalneTor.domain.model.response.FeatureDetail data) {}
    default void showBeneficiary(int position, com.dalneTor.domain.model.response.Beneficiary beneficiary) {}
    default void showTotal(int total) {}
    default void onItemsLoaded(java.util.ArrayList items) {}
    /**
     * This is the third showCart form, beside showCart(CartItem) here and ContentView's
     * showCart(Biller).
     */
    default void showCart(com.dalneTor.domain.model.response.MoneyRequest item) {}
    default void showDetails(com.dalneTor.domain.model.response.RequestMoneyItem item) {}
    default void onQueryAnswered(com.dalneTor.domain.model.response.QueryAnswer answer) {}
    default void onItemSelected(com.dalneTor.domain.model.response.RequestMoneyItem item) {}
    default void showRecords(java.util.ArrayList data) {}
    default void onFilterSelected(com.dalneTor.domain.model.response.BillType filter) {}
    default void setSelectedPosition(int position) {}
    default void onClear() {}
    /**
     * showInvoice(TransferRequest2) further down and ContentView's
     * showInvoice(HomeInsuranceProperty) are the other overloads, told apart only by the invoice's
     * type.
     */
    default void showInvoice(com.dalneTor.domain.model.response.TravelInsurance invoice) {}
    default void showSellerDetail(com.dalneTor.domain.model.response.OfferDetail sellerDetail) {}
    default void showQuote(com.dalneTor.domain.model.response.InsuranceQuote2 q) {}
    default void showRequestItem(com.dalneTor.domain.model.response.RequestMoneyItem item) {}
    default void showDetails(String details) {}
    /**
     * setColor2 has the same parameter as ContentView's setColor(int) but is reached only by its
     * own name.
     */
    default void setColor2(int color) {}
    default void showSeller() {}
    default void showHomeProperty(com.dalneTor.domain.model.response.HomeInsuranceProperty property) {}
    default void onContinue() {}
    default void addItem(com.dalneTor.domain.model.response.MoneyRequest item) {}
    default void showSeller(app.payment.model.SplitEvent seller) {}
    /**
     * Together with ContentView's showReceipt(LifeInsurance), these make four overloads told apart
     * only by the receipt's type.
     */
    default void showReceipt(com.dalneTor.domain.model.response.VehicleInsurance r) {}
    default void showReceipt(com.dalneTor.domain.model.response.HomeInsuranceProperty r) {}
    default void showReceipt(com.dalneTor.domain.model.response.InsuranceQuote2 r) {}
    default void showQuote(com.dalneTor.domain.model.response.BillerInfo2 quote) {}
    /**
     * ContentView's showVoucher takes an InsuranceQuote2 and no position. This SavingOption form
     * needs the index as well.
     */
    default void showVoucher(com.dalneTor.domain.model.response.SavingOption v, int position) {}
    default void readArguments(android.os.Bundle args) {}
    default void showBrandDetail(com.dalneTor.domain.model.response.TransferRequest2 brand) {}
    default void showExtraData(Object data) {}
    /**
     * Takes the same WithdrawalReasonInfo type as ContentView's showStore, under a different name.
     */
    default void showWithdrawal(com.dalneTor.domain.model.response.WithdrawalReasonInfo store) {}
    default void onAccept() {}
    default void onFilterClick() {}
    default void onDialogClosed() {}
    default void onDetailsFetched(com.dalneTor.domain.model.response.BillAccount details) {}
    default void onServiceRetry(String serviceCall) {}
    default void updateData(Object o) {}
    default void showSchedule(com.dalneTor.domain.model.response.ScheduledTransaction item) {}
    default void showPayment(com.dalneTor.domain.model.response.PayeeInfo item) {}
    default void showPage(java.util.ArrayList items) {}
    default void showFilter() {}
    default void showNotification(com.dalneTor.domain.model.response.PushMessage item) {}
    default void showErrorState() {}
    /**
     * showBiller(Biller) above is the other overload. A BillerInfo2 argument comes here.
     */
    default void showBiller(com.dalneTor.domain.model.response.BillerInfo2 item) {}
    default void showResult(boolean success, String message) {}
    default void showWishlistItem(com.dalneTor.domain.model.response.MoneyRequest item) {}
    /**
     * This is the second showProductDetail form here, beside showProductDetail(Product) and
     * ContentView's RequestMoneyItem form.
     */
    default void showProductDetail(com.dalneTor.domain.model.response.BillAccount order) {}
    default void hideError() {}
    default void onReloadRequested() {}
    default void onProceed() {}
    /**
     * showDetail, showSummary and showDetailItem each mirror a ContentView member of the same name
     * that takes a BillAccount. A PaymentInfo argument comes to these forms instead.
     */
    default void showDetail(com.dalneTor.domain.model.response.PaymentInfo paymentInfo) {}
    default void showSummary(com.dalneTor.domain.model.response.PaymentInfo paymentInfo) {}
    default void showDetailItem(com.dalneTor.domain.model.response.PaymentInfo paymentInfo) {}
    default void showTabType(int tabType) {}
    default void setEnableBackPress(boolean flag) {}
    default void setKeypadType(int is) {}
    default void onTransactionFail(String requestUrl) {}
    default void showShimmer() {}
    default void setDetails(String first, String second, String third, String fourth, String fifth) {}
    default void stopRefreshing() {}
    /**
     * Overloads ContentView's setEnabled(boolean). setEnabled(true) goes there, while an int such
     * as a string resource id comes here, and the two never call each other.
     */
    default void setEnabled(int stringRes) {}
    /**
     * showProgress has three forms: this one, showProgress(boolean) and ContentView's no-argument
     * showProgress(). A bare null can reach only this one, since boolean cannot be null.
     */
    default void showProgress(com.dalneTor.domain.model.response.WithdrawalReasonInfo data) {}
    default void showProductList(java.util.ArrayList data) {}
    default void showDetails(com.dalneTor.domain.model.response.BillAccount data) {}
    /**
     * ContentView's showBannerDetail takes a SavingsGoal. A PushMessage argument comes to this
     * overload.
     */
    default void showBannerDetail(com.dalneTor.domain.model.response.PushMessage banner) {}
    default void onListLoaded(java.util.ArrayList list, boolean refreshed) {}
    default void scrollToPosition(int position) {}
    default void showResponseRecord(com.dalneTor.domain.model.response.ResponseRecord record) {}
    default void refreshView() {}
    default void showDetailList(com.dalneTor.domain.model.response.BillAccount data) {}
    default void onDetailsLoaded(com.dalneTor.domain.model.response.PayeeInfo details) {}
    default void configureToolbar() {}
    default void onPlanSelected(com.dalneTor.domain.model.response.InsurancePlan plan) {}
    /**
     * The position comes first for both removed and edited, unlike
     * onVehicleInsuranceSelected(insurance, position), where it comes last.
     */
    default void onSavingOptionRemoved(int position, com.dalneTor.domain.model.response.SavingOption savingOption) {}
    default void onSavingOptionEdited(int position, com.dalneTor.domain.model.response.SavingOption savingOption) {}
    default void onOfferSelected(com.dalneTor.domain.model.response.InsuranceOffer offer) {}
    default void onLogout() {}
    default void onCategorySelected(com.dalneTor.domain.model.response.InsuranceCategory category) {}
    default void onClaimSelected(com.dalneTor.domain.model.response.InsuranceClaim claim) {}
    default void onCoverageSelected(com.dalneTor.domain.model.response.InsuranceCoverage coverage) {}
    default void onCartCleared() {}
    default void onPolicySelected(com.dalneTor.domain.model.response.InsurancePolicy policy) {}
    default void onDeleteClicked(int position) {}
    default void onEditClicked(int position) {}
    default void onAmountSelected(int amount) {}
    /**
     * The position comes last here. The one-argument onVehicleInsuranceSelected above is a
     * separate overload.
     */
    default void onVehicleInsuranceSelected(com.dalneTor.domain.model.response.VehicleInsurance vehicleInsurance, int position) {}
    default void onDataLoaded(Object o) {}
    default void onPlanDetails(com.dalneTor.domain.model.response.InsurancePlan plan) {}
    default void onAnswerSelected(com.dalneTor.domain.model.response.QueryAnswer answer) {}
    default void onOfferDetailShared(com.dalneTor.domain.model.response.OfferDetail offerDetail) {}
    default void onCardsLoaded(java.util.ArrayList list) {}
    default void onCoverageDetails(com.dalneTor.domain.model.response.InsuranceCoverage coverage) {}
    default void onHealthInsuranceSelected(com.dalneTor.domain.model.response.HealthInsurance healthInsurance) {}
    default void onTransactionDetails(com.dalneTor.domain.model.response.TransactionData transaction) {}
    default void onTransactionShared(com.dalneTor.domain.model.response.TransactionData transaction) {}
    default void onYearSelected(int year) {}
    default void onSavingOptionClicked(com.dalneTor.domain.model.response.SavingOption savingOption) {}
    default void onOfferDetailAccepted(com.dalneTor.domain.model.response.OfferDetail offerDetail) {}
    default void onProviderSelected(com.dalneTor.domain.model.response.InsuranceProvider provider) {}
    default void onOfferDetailDeclined(com.dalneTor.domain.model.response.OfferDetail offerDetail) {}
    default void onPlanPurchased(com.dalneTor.domain.model.response.InsurancePlan plan) {}
    /**
     * The parameter type differs from showPayment(PaymentRequestModel); the two are unrelated
     * methods.
     */
    default void onPaymentRequested(app.payment.model.PaymentRequest paymentRequest) {}
    default void onDocumentsLoaded(java.util.ArrayList list) {}
    default void onPaymentSelected(com.dalneTor.domain.model.response.InsurancePayment payment) {}
    /**
     * Same (position, quote) order as onInsuranceQuoteClicked. These are separate methods reached
     * only by name.
     */
    default void onQuoteSelected(int position, com.dalneTor.domain.model.response.InsuranceQuote2 quote) {}
    default void showProgress(boolean show) {}
    default void reload() {}
    default void onSplitRequestResult(boolean success, app.payment.model.SplitRequestModel model) {}
    default void showInvoice(com.dalneTor.domain.model.response.TransferRequest2 data) {}
    default void showInfo(String message) {}
    default void showErrorMessage(String message) {}
    default void showCartItem() {}
    default void showPropertyAt(com.dalneTor.domain.model.response.HomeInsuranceProperty property, int position) {}
    /**
     * showCoupons has four overloads (Coupon, SavingOption, AccountDetails2 and ContentView's
     * PushMessage). showCouponsDetail takes a PushMessage under its own name.
     */
    default void showCoupons(com.dalneTor.domain.model.response.SavingOption coupons) {}
    /**
     * setSelection, setSelectedIndex, setSelectedPosition and ContentView's setSelected each take
     * one int, and none forwards to another.
     */
    default void setSelection(int position) {}
    /**
     * showFilter() and this TransferRequest2 form sit beside ContentView's showFilter(BillType).
     * showFilterOption and showFilterDetail also take a BillType but are reached only by their own
     * names.
     */
    default void showFilter(com.dalneTor.domain.model.response.TransferRequest2 filter) {}
    default void showInvoiceItem(com.dalneTor.domain.model.response.TransferRequest2 item) {}
    default void onResumeSetup() {}
    default void showLoading(boolean show) {}
    /**
     * setItems, updateList, onListUpdated and onListReceived all take one List, and none of them
     * forwards to another.
     */
    default void setItems(java.util.List items) {}
    /**
     * ContentView's showAddress takes a BillerInfo2. A CityInfo argument comes here.
     */
    default void showAddress(com.dalneTor.domain.model.response.CityInfo address) {}
    default void showCoupons(com.dalneTor.domain.model.response.AccountDetails2 coupons) {}
    default void onEvent() {}
    /**
     * Any single argument, null included, comes here; showContent() with no argument goes to the
     * other form.
     */
    default void showContent(Object data) {}
    default void showVoucherDetail(com.dalneTor.domain.model.response.InsuranceQuote2 data) {}
    default void showNoticeDetail(com.dalneTor.domain.model.response.AppFeature data) {}
    /**
     * showGoal(TransferRequest2) above is the other overload, and showGoalDetail takes the same
     * SavingsGoal type under its own name.
     */
    default void showGoal(com.dalneTor.domain.model.response.SavingsGoal data) {}
    default void showPlaceholder() {}
    default void showGoalDetail(com.dalneTor.domain.model.response.SavingsGoal data) {}
    default void showClip(com.dalneTor.domain.model.response.MoneyRequest request) {}
    default void updateList(java.util.List list) {}
    default void showStatement(com.dalneTor.domain.model.response.StatementItem item) {}
    default void showCharge(com.dalneTor.domain.model.response.ServiceCharge charge) {}
    /**
     * refresh, reload, onReload, onRefresh, refreshList, refreshView and onReloadRequested take no
     * arguments and are separate methods. A screen that reacts to a reload has to override the one
     * its caller names.
     */
    default void refresh() {}
}
