/*
 * Provides a bottom sheet that, while showing, listens for NFC-A tags in two ways: reader mode
 * with NfcReaderCallback, and foreground dispatch that sends tag intents back to the hosting
 * activity. onResume turns both on and onPause turns both off, keeping foreground dispatch limited
 * to the time the activity is resumed, as the platform requires. Each tag reply reaches onResponse
 * on the reader's thread and is posted to the UI thread as a DispatchRunnable. A tap outside the
 * sheet is given no click action, so the sheet stays open.
 */
package app.nfc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding2.ManualNumberSheetBinding;
import app.dispatch.DispatchRunnable;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.recharge.sheet.BottomSheetExpandListener;
import localization.LocalizationManager;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import androidx.annotation.Nullable;

public class NfcWriteBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements DialogCallback, NfcReaderCallback.Listener {

    public ManualNumberSheetBinding binding;
    public NfcReaderCallback reader;
    public NfcAdapter nfcAdapter;
    /**
     * Set in onAttach and used for the night-mode preference, the NFC adapter field and the
     * PendingIntent.
     */
    public Context context;
    public static FilterListener tracker;


    @Override
    public void onConfirm(boolean isPositive, DialogInterface dialog, String tag) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // marks the superclass lifecycle callback as called
        super.onActivityCreated(savedInstanceState);
        // Replacing the click listener of the dialog's touch_outside view with null means a tap
        // outside the sheet no longer dismisses it.
        getDialog().findViewById(com.melbevio.pop.R.id.touch_outside).setOnClickListener(null);
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "NFCWriteBottomSheetFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (ManualNumberSheetBinding) DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_nfc_write_bs, container, false);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode",false));
        binding.setBottomSheet(this);

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpandListener(this,3));


        // onResume re-enables reader mode with this same instance, so it must be assigned before onResume
        // runs.
        reader = new NfcReaderCallback(this);
        // Limits reader mode to NFC-A. SKIP_NDEF_CHECK stops the platform from probing for NDEF
        // first, leaving the tag to the raw IsoDep exchange in NfcReaderCallback.
        int flags = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;

        FragmentActivity activity = getActivity();
        // This local adapter, obtained from the activity, shadows the field. It is null on devices
        // without NFC, and reader mode is then skipped.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (nfcAdapter != null) {
            nfcAdapter.enableReaderMode(activity, reader, flags, null);
        }
        // Kept in a field for foreground dispatch in onResume and onPause. Both calls check it for null
        // first.
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(context);


        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detach comes after the host saved its state (a turn, or leaving the screen), when a plain
        // dismiss() throws; the sheet saved before that still comes back after a turn.
        dismissAllowingStateLoss();
    }

    @Override
    public void onPause() {
        // Turns off both reader mode and foreground dispatch, which onResume turns on.
        super.onPause();
        FragmentActivity activity = getActivity();
        // Reader mode is turned off with the same activity it was enabled on, and the call is
        // skipped when the device has no NFC.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (nfcAdapter != null) {
            nfcAdapter.disableReaderMode(activity);
        }

        // Foreground dispatch has to be disabled before the activity finishes pausing. The null
        // check covers devices without NFC.
        if (this.nfcAdapter != null) this.nfcAdapter.disableForegroundDispatch(getActivity());
    }




    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (nfcAdapter != null) {
            int flags = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;

            nfcAdapter.enableReaderMode(activity, reader, flags, null);
        }
        IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tag = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter[] filters = new IntentFilter[] {
                tech,
                tag,
                ndef
        };
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists from API 23 on, and recent platform levels reject a PendingIntent
        // with no mutability flag. Older levels get 0.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // With SINGLE_TOP, a tag intent goes to the running activity through onNewIntent
            // instead of starting a new instance.
            pendingIntent = PendingIntent.getActivity(context, 0, new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
        // Must run while the activity is resumed, which is why it sits in onResume next to its
        // counterpart in onPause.
        if (this.nfcAdapter != null) this.nfcAdapter.enableForegroundDispatch(getActivity(), pendingIntent, filters, null);
    }




    @Override
    public void onResponse(String response) {
        // Reached from the reader callback off the UI thread, so the reply is posted to the UI
        // thread. requireActivity throws IllegalStateException if the sheet is no longer attached.
        requireActivity().runOnUiThread(new DispatchRunnable(14, this, response));
    }
}
