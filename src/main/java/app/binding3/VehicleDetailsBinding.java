/*
 * Binds the vehicle-details form layout to three variables (a LocalizationManager for texts, a
 * VehicleInsuranceFormFragment presenter and an isLoading flag) and routes the form's clicks and
 * text edits back to that presenter. Each setter stores its value, raises a bit in dirtyFlags and
 * requests a rebind. executeBindings then snapshots those bits and updates only the view groups
 * whose inputs changed: loading state drives colours, the presenter drives focus listeners, and
 * the localization manager drives labels, hints and error texts. Click listeners and text watchers
 * each carry a position number, and onItemClick and onTextChanged switch on it to open a bottom
 * sheet, toggle an error label or refresh the next button through the presenter.
 */
package app.binding3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.binding4.TextViewBindings;
import app.listeners2.PositionClickListener;
import app.listeners2.PositionTextWatcher;
import app.util.AppUtils;
import app.util.UiHelper;
import app.vehicle.DrivingLicenseNumberSheet;
import app.vehicle.OperatorsBottomSheet;
import app.vehicle.VehicleBrandModelBottomSheet;
import app.vehicle.VehicleInsuranceFormFragment;
import app.vehicle.VehicleTypeBottomSheet;
import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import android.text.TextUtils;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Implements both callback interfaces so every PositionClickListener and PositionTextWatcher
 * created in the constructor reports back to this one object, told apart only by its position
 * number.
 */
public final class VehicleDetailsBinding extends FormFieldsBinding implements PositionClickListener.ItemClickCallback, PositionTextWatcher.TextChangeCallback {
   /**
    * Maps layout ids of views that carry no binding expression to their slots (33 to 48) in the
    * array that mapBindings fills; slots 0 to 32 hold the tagged views passed to the superclass
    * constructor.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Set on rlVehicleBrand; reaches onItemClick as position 2.
    */
   public final PositionClickListener brandClickListener;
   /**
    * Created in executeBindings on first need and reused across rebinds; only its presenter field
    * is replaced.
    */
   public ErrorClearFocusListener errorClearFocusListener;
   /**
    * Pending-change bits: 2 for isLoading, 4 for presenter, 8 for viewModel, 32 for everything
    * (set by invalidateAll). The setters, executeBindings, hasPendingBindings and invalidateAll
    * touch it inside synchronized(this).
    */
   public long dirtyFlags;
   /**
    * Set on rlVehicleModel; reaches onItemClick as position 3.
    */
   public final PositionClickListener modelClickListener;
   /**
    * Attached to capacityInput in executeBindings; its edits reach onTextChanged as position 4.
    */
   public final PositionTextWatcher registrationTextWatcher;
   /**
    * Created in executeBindings on first need and reused; executeBindings re-points its presenter
    * on each presenter or full rebind.
    */
   public RegistrationFocusListener registrationFocusListener;
   /**
    * Set on rlVehicleType; reaches onItemClick as position 1.
    */
   public final PositionClickListener vehicleTypeClickListener;
   /**
    * Set on yearSection; reaches onItemClick as position 5.
    */
   public final PositionClickListener yearClickListener;
   /**
    * Attached to registrationNumberInput in executeBindings; its edits reach onTextChanged as
    * position 6.
    */
   public final PositionTextWatcher yearTextWatcher;
   /**
    * Set on nextButton; reaches onItemClick as position 7.
    */
   public final PositionClickListener continueClickListener;

   static {
      viewIndexes.put(R.id.scView, 33);
      viewIndexes.put(R.id.llTypeOfVehicle, 34);
      viewIndexes.put(R.id.ivTypeOfVehicleDropDown, 35);
      viewIndexes.put(R.id.dividerTypeOfVehicle, 36);
      viewIndexes.put(R.id.llSelectType, 37);
      viewIndexes.put(R.id.rgType, 38);
      viewIndexes.put(R.id.llSelectVehicleBrand, 39);
      viewIndexes.put(R.id.ivOperator, 40);
      viewIndexes.put(R.id.ivSelectVehicleBrandDropDown, 41);
      viewIndexes.put(R.id.dividerSelectVehicleBrand, 42);
      viewIndexes.put(R.id.llSelectVehicleModel, 43);
      viewIndexes.put(R.id.ivSelectVehicleModelDropDown, 44);
      viewIndexes.put(R.id.dividerSelectVehicleModel, 45);
      viewIndexes.put(R.id.llNumberOfYearsOfDrivingLicense, 46);
      viewIndexes.put(R.id.ivNumberOfYearsOfDrivingLicenseDropDown, 47);
      viewIndexes.put(R.id.dividerNumberOfYearsOfDrivingLicense, 48);
   }

