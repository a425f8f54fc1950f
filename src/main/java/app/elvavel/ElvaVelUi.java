/*
 * Shows or clears the mobile-number error in the QR screen layout, and holds a focus listener that
 * clears it. ElvaVelFragment sets binding and context before the layout calls in.
 */
package app.elvavel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.melbevio.pop.R;

import java.util.Objects;

import app.scanpay.ui.QrFragmentBinding;

public final class ElvaVelUi

{
    public QrFragmentBinding binding;
    public Context context;

    public final View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener()
    {
        @Override
        public final void onFocusChange( final View view,
                                         final boolean hasFocus )
        {
            // Acts only when etMobile loses focus. Empty input or exactly 8 characters clears the
            // error, so a 7-character entry such as 5700123 leaves any shown error in place.
            if ( view == binding.etMobile && !hasFocus )
            {

                if ( TextUtils.isEmpty( binding.etMobile.getText() ) || ( Objects.requireNonNull( binding.etMobile.getText() )
                                                                                           .toString()
                                                                                           .length() == 8 ) )
                {
                    showError( "" );
                }
            }
        }
    };

    /**
     * An empty or null error hides both error views and restores the btnGray divider. Any other
     * text shows in tvErrorAmount, tvError becomes visible with blank text, and the divider takes
     * the tilError colour.
     */
    public final void showError( final String error )
    {
        if ( TextUtils.isEmpty( error ) )
        {
            binding.tvErrorAmount.setText( "" );
            binding.tvErrorAmount.setVisibility( View.GONE );
            binding.tvError.setVisibility( View.GONE );
            binding.dividerAmount.setBackgroundColor( context.getResources()
                                                             .getColor( R.color.btnGray ) );
        }
        else
        {
            binding.tvErrorAmount.setVisibility( View.VISIBLE );
            binding.tvError.setText( "" );
            binding.tvError.setVisibility( View.VISIBLE );
            binding.tvErrorAmount.setText( error );
            binding.dividerAmount.setBackgroundColor( context.getResources()
                                                             .getColor( R.color.tilError ) );
        }
    }
}
