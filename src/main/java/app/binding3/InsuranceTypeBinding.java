/*
 * Binds the insurance-type details screen. Localized labels come from the LocalizationManager
 * model, and the two buttons get localized captions and click listeners. The InsuranceTypeFragment
 * validator supplies the state that the clicks navigate with. Each setter stores its variable,
 * sets a dirty bit and requests a rebind; executeBindings() then takes the bits under the lock and
 * updates only the views those bits cover. Both buttons go through PositionClickListener to
 * onItemClick(): position 1 opens recent applications and position 2 opens the first form for the
 * fragment's insurance type, both only for a signed-in session.
 */
package app.binding3;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.adapters.DialogHelper;
import app.binding4.TextViewBindings;
import app.household.staff.HomeInsuranceFirstFragment;
import app.insurance.InsuranceTypeFragment;
import app.insurance.RecentApplicationsFragment;
import app.insurance2.LifeInsuranceFirstFragment;
import app.listeners2.PositionClickListener;
import session.SessionManager;
import app.travel.insurance.TravelInsuranceFragment;
import app.util.AppUtils;
import app.util.UiHelper;
import app.vehicle.VehicleInsuranceFormFragment;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class InsuranceTypeBinding extends DetailsBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Sends view ids to slots 10–28 of the 29-slot array that mapBindings fills; slots 0–9 are
     * filled from the views' binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final TextView startDateView;
    public final TextView durationView;
    public final TextView savingsView;
    public final TextView monthlyView;
    /**
     * Attached to btnPrimary on a full refresh; reports position 2 to onItemClick().
     */
    public final PositionClickListener continueListener;
    /**
     * Attached to btnSecondary on a full refresh; reports position 1 to onItemClick().
     */
    public final PositionClickListener recentApplicationsListener;
    /**
     * Bits: 4 model changed, 8 validator changed, 32 full refresh. Every bit starts set, but the
     * constructor's invalidateAll() replaces that with 32 before any rebinding runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.scView, 10);
        viewIdMap.put(R.id.ivSmartGoal, 11);
        viewIdMap.put(R.id.lblGoalTitle, 12);
        viewIdMap.put(R.id.tvGoalDesc, 13);
        viewIdMap.put(R.id.tvStartDate, 14);
        viewIdMap.put(R.id.tvDurationTime, 15);
        viewIdMap.put(R.id.ivThumb, 16);
        viewIdMap.put(R.id.ivThumb1, 17);
        viewIdMap.put(R.id.ivThumb2, 18);
        viewIdMap.put(R.id.rlSavingInstructionContainer, 19);
        viewIdMap.put(R.id.tvInsuranceTitle, 20);
        viewIdMap.put(R.id.tvGoalInstructionTitle, 21);
        viewIdMap.put(R.id.tvGoalInstructionTitle2, 22);
        viewIdMap.put(R.id.tvGoalInstructionTitle3, 23);
        viewIdMap.put(R.id.ivDottedLine, 24);
        viewIdMap.put(R.id.ll2, 25);
        viewIdMap.put(R.id.tvInstruction1, 26);
        viewIdMap.put(R.id.tvInstruction2, 27);
        viewIdMap.put(R.id.tvInstruction3, 28);
    }

    public InsuranceTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view1) {
        this(bindingComponent, view1, ViewDataBinding.mapBindings(bindingComponent, view1, 29, null, viewIdMap));
    }

    private InsuranceTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view1, Object[] bindings) {
        super(bindingComponent, view1,
                (AppCompatButton) bindings[9],
                (AppCompatButton) bindings[8],
                (ImageView) bindings[24],
                (AppCompatImageView) bindings[11],
                (AppCompatTextView) bindings[12],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (AppCompatTextView) bindings[13],
                (TextView) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (AppCompatTextView) bindings[20],
                (TextView) bindings[7]);

        // With scView at 3, the three lookups below read slots 1, 2 and 3, and monthlyView reads
        // slot 4. Together these are the four label views that executeBindings() fills from the
        // model.
        int scView = 3;

        AppCompatImageView ivThumb = (AppCompatImageView) bindings[16];
        AppCompatImageView ivThumb1 = (AppCompatImageView) bindings[17];
        AppCompatImageView ivThumb2 = (AppCompatImageView) bindings[18];
        NestedScrollView scView1 = (NestedScrollView) bindings[10];
        TextView tvStartDate = (TextView) bindings[14];
        TextView tvDurationTime = (TextView) bindings[15];
        AppCompatTextView tvGoalInstructionTitle = (AppCompatTextView) bindings[21];
        AppCompatTextView tvGoalInstructionTitle2 = (AppCompatTextView) bindings[22];
        AppCompatTextView tvGoalInstructionTitle3 = (AppCompatTextView) bindings[23];
        RelativeLayout rlSavingInstructionContainer = (RelativeLayout) bindings[19];
        LinearLayout ll2 = (LinearLayout) bindings[25];


        // Clears the tags that mapBindings matched on, so they are not treated as binding tags
        // again.
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);

        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        this.startDateView = (TextView) bindings[scView-2];
        this.startDateView.setTag(null);

        this.durationView = (TextView) bindings[scView-1];
        this.durationView.setTag(null);

        this.savingsView = (TextView) bindings[scView];
        this.savingsView.setTag(null);

        this.monthlyView = (TextView) bindings[4];
        this.monthlyView.setTag(null);

        this.tvLine1.setTag(null);
        this.tvLine2.setTag(null);
        this.tvFooter.setTag(null);

        // Registers this binding on the root view so it can be found from that view.
        view1.setTag(R.id.dataBinding, this);
        // Created before invalidateAll(), so both final fields are set by the time the requested
        // rebind attaches them to the buttons. Their position numbers choose the branch in
        // onItemClick().
        recentApplicationsListener = new PositionClickListener(this, 1);
        continueListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObject, int i) {
        switch (fieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setModel(LocalizationManager model) {
        // Bit 4 makes the next pass reload all seven labels from this model.
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 4L;
        }

        // 36 is the same id that setVariable() routes to setModel().
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public void setValidator(InsuranceTypeFragment Validator) {
        // Bit 8 is recorded, but executeBindings() reads only bits 4 and 32. onItemClick() reads
        // this field when a button is tapped instead.
        this.validator = Validator;
        synchronized(this) {
            dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void setButtonEvent(UiHelper ButtonEvent) {
    }

    @Override
    public void setScreenEvent(AppUtils ScreenEvent) {
    }

    @Override
    public void onItemClick(View v, int position) {
        // Both branches do nothing when no validator has been set. The bundle carries the
        // fragment's KYC document response to the next screen.
        InsuranceTypeFragment validator;
        boolean validator1;
        switch (position) {
            case 1:
                // Recent applications, only for a signed-in session
                validator = this.validator;
                validator1 = validator != null;
                if (validator1) {
                    Bundle bundle = new Bundle();
                    // For a signed-out session this button does nothing; it shows no login dialog,
                    // unlike case 2.
                    if (SessionManager.getInstance() != null && SessionManager.getInstance().isLoggedIn) {
                        bundle.putParcelable("getKycDocsResponse", validator.kycDocsResponse);
                        bundle.putString("callingFrom", validator.callingFrom);
                        UiHelper uiHelper = UiHelper.getInstance();
                        Fragment fragment = new RecentApplicationsFragment();
                        fragment.setArguments(new Bundle());
                        // Shows the recent-applications screen in frameLayoutMain. The bundle
                        // passes the KYC response and the callingFrom value.
                        uiHelper.addFragment(validator.context, fragment, "RecentApplicationsFragment", bundle,
                                R.id.frameLayoutMain, 2, false);
                    }
                }
                break;
            case 2:
                // Continue to the first screen of the selected insurance type
                validator = this.validator;
                validator1 = validator != null;
                if (validator1) {
                    Bundle bundle = new Bundle();
                    if (SessionManager.getInstance() != null && SessionManager.getInstance().isLoggedIn) {
                        bundle.putParcelable("getKycDocsResponse", validator.kycDocsResponse);
                        // callingFrom picks the form, ignoring case: "Home", "Vehicle", "Travel"
                        // or "Life". Any other value adds no fragment. Unlike case 1, callingFrom
                        // itself is not put in the bundle.
                        if (validator.callingFrom.equalsIgnoreCase("Home")) {
                            UiHelper uiHelper = UiHelper.getInstance();
                            Fragment fragment = new HomeInsuranceFirstFragment();
                            fragment.setArguments(new Bundle());
                            uiHelper.addFragment(validator.context, fragment, "HomeInsuranceFirstFragment", bundle,
                                    R.id.frameLayoutMain, 2, false);
                        } else if (validator.callingFrom.equalsIgnoreCase("Vehicle")) {
                            UiHelper uiHelper = UiHelper.getInstance();
                            Fragment fragment = new VehicleInsuranceFormFragment();
                            fragment.setArguments(new Bundle());
                            // For the vehicle and travel forms the fragment tag differs from the
                            // class name, so lookups by tag must use these strings.
                            uiHelper.addFragment(validator.context, fragment, "VehicleInsuranceFirstFragment", bundle,
                                    R.id.frameLayoutMain, 2, false);
                        } else if (validator.callingFrom.equalsIgnoreCase("Travel")) {
                            UiHelper uiHelper = UiHelper.getInstance();
                            Fragment fragment = new TravelInsuranceFragment();
                            fragment.setArguments(new Bundle());
                            uiHelper.addFragment(validator.context, fragment, "TravelInsuranceFirstFragment", bundle,
                                    R.id.frameLayoutMain, 2, false);
                        } else if (validator.callingFrom.equalsIgnoreCase("Life")) {
                            UiHelper uiHelper = UiHelper.getInstance();
                            Fragment fragment = new LifeInsuranceFirstFragment();
                            fragment.setArguments(new Bundle());
                            uiHelper.addFragment(validator.context, fragment, "LifeInsuranceFirstFragment", bundle,
                                    R.id.frameLayoutMain, 2, false);
                        }
                    } else {
                        // Signed-out users get the login dialog instead. The dialog receives the
                        // fragment and the string "InsuranceTypeFragment".
                        DialogHelper.showLoginDialog(validator.context, validator, "InsuranceTypeFragment");
                    }
                }
                break;
        }

    }

    @Override
    public void executeBindings() {
        String startDate;
        String duration;
        String savings;
        String monthly;
        String line1;
        String line2;
        String fotter;

        long dirtyFlags;
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // bits for the next pass rather than having them lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LocalizationManager model = this.model;

        // Mask 36 is bit 4 (model) or bit 32 (full refresh). Example: after setModel(m) alone only
        // bit 4 is set, so the seven labels are refreshed but the button captions and listeners
        // are not touched.
        long idx = dirtyFlags & 36L;
        if ((idx != 0L) && (model != null)) {
            startDate = model.getText("lbl_start_date");
            duration = model.getText("lbl_duration");
            savings = model.getText("lbl_savings");
            monthly = model.getText("lbl_monthly");
            line1 = model.getText("lbl_best_price_guaranteed");
            line2 = model.getText("lbl_policy_in_two_min");
            fotter = model.getText("lbl_no_unwanted_calls");
        } else {
            startDate = null;
            duration = null;
            savings = null;
            monthly = null;
            line1 = null;
            line2 = null;
            fotter = null;
        }

        // Button captions come from the shared LocalizationManager instance, not from the model,
        // and are set only on a full refresh. A later setModel() therefore does not change them.
        if ((dirtyFlags & 32L) != 0L) {
            this.btnPrimary.setOnClickListener(this.continueListener);
            TextViewBindings.setTextIfChanged(this.btnPrimary, LocalizationManager.getInstance().getText("btn_continue"));

            this.btnSecondary.setOnClickListener(this.recentApplicationsListener);

            TextViewBindings.setTextIfChanged(this.btnSecondary, LocalizationManager.getInstance().getText("lbl_recent_application"));
        }
        if (idx != 0L) {
            TextViewBindings.setTextIfChanged(this.startDateView, startDate);
            TextViewBindings.setTextIfChanged(this.durationView, duration);
            TextViewBindings.setTextIfChanged(this.savingsView, savings);
            TextViewBindings.setTextIfChanged(this.monthlyView, monthly);
            TextViewBindings.setTextIfChanged(this.tvLine1, line1);
            TextViewBindings.setTextIfChanged(this.tvLine2, line2);
            TextViewBindings.setTextIfChanged(this.tvFooter, fotter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings() has taken every dirty bit.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 32, which by mask 36 also refreshes every label. Bit 8 and
            // any earlier bits are dropped.
            dirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setModel((LocalizationManager) variable);
                return true;
            case 3:
                setValidator((InsuranceTypeFragment) variable);
                return true;
        }
        return false;
    }
}
