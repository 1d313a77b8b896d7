/*
 * Builds tracked account events into one shared static IDInfoList builder and saves the whole list
 * to disk after each addition. addEvent turns a property map into an IDInfo through
 * propertiesToIDInfo. It appends the entry, trims the list to the 100 newest, recomputes the
 * online time for the latest logout and its login, then persists through IDMappingStore.
 * addOldEvent only appends and saves. Event names map to IDInfo.Type through their position in the
 * events array. addEvent and addOldEvent are synchronized on the class and share infoListBuilder
 * and lastLoginTime.
 */
package com.im30.idmappingsdk.internal;

import android.util.Log;

import com.im30.IDMAPPING.IDInfoOuterClass;
import com.im30.idmappingsdk.IDMappingSDK;
import com.im30.idmappingsdk.util.IDStringUtils;

import java.util.List;
import java.util.Map;

public class IDMappingEvent {
    public static final String IMEventLogin = "im_event_login";
    public static final String IMEventLogout = "im_event_logout";
    public static final String IMEventBindFB = "im_event_bind_fb";
    public static final String IMEventBindGoogle = "im_event_bind_google";
    public static final String IMEventBindApple = "im_event_bind_apple";
    public static final String IMEventBindCompany = "im_event_bind_company";
    public static final String IMEventBindQQ = "im_event_bind_qq";
    public static final String IMEventBindWeChat = "im_event_bind_wechat";
    public static final String IMEventBindSina = "im_event_bind_sina";
    /**
     * Upper bound on stored entries; removeExtraInfo drops the oldest entries until the count is
     * back at this value.
     */
    private static final int NUM_LOG_EVENTS_TO_TRY_TO_FLUSH_AFTER = 100;
    /**
     * Order is meaningful: an index here becomes the enum number in getEventType, e.g.
     * "im_event_logout" at index 1 maps to Type.forNumber(1). Reordering or inserting names
     * changes every mapping after it.
     */
    private static final String[] events= { "im_event_login" ,"im_event_logout", "im_event_bind_fb" ,"im_event_bind_google" ,
            "im_event_bind_apple" ,"im_event_bind_company" ,"im_event_bind_qq" ,"im_event_bind_wechat" ,"im_event_bind_sina"};
    /**
     * Shared by all callers; volatile covers only the reference, while the entries are changed
     * inside the class-synchronized add methods.
     */
    private static volatile IDInfoOuterClass.IDInfoList.Builder infoListBuilder = IDInfoOuterClass.IDInfoList.newBuilder();

