/*
 * Maps Android layout resource ids and root-view tags to data binding objects for the layouts
 * listed in LAYOUT_ID_CODES. getDataBinder turns a layout id into a small code through the static
 * map, switches on that code, checks the root view's tag string and builds the matching binding
 * class around the view. collectDependencies gives the framework further mappers for layouts
 * outside this map. getLayoutId runs the other way, from a tag back to a layout id, by reflection
 * on R.layout. Every lookup reads the shared static map, which is filled once when the class is
 * initialized and is not changed anywhere in this class.
 */
package com.galravex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddSavingGoalBindingImpl;
import app.databinding.AccountItemBinding;
import app.databinding.AdapterSelectQuestionBinding;
import app.databinding.AmountEntryBinding;
import app.databinding.CashOutBinding;
import app.databinding.CurrencyAmountBinding;
import app.databinding.EnterAmountBinding;
import app.databinding.ConfirmationDialogBinding;
import app.databinding.FormBinding;
import app.databinding.GoalTypeBinding;
import app.databinding.ItemRecentTransactionBinding;
import app.databinding.MessageBinding;
import app.databinding.PieChartBinding;
import app.databinding.RecentTransactionCardBinding;
import app.databinding.RuleBasedGoalBindingImpl;
import app.databinding.SavingEventsBinding;
import app.databinding.SavingGoalItemBinding;
import app.databinding.SavingInstructionBinding;
import app.databinding.SavingsDashboardBinding;
import app.databinding.SavingsFormBindingImpl;
import app.databinding.SavingsGoalBindingImpl;
import app.databinding.SavingsGoalCardBinding;
import app.databinding.SavingsGoalDetailBinding;
import app.databinding.SavingsGoalEntriesBindingImpl;
import app.databinding.SavingsGoalItemBinding;
import app.databinding.SavingsInfoBinding;
import app.databinding.SendMoneyBindingImpl;
import app.databinding.SendMoneySuccessBinding;
import app.databinding.SendMoneySuccessBindingImpl;
import app.databinding.SmartDepositBinding;
import app.databinding.FragmentConfirmSavingPaymentBinding;
import app.databinding.SmartGoalBinding;
import app.databinding.TravelGoalBinding;
import app.databinding.WithdrawAmountBinding;
import app.databinding.WithdrawalConfirmBindingImpl;

