package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.AppFeature;

import localization.LocalizationManager;

/**
 * Binding of one dashboard quick-menu entry (item_quick_menu): the feature's icon and name in a
 * tappable container.
 */
public abstract class CouponIconBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatImageView ivQuickMenu;
    public final AppCompatTextView tvQuickMenu;

    public AppFeature item;
    public LocalizationManager viewModel;
    public boolean selected;

    protected CouponIconBinding(Object bindingComponent, View root, LinearLayout container,
            AppCompatImageView ivQuickMenu, AppCompatTextView tvQuickMenu) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivQuickMenu = ivQuickMenu;
        this.tvQuickMenu = tvQuickMenu;
    }

    public abstract void setItem(AppFeature item);

    public abstract void setViewModel(LocalizationManager viewModel);

    /** Night mode: the name is drawn in the light text colour. */
    public abstract void setSelected(boolean selected);
}
