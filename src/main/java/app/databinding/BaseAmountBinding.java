/*
 * Abstract data-binding base that keeps final references to five views of an amount row: an icon,
 * a title, a container, an amount label and an amount value. It also holds public fields for the
 * bound variables and declares four setters that a concrete binding implements to store values and
 * refresh these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.SavingsGoal;
import localization.LocalizationManager;

public abstract class BaseAmountBinding extends ViewDataBinding {

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvTitle;

    public final LinearLayout llContainer;

    public final AppCompatTextView tvAmountLabel;

    public final AppCompatTextView tvAmountValue;

    public LocalizationManager mLocalizedStrings;

    public SavingsGoal mProfile;

    public boolean mLoading;

    public ContentView mActionListener;

    public BaseAmountBinding(Object _bindingComponent, View _root, AppCompatImageView ivIcon, AppCompatTextView tvTitle, LinearLayout llContainer, AppCompatTextView tvAmountLabel, AppCompatTextView tvAmountValue) {
        // Passing 0 as the local field count means this base registers no observable fields for
        // change tracking.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.llContainer = llContainer;
        this.tvAmountLabel = tvAmountLabel;
        this.tvAmountValue = tvAmountValue;
    }

    public abstract void setLocalizedStrings(LocalizationManager LocalizedStrings);

    public abstract void setLoading(boolean Loading);

    public abstract void setActionListener(ContentView ActionListener);

    public abstract void setPresenter(AppUtils Presenter);

}
