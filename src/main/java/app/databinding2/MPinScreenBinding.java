/*
 * Abstract base for the PIN screen binding: it keeps final references to a PIN OtpView, a
 * ScrollView and three text views, all supplied by the subclass constructor. Passing 0 to the
 * ViewDataBinding constructor declares no observable fields for it to watch.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public abstract class MPinScreenBinding extends ViewDataBinding {
    public final OtpView mPinInput;
    public final ScrollView scrollView;
    public final AppCompatTextView topText, orText, bioMetricText;

    public MPinScreenBinding(Object _bindingComponent, View _root, OtpView mPinInput, ScrollView scrollView, AppCompatTextView topText, AppCompatTextView orText, AppCompatTextView bioMetricText) {
        super(_bindingComponent, _root, 0);
        this.mPinInput = mPinInput;
        this.scrollView = scrollView;
        this.topText = topText;
        this.orText = orText;
        this.bioMetricText = bioMetricText;
    }
}
