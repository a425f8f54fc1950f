/*
 * Base binding for one bank row. It holds the icon, the clickable container and the name view,
 * plus the item and handler variables that BankItemBindingImpl reads when the row is clicked.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.DropdownOption;
import app.offer.ContentView;

public abstract class BankItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bankIcon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView bankName;

    public DropdownOption item;
    public ContentView handler;

    public abstract void setHandler(ContentView handler);

    public BankItemBinding(Object _bindingComponent, View _root, AppCompatImageView bankIcon, RelativeLayout container, TextView bankName) {
        // The local field count of 0 means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.bankIcon = bankIcon;
        this.container = container;
        this.bankName = bankName;
    }
}
