/*
 * Maps this module's Android layout resource ids to generated data binding classes that wrap
 * inflated views, as a subclass of the data binding library's DataBinderMapper. A static table
 * first turns each R.layout id into a local number from 1 to 54. getDataBinder switches on that
 * number, checks the root view's tag and constructs the matching binding. getLayoutId runs the
 * other way, from a tag back to a layout id. Layouts missing from the table yield null or 0,
 * leaving them to the mappers listed by collectDependencies, and the only shared state is that
 * static table, filled in the static initializer before any method can run.
 */
package com.bradavik;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import app.binding3.AdapterListVehicleTransmissionTypeBinding;
import app.binding3.FragmentInsuranceSelectPlanBinding;
import app.binding3.FragmentTravelPurposeListBottomsheetBinding;
import app.binding3.RowBinding;
import app.binding3.OperatorItemBinding;
import app.binding3.ForwardItemBinding;
import app.binding3.PolicyHolderDetailsBinding;
import app.binding3.OperatorListItemBinding;
import app.binding3.DependantInputBinding;
import app.binding3.SimpleTextBinding;
import app.binding3.CountrySelectItemBinding;
import app.binding3.InsuranceTypeBinding;
import app.binding3.VehicleModelBinding;
import app.binding3.ScheduledTransferBindingImpl;
import app.binding3.OperatorsSheetBindingImpl;
import app.binding3.YearOfRegistrationBindingImpl;
import app.binding3.AdapterLifeInsuranceRecentApplicationBinding;
import app.binding3.ScheduledTransferItemBindingImpl;
import app.binding3.OperatorsBindingImpl;
import app.binding3.VehicleDetailsBinding;
import app.binding3.VehicleDetailsRowBinding;
import app.binding3.AdapterVehicleDrivingLicenseBindingImpl;
import app.binding3.LifeInsuranceFirstFragmentBinding;
import app.binding3.FragmentVehicleInsuranceSecondBinding;
import app.binding3.AdapterListConstructionTypeBinding;
import app.binding3.ScheduledTransferBinding;
import app.binding3.PolicyClauseBinding;
import app.binding3.MotorizationBinding;
import app.binding3.AdapterListLifeCoverBinding;
import app.binding3.BuildingUnoccupiedBinding;
import app.binding3.SelectPropertyTypeBinding;
import app.binding3.SeatsBindingImpl;
import app.binding3.AdapterListPropertyTypeBinding;
import app.binding3.ConstructionTypeBindingImpl;
import app.binding3.SaveEventsBindingImpl;
import app.binding3.TransmissionBindingImpl;
import app.binding3.OperatorItemBindingImpl;
import app.binding3.PropertyDetailsBindingImpl;
import app.binding3.RoofingTypeListBindingImpl;
import app.binding3.VehicleTypeListBindingImpl;
import app.binding3.SeparatorRowBindingImpl;
import app.binding3.HomeInsuranceSecondFragmentBinding;
import app.binding3.OperatorsBottomSheetBinding;
import app.binding3.ViewDetailsBinding;
import app.binding3.AdapterListTypeBinding;
import app.binding3.FragmentHouseHoldStaffListBottomsheetBinding;
import app.binding3.TravelInsuranceSecondBinding;
import app.binding3.InsuranceQuoteBinding;
import app.binding3.OperatorStateBinding;
import app.binding3.InsuranceHubBinding;
import app.binding3.SelfTransferBinding;
import app.binding3.CountrySearchBinding;
import app.binding3.AdapterListVehicleNumberOfSeatsBinding;
import app.binding3.AdapterLifeAnnualSalaryBinding;

