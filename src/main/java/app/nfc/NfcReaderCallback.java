/*
 * Acts as an NFC reader-mode callback. For each discovered tag that supports IsoDep, it connects,
 * raises the timeout, sends one SELECT command built from a fixed application id, and passes the
 * reply, decoded as UTF-8 text, to a weakly held Listener. Tags without IsoDep are skipped, and
 * I/O errors are only logged, so the listener hears only about exchanges that completed.
 */
package app.nfc;

import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

import logging.Logger;

public final class NfcReaderCallback implements NfcAdapter.ReaderCallback {

    /**
     * Held weakly so that this callback does not keep the listener alive on its own.
     */
    public final WeakReference<Listener> listener;

    // SELECT command APDU for the application id, as raw bytes
    public static byte[] buildSelectCommand() {
        String aid = "D2760000850101";
        // The length byte is half the hex digit count. The id has 14 digits, giving 07, so the
        // command is 00A40400, then 07, then the id: 22 digits in all.
        String command = "00A40400" + String.format("%02X", aid.length()/2) + aid;

        int len = command.length();
        byte[] data = new byte[len / 2];
        // Each pair of hex digits becomes one byte, so 22 digits give 11 bytes. For example, A4
        // gives 10 shifted left 4 plus 4, which is 164, stored as byte -92.
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte)((Character.digit(command.charAt(i), 16) << 4)
                    + Character.digit(command.charAt(i+1), 16));
        }
        return data;
    }

    public NfcReaderCallback(Listener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        Logger.getInstance().d("onTagDiscovered");
        IsoDep isoDep = IsoDep.get(tag);
        if( isoDep != null ){
            try
            {
                isoDep.connect();
                Logger.getInstance().d("TIMEOUT: " + isoDep.getTimeout());
                // The value is in milliseconds and is set after connect, so it covers the
                // transceive below.
                isoDep.setTimeout(3600);
                Logger.getInstance().d("NEW TIMEOUT: " + isoDep.getTimeout());
                Logger.getInstance().d("MAX COMMAND SIZE: " + isoDep.getMaxTransceiveLength());

                Logger.getInstance().d("Sending SELECT APDU: ");
                byte[] cmd = buildSelectCommand();
                Logger logger = Logger.getInstance();
                char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
                char[] hexChars = new char[cmd.length * 2];
                for (int i = 0; i < cmd.length; i++) {
                    // Masking with 0xff turns a negative byte back into 0 to 255, so -92 becomes
                    // 164. Its high nibble 10 and low nibble 4 print as A4.
                    int value = cmd[i] & 0xff;
                    hexChars[i * 2] = hexDigits[value >>> 4];
                    hexChars[i * 2 + 1] = hexDigits[value & 0xf];
                }
                logger.d(new String(hexChars));
                byte[] result = isoDep.transceive(cmd);

                String resultStr = new String(result, StandardCharsets.UTF_8);

                Logger.getInstance().d(resultStr);
                // The listener runs on the thread that delivered the tag. Nothing here switches to
                // the UI thread.
                listener.get().onResponse(resultStr);
            }
            catch (IOException e) {
                Logger.getInstance().d(e.toString());
            }
            finally {
                try {
                    // The tag is closed whether transceive succeeded or threw.
                    isoDep.close();
                } catch (IOException e) {
                    Logger.getInstance().d(e.toString());
                }
            }
        }
    }

    public interface Listener {
        void onResponse(String response);
    }
}
