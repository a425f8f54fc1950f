/*
 * Binds the profile settings list, turning each AppFeature into one data-bound row. Each row also
 * receives the shared listener, the LocalizationManager labels, the night-mode flag and its
 * position. Rows are special-cased by feature code: 133 shows the session note, while 118 and 129
 * show switches whose state comes from stored preferences. Switch changes go through
 * SwitchCheckListener to the listener's showMessage. The options list is public and is swapped
 * from outside, after which notifyDataSetChanged must be called for the new list to show.
 */
package app.profile;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.AppFeature;
import com.melbevio.pop.R;

import java.util.ArrayList;

import app.offer.ContentView;
import app.databinding3.SettingsRowBinding;
import session.SessionManager;
import app.util.PrefsManager;
import localization.LocalizationManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class ProfileOptionsAdapter extends RecyclerView.Adapter {
    /**
     * Backs both binding and getItemCount. Replacing it without a notify leaves the RecyclerView
     * out of step with the list's size.
     */
    public ArrayList<AppFeature> options;
    public final Context context;
    public final ContentView listener;

    public ProfileOptionsAdapter(final Context context, final ArrayList<AppFeature> options, final ContentView listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final SettingsRowBinding binding = (SettingsRowBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profile_options, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AppFeature option = this.options.get(position);
        final SettingsRowBinding binding = viewHolder.binding;
        binding.setVariable(com.melbevio.pop.BR.item, option);
        binding.executePendingBindings();
        binding.setStatus(position);
        binding.setItem(this.listener);
        binding.setLabels(LocalizationManager.getInstance());
        // Night mode is read from preferences on every bind, so rows reflect the stored value
        // whenever they are rebound.
        binding.setEnabled(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));

        SwitchCheckListener listener = new SwitchCheckListener(this, position, option);
        final AppCompatTextView noteText = binding.subtitleText;

        // Only row 133 shows the note, and only when the session holds one. Every other row hides
        // the text, which keeps a recycled row from showing an old note.
        if (option.getAppFeatureCode().equalsIgnoreCase("133") && SessionManager.getInstance().note != null) {
            noteText.setVisibility(View.VISIBLE);
            noteText.setText(SessionManager.getInstance().note);
        } else noteText.setVisibility(View.GONE);

        if (option.getAppFeatureCode().equalsIgnoreCase("133")) {
            binding.rowLayout.setVisibility(View.VISIBLE);
            binding.secondIcon.setVisibility(View.GONE);
        }

        if (option.getAppFeatureCode().equals("118")) {
            // The listener is removed before the stored state is set, so this programmatic change
            // does not reach showMessage. It is then put back for user taps.
            binding.toggleSwitch.setOnCheckedChangeListener(null);
            binding.toggleSwitch.setChecked(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));
            binding.toggleSwitch.setOnCheckedChangeListener(listener);
        } else if (option.getAppFeatureCode().equals("129")) {
            binding.toggleSwitch.setOnCheckedChangeListener(null);
            binding.toggleSwitch.setChecked(PrefsManager.getInstance(this.context).getBoolean("isFingerPrintEnable", false));
            binding.toggleSwitch.setOnCheckedChangeListener(listener);
        }
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final SettingsRowBinding binding;

        public ViewHolder(final SettingsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
