package app.dispatch;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities (PhotoPickerActivity and the screens built on it). currentActivity
 * holds the last activity that set itself as current.
 */
public class BaseActivity extends AppCompatActivity {
    public static Activity currentActivity;

    /** Told when the customer's MPIN has changed; the base activity keeps nothing that depends on it. */
    public void notifyPinChanged() {
    }
}
