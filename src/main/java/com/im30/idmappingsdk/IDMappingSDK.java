package com.im30.idmappingsdk;

import android.content.Context;

import com.im30.idmappingsdk.internal.IDMapRequest;
import com.im30.idmappingsdk.internal.IDMappingStore;

/**
 * The SDK's start: the game hands in its values and the ID mapping server's address once, and the
 * events read them from here. sendEvents posts the collected events to the server.
 */
public class IDMappingSDK {
    /**
     * All state is static and stays null until init; the getters return null before that.
     */
    private static Context applicationContext;
    private static String company;
    private static String applicationName;
    private static String appAppId;
    private static String advertisingId;
    private static String serverUrl;

    /**
     * @param serverUrl the ID mapping server's address, e.g. "http://127.0.0.1:8080"; the events go
     *                  to serverUrl + "/idinfo", the app id check to serverUrl + "/idinit"
     */
    public static synchronized void init(Context context, String company, String applicationName,
                                         String appId, String advertisingId, String serverUrl) {
        // Keeps the application context rather than the one passed in, so a passed activity is not
        // held by a static field.
        IDMappingSDK.applicationContext = context.getApplicationContext();
        IDMappingSDK.company = company;
        IDMappingSDK.applicationName = applicationName;
        IDMappingSDK.appAppId = appId;
        IDMappingSDK.advertisingId = advertisingId;
        IDMappingSDK.serverUrl = serverUrl;
    }

    /** Posts the events kept so far (as saved on disk after each add); the listener hears the result. */
    public static IDMappingTask sendEvents(IDMapRequest.RequestListener listener) {
        // Events are read from disk at this call; any added later are not part of this request.
        IDMapRequest request = new IDMapRequest(IDMappingStore.readEventsFromDisk());
        request.setRequestListener(listener);
        // The returned task can be waited on with get(), as the example does before reading the
        // server.
        return request.executeEventAsync();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getCompany() {
        return company;
    }

    public static String getApplicationName() {
        return applicationName;
    }

    public static String getAppAppId() {
        return appAppId;
    }

    public static String getAdvertisingId() {
        return advertisingId;
    }

    public static String getServerUrl() {
        return serverUrl;
    }
}
