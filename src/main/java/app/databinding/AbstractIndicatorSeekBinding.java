/*
 * Declares the binding contract for a seek bar row with minimum and maximum labels. It holds the
 * three views and four variables, plus the setters through which an owner supplies strings,
 * listener, goal item, loading state and click callback. Zero observed fields are passed to
 * ViewDataBinding, so changes arrive only through these setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.warkiz.widget.IndicatorSeekBar;
import localization.LocalizationManager;

public
abstract class AbstractIndicatorSeekBinding extends ViewDataBinding {
    // views
    public final IndicatorSeekBar seekBar;
    public final AppCompatTextView minLabel;
    public final AppCompatTextView maxLabel;
    // variables
    public boolean highlighted;
    public ContentView selectionCallback;
    public LocalizationManager labels;
    /**
     * The row item, set through setGoalData (BR.item).
     */
    public TransferRequest2 goal;

    /**
     * Views must come in slider, minimum label, maximum label order; the two labels share a type,
     * so a swapped pair compiles unnoticed.
     */
    public AbstractIndicatorSeekBinding(Object _bindingComponent, View _root, IndicatorSeekBar seekBar, AppCompatTextView minLabel, AppCompatTextView maxLabel) {
        super(_bindingComponent, _root, 0
        );
        this.seekBar = seekBar;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setListener(AppUtils listener);

    public abstract boolean setGoalData(Object goal);


    public abstract void setLoading(boolean Loading);

    public abstract void setClickCallback(ContentView clickCallback);
}
