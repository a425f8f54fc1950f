/*
 * Binds one bank-account row. Each setter stores its value, marks its bit and asks for a rebind,
 * and executeBindings later rewrites only the views those bits cover. Whether the account is the
 * default one drives the primary button, the footer and the divider. The bank id drives the panel,
 * and the balance drives the amount text and a delayed ViewSwapTask on a main-looper Handler. The
 * three IndexedClickListener callbacks send clicks back through onItemClick, which reads the page
 * index and view model at click time and calls the matching ContentView method.
 */
package app.databinding3;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.contact.ImageCaptureHelper;
import app.listeners3.IndexedClickListener;
import app.offer.ContentView;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Money;
import com.melbevio.pop.R;
import androidx.appcompat.content.res.AppCompatResources;
import localization.LocalizationManager;
import tasks.ViewSwapTask;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds one BankAccount row. Each setter ORs its own bit into dirtyFlags, and executeBindings
 * refreshes only the views whose mask meets the taken bits. The bits are 0x1 model, 0x2 loading,
 * 0x8 page index, 0x10 listener, 0x20 strings, 0x40 view model and 0x80 everything.
 */
public final class AccountActionBinding
  extends ActionPanelBinding
  implements IndexedClickListener.Callback
{
  // Bit set of bound values whose views still have to be refreshed
  public long dirtyFlags = -1L;
  /**
   * The only view this class holds itself; the other views come from ActionPanelBinding fields.
   * Its background color is set in executeBindings.
   */
  public final ConstraintLayout rootLayout;
  /**
   * Click callbacks with ids 1, 2 and 3. executeBindings attaches them to the primary button, the
   * secondary button and the footer text, and onItemClick branches on the id.
   */
  public final IndexedClickListener mCallback1;
  public final IndexedClickListener mCallback2;
  public final IndexedClickListener mCallback3;
  /**
   * Bound to the main looper, so a scheduled ViewSwapTask runs on the UI thread whichever thread
   * posted it.
   */
  private final Handler swapHandler = new Handler(Looper.getMainLooper());
  
  public AccountActionBinding(DataBindingComponent component, View view)
  {
    // mapBindings collects 11 views into an array by their binding tags. No id map is passed, so
    // every slot comes from a tagged view.
    this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, null));
  }
  
  private AccountActionBinding(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, (Button)bindings[4], (Button)bindings[8], (AppCompatImageView)bindings[2], (RelativeLayout)bindings[6], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[3], (AppCompatTextView)bindings[10], (View)bindings[9]);
    // Clears the tag each view carried for mapBindings, now that the view sits in its array slot.
    primaryButton.setTag(null);
    secondaryButton.setTag(null);
    iconView.setTag(null);
    ((CardView)bindings[0]).setTag(null);
    rootLayout = ((ConstraintLayout)bindings[1]);
    rootLayout.setTag(null);
    panelLayout.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    detailText.setTag(null);
    footerText.setTag(null);
    divider.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be found again from
    // that view.
    view.setTag(R.id.dataBinding, this);
    // Each listener hands its id back to onItemClick, so the ids 1 to 3 must match the branches
    // there.
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback3 = new IndexedClickListener(this, 3);
    // Sets only the all-views bit 0x80, replacing the initial -1. The first executeBindings
    // therefore fills every view and attaches the click listeners.
    invalidateAll();
  }
  
  /**
   * Casts without a check, so anything other than a BankAccount or null throws ClassCastException;
   * otherwise always returns true. The field is written outside the lock, and only the dirty bit
   * is set inside it.
   */
  public final boolean setModel(Object model)
  {
    accountDetails = ((BankAccount)model);
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    // The property id passed here matches the setVariable case that routes to this setter; the
    // same holds for the other setters.
    notifyPropertyChanged(58);
    requestRebind();
    return true;
  }
  
  @Override
  public final void setStrings(LocalizationManager localizationManager)
  {
    strings = localizationManager;
    synchronized (this)
    {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }
  
  @Override
  public final void setLoading(boolean value)
  {
    // Stored as isEnabled. Bit 0x2 only feeds the color choice for the root and divider
    // backgrounds.
    isEnabled = value;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }
  
  @Override
  public final void setViewModel(ContentView contentView)
  {
    // Bit 0x40 is tested by no mask in executeBindings. The view model is read only when a click
    // reaches onItemClick.
    viewModel = contentView;
    synchronized (this)
    {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }
  
  @Override
  public final void setPageIndex(int index)
  {
    // Like the view model, the page index updates no view. onItemClick reads its current value, so
    // a click after this call uses the new index.
    pageIndex = index;
    synchronized (this)
    {
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(69);
    requestRebind();
  }
  
  @Override
  public final void setListener(AppUtils appUtils)
  {
    // Only whether the listener is null matters, because formatMoney and maskDigits are called
    // statically. A null listener leaves the amount and account-number texts null.
    listener = appUtils;
    synchronized (this)
    {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(91);
    requestRebind();
  }
  
  @Override
  public final void onItemClick(View view, int callbackId)
  {
    // Id 1 calls setColor, 2 calls setSelected and 3 calls removeItemAt, each with the current
    // page index. A null view model or any other id does nothing.
    if (callbackId != 1)
    {
      if (callbackId != 2)
      {
        if (callbackId == 3)
        {
          int index = pageIndex;
          ContentView model = viewModel;
          if (model != null) {
            model.removeItemAt(index);
          }
        }
      }
      else
      {
        int index = pageIndex;
        ContentView model = viewModel;
        if (model != null) {
          model.setSelected(index);
        }
      }
    }
    else
    {
      int index = pageIndex;
      ContentView model = viewModel;
      if (model != null) {
        model.setColor(index);
      }
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      // Takes and clears the bits under the same lock the setters use. A setter that runs during
      // the rest of this pass then marks a fresh bit for the next pass instead of being lost.
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    BankAccount details = accountDetails;
    boolean enabled = isEnabled;
    AppUtils utils = listener;
    LocalizationManager localization = strings;
    float footerAlpha;
    boolean notPrimary;
    int dividerVisibility;
    String primaryKey;
    String accountNumber;
    Money balance;
    double amount;
    String currencyPrefix;
    int footerVisibility;
    String accountName;
    String logoUrl;
    int panelVisibility;
    // 0xb1 is the union of the model, listener, strings and all-views bits. When none of them is
    // set, every derived value keeps its default and no view write below uses it.
    if ((0xb1L & dirty) != 0L)
    {
      if ((dirty & 0xa1L) != 0L)
      {
        // A null model counts as not default.
        boolean primary;
        if (details != null) {
          primary = details.isDefault();
        } else {
          primary = false;
        }
        if ((dirty & 0x81L) != 0L)
        {
          long withBits;
          long extraBit;
          if (primary)
          {
            withBits = dirty | 0x2000L | 0x8000L;
            extraBit = 524288L;
          }
          else
          {
            withBits = dirty | 0x1000L | 0x4000L;
            extraBit = 262144L;
          }
          dirty = withBits | extraBit;
        }
        if ((dirty & 0xa1L) != 0L) {
          dirty |= primary ? 131072L : 65536L;
        }
        if ((dirty & 0x81L) != 0L)
        {
          // Example: isDefault() true gives footer alpha 0.3, a disabled primary button and
          // footer, an invisible divider and a gone footer. False gives alpha 1.0, both enabled,
          // and both the divider and footer visible.
          footerAlpha = primary ? 0.3F : 1.0F;
          notPrimary = !primary;
          dividerVisibility = primary ? View.INVISIBLE : View.VISIBLE;
          if (primary) {
            footerVisibility = View.GONE;
          } else {
            footerVisibility = View.VISIBLE;
          }
        }
        else
        {
          // These defaults apply when only the strings bit is set. They are never written, because
          // the view updates that use them need 0x81.
          notPrimary = false;
          footerAlpha = 0.0F;
          dividerVisibility = View.VISIBLE;
          footerVisibility = View.VISIBLE;
        }
        // The label key is chosen whenever the model or the strings change, since the primary
        // button text depends on both.
        primaryKey = primary ? "btn_primary" : "btn_make_primary";
      }
      else
      {
        primaryKey = null;
        notPrimary = false;
        footerAlpha = 0.0F;
        dividerVisibility = View.VISIBLE;
        footerVisibility = View.VISIBLE;
      }
      long detailsDirty = dirty & 0x81L;
      if (detailsDirty != 0L)
      {
        long typeId;
        if (details != null)
        {
          accountName = details.getBankName();
          typeId = details.getBankId();
          logoUrl = details.getBankLogoPath();
        }
        else
        {
          accountName = null;
          logoUrl = null;
          typeId = 0L;
        }
        // The panel is shown only when getBankId() returns exactly 4. A null model gives id 0 and
        // hides it.
        boolean showPanel = typeId == 4L;
        if (detailsDirty != 0L) {
          dirty |= showPanel ? 2048L : 1024L;
        }
        if (!showPanel) {
          panelVisibility = View.GONE;
        } else {
          panelVisibility = View.VISIBLE;
        }
      }
      else
      {
        accountName = null;
        logoUrl = null;
        panelVisibility = View.VISIBLE;
      }
      if ((dirty & 0x91L) != 0L)
      {
        if (details != null)
        {
          accountNumber = details.getAccountNumber();
          balance = details.getBalanceResponse();
        }
        else
        {
          balance = null;
          accountNumber = null;
        }
        Double amountValue;
        String currency;
        if (balance != null)
        {
          amountValue = balance.getValue();
          currency = balance.getCurrency();
        }
        else
        {
          currency = null;
          amountValue = null;
        }
        // A null balance unboxes to 0.0, but the amount view is then hidden by the null-balance
        // branch below. A present balance with a null value yields 0.0, which is formatted and
        // shown.
        amount = ViewDataBinding.safeUnbox(amountValue);
        currencyPrefix = ImageCaptureHelper.concat(currency, " ");
      }
      else
      {
        balance = null;
        currencyPrefix = null;
        amount = 0.0D;
        accountNumber = null;
      }
    }
    else
    {
      balance = null;
      primaryKey = null;
      notPrimary = false;
      footerAlpha = 0.0F;
      currencyPrefix = null;
      amount = 0.0D;
      accountName = null;
      logoUrl = null;
      footerVisibility = View.VISIBLE;
      panelVisibility = View.VISIBLE;
      accountNumber = null;
      dividerVisibility = View.VISIBLE;
    }
    long themeDirty = dirty & 0x82L;
    int dividerColor;
    int rootColor;
    if (themeDirty != 0L)
    {
      if (themeDirty != 0L)
      {
        long withBits;
        long extraBit;
        if (enabled)
        {
          withBits = dirty | 0x200L;
          extraBit = 2097152L;
        }
        else
        {
          withBits = dirty | 0x100L;
          extraBit = 1048576L;
        }
        dirty = withBits | extraBit;
      }
      // Example: loading true picks splashBackground for the divider and bottomNavigationDark for
      // the root; false picks separator and white.
      dividerColor = ViewDataBinding.getColorFromResource(divider, enabled ? R.color.splashBackground : R.color.separator);
      rootColor = ViewDataBinding.getColorFromResource(rootLayout, enabled ? R.color.bottomNavigationDark : R.color.white);
    }
    else
    {
      rootColor = 0;
      dividerColor = 0;
    }
    boolean balanceDirty = (0x91L & dirty) != 0L;
    String amountText;
    String maskedNumber;
    if (balanceDirty)
    {
      String formattedAmount;
      if (utils != null)
      {
        formattedAmount = AppUtils.formatMoney(amount);
        maskedNumber = AppUtils.maskDigits(accountNumber);
      }
      else
      {
        formattedAmount = null;
        maskedNumber = null;
      }
      amountText = ImageCaptureHelper.concat(currencyPrefix, formattedAmount);
    }
    else
    {
      amountText = null;
      maskedNumber = null;
    }
    long labelsDirty = dirty & 0xa1L;
    String viewBalanceText;
    String primaryText;
    String removeText;
    if (labelsDirty != 0L)
    {
      // The view-balance and remove labels depend only on the strings, so they are fetched under
      // 0x20 or 0x80. The primary label also follows the model through primaryKey. A null
      // LocalizationManager leaves all three null.
      if ((dirty & 0xa0L) != 0L && localization != null)
      {
        viewBalanceText = localization.getString("btn_view_balance");
        removeText = localization.getString("btn_remove_account");
      }
      else
      {
        removeText = null;
        viewBalanceText = null;
      }
      primaryText = localization != null ? localization.getString(primaryKey) : null;
    }
    else
    {
      removeText = null;
      primaryText = null;
      viewBalanceText = null;
    }
    if ((dirty & 0x81L) != 0L)
    {
      // Every view driven by the model is rewritten together here, but only when the model changed
      // or on a full refresh.
      primaryButton.setEnabled(notPrimary);
      AppCompatImageView icon = iconView;
      ViewBindingAdapters.loadImageWithFallback(icon, logoUrl, AppCompatResources.getDrawable(icon.getContext(), 2131230967), null, null);
      panelLayout.setVisibility(panelVisibility);
      View amountView = subtitleText;
      View balanceButton = secondaryButton;
      // Without a balance, only the secondary button shows. With a balance, the amount shows and a
      // ViewSwapTask is posted for 15000 ms later. Each details refresh first removes any task
      // still pending from an earlier refresh.
      swapHandler.removeCallbacksAndMessages(null);
      if (balance == null)
      {
        amountView.setVisibility(View.GONE);
        balanceButton.setVisibility(View.VISIBLE);
      }
      else
      {
        amountView.setVisibility(View.VISIBLE);
        balanceButton.setVisibility(View.GONE);
        swapHandler.postDelayed(new ViewSwapTask(6, amountView, balanceButton), 15000L);
      }
      TextViewBindings.setTextIfChanged(detailText, accountName);
      footerText.setEnabled(notPrimary);
      footerText.setVisibility(footerVisibility);
      divider.setVisibility(dividerVisibility);
      // View.setAlpha exists from API 11, so below that the footer alpha is not set.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        footerText.setAlpha(footerAlpha);
      }
    }
    if ((0x80L & dirty) != 0L)
    {
      // Attached only on a full refresh. The callback objects are final, so a value change never
      // needs them reattached.
      primaryButton.setOnClickListener(mCallback1);
      secondaryButton.setOnClickListener(mCallback2);
      footerText.setOnClickListener(mCallback3);
    }
    if (labelsDirty != 0L) {
      TextViewBindings.setTextIfChanged(primaryButton, primaryText);
    }
    if ((dirty & 0xa0L) != 0L)
    {
      TextViewBindings.setTextIfChanged(secondaryButton, viewBalanceText);
      TextViewBindings.setTextIfChanged(footerText, removeText);
    }
    if ((dirty & 0x82L) != 0L)
    {
      // A new ColorDrawable is built for the root on each loading change, while the divider's
      // color goes through the library converter.
      rootLayout.setBackground(new ColorDrawable(rootColor));
      ViewBindingAdapter.setBackground(divider, Converters.convertColorToDrawable(dividerColor));
    }
    if (balanceDirty)
    {
      // titleText gets the masked account number and subtitleText the currency-prefixed amount.
      // Both are null when no listener is set.
      TextViewBindings.setTextIfChanged(titleText, maskedNumber);
      TextViewBindings.setTextIfChanged(subtitleText, amountText);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // True while any bit is still set, including the page-index and view-model bits that change no
    // view.
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assignment rather than OR drops any other pending bits. This loses nothing, since 0x80
      // lies in every mask executeBindings tests.
      dirtyFlags = 128L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int fieldId, Object object, int changeId)
  {
    // No observable fields are bound, so there is nothing to react to.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 58:
                return setModel(variable);
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            // safeUnbox turns a null Boolean into false and a null Integer into 0.
            case 49:
                setLoading(safeUnbox((Boolean) variable));
                return true;
            case 52:
                setViewModel((ContentView) variable);
                return true;
            case 69:
                setPageIndex(safeUnbox((Integer) variable));
                return true;
            case 91:
                setListener((AppUtils) variable);
                return true;
        }
        return false;
    }
}
