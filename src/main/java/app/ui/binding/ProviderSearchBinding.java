/*
 * Binds a provider search screen. The localized hint, the provider adapter and the presenter flow
 * from the setters through dirtyFlags into executeBindings, which updates the search field, clear
 * button and list. User input runs the other way: text changes, clear-button clicks and keyboard
 * actions arrive through three handler objects built in the constructor. Each handler calls back
 * into this binding, which then acts on the presenter's own binding and adapter. Each of these
 * callbacks does nothing useful until a presenter has been set.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import app.binding.callback.EditorActionHandler;
import app.listeners.TextChangeListener;
import app.binding4.TextViewBindings;
import app.providers.ProviderListAdapter;
import app.providers.ProviderListFragment;
import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public final class ProviderSearchBinding extends BaseProviderSearchBinding implements EditorActionHandler.EditorActionListener, ClickListener.ClickHandler, TextChangeListener.TextEditCallback {

    /**
     * Gives mapBindings slots for views found by id: slot 4 holds the RelativeLayout, 5 the
     * ShimmerRecyclerView and 6 the empty-state TextView.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public final EditorActionHandler editorActionHandler;
    public final ClickListener clickHandler;
    public final TextChangeListener textWatcher;
    /**
     * Dirty bits: 2 strings, 4 adapter, 8 presenter, 32 full bind. It starts at -1 until
     * invalidateAll sets 32.
     */
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.rlSearchPayeeContainer, 4);
        idMap.put(R.id.srvProvider, 5);
        idMap.put(R.id.tvNoData, 6);
    }

    public ProviderSearchBinding(DataBindingComponent bindingComponent, View view) {
        // Uses seven slots: 0 container, 1 search input, 2 clear button, 3 provider list, plus the
        // three mapped by idMap. The casts rely on this order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, idMap));
    }

    private ProviderSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatEditText) bindings[1], (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[3], (ShimmerRecyclerView) bindings[5], (TextView) bindings[6]);

        final RelativeLayout relativeLayout = (RelativeLayout) bindings[4];

        searchInput.setTag("sticky");
        clearButton.setTag((Object) null);
        container.setTag((Object) null);
        providerList.setTag((Object) null);

        view.setTag(R.id.dataBinding, this);
        // Each handler is built with this binding as its callback, and the click and text handlers
        // also carry ids 3 and 1. They are attached to the views on a full bind.
        editorActionHandler = new EditorActionHandler(this);
        clickHandler = new ClickListener(this, 3);
        textWatcher = new TextChangeListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final void setAdapter(ProviderListAdapter adapter) {
        // Bit 4 makes the next pass call providerList.setAdapter.
        this.adapter = adapter;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {

    }

    @Override
    public final void setStrings(LocalizationManager strings) {
        // Bit 2 makes the next pass read the hnt_search hint again.
        this.strings = strings;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * The keyboard's search action (3) only closes the keyboard: the list is already filtered as
     * the text changes. Other actions keep the field's default handling.
     */
    @Override
    public final boolean onEditorAction(android.widget.TextView view, int actionId, android.view.KeyEvent event) {
        ProviderListFragment providerListFragment = this.presenter;
        // With no presenter, even the search action returns false.
        if (actionId != EditorInfo.IME_ACTION_SEARCH || providerListFragment == null) {
            return false;
        }
        app.util.UiHelper.getInstance().hideKeyboardForView(providerListFragment.context32, view);
        return true;
    }

    @Override
    public final void setPresenter(ProviderListFragment presenter) {
        // executeBindings does not read bit 8; the handlers read the presenter when each event
        // arrives.
        this.presenter = presenter;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void refreshState() {
    }

    @Override
    public final void onItemClicked(View view, int i) {
        // Works through the presenter's binding reference rather than this instance's fields, so
        // that reference must be set when a presenter is present.
        ProviderListFragment providerListFragment = this.presenter;
        boolean flag = true;

        if ((providerListFragment != null) == flag) {
            // Clear the search field and hide the clear button
            providerListFragment.binding.searchInput.setText("");
            providerListFragment.binding.clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onTextEdited(int i, Editable editable) {
        ProviderListFragment providerListFragment = this.presenter;
        boolean flag = true;

        if ((providerListFragment != null) == flag) {
            // TextUtils.isEmpty treats null and zero-length text alike, so the clear button shows
            // only when there is at least one character. Typing "a" shows it; deleting back to ""
            // hides it.
            if (!TextUtils.isEmpty(editable)) {
                providerListFragment.binding.clearButton.setVisibility(View.VISIBLE);
            } else {
                providerListFragment.binding.clearButton.setVisibility(View.GONE);
            }

            // presenter.adapter must be non-null here. Android's Filter filters on a worker thread
            // and publishes results later, so the list may change after this method returns.
            ProviderListAdapter listAdapter = providerListFragment.adapter;
            listAdapter.getFilter().filter(editable);
        }
    }

    @Override
    public final void executeBindings() {
        long l;

        // Pending bits are taken and cleared under the lock, so a setter that runs during the bind
        // schedules another pass.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }

        LocalizationManager strings = this.strings;
        ProviderListAdapter adapter = this.adapter;
        String strHintSearch = null;
        // Mask 34 means strings (2) or full bind. With null strings the hint is set to null.
        long l2 = l & 34L;

        if (l2 != 0L && strings != null) {
            strHintSearch = strings.getString("hnt_search");
        }

        // Mask 36 means adapter (4) or full bind.
        long j4 = l & 36L;

        if (l2 != 0L) {
            searchInput.setHint(strHintSearch);
        }

        // Listeners are attached only on a full bind; the handler objects are final and never need
        // replacing.
        if ((l & 32L) != 0L) {
            searchInput.setOnEditorActionListener(editorActionHandler);
            TextViewBindings.setTextWatcher(searchInput, null, textWatcher, null);
            clearButton.setOnClickListener(clickHandler);
        }

        if (j4 != 0L) {
            providerList.setAdapter(adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            // Returns true while any dirty bit is pending.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Replaces the pending bits with 32, which both masks 34 and 36 include, so the hint,
            // the listeners and the adapter are all refreshed.
            dirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setAdapter((ProviderListAdapter) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 93:
                setPresenter((ProviderListFragment) variable);
                return true;
        }
        return false;
    }
}
