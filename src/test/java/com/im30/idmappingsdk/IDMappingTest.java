/*
 * Robolectric checks of the ID-mapping SDK against a local IDMappingServer, which is started for
 * the app id "app-1" before each test and stopped after it. I1 covers how IDMappingEvent.addEvent
 * builds an IDInfo and saves it to the store's events file, which onDisk parses back as an
 * IDInfoList. I2 covers sending saved events and the listener's result. I3 covers the app-id
 * check.
 */
package com.im30.idmappingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.im30.IDMAPPING.IDInfoOuterClass.IDInfo;
import com.im30.IDMAPPING.IDInfoOuterClass.IDInfoList;
import com.im30.IDMAPPING.IDInfoOuterClass.IDResult;
import com.im30.IDMAPPING.IDInitOuterClass.IDInit;
import com.im30.IDMAPPING.IDInitOuterClass.IDInitResult;
import com.im30.idmappingsdk.internal.IDMapCheckRequest;
import com.im30.idmappingsdk.internal.IDMapRequest;
import com.im30.idmappingsdk.internal.IDMappingEvent;
import com.im30.idmappingsdk.internal.IDMappingStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import server.IDMappingServer;

@RunWith(RobolectricTestRunner.class)
public class IDMappingTest {
    private IDMappingServer server;

