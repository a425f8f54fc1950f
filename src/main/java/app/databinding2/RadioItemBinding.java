/*
 * Abstract binding base for a selectable row. It holds an icon, the row's LinearLayout, a radio
 * button and three text views passed in by a subclass, and declares setSelected for the subclass
 * to implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final LinearLayout layoutRoot;
    public final RadioButton radioButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView valueView;

    public RadioItemBinding(Object bindingComponent, View root, AppCompatImageView iconView, LinearLayout layoutRoot, RadioButton radioButton, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView valueView) {
        // Registers zero observable local fields, so no field listener is created.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.layoutRoot = layoutRoot;
        this.radioButton = radioButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setSelected(boolean selected);
}
