/*
 * Declares the abstract data-binding class for a feedback layout with a submit button and a rating
 * bar. It also holds localized strings, an enabled flag and a listener, whose setters are
 * implemented by a subclass such as FeedbackBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import feedback.FeedbackListener;
import localization.LocalizationManager;

public abstract class FeedbackBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    public LocalizationManager viewData;
    public boolean submitEnabled;
    public FeedbackListener listener;

    /**
     * Registers zero observable local fields with the base class.
     */
    public FeedbackBaseBinding(Object localFieldObject, View root, Button submitButton, AppCompatRatingBar ratingBar) {
        super(localFieldObject, root, 0);
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
    }

    public abstract void setViewData(LocalizationManager localizationManager);

    public abstract void setSubmitEnabled(boolean isSubmitEnabled);

    public abstract void setListener(FeedbackListener feedbackListener);
}