import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * For a layout outside its map, a lookup here returns null or 0 instead of failing, so the
 * framework can try the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal codes used by the binder switch below
  public static final SparseIntArray LAYOUT_ID_CODES = new SparseIntArray(35);

  static {
    // Codes run from 1 to 35 without gaps, and each must equal a case label in getDataBinder. 0 is
    // never used as a code because SparseIntArray.get returns 0 for an id that was never put, and
    // both callers read 0 as unknown.
    LAYOUT_ID_CODES.put(R.layout.adapter_legend_list, 1);
    LAYOUT_ID_CODES.put(R.layout.adapter_operator, 2);
    LAYOUT_ID_CODES.put(R.layout.adapter_recent_transactions, 3);
    LAYOUT_ID_CODES.put(R.layout.adapter_rule_based_transaction, 4);
    LAYOUT_ID_CODES.put(R.layout.adapter_rulebase_saving_options, 5);
    LAYOUT_ID_CODES.put(R.layout.adapter_rulebase_saving_question_options, 6);
    LAYOUT_ID_CODES.put(R.layout.adapter_select_question, 7);
    LAYOUT_ID_CODES.put(R.layout.adapter_travel_listed_goal, 8);
    LAYOUT_ID_CODES.put(R.layout.fragment_adhoc_payment, 9);
    LAYOUT_ID_CODES.put(R.layout.fragment_auto_save_createn_new_goal, 10);
    LAYOUT_ID_CODES.put(R.layout.fragment_cash_out_bottom_sheet, 11);
    LAYOUT_ID_CODES.put(R.layout.fragment_confirm_saving_payment, 12);
    LAYOUT_ID_CODES.put(R.layout.fragment_confirm_withdrawal, 13);
    LAYOUT_ID_CODES.put(R.layout.fragment_create_new_goal, 14);
    LAYOUT_ID_CODES.put(R.layout.fragment_existing_user_dashboard, 15);
    LAYOUT_ID_CODES.put(R.layout.fragment_fund_withdrawal, 16);
    LAYOUT_ID_CODES.put(R.layout.fragment_payment, 17);
    LAYOUT_ID_CODES.put(R.layout.fragment_personal_details_insurance, 18);
    LAYOUT_ID_CODES.put(R.layout.fragment_round_off, 19);
    LAYOUT_ID_CODES.put(R.layout.fragment_rule_based_dashboard, 20);
    LAYOUT_ID_CODES.put(R.layout.fragment_rule_based_instruction, 21);
    LAYOUT_ID_CODES.put(R.layout.fragment_rule_based_saving_payment_confirm_b_s, 22);
    LAYOUT_ID_CODES.put(R.layout.fragment_rule_based_saving_status, 23);
    LAYOUT_ID_CODES.put(R.layout.fragment_rule_based_transaction_list, 24);
    LAYOUT_ID_CODES.put(R.layout.fragment_save_money_dashboard, 25);
    LAYOUT_ID_CODES.put(R.layout.fragment_savings_status, 26);
    LAYOUT_ID_CODES.put(R.layout.fragment_smart_goal, 27);
    LAYOUT_ID_CODES.put(R.layout.fragment_smart_goal_instruction, 28);
    LAYOUT_ID_CODES.put(R.layout.fragment_smart_goal_list, 29);
    LAYOUT_ID_CODES.put(R.layout.fragment_static_create_new_goal, 30);
    LAYOUT_ID_CODES.put(R.layout.item_smart_goal_instruction, 31);
    LAYOUT_ID_CODES.put(R.layout.item_smart_goal_list, 32);
    LAYOUT_ID_CODES.put(R.layout.my_fragment_create_new_goal, 33);
    LAYOUT_ID_CODES.put(R.layout.pop_up_cash_out_withdraw, 34);
    // A new layout needs both a put here and a matching case in getDataBinder. With a put but no
    // case, the tag is checked for null, control falls out of the switch and null is returned.
    LAYOUT_ID_CODES.put(R.layout.popup_auto_save_withdrawal, 35);
  }

  /**
   * Returns fresh mapper instances on every call; the list is handed to the data binding
   * framework, which consults these mappers for layouts this class does not map.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The base adapters mapper from the data binding library comes first, followed by the mappers
    // of the other listed packages in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalneTor.DataBinderMapperImpl());
    result.add(new com.torlaLio.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    result.add(new com.lanroBex.DataBinderMapperImpl());
    result.add(new com.rentaNor.DataBinderMapperImpl());
    result.add(new com.utilities.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not in LAYOUT_ID_CODES.
   * For example, R.layout.fragment_payment gives code 17, the tag must then be exactly
   * "layout/fragment_payment_0", and a SendMoneyBindingImpl is built around view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id absent from the map yields 0, which skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = LAYOUT_ID_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the map, so roots of layouts handled by other mappers
      // need no tag to get past this method.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag is an error rather than a miss: a RuntimeException
      // is thrown instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals. A tag of another type, or with another
      // suffix such as "_1", fails the test and throws. No case falls through to the next.
      switch(localizedLayoutId) {
        // The class built for each layout is fixed by its case: code 1, with the tag
        // "layout/adapter_legend_list_0", yields AccountItemBinding.
        case  1: {
          if ("layout/adapter_legend_list_0".equals(tag)) {
            return new AccountItemBinding(bindingComponent, view);
          }
          // The message names the layout without the "layout/" prefix or the "_0" suffix and
          // appends the received tag through string concatenation, so any tag object prints by its
          // toString.
          throw new IllegalArgumentException("The tag for adapter_legend_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/adapter_operator_0".equals(tag)) {
            return new ItemRecentTransactionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_operator is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/adapter_recent_transactions_0".equals(tag)) {
            return new RecentTransactionCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recent_transactions is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/adapter_rule_based_transaction_0".equals(tag)) {
            return new CurrencyAmountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rule_based_transaction is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/adapter_rulebase_saving_options_0".equals(tag)) {
            return new RuleBasedGoalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rulebase_saving_options is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/adapter_rulebase_saving_question_options_0".equals(tag)) {
            return new SavingsInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rulebase_saving_question_options is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/adapter_select_question_0".equals(tag)) {
            return new AdapterSelectQuestionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_question is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/adapter_travel_listed_goal_0".equals(tag)) {
            return new SavingsGoalCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_travel_listed_goal is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_adhoc_payment_0".equals(tag)) {
            return new WithdrawAmountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adhoc_payment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_auto_save_createn_new_goal_0".equals(tag)) {
            return new AmountEntryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_save_createn_new_goal is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_cash_out_bottom_sheet_0".equals(tag)) {
            return new CashOutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_out_bottom_sheet is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_confirm_saving_payment_0".equals(tag)) {
            return new FragmentConfirmSavingPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_saving_payment is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_confirm_withdrawal_0".equals(tag)) {
            return new WithdrawalConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_withdrawal is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_create_new_goal_0".equals(tag)) {
            return new TravelGoalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_new_goal is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_existing_user_dashboard_0".equals(tag)) {
            return new PieChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_existing_user_dashboard is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_fund_withdrawal_0".equals(tag)) {
            return new AddSavingGoalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_withdrawal is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new SendMoneyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_personal_details_insurance_0".equals(tag)) {
            return new FormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_details_insurance is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_round_off_0".equals(tag)) {
            return new SavingsFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_round_off is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_rule_based_dashboard_0".equals(tag)) {
            return new SavingEventsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rule_based_dashboard is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_rule_based_instruction_0".equals(tag)) {
            return new SmartGoalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rule_based_instruction is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_rule_based_saving_payment_confirm_b_s_0".equals(tag)) {
            return new SmartDepositBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rule_based_saving_payment_confirm_b_s is invalid. Received: " + tag);
        }
        // Code 23 builds SendMoneySuccessBinding, while code 26 further down builds
        // SendMoneySuccessBindingImpl, so these two status layouts get different classes.
        case  23: {
          if ("layout/fragment_rule_based_saving_status_0".equals(tag)) {
            return new SendMoneySuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rule_based_saving_status is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_rule_based_transaction_list_0".equals(tag)) {
            return new SavingsDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rule_based_transaction_list is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_save_money_dashboard_0".equals(tag)) {
            return new GoalTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_money_dashboard is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_savings_status_0".equals(tag)) {
            return new SendMoneySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savings_status is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_smart_goal_0".equals(tag)) {
            return new SavingsGoalDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_goal is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_smart_goal_instruction_0".equals(tag)) {
            return new SavingsGoalItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_goal_instruction is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_smart_goal_list_0".equals(tag)) {
            return new SavingsGoalEntriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_goal_list is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_static_create_new_goal_0".equals(tag)) {
            return new SavingsGoalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static_create_new_goal is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_smart_goal_instruction_0".equals(tag)) {
            return new SavingInstructionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_goal_instruction is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_smart_goal_list_0".equals(tag)) {
            return new SavingGoalItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_goal_list is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/my_fragment_create_new_goal_0".equals(tag)) {
            return new EnterAmountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_fragment_create_new_goal is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/pop_up_cash_out_withdraw_0".equals(tag)) {
            return new ConfirmationDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_cash_out_withdraw is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/popup_auto_save_withdrawal_0".equals(tag)) {
            return new MessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_auto_save_withdrawal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unmapped layout id, since every case either returns or throws; null
    // tells the framework that this mapper has no binding for that layout.
    return null;
  }

  // No multi-root layouts in this module: only the tag of the first view is validated
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below cannot go out of bounds.
    if(views.length == 0) {
      return null;
    }
    // This is the same id-to-code lookup as in the single-view overload; 0 again means the layout
    // is not mapped here.
    int localizedLayoutId = LAYOUT_ID_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for mapped and
    // unmapped layouts alike.
    return null;
  }

    /**
     * The layout id for a root tag such as "layout/toolbar_0", or 0 when no layout of this module
     * carries that tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // These checks reject null tags, tags not ending in "_0" and tags without a slash,
        // returning 0 before any reflection. "toolbar_0", for instance, has no slash and gives 0.
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // The field name is the text between the first slash and the two-character suffix.
            // "layout/fragment_payment_0" gives "fragment_payment", whose static int field on
            // R.layout is read with getInt(null) because no instance is needed.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // An R.layout field that exists is still refused unless its id is a key in
            // LAYOUT_ID_CODES, so layouts of other mappers yield 0 here.
            return LAYOUT_ID_CODES.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no matching field, such as the empty name from "layout/_0", raises
            // NoSuchFieldException, a ReflectiveOperationException, and maps to 0 like the other
            // misses.
            return 0;
        }
    }

    /**
     * Returns null for every id, since this class keeps no table from ids to names.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
