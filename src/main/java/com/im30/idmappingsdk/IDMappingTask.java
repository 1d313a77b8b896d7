package com.im30.idmappingsdk;

import android.os.AsyncTask;

import com.im30.idmappingsdk.internal.IDMapCheckRequest;
import com.im30.idmappingsdk.internal.IDMapRequest;

/**
 * Runs one request off the main thread, against the server address given to IDMappingSDK.init:
 * the app id check for an IDMapCheckRequest, else the event list. The result is the reply's text
 * form, "" on failure; the request's listener hears it as well.
 */
public class IDMappingTask extends AsyncTask<String, Void, String> {
    private final IDMapRequest request;

    public IDMappingTask(IDMapRequest request) {
        this.request = request;
    }

    @Override
    protected String doInBackground(String... params) {
        // The params passed to execute are never read. Both paths are appended to
        // IDMappingSDK.getServerUrl(), and a check request never reaches the event list path.
        if (request instanceof IDMapCheckRequest) {
            return ((IDMapCheckRequest) request).requestCheckAppId(IDMappingSDK.getServerUrl() + "/idinit");
        }
        return request.requestIDInfoList(IDMappingSDK.getServerUrl() + "/idinfo");
    }
}
