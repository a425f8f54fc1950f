/*
 * Declares the view references and bindable variables for a provider search layout: a text input
 * with a clear button, a container, the provider RecyclerView, a ShimmerRecyclerView and an
 * empty-state text view. Views are final and set once by the constructor. The strings, adapter and
 * presenter are plain fields written through the abstract setters, which a concrete binding such
 * as ProviderSearchBinding implements together with setLoading and refreshState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.providers.ProviderListAdapter;
import app.providers.ProviderListFragment;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public abstract class BaseProviderSearchBinding extends ViewDataBinding {

    public LocalizationManager strings;
    public final AppCompatImageView clearButton;
    public final LinearLayout container;
    public final TextView emptyView;
    public ProviderListAdapter adapter;
    public ProviderListFragment presenter;
    public final RecyclerView providerList;

    public final AppCompatEditText searchInput;
    public final ShimmerRecyclerView shimmerList;


    public BaseProviderSearchBinding(
            Object bindingComponent, View root, AppCompatEditText searchInput,
            AppCompatImageView clearButton, LinearLayout container,
            RecyclerView providerList, ShimmerRecyclerView shimmerList,
            TextView emptyView) {
        // Passes zero as the count of observable local fields this binding tracks.
        super(bindingComponent, root, 0);

        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.container = container;
        this.providerList = providerList;
        this.shimmerList = shimmerList;
        this.emptyView = emptyView;
    }

    public abstract void setAdapter(ProviderListAdapter adapter);

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setLoading(boolean loading);

    public abstract void setPresenter(ProviderListFragment presenter);

    public abstract void refreshState();
}
