/*
 * Resolves layout resource ids to the generated data-binding classes for the split-and-pay
 * layouts. A static table maps each of 23 layout ids to a local index from 1 to 23. getDataBinder
 * looks the id up, checks the root view's tag, and builds the matching binding class from
 * app.binding2. getLayoutId works the other way, turning a tag back into a layout id by reflection
 * on R.layout. collectDependencies names the other mappers that the binding runtime consults for
 * layouts missing from this table.
 */
package com.winjit.splitandpay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the split-and-pay module's layouts (the bindings in app.binding2) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity of 23 matches the number of entries put below. Every local index must be above
     * 0, because SparseIntArray.get returns 0 for a missing key and 0 therefore means the layout
     * is not in this table.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contact_list, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pay_to_contact, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_split, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_split_success, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_pay_money_bottomsheet, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_mobile_number_bottomsheet, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_request_success, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_money_request, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_money_request_bottomsheet, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_money, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_money, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_and_pay, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_details, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_request_contact, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_contact, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_contact, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_money, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_split_confirm_customers, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_split_details_members, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_split_pay, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_split_success_members, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_contact_to_split, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_contact_to_split_bottomsheet, 23);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id outside the table gives 0, and returning null then leaves that layout to
        // another mapper rather than failing here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is how the code confirms that the view came from the expected binding layout. A
        // view with no tag cannot be checked, so it is rejected outright.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the exact tag for its own layout. A different tag skips the
        // return, breaks out, and reaches the exception below. The binding class is paired here by
        // hand rather than derived from the layout name. For example, item_recent_contact yields
        // StatusMessageBinding.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/adapter_contact_list_0".equals(tag)) {
                    return new app.binding2.SplitContactItemBinding(bindingComponent, view);
                }
                break;
            case 2:
                if ("layout/adapter_pay_to_contact_0".equals(tag)) {
                    return new app.binding2.NewRequestMemberBinding(bindingComponent, view);
                }
                break;
            case 3:
                if ("layout/fragment_add_new_split_0".equals(tag)) {
                    return new app.binding2.SplitConfirmBinding(bindingComponent, view);
                }
                break;
            case 4:
                if ("layout/fragment_add_split_success_0".equals(tag)) {
                    return new app.binding2.AddSplitSuccessBinding(bindingComponent, view);
                }
                break;
            case 5:
                if ("layout/fragment_confirm_pay_money_bottomsheet_0".equals(tag)) {
                    return new app.binding2.PayMoneyConfirmBinding(bindingComponent, view);
                }
                break;
            case 6:
                if ("layout/fragment_enter_mobile_number_bottomsheet_0".equals(tag)) {
                    return new app.binding2.RequestMoneyBottomSheetBinding(bindingComponent, view);
                }
                break;
            case 7:
                if ("layout/fragment_money_request_success_0".equals(tag)) {
                    return new app.binding2.MoneyRequestSuccessBinding(bindingComponent, view);
                }
                break;
            case 8:
                if ("layout/fragment_new_money_request_0".equals(tag)) {
                    return new app.binding2.ContactSearchBinding(bindingComponent, view);
                }
                break;
            case 9:
                if ("layout/fragment_new_money_request_bottomsheet_0".equals(tag)) {
                    return new app.binding2.FragmentNewMoneyRequestBottomsheetBinding(bindingComponent, view);
                }
                break;
            case 10:
                if ("layout/fragment_pay_money_0".equals(tag)) {
                    return new app.binding2.SendMoneyBinding(bindingComponent, view);
                }
                break;
            case 11:
                if ("layout/fragment_request_money_0".equals(tag)) {
                    return new app.binding2.FragmentRequestMoneyBinding(bindingComponent, view);
                }
                break;
            case 12:
                if ("layout/fragment_split_and_pay_0".equals(tag)) {
                    return new app.binding2.SplitEventsBinding(bindingComponent, view);
                }
                break;
            case 13:
                if ("layout/fragment_split_details_0".equals(tag)) {
                    return new app.binding2.SplitDetailsBinding(bindingComponent, view);
                }
                break;
            case 14:
                if ("layout/item_new_request_contact_0".equals(tag)) {
                    return new app.binding2.ItemNewRequestContactBinding(bindingComponent, view);
                }
                break;
            case 15:
                if ("layout/item_phone_contact_0".equals(tag)) {
                    return new app.binding2.SplitContactSelectBinding(bindingComponent, view);
                }
                break;
            case 16:
                if ("layout/item_recent_contact_0".equals(tag)) {
                    return new app.binding2.StatusMessageBinding(bindingComponent, view);
                }
                break;
            case 17:
                if ("layout/item_request_money_0".equals(tag)) {
                    return new app.binding2.RequestMoneyBinding(bindingComponent, view);
                }
                break;
            case 18:
                if ("layout/item_split_confirm_customers_0".equals(tag)) {
                    return new app.binding2.ItemSplitConfirmCustomersBinding(bindingComponent, view);
                }
                break;
            case 19:
                if ("layout/item_split_details_members_0".equals(tag)) {
                    return new app.binding2.SplitPayRequestBinding(bindingComponent, view);
                }
                break;
            case 20:
                if ("layout/item_split_pay_0".equals(tag)) {
                    return new app.binding2.SplitEventItemBinding(bindingComponent, view);
                }
                break;
            case 21:
                if ("layout/item_split_success_members_0".equals(tag)) {
                    return new app.binding2.RequestDetailBinding(bindingComponent, view);
                }
                break;
            case 22:
                if ("layout/fragment_select_contact_to_split_0".equals(tag)) {
                    return new app.binding2.SelectContactToSplitBinding(bindingComponent, view);
                }
                break;
            case 23:
                if ("layout/fragment_select_contact_to_split_bottomsheet_0".equals(tag)) {
                    return new app.binding2.SelectContactSplitBottomsheetBinding(bindingComponent, view);
                }
                break;
        }
        // Reached only when the layout id is in the table but the view's tag did not match. The
        // message names the layout's resource entry and the tag that was received.
        throw new IllegalArgumentException("The tag for layout " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-view form returns null for every layout. A layout with several root views
        // therefore gets no binding from this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A tag must contain a slash and end in _0 before any reflection is tried. A null,
        // slashless or differently suffixed tag gives 0 at once.
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // The name runs from after the first slash up to the final two characters. For
            // example, "layout/item_split_pay_0" gives "item_split_pay". Its R.layout field value
            // is the layout id, and the table lists that id under index 20.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // R.layout holds every layout in the app, so a field that exists but is not in this
            // table still gives 0.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every id, so this mapper supplies no names for bindable property ids.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added: the base-adapters mapper from the
        // data-binding library and the com.utilities mapper. The runtime asks them about layouts
        // this table does not hold.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.utilities.DataBinderMapperImpl());
        return result;
    }
}
