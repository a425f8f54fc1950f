/*
 * Looks up data-binding classes for this module's layouts. A static table turns each layout
 * resource id into a small index from 1 to 47. getDataBinder switches on that index, checks the
 * root view's tag and builds the matching binding class. getLayoutId goes the other way, from a
 * tag string back to a registered resource id, and convertBrIdToString turns a BR field value into
 * its field name by reflection. collectDependencies lists the mappers of other modules, which
 * cover layouts this table does not hold. The static initializer fills the table before any method
 * can read it, and every lookup treats index 0 as "not this module's layout".
 */
package com.melbevio.pop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding3.AccountActionBinding;
import app.databinding3.AccountDetailBinding;
import app.databinding3.AccountItemBinding;
import app.databinding3.AccountListBinding;
import app.databinding3.AmountDetailsBinding;
import app.databinding3.AnswerBinding;
import app.databinding3.BankListBinding;
import app.databinding3.BranchesMapBindingImpl;
import app.databinding3.ConfirmTransferBinding;
import app.databinding3.ContactFormBindingImpl;
import app.databinding3.CustomerItemBindingImpl;
import app.databinding3.FragmentDashboardMainBinding;
import app.databinding3.DeregisterFragmentBindingImpl;
import app.databinding3.DocumentUploadBinding;
import app.databinding3.FeedbackBinding;
import app.databinding3.HelpCategoryBinding;
import app.databinding3.ItemBinding;
import app.databinding3.LanguageBinding;
import app.databinding3.LanguageButtonBinding;
import app.databinding3.LanguageSelectBinding;
import app.databinding3.MessageBinding;
import app.databinding3.NotificationListBinding;
import app.databinding3.OperatorSelectBinding;
import app.databinding3.PaymentConfirmBinding;
import app.databinding3.PinChangeBinding;
import app.databinding3.PlanListBinding;
import app.databinding3.PlansBinding;
import app.databinding3.FragmentProfileBinding;
import app.databinding3.ProfileItemBinding;
import app.databinding3.ProfileKycBinding;
import app.databinding3.QrCodeScreenBinding;
import app.databinding3.RechargeFormBinding;
import app.databinding3.RecyclerViewBinding;
import app.databinding3.ReferralFragmentBindingImpl;
import app.databinding3.RewardsBindingImpl;
import app.databinding3.ScratchCardItemBindingImpl;
import app.databinding3.SelfTransferBinding;
import app.databinding3.SplashErrorBinding;
import app.databinding3.SummaryRowBinding;
import app.databinding3.SupportItemBinding;
import app.databinding3.TransactionDetailBinding;
import app.databinding3.TransactionHistoryBinding;
import app.databinding3.TransactionItemBindingImpl;
import app.databinding3.TransactionsBindingImpl;
import app.databinding3.TransferAmountBinding;
import app.databinding3.TransferConfirmBinding;
import app.databinding3.TransferDetailBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The indexes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
     * must stay free to mean "unknown layout". Each value must be unique and must have both a put
     * in the static block and a case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYSPLASH = 1;
    private static final int LAYOUT_ADAPTERBANKACCOUNTS = 2;
    private static final int LAYOUT_ADAPTERBRANCHATM = 3;
    private static final int LAYOUT_ADAPTERHELPCATEGORY = 4;
    private static final int LAYOUT_ADAPTERHELPQUESTION = 5;
    private static final int LAYOUT_ADAPTERLANGUAGESETTING = 6;
    private static final int LAYOUT_ADAPTERNOTIFICATION = 7;
    private static final int LAYOUT_ADAPTEROPERATOR = 8;
    private static final int LAYOUT_ADAPTERRECHARGEPLAN = 9;
    private static final int LAYOUT_ADAPTERREWARDS = 10;
    private static final int LAYOUT_ADAPTERSELECTDEREGISRATIONOPTIONS = 11;
    private static final int LAYOUT_ADAPTERTRANSACTIONHISTORY = 12;
    private static final int LAYOUT_BANKACCOUNTSFRAGMENT = 13;
    private static final int LAYOUT_FRAGMENTBRANCHESATMS = 14;
    private static final int LAYOUT_FRAGMENTCHANGEPIN = 15;
    private static final int LAYOUT_FRAGMENTCHOOSEACCOUNTBOTTOMSHEET = 16;
    private static final int LAYOUT_FRAGMENTCHOOSEOPERATORBOTTOMSHEET = 17;
    private static final int LAYOUT_FRAGMENTCHOOSEPLANBOTTOMSHEET = 18;
    private static final int LAYOUT_FRAGMENTCONFIRMRECHARGEDETAILS = 19;
    private static final int LAYOUT_FRAGMENTCONFIRMSELFTRANSFER = 20;
    private static final int LAYOUT_FRAGMENTCONFIRMTAXPAYMENT = 21;
    private static final int LAYOUT_FRAGMENTDAILOGFEEDBACK = 22;
    private static final int LAYOUT_FRAGMENTDASHBOARDMAIN = 23;
    private static final int LAYOUT_FRAGMENTDEREGISTRATIONDIALOG = 24;
    private static final int LAYOUT_FRAGMENTFAVOURITES = 25;
    private static final int LAYOUT_FRAGMENTFAVOURITESDETAIL = 26;
    private static final int LAYOUT_FRAGMENTGETINTOUCH = 27;
    private static final int LAYOUT_FRAGMENTHELP = 28;
    private static final int LAYOUT_FRAGMENTHELPDETAIL = 29;
    private static final int LAYOUT_FRAGMENTLANGUAGESETTING = 30;
    private static final int LAYOUT_FRAGMENTLANGUAGESETTINGINTRO = 31;
    private static final int LAYOUT_FRAGMENTMYQR = 32;
    private static final int LAYOUT_FRAGMENTNOTIFICATION = 33;
    private static final int LAYOUT_FRAGMENTPLANPAGE = 34;
    private static final int LAYOUT_FRAGMENTPROFILE = 35;
    private static final int LAYOUT_FRAGMENTRECHARGE = 36;
    private static final int LAYOUT_FRAGMENTREFERRAL = 37;
    private static final int LAYOUT_FRAGMENTREWARDS = 38;
    private static final int LAYOUT_FRAGMENTSELFTRANSFER = 39;
    private static final int LAYOUT_FRAGMENTTAXPAYMENT = 40;
    private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 41;
    private static final int LAYOUT_FRAGMENTUPDATEKYC = 42;
    private static final int LAYOUT_INCLUDEACCOUNT = 43;
    private static final int LAYOUT_ITEMCENTRALMENUIMPLINK = 44;
    private static final int LAYOUT_ITEMPROFILEOPTIONS = 45;
    private static final int LAYOUT_POPUPDEREGISTER = 46;
    /**
     * 47 is the highest index and equals the count of constants, which is also the initial
     * capacity given to layoutIds.
     */
    private static final int LAYOUT_POPUPDEREGISTERSUCCESSFUL = 47;

    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(47);

    static {
        // Each put ties an R.layout id to its index. To add a layout, add a constant, a put here
        // and a case in the switch. Without the put, getDataBinder and getLayoutId both treat the
        // layout as foreign even if a case exists for it.
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.adapter_bank_accounts, LAYOUT_ADAPTERBANKACCOUNTS);
        layoutIds.put(R.layout.adapter_branch_atm, LAYOUT_ADAPTERBRANCHATM);
        layoutIds.put(R.layout.adapter_help_category, LAYOUT_ADAPTERHELPCATEGORY);
        layoutIds.put(R.layout.adapter_help_question, LAYOUT_ADAPTERHELPQUESTION);
        layoutIds.put(R.layout.adapter_language_setting, LAYOUT_ADAPTERLANGUAGESETTING);
        layoutIds.put(R.layout.adapter_notification, LAYOUT_ADAPTERNOTIFICATION);
        layoutIds.put(R.layout.adapter_operator, LAYOUT_ADAPTEROPERATOR);
        layoutIds.put(R.layout.adapter_recharge_plan, LAYOUT_ADAPTERRECHARGEPLAN);
        layoutIds.put(R.layout.adapter_rewards, LAYOUT_ADAPTERREWARDS);
        layoutIds.put(R.layout.adapter_select_deregisration_options, LAYOUT_ADAPTERSELECTDEREGISRATIONOPTIONS);
        layoutIds.put(R.layout.adapter_transaction_history, LAYOUT_ADAPTERTRANSACTIONHISTORY);
        layoutIds.put(R.layout.bank_accounts_fragment, LAYOUT_BANKACCOUNTSFRAGMENT);
        layoutIds.put(R.layout.fragment_branches_atms, LAYOUT_FRAGMENTBRANCHESATMS);
        layoutIds.put(R.layout.fragment_change_pin, LAYOUT_FRAGMENTCHANGEPIN);
        layoutIds.put(R.layout.fragment_choose_account_bottomsheet, LAYOUT_FRAGMENTCHOOSEACCOUNTBOTTOMSHEET);
        layoutIds.put(R.layout.fragment_choose_operator_bottomsheet, LAYOUT_FRAGMENTCHOOSEOPERATORBOTTOMSHEET);
        layoutIds.put(R.layout.fragment_choose_plan_bottomsheet, LAYOUT_FRAGMENTCHOOSEPLANBOTTOMSHEET);
        layoutIds.put(R.layout.fragment_confirm_recharge_details, LAYOUT_FRAGMENTCONFIRMRECHARGEDETAILS);
        layoutIds.put(R.layout.fragment_confirm_self_transfer, LAYOUT_FRAGMENTCONFIRMSELFTRANSFER);
        layoutIds.put(R.layout.fragment_confirm_tax_payment, LAYOUT_FRAGMENTCONFIRMTAXPAYMENT);
        layoutIds.put(R.layout.fragment_dailog_feedback, LAYOUT_FRAGMENTDAILOGFEEDBACK);
        layoutIds.put(R.layout.fragment_dashboard_main, LAYOUT_FRAGMENTDASHBOARDMAIN);
        layoutIds.put(R.layout.fragment_de_registration_dialog, LAYOUT_FRAGMENTDEREGISTRATIONDIALOG);
        layoutIds.put(R.layout.fragment_favourites, LAYOUT_FRAGMENTFAVOURITES);
        layoutIds.put(R.layout.fragment_favourites_detail, LAYOUT_FRAGMENTFAVOURITESDETAIL);
        layoutIds.put(R.layout.fragment_get_in_touch, LAYOUT_FRAGMENTGETINTOUCH);
        layoutIds.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
        layoutIds.put(R.layout.fragment_help_detail, LAYOUT_FRAGMENTHELPDETAIL);
        layoutIds.put(R.layout.fragment_language_setting, LAYOUT_FRAGMENTLANGUAGESETTING);
        layoutIds.put(R.layout.fragment_language_setting_intro, LAYOUT_FRAGMENTLANGUAGESETTINGINTRO);
        layoutIds.put(R.layout.fragment_my_qr, LAYOUT_FRAGMENTMYQR);
        layoutIds.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        layoutIds.put(R.layout.fragment_plan_page, LAYOUT_FRAGMENTPLANPAGE);
        layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        layoutIds.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
        layoutIds.put(R.layout.fragment_referral, LAYOUT_FRAGMENTREFERRAL);
        layoutIds.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
        layoutIds.put(R.layout.fragment_self_transfer, LAYOUT_FRAGMENTSELFTRANSFER);
        layoutIds.put(R.layout.fragment_tax_payment, LAYOUT_FRAGMENTTAXPAYMENT);
        layoutIds.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
        layoutIds.put(R.layout.fragment_update_kyc, LAYOUT_FRAGMENTUPDATEKYC);
        layoutIds.put(R.layout.include_account, LAYOUT_INCLUDEACCOUNT);
        layoutIds.put(R.layout.item_central_menu_imp_link, LAYOUT_ITEMCENTRALMENUIMPLINK);
        layoutIds.put(R.layout.item_profile_options, LAYOUT_ITEMPROFILEOPTIONS);
        layoutIds.put(R.layout.popup_deregister, LAYOUT_POPUPDEREGISTER);
        layoutIds.put(R.layout.popup_deregister_successful, LAYOUT_POPUPDEREGISTERSUCCESSFUL);
    }

    /**
     * Returns one fresh mapper per dependent module, 13 in all: the androidx base-adapters mapper
     * first, then twelve module mappers. The data-binding library can consult these for layout ids
     * that this class answers with null or 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 13 equals the number of add calls below, so the list never grows. Change
        // both together when a module is added or removed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalneTor.DataBinderMapperImpl());
        result.add(new com.torlaLio.DataBinderMapperImpl());
        result.add(new com.example.billpayment.DataBinderMapperImpl());
        result.add(new com.github.islamkhsh.DataBinderMapperImpl());
        result.add(new com.bradavik.DataBinderMapperImpl());
        result.add(new com.valnonix.DataBinderMapperImpl());
        result.add(new com.lanroBex.DataBinderMapperImpl());
        result.add(new com.galravex.DataBinderMapperImpl());
        result.add(new com.elvaVel.DataBinderMapperImpl());
        result.add(new com.rentaNor.DataBinderMapperImpl());
        result.add(new com.utilities.DataBinderMapperImpl());
        result.add(new com.winjit.splitandpay.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a layout resource id into a binding for one root view in three steps. The id is mapped
     * to an index, the view's tag is required to be non-null, and the switch checks the tag
     * against the string expected for that layout. For example, R.layout.fragment_help maps to 28,
     * and a view tagged "layout/fragment_help_0" yields a HelpCategoryBinding. The same view
     * tagged "layout/fragment_help_1" throws IllegalArgumentException. An id not in layoutIds
     * returns null without touching the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an unregistered id, SparseIntArray.get returns 0, which skips the whole block below.
        int id = layoutIds.get(layoutId);
        if(id > 0) {
            // The tag is read only after the layout is known to belong here, so a view from
            // another module's layout with no tag gets null instead of an exception.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each index from 1 to 47 has exactly one case, and each case ends in return or throw,
            // so no case falls through into the next. The expected tag is always "layout/", then
            // the layout file name, then "_0", which is the shape getLayoutId parses back.
            switch(id) {
                // Index 1, from R.layout.activity_splash, yields the SplashErrorBinding class.
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new SplashErrorBinding(bindingComponent, view);
                    }
                    // equals is called on the string literal, so a tag of any type, String or not,
                    // is compared without a cast. Any tag other than the exact string ends here
                    // with the received value in the message.
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                // Index 2. The binding class chosen per case need not share the layout's name; the
                // case label alone decides which constructor runs.
                case  LAYOUT_ADAPTERBANKACCOUNTS: {
                    if("layout/adapter_bank_accounts_0".equals(tag)) {
                        return new AccountActionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_bank_accounts is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERBRANCHATM: {
                    if("layout/adapter_branch_atm_0".equals(tag)) {
                        return new TransferDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_branch_atm is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERHELPCATEGORY: {
                    if("layout/adapter_help_category_0".equals(tag)) {
                        return new PlanListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_help_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERHELPQUESTION: {
                    if("layout/adapter_help_question_0".equals(tag)) {
                        return new SupportItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_help_question is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERLANGUAGESETTING: {
                    if("layout/adapter_language_setting_0".equals(tag)) {
                        return new LanguageButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_language_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERNOTIFICATION: {
                    if("layout/adapter_notification_0".equals(tag)) {
                        return new ItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTEROPERATOR: {
                    if("layout/adapter_operator_0".equals(tag)) {
                        return new ProfileItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_operator is invalid. Received: " + tag);
                }
                // Worked case: R.layout.adapter_recharge_plan was put with index 9, so it lands
                // here. An AmountDetailsBinding is built only when the tag reads
                // "layout/adapter_recharge_plan_0".
                case  LAYOUT_ADAPTERRECHARGEPLAN: {
                    if("layout/adapter_recharge_plan_0".equals(tag)) {
                        return new AmountDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_recharge_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERREWARDS: {
                    if("layout/adapter_rewards_0".equals(tag)) {
                        return new ScratchCardItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_rewards is invalid. Received: " + tag);
                }
                // The tag string repeats the layout name exactly as it is spelled in R.layout, so
                // the two must change together if the file is renamed.
                case  LAYOUT_ADAPTERSELECTDEREGISRATIONOPTIONS: {
                    if("layout/adapter_select_deregisration_options_0".equals(tag)) {
                        return new CustomerItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_select_deregisration_options is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERTRANSACTIONHISTORY: {
                    if("layout/adapter_transaction_history_0".equals(tag)) {
                        return new TransactionItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_transaction_history is invalid. Received: " + tag);
                }
                // Index 13, the only layout here whose name starts with neither "adapter",
                // "fragment", "include", "item", "popup" nor "activity". Its tag still follows the
                // same "layout/name_0" rule.
                case  LAYOUT_BANKACCOUNTSFRAGMENT: {
                    if("layout/bank_accounts_fragment_0".equals(tag)) {
                        return new BankListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bank_accounts_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBRANCHESATMS: {
                    if("layout/fragment_branches_atms_0".equals(tag)) {
                        return new BranchesMapBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_branches_atms is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHANGEPIN: {
                    if("layout/fragment_change_pin_0".equals(tag)) {
                        return new PinChangeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_pin is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHOOSEACCOUNTBOTTOMSHEET: {
                    if("layout/fragment_choose_account_bottomsheet_0".equals(tag)) {
                        return new AccountListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_account_bottomsheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHOOSEOPERATORBOTTOMSHEET: {
                    if("layout/fragment_choose_operator_bottomsheet_0".equals(tag)) {
                        return new OperatorSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_operator_bottomsheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHOOSEPLANBOTTOMSHEET: {
                    if("layout/fragment_choose_plan_bottomsheet_0".equals(tag)) {
                        return new PlansBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_plan_bottomsheet is invalid. Received: " + tag);
                }
                // Index 19 for R.layout.fragment_confirm_recharge_details builds a
                // PaymentConfirmBinding.
                case  LAYOUT_FRAGMENTCONFIRMRECHARGEDETAILS: {
                    if("layout/fragment_confirm_recharge_details_0".equals(tag)) {
                        return new PaymentConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_recharge_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMSELFTRANSFER: {
                    if("layout/fragment_confirm_self_transfer_0".equals(tag)) {
                        return new ConfirmTransferBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_self_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMTAXPAYMENT: {
                    if("layout/fragment_confirm_tax_payment_0".equals(tag)) {
                        return new TransferConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_tax_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDAILOGFEEDBACK: {
                    if("layout/fragment_dailog_feedback_0".equals(tag)) {
                        return new FeedbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dailog_feedback is invalid. Received: " + tag);
                }
                // The constructors receive the same bindingComponent and root view that were
                // passed in, unchanged.
                case  LAYOUT_FRAGMENTDASHBOARDMAIN: {
                    if("layout/fragment_dashboard_main_0".equals(tag)) {
                        return new FragmentDashboardMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEREGISTRATIONDIALOG: {
                    if("layout/fragment_de_registration_dialog_0".equals(tag)) {
                        return new DeregisterFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_de_registration_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAVOURITES: {
                    if("layout/fragment_favourites_0".equals(tag)) {
                        return new TransactionsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favourites is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAVOURITESDETAIL: {
                    if("layout/fragment_favourites_detail_0".equals(tag)) {
                        return new TransactionDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favourites_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGETINTOUCH: {
                    if("layout/fragment_get_in_touch_0".equals(tag)) {
                        return new ContactFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_get_in_touch is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHELP: {
                    if("layout/fragment_help_0".equals(tag)) {
                        return new HelpCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHELPDETAIL: {
                    if("layout/fragment_help_detail_0".equals(tag)) {
                        return new AnswerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_help_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANGUAGESETTING: {
                    if("layout/fragment_language_setting_0".equals(tag)) {
                        return new LanguageSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANGUAGESETTINGINTRO: {
                    if("layout/fragment_language_setting_intro_0".equals(tag)) {
                        return new LanguageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language_setting_intro is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYQR: {
                    if("layout/fragment_my_qr_0".equals(tag)) {
                        return new QrCodeScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_qr is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATION: {
                    if("layout/fragment_notification_0".equals(tag)) {
                        return new NotificationListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPLANPAGE: {
                    if("layout/fragment_plan_page_0".equals(tag)) {
                        return new RecyclerViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_plan_page is invalid. Received: " + tag);
                }
                // Index 35. A view whose tag names a different layout throws here even if that
                // other layout is registered, because the case is fixed by layoutId and not by the
                // tag.
                case  LAYOUT_FRAGMENTPROFILE: {
                    if("layout/fragment_profile_0".equals(tag)) {
                        return new FragmentProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECHARGE: {
                    if("layout/fragment_recharge_0".equals(tag)) {
                        return new RechargeFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREFERRAL: {
                    if("layout/fragment_referral_0".equals(tag)) {
                        return new ReferralFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREWARDS: {
                    if("layout/fragment_rewards_0".equals(tag)) {
                        return new RewardsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELFTRANSFER: {
                    if("layout/fragment_self_transfer_0".equals(tag)) {
                        return new SelfTransferBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_self_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXPAYMENT: {
                    if("layout/fragment_tax_payment_0".equals(tag)) {
                        return new TransferAmountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tax_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
                    if("layout/fragment_transaction_history_0".equals(tag)) {
                        return new TransactionHistoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUPDATEKYC: {
                    if("layout/fragment_update_kyc_0".equals(tag)) {
                        return new DocumentUploadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_update_kyc is invalid. Received: " + tag);
                }
                // Index 43 for R.layout.include_account builds an AccountDetailBinding when the
                // root tag is "layout/include_account_0".
                case  LAYOUT_INCLUDEACCOUNT: {
                    if("layout/include_account_0".equals(tag)) {
                        return new AccountDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCENTRALMENUIMPLINK: {
                    if("layout/item_central_menu_imp_link_0".equals(tag)) {
                        return new AccountItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_central_menu_imp_link is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROFILEOPTIONS: {
                    if("layout/item_profile_options_0".equals(tag)) {
                        return new ProfileKycBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_options is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPDEREGISTER: {
                    if("layout/popup_deregister_0".equals(tag)) {
                        return new MessageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_deregister is invalid. Received: " + tag);
                }
                // Index 47, the last case and the highest value stored in layoutIds.
                case  LAYOUT_POPUPDEREGISTERSUCCESSFUL: {
                    if("layout/popup_deregister_successful_0".equals(tag)) {
                        return new SummaryRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_deregister_successful is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id is not registered (index 0) or no case matches the index.
        // Callers read null as "this mapper cannot bind the layout".
        return null;
    }

    /**
     * The multi-root variant takes an array of views for one layout id. It builds no binding for
     * any layout: after its checks it returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if(id > 0) {
            // Only the first view's tag is checked. A null tag on a registered layout throws the
            // same RuntimeException as the single-view method.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unregistered ids and for registered ids whose first view has a non-null tag.
        return null;
    }

    /**
     * The layout id for a root tag such as "layout/toolbar_0", or 0 when no layout of this module
     * carries that tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects null, tags without the "_0" suffix and tags without a '/'. Because the tag ends
        // in "_0", a '/' cannot be among the last two characters, so the substring start below
        // never passes its end.
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // Cuts the name between the first '/' and the "_0" suffix and reads the static int
            // field of that name from R.layout. For "layout/fragment_help_0", '/' is at index 6
            // and the length is 22, so substring(7, 20) gives "fragment_help". An unknown name
            // throws NoSuchFieldException, which is caught below.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // A name that exists in R.layout but was never put into layoutIds returns 0, so only
            // this module's bound layouts are reported.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException and IllegalAccessException both extend
            // ReflectiveOperationException, so either one ends here with 0.
            return 0;
        }
    }

    /**
     * Scans every public field of BR and returns the name of the first field whose int value
     * equals id. If two fields share a value, the one getFields lists first wins, and Java does
     * not fix that order.
     */
    @Override
    public String convertBrIdToString(int id) {
        // Only the app module has a BR; the other modules' mappers answer null.
        for (java.lang.reflect.Field field : BR.class.getFields()) {
            try {
                if (field.getInt(null) == id) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An access failure stops the whole scan with null rather than moving on to the
                // remaining fields.
                return null;
            }
        }
        // No field holds the value, so null is returned.
        return null;
    }
}
