/*
 * Binds the card instruction screen: eleven localized strings go to the title, button and
 * instruction views, the container background follows darkTheme, and the confirm button opens the
 * front capture step. Setters set a bit in dirtyFlags under the lock and request a rebind.
 * executeBindings copies and clears the mask, computes only the values whose bits are set and
 * applies them, then runs the toolbar binding. A click reaches onItemClicked, which builds
 * arguments from the instruction handler and hands a new NicFrontFragment to UiHelper.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.melbevio.pop.R;
import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.document.capture.NicFrontFragment;
import app.document.capture.NicInstructionFragment;
import localization.LocalizationManager;
import utilitiesbinding.ToolbarBinding;
import app.util.UiHelper;

public final class NicInstructionBindingImpl extends NicInstructionBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The root in slot 0 includes the toolbar layout, whose binding is slot 13 of 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0 , new String[]{"toolbar"}, new int[]{13}, new int[]{R.layout.toolbar}
        );
    }
    /**
     * Bits: 0x1 toolbar change, 0x2 darkTheme, 0x4 instructionHandler, 0x8 viewModel, 0x10 full
     * refresh. 0x20 and 0x40 appear only in the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout container;
    /**
     * These labels, like container, are held only by this class and are assigned in the private
     * constructor.
     */
    public final TextView blurredLabel;
    public final TextView validLabel;
    public final TextView placementLabel;
    public final ClickListener clickListener;


    public NicInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no id-only views: every slot is a tagged view or the included toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, null));
    }
    private NicInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 container, 2 title, 3 to 5 instruction lines, 6 to 8 descriptions, 9
        // placement, 10 blurred, 11 valid, 12 confirm button, 13 toolbar.
        super(bindingComponent, root
                , (Button) bindings[12]
                , (ToolbarBinding) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                );
        this.confirmButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.blurredLabel = (TextView) bindings[10];
        this.blurredLabel.setTag(null);
        this.validLabel = (TextView) bindings[11];
        this.validLabel.setTag(null);
        this.placementLabel = (TextView) bindings[9];
        this.placementLabel.setTag(null);
        // mark this binding as the one containing the included toolbar
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.nicInstructionFirst.setTag(null);
        this.nicInstructionSecond.setTag(null);
        this.nicInstructionThird.setTag(null);
        this.descriptionFirst.setTag(null);
        this.descriptionSecond.setTag(null);
        this.descriptionThird.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Sets 0x10 so the first pass fills every text, the background and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask executeBindings tests (0x10, 0x12, 0x18), so assigning it
                // covers any bits it replaces.
                dirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards dirtyFlags; the toolbar's own pending state is checked after it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDarkTheme(boolean DarkTheme) {
        this.darkTheme = DarkTheme;
        synchronized(this) {
            // 0x2 falls only in the 0x12 mask, so a theme change redraws the background without
            // reloading the texts.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LocalizationManager ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in the 0x18 mask, so all eleven strings are reloaded on the next pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setInstructionHandler(@Nullable NicInstructionFragment InstructionHandler) {
        this.instructionHandler = InstructionHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x4; the handler is read at click time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Property id 0 from the toolbar marks bit 0x1 and reports the change; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onItemClicked(View view, int sourceId) {
        // instructionHandler
        NicInstructionFragment instructionHandler = this.instructionHandler;
        boolean instructionHandlerJavaLangObjectNull = false;
        // instructionHandler != null
        instructionHandlerJavaLangObjectNull = (instructionHandler) != (null);
        // With no handler the click is ignored.
        if (instructionHandlerJavaLangObjectNull) {
            // This bundle carries the handler's idType and callingFrom and is passed to
            // addFragment, separately from the empty bundle set as the fragment's arguments.
            Bundle bundle = new Bundle();
            bundle.putString("idType", instructionHandler.idType);
            bundle.putString("callingFrom", instructionHandler.callingFrom);
            UiHelper uiHelper = UiHelper.getInstance();
            Context context = instructionHandler.context;
            Bundle fragmentArguments = new Bundle();
            Fragment fragment = new NicFrontFragment();
            fragment.setArguments(fragmentArguments);
            // Shows the fragment in R.id.frameLayoutMain under the tag NicFrontFragment, using the
            // handler's context.
            uiHelper.addFragment(context, fragment, "NicFrontFragment", bundle, R.id.frameLayoutMain, 2, false);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // darkTheme
        boolean darkTheme = this.darkTheme;
        // viewModelGetString
        java.lang.String viewModelGetStringLblCardPlacement = null;
        // viewModelGetString
        java.lang.String viewModelGetStringLblNicInstructionFirst = null;
        // viewModelGetString
        java.lang.String viewModelGetStringMsgInstructionDescriptionSecond = null;
        // viewModel
        LocalizationManager viewModel = this.viewModel;
        // viewModelGetString
        java.lang.String viewModelGetStringLblNicInstructionSecond = null;
        // viewModelGetString
        java.lang.String viewModelGetStringLblCardBlurred = null;
        // viewModelGetString
        java.lang.String viewModelGetStringMsgInstructionDescriptionFirst = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelGetString
        java.lang.String viewModelGetStringLblCardValid = null;
        // viewModelGetString
        java.lang.String viewModelGetStringLblBtnGotIt = null;
        // darkTheme ? black : white
        int darkThemeColorBlackColorWhite = 0;
        // viewModelGetString
        java.lang.String viewModelGetStringTtlCaptureNic = null;
        // viewModelGetString
        java.lang.String viewModelGetStringLblNicInstructionThird = null;
        // viewModelGetString
        java.lang.String viewModelGetStringMsgInstructionDescriptionThird = null;


        // Example: after setDarkTheme(true) the mask is 0x2. Since 0x2 & 0x12 is nonzero, black is
        // resolved here and applied at the end; since 0x2 & 0x18 is zero, the texts are left
        // alone.
        if((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                // The 0x40 or 0x20 bit records the chosen branch in the local copy only;
                // this.dirtyFlags is unaffected.
                if(darkTheme) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read darkTheme ? black : white
            darkThemeColorBlackColorWhite = darkTheme ? ViewDataBinding.getColorFromResource(this.container, R.color.black) : ViewDataBinding.getColorFromResource(this.container, R.color.white);
        }



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null viewModel leaves all eleven strings null, and they are still written whenever 0x8
        // or 0x10 is set.
        if ((dirtyFlags & 0x18L) != 0 && viewModelJavaLangObjectNull) {
            viewModelGetStringMsgInstructionDescriptionThird = viewModel.getString("msg_instruction_description_third");
            viewModelGetStringLblCardPlacement = viewModel.getString("lbl_card_placement");
            viewModelGetStringLblNicInstructionFirst = viewModel.getString("lbl_nic_instruction_first");
            viewModelGetStringMsgInstructionDescriptionSecond = viewModel.getString("msg_instruction_description_second");
            viewModelGetStringLblNicInstructionThird = viewModel.getString("lbl_nic_instruction_third");
            viewModelGetStringMsgInstructionDescriptionFirst = viewModel.getString("msg_instruction_description_first");
            viewModelGetStringLblCardValid = viewModel.getString("lbl_card_valid");
            viewModelGetStringLblNicInstructionSecond = viewModel.getString("lbl_nic_instruction_second");
            viewModelGetStringLblCardBlurred = viewModel.getString("lbl_card_blurred");
            viewModelGetStringTtlCaptureNic = viewModel.getString("ttl_capture_nic");
            viewModelGetStringLblBtnGotIt = viewModel.getString("btn_got_it");
        }

        // Only a full refresh attaches the listener, which is a fixed field created in the
        // constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.confirmButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The confirm button takes its text from the btn_got_it key.
            TextViewBindings.setText(this.confirmButton, viewModelGetStringLblBtnGotIt);
            TextViewBindings.setText(this.blurredLabel, viewModelGetStringLblCardBlurred);
            TextViewBindings.setText(this.validLabel, viewModelGetStringLblCardValid);
            TextViewBindings.setText(this.placementLabel, viewModelGetStringLblCardPlacement);
            TextViewBindings.setText(this.nicInstructionFirst, viewModelGetStringLblNicInstructionFirst);
            TextViewBindings.setText(this.nicInstructionSecond, viewModelGetStringLblNicInstructionSecond);
            TextViewBindings.setText(this.nicInstructionThird, viewModelGetStringLblNicInstructionThird);
            TextViewBindings.setText(this.descriptionFirst, viewModelGetStringMsgInstructionDescriptionFirst);
            TextViewBindings.setText(this.descriptionSecond, viewModelGetStringMsgInstructionDescriptionSecond);
            TextViewBindings.setText(this.descriptionThird, viewModelGetStringMsgInstructionDescriptionThird);
            TextViewBindings.setText(this.title, viewModelGetStringTtlCaptureNic);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A new ColorDrawable is built on each pass where the theme or a full refresh is
            // pending.
            this.container.setBackground(new ColorDrawable(darkThemeColorBlackColorWhite));
        }
        // The toolbar binding executes its own pending changes within this pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 49:
                // safeUnbox turns a null Boolean into false, so setting this variable to null
                // selects the white background.
                setDarkTheme(safeUnbox((Boolean) variable));
                return true;
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 38:
                setInstructionHandler((NicInstructionFragment) variable);
                return true;
        }
        return false;
    }
}
