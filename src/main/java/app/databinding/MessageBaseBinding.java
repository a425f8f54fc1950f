/*
 * Stores the title and message text views of a layout for a subclass to bind; the zero passed to
 * the superclass means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding the title and message views of its layout.
 */
public abstract class MessageBaseBinding extends ViewDataBinding {

    public final TextView textPrimary;
    public final TextView textSecondary;

    public MessageBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull TextView title, @NonNull TextView message) {
        super(bindingComponent, root, 0);
        this.textPrimary = title;
        this.textSecondary = message;
    }
}
