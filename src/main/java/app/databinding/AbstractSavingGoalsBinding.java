/*
 * Declares the binding of a saving goals list screen: an add button, an empty-state image, the
 * goals list, and title and subtitle texts. It also holds the view model variable and declares
 * setters for strings, listener, view model and loading state. Zero is passed to ViewDataBinding
 * as the count of observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rulebased.RuleBasedInstructionFragment;
import app.util.AppUtils;
import localization.LocalizationManager;

public
abstract class AbstractSavingGoalsBinding extends ViewDataBinding {
    // views
    public final AppCompatButton addButton;
    public final AppCompatImageView emptyImage;
    public final RecyclerView goalsList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    // variables
    public RuleBasedInstructionFragment viewModel;

    /**
     * View references are kept in the order given; title comes before subtitle, and both share one
     * type, so a swap would still compile.
     */
    public AbstractSavingGoalsBinding(Object _bindingComponent, View _root, AppCompatButton addButton, AppCompatImageView emptyImage, RecyclerView goalsList, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, 0
        );
        this.addButton = addButton;
        this.emptyImage = emptyImage;
        this.goalsList = goalsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setListener(AppUtils listener);


    public abstract void setViewModel(RuleBasedInstructionFragment vModel);



    public abstract void setLoading(boolean loading);
}
