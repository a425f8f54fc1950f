/*
 * Drives the create-goal form from three variables: a LocalizationManager, a selectAll flag and a
 * CreateGoalFragment. Each has its own setter, which marks a dirty bit and schedules a rebind.
 * executeBindings consumes the bits under the object lock and rewrites only the affected view
 * properties: labels and hints from strings, aquamarine or blackPearl colours from selectAll, and
 * focus listeners from the fragment. The two text watchers are attached once, on the full pass.
 * They route edits of the goal name and amount fields into onTextEdited, which checks them against
 * the fragment's questions and toggles the apply button.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.listeners.TextChangeListener;
import app.payment.CreateGoalFragment;
import app.util.AppUtils;
import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;

/**
 * Binds the create-goal form. The handlers cast filter to CreateGoalFragment, so any other
 * CreateGoalFragment set here throws ClassCastException on the first edit or focus loss.
 */
public final class SavingsGoalBindingImpl extends FilterFormBinding implements TextChangeListener.TextEditCallback {
    /**
     * In spite of the names, monthWatcher (id 1) is attached to emailInput (goal name) and yearWatcher (id 2)
     * to nameInput (amount). onTextEdited dispatches on these ids.
     */
    public final TextChangeListener monthWatcher;
    public final TextChangeListener yearWatcher;
    /**
     * Pending-change bits are 0x1 selectAll, 0x2 filter, 0x10 strings and 0x20 full rebind. The
     * field starts at -1, but invalidateAll in the constructor replaces that with 0x20 before any
     * pass runs, and setters OR their bit in under the lock.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps views that are located by id to slots 8 to 17 of the 18-slot array that mapBindings
     * fills. Slots 0 to 7 are the views that the constructor reads back and untags.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Cached focus listeners are created on the first pass that has a non-null filter, then
     * reused; later passes only re-point their presenter.
     */
    public SavingsGoalBindingImpl.EndFocusListener endFocusListener;
    public SavingsGoalBindingImpl.StartFocusListener startFocusListener;

    static {
        idToIndex.put(R.id.rlSavingsQuestion, 8);
        idToIndex.put(R.id.tvWhenWantTravel, 9);
        idToIndex.put(R.id.llYearMonth, 10);
        idToIndex.put(R.id.rlYear, 11);
        idToIndex.put(R.id.spinnerYear, 12);
        idToIndex.put(R.id.rlMonth, 13);
        idToIndex.put(R.id.spinnerMonth, 14);
        idToIndex.put(R.id.tilGoalAmount, 15);
        idToIndex.put(R.id.srvSaveEventsShimmer, 16);
        idToIndex.put(R.id.tvSavingsGoalQuestionNoDataFound, 17);
    }

