/*
 * Binds the address proof screen: it fills two texts from a LocalizationManager, routes taps on
 * the icon and on the description to an AddressProofFragment, and drives an included toolbar
 * binding. Each setter records which input changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, updates only the views tied to them, then
 * runs the toolbar's pending bindings. Clicks arrive through ClickListener instances, which call
 * onItemClicked with the source number they were built with. The invalidateAll call at the end of
 * the constructor sets bit 32, the only bit that attaches the click listeners.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding4.TextViewBindings;
import app.document.capture.AddressProofFragment;
import app.document.capture.AddressProofListener;
import utilitiesbinding.ToolbarBinding;
import app.listeners.ClickListener;
import app.facedetection.FaceDetectionInstructionFragment;
import kyc.KycViewModel;
import localization.LocalizationManager;
import app.util.UiHelper;
import app.verifydetails.VerifyDetailsFragment;

public final class AddressProofBinding extends CameraIntroBinding implements ClickListener.ClickHandler {

    /**
     * Describes the toolbar layout included in slot 5 of the eight-slot binding array that
     * mapBindings builds, nested under the view held in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(8);

    /**
     * Places the cameraView and llAddressProof views in slots 6 and 7 of the binding array, so
     * mapBindings collects them by id.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(1, new String[]{"toolbar"}, new int[]{5},
                new int[]{com.melbevio.pop.R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.melbevio.pop.R.id.cameraView, 6);
        VIEW_IDS.put(com.melbevio.pop.R.id.llAddressProof, 7);
    }

    /**
     * Pending-work bits are 1 for a toolbar field change, 4 for the view model, 8 for the intro
     * handler and 32 for a full rebind. They are read and cleared together in executeBindings
     * under this object's lock.
     */
    public long mDirtyFlags;
    /**
     * Both listeners are built once in the constructor with fixed source numbers, 2 for this one
     * and 1 for the upload one, and onItemClicked switches on those numbers.
     */
    public final ClickListener laterClickListener;
    public final ClickListener uploadClickListener;

    public AddressProofBinding(final androidx.databinding.DataBindingComponent component,
                               final View view) {
        // mapBindings walks the view tree into an eight-slot array, and the private constructor
        // casts the typed views out of it by slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, INCLUDES, VIEW_IDS));
    }

    private AddressProofBinding(final androidx.databinding.DataBindingComponent component,
                                final View root, final Object[] bindings) {
        super(component, root,
                (ImageView) bindings[3],
                (ToolbarBinding) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[4]);

        // All bits are set until invalidateAll() at the end narrows the mask to the full-rebind bit 32.
        this.mDirtyFlags = -1;
        // Each bound view's tag is cleared here, while the root alone is tagged with this binding
        // under the dataBinding id, so the binding can be looked up from the root view.
        this.iconView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // the included toolbar binding reports to this one as its container
        final ViewDataBinding includedToolbar = this.toolbar;
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        this.introTitle.setTag(null);
        this.introDescription.setTag(null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // The listeners must exist before invalidateAll, because the rebind it requests is what
        // attaches them in executeBindings.
        laterClickListener = new ClickListener(this, 2);
        uploadClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int id, final Object object,
                           final int dirtyFlag) {
        // Field id 0 carries a ToolbarBinding. Only dirtyFlag 0 marks bit 1 and returns true,
        // which tells the base class a rebind is needed; any other id or flag is ignored.
        switch (id) {
            case 0: {
                final ToolbarBinding binding = (ToolbarBinding) object;
                if (dirtyFlag == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same lifecycle owner, so its observers follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final LocalizationManager viewModel) {
        // Bit 4 makes the next executeBindings reload both localized texts; 36 is the id that
        // setVariable maps to this setter.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setPreviewEnabled(final boolean enabledFlag) {
    }

    @Override
    public final void setIntroHandler(final AddressProofFragment introHandler) {
        // onItemClicked reads introHandler at tap time, so a new handler takes effect on the next
        // click without any view update.
        this.introHandler = introHandler;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void setToolbarHandler(final KycViewModel viewModel) {
    }

    @Override
    public final void onItemClicked(final View view, final int source) {
        // Source 1 comes from uploadClickListener on iconView and source 2 from laterClickListener
        // on introDescription. A null introHandler makes either tap do nothing.
        switch (source) {
            case 1: {
                final AddressProofFragment handler = this.introHandler;
                boolean processed = (handler != null);
                if (processed) {
                    handler.cameraView.takePicture();
                    handler.cameraView.addCameraListener(new AddressProofListener(handler));
                }
                break;
            }
            case 2: {
                final AddressProofFragment handler = this.introHandler;
                boolean processed = (handler != null);
                if (processed) {
                    // A string switch on a null callingFrom would throw, so callingFrom must be
                    // set here. The first case opens VerifyDetailsFragment with the address data,
                    // and any other value opens FaceDetectionInstructionFragment.
                    switch (handler.callingFrom) {
                        case "":
                            // This bundle marks the address upload as deferred and forwards the
                            // fragment's KYC response, its address fields and its upload flags to
                            // the next screen.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("UploadAddressLater", true);
                            bundle.putParcelable("getKycDocsResponse", handler.kycDocsResponse);
                            bundle.putBoolean("editableAddressFields", handler.editableAddressFields);
                            bundle.putBoolean("enableUploadAddressProofButton", handler.enableUploadAddressProofButton);
                            bundle.putBoolean("UploadAddressProofStatus", handler.uploadAddressProofStatus);
                            bundle.putBoolean("sendMoneyOccurrence", handler.enableUploadAddressProofButton);
                            bundle.putString("addressLineOne", handler.addressLineOne);
                            bundle.putString("addressLineTwo", handler.addressLineTwo);
                            bundle.putString("cityName", handler.cityName);
                            bundle.putString("pinCode", handler.pinCode);
                            bundle.putString("position", handler.position);
                            UiHelper.getInstance().addFragment(handler.context, VerifyDetailsFragment.newInstance(), "VerifyDetailsFragment", bundle, com.melbevio.pop.R.id.frameLayoutMain, 2, false);
                            break;
                        default:
                            final Bundle bundle1 = new Bundle();
                            // This bundle carries only the id type, the caller and the deferral
                            // flags, not the address fields.
                            bundle1.putString("idType", handler.idType);
                            bundle1.putString("callingFrom", handler.callingFrom);
                            bundle1.putBoolean("UploadAddressLater", true);
                            bundle1.putBoolean("sendMoneyOccurrence", false);
                            final Bundle args = new Bundle();
                            final Fragment faceDetectionFragment = new FaceDetectionInstructionFragment();
                            faceDetectionFragment.setArguments(args);
                            UiHelper.getInstance().addFragment(handler.context, faceDetectionFragment, "FaceDetectionInstructionFragment", bundle1, com.melbevio.pop.R.id.frameLayoutMain, 2, false);
                            break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means bits set by setters during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LocalizationManager presenter = this.viewModel;
        String addressInstruction = null;
        String completeLater = null;

        // 0x04: localization changed, 0x20: full rebind
        if ((dirtyFlags & 0x24L) != 0L) {
            // With a null view model both strings stay null and are still handed to the text
            // bindings below.
            if (presenter != null) {
                addressInstruction = presenter.getString("lbl_address_instruction");
                completeLater = presenter.getString("btn_complete_later");
            }
        }
        // Click listeners never change, so they are attached only on a full rebind. For example,
        // after setViewModel alone the flags are 4: 4 & 0x20 is 0, so this block is skipped, while
        // 4 & 0x24 is 4, so the texts refresh.
        if ((dirtyFlags & 0x20L) != 0L) {

            this.iconView.setOnClickListener(this.uploadClickListener);

            this.introDescription.setOnClickListener(this.laterClickListener);
        }

        if ((dirtyFlags & 0x24L) != 0L) {

            TextViewBindings.setTextIfChanged(this.introTitle, addressInstruction);
            TextViewBindings.setTextIfChanged(this.introDescription, completeLater);
        }
        // The toolbar's pending bindings run inside this pass, after this layout's own views.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A rebind is pending while any of this binding's own bits is set or the included
            // toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces any older bits. Bit 32 alone enters every block of
            // executeBindings, so none of their work is lost; the toolbar is invalidated too,
            // because executeBindings only forwards to it.
            mDirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 93:
                setIntroHandler((AddressProofFragment) variable);
                return true;
        }
        return false;
    }
}
