/*
 * Base binding for one nationality row: it holds the clickable container and label, plus the item
 * and handler variables set by CardItemBindingImpl and read on click.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.NationalityOption;
import app.offer.ContentView;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView label;

    public NationalityOption item;
    public ContentView handler;

    public abstract void setHandler(ContentView handler);

    public CardItemBinding(Object _bindingComponent, View _root, RelativeLayout container, TextView label) {
        // The count of 0 means this layout observes no local fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.label = label;
    }
}
