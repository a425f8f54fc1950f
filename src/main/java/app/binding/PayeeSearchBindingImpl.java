/*
 * Binds the bank search screen: a search box whose hint comes from the localization source, a
 * clear icon, and a list whose adapter is the bound BankPresenter, plus an included toolbar
 * binding. The binding is the callback target of three listener objects built in its constructor.
 * Their callbacks reach through clickHandler.view, cast to SelectBankFragment, to filter the
 * fragment's bank list, clear the box or hide the keyboard. Setters mark bits in dirtyFlags and
 * request a rebind; executeBindings() applies the hint, wires listeners on a full refresh, sets
 * the adapter, then runs the toolbar's own bindings.
 */
package app.binding;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import app.bank.select.SelectBankFragment;
import app.bank.select.SelectBankViewModel;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import app.binding4.TextViewBindings;
import app.util.UiHelper;
import app.listeners.TextChangeListener;
import app.listeners.ClickListener;
import app.bank.select.BankPresenter;
import app.binding.callback.EditorActionHandler;
import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;

public final class PayeeSearchBindingImpl extends BasePayeeSearchBinding implements ClickListener.ClickHandler, TextChangeListener.TextEditCallback, EditorActionHandler.EditorActionListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Nine binding slots; the toolbar layout included in the root (slot 0) is stored at slot
        // 4, which the constructor casts to ToolbarBinding.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id go to slots 5 to 8; slots 1 to 3 (search box, clear icon, payee list)
        // are found by their binding tags.
        sparseIntArray.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.rlSearchPayeeContainer, 6);
        sViewsWithIds.put(R.id.srvBanks, 7);
        sViewsWithIds.put(R.id.tvNoData, 8);
    }

    public long dirtyFlags;
    public final ClickListener clearListener;
    public final TextChangeListener searchActionListener;
    public final EditorActionHandler editorActionListener;

    public PayeeSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PayeeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatEditText) bindings[1]), ((AppCompatImageView) bindings[2]), ((RecyclerView) bindings[3]), ((ShimmerRecyclerView) bindings[7]), ((ToolbarBinding) bindings[4]), ((TextView) bindings[8]));
        this.dirtyFlags = -1L;
        LinearLayout mboundView5 = (LinearLayout) bindings[5];
        RelativeLayout mboundView6 = (RelativeLayout) bindings[6];
        this.searchInput.setTag("sticky");
        // The tags used for lookup are cleared once the views are found, except that searchInput
        // is given the tag "sticky".
        this.clearButton.setTag(null);
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        this.payeeList.setTag(null);
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            // Makes this binding the container of the toolbar binding, so the toolbar's rebind
            // requests are routed through this one.
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        this.clearListener = new ClickListener(this, 3);
        this.searchActionListener = new TextChangeListener(this, 1);
        this.editorActionListener = new EditorActionHandler(this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included toolbar; any change to it (BR._all) sets bit 0x1
                // and returns true, which tells the framework to schedule a rebind.
                return onChangeTbName((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTbName(final ToolbarBinding TbName, final int fieldId) {
        boolean isDirty = false;
        switch (fieldId) {
            case (com.melbevio.pop.BR._all): {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                isDirty = true;
                break;
            }
        }
        return isDirty;
    }

    @Override
    public void setAdapter(BankPresenter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Bit 0x8 makes the next executeBindings() call payeeList.setAdapter(); property id 5
            // is the one setVariable() maps to this setter.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setEmptyVisible(boolean emptyVisible) {

    }


    @Override
    public void setClickHandler(SelectBankViewModel clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // The bit is recorded, but no update in executeBindings() depends on it, because each
            // callback reads clickHandler afresh when it fires.
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hntSearch = null;
        LocalizationManager strings = this.strings;
        BankPresenter adapter = this.adapter;

        // 0x24 is the strings bit (0x4) or the invalidate-all bit (0x20). For example, after
        // setStrings() alone dirtyFlags is 0x4, so the hint is reloaded while listeners and
        // adapter are left alone.
        long dirtyFlagsAndLong4 = dirtyFlags & 0x24L;


        if ((dirtyFlagsAndLong4) != 0) {
            // With no strings set, hntSearch stays null and the hint is set to null.
            if (strings != null) {
                hntSearch = strings.getString("hnt_search");
            }
        }

        if ((dirtyFlagsAndLong4) != 0) {
            this.searchInput.setHint(hntSearch);
        }
        // Listeners are attached only on a full refresh, so they are wired once after construction
        // or invalidateAll().
        if ((dirtyFlags & 0x20) != 0) {
            this.searchInput.setOnEditorActionListener(this.editorActionListener);
            TextViewBindings.setTextWatcher(this.searchInput, null, this.searchActionListener, null);
            this.clearButton.setOnClickListener(this.clearListener);
        }
        // 0x28 is the adapter bit (0x8) or invalidate-all; a null adapter is passed straight
        // through, which detaches the list's adapter.
        if ((dirtyFlags & 0x28) != 0) {
            this.payeeList.setAdapter(adapter);
        }
        // The toolbar's pending bindings run after this layout's own updates, on every pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included toolbar has work, even if every bit here is clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone drives every update block, so assigning it loses nothing; the toolbar is
            // invalidated too so both refresh together.
            dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void onItemClicked(View view, int fromWhere) {
        // Clear-icon callback; with no clickHandler set the click does nothing.
        SelectBankViewModel clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = ((clickHandler) != (null));
        if (clickHandlerJavaLangObjectNull) {
            // clickHandler.view must be a SelectBankFragment, or this cast throws
            // ClassCastException; the same holds in the other callbacks.
            SelectBankFragment selectBankFragment = (SelectBankFragment) clickHandler.view;

            SelectBankFragment dot = selectBankFragment;
            // Empty text reaches the attached text watcher like any other edit, so resetting the
            // list is left to onTextEdited's empty branch; here only the clear icon is hidden.
            dot.binding.searchInput.setText("");
            dot.binding.clearButton.setVisibility(View.GONE);
        }
    }

    // The keyboard's search action (3) closes the keyboard; the list is already filtered as the text changes.
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        SelectBankViewModel clickHandler = this.clickHandler;
        if (actionId != EditorInfo.IME_ACTION_SEARCH || clickHandler == null) {
            return false;
        }
        // The fragment's context is handed to the keyboard helper; returning true marks the action
        // as consumed.
        UiHelper.getInstance().hideKeyboardForView(((SelectBankFragment) clickHandler.view).context, view);
        return true;
    }

    @Override
    public void onTextEdited(int where, Editable editable) {
        SelectBankViewModel clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = ((clickHandler) != (null));
        if (clickHandlerJavaLangObjectNull) {
            SelectBankFragment selectBankFragment = (SelectBankFragment) clickHandler.view;

            SelectBankFragment dot = selectBankFragment;
            // Non-empty text replaces the filtered list with its matches (which may be none),
            // resets filterActive and shows the clear button.
            if (!TextUtils.isEmpty(editable)) {
                // Example: for the text "ab", filterBanks("ab") runs once for this emptiness test
                // and again for the stored value, and the clear icon is shown whether or not
                // anything matched.
                if (!dot.filterBanks(editable.toString()).isEmpty()) {
                    dot.presenter.filteredBanks = dot.filterBanks(editable.toString());
                    SelectBankFragment.filterActive = false;
                    dot.presenter.notifyDataSetChanged();
                    dot.binding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    dot.presenter.filteredBanks = dot.filterBanks(editable.toString());
                    SelectBankFragment.filterActive = false;
                    dot.presenter.notifyDataSetChanged();
                    dot.binding.clearButton.setVisibility(View.VISIBLE);
                }
            } else {
                // Empty text, for example after the clear icon is tapped, restores the full
                // bankList; the clear icon's visibility is not changed here.
                dot.presenter.filteredBanks = dot.bankList;
                SelectBankFragment.filterActive = false;
                dot.presenter.notifyDataSetChanged();
            }
        }
    }
    // flag mapping
    //   flag 0 (0x1L): toolbar
    //   flag 2 (0x4L): strings
    //   flag 3 (0x8L): adapter
    //   flag 4 (0x10L): clickHandler
    //   flag 5 (0x20L): invalidate all

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                // Each case casts the incoming Object to the setter's type, so a wrong type under
                // a known id throws ClassCastException; 5, 36 and 94 match the ids the setters
                // notify.
                setAdapter((BankPresenter) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 94:
                setClickHandler((SelectBankViewModel) variable);
                return true;
        }
        return false;
    }
}
