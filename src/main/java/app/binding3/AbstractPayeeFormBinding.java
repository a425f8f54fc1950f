/*
 * Holds the views of a three-field payee form. A subclass maps the layout and passes three
 * MyEditText inputs, each with its TextInputLayout wrapper, plus the form container, a shimmer
 * placeholder and an action label. The constructor only stores these in final fields. Because the
 * class declares no variables and no setters, anything shown in these views is set from outside
 * through the fields.
 */
package app.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

public abstract class AbstractPayeeFormBinding extends ViewDataBinding {

    public AbstractPayeeFormBinding(Object _bindingComponent, View _root,
          MyEditText firstEditText
        , MyEditText secondEditText
        , MyEditText thirdEditText
        , RelativeLayout formLayout
        , ShimmerFrameLayout shimmerLayout
        , TextInputLayout firstInputLayout
        , TextInputLayout secondInputLayout
        , TextInputLayout thirdInputLayout
        , AppCompatTextView actionTextView
        )
    {
        // Registers zero observable local fields with ViewDataBinding, since the form binds no
        // observable data.
        super(_bindingComponent, _root, 0);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.formLayout = formLayout;
        this.shimmerLayout = shimmerLayout;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.actionTextView = actionTextView;
    }
    public final  MyEditText firstEditText;
    public final  MyEditText secondEditText;
    public final  MyEditText thirdEditText;
    public final  RelativeLayout formLayout;
    public final  ShimmerFrameLayout shimmerLayout;
    public final  TextInputLayout firstInputLayout;
    public final  TextInputLayout secondInputLayout;
    public final  TextInputLayout thirdInputLayout;
    public final  AppCompatTextView actionTextView;

}
