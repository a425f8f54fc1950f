/*
 * Connects a vehicle insurance form layout to a VehicleInsuranceSecondFragment, a
 * LocalizationManager and a theme flag, pushing texts, colors and listeners into the views held by
 * the superclass fields. Each setter stores its value, raises a bit in dirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and refreshes only the view groups
 * that the bits select. Clicks and text edits arrive through PositionClickListener and
 * PositionTextWatcher objects, whose position numbers route them into onItemClick and
 * onTextChanged. Five nested focus listeners are repointed at the current presenter whenever it
 * changes; they toggle error labels in the presenter's binding and refresh its next button.
 */
package app.binding3;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import localization.LocalizationManager;
import app.binding4.TextViewBindings;
import app.listeners2.PositionClickListener;
import app.listeners2.PositionTextWatcher;
import app.util.AppUtils;
import app.util.UiHelper;
import app.vehicle.VehicleInsuranceSecondFragment;
import app.vehicle.VehicleMotorizationTypeBottomSheet;
import app.vehicle.VehicleSeatsBottomSheet;
import app.vehicle.VehicleTransmissionBottomSheet;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Every click and text callback created below calls back into this object, so both interfaces
 * dispatch on the int position given at construction rather than on the view that fired.
 */
public final class FragmentVehicleInsuranceSecondBinding extends ProfileFormBinding
        implements PositionTextWatcher.TextChangeCallback, PositionClickListener.ItemClickCallback {
    /**
     * Maps view ids to slots of the 51-entry bindings array so that mapBindings can place views
     * located by id; the static block fills slots 35 to 50.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
    /**
     * Created lazily in executeBindings and kept across rebinds; when the presenter changes, only
     * their presenter field is reassigned.
     */
    public MotorizationFocusListener motorizationFocusListener;
    public TransmissionFocusListener transmissionFocusListener;
    public TwoWheelsFocusListener twoWheelsFocusListener;
    public ClaimHistoryFocusListener claimHistoryFocusListener;
    public DrivingLicenseFocusListener drivingLicenseFocusListener;

    /**
     * What each callback does is set by its position number and by the view executeBindings
     * attaches it to, not by its name; for example, backClickCallback (position 2) sits on
     * rlSelectMotorization and opens the motorization sheet.
     */
    public final PositionClickListener backClickCallback;
    public final PositionClickListener claimHistoryClickCallback;
    public final PositionClickListener continueClickCallback;
    public final PositionClickListener dropDownClickCallback;
    public final PositionClickListener seatsClickCallback;
    /**
     * Text watcher placement: accessoriesClickCallback watches etDrivingLicense (6),
     * driverLicenseClickCallback watches etAccessories (9), motorizationClickCallback watches
     * etVehicleValue (1), transmissionClickCallback watches etTwoWheelsYear (5) and
     * yearClickCallback watches etClaimHistory (7).
     */
    public final PositionTextWatcher accessoriesClickCallback;
    public final PositionTextWatcher driverLicenseClickCallback;
    public final PositionTextWatcher motorizationClickCallback;
    public final PositionTextWatcher transmissionClickCallback;
    public final PositionTextWatcher yearClickCallback;

    /**
     * Pending-rebind bits, read and cleared under this object's lock. The -1 start is replaced by
     * 32 when the constructor calls invalidateAll, so the first executeBindings runs every branch.
     */
    public long dirtyFlags = -1L;

    /**
     * Locates the layout's 51 views under view, using ID_INDEX_MAP for views found by id, and
     * hands the resulting array to the private constructor.
     */
    public FragmentVehicleInsuranceSecondBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 51, null,
                ID_INDEX_MAP));
    }

    private FragmentVehicleInsuranceSecondBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast takes one fixed slot of the bindings array for one superclass view field, so
        // changing an argument's slot would bind that field to a different view. Slot 0 is not
        // kept in a field; its tag is only cleared below.
        super(bindingComponent, view, (AppCompatButton) bindings[34], (MyEditText) bindings[32],
                (MyEditText) bindings[22], (MyEditText) bindings[25], (MyEditText) bindings[3],
                (MyEditText) bindings[19], (RelativeLayout) bindings[28], (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[10], (RelativeLayout) bindings[15],
                (ShimmerFrameLayout) bindings[30], (ShimmerFrameLayout) bindings[7],
                (ShimmerFrameLayout) bindings[12], (ShimmerFrameLayout) bindings[17],
                (TextInputLayout) bindings[31], (TextInputLayout) bindings[21],
                (TextInputLayout) bindings[24], (TextInputLayout) bindings[2],
                (TextInputLayout) bindings[18], (TextView) bindings[27],
                (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[36],
                (AppCompatTextView) bindings[20], (TextView) bindings[4],
                (AppCompatTextView) bindings[6], (TextView) bindings[9],
                (AppCompatTextView) bindings[11], (TextView) bindings[14],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[1]);
        // These tags were needed only so mapBindings could place the views in the array. After
        // clearing them, the views are reached through the fields.
        this.btnContinue.setTag(null);
        this.etAccessories.setTag(null);
        this.etDrivingLicense.setTag(null);
        this.etClaimHistory.setTag(null);
        this.etVehicleValue.setTag(null);
        this.etTwoWheelsYear.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.rlAccessories.setTag(null);
        this.rlSelectMotorization.setTag(null);
        this.rlSelectTransmission.setTag(null);
        this.rlSelectVehicleSeats.setTag(null);
        this.shimmerAccessories.setTag(null);
        this.shimmerMotorization.setTag(null);
        this.shimmerTransmission.setTag(null);
        this.shimmerVehicleSeats.setTag(null);
        this.tilAccessories.setTag(null);
        this.tilDrivingLicense.setTag(null);
        this.tilClaimHistory.setTag(null);
        this.tilVehicleValue.setTag(null);
        this.tilTwoWheelsYear.setTag(null);
        this.tvAccessories.setTag(null);
        this.tvSelectAccessories.setTag(null);
        this.tvErrorAccessories.setTag(null);
        this.tvErrorMotorization.setTag(null);
        this.tvErrorDrivingLicense.setTag(null);
        this.tvErrorTransmission.setTag(null);
        this.tvErrorClaimHistory.setTag(null);
        this.tvErrorTwoWheels.setTag(null);
        this.tvMotorization.setTag(null);
        this.tvSelectMotorization.setTag(null);
        this.tvTransmission.setTag(null);
        this.tvSelectTransmission.setTag(null);
        this.tvVehicleSeats.setTag(null);
        this.tvSelectVehicleSeats.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // root view can look the binding up again.
        view.setTag(R.id.dataBinding, this);

        // The callbacks are created before invalidateAll, so the first executeBindings, which runs
        // on bit 32 and attaches them to views, finds them already set.
        motorizationClickCallback = new PositionTextWatcher(this, 1);
        backClickCallback = new PositionClickListener(this, 2);
        continueClickCallback = new PositionClickListener(this, 10);
        transmissionClickCallback = new PositionTextWatcher(this, 5);
        dropDownClickCallback = new PositionClickListener(this, 8);
        driverLicenseClickCallback = new PositionTextWatcher(this, 9);
        seatsClickCallback = new PositionClickListener(this, 3);
        accessoriesClickCallback = new PositionTextWatcher(this, 6);
        claimHistoryClickCallback = new PositionClickListener(this, 4);
        yearClickCallback = new PositionTextWatcher(this, 7);
        // Sets only bit 32, which is part of every branch mask in executeBindings (34, 36 and 40),
        // so the first pass binds colors, listeners and texts alike.
        invalidateAll();
    }

    /**
     * Returning false means no observed field ever triggers a rebind; only the three setters below
     * mark bits dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the LocalizationManager used for every label, hint and error text. Example: after the
     * first pass, setUserInfo(m) leaves dirtyFlags at 8; 8 & 40 is nonzero while 8 & 34 and 8 & 36
     * are zero, so only the texts are rebound.
     */
    @Override
    public final void setUserInfo(LocalizationManager stringResolver) {
        this.stringResolver = stringResolver;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Stores the fragment that every click, text and focus callback acts on. Bit 4 selects the
     * listener branch, so executeBindings repoints the focus listeners at this fragment, or
     * removes them from the views when it is null.
     */
    @Override
    public final void setAddress(VehicleInsuranceSecondFragment vehicleInsuranceSecondFragment) {
        this.presenter = vehicleInsuranceSecondFragment;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /**
     * The flag stored here picks the color set: true gives bottomNavigationDark shimmer
     * backgrounds and aquamarine prefix text, false gives txtLightGray and black. Bit 2 reruns
     * only the color branch, because 2 & 34 is nonzero while 2 & 36 and 2 & 40 are zero.
     */
    @Override
    public final void setEditing(boolean isDarkTheme) {
        this.isDarkTheme = isDarkTheme;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setErrorMessage(UiHelper uiHelper) {
    }

    @Override
    public final void setClickHandler(AppUtils appUtils) {
    }

    /**
     * Handles every PositionClickListener by its position: 2 is rlSelectMotorization, 3 is
     * rlSelectTransmission, 4 is rlSelectVehicleSeats, 8 is rlAccessories and 10 is btnContinue.
     * Each case does nothing while no presenter is set, and any other position is ignored.
     */
    @Override
    public final void onItemClick(View view, int position) {
        boolean presenterIsNotNull;
        switch (position) {
            case 2:
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    // Opening the motorization sheet only shows the vehicle value error when
                    // etVehicleValue is empty and never hides it; onTextChanged position 1 hides
                    // it once text is typed.
                    if (TextUtils.isEmpty(presenter.binding.etVehicleValue.getText())) {
                        presenter.binding.tvErrorVehicleValue.setVisibility(View.VISIBLE);
                    }
                    UiHelper.getInstance()
                            .hideKeyboardForView(presenter.context, presenter.binding.getRoot());
                    Bundle whichData = new Bundle();
                    // The list goes into the arguments bundle passed to showBottomSheet, not the
                    // bundle given to setArguments.
                    whichData.putStringArrayList("VehicleMotorizationTypeList", presenter.motorizationTypes);
                    UiHelper instance = UiHelper.getInstance();
                    androidx.fragment.app.FragmentActivity fragmentManager = presenter.getActivity();
                    // The selection listener is a static field of the sheet class rather than of
                    // the instance, and it is assigned before showBottomSheet is called; the sheet
                    // reports the choice to the presenter through it.
                    VehicleMotorizationTypeBottomSheet.typeSelectionListener = presenter;
                    Bundle bundle = new Bundle();
                    VehicleMotorizationTypeBottomSheet motorizationSheet = new VehicleMotorizationTypeBottomSheet();
                    motorizationSheet.setArguments(bundle);
                    instance.showBottomSheet(fragmentManager, motorizationSheet, "OperatorsBSFragment", whichData);
                }
                break;

            // Tapping the accessories row only hides the keyboard; no sheet is opened and no error
            // label changes.
            case 8:
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    UiHelper.getInstance()
                            .hideKeyboardForView(presenter.context, presenter.binding.getRoot());
                }
                break;

            // The continue button hands the whole action to presenter.onContinueClicked; no error
            // label is toggled here.
            case 10:
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    presenter.onContinueClicked();
                }
                break;

            // Position 4 comes from rlSelectVehicleSeats and opens the seats sheet with
            // presenter.seatCounts under the VehicleNumberOfSeatsList key.
            case 4:
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    // The transmission row is checked before the seats sheet opens. Empty text or
                    // the literal "Select" counts as no choice and shows tvErrorTransmission; any
                    // other text hides it. Example: "Select" shows the error, while "Manual" hides
                    // it.
                    if (!TextUtils.isEmpty(presenter.binding.tvSelectTransmission.getText()
                                    .toString())
                            && !presenter.binding.tvSelectTransmission.getText().toString().equals("Select")) {
                        presenter.binding.tvErrorTransmission.setVisibility(View.GONE);
                    } else {
                        presenter.binding.tvErrorTransmission.setVisibility(View.VISIBLE);
                    }
                    UiHelper.getInstance()
                            .hideKeyboardForView(presenter.context, presenter.binding.getRoot());
                    Bundle whichData = new Bundle();
                    whichData.putStringArrayList("VehicleNumberOfSeatsList", presenter.seatCounts);
                    UiHelper instance = UiHelper.getInstance();
                    androidx.fragment.app.FragmentActivity fragmentManager = presenter.getActivity();
                    VehicleSeatsBottomSheet.seatListener = presenter;
                    Bundle bundle = new Bundle();
                    VehicleSeatsBottomSheet seatsSheet = new VehicleSeatsBottomSheet();
                    seatsSheet.setArguments(bundle);
                    instance.showBottomSheet(fragmentManager, seatsSheet, "OperatorsBSFragment", whichData);
                }
                break;

            // Position 3 comes from rlSelectTransmission. It checks the motorization row the same
            // way before opening the transmission sheet, so each row's error reflects the row
            // above it.
            case 3:
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    if (!TextUtils.isEmpty(presenter.binding.tvSelectMotorization.getText()
                                    .toString())
                            && !presenter.binding.tvSelectMotorization.getText().toString().equals("Select")) {
                        presenter.binding.tvErrorMotorization.setVisibility(View.GONE);
                    } else {
                        presenter.binding.tvErrorMotorization.setVisibility(View.VISIBLE);
                    }
                    Bundle whichData = new Bundle();
                    whichData.putStringArrayList("VehicleTransmissionTypeList", presenter.transmissionTypes);
                    UiHelper instance = UiHelper.getInstance();
                    androidx.fragment.app.FragmentActivity fragmentManager = presenter.getActivity();
                    VehicleTransmissionBottomSheet.transmissionListener = presenter;
                    Bundle bundle = new Bundle();
                    VehicleTransmissionBottomSheet transmissionSheet = new VehicleTransmissionBottomSheet();
                    transmissionSheet.setArguments(bundle);
                    instance.showBottomSheet(fragmentManager, transmissionSheet, "OperatorsBSFragment", whichData);
                    // Here the keyboard is hidden after the sheet is requested, not before it as
                    // in positions 2 and 4.
                    UiHelper.getInstance()
                            .hideKeyboardForView(presenter.context, presenter.binding.getRoot());
                }
                break;

        }

    }

    /**
     * Handles every PositionTextWatcher by its position. Each case reads current texts from
     * presenter.binding rather than from the editable argument, so it can update errors for fields
     * other than the one being edited. Nothing happens while the presenter is null.
     */
    @Override
    public final void onTextChanged(int position, Editable editable) {
        boolean presenterIsNotNull;

        switch (position) {
            // Position 1 watches etVehicleValue. Its error follows emptiness for any vehicle type,
            // and then the next button is refreshed.
            case 1:
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    if (!TextUtils.isEmpty(presenter.binding.etVehicleValue.getText())) {
                        presenter.binding.tvErrorVehicleValue.setVisibility(View.GONE);
                    } else {
                        presenter.binding.tvErrorVehicleValue.setVisibility(View.VISIBLE);
                    }
                    presenter.updateNextButtonState();
                }
                break;

            // etAccessories: its error is toggled only when the text equals R.string.car and
            // vehicleType.
            case 9:
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    final String vehicleType = presenter.vehicleType;
                    // Compares presenter.vehicleType with the localized R.string.car text. A null
                    // vehicleType makes equals return false, which leaves the accessories error as
                    // it was; the button state is still refreshed.
                    if (presenter.context.getString(R.string.car).equals(vehicleType)) {
                        if (!TextUtils.isEmpty(presenter.binding.etAccessories.getText())) {
                            presenter.binding.tvErrorAccessories.setVisibility(View.GONE);
                        } else {
                            presenter.binding.tvErrorAccessories.setVisibility(View.VISIBLE);
                        }
                    }
                    presenter.updateNextButtonState();
                }
                break;

            // etTwoWheelsYear: the two-wheels and vehicle value errors are toggled only when the text equals
            // R.string.bike.
            case 5:
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    final String vehicleType = presenter.vehicleType;
                    // Position 5 watches etTwoWheelsYear. For a bike, both the two-wheels year
                    // error and the vehicle value error are recomputed; for other types, only the
                    // button state is refreshed.
                    if (presenter.context.getString(R.string.bike).equals(vehicleType)) {
                        if (TextUtils.isEmpty(presenter.binding.etTwoWheelsYear.getText())) {
                            presenter.binding.tvErrorTwoWheels.setVisibility(View.VISIBLE);
                        } else {
                            presenter.binding.tvErrorTwoWheels.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(presenter.binding.etVehicleValue.getText())) {
                            presenter.binding.tvErrorVehicleValue.setVisibility(View.GONE);
                        } else {
                            presenter.binding.tvErrorVehicleValue.setVisibility(View.VISIBLE);
                        }
                    }
                    presenter.updateNextButtonState();
                }
                break;

            // Position 6 watches etDrivingLicense. For a bike it recomputes three errors; for a
            // car it checks whether tvSelectVehicleSeats still reads the literal "Select". This
            // case does not call updateNextButtonState.
            case 6:
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    final String vehicleType = presenter.vehicleType;
                    if (presenter.context.getString(R.string.bike).equals(vehicleType)) {
                        if (TextUtils.isEmpty(presenter.binding.etVehicleValue.getText())) {
                            presenter.binding.tvErrorVehicleValue.setVisibility(View.VISIBLE);
                        } else {
                            presenter.binding.tvErrorVehicleValue.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(presenter.binding.etDrivingLicense.getText())) {
                            presenter.binding.tvErrorDrivingLicense.setVisibility(View.VISIBLE);
                        } else {
                            presenter.binding.tvErrorDrivingLicense.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(presenter.binding.etTwoWheelsYear.getText())) {
                            presenter.binding.tvErrorTwoWheels.setVisibility(View.VISIBLE);
                        } else {
                            presenter.binding.tvErrorTwoWheels.setVisibility(View.GONE);
                        }
                    } else {
                        final String currentVehicleType = presenter.vehicleType;
                        if (presenter.context.getString(R.string.car).equals(currentVehicleType)) {
                            if (presenter.binding.tvSelectVehicleSeats.getText().toString().equals("Select")) {
                                presenter.binding.tvErrorVehicleSeats.setVisibility(View.VISIBLE);
                            } else {
                                presenter.binding.tvErrorVehicleSeats.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Whatever the vehicle type, the driving license error ends up matching
                    // etDrivingLicense's emptiness, so for a bike the earlier check is repeated
                    // with the same result.
                    if (TextUtils.isEmpty(presenter.binding.etDrivingLicense.getText())) {
                        presenter.binding.tvErrorDrivingLicense.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.tvErrorDrivingLicense.setVisibility(View.GONE);
                    }
                }
                break;

            // Position 7 watches etClaimHistory. The driving license error is recomputed only when
            // the type is bike or car, while the claim history error is recomputed for every type.
            case 7:
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    final String vehicleType = presenter.vehicleType;
                    if (presenter.context.getString(R.string.bike).equals(vehicleType)) {
                        if (TextUtils.isEmpty(presenter.binding.etDrivingLicense.getText())) {
                            presenter.binding.tvErrorDrivingLicense.setVisibility(View.VISIBLE);
                        } else {
                            presenter.binding.tvErrorDrivingLicense.setVisibility(View.GONE);
                        }
                    } else {
                        final String currentVehicleType = presenter.vehicleType;
                        if (presenter.context.getString(R.string.car).equals(currentVehicleType)) {
                            if (TextUtils.isEmpty(presenter.binding.etDrivingLicense.getText())) {
                                presenter.binding.tvErrorDrivingLicense.setVisibility(View.VISIBLE);
                            } else {
                                presenter.binding.tvErrorDrivingLicense.setVisibility(View.GONE);
                            }
                        }
                    }

                    if (TextUtils.isEmpty(presenter.binding.etClaimHistory.getText())) {
                        presenter.binding.tvErrorClaimHistory.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.tvErrorClaimHistory.setVisibility(View.GONE);
                    }
                    presenter.updateNextButtonState();
                }
                break;

        }

    }

    // Dirty bits: 0x02 theme, 0x04 presenter, 0x08 strings, 0x20 initial binding.
    @Override
    public final void executeBindings() {

        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets fresh bits for another pass instead of having them cleared here.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read once into locals, so this whole pass works with one theme flag, one
        // presenter and one string source.
        boolean isEditing = isDarkTheme;
        VehicleInsuranceSecondFragment vehicleInsuranceSecondFragment = this.presenter;
        LocalizationManager localizationManager = this.stringResolver;

        int transmissionShimmerColor;
        int seatsShimmerColor;
        int accessoriesPrefixColor;
        int drivingLicensePrefixColor;
        int twoWheelsYearPrefixColor;
        int claimHistoryPrefixColor;
        int vehicleValuePrefixColor;
        int motorizationShimmerColor;
        int accessoriesShimmerColor;

        // Mask 34 means bit 32 (first pass) or bit 2 (theme). When neither bit is set, the colors
        // stay 0 but are never applied, because the apply step at the end uses the same mask.
        if ((dirtyFlags & 34L) != 0) {
            if ((dirtyFlags & 34L) != 0) {
                if (isEditing) {
                    dirtyFlags |= 8388608 | 128 | 512 | 2048 | 8192 | 32768 | 131072 | 524288 | 2097152;
                } else {
                    dirtyFlags |= 4194304 | 64 | 256 | 1024 | 4096 | 16384 | 65536 | 262144 | 1048576;
                }
            }
            // Each color is resolved from resources through the view it will be applied to.
            // Example: isDarkTheme true gives bottomNavigationDark for all four shimmer
            // backgrounds and aquamarine for the five prefix colors.
            if (isEditing) {
                transmissionShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerTransmission,
                        R.color.bottomNavigationDark);
            } else {
                transmissionShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerTransmission,
                        R.color.txtLightGray);
            }
            if (isEditing) {
                seatsShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerVehicleSeats,
                        R.color.bottomNavigationDark);
            } else {
                seatsShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerVehicleSeats,
                        R.color.txtLightGray);
            }
            if (isEditing) {
                accessoriesPrefixColor = ViewDataBinding.getColorFromResource(this.tilAccessories, R.color.aquamarine);
            } else {
                accessoriesPrefixColor = ViewDataBinding.getColorFromResource(this.tilAccessories, R.color.black);
            }
            if (isEditing) {
                drivingLicensePrefixColor = ViewDataBinding.getColorFromResource(this.tilDrivingLicense,
                        R.color.aquamarine);
            } else {
                drivingLicensePrefixColor = ViewDataBinding.getColorFromResource(this.tilDrivingLicense,
                        R.color.black);
            }
            if (isEditing) {
                twoWheelsYearPrefixColor = ViewDataBinding.getColorFromResource(this.tilTwoWheelsYear,
                        R.color.aquamarine);
            } else {
                twoWheelsYearPrefixColor = ViewDataBinding.getColorFromResource(this.tilTwoWheelsYear,
                        R.color.black);
            }
            if (isEditing) {
                claimHistoryPrefixColor = ViewDataBinding.getColorFromResource(this.tilClaimHistory,
                        R.color.aquamarine);
            } else {
                claimHistoryPrefixColor = ViewDataBinding.getColorFromResource(this.tilClaimHistory, R.color.black);
            }
            if (isEditing) {
                vehicleValuePrefixColor = ViewDataBinding.getColorFromResource(this.tilVehicleValue,
                        R.color.aquamarine);
            } else {
                vehicleValuePrefixColor = ViewDataBinding.getColorFromResource(this.tilVehicleValue, R.color.black);
            }
            if (isEditing) {
                motorizationShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerMotorization,
                        R.color.bottomNavigationDark);
            } else {
                motorizationShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerMotorization,
                        R.color.txtLightGray);
            }
            if (isEditing) {
                accessoriesShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerAccessories,
                        R.color.bottomNavigationDark);
            } else {
                accessoriesShimmerColor = ViewDataBinding.getColorFromResource(this.shimmerAccessories,
                        R.color.txtLightGray);
            }
        } else {
            transmissionShimmerColor = 0;
            accessoriesShimmerColor = 0;
            twoWheelsYearPrefixColor = 0;
            claimHistoryPrefixColor = 0;
            vehicleValuePrefixColor = 0;
            accessoriesPrefixColor = 0;
            seatsShimmerColor = 0;
            drivingLicensePrefixColor = 0;
            motorizationShimmerColor = 0;
        }

        // Mask 36 means bit 32 or bit 4 (presenter). With a presenter, each of the five focus
        // listeners is created once and then reused, with only its presenter replaced.
        long presenterDirty = dirtyFlags & 36L;
        MotorizationFocusListener motorizationListener;
        TransmissionFocusListener transmissionListener;
        TwoWheelsFocusListener twoWheelsListener;
        ClaimHistoryFocusListener claimHistoryListener;
        DrivingLicenseFocusListener drivingLicenseListener;
        if (presenterDirty != 0 && vehicleInsuranceSecondFragment != null) {
            if (this.motorizationFocusListener == null) {
                motorizationListener = new MotorizationFocusListener();
                this.motorizationFocusListener = motorizationListener;
            } else {
                motorizationListener = this.motorizationFocusListener;
            }
            motorizationListener.presenter = vehicleInsuranceSecondFragment;

            if (this.transmissionFocusListener == null) {
                transmissionListener = new TransmissionFocusListener();
                this.transmissionFocusListener = transmissionListener;
            } else {
                transmissionListener = this.transmissionFocusListener;
            }
            transmissionListener.presenter = vehicleInsuranceSecondFragment;

            if (this.twoWheelsFocusListener == null) {
                twoWheelsListener = new TwoWheelsFocusListener();
                this.twoWheelsFocusListener = twoWheelsListener;
            } else {
                twoWheelsListener = this.twoWheelsFocusListener;
            }
            twoWheelsListener.presenter = vehicleInsuranceSecondFragment;

            if (this.claimHistoryFocusListener == null) {
                claimHistoryListener = new ClaimHistoryFocusListener();
                this.claimHistoryFocusListener = claimHistoryListener;
            } else {
                claimHistoryListener = this.claimHistoryFocusListener;
            }
            claimHistoryListener.presenter = vehicleInsuranceSecondFragment;

            if (this.drivingLicenseFocusListener == null) {
                drivingLicenseListener = new DrivingLicenseFocusListener();
                this.drivingLicenseFocusListener = drivingLicenseListener;
            } else {
                drivingLicenseListener = this.drivingLicenseFocusListener;
            }

            drivingLicenseListener.presenter = vehicleInsuranceSecondFragment;
        } else {
            // These nulls reach the views only when presenterDirty is set, so setAddress(null)
            // removes the focus listeners from all five fields; since the listeners dereference
            // presenter unchecked, none of them stays attached without one.
            drivingLicenseListener = null;
            claimHistoryListener = null;
            twoWheelsListener = null;
            transmissionListener = null;
            motorizationListener = null;
        }

        // Mask 40 means bit 32 or bit 8 (strings). Each text is fetched by key from the
        // LocalizationManager; when none is set, every text is null and the views below receive
        // null texts and hints.
        long stringsDirty = dirtyFlags & 40L;
        String transmissionLabel;
        String drivingLicenseYearError;
        String accessoriesError;
        String otherDetailsLabel;
        String claimHistoryLabel;
        String transmissionError;
        String claimHistoryError;
        String accessoriesLabel;
        String motorizationError;
        String twoWheelsYearLabel;
        String selectLabel;
        String motorizationLabel;
        String seatsLabel;
        String twoWheelsError;
        String drivingLicenseLabel;
        String continueLabel;
        if (stringsDirty != 0 && localizationManager != null) {
            transmissionLabel = localizationManager.getString("lbl_transmission");
            drivingLicenseYearError = localizationManager.getString("msg_error_vehicle_year_of_driving_license");
            accessoriesError = localizationManager.getString("msg_error_vehicle_accessories");
            otherDetailsLabel = localizationManager.getString("lbl_vehicle_other_details");
            claimHistoryLabel = localizationManager.getString("lbl_claim_history");
            transmissionError = localizationManager.getString("msg_error_vehicle_transmission_type");
            claimHistoryError = localizationManager.getString("msg_error_vehicle_claim_history");
            accessoriesLabel = localizationManager.getString("lbl_accessories");
            motorizationError = localizationManager.getString("msg_error_vehicle_motorization_type");
            twoWheelsYearLabel = localizationManager.getString("lbl_two_wheels_year");
            selectLabel = localizationManager.getString("lbl_select");
            motorizationLabel = localizationManager.getString("lbl_motorization");
            seatsLabel = localizationManager.getString("lbl_number_of_seats");
            twoWheelsError = localizationManager.getString("msg_error_vehicle_two_wheels");
            drivingLicenseLabel = localizationManager.getString("lbl_driving_license");
            continueLabel = localizationManager.getString("btn_continue");

        } else {
            transmissionLabel = null;
            seatsLabel = null;
            otherDetailsLabel = null;
            selectLabel = null;
            twoWheelsError = null;
            continueLabel = null;
            claimHistoryLabel = null;
            transmissionError = null;
            drivingLicenseYearError = null;
            drivingLicenseLabel = null;
            motorizationError = null;
            claimHistoryError = null;
            twoWheelsYearLabel = null;
            accessoriesError = null;
            motorizationLabel = null;
            accessoriesLabel = null;
        }
        // Bit 32 alone guards this block, so the click listeners and text watchers are attached
        // once, on the first pass, and no later setter replaces them.
        if ((dirtyFlags & 32L) != 0) {
            this.btnContinue.setOnClickListener(this.continueClickCallback);
            TextViewBindings.setTextWatcher(this.etAccessories, null, this.driverLicenseClickCallback, null);
            TextViewBindings.setTextWatcher(this.etDrivingLicense, null, this.accessoriesClickCallback, null);
            TextViewBindings.setTextWatcher(this.etClaimHistory, null, this.yearClickCallback, null);
            TextViewBindings.setTextWatcher(this.etVehicleValue, null, this.motorizationClickCallback, null);
            TextViewBindings.setTextWatcher(this.etTwoWheelsYear, null, this.transmissionClickCallback, null);
            this.rlAccessories.setOnClickListener(this.dropDownClickCallback);
            this.rlSelectMotorization.setOnClickListener(this.backClickCallback);
            this.rlSelectTransmission.setOnClickListener(this.seatsClickCallback);
            this.rlSelectVehicleSeats.setOnClickListener(this.claimHistoryClickCallback);
        }
        if (stringsDirty != 0) {
            // selectLabel fills all four select prompts, and accessoriesLabel is used both as the
            // tilAccessories hint and as the tvAccessories text.
            TextViewBindings.setTextIfChanged(this.btnContinue, continueLabel);
            this.tilAccessories.setHint(accessoriesLabel);
            this.tilDrivingLicense.setHint(drivingLicenseLabel);
            this.tilClaimHistory.setHint(claimHistoryLabel);
            this.tilTwoWheelsYear.setHint(twoWheelsYearLabel);
            TextViewBindings.setTextIfChanged(this.tvAccessories, accessoriesLabel);
            TextViewBindings.setTextIfChanged(this.tvSelectAccessories, selectLabel);
            TextViewBindings.setTextIfChanged(this.tvErrorAccessories, accessoriesError);
            TextViewBindings.setTextIfChanged(this.tvErrorMotorization, motorizationError);
            TextViewBindings.setTextIfChanged(this.tvErrorDrivingLicense, drivingLicenseYearError);
            TextViewBindings.setTextIfChanged(this.tvErrorTransmission, transmissionError);
            TextViewBindings.setTextIfChanged(this.tvErrorClaimHistory, claimHistoryError);
            TextViewBindings.setTextIfChanged(this.tvErrorTwoWheels, twoWheelsError);
            TextViewBindings.setTextIfChanged(this.tvMotorization, motorizationLabel);
            TextViewBindings.setTextIfChanged(this.tvSelectMotorization, selectLabel);
            TextViewBindings.setTextIfChanged(this.tvTransmission, transmissionLabel);
            TextViewBindings.setTextIfChanged(this.tvSelectTransmission, selectLabel);
            TextViewBindings.setTextIfChanged(this.tvVehicleSeats, seatsLabel);
            TextViewBindings.setTextIfChanged(this.tvSelectVehicleSeats, selectLabel);
            TextViewBindings.setTextIfChanged(this.tvTitle, otherDetailsLabel);
        }
        if (presenterDirty != 0) {
            // Focus listener placement: etAccessories gets DrivingLicenseFocusListener,
            // etDrivingLicense gets TransmissionFocusListener, etClaimHistory gets
            // MotorizationFocusListener, etVehicleValue gets ClaimHistoryFocusListener and
            // etTwoWheelsYear gets TwoWheelsFocusListener.
            this.etAccessories.setOnFocusChangeListener(drivingLicenseListener);
            this.etDrivingLicense.setOnFocusChangeListener(transmissionListener);
            this.etClaimHistory.setOnFocusChangeListener(motorizationListener);
            this.etVehicleValue.setOnFocusChangeListener(claimHistoryListener);
            this.etTwoWheelsYear.setOnFocusChangeListener(twoWheelsListener);
        }
        if ((dirtyFlags & 34L) != 0) {
            // Each shimmer color is wrapped in a drawable and set as the background, and each
            // prefix color is wrapped in a single-color ColorStateList. tilVehicleValue gets a
            // prefix color but has no shimmer view.
            ViewBindingAdapter.setBackground(this.shimmerAccessories, Converters.convertColorToDrawable(accessoriesShimmerColor));
            ViewBindingAdapter.setBackground(this.shimmerMotorization, Converters.convertColorToDrawable(motorizationShimmerColor));
            ViewBindingAdapter.setBackground(this.shimmerTransmission, Converters.convertColorToDrawable(transmissionShimmerColor));
            ViewBindingAdapter.setBackground(this.shimmerVehicleSeats, Converters.convertColorToDrawable(seatsShimmerColor));
            this.tilAccessories.setPrefixTextColor(ColorStateList.valueOf(accessoriesPrefixColor));
            this.tilDrivingLicense.setPrefixTextColor(ColorStateList.valueOf(drivingLicensePrefixColor));
            this.tilClaimHistory.setPrefixTextColor(ColorStateList.valueOf(claimHistoryPrefixColor));
            this.tilVehicleValue.setPrefixTextColor(ColorStateList.valueOf(vehicleValuePrefixColor));
            this.tilTwoWheelsYear.setPrefixTextColor(ColorStateList.valueOf(twoWheelsYearPrefixColor));
        }
    }

    /**
     * True while any dirty bit is waiting for executeBindings, including right after construction,
     * when the flags hold 32.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 32 rather than adding it, so any other pending bits are dropped. Nothing is lost,
     * because every branch mask in executeBindings includes 32.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Attached to etDrivingLicense. Losing focus recomputes the claim history error, not this
     * field's own; gaining focus recomputes the driving license error only for a bike. Unlike the
     * other four listeners, it never refreshes the next button.
     */
    public static final class TransmissionFocusListener implements View.OnFocusChangeListener {
        public VehicleInsuranceSecondFragment presenter;

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (TextUtils.isEmpty(presenter.binding.etClaimHistory.getText())) {
                    presenter.binding.tvErrorClaimHistory.setVisibility(View.VISIBLE);
                } else {
                    presenter.binding.tvErrorClaimHistory.setVisibility(View.GONE);
                }
            } else {
                final String vehicleType = presenter.vehicleType;
                if (presenter.context.getString(R.string.bike).equals(vehicleType)) {
                    if (TextUtils.isEmpty(presenter.binding.etDrivingLicense.getText())) {
                        presenter.binding.tvErrorDrivingLicense.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.tvErrorDrivingLicense.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    /**
     * Attached to etTwoWheelsYear. Focus loss recomputes the two-wheels year error for a bike and
     * the driving license error for any type. Focus gain recomputes the vehicle value error for a
     * bike. The next button is refreshed in both cases.
     */
    public static final class TwoWheelsFocusListener implements View.OnFocusChangeListener {
        public VehicleInsuranceSecondFragment presenter;

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                final String vehicleType = presenter.vehicleType;
                if (presenter.context.getString(R.string.bike).equals(vehicleType)) {
                    if (TextUtils.isEmpty(presenter.binding.etTwoWheelsYear.getText())) {
                        presenter.binding.tvErrorTwoWheels.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.tvErrorTwoWheels.setVisibility(View.GONE);
                    }
                }
                if (TextUtils.isEmpty(presenter.binding.etDrivingLicense.getText())) {
                    presenter.binding.tvErrorDrivingLicense.setVisibility(View.VISIBLE);
                } else {
                    presenter.binding.tvErrorDrivingLicense.setVisibility(View.GONE);
                }
            } else {
                final String vehicleType = presenter.vehicleType;
                if (presenter.context.getString(R.string.bike).equals(vehicleType)) {
                    if (!TextUtils.isEmpty(presenter.binding.etVehicleValue.getText())) {
                        presenter.binding.tvErrorVehicleValue.setVisibility(View.GONE);
                    } else {
                        presenter.binding.tvErrorVehicleValue.setVisibility(View.VISIBLE);
                    }
                }
            }
            presenter.updateNextButtonState();
        }
    }

    /**
     * Attached to etVehicleValue. It acts only on focus loss, recomputing the vehicle value error
     * and, for a bike, the two-wheels year error; it refreshes the next button on both gain and
     * loss.
     */
    public static final class ClaimHistoryFocusListener implements View.OnFocusChangeListener {
        public VehicleInsuranceSecondFragment presenter;

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (TextUtils.isEmpty(presenter.binding.etVehicleValue.getText())) {
                    presenter.binding.tvErrorVehicleValue.setVisibility(View.VISIBLE);
                } else {
                    presenter.binding.tvErrorVehicleValue.setVisibility(View.GONE);
                }
                final String vehicleType = presenter.vehicleType;
                if (presenter.context.getString(R.string.bike).equals(vehicleType)) {
                    if (TextUtils.isEmpty(presenter.binding.etTwoWheelsYear.getText())) {
                        presenter.binding.tvErrorTwoWheels.setVisibility(View.VISIBLE);
                    } else {
                        presenter.binding.tvErrorTwoWheels.setVisibility(View.GONE);
                    }
                }
            }
            presenter.updateNextButtonState();
        }
    }

    /**
     * Attached to etClaimHistory. Focus loss recomputes the claim history error, focus gain
     * recomputes the driving license error, and both refresh the next button.
     */
    public static final class MotorizationFocusListener implements View.OnFocusChangeListener {
        public VehicleInsuranceSecondFragment presenter;

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (TextUtils.isEmpty(presenter.binding.etClaimHistory.getText())) {
                    presenter.binding.tvErrorClaimHistory.setVisibility(View.VISIBLE);
                } else {
                    presenter.binding.tvErrorClaimHistory.setVisibility(View.GONE);
                }
            } else {
                if (TextUtils.isEmpty(presenter.binding.etDrivingLicense.getText())) {
                    presenter.binding.tvErrorDrivingLicense.setVisibility(View.VISIBLE);
                } else {
                    presenter.binding.tvErrorDrivingLicense.setVisibility(View.GONE);
                }
            }
            presenter.updateNextButtonState();
        }
    }

    /**
     * Attached to etAccessories. On focus loss with a car, the accessories error follows whether
     * etAccessories is empty; other vehicle types leave it unchanged. The next button is refreshed
     * on every focus change.
     */
    public static final class DrivingLicenseFocusListener implements View.OnFocusChangeListener {
        public VehicleInsuranceSecondFragment presenter;

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                final String vehicleType = presenter.vehicleType;
                if (presenter.context.getString(R.string.car).equals(vehicleType)) {
                    if (!TextUtils.isEmpty(presenter.binding.etAccessories.getText())) {
                        presenter.binding.tvErrorAccessories.setVisibility(View.GONE);
                    } else {
                        presenter.binding.tvErrorAccessories.setVisibility(View.VISIBLE);
                    }
                }
            }
            presenter.updateNextButtonState();
        }
    }

    static {
        // Assigns slots 35 to 50 of the bindings array by view id. Of these, only slot 36
        // (tvErrorVehicleValue) and slot 47 (tvErrorVehicleSeats) are passed on to superclass
        // fields; the rest are located but not kept.
        ID_INDEX_MAP.put(R.id.scView, 35);
        ID_INDEX_MAP.put(R.id.tvErrorVehicleValue, 36);
        ID_INDEX_MAP.put(R.id.llSelectMotorization, 37);
        ID_INDEX_MAP.put(R.id.ivSelectMotorizationDropDown, 38);
        ID_INDEX_MAP.put(R.id.dividerSelectMotorization, 39);
        ID_INDEX_MAP.put(R.id.llSelectTransmission, 40);
        ID_INDEX_MAP.put(R.id.ivOperator, 41);
        ID_INDEX_MAP.put(R.id.ivSelectTransmissionDropDown, 42);
        ID_INDEX_MAP.put(R.id.dividerSelectTransmission, 43);
        ID_INDEX_MAP.put(R.id.llSelectVehicleSeats, 44);
        ID_INDEX_MAP.put(R.id.ivSelectVehicleSeatsDropDown, 45);
        ID_INDEX_MAP.put(R.id.dividerSelectVehicleSeats, 46);
        ID_INDEX_MAP.put(R.id.tvErrorVehicleSeats, 47);
        ID_INDEX_MAP.put(R.id.llAccessories, 48);
        ID_INDEX_MAP.put(R.id.ivAccessoriesDropDown, 49);
        ID_INDEX_MAP.put(R.id.dividerAccessories, 50);
    }

    /**
     * Ids 36, 38 and 49 are the same property ids the setters pass to notifyPropertyChanged. For
     * example, setVariable(38, fragment) goes to setAddress and marks bit 4.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setUserInfo((LocalizationManager) variable);
                return true;
            case 38:
                setAddress((VehicleInsuranceSecondFragment) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false, so setVariable(49, null) clears the
                // theme flag instead of throwing.
                setEditing(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
