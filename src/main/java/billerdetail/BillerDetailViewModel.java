package billerdetail;

import androidx.lifecycle.ViewModel;

import com.dalneTor.domain.model.response.BillAccount;

/**
 * State of the biller detail screen: the biller account chosen in the biller lists.
 */
public final class BillerDetailViewModel extends ViewModel {
    public BillAccount selectedBiller;
}
