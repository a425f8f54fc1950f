/*
 * Abstract data-binding base for a summary row that keeps the title and amount TextViews given to
 * its constructor. It exposes a QueryAnswer variable that subclasses fill through setData, while
 * setUtils takes an AppUtils that has no matching field here.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import com.dalneTor.domain.model.response.QueryAnswer;

public abstract class  SummaryItemBinding extends ViewDataBinding {

    public final TextView mTitleText;

    public final TextView mAmountText;


    public com.dalneTor.domain.model.response.QueryAnswer mData;


    public SummaryItemBinding(Object bindingComponent, View root, TextView TitleText, TextView AmountText) {
        super(bindingComponent, root, 0);
        this.mTitleText = TitleText;
        this.mAmountText = AmountText;
    }

    public abstract void setData(QueryAnswer Data);

    public abstract void setUtils(AppUtils Utils);


}