/**
 * Holds no instance fields: each method reads only the static lookup table, its own arguments or
 * the views it is given, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 54 with no gaps and no repeats, and 0 is kept free on purpose.
   * SparseIntArray.get returns 0 for a key it does not hold, and that 0 is how getDataBinder and
   * getLayoutId tell a layout outside this module apart from one of their own. A new layout needs
   * a new constant above 54, a put in the static block and a case in the switch.
   */
  private static final int LAYOUT_ADAPTERBRANDTYPE = 1;

  private static final int LAYOUT_ADAPTERFEATUREVIEWDETAILS = 2;

  private static final int LAYOUT_ADAPTERLIFEANNUALSALARY = 3;

  private static final int LAYOUT_ADAPTERLIFEINSURANCERECENTAPPLICATION = 4;

  private static final int LAYOUT_ADAPTERLISTBUILDINGOCCUPIEDPERIOD = 5;

  private static final int LAYOUT_ADAPTERLISTCONSTRUCTIONTYPE = 6;

  private static final int LAYOUT_ADAPTERLISTLIFECOVER = 7;

  private static final int LAYOUT_ADAPTERLISTPROPERTYTYPE = 8;

  private static final int LAYOUT_ADAPTERLISTROOFINGTYPE = 9;

  private static final int LAYOUT_ADAPTERLISTTRAVELPURPOSE = 10;

  private static final int LAYOUT_ADAPTERLISTTYPE = 11;

  private static final int LAYOUT_ADAPTERLISTVEHICLEMOTORIZATIONTYPE = 12;

  private static final int LAYOUT_ADAPTERLISTVEHICLENUMBEROFSEATS = 13;

  private static final int LAYOUT_ADAPTERLISTVEHICLETRANSMISSIONTYPE = 14;

  private static final int LAYOUT_ADAPTERMODELTYPE = 15;

  private static final int LAYOUT_ADAPTERMULTISELECTCOUNTRY = 16;

  private static final int LAYOUT_ADAPTERRECENTAPPLICATION = 17;

  private static final int LAYOUT_ADAPTERTRAVELINSURANCERECENTAPPLICATION = 18;

  private static final int LAYOUT_ADAPTERVEHICLEDRIVINGLICENSE = 19;

  private static final int LAYOUT_ADAPTERVEHICLEINSURANCERECENTAPPLICATION = 20;

  private static final int LAYOUT_FRAGMENTBUILDINGOCCUPIEDPERIODLISTBOTTOMSHEET = 21;

  private static final int LAYOUT_FRAGMENTCONSTRUCTIONLISTBOTTOMSHEET = 22;

  private static final int LAYOUT_FRAGMENTHOMEINSURANCEFIRST = 23;

  private static final int LAYOUT_FRAGMENTHOMEINSURANCESECOND = 24;

  private static final int LAYOUT_FRAGMENTHOUSEHOLDSTAFFLISTBOTTOMSHEET = 25;

  private static final int LAYOUT_FRAGMENTINSURANCEDASHBOARD = 26;

  private static final int LAYOUT_FRAGMENTINSURANCESELECTPLAN = 27;

  private static final int LAYOUT_FRAGMENTINSURANCETHIRD = 28;

  private static final int LAYOUT_FRAGMENTINSURENCETYPE = 29;

  private static final int LAYOUT_FRAGMENTLIFEANNUALSALARYBOTTOMSHEET = 30;

  private static final int LAYOUT_FRAGMENTLIFECOVERLISTBOTTOMSHEET = 31;

  private static final int LAYOUT_FRAGMENTLIFEINSURANCEFIRST = 32;

  private static final int LAYOUT_FRAGMENTPOLICYCLAUSEDIALOG = 33;

  private static final int LAYOUT_FRAGMENTPROPERTYTYPELISTBOTTOMSHEET = 34;

  private static final int LAYOUT_FRAGMENTRECENTAPPLICATIONS = 35;

  private static final int LAYOUT_FRAGMENTROOFINGTYPELISTBOTTOMSHEET = 36;

  private static final int LAYOUT_FRAGMENTSECURITYTYPELISTBOTTOMSHEET = 37;

  private static final int LAYOUT_FRAGMENTTRAVELINSURANCEFIRST = 38;

  private static final int LAYOUT_FRAGMENTTRAVELINSURANCESECOND = 39;

  private static final int LAYOUT_FRAGMENTTRAVELPURPOSELISTBOTTOMSHEET = 40;

  private static final int LAYOUT_FRAGMENTVEHICLEBRANDLISTBOTTOMSHEET = 41;

  private static final int LAYOUT_FRAGMENTVEHICLEBRANDMODELBOTTOMSHEET = 42;

  private static final int LAYOUT_FRAGMENTVEHICLEDRIVINGLICENSENUMBERBOTTOMSHEET = 43;

  private static final int LAYOUT_FRAGMENTVEHICLEINSURANCEFIRST = 44;

  private static final int LAYOUT_FRAGMENTVEHICLEINSURANCESECOND = 45;

  private static final int LAYOUT_FRAGMENTVEHICLEMOTORIZATIONTYPELISTBOTTOMSHEET = 46;

  private static final int LAYOUT_FRAGMENTVEHICLENUMBEROFSEATSLISTBOTTOMSHEET = 47;

  private static final int LAYOUT_FRAGMENTVEHICLETRANSMISSIONTYPELISTBOTTOMSHEET = 48;

  private static final int LAYOUT_FRAGMENTVEHICLETYPELISTBOTTOMSHEET = 49;

  private static final int LAYOUT_FRAGMENTVIEWDETAILS = 50;

  private static final int LAYOUT_ITEMINSURANCETYPE = 51;

  private static final int LAYOUT_MULTIPLECOUNTRYSELECTBOTTOMSHEET = 52;

  private static final int LAYOUT_ROW = 53;

  private static final int LAYOUT_TRAVELERDESTINATIONCOUNTRY = 54;

  /**
   * Keyed by the generated R.layout id and valued by one of the constants above. The initial
   * capacity of 54 equals the number of puts in the static block, so filling the table needs no
   * growth; further entries would still fit because the array grows. Both getDataBinder overloads
   * and getLayoutId read this same single table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Each put pairs one layout resource with its own constant, in the same alphabetical order as
    // the constants. If a resource id were put twice, the later put would replace the earlier
    // value. If two layouts shared a constant, both would reach the same switch case, where only
    // one tag string can pass.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_brand_type, LAYOUT_ADAPTERBRANDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feature_view_details, LAYOUT_ADAPTERFEATUREVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_life_annual_salary, LAYOUT_ADAPTERLIFEANNUALSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_life_insurance_recent_application, LAYOUT_ADAPTERLIFEINSURANCERECENTAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_building_occupied_period, LAYOUT_ADAPTERLISTBUILDINGOCCUPIEDPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_construction_type, LAYOUT_ADAPTERLISTCONSTRUCTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_life_cover, LAYOUT_ADAPTERLISTLIFECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_property_type, LAYOUT_ADAPTERLISTPROPERTYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_roofing_type, LAYOUT_ADAPTERLISTROOFINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_travel_purpose, LAYOUT_ADAPTERLISTTRAVELPURPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_type, LAYOUT_ADAPTERLISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_vehicle_motorization_type, LAYOUT_ADAPTERLISTVEHICLEMOTORIZATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_vehicle_number_of_seats, LAYOUT_ADAPTERLISTVEHICLENUMBEROFSEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_vehicle_transmission_type, LAYOUT_ADAPTERLISTVEHICLETRANSMISSIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_model_type, LAYOUT_ADAPTERMODELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_multi_select_country, LAYOUT_ADAPTERMULTISELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recent_application, LAYOUT_ADAPTERRECENTAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_travel_insurance_recent_application, LAYOUT_ADAPTERTRAVELINSURANCERECENTAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_vehicle_driving_license, LAYOUT_ADAPTERVEHICLEDRIVINGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_vehicle_insurance_recent_application, LAYOUT_ADAPTERVEHICLEINSURANCERECENTAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_building_occupied_period_list_bottomsheet, LAYOUT_FRAGMENTBUILDINGOCCUPIEDPERIODLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_construction_list_bottomsheet, LAYOUT_FRAGMENTCONSTRUCTIONLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_insurance_first, LAYOUT_FRAGMENTHOMEINSURANCEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_insurance_second, LAYOUT_FRAGMENTHOMEINSURANCESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_hold_staff_list_bottomsheet, LAYOUT_FRAGMENTHOUSEHOLDSTAFFLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_dashboard, LAYOUT_FRAGMENTINSURANCEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_select_plan, LAYOUT_FRAGMENTINSURANCESELECTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_third, LAYOUT_FRAGMENTINSURANCETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurence_type, LAYOUT_FRAGMENTINSURENCETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_annual_salary_bottomsheet, LAYOUT_FRAGMENTLIFEANNUALSALARYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_cover_list_bottomsheet, LAYOUT_FRAGMENTLIFECOVERLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_insurance_first, LAYOUT_FRAGMENTLIFEINSURANCEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_clause_dialog, LAYOUT_FRAGMENTPOLICYCLAUSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_type_list_bottomsheet, LAYOUT_FRAGMENTPROPERTYTYPELISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_applications, LAYOUT_FRAGMENTRECENTAPPLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roofing_type_list_bottomsheet, LAYOUT_FRAGMENTROOFINGTYPELISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_type_list_bottomsheet, LAYOUT_FRAGMENTSECURITYTYPELISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_insurance_first, LAYOUT_FRAGMENTTRAVELINSURANCEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_insurance_second, LAYOUT_FRAGMENTTRAVELINSURANCESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_purpose_list_bottomsheet, LAYOUT_FRAGMENTTRAVELPURPOSELISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_brand_list_bottomsheet, LAYOUT_FRAGMENTVEHICLEBRANDLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_brand_model_bottomsheet, LAYOUT_FRAGMENTVEHICLEBRANDMODELBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_driving_license_number_bottomsheet, LAYOUT_FRAGMENTVEHICLEDRIVINGLICENSENUMBERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_insurance_first, LAYOUT_FRAGMENTVEHICLEINSURANCEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_insurance_second, LAYOUT_FRAGMENTVEHICLEINSURANCESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_motorization_type_list_bottomsheet, LAYOUT_FRAGMENTVEHICLEMOTORIZATIONTYPELISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_number_of_seats_list_bottomsheet, LAYOUT_FRAGMENTVEHICLENUMBEROFSEATSLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_transmission_type_list_bottomsheet, LAYOUT_FRAGMENTVEHICLETRANSMISSIONTYPELISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_type_list_bottomsheet, LAYOUT_FRAGMENTVEHICLETYPELISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_details, LAYOUT_FRAGMENTVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_type, LAYOUT_ITEMINSURANCETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_country_select_bottom_sheet, LAYOUT_MULTIPLECOUNTRYSELECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row, LAYOUT_ROW);
    // The block runs once, when the class is initialised, so the table is full before any static
    // or instance method of this class can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traveler_destination_country, LAYOUT_TRAVELERDESTINATIONCOUNTRY);
  }

  /**
   * Called with the root view of an inflated layout and that layout's R.layout id. It returns a
   * new binding built on the view, or null for a layout outside this module. It throws when the
   * view has no tag or when the tag is not the one the layout expects.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example trace: R.layout.row yields LAYOUT_ROW, 53, and the switch goes to the row case. A
    // layout id from another module has no key here, so get returns 0, the whole block is skipped
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a tagless root fails with a RuntimeException for
      // every layout in the table, not just some. Views whose layout is not in the table never
      // have their tag read at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has one case for each of the 54 constants, so every value the static block
      // stores lands in a case.
      switch(localizedLayoutId) {
        // Every case follows one pattern. The tag must equal the exact string "layout/<name>_0"
        // for that layout, compared with String.equals, so a tag that is not a String also fails.
        // A match constructs the listed binding class from the component and the root view. Any
        // other tag throws IllegalArgumentException naming the layout and the tag that was found.
        // No case falls through to the next, because each ends in return or throw.
        case  LAYOUT_ADAPTERBRANDTYPE: {
          if ("layout/adapter_brand_type_0".equals(tag)) {
            return new OperatorItemBinding(component, view);
          }
          // The message names the layout of this case, not the layout the tag came from. A view
          // tagged "layout/row_0" but passed with adapter_brand_type's id therefore reports
          // adapter_brand_type together with the row tag it received.
          throw new IllegalArgumentException("The tag for adapter_brand_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFEATUREVIEWDETAILS: {
          if ("layout/adapter_feature_view_details_0".equals(tag)) {
            return new SimpleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feature_view_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLIFEANNUALSALARY: {
          if ("layout/adapter_life_annual_salary_0".equals(tag)) {
            return new AdapterLifeAnnualSalaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_life_annual_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLIFEINSURANCERECENTAPPLICATION: {
          if ("layout/adapter_life_insurance_recent_application_0".equals(tag)) {
            return new AdapterLifeInsuranceRecentApplicationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_life_insurance_recent_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTBUILDINGOCCUPIEDPERIOD: {
          if ("layout/adapter_list_building_occupied_period_0".equals(tag)) {
            return new VehicleDetailsRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_building_occupied_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTCONSTRUCTIONTYPE: {
          if ("layout/adapter_list_construction_type_0".equals(tag)) {
            return new AdapterListConstructionTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_construction_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTLIFECOVER: {
          if ("layout/adapter_list_life_cover_0".equals(tag)) {
            return new AdapterListLifeCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_life_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTPROPERTYTYPE: {
          if ("layout/adapter_list_property_type_0".equals(tag)) {
            return new AdapterListPropertyTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_property_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTROOFINGTYPE: {
          if ("layout/adapter_list_roofing_type_0".equals(tag)) {
            return new OperatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_roofing_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTTRAVELPURPOSE: {
          if ("layout/adapter_list_travel_purpose_0".equals(tag)) {
            return new SeparatorRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_travel_purpose is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTTYPE: {
          if ("layout/adapter_list_type_0".equals(tag)) {
            return new AdapterListTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTVEHICLEMOTORIZATIONTYPE: {
          if ("layout/adapter_list_vehicle_motorization_type_0".equals(tag)) {
            return new OperatorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_vehicle_motorization_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTVEHICLENUMBEROFSEATS: {
          if ("layout/adapter_list_vehicle_number_of_seats_0".equals(tag)) {
            return new AdapterListVehicleNumberOfSeatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_vehicle_number_of_seats is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLISTVEHICLETRANSMISSIONTYPE: {
          if ("layout/adapter_list_vehicle_transmission_type_0".equals(tag)) {
            return new AdapterListVehicleTransmissionTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_list_vehicle_transmission_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMODELTYPE: {
          if ("layout/adapter_model_type_0".equals(tag)) {
            return new ForwardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_model_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMULTISELECTCOUNTRY: {
          if ("layout/adapter_multi_select_country_0".equals(tag)) {
            return new CountrySelectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_multi_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECENTAPPLICATION: {
          if ("layout/adapter_recent_application_0".equals(tag)) {
            return new ScheduledTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recent_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTRAVELINSURANCERECENTAPPLICATION: {
          if ("layout/adapter_travel_insurance_recent_application_0".equals(tag)) {
            return new ScheduledTransferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_travel_insurance_recent_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVEHICLEDRIVINGLICENSE: {
          if ("layout/adapter_vehicle_driving_license_0".equals(tag)) {
            return new AdapterVehicleDrivingLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_vehicle_driving_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVEHICLEINSURANCERECENTAPPLICATION: {
          if ("layout/adapter_vehicle_insurance_recent_application_0".equals(tag)) {
            return new ScheduledTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_vehicle_insurance_recent_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUILDINGOCCUPIEDPERIODLISTBOTTOMSHEET: {
          if ("layout/fragment_building_occupied_period_list_bottomsheet_0".equals(tag)) {
            return new BuildingUnoccupiedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_building_occupied_period_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSTRUCTIONLISTBOTTOMSHEET: {
          if ("layout/fragment_construction_list_bottomsheet_0".equals(tag)) {
            return new ConstructionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_construction_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEINSURANCEFIRST: {
          if ("layout/fragment_home_insurance_first_0".equals(tag)) {
            return new PropertyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_insurance_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEINSURANCESECOND: {
          if ("layout/fragment_home_insurance_second_0".equals(tag)) {
            return new HomeInsuranceSecondFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_insurance_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOUSEHOLDSTAFFLISTBOTTOMSHEET: {
          if ("layout/fragment_house_hold_staff_list_bottomsheet_0".equals(tag)) {
            return new FragmentHouseHoldStaffListBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_house_hold_staff_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCEDASHBOARD: {
          if ("layout/fragment_insurance_dashboard_0".equals(tag)) {
            return new InsuranceHubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCESELECTPLAN: {
          if ("layout/fragment_insurance_select_plan_0".equals(tag)) {
            return new FragmentInsuranceSelectPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_select_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCETHIRD: {
          if ("layout/fragment_insurance_third_0".equals(tag)) {
            return new PolicyHolderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_third is invalid. Received: " + tag);
        }
        // The expected tag must match the resource name letter for letter, spelled
        // fragment_insurence_type as the resource is, because the comparison is exact.
        case  LAYOUT_FRAGMENTINSURENCETYPE: {
          if ("layout/fragment_insurence_type_0".equals(tag)) {
            return new InsuranceTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurence_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIFEANNUALSALARYBOTTOMSHEET: {
          if ("layout/fragment_life_annual_salary_bottomsheet_0".equals(tag)) {
            return new OperatorsSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_life_annual_salary_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIFECOVERLISTBOTTOMSHEET: {
          if ("layout/fragment_life_cover_list_bottomsheet_0".equals(tag)) {
            return new OperatorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_life_cover_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIFEINSURANCEFIRST: {
          if ("layout/fragment_life_insurance_first_0".equals(tag)) {
            return new LifeInsuranceFirstFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_life_insurance_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICYCLAUSEDIALOG: {
          if ("layout/fragment_policy_clause_dialog_0".equals(tag)) {
            return new PolicyClauseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy_clause_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYTYPELISTBOTTOMSHEET: {
          if ("layout/fragment_property_type_list_bottomsheet_0".equals(tag)) {
            return new SelectPropertyTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_type_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTAPPLICATIONS: {
          if ("layout/fragment_recent_applications_0".equals(tag)) {
            return new SaveEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_applications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOFINGTYPELISTBOTTOMSHEET: {
          if ("layout/fragment_roofing_type_list_bottomsheet_0".equals(tag)) {
            return new RoofingTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_roofing_type_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYTYPELISTBOTTOMSHEET: {
          if ("layout/fragment_security_type_list_bottomsheet_0".equals(tag)) {
            return new OperatorsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_type_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELINSURANCEFIRST: {
          if ("layout/fragment_travel_insurance_first_0".equals(tag)) {
            return new TravelInsuranceSecondBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_insurance_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELINSURANCESECOND: {
          if ("layout/fragment_travel_insurance_second_0".equals(tag)) {
            return new SelfTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_insurance_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELPURPOSELISTBOTTOMSHEET: {
          if ("layout/fragment_travel_purpose_list_bottomsheet_0".equals(tag)) {
            return new FragmentTravelPurposeListBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_purpose_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEBRANDLISTBOTTOMSHEET: {
          if ("layout/fragment_vehicle_brand_list_bottomsheet_0".equals(tag)) {
            return new OperatorListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_brand_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEBRANDMODELBOTTOMSHEET: {
          if ("layout/fragment_vehicle_brand_model_bottomsheet_0".equals(tag)) {
            return new VehicleModelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_brand_model_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEDRIVINGLICENSENUMBERBOTTOMSHEET: {
          if ("layout/fragment_vehicle_driving_license_number_bottomsheet_0".equals(tag)) {
            return new YearOfRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_driving_license_number_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEINSURANCEFIRST: {
          if ("layout/fragment_vehicle_insurance_first_0".equals(tag)) {
            return new VehicleDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_insurance_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEINSURANCESECOND: {
          if ("layout/fragment_vehicle_insurance_second_0".equals(tag)) {
            return new FragmentVehicleInsuranceSecondBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_insurance_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEMOTORIZATIONTYPELISTBOTTOMSHEET: {
          if ("layout/fragment_vehicle_motorization_type_list_bottomsheet_0".equals(tag)) {
            return new MotorizationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_motorization_type_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLENUMBEROFSEATSLISTBOTTOMSHEET: {
          if ("layout/fragment_vehicle_number_of_seats_list_bottomsheet_0".equals(tag)) {
            return new SeatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_number_of_seats_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLETRANSMISSIONTYPELISTBOTTOMSHEET: {
          if ("layout/fragment_vehicle_transmission_type_list_bottomsheet_0".equals(tag)) {
            return new TransmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_transmission_type_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLETYPELISTBOTTOMSHEET: {
          if ("layout/fragment_vehicle_type_list_bottomsheet_0".equals(tag)) {
            return new VehicleTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_type_list_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWDETAILS: {
          if ("layout/fragment_view_details_0".equals(tag)) {
            return new ViewDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCETYPE: {
          if ("layout/item_insurance_type_0".equals(tag)) {
            return new InsuranceQuoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLECOUNTRYSELECTBOTTOMSHEET: {
          if ("layout/multiple_country_select_bottom_sheet_0".equals(tag)) {
            return new CountrySearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_country_select_bottom_sheet is invalid. Received: " + tag);
        }
        // Example: a view inflated from row and tagged "layout/row_0" yields a new RowBinding. A
        // tag such as "layout/row_1" reaches this same case and throws instead.
        case  LAYOUT_ROW: {
          if ("layout/row_0".equals(tag)) {
            return new RowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELERDESTINATIONCOUNTRY: {
          if ("layout/traveler_destination_country_0".equals(tag)) {
            return new DependantInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for traveler_destination_country is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table has no entry for layoutId, because each case returns or throws
    // and the static block stores only values that have a case. Returning null instead of throwing
    // tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * The overload for a layout whose inflation gave several root views, passed as an array together
   * with the layout id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array gives null before the table is consulted, which also keeps the views[0] read
    // below from throwing ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, but no case here builds a binding from
    // several roots. After the tag check, this overload returns null for every input that does not
    // throw, for this module's layouts and for others alike.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the views after the first are not read by this method, and a
      // missing tag on them goes unnoticed here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the other mappers whose layouts this one does not cover. Because this class answers null
   * or 0 for layouts outside its table, a caller that merges mappers can still reach those layouts
   * through the ones returned here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding the data binding library's base adapters mapper
    // and six DataBinderMapperImpl classes from other packages. The capacity 7 equals the number
    // of adds, and the fixed order of the adds gives the same list order on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalneTor.DataBinderMapperImpl());
    result.add(new com.torlaLio.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    result.add(new com.lanroBex.DataBinderMapperImpl());
    result.add(new com.rentaNor.DataBinderMapperImpl());
    result.add(new com.utilities.DataBinderMapperImpl());
    return result;
  }

    /**
     * The layout id for a root tag such as "layout/toolbar_0", or 0 when no layout of this module
     * carries that tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // The guard rejects null, tags without the "_0" ending and tags with no slash, before any
        // reflection is done. Because the tag ends in "_0", any slash it holds sits at least three
        // places before the end. The substring below therefore always has a start no greater than
        // its end and cannot throw.
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // The resource name is the text between the first slash and the trailing "_0", looked
            // up by reflection as a public static field of R.layout. Example: "layout/row_0" has
            // its slash at index 6 and length 12, so substring(7, 10) gives "row", and the field
            // R.layout.row supplies the id. A name with no such field throws NoSuchFieldException,
            // which is caught below.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // A field that exists in R.layout but has no entry in the table gives 0, so this
            // mapper claims only the layouts that getDataBinder can build. For those, the real
            // resource id is returned, not the local constant.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * Returns null for every id, so this mapper supplies no names for BR ids.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
