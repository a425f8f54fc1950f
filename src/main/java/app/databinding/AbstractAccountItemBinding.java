/*
 * Holds the views of one account row, the row layout and its name text, plus the account item and
 * click callback that a concrete binding fills in. The constructor passes zero to ViewDataBinding
 * as the count of observed fields, so nothing is watched for change.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;

public
abstract class AbstractAccountItemBinding extends ViewDataBinding {
    // views
    public final RelativeLayout accountRow;
    public final TextView accountName;
    // variables
    public WithdrawalReasonInfo mAccount;
    public ContentView mClickCallback;

    public AbstractAccountItemBinding(Object _bindingComponent, View _root, RelativeLayout accountRow, TextView accountName) {
        super(_bindingComponent, _root, 0
        );
        this.accountRow = accountRow;
        this.accountName = accountName;
    }

    public abstract void setClickCallback(ContentView clickCallback);
}
