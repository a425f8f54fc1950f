/*
 * Shows one string from the fragment arguments, stored under the key "string", through a
 * data-bound layout, and records the screen with analytics when the fragment is created.
 */
package image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.melbevio.pop.R;

import app.databinding2.TextValueBinding;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;

public class ViewImageFragment extends NetworkAwareFragment {
    public String imageSource;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "ViewImageFragment");

        Bundle bundle = getArguments();
        if (bundle != null) {
            // imageSource stays null when there are no arguments or no such key, and the binding
            // then gets null.
            imageSource = bundle.getString("string");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        TextValueBinding binding = (TextValueBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_view_image, container, false);
        binding.setText(imageSource);
        return binding.getRoot();
    }
}
