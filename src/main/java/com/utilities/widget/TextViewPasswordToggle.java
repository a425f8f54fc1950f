package com.utilities.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The tappable text beside a masked field; the screen that holds it sets what a tap does.
 */
public class TextViewPasswordToggle extends AppCompatTextView {
    public TextViewPasswordToggle(Context context) {
        super(context);
    }

    public TextViewPasswordToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
