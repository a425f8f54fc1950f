package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.ReplacementTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the OTP entry view (its library is not served by Maven Central): an EditText that
 * takes up to four digits (or the layout's android:maxLength, six for an OTP), shown in clear or
 * each drawn as the masking character.
 */
public class OtpView extends AppCompatEditText {
    private static final int ITEM_COUNT = 4;
    private static final char[] DIGITS = "0123456789".toCharArray();

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "maxLength") == null) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        }
    }

    /** Draws every digit as the first character of mask; null or empty shows the digits. */
    public void setMaskingChar(String mask) {
        if (mask == null || mask.isEmpty()) {
            setTransformationMethod(null);
            return;
        }
        final char[] masked = new char[DIGITS.length];
        java.util.Arrays.fill(masked, mask.charAt(0));
        setTransformationMethod(new ReplacementTransformationMethod() {
            @Override
            protected char[] getOriginal() {
                return DIGITS;
            }

            @Override
            protected char[] getReplacement() {
                return masked;
            }
        });
    }
}
