/*
 * Maps Android layout ids of this module to generated binding classes and names five other mappers
 * as its dependencies. The static table layoutIds turns a layout id into a case number from 1 to
 * 25. getDataBinder(View) uses that number to choose the binding class after it checks the root
 * view's tag. getLayoutId works the other way, from a tag string back to a layout id, by
 * reflection on R.layout. The View[] overload and convertBrIdToString build no binding; they only
 * return null or throw.
 */
package com.lanroBex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.melbevio.pop.R;

import app.binding.AddressProofBinding;
import app.binding.BackCaptureBindingImpl;
import app.binding.BankItemBindingImpl;
import app.binding.BiometricLoginBinding;
import app.binding.CameraBinding;
import app.binding.CardItemBindingImpl;
import app.binding.CreatePinBinding;
import app.binding.FrontCaptureBindingImpl;
import app.binding.IntroBinding;
import app.binding.KycCompleteBindingImpl;
import app.binding.KycDetailsBindingImpl;
import app.binding.LinkBankAccountBindingImpl;
import app.binding.LoginFragmentBinding;
import app.binding.MpinSuccessBinding;
import app.binding.NicFrontInstructionBinding;
import app.binding.NicInstructionBindingImpl;
import app.binding.OtpVerifiedBinding;
import app.binding.OtpVerifyBinding;
import app.binding.PayeeSearchBindingImpl;
import app.binding.PersonalDetailsBinding;
import app.binding.PinEntryBindingImpl;
import app.binding.ScanPreviewBindingImpl;
import app.binding.SelfieBinding;
import app.binding.UploadDocumentsBinding;
import app.binding.WelcomeBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are the case numbers that getDataBinder(View) reads.
     * Looking up an id that was never put gives 0, and every method here takes 0 to mean the
     * layout is not this module's. Because the table is static, all instances share it.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 25 matches the entries below. The values 1 to 25 are the case labels in
        // getDataBinder() and must stay unique and above 0, because 0 means the layout is not listed. For
        // example, R.layout.fragment_otp maps to 17, which selects case 17 and builds
        // OtpVerifyBinding.
        layoutIds = new SparseIntArray(25);
        layoutIds.put(R.layout.adapter_select_bank, 1);
        layoutIds.put(R.layout.adapter_select_country, 2);
        layoutIds.put(R.layout.fragment_address, 3);
        layoutIds.put(R.layout.fragment_create_m_pin, 4);
        layoutIds.put(R.layout.fragment_enable_fingerprint, 5);
        layoutIds.put(R.layout.fragment_face_detection_instruction, 6);
        layoutIds.put(R.layout.fragment_intro, 7);
        layoutIds.put(R.layout.fragment_intro_base, 8);
        layoutIds.put(R.layout.fragment_kyc, 9);
        layoutIds.put(R.layout.fragment_kyc_revamped, 10);
        layoutIds.put(R.layout.fragment_link_bank_account, 11);
        layoutIds.put(R.layout.fragment_login, 12);
        layoutIds.put(R.layout.fragment_m_pin_success, 13);
        layoutIds.put(R.layout.fragment_nic_back, 14);
        layoutIds.put(R.layout.fragment_nic_front, 15);
        layoutIds.put(R.layout.fragment_nic_instruction, 16);
        layoutIds.put(R.layout.fragment_otp, 17);
        layoutIds.put(R.layout.fragment_otp_success, 18);
        layoutIds.put(R.layout.fragment_passport, 19);
        layoutIds.put(R.layout.fragment_passport_instruction, 20);
        layoutIds.put(R.layout.fragment_personal_details, 21);
        layoutIds.put(R.layout.fragment_re_enter_m_pin, 22);
        layoutIds.put(R.layout.fragment_select_bank, 23);
        layoutIds.put(R.layout.fragment_selfie_face_detection, 24);
        layoutIds.put(R.layout.fragment_verify_details, 25);
    }

    /**
     * Returns a new list on each call. It names the mappers of other modules and libraries, so
     * layouts missing from layoutIds can be resolved by them instead; the list keeps the order of
     * the adds.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added. This list is the same as the one in
        // com.valnonix.DataBinderMapperImpl.
        List<DataBinderMapper> arrayList = new ArrayList<>(5);
        // The library's base adapters mapper comes first, and the four after it are built with no
        // arguments.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dalneTor.DataBinderMapperImpl());
        arrayList.add(new com.torlaLio.DataBinderMapperImpl());
        arrayList.add(new com.github.islamkhsh.DataBinderMapperImpl());
        arrayList.add(new com.utilities.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for one root view inflated from layout i. It returns null for a layout
     * not in layoutIds. For a listed layout it returns a new binding over component and view, or
     * it throws; it never returns null there, because every value from 1 to 25 has a case that
     * returns or throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for a missing key, so any layout id from elsewhere gives 0;
        // for example, R.layout.fragment_login gives 12.
        int localizedLayoutId = layoutIds.get(i);
        if (localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be listed, so views of other
            // layouts never need a tag.
            Object tag = view.getTag();
            if (tag == null) {
                // A listed layout whose root has no tag can't be matched to a binding, so this
                // fails rather than returning null as it does for an unlisted layout.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag to the exact string "layout/<name>_0" for its layout and
            // builds one fixed binding class. A value in layoutIds with no case here would reach
            // the final return null.
            switch (localizedLayoutId) {
                case 1: {
                    // equals is called on the literal, so any tag that is not an equal String goes
                    // to the throw below, whether it differs in the layout name or in the suffix.
                    if ("layout/adapter_select_bank_0".equals(tag)) {
                        return new BankItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_select_bank is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/adapter_select_country_0".equals(tag)) {
                        return new CardItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_select_country is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_address_0".equals(tag)) {
                        return new AddressProofBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_create_m_pin_0".equals(tag)) {
                        return new CreatePinBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_m_pin is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_enable_fingerprint_0".equals(tag)) {
                        return new BiometricLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enable_fingerprint is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_face_detection_instruction_0".equals(tag)) {
                        return new SelfieBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_face_detection_instruction is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_intro_0".equals(tag)) {
                        return new WelcomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_intro_base_0".equals(tag)) {
                        return new IntroBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro_base is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_kyc_0".equals(tag)) {
                        return new UploadDocumentsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_kyc is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_kyc_revamped_0".equals(tag)) {
                        return new KycCompleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_kyc_revamped is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_link_bank_account_0".equals(tag)) {
                        return new LinkBankAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_link_bank_account is invalid. Received: " + tag);
                }
                // Worked case: the tag "layout/fragment_login_0" returns a LoginFragmentBinding,
                // while "layout/fragment_login_1" fails the equals and throws, with the received
                // tag in the message.
                case 12: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new LoginFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/fragment_m_pin_success_0".equals(tag)) {
                        return new MpinSuccessBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_m_pin_success is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/fragment_nic_back_0".equals(tag)) {
                        return new BackCaptureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_nic_back is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/fragment_nic_front_0".equals(tag)) {
                        return new FrontCaptureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_nic_front is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/fragment_nic_instruction_0".equals(tag)) {
                        return new NicInstructionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_nic_instruction is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/fragment_otp_0".equals(tag)) {
                        return new OtpVerifyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/fragment_otp_success_0".equals(tag)) {
                        return new OtpVerifiedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_otp_success is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/fragment_passport_0".equals(tag)) {
                        return new CameraBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_passport is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/fragment_passport_instruction_0".equals(tag)) {
                        return new NicFrontInstructionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_passport_instruction is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/fragment_personal_details_0".equals(tag)) {
                        return new PersonalDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_details is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/fragment_re_enter_m_pin_0".equals(tag)) {
                        return new PinEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_re_enter_m_pin is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/fragment_select_bank_0".equals(tag)) {
                        return new PayeeSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_bank is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/fragment_selfie_face_detection_0".equals(tag)) {
                        return new ScanPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_selfie_face_detection is invalid. Received: " + tag);
                }
                // 25 is the highest value in layoutIds, so a new layout needs both a put in the
                // static block and a case after this one.
                case 25: {
                    if ("layout/fragment_verify_details_0".equals(tag)) {
                        return new KycDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verify_details is invalid. Received: " + tag);
                }
            }
        }
        // Reached when localizedLayoutId is 0, that is, when i is not one of this module's listed
        // layouts.
        return null;
    }

    /**
     * Overload for layouts whose binding spans several root views. It returns no binding: it
     * returns null when views is empty, when i is not listed, or when the first view has a tag. It
     * throws only when the first view of a listed layout has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // The || tests run left to right, so views[0] is read only once views.length is known to
        // be above 0; an empty array with a listed i returns null without indexing the array.
        if (views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The layout id for a root tag such as "layout/toolbar_0", or 0 when no layout of this module
     * carries that tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A tag that is null, lacks the "_0" ending or has no '/' gives 0 at once, because no
        // layout name can be cut from it.
        if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // The name is the text after the first '/' with the trailing "_0" removed. For
            // "layout/fragment_otp_0" (21 chars), indexOf('/') is 6, so substring(7, 19) gives
            // "fragment_otp". The tag ends in "_0", so the first '/' comes before the last two
            // chars and the bounds never cross. getInt(null) reads the static field's value.
            int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // R.layout can hold a field for a layout this module doesn't map, so the id is
            // returned only when layoutIds lists it.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no such field, or a field that can't be read, gives 0, the same answer
            // as a malformed tag.
            return 0;
        }
    }

    /**
     * Returns null for every id, because this mapper keeps no table of binding-variable names.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
