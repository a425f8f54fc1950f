/*
 * Declares the views and bindable variables for a list row that shows one survey answer. The
 * concrete setters fill the public variable fields, which the row's click handling reads at tap
 * time.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.SurveyAnswer;
import localization.LocalizationManager;

public abstract class CustomerItemBinding extends ViewDataBinding {

    public final RelativeLayout layoutRoot;
    public final TextView textName;
    public int position;
    public SurveyAnswer customer;
    public ContentView listener;

    /**
     * The base binding is told of zero observable fields, so this row gets no field-change
     * callbacks and updates only through its setters.
     */
    public CustomerItemBinding(Object bindingComponent, View view, RelativeLayout layoutRoot, TextView textName) {
        super(bindingComponent, view, 0);
        this.layoutRoot = layoutRoot;
        this.textName = textName;
    }

    public abstract void setLocalization(LocalizationManager localization);

    public abstract void setLoading(boolean loading);

    public abstract void setListener(ContentView listener);

    public abstract void setPosition(int position);

    public abstract void setFormatter(AppUtils formatter);

}
