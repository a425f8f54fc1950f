/*
 * Empty ViewModel subclass that adds no state or behaviour.
 */
package app.photopicker;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
