/*
 * Holds the bill types handed to the biller screen and the customer's billers from the service. It
 * builds the map from each type to the billers whose bill type id matches.
 */
package app.biller;

import app.photopicker.BaseViewModel;

import api.callbacks.BillersService;

import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.BillType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BillersViewModel extends BaseViewModel {
   public BillType selectedBillPaymentType;
   public ArrayList<BillType> billPaymentTypes;
   public List<BillAccount> billers;
   public final BillersService billersService;

    public BillersViewModel(BillersService billersService) {
        this.billersService = billersService;
    }

    /**
     * Gives every bill type a key, even when no biller matches, and drops billers whose id matches
     * no type. Example: types A(id 1) and B(id 2) with billers x(1), y(1) and z(3) give {A:[x,y],
     * B:[]}. Returns an empty map when billPaymentTypes is null or empty.
     */
    public HashMap<BillType, List<BillAccount>> groupBillersByType(){
        HashMap<BillType, List<BillAccount>> map = new HashMap<>();
        if(billPaymentTypes != null && !billPaymentTypes.isEmpty()) {
            for (int i = 0; i < billPaymentTypes.size(); i++) {
                List<BillAccount> billers = new ArrayList<>();
                BillType item = billPaymentTypes.get(i);
                map.put(item, billers);
                if (this.billers != null && !this.billers.isEmpty()) {

                    for (int j = 0; j < this.billers.size(); j++) {
                        BillAccount account = this.billers.get(j);

                        // Uses the type's id as the receiver, so a bill type with a null id throws
                        // here; each type rescans the whole biller list.
                        if (item.getBillTypeId().equals(account.getBillTypeId())) {
                            // The key was put just above, so containsKey is true and the add
                            // always runs.
                            if (map.containsKey(item)) map.get(item).add(account);
                        }
                    }
                }
            }
        }
        return map;
    }
}
