/*
 * Abstract binding base for a progress layout. It keeps the status icon, progress bar, message
 * text and back-warning text handed over by a subclass, plus the LocalizationManager set through
 * the abstract setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;

public abstract class ProgressStatusBinding extends ViewDataBinding {

  public final ImageView statusIcon;
  public final ProgressBar progressBar;
  public final TextView messageText;
  public final TextView backWarningText;
  public LocalizationManager viewModel;

  public ProgressStatusBinding(Object bindingComponent, View root, ImageView statusIcon, ProgressBar progressBar, TextView messageText, TextView backWarningText) {
    // Registers zero observable local fields.
    super(bindingComponent, root, 0);
    this.statusIcon = statusIcon;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.backWarningText = backWarningText;
  }

  public abstract void setViewModel(LocalizationManager viewModel);
}