    @Before
    public void start() throws Exception {
        server = IDMappingServer.start("app-1");
        // The SDK is pointed at the test server's address; the app id and GAID here are the values
        // I1 expects in every saved IDInfo.
        IDMappingSDK.init(RuntimeEnvironment.getApplication(), "im30", "Game", "app-1", "gaid-1", server.address());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Properties as addEvent reads them; a null uid or type leaves its key out entirely.
     */
    private static Map<String, String> event(String uid, String type) {
        Map<String, String> props = new HashMap<>();
        if (uid != null) props.put("im_param_userid", uid);
        if (type != null) props.put("im_param_eventtype", type);
        return props;
    }

    /**
     * Reads and parses the whole events file on each call, so every check sees what is actually on
     * disk.
     */
    private static List<IDInfo> onDisk() throws Exception {
        try (FileInputStream in = new FileInputStream(IDMappingStore.getEventsFile())) {
            return IDInfoList.parseFrom(in).getInfoList();
        }
    }

    private static IDInfo last(List<IDInfo> infos) {
        return infos.get(infos.size() - 1);
    }

    // I1
    @Test
    public void addEventBuildsTheInfoAndSavesItToDisk() throws Exception {
        Map<String, String> props = event("u-1", IDMappingEvent.IMEventBindFB);
        props.put("im_param_fbid", "fb-1");
        IDMappingEvent.addEvent(props);

        IDInfo info = last(onDisk());
        assertEquals("u-1", info.getUID());
        assertEquals("fb-1", info.getFB());
        assertEquals(IDInfo.Type.BIND_FB, info.getEvent());
        assertEquals("app-1", info.getAppID());
        assertEquals("gaid-1", info.getGAID());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), info.getBundleID());
        // The OPENUDID is not passed in; the SDK fills it itself.
        assertFalse(info.getOPENUDID().isEmpty());
        // An event type name the SDK does not know maps to null.
        assertNull(IDMappingEvent.getEventType("im_event_unknown"));
    }

    @Test
    public void eventWithoutUserIdThrowsAndKeepsNothing() throws Exception {
        // An event with no type is still saved.
        IDMappingEvent.addEvent(event("u-2", null));
        int saved = onDisk().size();
        // With no user id, addEvent throws IllegalStateException, and the file keeps the same
        // count with u-2 still last.
        assertThrows(IllegalStateException.class, () -> IDMappingEvent.addEvent(event(null, IDMappingEvent.IMEventLogin)));
        assertEquals(saved, onDisk().size());
        assertEquals("u-2", last(onDisk()).getUID());
    }

    @Test
    public void keepsTheNewest100ButOldEventsAreAppended() throws Exception {
        // 105 events n0 to n104; trimming to the newest 100 drops n0 to n4, so n5 is first.
        for (int i = 0; i < 105; i++) {
            IDMappingEvent.addEvent(event("n" + i, null));
        }
        List<IDInfo> infos = onDisk();
        assertEquals(100, infos.size());
        assertEquals("n5", infos.get(0).getUID());
        assertEquals("n104", last(infos).getUID());

        // addOldEvent appends past the limit instead of trimming, so the count becomes 101.
        IDMappingEvent.addOldEvent(event("old", null));
        assertEquals(101, onDisk().size());
    }

    @Test
    public void onlineTimeIsSetOnALoginAndItsLogout() throws Exception {
        IDMappingEvent.addEvent(event("u-3", IDMappingEvent.IMEventLogin));
        // The 30 ms sleep makes the login-to-logout gap at least 30 ms.
        Thread.sleep(30);
        IDMappingEvent.addEvent(event("u-3", IDMappingEvent.IMEventLogout));

        List<IDInfo> infos = onDisk();
        IDInfo login = infos.get(infos.size() - 2), logout = last(infos);
        // The online time is the logout's update time minus the login's. It is stored on both
        // records, and the logout carries the login's loginTime.
        long online = logout.getLastUpdateTime() - login.getLastUpdateTime();
        assertTrue(online >= 30);
        assertEquals(online, login.getOnLine());
        assertEquals(online, logout.getOnLine());
        assertEquals(login.getLoginTime(), logout.getLoginTime());

        // A logout from another user, u-3, between u-5's login and logout does not use up u-5's
        // login, so u-5's logout still gets at least 30 ms.
        IDMappingEvent.addEvent(event("u-5", IDMappingEvent.IMEventLogin));
        Thread.sleep(30);
        IDMappingEvent.addEvent(event("u-3", IDMappingEvent.IMEventLogout));
        IDMappingEvent.addEvent(event("u-5", IDMappingEvent.IMEventLogout));
        assertTrue(last(onDisk()).getOnLine() >= 30);
    }

    // I2
    @Test
    public void sentEventsReachTheServerAndTheListenerHearsOk() throws Exception {
        IDMappingEvent.addEvent(event("u-4", IDMappingEvent.IMEventLogin));
        Listener listener = new Listener();
        // sendEvents returns a future; get waits up to 10 seconds for the request to finish.
        IDMappingSDK.sendEvents(listener).get(10, TimeUnit.SECONDS);

        assertEquals(IDResult.ResultType.OK, listener.ok.get().getResult());
        assertEquals("u-4", last(server.received()).getUID());
    }

    @Test
    public void listenerHearsTheError() throws Exception {
        // An info with a game but no UID; the server answers InvalidFormat and stores nothing.
        IDInfoList noUid = IDInfoList.newBuilder().addInfo(IDInfo.newBuilder().setGame("Game")).build();
        Listener listener = new Listener();
        IDMapRequest request = new IDMapRequest(noUid);
        request.setRequestListener(listener);
        request.executeEventAsync().get(10, TimeUnit.SECONDS);
        assertEquals(IDResult.ResultType.InvalidFormat, listener.error.get().getResult());
        assertTrue(server.received().isEmpty());

        server.stop();
        // Sets a non-null value first, so the null read below shows that the failed call with the
        // server down handed null to requestError.
        listener.error.set(IDResult.getDefaultInstance());
        request.executeEventAsync().get(10, TimeUnit.SECONDS);
        assertNull(listener.error.get());
    }

    // I3
    @Test
    public void appIdCheckPassesOnlyTheAppIdsTheServerKnows() throws Exception {
        // Only the app id the server was started with passes; any other is refused.
        assertEquals("success Passed", check("app-1"));
        assertEquals("error Refused", check("app-2"));
    }

    /**
     * Sends one IDInit for appId and returns what the listener heard as text, "success " or "error
     * " plus the result, which is null when requestError gets none.
     */
    private static String check(String appId) throws Exception {
        AtomicReference<String> heard = new AtomicReference<>();
        IDMapCheckRequest request = new IDMapCheckRequest(IDInit.newBuilder().setAppID(appId).build());
        request.setCheckRequestListener(new IDMapCheckRequest.CheckRequestListener() {
            public void requestSuccess(IDInitResult result) {
                heard.set("success " + result.getResult());
            }
            public void requestError(IDInitResult result) {
                heard.set("error " + (result == null ? null : result.getResult()));
            }
        });
        request.executeEventAsync().get(10, TimeUnit.SECONDS);
        return heard.get();
    }

    /**
     * Keeps the last result each callback received, read after the request's future completes.
     */
    private static class Listener implements IDMapRequest.RequestListener {
        final AtomicReference<IDResult> ok = new AtomicReference<>(), error = new AtomicReference<>();

        public void requestSuccess(IDResult result, IDInfoList infoList) {
            ok.set(result);
        }

        public void requestError(IDResult result, IDInfoList infoList) {
            error.set(result);
        }
    }
}
