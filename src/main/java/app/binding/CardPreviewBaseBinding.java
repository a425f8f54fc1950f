/*
 * Declares the abstract base for a card preview screen's data binding. It holds final references
 * to the layout's views: a back button, front and back cards, a photo, fourteen document icons
 * with their container, an included toolbar binding and thirteen labels. It also has four public
 * variable fields. A concrete subclass must pass those views to the constructor in parameter order
 * and implement the four abstract setters. Other code reaches the widgets through the public
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import utilitiesbinding.ToolbarBinding;
import kyc.KycFragment;
import kyc.KycViewModel;
import localization.LocalizationManager;

/**
 * Adds no behaviour of its own: the constructor copies views and the setters are abstract, so
 * every rebind and view update happens in a subclass.
 */
public abstract class CardPreviewBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button backButton;
  @NonNull
  public final androidx.cardview.widget.CardView frontCard;
  @NonNull
  public final androidx.cardview.widget.CardView backCard;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView photoImage;
  @NonNull
  public final android.widget.ImageView docIcon1;
  @NonNull
  public final android.widget.ImageView docIcon2;
  @NonNull
  public final android.widget.ImageView docIcon3;
  @NonNull
  public final android.widget.ImageView docIcon4;
  @NonNull
  public final android.widget.ImageView docIcon5;
  @NonNull
  public final android.widget.ImageView docIcon6;
  @NonNull
  public final android.widget.ImageView docIcon7;
  @NonNull
  public final android.widget.ImageView docIcon8;
  @NonNull
  public final android.widget.ImageView docIcon9;
  @NonNull
  public final android.widget.ImageView docIcon10;
  @NonNull
  public final android.widget.ImageView docIcon11;
  @NonNull
  public final android.widget.ImageView docIcon12;
  @NonNull
  public final android.widget.ImageView docIcon13;
  @NonNull
  public final android.widget.ImageView docIcon14;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat iconContainer;
  /**
   * The included toolbar is held as its own binding object rather than a view, so its widgets are
   * reached through this field and its rebinding is separate from this binding's.
   */
  @NonNull
  public final utilitiesbinding.ToolbarBinding toolbarBinding;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label3;
  /**
   * Unlike the other labels this one is a plain TextView, so code that treats all labels alike can
   * rely only on TextView methods.
   */
  @NonNull
  public final android.widget.TextView label4;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label5;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label6;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label7;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label8;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label9;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label10;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label11;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label12;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label13;
  // variables
  public KycViewModel mViewModel;
  /**
   * These variable fields start as null or false and nothing in this class reads them, so how each
   * one reaches the views depends entirely on the subclass.
   */
  public boolean mIsDarkMode;
  public KycFragment mHandler;
  public LocalizationManager mLocalization;

  /**
   * Each view is stored exactly as passed with no null check, so a caller must supply every view
   * from the inflated layout in this exact parameter order, since several share a type and a swap
   * would not fail to compile.
   */
  public CardPreviewBaseBinding(Object _bindingComponent, View _root, Button backButton,
      CardView frontCard, CardView backCard, AppCompatImageView photoImage, ImageView docIcon1,
      ImageView docIcon2, ImageView docIcon3, ImageView docIcon4, ImageView docIcon5,
      ImageView docIcon6, ImageView docIcon7, ImageView docIcon8, ImageView docIcon9,
      ImageView docIcon10, ImageView docIcon11, ImageView docIcon12, ImageView docIcon13,
      ImageView docIcon14, LinearLayoutCompat iconContainer, ToolbarBinding toolbarBinding,
      AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, TextView label4,
      AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7,
      AppCompatTextView label8, AppCompatTextView label9, AppCompatTextView label10,
      AppCompatTextView label11, AppCompatTextView label12, AppCompatTextView label13) {
    // The 6 is the number of observable local fields the binding library tracks for this layout,
    // so a subclass registering observers must use slot ids below 6.
    super(_bindingComponent, _root, 6);
    this.backButton = backButton;
    this.frontCard = frontCard;
    this.backCard = backCard;
    this.photoImage = photoImage;
    this.docIcon1 = docIcon1;
    this.docIcon2 = docIcon2;
    this.docIcon3 = docIcon3;
    this.docIcon4 = docIcon4;
    this.docIcon5 = docIcon5;
    this.docIcon6 = docIcon6;
    this.docIcon7 = docIcon7;
    this.docIcon8 = docIcon8;
    this.docIcon9 = docIcon9;
    this.docIcon10 = docIcon10;
    this.docIcon11 = docIcon11;
    this.docIcon12 = docIcon12;
    this.docIcon13 = docIcon13;
    this.docIcon14 = docIcon14;
    this.iconContainer = iconContainer;
    this.toolbarBinding = toolbarBinding;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
  }

  public abstract void setCardModel(@Nullable KycViewModel cardModel);
  public abstract void setSelected(boolean selected);
  public abstract void setListener(@Nullable KycFragment listener);
  public abstract void setViewModel(@Nullable LocalizationManager viewModel);
}
