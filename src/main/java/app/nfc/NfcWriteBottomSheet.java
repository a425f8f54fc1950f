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

import androidx.appcompat.widget.k_2;
import androidx.databinding.f_2;
import androidx.fragment.app.p_2;

import app.databinding2.ManualNumberSheetBinding;
import app.dispatch2.UiRunnable;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.recharge.sheet.BottomSheetExpandListener;
import localization.LocalizationManager;
import app.util.AnalyticsManager;
import app.util.PrefsManager;

/**
 * Bottom sheet that puts NFC into reader mode while shown and forwards each tag reply to the UI
 * thread.
 */
public class NfcWriteBottomSheet extends com.google.android.material.bottomsheet.c_2 implements DialogCallback, NfcReaderCallback.Listener {

    public ManualNumberSheetBinding binding;
    public NfcReaderCallback reader;
    public NfcAdapter nfcAdapter;
    public Context context;
    public static FilterListener tracker;


    @Override
    public void onConfirm(boolean isPositive, DialogInterface dialog, String tag) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void g2() {
        // marks the superclass lifecycle callback as called
        S = true;
        k_2.s(u0_3, com.melbevio.pop.R.id_2.touch_outside, null);
    }

    @Override
    public void i2(Context context) {
        this.context = context;
        super.i2(context);
    }

    @Override
    public void j2(Bundle savedInstanceState) {
        super.j2(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(T1(), "NFCWriteBottomSheetFragment");
    }

    @Override
    public View k2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (ManualNumberSheetBinding) f_2.c(inflater, com.melbevio.pop.R.layout.fragment_nfc_write_bs, container);
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode",false));
        binding.setBottomSheet(this);

        // The argument 3 is passed to the expand listener unchanged.
        binding.d_3.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetExpandListener(this,3));


        // r2 re-enables reader mode with this same instance, so it must be assigned before r2
        // runs.
        reader = new NfcReaderCallback(this);
        // Limits the reader to NFC-A, and the platform skips its NDEF check, so the tag goes
        // straight to onTagDiscovered for the APDU exchange.
        int flags = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;

        p_2 activity = T1();
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        // getDefaultAdapter returns null on devices without NFC, and then reader mode is not
        // enabled.
        if (nfcAdapter != null) {
            nfcAdapter.enableReaderMode(activity, reader, flags, null);
        }
        // Kept in a field for foreground dispatch in r2 and p2. Both calls check it for null
        // first.
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(context);


        return binding.d_3;
    }

    @Override
    public void n2() {
        super.n2();
        R2();
    }

    @Override
    public void p2() {
        // Turns off both reader mode and foreground dispatch, which r2 turns on.
        S = true;
        p_2 activity = T1();
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (nfcAdapter != null) {
            nfcAdapter.disableReaderMode(activity);
        }

        if (this.nfcAdapter != null) this.nfcAdapter.disableForegroundDispatch(T1());
    }




    @Override
    public void r2() {
        S = true;
        p_2 activity = T1();
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (nfcAdapter != null) {
            int flags = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;

            nfcAdapter.enableReaderMode(activity, reader, flags, null);
        }
        IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tag = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        // Tech, tag and NDEF discovery all route to the same pending intent while dispatch is on.
        IntentFilter[] filters = new IntentFilter[] {
                tech,
                tag,
                ndef
        };
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(context, 0, new Intent(T1(), getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, new Intent(T1(), getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
        if (this.nfcAdapter != null) this.nfcAdapter.enableForegroundDispatch(T1(), pendingIntent, filters, null);
    }




    @Override
    public void onResponse(String response) {
        // onTagDiscovered runs off the main thread, so the reply is posted to the UI thread before
        // any view work.
        E2().runOnUiThread(new UiRunnable(9,this,response));
    }
}
