/*
 * Declares a provider list row with a logo, a clickable container and a name text, plus the
 * presenter and provider variables the generated subclass binds. The 0 passed to ViewDataBinding
 * means no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import com.dalneTor.domain.model.response.Biller;

public abstract class ProviderItemBinding extends ViewDataBinding {

    public final AppCompatImageView logo;

    public final RelativeLayout container;

    public final TextView name;

    public ContentView presenter;

    public Biller provider;

    public ProviderItemBinding(Object bindingComponent, View root, AppCompatImageView logo, RelativeLayout container, TextView name) {
        super(bindingComponent, root, 0);
        this.logo = logo;
        this.container = container;
        this.name = name;
    }

    public abstract void setPresenter(ContentView presenter);

}