   public VehicleDetailsBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the view tree once and fills a 49-slot array: tagged views by their tag
      // index and the ids listed in viewIndexes by their mapped slot.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, viewIndexes));
   }

   private VehicleDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Each slot is cast to the type the matching superclass field expects, so a slot that holds
      // a different view class throws ClassCastException here; views[38] is the radio group found
      // through viewIndexes.
      super(bindingComponent, root, (AppCompatButton)views[32], (MyEditText)views[22], (MyEditText)views[30], (AppCompatRadioButton)views[8], (AppCompatRadioButton)views[9], (RadioGroup)views[38], (RelativeLayout)views[25], (RelativeLayout)views[11], (RelativeLayout)views[16], (RelativeLayout)views[3], (ShimmerFrameLayout)views[27], (ShimmerFrameLayout)views[13], (ShimmerFrameLayout)views[18], (ShimmerFrameLayout)views[5], (TextInputLayout)views[21], (TextInputLayout)views[29], (AppCompatTextView)views[23], (AppCompatTextView)views[14], (AppCompatTextView)views[19], (AppCompatTextView)views[31], (AppCompatTextView)views[28], (AppCompatTextView)views[6], (TextView)views[24], (AppCompatTextView)views[26], (TextView)views[7], (TextView)views[10], (AppCompatTextView)views[12], (TextView)views[20], (TextView)views[15], (AppCompatTextView)views[17], (TextView)views[2], (AppCompatTextView)views[4], (TextView)views[1]);
      // All bits are set until invalidateAll at the end of the constructor narrows them to 32.
      this.dirtyFlags = -1L;
      // Clears the binding tags that mapBindings used to locate these views.
      this.nextButton.setTag((Object)null);
      this.capacityInput.setTag((Object)null);
      this.registrationNumberInput.setTag((Object)null);
      ((RelativeLayout)views[0]).setTag((Object)null);
      this.rbNew.setTag((Object)null);
      this.rbSecondHand.setTag((Object)null);
      this.yearSection.setTag((Object)null);
      this.rlVehicleBrand.setTag((Object)null);
      this.rlVehicleModel.setTag((Object)null);
      this.rlVehicleType.setTag((Object)null);
      this.shimmerYearOfRegistration.setTag((Object)null);
      this.shimmerVehicleBrand.setTag((Object)null);
      this.shimmerVehicleModel.setTag((Object)null);
      this.shimmerVehicleType.setTag((Object)null);
      this.tilEngineCapacity.setTag((Object)null);
      this.secondHandDetails.setTag((Object)null);
      this.tvEngineCapacityError.setTag((Object)null);
      this.tvBrandError.setTag((Object)null);
      this.tvModelError.setTag((Object)null);
      this.tvRegistrationNumberError.setTag((Object)null);
      this.yearError.setTag((Object)null);
      this.tvVehicleTypeError.setTag((Object)null);
      this.uploadSection.setTag((Object)null);
      this.registrationYearView.setTag((Object)null);
      this.tvVehicleStatusLabel.setTag((Object)null);
      this.tvVehicleBrandLabel.setTag((Object)null);
      this.brandView.setTag((Object)null);
      this.tvEngineCapacityLabel.setTag((Object)null);
      this.tvVehicleModelLabel.setTag((Object)null);
      this.modelView.setTag((Object)null);
      this.tvVehicleTypeLabel.setTag((Object)null);
      this.vehicleTypeView.setTag((Object)null);
      this.tvVehicleDetailsTitle.setTag((Object)null);
      // Lets the data binding library find this binding object from the root view.
      root.setTag(R.id.dataBinding, this);
      // These position numbers are the keys onItemClick and onTextChanged switch on; changing one
      // requires changing the matching case there.
      this.yearClickListener = new PositionClickListener(this, 5);
      this.yearTextWatcher = new PositionTextWatcher(this, 6);
      this.modelClickListener = new PositionClickListener(this, 3);
      this.registrationTextWatcher = new PositionTextWatcher(this, 4);
      this.vehicleTypeClickListener = new PositionClickListener(this, 1);
      this.brandClickListener = new PositionClickListener(this, 2);
      this.continueClickListener = new PositionClickListener(this, 7);
      // Raises bit 32 and schedules the first executeBindings, which attaches the click listeners
      // and text watchers and fills every text.
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int fieldValue) {
      return false;
   }

   @Override
   public final void setViewModel(LocalizationManager viewModel) {
      // The value is stored before bit 8 is raised so the next executeBindings reads the new one;
      // property id 36 matches its case in setVariable.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(36);
      // requestRebind schedules executeBindings for later instead of running it now.
      this.requestRebind();
   }

   @Override
   public final void setPresenter(VehicleInsuranceFormFragment presenter) {
      // Stored before bit 4 is raised; property id 38 matches its case in setVariable.
      this.presenter = presenter;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(38);
      this.requestRebind();
   }

   @Override
   public final void setIsLoading(boolean isLoading) {
      // Stored before bit 2 is raised; property id 49 matches its case in setVariable.
      this.mIsLoading = isLoading;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(49);
      this.requestRebind();
   }

   @Override
   public final void setDatePicker(UiHelper datePicker) {
   }

   @Override
   public final void setPresenterHolder(AppUtils presenterHolder) {
   }

   @Override
   public final void onItemClick(View view, int position) {
      if (position == 1) {
         VehicleInsuranceFormFragment presenter = this.presenter;
         if (presenter != null) {
            Bundle bundle = new Bundle();
            // The list goes into the bundle given to showBottomSheet; the sheet's own setArguments
            // call receives a separate, empty bundle.
            bundle.putParcelableArrayList("VehicleTypes", (ArrayList) presenter.vehicleTypes);
            UiHelper uiHelper = UiHelper.getInstance();
            androidx.fragment.app.FragmentActivity activity = presenter.getActivity();
            // The sheet reports its choice through a static listener, so it is assigned before the
            // sheet is shown; being static, it holds whichever presenter opened the sheet last.
            VehicleTypeBottomSheet.selectionListener = presenter;
            Bundle arguments = new Bundle();
            VehicleTypeBottomSheet sheet = new VehicleTypeBottomSheet();
            sheet.setArguments(arguments);
            uiHelper.showBottomSheet(activity, sheet, "OperatorsBSFragment", bundle);
         }
      } else if (position == 2) {
         VehicleInsuranceFormFragment presenter = this.presenter;
         if (presenter != null) {
            // A brand can only be picked after a type: while vehicleTypeView still reads the
            // literal "Select", the type error is shown and no sheet opens.
            if (presenter.binding.vehicleTypeView.getText().toString().equals("Select")) {
               presenter.binding.tvVehicleTypeError.setVisibility(View.VISIBLE);
            } else {
               presenter.binding.tvVehicleTypeError.setVisibility(View.GONE);
               Bundle bundle = new Bundle();
               bundle.putParcelableArrayList("BrandList", presenter.filteredBrands);
               UiHelper uiHelper = UiHelper.getInstance();
               androidx.fragment.app.FragmentActivity activity = presenter.getActivity();
               OperatorsBottomSheet.sharedListener = presenter;
               Bundle arguments = new Bundle();
               OperatorsBottomSheet sheet = new OperatorsBottomSheet();
               sheet.setArguments(arguments);
               uiHelper.showBottomSheet(activity, sheet, "OperatorsBSFragment", bundle);
            }

            // Runs whether or not the sheet opened, so the next button is refreshed after every
            // tap.
            presenter.updateNextButtonState();
         }
      } else if (position == 3) {
         VehicleInsuranceFormFragment presenter = this.presenter;
         if (presenter != null) {
            // The same gating one step later: the model sheet opens only once brandView no longer
            // reads "Select".
            if (presenter.binding.brandView.getText().toString().equals("Select")) {
               presenter.binding.tvBrandError.setVisibility(View.VISIBLE);
            } else {
               presenter.binding.tvBrandError.setVisibility(View.GONE);
               Bundle bundle = new Bundle();
               bundle.putParcelableArrayList("modelList", (ArrayList) presenter.models);
               UiHelper uiHelper = UiHelper.getInstance();
               androidx.fragment.app.FragmentActivity activity = presenter.getActivity();
               VehicleBrandModelBottomSheet.listener = presenter;
               Bundle arguments = new Bundle();
               VehicleBrandModelBottomSheet sheet = new VehicleBrandModelBottomSheet();
               sheet.setArguments(arguments);
               uiHelper.showBottomSheet(activity, sheet, "OperatorsBSFragment", bundle);
               UiHelper keyboardHelper = UiHelper.getInstance();
               Context context = presenter.context;
               View rootView = presenter.binding.getRoot();
               // Hides the soft keyboard for the form's root view after the sheet is requested.
               keyboardHelper.hideKeyboardForView(context, rootView);
            }

            presenter.updateNextButtonState();
         }
      } else if (position == 5) {
         VehicleInsuranceFormFragment presenter = this.presenter;
         if (presenter != null) {
            // The year sheet opens in every case; this only refreshes the engine-capacity error
            // from whether capacityInput is empty.
            if (TextUtils.isEmpty(presenter.binding.capacityInput.getText())) {
               presenter.binding.tvEngineCapacityError.setVisibility(View.VISIBLE);
            } else {
               presenter.binding.tvEngineCapacityError.setVisibility(View.GONE);
            }

            Bundle bundle = new Bundle();
            // Years from 1996 up to the current year.
            ArrayList<String> years = new ArrayList<>();
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);

            // The range includes the current year and runs oldest first as strings, so the list
            // holds currentYear minus 1995 entries beginning with "1996".
            for (int year = 1996; year <= currentYear; year++) {
               years.add(Integer.toString(year));
            }

            bundle.putStringArrayList("NumberOfYearsOfDrivingLicenseClick", years);
            UiHelper uiHelper = UiHelper.getInstance();
            androidx.fragment.app.FragmentActivity activity = presenter.getActivity();
            DrivingLicenseNumberSheet.sNumberListener = presenter;
            Bundle arguments = new Bundle();
            DrivingLicenseNumberSheet sheet = new DrivingLicenseNumberSheet();
            sheet.setArguments(arguments);
            uiHelper.showBottomSheet(activity, sheet, "OperatorsBSFragment", bundle);
            UiHelper keyboardHelper = UiHelper.getInstance();
            Context context = presenter.context;
            View rootView = presenter.binding.getRoot();
            keyboardHelper.hideKeyboardForView(context, rootView);
         }
      } else if (position == 7) {
         VehicleInsuranceFormFragment presenter = this.presenter;
         if (presenter != null) {
            // The continue tap does no checking here; it only calls presenter.showError.
            presenter.showError();
         }
      }
   }

   @Override
   public final void onTextChanged(int position, Editable editable) {
      if (position == 4) {
         VehicleInsuranceFormFragment presenter = this.presenter;
         if (presenter != null) {
            // An edit to capacityInput also re-checks the model choice, showing its error while
            // modelView still reads "Select".
            if (presenter.binding.modelView.getText().toString().equals("Select")) {
               presenter.binding.tvModelError.setVisibility(View.VISIBLE);
            } else {
               presenter.binding.tvModelError.setVisibility(View.GONE);
            }

            // Only hides the capacity error; emptying the field does not show it again here.
            if (!TextUtils.isEmpty(presenter.binding.capacityInput.getText())) {
               presenter.binding.tvEngineCapacityError.setVisibility(View.GONE);
            }

            presenter.updateNextButtonState();
         }
      } else if (position == 6) {
         VehicleInsuranceFormFragment presenter = this.presenter;
         if (presenter != null) {
            // The registration-number error appears as soon as the field becomes empty and is
            // hidden by any text.
            if (TextUtils.isEmpty(presenter.binding.registrationNumberInput.getText())) {
               presenter.binding.tvRegistrationNumberError.setVisibility(View.VISIBLE);
            } else {
               presenter.binding.tvRegistrationNumberError.setVisibility(View.GONE);
            }

            presenter.updateNextButtonState();
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // The flags are read and cleared under the lock; a setter that runs during this pass raises
      // fresh bits, which trigger the next pass instead of being lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      boolean isLoading = this.mIsLoading;
      VehicleInsuranceFormFragment presenter = this.presenter;
      LocalizationManager viewModel = this.viewModel;
      // 0x22 selects the isLoading bit 2 or the full-invalidate bit 32.
      long loadingDirty = 0x22L & dirty;
      int registrationPrefixColor;
      int engineCapacitySuffixColor;
      int newTextColor;
      int modelShimmerColor;
      int yearShimmerColor;
      int typeShimmerColor;
      int secondHandTextColor;
      int brandShimmerColor;
      if (loadingDirty != 0L) {
         if (loadingDirty != 0L) {
            if (isLoading) {
               dirty = dirty | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 2097152L;
            } else {
               dirty = dirty | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 1048576L;
            }
         }

         // While loading, the darker or aquamarine resources are used; otherwise the light grey,
         // black or blackPearl ones. Each colour is resolved against the view it is applied to.
         if (isLoading) {
            brandShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerVehicleBrand, R.color.bottomNavigationDark);
         } else {
            brandShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerVehicleBrand, R.color.txtLightGray);
         }

         if (isLoading) {
            engineCapacitySuffixColor = ViewDataBinding.getColorFromResource(this.tilEngineCapacity, R.color.aquamarine);
         } else {
            engineCapacitySuffixColor = ViewDataBinding.getColorFromResource(this.tilEngineCapacity, R.color.black);
         }

         if (isLoading) {
            newTextColor = ViewDataBinding.getColorFromResource(this.rbNew, R.color.aquamarine);
         } else {
            newTextColor = ViewDataBinding.getColorFromResource(this.rbNew, R.color.blackPearl);
         }

         if (isLoading) {
            modelShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerVehicleModel, R.color.bottomNavigationDark);
         } else {
            modelShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerVehicleModel, R.color.txtLightGray);
         }

         if (isLoading) {
            typeShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerVehicleType, R.color.bottomNavigationDark);
         } else {
            typeShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerVehicleType, R.color.txtLightGray);
         }

         if (isLoading) {
            registrationPrefixColor = ViewDataBinding.getColorFromResource(this.secondHandDetails, R.color.aquamarine);
         } else {
            registrationPrefixColor = ViewDataBinding.getColorFromResource(this.secondHandDetails, R.color.black);
         }

         if (isLoading) {
            yearShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerYearOfRegistration, R.color.bottomNavigationDark);
         } else {
            yearShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerYearOfRegistration, R.color.txtLightGray);
         }

         if (isLoading) {
            secondHandTextColor = ViewDataBinding.getColorFromResource(this.rbSecondHand, R.color.aquamarine);
         } else {
            secondHandTextColor = ViewDataBinding.getColorFromResource(this.rbSecondHand, R.color.blackPearl);
         }
      } else {
         // These zeros are never applied, because the colour block below is guarded by the same
         // 0x22 mask.
         brandShimmerColor = 0;
         secondHandTextColor = 0;
         modelShimmerColor = 0;
         typeShimmerColor = 0;
         newTextColor = 0;
         yearShimmerColor = 0;
         engineCapacitySuffixColor = 0;
         registrationPrefixColor = 0;
      }

      // 0x24 selects the presenter bit 4 or bit 32.
      long presenterDirty = 0x24L & dirty;
      RegistrationFocusListener registrationFocusListener;
      ErrorClearFocusListener errorClearFocusListener;
      // With a presenter, the two focus listeners are created once and re-pointed at it. With a
      // null presenter both locals stay null, so the focus listeners are removed further down.
      if (presenterDirty != 0L && presenter != null) {
         registrationFocusListener = this.registrationFocusListener;
         if (registrationFocusListener == null) {
            registrationFocusListener = new RegistrationFocusListener();
            this.registrationFocusListener = registrationFocusListener;
         }

         registrationFocusListener.presenter = presenter;
         errorClearFocusListener = this.errorClearFocusListener;
         if (errorClearFocusListener == null) {
            errorClearFocusListener = new ErrorClearFocusListener();
            this.errorClearFocusListener = errorClearFocusListener;
         }

         errorClearFocusListener.presenter = presenter;
      } else {
         registrationFocusListener = null;
         errorClearFocusListener = null;
      }

      // 0x28 selects the viewModel bit 8 or bit 32.
      long viewModelDirty = dirty & 0x28L;
      String modelErrorText;
      String typeOfVehicleText;
      String vehicleDetailsText;
      String vehicleModelText;
      String vehicleStatusText;
      String vehicleBrandText;
      String yearErrorText;
      String brandErrorText;
      String registrationNumberErrorText;
      String secondHandText;
      String continueText;
      String vehicleTypeErrorText;
      String newText;
      String registrationNumberText;
      String engineCapacityErrorText;
      String engineCapacityText;
      String yearOfRegistrationText;
      String selectText;
      // Every label is looked up by key. With a null viewModel all texts stay null and are written
      // as null, which clears the views.
      if (viewModelDirty != 0L && viewModel != null) {
         typeOfVehicleText = viewModel.getString("lbl_type_of_vehicle");
         yearErrorText = viewModel.getString("msg_error_year_of_vehicle_registration");
         vehicleDetailsText = viewModel.getString("lbl_vehicle_details");
         vehicleTypeErrorText = viewModel.getString("msg_error_type_of_vehicle");
         brandErrorText = viewModel.getString("msg_error_type_of_brand");
         newText = viewModel.getString("lbl_new");
         yearOfRegistrationText = viewModel.getString("lbl_year_of_registration");
         vehicleModelText = viewModel.getString("lbl_vehicle_model");
         vehicleStatusText = viewModel.getString("lbl_vehicle_status");
         registrationNumberErrorText = viewModel.getString("msg_error_vehicle_registration_number");
         registrationNumberText = viewModel.getString("lbl_vehicle_registration_number");
         // lbl_select becomes the starting text of the four picker views, whose contents the click
         // and text handlers compare with the literal "Select".
         selectText = viewModel.getString("lbl_select");
         engineCapacityErrorText = viewModel.getString("msg_error_engine_capacity");
         vehicleBrandText = viewModel.getString("lbl_vehicle_brand");
         secondHandText = viewModel.getString("lbl_second_hand");
         engineCapacityText = viewModel.getString("lbl_engine_capacity");
         continueText = viewModel.getString("btn_continue");
         modelErrorText = viewModel.getString("msg_error_vehicle_model");
      } else {
         selectText = null;
         vehicleStatusText = null;
         vehicleBrandText = null;
         vehicleModelText = null;
         typeOfVehicleText = null;
         vehicleDetailsText = null;
         engineCapacityErrorText = null;
         engineCapacityText = null;
         modelErrorText = null;
         newText = null;
         registrationNumberErrorText = null;
         secondHandText = null;
         continueText = null;
         yearErrorText = null;
         brandErrorText = null;
         yearOfRegistrationText = null;
         vehicleTypeErrorText = null;
         registrationNumberText = null;
      }

      // Bit 32 only: the listener objects are final and never change, so they are attached only
      // when everything is invalidated, as on construction.
      if ((dirty & 0x20L) != 0L) {
         this.nextButton.setOnClickListener(this.continueClickListener);
         // The watcher with position 4 goes on capacityInput and the one with position 6 on
         // registrationNumberInput; the branches in onTextChanged rely on this pairing.
         TextViewBindings.setTextWatcher(this.capacityInput, null, this.registrationTextWatcher, null);
         TextViewBindings.setTextWatcher(this.registrationNumberInput, null, this.yearTextWatcher, null);
         this.yearSection.setOnClickListener(this.yearClickListener);
         this.rlVehicleBrand.setOnClickListener(this.brandClickListener);
         this.rlVehicleModel.setOnClickListener(this.modelClickListener);
         this.rlVehicleType.setOnClickListener(this.vehicleTypeClickListener);
      }

      if (viewModelDirty != 0L) {
         TextViewBindings.setText(this.nextButton, continueText);
         TextViewBindings.setText(this.rbNew, newText);
         TextViewBindings.setText(this.rbSecondHand, secondHandText);
         this.tilEngineCapacity.setHint(engineCapacityText);
         this.secondHandDetails.setHint(registrationNumberText);
         TextViewBindings.setText(this.tvEngineCapacityError, engineCapacityErrorText);
         TextViewBindings.setText(this.tvBrandError, brandErrorText);
         TextViewBindings.setText(this.tvModelError, modelErrorText);
         TextViewBindings.setText(this.tvRegistrationNumberError, registrationNumberErrorText);
         TextViewBindings.setText(this.yearError, yearErrorText);
         TextViewBindings.setText(this.tvVehicleTypeError, vehicleTypeErrorText);
         TextViewBindings.setText(this.uploadSection, yearOfRegistrationText);
         // Any pass with bit 8 or bit 32 resets the four picker views to the select text and
         // overwrites any choice already shown in them.
         TextViewBindings.setText(this.registrationYearView, selectText);
         TextViewBindings.setText(this.tvVehicleStatusLabel, vehicleStatusText);
         TextViewBindings.setText(this.tvVehicleBrandLabel, vehicleBrandText);
         TextViewBindings.setText(this.brandView, selectText);
         TextViewBindings.setText(this.tvEngineCapacityLabel, engineCapacityText);
         TextViewBindings.setText(this.tvVehicleModelLabel, vehicleModelText);
         TextViewBindings.setText(this.modelView, selectText);
         TextViewBindings.setText(this.tvVehicleTypeLabel, typeOfVehicleText);
         TextViewBindings.setText(this.vehicleTypeView, selectText);
         TextViewBindings.setText(this.tvVehicleDetailsTitle, vehicleDetailsText);
      }

      // Also runs when the presenter is null, detaching both focus listeners.
      if (presenterDirty != 0L) {
         this.capacityInput.setOnFocusChangeListener(registrationFocusListener);
         this.registrationNumberInput.setOnFocusChangeListener(errorClearFocusListener);
      }

      // Applies the colours from the loading block; the prefix and suffix colours are wrapped in a
      // ColorStateList because TextInputLayout takes a state list.
      if ((dirty & 0x22L) != 0L) {
         this.rbNew.setTextColor(newTextColor);
         this.rbSecondHand.setTextColor(secondHandTextColor);
         ViewBindingAdapter.setBackground(this.shimmerYearOfRegistration, Converters.convertColorToDrawable(yearShimmerColor));
         ViewBindingAdapter.setBackground(this.shimmerVehicleBrand, Converters.convertColorToDrawable(brandShimmerColor));
         ViewBindingAdapter.setBackground(this.shimmerVehicleModel, Converters.convertColorToDrawable(modelShimmerColor));
         ViewBindingAdapter.setBackground(this.shimmerVehicleType, Converters.convertColorToDrawable(typeShimmerColor));
         this.tilEngineCapacity.setSuffixTextColor(ColorStateList.valueOf(engineCapacitySuffixColor));
         this.secondHandDetails.setPrefixTextColor(ColorStateList.valueOf(registrationPrefixColor));
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces the flags instead of OR-ing them; bit 32 alone passes every mask in
         // executeBindings.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   /**
    * When capacityInput loses focus holding text that does not contain the R.string.cc text, hides
    * the capacity error. The next button is refreshed on every focus change, gained or lost.
    * presenter is set in executeBindings before this listener is attached.
    */
   public static final class RegistrationFocusListener implements View.OnFocusChangeListener {
      public VehicleInsuranceFormFragment presenter;

      @Override
      public final void onFocusChange(View view, boolean hasFocus) {
         VehicleInsuranceFormFragment fragment = this.presenter;
         if (!hasFocus && !TextUtils.isEmpty(fragment.binding.capacityInput.getText())) {
            Editable text = fragment.binding.capacityInput.getText();
            Objects.requireNonNull(text);
            if (!text.toString().contains(fragment.context.getResources().getString(R.string.cc)) && !TextUtils.isEmpty(fragment.binding.capacityInput.getText())) {
               fragment.binding.tvEngineCapacityError.setVisibility(View.GONE);
            }
         }

         fragment.updateNextButtonState();
      }
   }

   /**
    * On losing focus, shows the registration-number error if registrationNumberInput is empty and
    * hides it otherwise; like the other listener, it refreshes the next button on focus gain as
    * well.
    */
   public static final class ErrorClearFocusListener implements View.OnFocusChangeListener {
      public VehicleInsuranceFormFragment presenter;

      @Override
      public final void onFocusChange(View view, boolean hasFocus) {
         VehicleInsuranceFormFragment fragment = this.presenter;
         if (!hasFocus) {
            if (TextUtils.isEmpty(fragment.binding.registrationNumberInput.getText())) {
               fragment.binding.tvRegistrationNumberError.setVisibility(View.VISIBLE);
            } else {
               fragment.binding.tvRegistrationNumberError.setVisibility(View.GONE);
            }
         }

         fragment.updateNextButtonState();
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Ids 36, 38 and 49 must match the ids passed to notifyPropertyChanged in the matching
            // setters.
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 38:
                setPresenter((VehicleInsuranceFormFragment) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false.
                setIsLoading(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
