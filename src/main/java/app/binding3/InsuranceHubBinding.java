/*
 * Binds the insurance dashboard's home screen. Localized strings fill titles, descriptions and
 * button labels, and a loading flag switches eight title and action labels between aquamarine and
 * black. Four tappable layouts open InsuranceTypeFragment for a chosen insurance type. The setters
 * for strings, view model and loading store the value, mark a dirty bit, announce the property id
 * and schedule a rebind; executeBindings later reads the bits and updates only the matching views.
 * The view model is never read during binding; onItemClick reads it at tap time for its context
 * and KYC response.
 */
package app.binding3;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding4.TextViewBindings;
import app.insurance.InsuranceDashboardFragment;
import app.insurance.InsuranceTypeFragment;
import app.listeners2.PositionClickListener;
import app.util.AppUtils;
import app.util.UiHelper;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class InsuranceHubBinding extends AbstractInsuranceQuoteBinding implements   PositionClickListener.ItemClickCallback {

    /**
     * Maps ids of untagged views to slots 20 to 28 of the 29-slot array that mapBindings fills.
     * Slots 0 to 19 are the tagged views handed to the superclass or to the four fields below.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.llBannerLayout, 20);
        viewIds.put(R.id.imgLogo, 21);
        viewIds.put(R.id.llInsurance, 22);
        viewIds.put(R.id.ivOne, 23);
        viewIds.put(R.id.ivTwo, 24);
        viewIds.put(R.id.llInsuranceContainer, 25);
        viewIds.put(R.id.llbutton, 26);
        viewIds.put(R.id.rvFavourites, 27);
        viewIds.put(R.id.pbLoadNextTransferEntries, 28);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 0x20. Bits:
     * 0x1 loading, 0x2 view model, 0x8 strings, 0x20 full rebind.
     */
    public long dirtyFlags = -1;

    /**
     * Title and short description of the travel and life cards, kept in this class rather than the
     * superclass; the two titles also take the loading color.
     */
    public final TextView travelTitleView;
    public final TextView travelShortDescView;
    public final TextView lifeTitleView;
    public final TextView lifeShortDescView;
    /**
     * Click wrappers built with ids 3, 2, 4 and 1, matching the cases of onItemClick. The digit in
     * each field name is not its id.
     */
    public final PositionClickListener clickCallback3;
    public final PositionClickListener clickCallback0;
    public final PositionClickListener clickCallback2;
    public final PositionClickListener clickCallback1;

    /**
     * Public entry point: maps the view tree into a 29-slot array first, then delegates to the
     * private constructor.
     */
    public InsuranceHubBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 29, null, viewIds));
    }

    private InsuranceHubBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are taken from the array by slot number in the superclass's parameter order,
        // not in slot order.
        super(component, root
                , (Button) bindings[19], (Button) bindings[18], (LinearLayout) bindings[2], (LinearLayout) bindings[14], (LinearLayout) bindings[10], (LinearLayout) bindings[6], (ScrollView) bindings[0]
                , (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[3], (AppCompatTextView) bindings[1], (TextView) bindings[12]
                , (TextView) bindings[7], (TextView) bindings[8]);
        // Tags on bound views are cleared once mapBindings has used them to locate the views.
        this.applyNowButton.setTag(null);
        this.getQuoteButton.setTag(null);
        this.quoteStatusLayout.setTag(null);
        this.badgeLayout.setTag(null);
        this.customerLogoLayout.setTag(null);
        this.mainLayout.setTag(null);
        this.travelTitleView = (TextView) bindings[11];
        this.travelTitleView.setTag(null);
        this.travelShortDescView = (TextView) bindings[13];
        this.travelShortDescView.setTag(null);
        this.lifeTitleView = (TextView) bindings[15];
        this.lifeTitleView.setTag(null);
        this.lifeShortDescView = (TextView) bindings[17];
        this.lifeShortDescView.setTag(null);
        this.scrollView.setTag(null);
        this.requestedText.setTag(null);
        this.titleText.setTag(null);
        this.quoteStatusLabel.setTag(null);
        this.policyTypeText.setTag(null);
        this.appliedText.setTag(null);
        this.claimText.setTag(null);
        this.quoteIdText.setTag(null);
        this.amountText.setTag(null);
        this.instantPolicyText.setTag(null);
        // Stores this binding on the root under the dataBinding tag, after every bound view has
        // had its tag cleared.
        root.setTag(R.id.dataBinding, this);

        // clickCallback1 (id 1) goes on quoteStatusLayout, matching case 1 "Home". clickCallback0
        // (id 2) goes on mainLayout, matching case 2 "Vehicle". clickCallback3 (id 3) goes on
        // customerLogoLayout, matching case 3 "Travel". clickCallback2 (id 4) goes on badgeLayout,
        // matching case 4 "Life".
        this.clickCallback3 = new  PositionClickListener(this, 3);
        this.clickCallback0 = new  PositionClickListener(this, 2);
        this.clickCallback2 = new  PositionClickListener(this, 4);
        this.clickCallback1 = new  PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public final void setStrings(LocalizationManager strings) {
        // Only bit 0x8 is marked, so the next pass rewrites the texts but leaves colors and
        // listeners alone unless other bits are also set.
        this.strings = strings;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setViewModel(InsuranceDashboardFragment viewModel) {
        // No mask in executeBindings includes bit 0x2. onItemClick reads the view model at tap
        // time, so a new one takes effect on the next tap.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        // The flag is stored in hasPendingUpdate, which executeBindings reads as the loading
        // value.
        this.hasPendingUpdate = loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setErrorHandler(UiHelper errorHandler) {
    }

    @Override
    public final void setClickListener(AppUtils clickListener) {
    }

    @Override
    public final void onItemClick(View v, int position) {

        // position is the id carried by the wrapper that fired. The cases differ only in the
        // callingFrom value put in the bundle, and any other position does nothing.
        switch(position) {
            case 1: {
                final InsuranceDashboardFragment viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model there is no context to add the fragment with, so the tap is
                // ignored.
                if (viewModelJavaLangObjectNull) {
                    // The bundle carries the entry point under callingFrom and the view model's
                    // kycDocsResponse under getKycDocsResponse.
                    Bundle bundle = new Bundle();
                    bundle.putString("callingFrom", "Home");
                    bundle.putParcelable("getKycDocsResponse", viewModel.kycDocsResponse);
                    // Adds a new InsuranceTypeFragment through the shared UiHelper instance,
                    // passing the dashboard's name, the bundle and the frameLayoutMain container.
                    UiHelper.getInstance().addFragment(viewModel.context, InsuranceTypeFragment.newInstance(),
                            "InsuranceDashboardFragment", bundle, R.id.frameLayoutMain, 2, false);
                }
                break;
            }
            case 2: {
                final InsuranceDashboardFragment viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Bundle bundle = new Bundle();
                    bundle.putString("callingFrom", "Vehicle");
                    bundle.putParcelable("getKycDocsResponse", viewModel.kycDocsResponse);
                    UiHelper.getInstance().addFragment(viewModel.context, InsuranceTypeFragment.newInstance(),
                            "InsuranceDashboardFragment", bundle, R.id.frameLayoutMain, 2, false);
                }
                break;
            }
            case 3: {
                final InsuranceDashboardFragment viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Bundle bundle = new Bundle();
                    bundle.putString("callingFrom", "Travel");
                    bundle.putParcelable("getKycDocsResponse", viewModel.kycDocsResponse);
                    UiHelper.getInstance().addFragment(viewModel.context, InsuranceTypeFragment.newInstance(),
                            "InsuranceDashboardFragment", bundle, R.id.frameLayoutMain, 2, false);
                }
                break;
            }
            case 4: {
                final InsuranceDashboardFragment viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Bundle bundle = new Bundle();
                    bundle.putString("callingFrom", "Life");
                    bundle.putParcelable("getKycDocsResponse", viewModel.kycDocsResponse);
                    UiHelper.getInstance().addFragment(viewModel.context, InsuranceTypeFragment.newInstance(),
                            "InsuranceDashboardFragment", bundle, R.id.frameLayoutMain, 2, false);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The field is copied and zeroed under the lock, so a setter racing with this pass marks
        // bits for the next pass instead of having them cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, and the rest of the pass uses only these copies.
        boolean loading = this.hasPendingUpdate;
        LocalizationManager strings = this.strings;
        // Colors default to 0 and texts to null. When a lookup block is skipped, its apply block
        // below uses the same mask and is skipped too.
        int viewModelTravelColorAquamarineViewModelTravelColorBlack = 0;
        int viewModelLifeColorAquamarineViewModelLifeColorBlack = 0;
        int vehicleActionColor = 0;
        int vehicleTitleColor = 0;
        int lifeActionColor = 0;
        int travelActionColor = 0;
        int homeActionColor = 0;
        int homeTitleColor = 0;
        String viewModelTravelLblTravelInsuranceShortDesc = null;
        String stringsTtlInsurance = null;
        String stringsTtlHistory = null;
        String viewModelTravelLblTravelInsurance = null;
        String viewModelTravelBtnMyBillers = null;
        String viewModelHomeLblHomeInsurance = null;
        String viewModelHomeLblHomeInsuranceDescNew = null;
        String viewModelVehicleLblVehicleInsuranceDesc = null;
        String viewModelVehicleLblVehicleInsurance = null;
        String viewModelLifeLblLifeInsurance = null;
        String viewModelLifeLblLifeInsuranceShortDesc = null;
        Spanned stringsTtlInsuranceHtml = null;
        Spanned viewModelLifeLblLifeInsuranceShortDescJavaLangStringAndroidTextHtmlFromHtml = null;

        // 0x1: loading changed, 0x20: full rebind
        if ((dirtyFlags & 0x21L) != 0) {

                if((dirtyFlags & 0x21L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read loading ? @color/aquamarine : @color/black
                vehicleActionColor = ViewDataBinding.getColorFromResource(this.instantPolicyText, loading ? R.color.aquamarine : R.color.black);
                // Each color is resolved through its view's context. Example: loading true gives
                // aquamarine for all eight labels, and false gives black.
                vehicleTitleColor = ViewDataBinding.getColorFromResource(this.amountText, loading ? R.color.aquamarine : R.color.black);
                lifeActionColor = ViewDataBinding.getColorFromResource(this.policyTypeText, loading ? R.color.aquamarine : R.color.black);
                travelActionColor = ViewDataBinding.getColorFromResource(this.quoteIdText, loading ? R.color.aquamarine : R.color.black);
                homeActionColor = ViewDataBinding.getColorFromResource(this.quoteStatusLabel, loading ? R.color.aquamarine : R.color.black);
                viewModelTravelColorAquamarineViewModelTravelColorBlack = ViewDataBinding.getColorFromResource(this.travelTitleView, loading ? R.color.aquamarine : R.color.black);
                viewModelLifeColorAquamarineViewModelLifeColorBlack = ViewDataBinding.getColorFromResource(this.lifeTitleView, loading ? R.color.aquamarine : R.color.black);
                homeTitleColor = ViewDataBinding.getColorFromResource(this.appliedText, loading ? R.color.aquamarine : R.color.black);
        }
        // 0x8: strings changed, 0x20: full rebind
        if ((dirtyFlags & 0x28L) != 0) {

                // If strings is null, every text stays null and null is passed to each view below.
                if (strings != null) {
                    viewModelTravelLblTravelInsuranceShortDesc = strings.getString("lbl_travel_insurance_short_desc");
                    stringsTtlInsurance = strings.getString("ttl_insurance");
                    stringsTtlHistory = strings.getString("ttl_history");
                    viewModelTravelLblTravelInsurance = strings.getString("lbl_travel_insurance");
                    viewModelTravelBtnMyBillers = strings.getString("btn_my_billers");
                    viewModelHomeLblHomeInsurance = strings.getString("lbl_home_insurance");
                    viewModelHomeLblHomeInsuranceDescNew = strings.getString("lbl_home_insurance_desc_new");
                    viewModelVehicleLblVehicleInsuranceDesc = strings.getString("lbl_vehicle_insurance_desc");
                    viewModelVehicleLblVehicleInsurance = strings.getString("lbl_vehicle_insurance");
                    viewModelLifeLblLifeInsurance = strings.getString("lbl_life_insurance");
                    viewModelLifeLblLifeInsuranceShortDesc = strings.getString("lbl_life_insurance_short_desc");
                }
                // Only the insurance title and the life short description are parsed as HTML,
                // giving Spanned text for claimText and lifeShortDescView.
                stringsTtlInsuranceHtml = Html.fromHtml(stringsTtlInsurance);
                viewModelLifeLblLifeInsuranceShortDescJavaLangStringAndroidTextHtmlFromHtml = Html.fromHtml(viewModelLifeLblLifeInsuranceShortDesc);
        }
        // Same mask as the lookup above, so texts are written only when they have just been read.
        if ((dirtyFlags & 0x28L) != 0) {

            // Labels are not paired with views by name: ttl_history goes on applyNowButton,
            // btn_my_billers on getQuoteButton, and the home and vehicle labels land on
            // appliedText, amountText, requestedText and titleText.
            TextViewBindings.setTextIfChanged(this.applyNowButton, stringsTtlHistory);
            TextViewBindings.setTextIfChanged(this.getQuoteButton, viewModelTravelBtnMyBillers);
            TextViewBindings.setTextIfChanged(this.travelTitleView, viewModelTravelLblTravelInsurance);
            TextViewBindings.setTextIfChanged(this.travelShortDescView, viewModelTravelLblTravelInsuranceShortDesc);
            TextViewBindings.setTextIfChanged(this.lifeTitleView, viewModelLifeLblLifeInsurance);
            TextViewBindings.setTextIfChanged(this.lifeShortDescView, viewModelLifeLblLifeInsuranceShortDescJavaLangStringAndroidTextHtmlFromHtml);
            TextViewBindings.setTextIfChanged(this.requestedText, viewModelHomeLblHomeInsuranceDescNew);
            TextViewBindings.setTextIfChanged(this.titleText, viewModelVehicleLblVehicleInsuranceDesc);
            TextViewBindings.setTextIfChanged(this.appliedText, viewModelHomeLblHomeInsurance);
            TextViewBindings.setTextIfChanged(this.claimText, stringsTtlInsuranceHtml);
            TextViewBindings.setTextIfChanged(this.amountText, viewModelVehicleLblVehicleInsurance);
        }
        // The listeners never change, so they are attached only on a full rebind. Example: a later
        // setStrings sets only 0x8 and skips this block.
        if ((dirtyFlags & 0x20L) != 0) {

            this.quoteStatusLayout.setOnClickListener(clickCallback1);
            this.badgeLayout.setOnClickListener(clickCallback2);
            this.customerLogoLayout.setOnClickListener(clickCallback3);
            this.mainLayout.setOnClickListener(clickCallback0);
        }
        // Same mask as the color lookup, so colors are applied exactly when they were computed and
        // the zero defaults are never written.
        if ((dirtyFlags & 0x21L) != 0) {

            this.travelTitleView.setTextColor(viewModelTravelColorAquamarineViewModelTravelColorBlack);
            this.lifeTitleView.setTextColor(viewModelLifeColorAquamarineViewModelLifeColorBlack);
            this.quoteStatusLabel.setTextColor(homeActionColor);
            this.policyTypeText.setTextColor(lifeActionColor);
            this.appliedText.setTextColor(homeTitleColor);
            this.quoteIdText.setTextColor(travelActionColor);
            this.amountText.setTextColor(vehicleTitleColor);
            this.instantPolicyText.setTextColor(vehicleActionColor);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, from construction until a pass runs with no setter
        // called since.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x20, which every mask in executeBindings includes, so
                // the next pass redoes every text, color and listener.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 38:
                setViewModel((InsuranceDashboardFragment) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so a null loading value gives black
                // labels.
                setLoading(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
