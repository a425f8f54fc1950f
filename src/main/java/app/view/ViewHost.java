/*
 * Interface for an object that exposes a View and supports reset and release.
 */
package app.view;

import android.view.View;

public interface ViewHost {

    View getView();

    void reset();

    void release();

}
