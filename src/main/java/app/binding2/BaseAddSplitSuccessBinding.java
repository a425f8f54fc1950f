/*
 * Declares the shared shape of the split-success binding: the view references set once by the
 * constructor, the two bound variables, and the abstract setters a concrete binding implements to
 * store a value and mark it dirty.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import localization.LocalizationManager;

public abstract class BaseAddSplitSuccessBinding extends ViewDataBinding {

	/**
	 * Current values of the two layout variables; the setters write them and executeBindings reads
	 * them.
	 */
	public boolean mSelected;
	public LocalizationManager mStrings;

	public abstract void setSelected(boolean selected);

	public abstract void setStrings(LocalizationManager strings);
	public final AppCompatTextView titleText;
	public final AppCompatImageView shareImage;
	public final RelativeLayout addSplitContainer;
	public final RecyclerView membersList;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView shareAmountText;
	public final AppCompatTextView shareLabelText;
	public final AppCompatTextView totalLabelText;
	public final AppCompatTextView membersLabelText;
	public final AppCompatTextView spentAmountText;
	public final AppCompatTextView totalAmountText;
	public final View dividerView;

	public BaseAddSplitSuccessBinding(Object bindingComponent, View root, AppCompatTextView titleText,
										 AppCompatImageView shareImage, RelativeLayout addSplitContainer,
										 RecyclerView membersList, AppCompatTextView subtitleText,
										 AppCompatTextView shareAmountText, AppCompatTextView shareLabelText,
										 AppCompatTextView totalLabelText, AppCompatTextView membersLabelText,
										 AppCompatTextView selfAmountText, AppCompatTextView totalAmountText,
										 View dividerView) {
		// The 0 tells ViewDataBinding there are no observable local fields to track, which matches
		// a subclass onFieldChange that just returns false.
		super(bindingComponent, root, 0);
		this.titleText = titleText;
		this.shareImage = shareImage;
		this.addSplitContainer = addSplitContainer;
		this.membersList = membersList;
		this.subtitleText = subtitleText;
		this.shareAmountText = shareAmountText;
		this.shareLabelText = shareLabelText;
		this.totalLabelText = totalLabelText;
		this.membersLabelText = membersLabelText;
		// The selfAmountText argument is kept in the field named spentAmountText.
		this.spentAmountText = selfAmountText;
		this.totalAmountText = totalAmountText;
		this.dividerView = dividerView;
	}
}
