/*
 * Starts an ID mapping server for app id "demo-app", points the SDK at it, and records login, bind
 * and logout events for one user. It then shows that an event map without a user id is refused. It
 * posts the stored events and prints each one the server received. Last, it runs the app id check
 * once with the server's id and once with another.
 */
package com.im30.idmappingsdk;

import com.im30.IDMAPPING.IDInfoOuterClass;
import com.im30.IDMAPPING.IDInitOuterClass;
import com.im30.idmappingsdk.internal.IDMapCheckRequest;
import com.im30.idmappingsdk.internal.IDMapRequest;
import com.im30.idmappingsdk.internal.IDMappingEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import server.IDMappingServer;

/** The game's part for the ID mapping SDK: start, events, send, app id check; prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class IDMappingExample {
    @Test
    public void run() throws Exception {
        IDMappingServer server = IDMappingServer.start("demo-app");
        IDMappingSDK.init(RuntimeEnvironment.getApplication(), "im30", "Dalvaria", "demo-app", "gaid-0001", server.address());

        event(IDMappingEvent.IMEventLogin, null);
        event(IDMappingEvent.IMEventBindFB, "fb-42");
        // Leaves at least 50 ms between the bind and the logout events.
        Thread.sleep(50);
        event(IDMappingEvent.IMEventLogout, null);
        try {
            // The empty map lacks the im_param_userid key that event() always sets; an
            // IllegalStateException from addEvent is printed rather than failing the run.
            IDMappingEvent.addEvent(new HashMap<String, String>());
        } catch (IllegalStateException e) {
            System.out.println("event without user id: " + e.getMessage());
        }

        IDMappingSDK.sendEvents(new IDMapRequest.RequestListener() {
            public void requestSuccess(IDInfoOuterClass.IDResult result, IDInfoOuterClass.IDInfoList list) {
                System.out.println("events sent: " + list.getInfoCount() + " -> " + result.getResult());
            }
            public void requestError(IDInfoOuterClass.IDResult result, IDInfoOuterClass.IDInfoList list) {
                System.out.println("events not sent: " + result);
            }
        }).get();
        for (IDInfoOuterClass.IDInfo info : server.received()) {
            System.out.println("server got: " + info.getUID() + " " + info.getEvent() + " online " + info.getOnLine() + " ms, FB " + info.getFB());
        }

        check("demo-app");
        check("other-app");
        server.stop();
    }

    /**
     * Builds one event's properties for user player-7; the im_param_fbid key is added only when
     * fbId is non-null, as for the bind event.
     */
    private static void event(String type, String fbId) {
        Map<String, String> props = new HashMap<>();
        props.put("im_param_userid", "player-7");
        props.put("im_param_eventtype", type);
        if (fbId != null) {
            props.put("im_param_fbid", fbId);
        }
        IDMappingEvent.addEvent(props);
    }

    /**
     * Sends an IDInit with the given app id; requestError also covers a null result, printed as
     * "no answer", and get() makes each check finish before the next starts.
     */
    private static void check(String appId) throws Exception {
        IDMapCheckRequest request = new IDMapCheckRequest(IDInitOuterClass.IDInit.newBuilder().setAppID(appId).build());
        request.setCheckRequestListener(new IDMapCheckRequest.CheckRequestListener() {
            public void requestSuccess(IDInitOuterClass.IDInitResult result) {
                System.out.println("app id " + appId + ": " + result.getResult());
            }
            public void requestError(IDInitOuterClass.IDInitResult result) {
                System.out.println("app id " + appId + " not passed: " + (result == null ? "no answer" : result.getResult()));
            }
        });
        request.executeEventAsync().get();
    }
}
