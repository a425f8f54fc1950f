/*
 * Declares an abstract item binding with no views of its own. It keeps only the variables a
 * subclass sets and leaves all binding work to that subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import com.dalneTor.domain.model.response.Language;
import localization.LocalizationManager;

public abstract class SimpleItemBinding extends ViewDataBinding {

    public Language contact;

    public boolean selected;

    public ContentView item;

    public String title;

    public SimpleItemBinding(View _root, Object _bindingComponent) {
        // Receives the root first and the component second, then passes them to ViewDataBinding in
        // the reverse order with no observable slots.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setLabels(LocalizationManager labels);

    public abstract void setSelected(boolean selected);

    public abstract void setItem(ContentView item);

    public abstract void setTitle(String title);
}
