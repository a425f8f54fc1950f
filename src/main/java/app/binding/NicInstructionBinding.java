/*
 * Base binding for the card instruction screen. It holds the confirm button, the included toolbar
 * binding, three instruction lines, three descriptions and a title, plus the viewModel, darkTheme
 * and instructionHandler variables. NicInstructionBindingImpl fills the texts from the viewModel,
 * colors the background from darkTheme and uses the handler when confirm is pressed.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.document.capture.NicInstructionFragment;
import localization.LocalizationManager;
import utilitiesbinding.ToolbarBinding;

public abstract class NicInstructionBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView nicInstructionFirst;

    @NonNull
    public final TextView nicInstructionSecond;

    @NonNull
    public final TextView nicInstructionThird;

    @NonNull
    public final TextView descriptionFirst;

    @NonNull
    public final TextView descriptionSecond;

    @NonNull
    public final TextView descriptionThird;

    @NonNull
    public final TextView title;

    public LocalizationManager viewModel;
    /**
     * Chooses between a black and a white container background in the implementation.
     */
    public boolean darkTheme;
    /**
     * Supplies the idType, callingFrom and context read when the confirm button is clicked.
     */
    public NicInstructionFragment instructionHandler;

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setInstructionHandler(NicInstructionFragment instructionHandler);

    public abstract void setDarkTheme(boolean darkTheme);

    public NicInstructionBinding(Object _bindingComponent, View _root, Button confirmButton, ToolbarBinding toolbar,
                                 TextView nicInstructionFirst, TextView nicInstructionSecond, TextView nicInstructionThird,
                                 TextView descriptionFirst, TextView descriptionSecond, TextView descriptionThird, TextView title) {
        // The count of 1 is the single observed local field, the toolbar, handled as id 0 in
        // onFieldChange.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
        this.nicInstructionFirst = nicInstructionFirst;
        this.nicInstructionSecond = nicInstructionSecond;
        this.nicInstructionThird = nicInstructionThird;
        this.descriptionFirst = descriptionFirst;
        this.descriptionSecond = descriptionSecond;
        this.descriptionThird = descriptionThird;
        this.title = title;
    }
}
