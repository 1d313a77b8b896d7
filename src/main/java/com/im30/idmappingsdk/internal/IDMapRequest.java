/*
 * Posts an IDInfoList protobuf to a URL, decodes the reply as an IDResult and reports it to a
 * RequestListener, together with the list that was sent. requestIDInfoList does the HTTP work on
 * the calling thread; its finally block always invokes runRequestListener once a list is present.
 * runRequestListener posts the callback to callbackHandler or runs it inline. executeEventAsync
 * queues an IDMappingTask for this request on the shared executor, and IDMapCheckRequest extends
 * this class for a second message type.
 */
package com.im30.idmappingsdk.internal;

import android.os.Handler;
import android.util.Log;

import com.im30.IDMAPPING.IDInfoOuterClass;
import com.im30.idmappingsdk.IDMappingTask;
import com.im30.idmappingsdk.util.IDMappingUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class IDMapRequest {
    private RequestListener requestListener;
    private Handler callbackHandler;
    /**
     * The list sent in the request and passed back to both listener methods; it is null after the
     * no-argument constructor.
     */
    private IDInfoOuterClass.IDInfoList infoList;
    private static final int TIME_OUT = 5*1000;   //超时时间
    private static final String CHARSET = "utf-8"; //设置编码

    public IDMapRequest(IDInfoOuterClass.IDInfoList idInfolist){
        super();
        infoList=idInfolist;
    }
    /**
     * Leaves infoList null, so requestIDInfoList on such an instance logs and returns "" without
     * contacting the server.
     */
    public IDMapRequest(){
        super();
    }

    public Handler getCallbackHandler() {
        return callbackHandler;
    }

    public void setCallbackHandler(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }
    public void setRequestListener(RequestListener requestListener) {
        this.requestListener = requestListener;
    }

    public RequestListener getRequestListener() {
        return requestListener;
    }

    public IDMappingTask executeEventAsync() {
        // The task is created with this request and run on the executor shared by
        // IDMappingEventqueue; the task is returned so the caller can keep or cancel it.
        IDMappingTask task = new IDMappingTask(this);
        task.executeOnExecutor(IDMappingEventqueue.getExecutor(), new String[0]);
        return task;
    }

    /**
     * Returns the text form of the result, or an empty string on failure. With no list set it
     * returns before calling the listener.
     */
    public String requestIDInfoList(String requestUrl) {
        if (infoList==null){
            IDLogger.printVariables(Log.ERROR,"IDMappingSDK", "not set infoList");
            return "";
        }
        String result = "";

        InputStream dis = null;
        HttpURLConnection conn = null;
        IDInfoOuterClass.IDResult idResult=null;
        try {
            // Non-HTTP URLs fail this cast; the ClassCastException is caught by the last catch and
            // the result is null.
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
            conn.setInstanceFollowRedirects(false);
            conn.connect();
            OutputStream outputStream = conn.getOutputStream();
            infoList.writeTo(outputStream);
            // Logs the encoded size in bytes and the number of IDInfo entries being sent.
            IDLogger.printVariables(Log.INFO,"IDMappingSDK", "SerializedSize:"+infoList.getSerializedSize()+"count："+infoList.getInfoCount());
            // The status code is not inspected; error statuses surface as an IOException from
            // getInputStream.
            conn.getResponseCode();
            IDInfoOuterClass.IDResult.Builder builder=IDInfoOuterClass.IDResult.newBuilder();
            dis = conn.getInputStream();//获取返回的数据
            idResult = builder.mergeFrom(dis).build();// 数据反序列化得到对象
            if(idResult!=null)
                result=idResult.toString();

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
            // Called on every path past the null check, passing null when the connection, the
            // write or the decoding failed.
            runRequestListener(idResult);
        }
        return result;
    }
    public void runRequestListener(final IDInfoOuterClass.IDResult result) {
        Runnable worker = new Runnable() {
            @Override public void run() {
                if (result!=null) {
                    IDLogger.printVariables(Log.INFO,"IDMappingSDK", "runRequestListener idInfoList result:" + result.toString());
                    if (getRequestListener() != null) {
                        // Only ResultType.OK is success; any other value, and a null result below,
                        // goes to requestError.
                        if (result.toBuilder().getResult() == IDInfoOuterClass.IDResult.ResultType.OK) {
                            // Both methods receive the same infoList that was sent, so the
                            // listener can match the reply to its request.
                            getRequestListener().requestSuccess(result,infoList);
                            IDLogger.printVariables(Log.INFO,"IDMappingSDK","requestSuccess idInfoList Finish");
                        } else {
                            getRequestListener().requestError(result,infoList);
                            IDLogger.printVariables(Log.INFO,"IDMappingSDK","requestError idInfoList Fail");
                        }
                    }
                } else {
                    if (getRequestListener() != null) {
                        getRequestListener().requestError(result,infoList);
                    }
                    IDLogger.printVariables(Log.INFO,"IDMappingSDK", "requestError idInfoList Fail");
                }
            }
        };
        Handler handler = getCallbackHandler();
        if (handler == null) {
            // Without a handler the callback runs synchronously on the request thread, which is
            // the executor thread when started through executeEventAsync.
            worker.run();
        } else {
            handler.post(worker);
        }
    }

    /**
     * result is null in requestError when no reply could be read or decoded.
     */
    public interface RequestListener {
        void requestSuccess(IDInfoOuterClass.IDResult result , IDInfoOuterClass.IDInfoList infoList);
        void requestError(IDInfoOuterClass.IDResult result ,IDInfoOuterClass.IDInfoList infoList);
    }

}
