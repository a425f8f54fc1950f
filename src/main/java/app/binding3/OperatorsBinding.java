/*
 * Declares the views of a list screen: a container, an icon, a RecyclerView and a title. It also
 * declares the localization manager, LifeCoverAdapter and LifeCoverListBottomSheet values that
 * OperatorsBindingImpl binds to those views, and the setters that supply them.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance2.LifeCoverAdapter;
import app.insurance2.LifeCoverListBottomSheet;
import app.offer.ContentView;
import localization.LocalizationManager;

public abstract class OperatorsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout operatorsContainer;
    @NonNull
    public final AppCompatImageView operatorIcon;
    @NonNull
    public final RecyclerView operatorsList;
    @NonNull
    public final TextView operatorsTitle;

    /**
     * Source of the title text in OperatorsBindingImpl.
     */
    @Bindable
    public LocalizationManager mViewModel;
    /**
     * Installed on operatorsList whenever the adapter bit is dirty.
     */
    @Bindable
    public LifeCoverAdapter mAdapter;
    /**
     * Read when operatorIcon is tapped and dismissed then, if it is set.
     */
    @Bindable
    public LifeCoverListBottomSheet mSheet;

    /**
     * Views are stored in argument order; zero observable local fields.
     */
    public OperatorsBinding(final Object loc, final View root, final LinearLayout operatorsContainer, final AppCompatImageView operatorIcon, final RecyclerView operatorsList, final TextView operatorsTitle) {
        super(loc, root, 0);
        this.operatorsContainer = operatorsContainer;
        this.operatorIcon = operatorIcon;
        this.operatorsList = operatorsList;
        this.operatorsTitle = operatorsTitle;
    }

    public abstract void setOperatorsAdapter(@Nullable LifeCoverAdapter p0);

    public abstract void setViewModel(@Nullable LocalizationManager p0);

    /**
     * OperatorsBindingImpl gives setListener and onResetRequested empty bodies.
     */
    public abstract void setListener(@Nullable ContentView p0);

    public abstract void onResetRequested();

    public abstract void setSelectedOperator(@Nullable LifeCoverListBottomSheet p0);
}
