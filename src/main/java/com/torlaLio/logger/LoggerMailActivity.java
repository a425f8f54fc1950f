/*
 * Inflates the activity_mail_log layout with data binding and hands it a ButtonModel from
 * ViewModelProvider. Changes to the model's state then go to a CallbackDispatcher, and the back
 * button finishes the screen.
 */
package com.torlaLio.logger;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melbevio.pop.R;

import app.dispatch2.CallbackDispatcher;
import app.databinding2.ActionButtonBaseBinding;
import app.photopicker.PhotoPickerActivity;
import uimodel.ButtonModel;

/**
 * Screen for mailing the log file.
 */

public class LoggerMailActivity extends PhotoPickerActivity {
    public static final int INITIAL_STATE = 0;
    public ButtonModel mailLogViewModel;

    @Override
    public final void onBackPressed() {
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionButtonBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_mail_log);
        // ViewModelProvider scoped to this activity returns the same ButtonModel across
        // configuration changes, so the state outlives a rotation.
        mailLogViewModel = new ViewModelProvider(this).get(ButtonModel.class);
        binding.setButtonModel(mailLogViewModel);
        // The observer is tied to this activity's lifecycle, so it receives state only while the
        // activity is active and is dropped when it is destroyed.
        mailLogViewModel.state.observe(this, new CallbackDispatcher(this, 18));
    }
}
