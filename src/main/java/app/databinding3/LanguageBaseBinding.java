/*
 * Declares the shared shape of a language picker screen: a label source, a list adapter, the
 * RecyclerView that shows the list, and abstract setters that a subclass implements to trigger
 * rebinding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.language.LanguageAdapter;
import localization.LocalizationManager;

public abstract class LanguageBaseBinding extends ViewDataBinding {

  public LocalizationManager viewModel;
  public LanguageAdapter adapter;

  public final RecyclerView languageList;

  public LanguageBaseBinding(Object bindingComponent, View root, RecyclerView languageList) {
    super(bindingComponent, root, 0);
    this.languageList = languageList;
  }

  public abstract void setAdapter(LanguageAdapter adapter);

  public abstract void setViewModel(LocalizationManager viewModel);
}
