/*
 * Declares the recharge form binding. It has nine public variable fields and ten abstract setters,
 * plus twenty views and one nested binding passed once to the constructor. Most views are stored
 * under their own field and again under one or two alias fields, so several final fields can hold
 * the same object. The constructor is the only place these links are made, and changing a
 * parameter there changes every alias of it.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.RechargePlan;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.PaymentCreditor;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.currency.BankAccountAdapter;
import app.databinding2.RelativeRootBinding;
import localization.LocalizationManager;
import app.recharge.RechargeFormValidator;
import app.recharge.RechargeFragment;
import app.util.AppUtils;

public abstract class FormBaseBinding extends ViewDataBinding {

  public LocalizationManager viewModel;

  public RechargeFormValidator status;

  public RequestMoneyItem user;

  public RechargePlan transaction;

  public PaymentCreditor account;

  public BankAccountAdapter callback;

  public AppUtils details;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  public Boolean isEnabled;

  public RechargeFragment listener;

  public final Button submitButton;

  public final MyEditText inputField;

  /**
   * A nested binding rather than a view; the same instance is also exposed as viewHolder and
   * avatarHolder.
   */
  public final RelativeRootBinding mobileBinding;

  public final AppCompatImageView profileImage;

  public final LinearLayout topLayout;

  public final LinearLayout middleLayout;

  public final LinearLayout bottomLayout;

  public final RelativeLayout detailsContainer;

  public final RelativeLayout actionContainer;

  public final RecyclerView itemList;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextInputLayout inputLayout;

  public final TextView labelText;

  public final TextView valueText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final TextView statusText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView numberText;

  public final TextView errorText;

  public final AppCompatTextView footerText;
  /**
   * The names the recharge form, its binding and its validator read the views above under.
   */
  public final View rootView;
  public final RelativeRootBinding viewHolder, avatarHolder;
  public final AppCompatImageView avatarView;
  public final LinearLayout firstLayout, secondLayout, planShimmerContainer;
  public final RelativeLayout firstRelative, secondRelative;
  public final RecyclerView recycler, recyclerView;
  public final ShimmerFrameLayout shimmerView;
  public final TextView thirdLabel, firstText, subtitleLabel, titleLabel;
  public final AppCompatTextView fourthText, sixthLabel, fifthText, seventhText, secondText;

  public FormBaseBinding(Object bindingComponent, View root, Button submitButton, MyEditText inputField,
      RelativeRootBinding mobileBinding, AppCompatImageView profileImage, LinearLayout topLayout,
      LinearLayout middleLayout, LinearLayout bottomLayout, RelativeLayout detailsContainer,
      RelativeLayout actionContainer, RecyclerView itemList, ShimmerFrameLayout shimmerLayout,
      TextInputLayout inputLayout, TextView labelText, TextView valueText, AppCompatTextView titleText,
      AppCompatTextView subtitleText, TextView statusText, AppCompatTextView nameText,
      AppCompatTextView numberText, TextView errorText, AppCompatTextView footerText) {
    // The 1 reserves one slot for an observed field in ViewDataBinding's change tracking.
    super(bindingComponent, root, 1);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.mobileBinding = mobileBinding;
    this.profileImage = profileImage;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.detailsContainer = detailsContainer;
    this.actionContainer = actionContainer;
    this.itemList = itemList;
    this.shimmerLayout = shimmerLayout;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.numberText = numberText;
    this.errorText = errorText;
    this.footerText = footerText;
    // rootView is the same root view passed to ViewDataBinding.
    this.rootView = root;
    this.viewHolder = this.avatarHolder = mobileBinding;
    this.avatarView = profileImage;
    this.firstLayout = topLayout;
    this.secondLayout = middleLayout;
    // bottomLayout doubles as planShimmerContainer, topLayout as firstLayout and middleLayout as
    // secondLayout.
    this.planShimmerContainer = bottomLayout;
    this.firstRelative = detailsContainer;
    this.secondRelative = actionContainer;
    // recycler and recyclerView both point to the itemList RecyclerView.
    this.recycler = this.recyclerView = itemList;
    this.shimmerView = shimmerLayout;
    // The text aliases do not follow the positional names: statusText is thirdLabel, nameText is
    // fourthText, titleText is sixthLabel, errorText is firstText, numberText is fifthText,
    // footerText is seventhText and subtitleText is secondText.
    this.thirdLabel = statusText;
    this.fourthText = nameText;
    this.sixthLabel = titleText;
    this.firstText = errorText;
    this.fifthText = numberText;
    this.seventhText = footerText;
    this.secondText = subtitleText;
    // subtitleLabel is valueText and titleLabel is labelText, not subtitleText or titleText; code
    // that mixes the two name sets must follow this mapping.
    this.subtitleLabel = valueText;
    this.titleLabel = labelText;
  }

  /**
   * Only the signatures are fixed here; their bodies, and which field each one fills, belong to
   * the concrete class.
   */
  public abstract void setCallback(BankAccountAdapter Callback);

  public abstract void setDetailsItem(AppUtils DetailsItem);

  public abstract void setUser(RequestMoneyItem User);

  public abstract void setViewModel(LocalizationManager ViewModel);

  public abstract void setFragment(RechargeFragment Listener);

  public abstract void setEnabled(Boolean Enabled);

  public abstract void setStatus(RechargeFormValidator Status);

  public abstract void setTransaction(RechargePlan Transaction);

  public abstract void setAccount(PaymentCreditor Account);

  public abstract void setDetails(BankAccount Details);
}
