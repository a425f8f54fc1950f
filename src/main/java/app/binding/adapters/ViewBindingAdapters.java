/*
 * Static helpers that push model values onto views. They enable or hide controls from KYC document
 * and profile state, build offer and reward text, map feature and transaction codes to icons, and
 * tint transaction rows and labels by status. Each helper reads its arguments and sets the views
 * directly. The only shared state is the weak map in which loadImageWithFallback remembers the
 * loader of each view, so that a newer load can stop an older one. Text comes from
 * LocalizationManager keys or string resources, and money amounts go through AppUtils.formatMoney.
 */
package app.binding.adapters;

import com.squareup.picasso.Callback;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.MutableLiveData;

import app.api.App;
import app.contact.ImageCaptureHelper;
import app.payment.model.CustomerProfile;
import app.payment.model.FundTransferStepOneRequest;
import app.util.AppUtils;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.KycDocsResponse;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.OfferResult;
import com.dalneTor.domain.model.response.TransactionData;
import com.melbevio.pop.R;

import localization.LocalizationManager;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import okhttp3.OkHttpClient;
import androidx.core.content.ContextCompat;

/**
 * Only static members; no method reads or writes instance state.
 */
public final class ViewBindingAdapters {

    /** The loader of the last image asked for each view (main thread only). */
    private static final Map<ImageView, Picasso> loaderOfView = new WeakHashMap<>();

