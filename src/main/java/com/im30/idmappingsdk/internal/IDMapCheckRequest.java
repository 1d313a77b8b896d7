/*
 * Sends an IDInit protobuf by HTTP POST to a caller-given URL, decodes the reply as an
 * IDInitResult and returns its text form. Whatever the outcome, runCheckRequestListener then hands
 * the parsed result, or null, to the CheckRequestListener. That callback is posted to
 * callbackHandler when one is set and otherwise runs on the requesting thread. executeEventAsync
 * wraps this request in an IDMappingTask on the shared IDMappingEventqueue executor.
 */
package com.im30.idmappingsdk.internal;

import android.os.Handler;
import android.util.Log;

import com.im30.IDMAPPING.IDInitOuterClass;
import com.im30.idmappingsdk.IDMappingTask;
import com.im30.idmappingsdk.util.IDMappingUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class IDMapCheckRequest extends IDMapRequest{
    private CheckRequestListener requestListener;
    private Handler callbackHandler;
    private IDInitOuterClass.IDInit idInit;
    /**
     * Applied to both connect and read, so each phase may wait up to 5000 ms before an exception
     * ends the request.
     */
    private static final int TIME_OUT = 5*1000;   //超时时间
    private static final String CHARSET = "utf-8"; //设置编码

    public IDMapCheckRequest(IDInitOuterClass.IDInit idInit){
        super();
        this.idInit=idInit;
    }

    @Override
    public Handler getCallbackHandler() {
        return callbackHandler;
    }

    @Override
    public void setCallbackHandler(Handler callbackHandler) {
        // Stored in this class's own field, not the parent's private one; parent code that calls
        // getCallbackHandler still sees this value through the override.
        this.callbackHandler = callbackHandler;
    }
    public void setCheckRequestListener(CheckRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    public CheckRequestListener getCheckRequestListener() {
        return requestListener;
    }
    @Override
    public IDMappingTask executeEventAsync() {
        IDMappingTask task = new IDMappingTask(this);
        task.executeOnExecutor(IDMappingEventqueue.getExecutor(), new String[0]);
        return task;
    }

    /**
     * Returns the text form of the result, or an empty string on any failure. With no IDInit set it
     * returns at once and the listener is not called.
     */
    public String requestCheckAppId(String requestUrl) {
        if (idInit==null){
            IDLogger.printVariables(Log.ERROR,"IDMappingSDK", "not set idInitOuterClass");
            return "";
        }
        String result = "";
        InputStream dis = null;
        HttpURLConnection conn = null;
        IDInitOuterClass.IDInitResult idInitResult=null;
        try {
            // The cast only holds for http and https URLs; any other scheme throws
            // ClassCastException, which the generic catch logs, so the call returns "".
            conn = (HttpURLConnection) new URL(requestUrl).openConnection();
            conn.setReadTimeout(TIME_OUT);
            conn.setConnectTimeout(TIME_OUT);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", CHARSET);
            conn.setRequestProperty("connection", "keep-alive");
            conn.setRequestProperty("Content-Type", "application/x-protobuf");
            conn.setRequestProperty("Accept", "application/x-protobuf");
            // Redirects are not followed, so the reply of the first server contacted is the one
            // decoded.
            conn.setInstanceFollowRedirects(false);
            conn.connect();
            OutputStream outputStream = conn.getOutputStream();
            // The body is the raw protobuf encoding of idInit, matching the Content-Type header
            // set above.
            idInit.writeTo(outputStream);
            IDLogger.printVariables(Log.INFO,"IDMappingSDK", "SerializedSize:"+idInit.getSerializedSize()+"count：");
            // This completes the exchange, but the status is discarded; for a 4xx or 5xx reply the
            // getInputStream call below throws IOException instead.
            conn.getResponseCode();
            IDInitOuterClass.IDInitResult.Builder builder=IDInitOuterClass.IDInitResult.newBuilder();
            dis = conn.getInputStream();//获取返回的数据
            // Reads the stream to its end; malformed bytes throw InvalidProtocolBufferException,
            // an IOException, so idInitResult stays null.
            idInitResult = builder.mergeFrom(dis).build();// 数据反序列化得到对象
            if(idInitResult!=null)
                result=idInitResult.toString();

        } catch (MalformedURLException e) {
            IDLogger.printException(e);
        } catch (IOException e) {
            IDLogger.printException(e);
        } catch (Exception e) {
            IDLogger.printException(e);
        } finally {
            IDMappingUtil.closeQuietly(dis);
            if (conn != null) {
                conn.disconnect();
            }
            // Runs after success and after every caught failure, so each call that passes the
            // idInit check produces one callback, with null when nothing was decoded.
            runCheckRequestListener(idInitResult);
        }
        return result;
    }
    public void runCheckRequestListener(final IDInitOuterClass.IDInitResult result) {
        Runnable worker = new Runnable() {
            @Override public void run() {
                if (result!=null) {
                    IDLogger.printVariables(Log.INFO,"IDMappingSDK", "runCheckRequestListener check result:" + result.toString());
                    if (getCheckRequestListener() != null) {
                        // Only ResultType.Passed counts as success; every other result value goes
                        // to requestError.
                        if (result.toBuilder().getResult() == IDInitOuterClass.IDInitResult.ResultType.Passed) {
                            getCheckRequestListener().requestSuccess(result);
                            IDLogger.printVariables(Log.INFO,"IDMappingSDK","runCheckRequestListener requestSuccess idInfoList Finish");
                        } else {
                            getCheckRequestListener().requestError(result);
                            IDLogger.printVariables(Log.INFO,"IDMappingSDK","runCheckRequestListener requestError idInfoList Fail");
                        }
                    }
                } else {
                    if (getCheckRequestListener() != null) {
                        getCheckRequestListener().requestError(result);
                    }
                    IDLogger.printVariables(Log.INFO,"IDMappingSDK", "requestError idInfoList Fail");
                }
            }
        };
        Handler handler = getCallbackHandler();
        // Without a handler the listener runs before requestCheckAppId returns; with one it runs
        // later on the handler's thread, possibly after the return.
        if (handler == null) {
            worker.run();
        } else {
            handler.post(worker);
        }
    }

    /**
     * requestError receives either a decoded non-Passed result or null when the request or
     * decoding failed.
     */
    public interface CheckRequestListener {
        void requestSuccess(IDInitOuterClass.IDInitResult result );
        void requestError(IDInitOuterClass.IDInitResult result );
    }
}