    /**
     * Wall-clock milliseconds of the most recent login event seen by this process; 0 until one
     * arrives, and stamped on every event carrying an event type.
     */
    public static long lastLoginTime=0;
    public static IDInfoOuterClass.IDInfo.Type getEventType(String event){
        // An unknown or null name yields -1, and protobuf's forNumber returns null for a number
        // with no enum value.
        int index =getEventValue(event);
        return IDInfoOuterClass.IDInfo.Type.forNumber(index);
    }
    static int getEventValue(String eventName) {
        for (int i = 0; i < events.length; i++) {
            if (events[i].equals(eventName)) {
                return i;
            }
        }
        return -1;
    }
    public static IDInfoOuterClass.IDInfoList getIDInfoList(IDInfoOuterClass.IDInfoList.Builder infoListBuilder ,Map<String, String> properties ) {
        // The properties map is not used; the result is simply the builder's current content.
        return infoListBuilder.build();
    }
    /**
     * Combines SDK-wide identifiers, the caller's IDs and device info into one IDInfo. It never
     * returns null, but throws when the user id is missing.
     */
    private static IDInfoOuterClass.IDInfo propertiesToIDInfo(IDInfoOuterClass.IDInfo.Builder builder, Map<String, String> properties) {
        if (IDMappingSDK.getCompany() != null){
            builder.setCompany(IDMappingSDK.getCompany());
        }
        if (IDMappingSDK.getApplicationName() != null){
            builder.setGame(IDMappingSDK.getApplicationName());
        }
        if (IDMappingSDK.getAppAppId() != null){
            builder.setAppID(IDMappingSDK.getAppAppId());
        }
        builder.setPlatform("Android");
        if (properties.get("im_param_userid")!=null) {
            String userId = properties.get("im_param_userid");
            builder.setUID(userId);
        }else{
            // The exception propagates out of addEvent or addOldEvent, so nothing is appended or
            // saved for that event.
            throw new IllegalStateException("gameUID not put in IDMapEvent");
        }
        if (IDMappingSDK.getAdvertisingId() != null){
            builder.setGAID(IDMappingSDK.getAdvertisingId());
        }
        if (IDMappingSDK.getApplicationContext() != null){
            builder.setBundleID(IDMappingSDK.getApplicationContext().getPackageName());
        }
        // openudid
        String openudid = OpenUDID_Manager.getOpenUDID();
        // The OpenUDID is only set when non-empty, leaving the field at its default otherwise.
        if (IDStringUtils.isNotEmpty(openudid)){
            builder.setOPENUDID(openudid);
        }
        if (properties.get("im_param_fbid")!=null) {
            // Facebook ID
            String fbid = properties.get("im_param_fbid");
            builder.setFB(fbid);
        }

        if (properties.get("im_param_companyid")!=null) { // 公司内部的id
            String companyid = properties.get("im_param_companyid");
            builder.setCompanyUID(companyid);
        }
        if (properties.get("im_param_eventtype")!=null) { // 事件类型
            String eventType = properties.get("im_param_eventtype");
            IDInfoOuterClass.IDInfo.Type type=getEventType(eventType);
            // An unsupported name leaves Event unset, yet the entry still gets a login time below.
            if(type!=null)
                builder.setEvent(type);
            else
                IDLogger.printVariables(Log.ERROR,"IDMappingSDK", "unsupported eventType "+eventType);

            // The login time is updated before it is stamped, so a login event carries its own
            // time and later events carry that login's time.
            if(eventType.equals(IDMappingEvent.IMEventLogin)){
                lastLoginTime=System.currentTimeMillis();
            }
            builder.setLoginTime(lastLoginTime);
        }
        if (properties.get("im_param_googleid")!=null) { // google的ID
            String googleid = properties.get("im_param_googleid");
            builder.setGoogle(googleid);
        }
        if (properties.get("im_param_pushtoken")!=null) { // push token
            String pushtoken = properties.get("im_param_pushtoken");
            builder.setPushToken(pushtoken);
        }
        if (properties.get("im_param_qqid")!=null) { // QQ 的ID
            String qqid = properties.get("im_param_qqid");
            builder.setQQ(qqid);
        }
        if (properties.get("im_param_wechatid")!=null) { // wechat 的ID
            String wechatid = properties.get("im_param_wechatid");
            builder.setWECHAT(wechatid);
        }
        if (properties.get("im_param_sinaid")!=null) { // sina 的 ID
            String sinaid = properties.get("im_param_sinaid");
            builder.setSINA(sinaid);
        }


        /**
         * 自动填充数据
         */
        /*
            磁盘大小 要每次设置
         */
        builder.setTotalDisk((String) IDMappingInfoUtil.getInfosKeyValue("TotalDisk","0GB"));
        /*
            // 可用磁盘大小
         */
        builder.setFreeDisk((String) IDMappingInfoUtil.getInfosKeyValue("FreeDisk","0GB"));
        /*
            // 手机型号
         */
        builder.setPhoneModel((String) IDMappingInfoUtil.getInfosKeyValue("PhoneModel","android"));
        /*
            电池充电状态 要每次设置
         */
        builder.setBatteryStatus((String) IDMappingInfoUtil.getInfosKeyValue("BatteryStatus","未充电",true));
        /*
            电池电量 要每次设置
         */
        builder.setBatteryLevel((Float) IDMappingInfoUtil.getInfosKeyValue("BatteryLevel",new Float(0),true));
        /*
             操作系统版本
         */
        builder.setOSVersion((String) IDMappingInfoUtil.getInfosKeyValue("OSVersion",""));
            /*
             IP地址 要每次设置
         */
        builder.setIPAddress((String) IDMappingInfoUtil.getInfosKeyValue("IPAddress","127.0.0.1"));
            /*
               应用程序的语言/地区
         */
        builder.setAppLanguage((String) IDMappingInfoUtil.getInfosKeyValue("AppLanguage",""));
            /*
               网络类型 要每次设置
         */
        builder.setNetworkType((String) IDMappingInfoUtil.getInfosKeyValue("NetworkType",""));
            /*
               应用程序的版本
         */
        builder.setAppVersion((String) IDMappingInfoUtil.getInfosKeyValue("AppVersion","0.0.0"));
            /*
               Sdk的版本
         */
        builder.setSdkVersion((String) IDMappingInfoUtil.getInfosKeyValue("SdkVersion","v 1.0.0.5"));
            /*
               运营商 要每次设置
         */
        builder.setCarrier((String) IDMappingInfoUtil.getInfosKeyValue("Carrier",""));
            /*
               国家码
         */
        builder.setCountryCode((String) IDMappingInfoUtil.getInfosKeyValue("CountryCode",""));

            /*
               补充时间戳 要每次设置当前时间戳
         */
        builder.setLastUpdateTime(System.currentTimeMillis());

        // The device fields above come from IDMappingInfoUtil with the second argument as
        // fallback. LastUpdateTime, set to now just before, is the stamp calculateLoginTime
        // subtracts.
        return  builder.build();
    }
    /**
     * Scans from the newest entry backwards for the latest LOGOUT, then for an earlier LOGIN with
     * the same UID. It writes their time difference into both entries of infoListBuilder. Example:
     * logout at index 7 stamped 10000 and login at index 4 stamped 4000 give 6000 on entries 4 and
     * 7. The indices line up because addEvent passes a snapshot built right after trimming.
     */
    protected static void  calculateLoginTime(IDInfoOuterClass.IDInfoList infoList) {
        List<IDInfoOuterClass.IDInfo> infos=infoList.getInfoList();
        if(infos==null)return;
        Log.d("IDMappingSDK", "calculateLoginTime infoList\n"+infos.toString());

        try {
            int logoutIndex = -1,loginIndex=-1;
            int i = infos.size() - 1;
            IDInfoOuterClass.IDInfo  infologin= null, infologout = null;
            IDInfoOuterClass.IDInfo  info;
            for (; i >= 0; i--) {
                info=infos.get(i);
                // A login only counts once a logout has been found, and the check runs before the
                // logout check, so an entry can never pair with itself.
                if(infologout!=null&&info!=null&&infologout.getUID().equals(info.getUID()))
                    if (info.getEvent()== IDInfoOuterClass.IDInfo.Type.LOGIN){
                        loginIndex=i;
                        infologin = info;
                    }
                // Only the newest logout is taken; older logouts are ignored for the rest of the
                // scan.
                if (infologout == null && info.getEvent()== IDInfoOuterClass.IDInfo.Type.LOGOUT) {
                    logoutIndex=i;
                    infologout = info;
                }
                if (infologin != null && infologout != null)
                    break;
            }
            int onLineTime=0;
            if (infologin!=null&&infologout!=null) {
                // The millisecond difference as an int; a span past int's range (about 24.8 days)
                // stays 0 and is not written.
                long span = infologout.getLastUpdateTime() - infologin.getLastUpdateTime();
                onLineTime = span > Integer.MAX_VALUE ? 0 : (int) span;
                IDLogger.printVariables(Log.WARN, "IDMappingSDK", "calculateLoginTime not correct: IMParamOnlineTime->" + onLineTime
                        + "\nIDinfolgoin\n" + infologin.toString() + "\nIDlogout\n" + infologout.toString());
            }
            // A negative span, where the login is stamped after the logout, fails the > 0 test. A
            // pair where both entries already have an online value is left untouched. A positive
            // value implies both entries were found.
            if (onLineTime > 0&&(infologin.getOnLine()<=0||infologout.getOnLine()<=0)) {

                // Bounds checks keep setInfo within the builder when its size differs from the
                // snapshot the indices came from.
                if(infoListBuilder.getInfoCount()>loginIndex)
                    infoListBuilder.setInfo(loginIndex, infologin.toBuilder().setOnLine(onLineTime));
                if(infoListBuilder.getInfoCount()>logoutIndex)
                    infoListBuilder.setInfo(logoutIndex, infologout.toBuilder().setOnLine(onLineTime));
            }


        } catch (Exception e) {
            IDLogger.printException(e);
        }
    }
    public synchronized static IDInfoOuterClass.IDInfoList removeExtraInfo(IDInfoOuterClass.IDInfoList infoList) {
        // Works on a builder copy, so the passed message stays unchanged and a trimmed message is
        // returned.
        IDInfoOuterClass.IDInfoList.Builder builder = infoList.toBuilder();
        removeExtraInfo(builder);
        return builder.build();
    }
    public synchronized static void removeExtraInfo(IDInfoOuterClass.IDInfoList.Builder infoList) {
        // 删除最旧的记录，直到不超过上限
        while (infoList.getInfoCount() > NUM_LOG_EVENTS_TO_TRY_TO_FLUSH_AFTER) {
            // Index 0 is the oldest entry; a list of 101 entries loses exactly its first one.
            infoList.removeInfo(0);
        }
    }