    /**
     * The layout is shown only when isAddressImgSubmit is explicitly false; null or true hides it.
     * kyc must not be null.
     */
    public static void bindVisibilityFlag(LinearLayoutCompat layout, KycDocsResponse kyc) {
        if (kyc.getIsAddressImgSubmit() == null || kyc.getIsAddressImgSubmit()) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables submit only when the needed image values are non-empty and none of the checked
     * validity flags is false, with a null front, back or profile flag counted as valid. For
     * PASSPORT, the front image and its flag are not checked. Other id types also need filePath
     * and a valid front image. selectedFrontImage must hold a non-null String, or requireNonNull
     * throws before any state is set.
     */
    public static void bindSubmitEnabled(Button button, KycDocsResponse kyc, MutableLiveData selectedFrontImage, MutableLiveData filePath,
                                              MutableLiveData profileImage, MutableLiveData addressImage) {
        // The id type is matched ignoring case, so "passport" also takes this branch.
        if (Objects.requireNonNull((String) selectedFrontImage.getValue()).equalsIgnoreCase("PASSPORT")) {

            if (TextUtils.isEmpty((CharSequence) profileImage.getValue()) || TextUtils.isEmpty((CharSequence) addressImage.getValue())) {
                button.setEnabled(false);
            } else if ((kyc.getValidBackImage() == null || kyc.getValidBackImage())
                    && (kyc.getValidProfileImage() == null || kyc.getValidProfileImage())) {
                // Address rule, shared by both id-type branches: a null isAddressImgSubmit always
                // disables. With true or false, the two later branches enable only when
                // validAddressImage is explicitly true. For example, false with a null
                // validAddressImage gives disabled, and false with true gives enabled.
                if (kyc.getIsAddressImgSubmit() == null) {
                    button.setEnabled(false);
                } else if (kyc.getIsAddressImgSubmit() && kyc.getValidAddressImage() != null
                        && kyc.getValidAddressImage()) {
                    button.setEnabled(true);
                } else {
                    button.setEnabled(!kyc.getIsAddressImgSubmit()
                            && kyc.getValidAddressImage() != null
                            && kyc.getValidAddressImage());
                }
            } else {
                button.setEnabled(false);
            }
        } else {
            // Outside PASSPORT, filePath must be non-empty too, and validFrontImage joins the back
            // and profile checks that follow.
            if (TextUtils.isEmpty((CharSequence) filePath.getValue()) || TextUtils.isEmpty((CharSequence) profileImage.getValue())
                    || TextUtils.isEmpty((CharSequence) addressImage.getValue())) {
                button.setEnabled(false);
            } else if ((kyc.getValidFrontImage() == null || kyc.getValidFrontImage())
                    && (kyc.getValidBackImage() == null || kyc.getValidBackImage())
                    && (kyc.getValidProfileImage() == null || kyc.getValidProfileImage())) {
                if (kyc.getIsAddressImgSubmit() == null) {
                    button.setEnabled(false);
                } else if (kyc.getIsAddressImgSubmit() && kyc.getValidAddressImage() != null
                        && kyc.getValidAddressImage()) {
                    button.setEnabled(true);
                } else {
                    button.setEnabled(!kyc.getIsAddressImgSubmit()
                            && kyc.getValidAddressImage() != null
                            && kyc.getValidAddressImage());
                }
            } else {
                button.setEnabled(false);
            }
        }
    }

    /**
     * Same shape as bindSubmitEnabled, but it reads the image paths from the profile's own
     * LiveData fields and checks no validity flags. PASSPORT needs the back and profile paths, and
     * other id types also need the front path. getIdType must not be null.
     */
    public static void bindUploadButtonEnabled(Button button, CustomerProfile customerProfile) {
        if (customerProfile.getIdType().equalsIgnoreCase("PASSPORT")) {
            if ((TextUtils.isEmpty(customerProfile.backImagePath.getValue()) || TextUtils.isEmpty(customerProfile.profileImagePath.getValue()))) {
                button.setEnabled(false);
            } else {
                // A null isAddressImgSubmit disables. True requires a non-empty address path.
                // False enables even with no address path, because the else branch then sets
                // !false.
                if (customerProfile.getIsAddressImgSubmit() == null) {
                    button.setEnabled(false);
                } else if (customerProfile.getIsAddressImgSubmit()
                        && !TextUtils.isEmpty(customerProfile.addressImagePath.getValue())) {
                    button.setEnabled(true);
                } else {
                    button.setEnabled(!customerProfile.getIsAddressImgSubmit());
                }
            }
        } else {
            // Example: front, back and profile paths set, isAddressImgSubmit true and an empty
            // address path; the else branch sets !true, so the button stays disabled.
            if ((TextUtils.isEmpty(customerProfile.frontImagePath.getValue()) || TextUtils.isEmpty(customerProfile.backImagePath.getValue())
                    || TextUtils.isEmpty(customerProfile.profileImagePath.getValue()))) {
                button.setEnabled(false);
            } else if (customerProfile.getIsAddressImgSubmit() == null) {
                button.setEnabled(false);
            } else if (customerProfile.getIsAddressImgSubmit()
                    && !TextUtils.isEmpty(customerProfile.addressImagePath.getValue())) {
                button.setEnabled(true);
            } else {
                button.setEnabled(!customerProfile.getIsAddressImgSubmit());
            }
        }
    }


    /**
     * The url is appended to App.baseUrl as-is, with no separator added, so url must carry any
     * joining slash itself.
     */
    public static void loadImageWithFallback(ImageView view, String url, Drawable errorDrawable, TextView errorTextView, String fallbackText) {
        // A null view, or one without a context, returns before any loader is built, so a loader
        // already tied to that view keeps running.
        if (view == null || view.getContext() == null) {
            return;
        }
        Context context = view.getContext();
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        // The loader is built on the application context, not on the view's own context.
        final Context applicationContext = context.getApplicationContext();
        // A dedicated loader is built per request; its HTTP client carries the app's interceptor
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ImageRequestInterceptor()).build();
        OkHttp3Downloader downloader = new OkHttp3Downloader(client);
        // Both callbacks below shut this same loader down, whichever one fires.
        final Picasso imageLoader = new Picasso.Builder(applicationContext).downloader(downloader).build();
        // A new load on a view replaces the one still running there (a recycled row, a changed
        // url): that loader is stopped with its request, whose callback then never fires, so its
        // late picture or fallback text can't cover the new one and its threads end here.
        Picasso previousLoader = loaderOfView.put(view, imageLoader);
        // put returns the loader stored for this view by the previous call, or null on the first
        // load for it.
        if (previousLoader != null) {
            previousLoader.cancelRequest(view);
            previousLoader.shutdown();
        }
        // The url is joined to App.baseUrl by plain string concatenation, as the method's own doc
        // notes.
        RequestCreator request = imageLoader.load(App.baseUrl + url);
        if (errorDrawable != null) request.error(errorDrawable);
        request.into(view, new Callback() {
            @Override
            public void onSuccess() {
                // On success errorTextView may be null. A fallback text left visible by an earlier
                // failed load on this view is hidden again.
                if (errorTextView != null) {
                    errorTextView.setVisibility(View.GONE);
                }
                // The loader is shut down once it has delivered. Its map entry stays until another
                // load on the same view replaces it or the view is collected from the weak map.
                imageLoader.shutdown();
            }

            @Override
            public void onError(Exception e) {
                // Only a non-empty fallbackText changes errorTextView. With null or empty text,
                // the label keeps whatever visibility and text it had.
                if (!TextUtils.isEmpty(fallbackText)) {
                    errorTextView.setVisibility(View.VISIBLE);
                    errorTextView.setText(fallbackText);
                }
                imageLoader.shutdown();
            }
        });
    }

