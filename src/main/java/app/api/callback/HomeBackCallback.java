package app.api.callback;

import androidx.activity.OnBackPressedCallback;

import com.melbevio.pop.main.home.HomeActivity;

/**
 * The host returned by requireActivity must be a HomeActivity, or the cast throws when back is pressed.
 */
public final class HomeBackCallback extends OnBackPressedCallback
{
    public final ChangePinFragment fragment;

    public HomeBackCallback(ChangePinFragment fragment, boolean enabled)
    {
        super(enabled);
        this.fragment=fragment;
    }

    @Override
    public final void handleOnBackPressed()
    {
        ((HomeActivity)fragment.requireActivity()).onExitRequested();
    }
}
