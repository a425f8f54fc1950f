/*
 * Holds the shared state of a dropdown-option row binding: three views fixed by the constructor,
 * and a mutable item and clickHandler that subclasses assign in their setters and read when
 * binding or handling clicks. Zero observed fields are passed to ViewDataBinding. Subclasses must
 * implement all four abstract setters, though they may leave some empty.
 */
package app.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.DropdownOption;
import localization.LocalizationManager;

public abstract class ItemBindingBase extends ViewDataBinding {

    public DropdownOption item;

    public ContentView clickHandler;

    public final AppCompatImageView ivBankLogo;

    public final RelativeLayout rlRoot;

    public final AppCompatTextView tvName;


    public ItemBindingBase(Object obj, View view, AppCompatImageView ivBankLogo, RelativeLayout rlRoot, AppCompatTextView tvName) {
        super(obj, view, 0);
        this.ivBankLogo = ivBankLogo;
        this.rlRoot = rlRoot;
        this.tvName = tvName;
    }

    public abstract void setViewModel(LocalizationManager manager);
    public abstract void setHighlighted(boolean enabled);
    public abstract void setClickHandler(ContentView handler);
    public abstract void setPayeeDetails(AppUtils appUtils);

}
