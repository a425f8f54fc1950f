/*
 * Contract for the main screen: the presenter applies filters, shows dialogs, toasts and codes,
 * opens activities, files and fragments, toggles refreshing and loading, and registers a settings
 * listener. Dialog results come back through DialogCallback, and settings changes reach the
 * presenter through the SettingsCallback passed to setListener.
 */
package app.offer;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public interface MainView {
    /**
     * The twenty-one arguments are positional, and most of them are booleans, so swapping two of
     * them still compiles and changes the filter without any error.
     */
    void applyFilters(
            boolean z,
            String str,
            String str2,
            String str3,
            boolean z2,
            boolean z3,
            boolean z4,
            boolean z5,
            boolean z6,
            int i,
            boolean z7,
            boolean z8,
            boolean z9,
            boolean z10,
            boolean z11,
            boolean z12,
            boolean z13,
            boolean z14,
            boolean z15,
            boolean z16,
            boolean z17
    );

    void finish();

    void setRefreshing(
            boolean z
    );

    void showDialog(
            String title,
            String message,
            DialogCallback callback
    );

    void showToast(
            String string
    );

    void showCode(
            String url,
            int size
    );

    /**
     * The request code is only passed through, and the implementation decides how it is used.
     */
    void openActivity(
            Context context,
            int requestCode
    );

    void openFile(
            String mimeType,
            Uri uri,
            int requestCode
    );

    void setListener(
            SettingsCallback callback
    );

    void showData(Object object);

    void hideLoading();

    void openFragment(String tag,
                      String screenName,
                      Fragment fragment,
                      String message);
}
