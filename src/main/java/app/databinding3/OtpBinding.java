/*
 * Holds the views of a one-time code entry layout: three OtpView fields, an icon and a label
 * beside each, a fourth label and a submit button. It also holds the localisation, view model and
 * busy flag that the bindings read. The abstract setters leave storage and view updates to the
 * concrete binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import com.mukesh.OtpView;
import localization.LocalizationManager;

public abstract class OtpBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final OtpView otpFirst;
    public final OtpView otpSecond;
    public final OtpView otpThird;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public boolean isBusy;
    public LocalizationManager strings;
    public ContentView viewModel;

    /**
     * The submitButton parameter is stored as primaryButton, while every other view keeps its own
     * name. The 0 given to ViewDataBinding is the local observable field count, so no field
     * observers are reserved.
     */
    public OtpBinding(Object component, View local, Button submitButton, OtpView otpFirst, OtpView otpSecond, OtpView otpThird, AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird, TextView labelFirst, TextView labelSecond, TextView labelThird, TextView labelFourth) {
        super(component, local, 0);
        this.primaryButton = submitButton;
        this.otpFirst = otpFirst;
        this.otpSecond = otpSecond;
        this.otpThird = otpThird;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setLoading(boolean loading);

    public abstract void setViewModel(ContentView viewModel);

}
