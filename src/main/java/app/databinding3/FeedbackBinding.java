/*
 * Implements the feedback binding. Each setter stores its value, marks a dirty bit and requests a
 * rebind, and executeBindings later reads and clears the bits under the same lock to update only
 * the affected views. submitEnabled picks the tint of the container and both icons, the
 * localization manager supplies the button and label text, and the two click listeners are
 * attached on each full refresh. Clicks come back through onItemClick, which forwards them to the
 * current listener cast to FeedbackController.
 */
package app.databinding3;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.listeners3.IndexedClickListener;
import feedback.FeedbackController;
import feedback.FeedbackListener;
import localization.LocalizationManager;

/**
 * Binds the feedback layout. Bits are 1 submitEnabled, 2 viewData, 4 listener and 8 the full
 * refresh from invalidateAll().
 */
public final class FeedbackBinding extends FeedbackBaseBinding implements IndexedClickListener.Callback {
    /**
     * Maps the rating bar's id to slot 5 of the bindings array, which the private constructor
     * casts to AppCompatRatingBar.
     */
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView iconStart;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final IndexedClickListener iconStartListener;
    @NonNull
    public final TextView feedbackLabel;
    @NonNull
    public final IndexedClickListener submitClickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.melbevio.pop.R.id.rbFeedback, 5);
    }

    public FeedbackBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills six slots, 0 to 5, which the private constructor casts one by one to
        // its views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Button) bindings[4], (AppCompatRatingBar) bindings[5]);
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconStart = (AppCompatImageView) bindings[1];
        this.iconStart.setTag(null);
        this.iconEnd = (AppCompatImageView) bindings[2];
        this.iconEnd.setTag(null);
        this.feedbackLabel = (TextView) bindings[3];
        this.feedbackLabel.setTag(null);

        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);

        // The ids 1 and 2 given here are the ones onItemClick switches on: 1 for the start icon, 2
        // for the submit button.
        this.iconStartListener = new IndexedClickListener(this, 1);
        this.submitClickListener = new IndexedClickListener(this, 2);

        // Must run after the listeners exist, since the full-refresh bit it sets makes the first
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public final void setViewData(@Nullable LocalizationManager viewData) {
        this.viewData = viewData;
        // The lock matches the one in executeBindings, so a bit set here is either seen by the
        // current pass or kept for the next.
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 36 is the same property id that setVariable maps to setViewData.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setSubmitEnabled(boolean submitEnabled2) {
        this.submitEnabled = submitEnabled2;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setListener(@Nullable FeedbackListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot and clear in one locked step; any setter that runs after this sets bits for
            // a new pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean submitEnabled2 = this.submitEnabled;
        LocalizationManager viewData2 = this.viewData;
        long tintDirty = dirtyFlags2 & 9;
        int containerColor;
        int iconStartColor;
        int iconEndColor;
        if (tintDirty != 0) {
            if (tintDirty != 0) {
                dirtyFlags2 |= submitEnabled2 ? 32 | 128 | 512 : 16 | 64 | 256;
            }
            LinearLayout linearLayout = container;
            // Example: submitEnabled true gives blackPearl to the container and both icons; false
            // gives white to all three.
            containerColor = submitEnabled2
                ? ViewDataBinding.getColorFromResource(linearLayout, com.melbevio.pop.R.color.blackPearl)
                : ViewDataBinding.getColorFromResource(linearLayout, com.melbevio.pop.R.color.white);
            AppCompatImageView appCompatImageView = iconStart;
            iconStartColor = submitEnabled2
                ? ViewDataBinding.getColorFromResource(appCompatImageView, com.melbevio.pop.R.color.blackPearl)
                : ViewDataBinding.getColorFromResource(appCompatImageView, com.melbevio.pop.R.color.white);
            iconEndColor = submitEnabled2
                ? ViewDataBinding.getColorFromResource(iconEnd, com.melbevio.pop.R.color.blackPearl)
                : ViewDataBinding.getColorFromResource(iconEnd, com.melbevio.pop.R.color.white);
        } else {
            // These zeros are never applied, because the tint block below is guarded by the same
            // mask 9.
            containerColor = 0;
            iconEndColor = 0;
            iconStartColor = 0;
        }
        long textDirty = 10 & dirtyFlags2;
        String btnSubmit;
        String viewValue;
        // Mask 10 is viewData or a full refresh. A null viewData leaves both strings null, and
        // those nulls are then written to the views.
        if (textDirty != 0 && viewData2 != null) {
            btnSubmit = viewData2.getString("btn_submit");
            viewValue = viewData2.getString("lbl_feedback");
        } else {
            btnSubmit = null;
            viewValue = null;
        }
        // Listeners are set only on a full refresh. Bit 4 from setListener is tested by no mask,
        // because onItemClick reads the listener field at click time.
        if ((8 & dirtyFlags2) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.iconStart.setOnClickListener(this.iconStartListener);
        }
        if (textDirty != 0) {
            TextViewBindings.setTextIfChanged(this.submitButton, btnSubmit);
            TextViewBindings.setTextIfChanged(this.feedbackLabel, viewValue);
        }
        // View tint lists exist from API 21, so this step is skipped on older devices.
        if ((9 & dirtyFlags2) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.container.setBackgroundTintList(ColorStateList.valueOf(containerColor));
            this.iconStart.setImageTintList(ColorStateList.valueOf(iconStartColor));
            this.iconEnd.setImageTintList(ColorStateList.valueOf(iconEndColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone is enough, since every mask tested in
            // executeBindings includes it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void onItemClick(View view, int id) {
        // Id 1 closes through close(false, false) and id 2 calls onSubmitClick; a null listener or
        // any other id does nothing. Both branches cast to FeedbackController, so the listener set
        // must be one.
        boolean feedbackListener = false;
        if (id != 1) {
            if (id == 2) {
                FeedbackListener feedbackListener2 = this.listener;
                if (feedbackListener2 != null) {
                    feedbackListener = true;
                }
                if (feedbackListener) {
                    ((FeedbackController) feedbackListener2).onSubmitClick();
                }
            }
        } else {
            FeedbackListener feedbackListener3 = this.listener;
            if (feedbackListener3 != null) {
                feedbackListener = true;
            }
            if (feedbackListener) {
                ((FeedbackController) feedbackListener3).close(false, false);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setViewData((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false.
                setSubmitEnabled(safeUnbox((Boolean) variable));
                return true;
            case 53:
                setListener((FeedbackListener) variable);
                return true;
        }
        return false;
    }
}
