/*
 * An AppCompatEditText with no behaviour of its own. Its three constructors pass their arguments
 * straight to the parent, so it can be built in code or inflated from XML, with or without a
 * default style attribute.
 */
package com.utilities.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field that the app's forms bind.
 */
public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
