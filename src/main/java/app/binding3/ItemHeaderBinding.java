/*
 * Base binding for a list header row made of a divider view and a header text. It declares
 * abstract setters for visibility, an AppUtils, localization and a text color, and keeps the
 * adapter's list in a plain field.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import localization.LocalizationManager;
import java.util.ArrayList;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView headerText;

    @Bindable
    public boolean mIsVisible;

    /**
     * Stores the two views in argument order; the zero means no observable local fields are
     * registered.
     */
    public ItemHeaderBinding(final Object loc, final View root, final View divider, final TextView headerText) {
        super(loc, root, 0);
        this.divider = divider;
        this.headerText = headerText;
    }

    public abstract void setIsVisible(boolean p0);

    public abstract void setPresenter(@Nullable AppUtils p0);

    public abstract void setViewModel(@Nullable LocalizationManager p0);

    public abstract void setTextColor(int p0);

    /**
     * The adapter's whole list, set on each row; no view of this row is bound to it, so it is only kept.
     */
    public ArrayList<String> items;

    /**
     * Plain assignment with no rebind request, so changing the list never redraws the header.
     */
    public void setItems(ArrayList<String> items) {
        this.items = items;
    }
}
