package image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.f_2;

import com.melbevio.pop.R;

import app.databinding2.TextValueBinding;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;

public class ViewImageFragment extends NetworkAwareFragment {
    public String imageSource;

    @Override
    public final void j2(Bundle savedInstanceState) {
        super.j2(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(T1(), "ViewImageFragment");

        Bundle bundle = this.v;
        if (bundle != null) {
            // The source is read from the "string" argument and stays null when that argument is
            // missing.
            imageSource = bundle.getString("string");
        }
    }

    @Override
    public final View k2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextValueBinding binding = (TextValueBinding) f_2.c(inflater, R.layout.fragment_view_image, container);
        // The value is bound once, at view creation; a later change to imageSource is not pushed
        // to the binding.
        binding.setText(imageSource);
        return binding.d_3;
    }
}
