/*
 * Holds the views and variables of a binding for a ScheduledTransaction summary with a ContentView
 * click handler and AppUtils payee details. The constructor fixes one root layout and six text
 * views and passes zero observed fields to ViewDataBinding; the three variable fields stay mutable
 * for a subclass's setters.
 */
package app.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import localization.LocalizationManager;

public abstract class PayeeBindingBase extends ViewDataBinding {

    public ScheduledTransaction summary;

    public ContentView clickHandler;

    public AppUtils payeeDetails;

    public final RelativeLayout rlRoot;

    public final AppCompatTextView tvLabelJ,
            tvLabelK, tvLabelL, tvLabelM, tvLabelN,
            tvLabelO;



    public PayeeBindingBase(Object obj, View view, RelativeLayout rlRoot,
                            AppCompatTextView tvPayeeName, AppCompatTextView tvPayeeNumber, AppCompatTextView tvPayeeBank,
                            AppCompatTextView tvPayeeNameL,
                            AppCompatTextView tvPayeeNumberL, AppCompatTextView tvPayeeBankL) {
        super(obj, view, 0);

        this.rlRoot = rlRoot;
        // Parameters map to fields in order: tvPayeeName to tvLabelJ, tvPayeeNumber to tvLabelK,
        // tvPayeeBank to tvLabelL, and tvPayeeNameL, tvPayeeNumberL and tvPayeeBankL to tvLabelM,
        // tvLabelN and tvLabelO.
        this.tvLabelJ = tvPayeeName;
        this.tvLabelK = tvPayeeNumber;
        this.tvLabelL = tvPayeeBank;
        this.tvLabelM = tvPayeeNameL;
        this.tvLabelN = tvPayeeNumberL;
        this.tvLabelO = tvPayeeBankL;
    }

    public abstract void setViewModel(LocalizationManager localizationManager);
    public abstract void setHighlighted(boolean z);
    public abstract void setClickHandler(ContentView contentView);
    public abstract void setPayeeDetails(AppUtils appUtils);
}
