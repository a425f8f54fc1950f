/*
 * Binds a travel-goal input form built on BottomSheetInputBinding, with a submit button and three
 * MyEditText fields. setVariable accepts no variable, so the only binding work is the full rebind
 * from invalidateAll. That rebind clears the button text and two hints, removes the focus listener
 * from the reference field, and attaches a text watcher that reports back through onTextEdited.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.listeners.TextChangeListener;

import com.melbevio.pop.R;
import com.utilities.widget.MyEditText;

public final class TravelGoalBinding extends BottomSheetInputBinding implements TextChangeListener.TextEditCallback {

    /**
     * Slots 5 to 12 hold the title, the question and the year and month pickers, none of which has
     * a binding expression.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.tvTravelGoal, 5);
        viewIdIndices.put(R.id.tvWhenWantTravel, 6);
        viewIdIndices.put(R.id.llYearMonth, 7);
        viewIdIndices.put(R.id.rlYear, 8);
        viewIdIndices.put(R.id.spYear, 9);
        viewIdIndices.put(R.id.rlMonth, 10);
        viewIdIndices.put(R.id.spMonth, 11);
        viewIdIndices.put(R.id.llCreateNewGoalQuestion, 12);
    }
    /**
     * Attached to referenceInput as its text-watcher callback; edits come back through
     * onTextEdited.
     */
    public final TextChangeListener focusListener;

    public long dirtyFlags = -1L;

    public TravelGoalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndices));
    }

    private TravelGoalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (MyEditText) bindings[3], (MyEditText) bindings[1],
                (MyEditText) bindings[2]);
        submitButton.setTag(null);
        amountInput.setTag(null);
        referenceInput.setTag(null);
        remarksInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        focusListener = new TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public final void onTextEdited(int sourceId, Editable editable) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // No setter sets bit 0x8 or 0x2, so this mask and the 0x22 mask fire through the shared
        // full-rebind bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            {
                TextViewBindings.setTextIfChanged(this.submitButton, null);
                // Hints are set to null, leaving both fields with no hint text.
                this.amountInput.setHint(null);
                this.remarksInput.setHint(null);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            {
                // Null leaves the reference field with no focus listener.
                this.referenceInput.setOnFocusChangeListener(null);
            }
        }
        // 0x20 marks a full rebind, so the watcher is attached only once.
        if ((dirtyFlags & 0x20L) != 0) {
            {
                TextViewBindings.setTextWatcher(this.referenceInput, null, focusListener, null);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After construction this is the only place that sets bits, so every rebind of this
            // binding is a full one.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