    /**
     * Order matters: append, trim, then compute online time on a snapshot whose indices match the
     * builder, and finally save.
     */
    public synchronized static void addEvent(Map<String, String> eventInfo) {
        IDInfoOuterClass.IDInfo info=propertiesToIDInfo(IDInfoOuterClass.IDInfo.newBuilder(),eventInfo);
        if(info!=null) {
            infoListBuilder.addInfo(info);
            removeExtraInfo(infoListBuilder);
            calculateLoginTime(infoListBuilder.build());
            IDLogger.printVariables(Log.DEBUG, "IDMappingSDK", "addEvent :\n"+infoListBuilder.getInfoCount()+"\n" + info.toString());
        }
        // The whole current list is written after every call.
        IDMappingStore.saveEventsToDisk(infoListBuilder.build());
    }
    /**
     * Appends without trimming or online-time calculation, so the list can exceed 100 entries
     * until the next addEvent trims it.
     */
    public synchronized static void addOldEvent(Map<String, String> eventInfo) {
        IDInfoOuterClass.IDInfo info=propertiesToIDInfo(IDInfoOuterClass.IDInfo.newBuilder(),eventInfo);
        if(info!=null)
            infoListBuilder.addInfo(info);
        // Saves the full list, as addEvent does, before logging the new count.
        IDMappingStore.saveEventsToDisk(infoListBuilder.build());
        IDLogger.printVariables(Log.DEBUG, "IDMappingSDK", "addEvent :\n"+infoListBuilder.getInfoCount()+"\n" + info.toString());
    }

}
