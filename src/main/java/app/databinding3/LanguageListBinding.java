/*
 * Abstract binding for a language-choice layout that holds the RecyclerView plus the presenter and
 * adapter fields, which LanguageSelectBinding sets through the two setters and reads in its
 * binding pass.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.language.LanguageAdapter;
import localization.LocalizationManager;

public abstract class LanguageListBinding extends ViewDataBinding {
    public final RecyclerView languageList;

    // bound variables
    public LocalizationManager presenter;
    public LanguageAdapter languageAdapter;


    public LanguageListBinding(Object bindingComponent, View root, RecyclerView languageList) {
        super(bindingComponent, root, 0);
        this.languageList = languageList;
    }

    public abstract void setLanguageAdapter(LanguageAdapter data);

    public abstract void setPresenter(LocalizationManager presenter);
}
