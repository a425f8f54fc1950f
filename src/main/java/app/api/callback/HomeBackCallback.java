package app.api.callback;

import androidx.activity.OnBackPressedCallback;

import com.melbevio.pop.main.home.HomeActivity;

/**
 * The host returned by E2 must be a HomeActivity, or the cast throws when back is pressed.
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
        ((HomeActivity)fragment.E2()).onExitRequested();
    }
}
