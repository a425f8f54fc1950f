/*
 * Holds the thirteen views of a money-request success screen for data binding and declares no
 * bound variables. The views are two button text views, two images, the root layout, and eight
 * text views for the date, title, amount, description and recipient plus their labels.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MoneyRequestSuccessBaseBinding extends ViewDataBinding {
    /**
     * Each field here is final and set once in the constructor from the subclass's bindings array.
     */
    public final AppCompatTextView successButton;
    public final AppCompatTextView shareButton;
    public final AppCompatImageView splitImage;
    public final AppCompatImageView qrImage;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView splitDateView;
    public final AppCompatTextView successTitleView;
    public final AppCompatTextView successAmountView;
    public final AppCompatTextView successDescriptionView;
    public final AppCompatTextView requestedToView;
    public final AppCompatTextView successAmountLabel;
    public final AppCompatTextView successDescriptionLabel;
    public final AppCompatTextView requestedToLabel;

    /**
     * Passes 0 observed fields to ViewDataBinding. The requestedToName argument is stored as
     * requestedToView; every other argument goes to the field with its own name.
     */
    public MoneyRequestSuccessBaseBinding(Object obj, View view, AppCompatTextView successButton, AppCompatTextView shareButton, AppCompatImageView splitImage, AppCompatImageView qrImage, RelativeLayout rootLayout, AppCompatTextView splitDateView, AppCompatTextView successTitleView, AppCompatTextView successAmountView, AppCompatTextView successDescriptionView, AppCompatTextView requestedToName, AppCompatTextView successAmountLabel, AppCompatTextView successDescriptionLabel, AppCompatTextView requestedToLabel) {
        super(obj, view, 0);
        this.successButton = successButton;
        this.shareButton = shareButton;
        this.splitImage = splitImage;
        this.qrImage = qrImage;
        this.rootLayout = rootLayout;
        this.splitDateView = splitDateView;
        this.successTitleView = successTitleView;
        this.successAmountView = successAmountView;
        this.successDescriptionView = successDescriptionView;
        this.requestedToView = requestedToName;
        this.successAmountLabel = successAmountLabel;
        this.successDescriptionLabel = successDescriptionLabel;
        this.requestedToLabel = requestedToLabel;
    }
}
