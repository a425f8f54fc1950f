package com.google.android.gms.internal.firebase_auth_api;

import java.io.File;

/**
 * The device-integrity check EntryActivity runs before it starts the app (one shared instance in
 * e): four lists of files that only a rooted or tampered device holds. a(list) is true when any of
 * them exists, and EntryActivity then goes no further.
 */
public final class p7_2 {
    public static p7_2 e;

    // su binaries
    public final Object a = new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"};
    // superuser and root manager packages installed as files
    public final Object b = new String[]{"/system/app/Superuser.apk", "/system/app/SuperSU.apk",
            "/system/app/SuperSU/SuperSU.apk", "/data/app/eu.chainfire.supersu"};
    // busybox, usually installed with root
    public final Object c = new String[]{"/system/xbin/busybox", "/system/bin/busybox", "/sbin/busybox"};
    // systemless root (Magisk) and its mounts
    public final Object d = new String[]{"/sbin/.magisk", "/cache/.disable_magisk", "/dev/.magisk.unblock",
            "/data/adb/magisk", "/data/adb/modules"};

    public static boolean a(String[] paths) {
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
