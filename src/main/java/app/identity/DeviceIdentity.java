/*
 * Derives a device identifier once per process and caches it on a lazily created singleton.
 * getDeviceId reads the Android ID, appends the Wi-Fi MAC address when the device has Wi-Fi, and
 * hashes the result into a name-based UUID string.
 */
package app.identity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.UUID;

import app.api.App;

public final class DeviceIdentity {

	public static DeviceIdentity instance;
	public String deviceId;
	
	public static DeviceIdentity getInstance() {
		// Created on the first call; later calls return the same object.
		if (instance == null) instance = new DeviceIdentity();
		return instance;
	}
	
	public static String getDeviceId() {
		DeviceIdentity deviceIdentity = getInstance();
		Context context = App.instance;

		if (deviceIdentity.deviceId == null) {
			String androidId = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
			String macAddress = null;
			if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI)) {
				WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
				if (wifiMan != null) {
					WifiInfo wifiInfo = wifiMan.getConnectionInfo();
					macAddress = wifiInfo.getMacAddress();
				}
			}
			String concatenatedId;
			if (macAddress != null) {
				concatenatedId = androidId + macAddress;
			} else {
				concatenatedId = androidId;
			}
			// nameUUIDFromBytes gives a version 3 (MD5) UUID, so the same inputs always give the
			// same ID; getBytes uses the platform default charset.
			deviceIdentity.deviceId = UUID.nameUUIDFromBytes(concatenatedId.getBytes()).toString();
		}

		return deviceIdentity.deviceId;
	}

}
