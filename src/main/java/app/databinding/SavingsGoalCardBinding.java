/*
 * Binds a savings goal card to a goal object, a localization source, a highlight flag and a
 * selection callback. Setters record the value, mark a dirty bit (1 goal, 2 highlight, 8 labels,
 * 16 callback) and request a rebind; invalidateAll marks bit 32, which every mask in
 * executeBindings includes. executeBindings recomputes only the groups whose mask matches: goal
 * text and visibility for 0x21, divider color for 0x22, label texts for 0x28, and the card click
 * listener for 0x20 alone. A card tap is routed through the ClickListener back to onItemClicked,
 * which reads the current goal and callback at that moment.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalneTor.domain.model.response.TransferRequest2;
import com.melbevio.pop.R;
import com.warkiz.widget.IndicatorSeekBar;

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.util.AppUtils;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class SavingsGoalCardBinding extends AbstractIndicatorSeekBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatTextView goalAmountLabel;
    @NonNull
    public final AppCompatTextView savedAmountLabel;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CardView cardView;
    @Nullable
    public final ClickListener clickCallback2;
    @NonNull
    public final AppCompatTextView durationLabel;
    @NonNull
    public final AppCompatTextView topUpLabel;
    @NonNull
    public final AppCompatTextView visibilityTarget;
    public long mDirtyFlags;

    public SavingsGoalCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven views are collected; indexes 8 to 10 come from the static id table and go to the
        // superclass, and the rest are tagged views assigned below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SavingsGoalCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IndicatorSeekBar) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9]);
        mDirtyFlags = -1;

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag((Object) null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.durationLabel = (AppCompatTextView) bindings[2];
        this.durationLabel.setTag((Object) null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag((Object) null);
        this.goalAmountLabel = (AppCompatTextView) bindings[4];
        this.goalAmountLabel.setTag((Object) null);
        this.topUpLabel = (AppCompatTextView) bindings[5];
        this.topUpLabel.setTag((Object) null);
        this.visibilityTarget = (AppCompatTextView) bindings[6];
        this.visibilityTarget.setTag((Object) null);
        this.savedAmountLabel = (AppCompatTextView) bindings[7];
        this.savedAmountLabel.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);

        // Created once with this binding as its handler and id 1; it is attached to the card only
        // on a full rebind.
        this.clickCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int bindingIndex) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public final boolean setGoalData(@Nullable Object goal) {
        // The cast throws ClassCastException for any non-null value that is not a TransferRequest2. The
        // method always returns true.
        this.goal = (TransferRequest2) goal;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        requestRebind();
        return true;
    }

    @Override
    public final void setStrings(@Nullable LocalizationManager strings) {
        labels = strings;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(36);
        requestRebind();

    }

    @Override
    public final void setLoading(boolean loading) {
        // The loading flag is stored as highlighted and only changes the divider color below.
        highlighted = loading;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        requestRebind();

    }


    @Override
    public final void setClickCallback(@Nullable @org.jetbrains.annotations.Nullable ContentView callback) {
        // Bit 16 matches no mask in executeBindings; the callback is read when the card is tapped,
        // so a new one takes effect on the next tap without any view update.
        selectionCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(52);
        requestRebind();

    }

    @Override
    public final void setListener(@Nullable AppUtils listener) {

    }

    @Override
    public final void onItemClicked(View view, int position) {
        // Example: with a callback set and no goal, showBrand receives null; with no callback the
        // tap does nothing. The position argument is not read.
        final TransferRequest2 goal = this.goal;
        final ContentView selectionCallback = this.selectionCallback;
        boolean goToOtpScreen = (selectionCallback != null);
        if (goToOtpScreen) {
            selectionCallback.showBrand(goal);
        }
    }


    @SuppressLint("RestrictedApi")
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        TransferRequest2 goal;
        boolean isMonthly;
        boolean loading;
        int dividerViewColor;
        String durationLabelStr;
        String titleTextStr;

        synchronized (this) {
            // Flags are taken and cleared under the lock, so bits set by a setter during this pass
            // survive to the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;

        }
        int durationLabelVisibility = View.VISIBLE;
        int dividerViewColorId = 0;
        final LocalizationManager labels;
        Integer duration = null;
        Boolean monthly = null;
        goal = this.goal;
        loading = this.highlighted;
        labels = this.labels;
        titleTextStr = null;
        durationLabelStr = null;
        if ((dirtyFlags & 0x21L) != 0L) {

            if (goal != null) {
                duration = goal.getDuration();
                monthly = goal.isMonthly();
                titleTextStr = goal.getSmartGoalName();
            }
            // Example: a duration of 6 gives "6 Month"; when the goal or its duration is null,
            // string concatenation produces "null Month".
            durationLabelStr = duration + " Month";


            // safeUnbox maps a null Boolean to false, so a missing goal or monthly value hides the
            // views below.
            isMonthly = ViewDataBinding.safeUnbox(monthly);
            if ((dirtyFlags & 0x21L) != 0) {
                if (isMonthly) {
                    // Bits 256 and 512 are set on the local copy only and are not tested later in
                    // this method.
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // Monthly goals show the divider and the goal amount label; other goals remove them
            // from the layout with GONE.
            durationLabelVisibility = isMonthly ? View.VISIBLE : View.GONE;

        }


        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (loading) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // Highlighted cards use the darker separator color; the resolved color becomes the
            // divider's background drawable further down.
            if (loading) {

                dividerViewColor = R.color.separatorDark;
            } else {

                dividerViewColor = R.color.separator;

            }
            dividerViewColorId = ViewDataBinding.getColorFromResource(this.dividerView, dividerViewColor);
        }


        String btnHideTextStr, lblTopUpStr, indiZoneLabelStr;

        // The three label strings feed views whose names differ from their keys: lbl_top_up goes
        // to topUpLabel, lbl_saved_amount to visibilityTarget and lbl_desired_goals to
        // savedAmountLabel. With no labels, all three become null.
        if ((dirtyFlags & 0x28L) != 0L) {
            if (labels != null) {
                btnHideTextStr = labels.getString("lbl_top_up");
                indiZoneLabelStr = labels.getString("lbl_desired_goals");
                lblTopUpStr = labels.getString("lbl_saved_amount");

            } else {
                btnHideTextStr = null;
                lblTopUpStr = null;

                indiZoneLabelStr = null;
            }
        } else {
            btnHideTextStr = null;
            lblTopUpStr = null;

            indiZoneLabelStr = null;
        }


        // Only invalidateAll sets bit 32, so the click listener is attached on the first pass and
        // after any later invalidateAll.
        if ((dirtyFlags & 0x20) != 0) {
            this.cardView.setOnClickListener(this.clickCallback2);
        }
        if ((dirtyFlags & 0x21) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, titleTextStr);
            TextViewBindings.setTextIfChanged(this.durationLabel, durationLabelStr);
            this.dividerView.setVisibility(durationLabelVisibility);
            this.goalAmountLabel.setVisibility(durationLabelVisibility);

        }
        if ((dirtyFlags & 0x22) != 0) {
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(dividerViewColorId));
        }

        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindings.setTextIfChanged(this.topUpLabel, btnHideTextStr);
            TextViewBindings.setTextIfChanged(this.visibilityTarget, lblTopUpStr);

            TextViewBindings.setTextIfChanged(this.savedAmountLabel, indiZoneLabelStr);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.isbProgress, 8);
        SavingsGoalCardBinding.sViewsWithIds.put(R.id.tvSavedAmount, 9);
        SavingsGoalCardBinding.sViewsWithIds.put(R.id.tvGoalAmount, 10);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                setLoading(safeUnbox((Boolean) variable));
                return true;
            // Returns setGoalData's result, which is always true; id 52 has no case, so the
            // callback can only be set through setClickCallback.
            case 58:
                return setGoalData(variable);
        }
        return false;
    }
}
