/*
 * Declares the binding contract for a layout with a single text label. The label view is fixed at
 * construction, while item, total count, current index and click listener are held in public
 * fields that subclasses fill through the abstract setters.
 */
package app.rewards.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.SelectOption;

import localization.LocalizationManager;
import app.offer.ContentView;

public abstract class AmountTextBinding extends ViewDataBinding {
    public final AppCompatTextView label;
    public ContentView mClickListener;
    public int mCurrentIndex;
    public SelectOption mItem;
    public int mTotalCount;

    /**
     * Passing 0 to ViewDataBinding registers no observable fields, so values reach the label only
     * through the setters.
     */
    public AmountTextBinding(Object _bindingComponent, View _root, AppCompatTextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public abstract void setVisible(boolean visible);

    public abstract void setItem(SelectOption item);

    public abstract void setTotalCount(int totalCount);

    public abstract void setCurrentIndex(int currentIndex);

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setClickListener(ContentView clickListener);
}