    /**
     * mapBindings walks the inflated tree once and returns the array indexed 0 to 17, which the
     * private constructor unpacks into the superclass view fields.
     */
    public SavingsGoalBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 18, null, idToIndex));
    }

    private SavingsGoalBindingImpl(DataBindingComponent bindings, View root, Object[] _views) {
        super(bindings,
                root,
                (Button) _views[7],
                (AppCompatCheckBox) _views[6],
                (MyEditText) _views[5],
                (MyEditText) _views[2],
                (MyEditText) _views[4],
                (MyEditText) _views[3],
                (LinearLayout) _views[10],
                (RelativeLayout) _views[13],
                (RelativeLayout) _views[8],
                (RelativeLayout) _views[11],
                (Spinner) _views[14],
                (Spinner) _views[12],
                (ShimmerRecyclerView) _views[16],
                (TextInputLayout) _views[15],
                (TextInputLayout) _views[1],
                (AppCompatTextView) _views[9]);

        // Clears the binding tags that mapBindings matched on. The root then keeps this binding
        // under R.id.dataBinding, so the binding can be looked up from the view.
        applyButton.setTag(null);
        selectAllBox.setTag(null);
        emailInput.setTag(null);
        nameInput.setTag(null);
        phoneInput.setTag(null);
        noteInput.setTag(null);
        ((RelativeLayout) _views[0]).setTag(null);
        endLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        monthWatcher = new TextChangeListener(this, 1);
        yearWatcher = new TextChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change: rebinding in this class comes only from the setters and
        // invalidateAll.
        return false;
    }

    @Override
    public void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setFilter(CreateGoalFragment filter) {
        this.filter = filter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void onTextEdited(int index, Editable value) {
        if (index != 1) {
            if (index == 2) {
                CreateGoalFragment filter = this.filter;
                if (filter != null) {
                    CreateGoalFragment fragment = filter;
                    if (fragment.questions != null) {
                        // value serves only the emptiness check. The text that gets validated is
                        // read again from the fragment's own nameInput with commas removed, so
                        // "1,250" is matched as "1250".
                        if (value.toString().length() != 0) {
                            AppUtils appUtils = AppUtils.getInstance();
                            String amount = fragment.binding.nameInput.getText().toString().replace(",", "");
                            // The amount must match the regular expression of the question at
                            // questionIndex, and the code assumes that index is within the
                            // questions list.
                            String regex = fragment.questions.get(fragment.questionIndex).getRegularExpression();
                            if (appUtils.matchesPattern(amount, regex)) {
                                // A match clears the error on startLayout and returns before the
                                // failure lines below; enabling applyButton is left to
                                // enableNextIfFilled.
                                fragment.binding.startLayout.setError("");
                                fragment.enableNextIfFilled();
                                return;
                            }
                        }
                        // Reached for empty text or a failed match: the question's own error
                        // message is shown and applyButton is disabled, whatever the other field
                        // holds.
                        fragment.binding.startLayout.setError(fragment.questions.get(fragment.questionIndex).getRegexErrMsg());
                        fragment.binding.applyButton.setEnabled(false);
                    }
                }
            }
        } else {
            CreateGoalFragment filter = this.filter;
            if (filter != null) {
                CreateGoalFragment fragment = filter;
                if (fragment.questions != null) {
                    if (value.toString().length() != 0) {
                        AppUtils appUtils = AppUtils.getInstance();
                        String name = fragment.binding.emailInput.getText().toString().replace(",", "");
                        // The name is checked against a fixed pattern rather than a question's
                        // expression; commas are stripped first, as in the amount branch.
                        if (appUtils.matchesPattern(name, "^(.*)$")) {
                            fragment.binding.endLayout.setError("");
                            fragment.enableNextIfFilled();
                            return;
                        }
                    }
                    // This error text comes from the question at fragment.counter, while the
                    // amount branch uses questionIndex.
                    fragment.binding.endLayout.setError(fragment.questions.get(fragment.counter).getRegexErrMsg());
                    fragment.binding.applyButton.setEnabled(false);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed as one step under the lock. A setter that runs during
        // this pass therefore sets its bit on the zeroed field and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selectAll = this.selectAll;
        CreateGoalFragment filter = this.filter;
        LocalizationManager strings = this.strings;
        // 0x1: selectAll, 0x20: initial binding
        long selectAllChanged = dirtyFlags & 0x21L;
        int selectAllBoxColor;
        int yearInputColor;
        int monthInputColor;
        // For example, after setSelectAll(true) the flags are 0x1, 0x1 & 0x21 is non-zero, and all
        // three colours resolve to aquamarine; with false they resolve to blackPearl.
        if (selectAllChanged != 0L) {
            if (selectAllChanged != 0L) {
                if (selectAll) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L;
                }
            }
            if (selectAll) {
                selectAllBoxColor = ViewDataBinding.getColorFromResource(selectAllBox, R.color.aquamarine);
            } else {
                selectAllBoxColor = ViewDataBinding.getColorFromResource(selectAllBox, R.color.blackPearl);
            }
            yearInputColor = selectAll ? ViewDataBinding.getColorFromResource(noteInput, R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(noteInput, R.color.blackPearl);
            monthInputColor = selectAll ? ViewDataBinding.getColorFromResource(phoneInput, R.color.aquamarine)
                    : ViewDataBinding.getColorFromResource(phoneInput, R.color.blackPearl);
        } else {
            // These zeros are never applied, because the block that writes the colours is guarded
            // by the same 0x21 mask.
            selectAllBoxColor = 0;
            monthInputColor = 0;
            yearInputColor = 0;
        }
        // 0x2: filter, 0x20: initial binding
        long filterChanged = 0x22L & dirtyFlags;
        EndFocusListener endFocusListener;
        StartFocusListener startFocusListener;
        // When filter is non-null, both cached listeners are pointed at the current fragment.
        // After setFilter(null), filterChanged is still 0x2, both locals stay null, and the calls
        // below detach focus validation from both fields.
        if (filterChanged != 0L && filter != null) {
            endFocusListener = this.endFocusListener;
            if (endFocusListener == null) {
                endFocusListener = new EndFocusListener();
                this.endFocusListener = endFocusListener;
            }
            endFocusListener.presenter = filter;
            startFocusListener = this.startFocusListener;
            if (startFocusListener == null) {
                startFocusListener = new SavingsGoalBindingImpl.StartFocusListener();
                this.startFocusListener = startFocusListener;
            }
            startFocusListener.presenter = filter;
        } else {
            endFocusListener = null;
            startFocusListener = null;
        }
        // 0x10: strings, 0x20: initial binding
        long stringsChanged = dirtyFlags & 0x30L;
        String selectMonthLabel;
        String nextLabel;
        String saveMonthlyLabel;
        String nameHint;
        String selectYearLabel;
        // If strings changed to null, all five labels stay null, and the block below writes null
        // texts and hints, blanking them.
        if (stringsChanged != 0L && strings != null) {
            selectMonthLabel = strings.getString("lbl_select_month");
            nextLabel = strings.getString("btn_next");
            saveMonthlyLabel = strings.getString("lbl_save_monthly");
            nameHint = strings.getString("hnt_name");
            selectYearLabel = strings.getString("lbl_select_year");
        } else {
            nextLabel = null;
            saveMonthlyLabel = null;
            selectYearLabel = null;
            nameHint = null;
            selectMonthLabel = null;
        }
        if (stringsChanged != 0L) {
            TextViewBindings.setTextIfChanged(applyButton, nextLabel);
            TextViewBindings.setTextIfChanged(selectAllBox, saveMonthlyLabel);
            phoneInput.setHint(selectMonthLabel);
            noteInput.setHint(selectYearLabel);
            endLayout.setHint(nameHint);
        }
        if ((0x21L & dirtyFlags) != 0L) {
            selectAllBox.setTextColor(selectAllBoxColor);
            selectAllBox.setLinkTextColor(selectAllBoxColor);
            phoneInput.setTextColor(monthInputColor);
            noteInput.setTextColor(yearInputColor);
        }
        // emailInput gets EndFocusListener, which calls validateGoalName. nameInput gets
        // StartFocusListener, which calls validateAmount.
        if (filterChanged != 0L) {
            emailInput.setOnFocusChangeListener(endFocusListener);
            nameInput.setOnFocusChangeListener(startFocusListener);
        }
        // Only a full pass attaches the watchers, so passes driven by setters leave the existing
        // text watchers alone.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextViewBindings.setTextWatcher(emailInput, null, monthWatcher, null);
            TextViewBindings.setTextWatcher(nameInput, null, yearWatcher, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 left by invalidateAll, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 rather than ORing it in. Every section's mask contains 0x20, so the
            // next pass rebinds everything and the replaced bits would add nothing.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // Validates the goal amount when its field loses focus
    public static final class StartFocusListener implements View.OnFocusChangeListener {
        /**
         * Assigned by executeBindings before this listener is set on a field.
         */
        public CreateGoalFragment presenter;

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            CreateGoalFragment fragment = presenter;
            // Validation runs only when the amount field loses focus, not when it gains focus.
            if (!hasFocus) {
                fragment.validateAmount();
            }
        }
    }

    // Validates the goal name when its field loses focus
    public static final class EndFocusListener implements View.OnFocusChangeListener {
        public CreateGoalFragment presenter;

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            CreateGoalFragment fragment = presenter;
            // Validation runs only on focus loss of the goal name field.
            if (!hasFocus) {
                fragment.validateGoalName();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                // A variable of the wrong type throws ClassCastException from the cast.
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so passing null selects the
                // blackPearl colours.
                setSelectAll(safeUnbox((Boolean) variable));
                return true;
            case 53:
                setFilter((CreateGoalFragment) variable);
                return true;
        }
        return false;
    }
}
