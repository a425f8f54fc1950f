/*
 * Fills a language-choice screen. setPresenter marks bit 1 and setLanguageAdapter marks bit 2,
 * each requesting a rebind, and executeBindings then sets the title from the "lbl_choose_language"
 * string and attaches the adapter to the list. A full invalidation sets bit 8, which both masks
 * include, so the first pass after construction does both.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;

import app.binding4.TextViewBindings;
import app.language.LanguageAdapter;
import localization.LocalizationManager;

public final class LanguageSelectBinding extends LanguageListBinding {
    public final TextView titleText;
    public long dirtyFlags = -1L;

    /**
     * The view array has three slots: 0 is the root LinearLayout, 1 is the title and 2 is the
     * list.
     */
    public LanguageSelectBinding(DataBindingComponent bindingComponent, View root) {
        // arrays
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LanguageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] viewset) {
        // views
        super(bindingComponent, root, (RecyclerView) viewset[2]);
        ((LinearLayout) viewset[0]).setTag(null);
        // The title view is held here because the abstract base keeps only the list.
        titleText = (TextView) viewset[1];
        titleText.setTag(null);
        languageList.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object var, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LocalizationManager strings = presenter;
        LanguageAdapter languageAdapter = this.languageAdapter;
        // Mask 9 covers the presenter or a full invalidation, and mask 0xa covers the adapter or a
        // full invalidation. For example, after setLanguageAdapter alone flags is 2, so the title
        // is left alone and only the adapter is reattached.
        long titleFlags = 9L & flags;
        // A null presenter leaves the title text null.
        String mKey = titleFlags != 0L && strings != null ? strings.getString("lbl_choose_language") : null;
        long adapterFlags = flags & 0xaL;
        if (titleFlags != 0L) TextViewBindings.setTextIfChanged(titleText, mKey);
        if (adapterFlags != 0L) languageList.setAdapter(languageAdapter);
    }

    @Override
    public final synchronized boolean hasPendingBindings() {
        return dirtyFlags != 0L;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setLanguageAdapter(LanguageAdapter value) {
        languageAdapter = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Reports id 5, the same id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setPresenter(LocalizationManager value) {
        presenter = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Ids 5 and 36 match what the setters report, and any other id returns false without
            // changing anything.
            case 5:
                setLanguageAdapter((LanguageAdapter) variable);
                return true;
            case 36:
                setPresenter((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
