package utilitiesbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the shared toolbar layout that the screens include: a back icon at the start, the
 * title, and an action icon at the end.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final AppCompatTextView titleText;
    public final AppCompatImageView galleryButton;

    protected ToolbarBinding(Object bindingComponent, View root, AppCompatImageView backButton,
            AppCompatTextView titleText, AppCompatImageView galleryButton) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.titleText = titleText;
        this.galleryButton = galleryButton;
    }
}
