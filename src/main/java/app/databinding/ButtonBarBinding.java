/*
 * Declares the views and variables shared by bottom-sheet button-bar layouts: two buttons, an
 * icon, a container and a title, plus the LocalizationManager and CashOutBottomSheet a subclass
 * binds to them. The view fields are filled once by the constructor and never reassigned; the
 * setters are left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;
import app.rulebased.CashOutBottomSheet;
import app.util.AppUtils;

public abstract class ButtonBarBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public LocalizationManager mStrings;
    /**
     * Read by the concrete binding's click handler when a button is pressed.
     */
    public CashOutBottomSheet mPresenter;
    public ButtonBarBinding(Object _bindingComponent, View _root,
            Button firstButton, Button secondButton, androidx.appcompat.widget.AppCompatImageView iconView,
            LinearLayout buttonContainer, androidx.appcompat.widget.AppCompatTextView titleView) {
        // The 0 given to ViewDataBinding is the number of observable fields watched, so no field
        // change inside a variable triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconView = iconView;
        this.buttonContainer = buttonContainer;
        this.titleView = titleView;
    }
    public abstract void setStrings(
            @Nullable LocalizationManager strings);
    public abstract void setLoading(boolean Loading);
    public abstract void setListener(
            @Nullable AppUtils listener);
    public abstract void setPresenter(
            @Nullable CashOutBottomSheet Presenter);
}
