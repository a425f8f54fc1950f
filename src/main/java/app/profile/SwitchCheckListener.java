/*
 * Reports a settings switch change. Each toggle passes the new checked state and the row's feature
 * code to the adapter listener's showMessage, so one listener can tell rows 118 and 129 apart.
 */
package app.profile;

import android.widget.CompoundButton;

import com.dalneTor.domain.model.response.AppFeature;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ProfileOptionsAdapter adapter;
    public final AppFeature option;

    public SwitchCheckListener(ProfileOptionsAdapter adapter, int pos, AppFeature option) {
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.adapter.listener.showMessage(isChecked, this.option.getAppFeatureCode());
    }
}
