/*
 * Declares a call that saves state as a Parcelable and a restore call that takes no arguments.
 */
package carousel;

import android.os.Parcelable;

public interface StateHolder {
    void restoreState();
    Parcelable saveState();
}
