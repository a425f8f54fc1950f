/*
 * Abstract base for a bill-type row binding. It holds the account and handler variables and the
 * three row views that a subclass binds. The super call passes 0 as the count of observed local
 * fields, so no observables are registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import com.dalneTor.domain.model.response.BillType;
import localization.LocalizationManager;

public abstract class BillerItemBinding
extends ViewDataBinding {
    public BillType account;
    public ContentView accountHandler;
    public final AppCompatImageView iconView;
    public final LinearLayout layoutContainer;
    public final AppCompatTextView valueView;

    /**
     * Subclasses pass the views in this order: icon, container, then text value.
     */
    public BillerItemBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, 0);
        this.iconView = appCompatImageView;
        this.layoutContainer = linearLayout;
        this.valueView = appCompatTextView;
    }

    public abstract void setAccountHandler(ContentView contentView);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setStrings(LocalizationManager localizationManager);
}
