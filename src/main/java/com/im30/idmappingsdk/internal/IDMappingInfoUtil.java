/*
 * Callers ask getInfosKeyValue for a key. A kept value is returned unless refresh is set;
 * otherwise readValue reads it from Build, Locale, the network interfaces or the data partition,
 * or, for keys that need it, from the application context IDMappingSDK holds. A read that throws
 * is logged and handled like a missing value. Only non-null values are kept, so a missing value is
 * tried again on the next call and the default is never stored.
 */
package com.im30.idmappingsdk.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import com.im30.idmappingsdk.IDMappingSDK;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The device and app values that each event carries, read from Android and kept once read. A
 * value that can't be read (or a key with no source, such as SdkVersion) gives the default.
 */
public class IDMappingInfoUtil {
    /**
     * Key to last value read; only getInfosKeyValue touches it, under the class lock.
     */
    private static final Map<String, Object> infos = new HashMap<>();

    /**
     * Takes the kept value when there is one.
     */
    public static Object getInfosKeyValue(String key, Object defaultValue) {
        return getInfosKeyValue(key, defaultValue, false);
    }

    /** With refresh the value is read again instead of taken from what was kept. */
    public static synchronized Object getInfosKeyValue(String key, Object defaultValue, boolean refresh) {
        // The check and the read share the class lock, so callers asking for the same key at once
        // read it only once.
        if (!refresh && infos.containsKey(key)) {
            return infos.get(key);
        }
        Object value;
        try {
            value = readValue(key, IDMappingSDK.getApplicationContext());
        } catch (Exception e) {
            IDLogger.printException(e);
            value = null;
        }
        // Nothing is kept here, so the next call reads again instead of returning this default.
        if (value == null) {
            return defaultValue;
        }
        infos.put(key, value);
        return value;
    }

    /**
     * Keys in the first switch need no context and work before IDMappingSDK.init; the others give
     * null without a context, and an unknown key gives null too.
     */
    private static Object readValue(String key, Context context) throws Exception {
        switch (key) {
            case "PhoneModel": return Build.MODEL;
            case "OSVersion": return Build.VERSION.RELEASE;
            case "AppLanguage": return Locale.getDefault().toString();
            case "CountryCode": return Locale.getDefault().getCountry();
            case "IPAddress": return ipAddress();
            case "TotalDisk":
            case "FreeDisk": {
                StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
                // Shifting by 30 divides by 2^30 and rounds down: 64,000,000,000 bytes gives
                // "59GB", and anything under 1 GiB gives "0GB".
                long bytes = key.equals("TotalDisk") ? stat.getTotalBytes() : stat.getAvailableBytes();
                return (bytes >> 30) + "GB";
            }
        }
        if (context == null) {
            return null;
        }
        switch (key) {
            case "AppVersion":
                // versionName may be null, which leads to the default.
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            case "Carrier":
                return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
            case "NetworkType": {
                NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                // With no active network the default is returned and nothing is kept.
                return network == null ? null : network.getTypeName();
            }
            case "BatteryStatus":
            case "BatteryLevel": {
                // A null receiver registers nothing and returns the last sticky battery broadcast,
                // or null if there is none.
                Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (battery == null) {
                    return null;
                }
                if (key.equals("BatteryLevel")) {
                    // A float percentage: level 45 on scale 50 gives 90.0; a missing level gives
                    // 0.0.
                    return battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100f
                            / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                }
                // A missing status (-1) falls into the not-charging text; only charging or full
                // gives the other text.
                int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                        ? "充电中" : "未充电";
            }
        }
        return null;
    }

    /** The first IPv4 address of this device that isn't loopback. */
    private static String ipAddress() throws Exception {
        // Interfaces and addresses are walked in the order the system lists them, and IPv6
        // addresses are skipped.
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        }
        // Null here makes getInfosKeyValue return the default.
        return null;
    }
}
