/*
 * Declares the typed handle for a status row with an icon, a container, and title and detail
 * texts. It also has public fields for a request item and an account helper. The strings, selected
 * and accountInfo setters are abstract; strings and selected have no field here.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.util.UiHelper;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import localization.LocalizationManager;

public abstract class BaseStatusBinding extends ViewDataBinding {
    public final AppCompatImageView statusIcon;

    public final RelativeLayout container;

    public final AppCompatTextView titleText;

    public final AppCompatTextView detailText;

    public UiHelper accountInfo;

    public RequestMoneyItem request;

    /**
     * Unlike the sibling base classes, the root view comes first and the binding component last.
     */
    public BaseStatusBinding(View _root, RelativeLayout container, AppCompatImageView statusIcon, AppCompatTextView titleText, AppCompatTextView detailText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.statusIcon = statusIcon;
        this.container = container;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setSelected(boolean selected);

    public abstract void setAccountInfo(UiHelper accountInfo);
}