    /**
     * OR-ing keeps any paint flags already set, such as a strike-through, and adds the underline
     * bit.
     */
    public static void setUnderline(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Maps the auto-pay value to a label key: 0 gives optn_auto_pay_three, 1 gives
     * optn_auto_pay_two, and any other value, negatives included, gives optn_auto_pay_one. A null
     * value leaves the view's text unchanged.
     */
    public static void setAutoPayText(AppCompatTextView view, Long autoPay) {
        if (autoPay == null) {
            return;
        }
        if (autoPay.intValue() == 0) {
            ImageCaptureHelper.setLocalizedTextView("optn_auto_pay_three", view);
        } else if (autoPay.intValue() == 1) {
            ImageCaptureHelper.setLocalizedTextView("optn_auto_pay_two", view);
        } else {
            ImageCaptureHelper.setLocalizedTextView("optn_auto_pay_one", view);
        }
    }

    /**
     * The offer mode must equal CashBack exactly, case included. A null offer, a null mode or any
     * other mode hides the view, and only the CashBack case sets the localized text.
     */
    public static void bindCashBackOffer(TextView textView, OfferDetail offerDetail) {
        if ((offerDetail != null) && (offerDetail.getOfferMode() != null) && (offerDetail.getOfferMode()
                .equals("CashBack"))) {
            textView.setText(LocalizationManager.getInstance().getString("msg_offer_cash_back"));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Chooses what the amount views show from the result's offer mode, matched ignoring case.
     * CashBack shows text plus a cashback line. Instant shows the discounted amount in textView
     * and the original amount struck through. Any other mode, or a null result, shows text alone.
     * A non-null result must have a non-null offer mode.
     */
    public static void bindRewardAmounts(TextView textView, String text, OfferResult result, TextView discountedPaidAmount, TextView cashBackAmount) {
        if (result != null) {
            if (result.getOfferMode().equalsIgnoreCase("CashBack")) {
                textView.setText(text);
                // With no discount amount, cashBackAmount keeps its previous text and visibility.
                if (result.getDiscountAmount() != null) {
                    // Joins three parts with single spaces: the lbl_cashback_amount label, the
                    // txt_mur string resource and the formatted discount. Parts A, B and C give "A
                    // B C".
                    cashBackAmount.setText(String.format("%s %s %s", LocalizationManager.getInstance().getString("lbl_cashback_amount"), cashBackAmount.getContext().getResources().getString(R.string.txt_mur), AppUtils.getInstance().formatMoney(result.getDiscountAmount())));
                    cashBackAmount.setVisibility(View.VISIBLE);
                }
            } else if (result.getOfferMode().equalsIgnoreCase("Instant")) {
                // If the discounted amount is null, textView keeps its previous text, and the text
                // argument is not used in this branch.
                if (result.getDiscountedTransactionAmount() != null) {
                    textView.setText(String.format("%s %s", textView.getContext().getResources().getString(R.string.txt_mur), AppUtils.getInstance().formatMoney(result.getDiscountedTransactionAmount())));
                }
                cashBackAmount.setVisibility(View.GONE);

                // Only this branch sets discountedPaidAmount. The other branches leave its text,
                // visibility and paint flags as they were.
                if (result.getTransactionAmount() != null) {
                    discountedPaidAmount.setText(AppUtils.getInstance().formatMoney(result.getTransactionAmount()));
                    discountedPaidAmount.setVisibility(View.VISIBLE);
                    // The strike-through is OR-ed into the existing flags, so any underline or
                    // other flag already on the view stays.
                    discountedPaidAmount.setPaintFlags(discountedPaidAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            } else {
                textView.setText(text);
            }
        } else {
            textView.setText(text);
        }
    }

    /**
     * Hides the icon for transaction codes RCG or BIL (exact case) and for payment types RECU or
     * SCHE (any case), and shows it otherwise. A null request leaves the visibility untouched.
     */
    public static void setTransactionVisibility(AppCompatImageView view, FundTransferStepOneRequest transactionRequest) {
        if (transactionRequest != null) {
            // getTransactionTypeCode must be non-null. getPaymentType is read only when the code
            // is neither RCG nor BIL, and must then be non-null too.
            if (transactionRequest.getTransactionTypeCode().equals("RCG") || transactionRequest.getTransactionTypeCode().equals("BIL")) {
                view.setVisibility(View.GONE);
            } else if (transactionRequest.getPaymentType().equalsIgnoreCase("RECU") || transactionRequest.getPaymentType().equalsIgnoreCase("SCHE")) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Picks the icon from the feature code string. A code with no case sets nothing, so the view
     * keeps its previous image. A null code throws, because a switch on a String calls hashCode on
     * it.
     */
    public static void setServiceIcon(AppCompatImageView view, AppFeature appFeature) {
        switch (appFeature.getAppFeatureCode()) {

            case "111":
                view.setImageResource(R.drawable.ic_request_money);
                break;
            case "101":
                view.setImageResource(R.drawable.ic_scan_and_pay_icon);
                break;
            case "112":
                view.setImageResource(R.drawable.ic_rewards);
                break;
            case "113":
                view.setImageResource(R.drawable.ic_bill_pay);
                break;
            case "102":
                view.setImageResource(R.drawable.ic_send_money_icon);
                break;
            case "103":
                view.setImageResource(R.drawable.ic_pay_to_connect_icon);
                break;
            case "104":
                view.setImageResource(R.drawable.ic_show_my_qr_code_icon);
                break;
            case "105":
                view.setImageResource(R.drawable.ic_manage_payee_icon);
                break;
            case "106":
                view.setImageResource(R.drawable.ic_split_n_pay_icon);
                break;
            case "114":
                view.setImageResource(R.drawable.ic_manage_billers);
                break;
            case "107":
                view.setImageResource(R.drawable.ic_tax_payment_icon);
                break;
            case "108":
                view.setImageResource(R.drawable.ic_recharge_icon);
                break;
            case "109":
                view.setImageResource(R.drawable.ic_favourites_icon);
                break;
            case "131":
                view.setImageResource(R.drawable.ic_self_acc_transfer);
                break;
            case "136":
                view.setImageResource(R.drawable.ic_savings);
                break;
            case "115":
                view.setImageResource(R.drawable.ic_scheduled_transfer);
                break;
            case "116":
                view.setImageResource(2131230967);
                break;
            case "130":
                view.setImageResource(R.drawable.ic_refer_earn);
                break;
            case "118":
                view.setImageResource(R.drawable.ic_theme);
                break;
            case "134":
                view.setImageResource(R.drawable.ic_nfc);
                break;
            case "132":
                view.setImageResource(R.drawable.ic_language);
                break;
            case "133":
                view.setImageResource(R.drawable.ic_kyc);
                break;
            case "117":
                view.setImageResource(R.drawable.ic_change_mpin);
                break;
            case "135":
                view.setImageResource(R.drawable.ic_deregistration);
                break;
            case "119":
                view.setImageResource(R.drawable.ic_logout);
                break;
            case "125":
                view.setImageResource(R.drawable.ic_atm_n_branches);
                break;
            case "126":
                view.setImageResource(R.drawable.ic_app_demo);
                break;
            case "127":
                view.setImageResource(R.drawable.ic_get_in_touch);
                break;
            case "128":
                view.setImageResource(R.drawable.ic_leave_feedback);
                break;
            case "129":
                view.setImageResource(R.drawable.ic_fingerprint);
                break;
            case "138":
                view.setImageResource(R.drawable.ic_insurance_dashboard);
                break;
            default:
                break;
        }

    }

    /**
     * Writes a short offer label built from offer type and mode. A null offer or an empty type
     * returns at once, and an unknown type or a mode other than Instant or CashBack leaves the
     * text as it was. Once the type matches, getOfferMode must be non-null.
     */
    public static void bindOfferText(AppCompatTextView textView, OfferDetail offerDetail) {

        if ((offerDetail == null) || (TextUtils.isEmpty(offerDetail.getOfferType()))) {
            return;
        }
        switch (offerDetail.getOfferType()) {
            case "Discount":
                // "%d%%" prints the integer followed by a literal percent sign. intValue drops any
                // fraction, so a percentage of 12.9 is shown as "12%" between the lbl_upto text
                // and the lbl_off or lbl_cashback text.
                if (offerDetail.getOfferMode().equalsIgnoreCase("Instant")) {
                    textView.setText(String.format(Locale.getDefault(), "%s %d%% %s", LocalizationManager.getInstance().getString("lbl_upto"), offerDetail.getDiscountPercentage().intValue(), LocalizationManager.getInstance().getString("lbl_off")));
                } else if (offerDetail.getOfferMode().equalsIgnoreCase("CashBack")) {
                    textView.setText(String.format(Locale.getDefault(), "%s %d%% %s", LocalizationManager.getInstance().getString("lbl_upto"), offerDetail.getDiscountPercentage().intValue(), LocalizationManager.getInstance().getString("lbl_cashback")));
                }
                break;
            // A fixed offer shows the txt_mur string resource, then the formatted fixed amount,
            // then the lbl_off or lbl_cashback text, separated by single spaces.
            case "Fixed":
                if (offerDetail.getOfferMode().equalsIgnoreCase("Instant")) {
                    textView.setText(String.format("%s %s %s", textView.getContext().getResources().getString(R.string.txt_mur), AppUtils.getInstance().formatMoney(offerDetail.getFixedDiscountAmount()), LocalizationManager.getInstance().getString("lbl_off")));
                } else if (offerDetail.getOfferMode().equalsIgnoreCase("CashBack")) {
                    textView.setText(String.format("%s %s %s", textView.getContext().getResources().getString(R.string.txt_mur), AppUtils.getInstance().formatMoney(offerDetail.getFixedDiscountAmount()), LocalizationManager.getInstance().getString("lbl_cashback")));
                }
                break;
            default:
                break;
        }

    }

    /**
     * Shows the icon when a front image path exists and the KYC status is neither SUBMITTED nor
     * APPROVED, with a null status counted as neither. A REJECTED status whose validFrontImage is
     * true hides it. For example, path set, REJECTED and validFrontImage false gives shown; path
     * set and APPROVED gives hidden.
     */
    public static void setRejectionIconVisibility(ImageView imageView, MutableLiveData<String> pathOfFrontImage,
                                                  KycDocsResponse isAddressImgSubmit) {
        // && binds tighter than ||, so the status test reads: status is null, or it is both not
        // SUBMITTED and not APPROVED.
        if ((!TextUtils.isEmpty(pathOfFrontImage.getValue())) && ((isAddressImgSubmit.getCurrentStatus() == null)
                || !isAddressImgSubmit.getCurrentStatus().equalsIgnoreCase("SUBMITTED")
                && !isAddressImgSubmit.getCurrentStatus().equalsIgnoreCase("APPROVED"))) {
            if ((isAddressImgSubmit.getCurrentStatus() != null) && (isAddressImgSubmit.getCurrentStatus()
                    .equalsIgnoreCase("REJECTED") && (isAddressImgSubmit.getValidFrontImage() != null)
                    && isAddressImgSubmit.getValidFrontImage())) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }

    }

    /**
     * Same rule as setRejectionIconVisibility, applied to the profile image path and
     * validProfileImage. Path set with a null status gives shown; REJECTED with validProfileImage
     * true gives hidden; an empty path always gives hidden.
     */
    public static void setResubmitIconVisibility(ImageView imageView, MutableLiveData<String> profileImagePath,
                                                 KycDocsResponse isAddressImgSubmit) {
        if ((!TextUtils.isEmpty(profileImagePath.getValue())) && ((isAddressImgSubmit.getCurrentStatus() == null)
                || !isAddressImgSubmit.getCurrentStatus().equalsIgnoreCase("SUBMITTED")
                && !isAddressImgSubmit.getCurrentStatus().equalsIgnoreCase("APPROVED"))) {
            if ((isAddressImgSubmit.getCurrentStatus() != null) && (isAddressImgSubmit.getCurrentStatus()
                    .equalsIgnoreCase("REJECTED") && (isAddressImgSubmit.getValidProfileImage() != null)
                    && isAddressImgSubmit.getValidProfileImage())) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the payment type icon
     *
     * @param appCompatImageView reference of the {@link AppCompatImageView} payment type icon
     * @param transactionCode    payment type
     */
    public static void setPaymentTypeIcon(AppCompatImageView appCompatImageView, String transactionCode) {
        // Each listed code loads its drawable through ContextCompat with the view's own context.
        // Any code outside the eight cases falls back to ic_split_n_pay_icon, so a non-null code
        // always sets some image. A null code throws.
        switch (transactionCode) {
            case "BIL":
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(appCompatImageView.getContext(),
                                R.drawable.ic_bill_pay));
                break;

            case "ITR":
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(appCompatImageView.getContext(),
                                R.drawable.ic_tax_payment_icon));
                break;

            case "SMA":
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(appCompatImageView.getContext(),
                                R.drawable.ic_send_money_icon));
                break;

            case "RCG":
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(appCompatImageView.getContext(),
                                R.drawable.ic_recharge_icon));
                break;

            case "SAP":
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(appCompatImageView.getContext(),
                                R.drawable.ic_scan_and_pay_icon));
                break;

            case "PTC":
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(appCompatImageView.getContext(),
                                R.drawable.ic_pay_to_connect_icon));
                break;

            case "SLF":
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(appCompatImageView.getContext(),
                                R.drawable.ic_self_acc_transfer));
                break;

            case "SPT":
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(appCompatImageView.getContext(),
                                R.drawable.ic_request_money));
                break;

            default:
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(appCompatImageView.getContext(),
                                R.drawable.ic_split_n_pay_icon));
                break;
        }
    }

    /**
     * Sets the large image, the small status icon and the localized label together for Success,
     * Pending or Failed, matched exactly. Both drawables are resolved with imageView's context.
     * Any other status changes none of the three views, and a null status throws.
     */
    public static void bindTransactionStatus(AppCompatImageView imageView, String status, AppCompatImageView statusIcon, AppCompatTextView statusTextView, LocalizationManager localizationManager) {
        switch (status) {
            case "Success":
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.otp_success));
                statusIcon.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_transaction_status_success));
                statusTextView.setText(localizationManager.getString("lbl_success"));
                break;
            case "Pending":
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_transaction_pending));
                statusIcon.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_transaction_status_pending));
                statusTextView.setText(localizationManager.getString("lbl_pending"));
                break;
            case "Failed":
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_transaction_failed));
                statusIcon.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_transaction_status_failed));
                statusTextView.setText(localizationManager.getString("lbl_failed"));
                break;
            default:
                break;
        }
    }

    public static void setPaymentSuccessText(AppCompatTextView paymentSuccessText, String apiText, LocalizationManager localizationManager) {

        // Prefers the text from the server. A null or empty value falls back to
        // info_payment_success, read from the LocalizationManager passed in.
        if (TextUtils.isEmpty(apiText)) {
            paymentSuccessText.setText(localizationManager.getString("info_payment_success"));
        } else {
            paymentSuccessText.setText(apiText);
        }
    }

    /**
     * Colours the row by status and takes the _night colour variant when night is true. Pending,
     * Initiated and Failed have their own colours. Any other non-empty status gets sheetBlack at
     * night or white by day. A null or empty status leaves the background as it was.
     */
    public static void setTransactionBackground(RelativeLayout layout, String status, boolean night) {
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "Pending":
                    if (night) {
                        layout.setBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.pending_transaction_background_night));
                    } else {
                        layout.setBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.pending_transaction_background));
                    }
                    break;
                case "Initiated":
                    if (night) {
                        layout.setBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.initiated_transaction_background_night));
                    } else {
                        layout.setBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.initiated_transaction_background));
                    }
                    break;
                case "Failed":
                    if (night) {
                        layout.setBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.failed_transaction_background_night));
                    } else {
                        layout.setBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.failed_transaction_background));
                    }
                    break;
                default:
                    if (night) {
                        layout.setBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.sheetBlack));
                    } else {
                        layout.setBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.white));
                    }
                    break;
            }
        }
    }

    /**
     * Colours the status text. Success is split on direction: a crDr of exactly Debited gives
     * pink, and anything else, null included, gives neonPeacock. Failed gives black, and any other
     * non-empty status gives yellow. A null or empty status leaves the colour unchanged.
     * transactionData must not be null.
     */
    public static void setTransactionStatusColor(TextView textView, TransactionData transactionData) {

        if (!TextUtils.isEmpty(transactionData.getStatus())) {
            switch (transactionData.getStatus()) {
                case "Pending":
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.pending_transaction_label_color));
                    break;
                case "Success":
                    if (transactionData.getCrDr() != null && transactionData.getCrDr().equals("Debited")) {
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.pink));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.neonPeacock));
                    }
                    break;
                case "Failed":
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black));
                    break;
                default:
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.yellow));
                    break;
            }
        }
    }

    /**
     * Shows a localized label with its own colour for Pending, Initiated or Failed, and hides the
     * view for any other non-empty status. A null or empty status leaves text, colour and
     * visibility untouched.
     */
    public static void setTransactionStatusLabel(TextView textView, String status) {
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "Pending":
                    textView.setText(LocalizationManager.getInstance().getString("lbl_pending"));
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.pending_transaction_label_color));
                    textView.setVisibility(View.VISIBLE);
                    break;
                case "Initiated":
                    textView.setText(LocalizationManager.getInstance().getString("lbl_initiated"));
                    // The Initiated label reuses the initiated background colour as its text
                    // colour, while Pending and Failed use their label colours.
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.initiated_transaction_background));
                    textView.setVisibility(View.VISIBLE);
                    break;
                case "Failed":
                    textView.setText(LocalizationManager.getInstance().getString("lbl_failed"));
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.failed_transaction_label_color));
                    textView.setVisibility(View.VISIBLE);
                    break;
                default:
                    textView.setVisibility(View.GONE);
                    break;
            }
        }
    }

}
