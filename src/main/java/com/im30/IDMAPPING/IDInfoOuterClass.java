package com.im30.IDMAPPING;

/**
 * Holder for the generated message types IDInfo, IDInfoList and IDResult. It is never instantiated
 * and only groups the nested types.
 */
public final class IDInfoOuterClass {
  private IDInfoOuterClass() {
  }
  /**
   * No extensions are declared, so this leaves the registry untouched. It is kept so callers can
   * treat every generated outer class the same way.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * One identity and device record. Strings default to "", numbers to zero and Event to LOGIN. A
   * field equal to its default is never written to the wire, so a reader cannot tell "unset" from
   * "set to the default".
   */
  public static final class IDInfo extends
      com.google.protobuf.GeneratedMessageLite<
          IDInfo, IDInfo.Builder> implements
      IDInfoOrBuilder {
    /**
     * Every string field starts as "" rather than null. writeTo, getSerializedSize and VISIT call
     * isEmpty() on these fields without a null check, and the setters reject null to keep this
     * rule.
     */
    private IDInfo() {
      company_ = "";
      game_ = "";
      uID_ = "";
      iDFA_ = "";
      iDFV_ = "";
      gAID_ = "";
      oPENUDID_ = "";
      fB_ = "";
      google_ = "";
      apple_ = "";
      companyUID_ = "";
      pushToken_ = "";
      qQ_ = "";
      wECHAT_ = "";
      sINA_ = "";
      bundleID_ = "";
      platform_ = "";
      totalDisk_ = "";
      freeDisk_ = "";
      phoneModel_ = "";
      batteryStatus_ = "";
      oSVersion_ = "";
      iPAddress_ = "";
      appLanguage_ = "";
      networkType_ = "";
      appVersion_ = "";
      sdkVersion_ = "";
      carrier_ = "";
      countryCode_ = "";
      appID_ = "";
    }
    /**
     * Protobuf enum {@code IDInfo.Type}
     */
    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * The numbers must match the wire values in the schema. Renumbering an existing constant
       * changes the meaning of records that were already stored or sent.
       */
      LOGIN(0),
      LOGOUT(1),
      BIND_FB(2),
      BIND_Google(3),
      BIND_Apple(4),
      BIND_CompanyUID(5),
      BIND_QQ(6),
      BIND_WECHAT(7),
      BIND_SINA(8),
      /**
       * Stands in for any wire number that has no constant here. It has no valid number, so it
       * must never be passed to setEvent.
       */
      UNRECOGNIZED(-1),
      ;

      public static final int LOGIN_VALUE = 0;
      public static final int LOGOUT_VALUE = 1;
      public static final int BIND_FB_VALUE = 2;
      public static final int BIND_Google_VALUE = 3;
      public static final int BIND_Apple_VALUE = 4;
      public static final int BIND_CompanyUID_VALUE = 5;
      public static final int BIND_QQ_VALUE = 6;
      public static final int BIND_WECHAT_VALUE = 7;
      public static final int BIND_SINA_VALUE = 8;


      @Override
      public final int getNumber() {
          // Returns the value that goes on the wire. For UNRECOGNIZED this is -1, which is not a
          // real event.
          return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Type valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null, not UNRECOGNIZED, for numbers outside 0..8. Callers must handle that;
       * getEvent is the one place that maps the null.
       */
      public static Type forNumber(int value) {
        switch (value) {
          case 0: return LOGIN;
          case 1: return LOGOUT;
          case 2: return BIND_FB;
          case 3: return BIND_Google;
          case 4: return BIND_Apple;
          case 5: return BIND_CompanyUID;
          case 6: return BIND_QQ;
          case 7: return BIND_WECHAT;
          case 8: return BIND_SINA;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup table the protobuf runtime uses to turn wire numbers into constants. It delegates
       * to forNumber, so both stay in step.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Type> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };

      private final int value;

      private Type(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:IDInfo.Type)
    }

    public static final int COMPANY_FIELD_NUMBER = 1;
    private String company_;
    /**
     * <pre>
     *公司用户码 这个只初始化一次
     * </pre>
     *
     * <code>string Company = 1;</code>
     */
    public String getCompany() {
      return company_;
    }
    /**
     * <pre>
     *公司用户码 这个只初始化一次
     * </pre>
     *
     * <code>string Company = 1;</code>
     */
    public com.google.protobuf.ByteString
        getCompanyBytes() {
      // A new ByteString is encoded on every call. Cache the result if it is used in a loop.
      return com.google.protobuf.ByteString.copyFromUtf8(company_);
    }
    /**
     * <pre>
     *公司用户码 这个只初始化一次
     * </pre>
     *
     * <code>string Company = 1;</code>
     */
    private void setCompany(
        String value) {
      // Null is rejected here so the "never null" rule on string fields holds.
      if (value == null) { throw new NullPointerException(); }
      
      company_ = value;
    }
    /**
     * <pre>
     *公司用户码 这个只初始化一次
     * </pre>
     *
     * <code>string Company = 1;</code>
     */
    private void clearCompany() {
      
      // Resets the field to the default instance's value, which is "". An empty value is then left
      // out by writeTo.
      company_ = getDefaultInstance().getCompany();
    }
    /**
     * <pre>
     *公司用户码 这个只初始化一次
     * </pre>
     *
     * <code>string Company = 1;</code>
     */
    private void setCompanyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 before they are stored. Otherwise toStringUtf8
      // would quietly replace the bad bytes and the value would not round-trip.
      checkByteStringIsUtf8(value);
      company_ = value.toStringUtf8();
    }

    public static final int GAME_FIELD_NUMBER = 2;
    private String game_;
    /**
     * <pre>
     *游戏信息
     * </pre>
     *
     * <code>string Game = 2;</code>
     */
    public String getGame() {
      return game_;
    }
    /**
     * <pre>
     *游戏信息
     * </pre>
     *
     * <code>string Game = 2;</code>
     */
    public com.google.protobuf.ByteString
        getGameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(game_);
    }
    /**
     * <pre>
     *游戏信息
     * </pre>
     *
     * <code>string Game = 2;</code>
     */
    private void setGame(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      game_ = value;
    }
    /**
     * <pre>
     *游戏信息
     * </pre>
     *
     * <code>string Game = 2;</code>
     */
    private void clearGame() {
      
      game_ = getDefaultInstance().getGame();
    }
    /**
     * <pre>
     *游戏信息
     * </pre>
     *
     * <code>string Game = 2;</code>
     */
    private void setGameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      game_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 3;
    /**
     * The schema says UID is one of fields 3 to 6, at least one of which must be present. Nothing
     * in this class enforces that; a record with all four empty serialises without error.
     */
    private String uID_;
    /**
     * <pre>
     *每个游戏用户生成的码必需要保证唯一 在3,4,5,6中必需要存在一种
     * </pre>
     *
     * <code>string UID = 3;</code>
     */
    public String getUID() {
      return uID_;
    }
    /**
     * <pre>
     *每个游戏用户生成的码必需要保证唯一 在3,4,5,6中必需要存在一种
     * </pre>
     *
     * <code>string UID = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uID_);
    }
    /**
     * <pre>
     *每个游戏用户生成的码必需要保证唯一 在3,4,5,6中必需要存在一种
     * </pre>
     *
     * <code>string UID = 3;</code>
     */
    private void setUID(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      uID_ = value;
    }
    /**
     * <pre>
     *每个游戏用户生成的码必需要保证唯一 在3,4,5,6中必需要存在一种
     * </pre>
     *
     * <code>string UID = 3;</code>
     */
    private void clearUID() {
      
      uID_ = getDefaultInstance().getUID();
    }
    /**
     * <pre>
     *每个游戏用户生成的码必需要保证唯一 在3,4,5,6中必需要存在一种
     * </pre>
     *
     * <code>string UID = 3;</code>
     */
    private void setUIDBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      uID_ = value.toStringUtf8();
    }

    public static final int IDFA_FIELD_NUMBER = 4;
    private String iDFA_;
    /**
     * <pre>
     *固定的设备码
     * </pre>
     *
     * <code>string IDFA = 4;</code>
     */
    public String getIDFA() {
      return iDFA_;
    }
    /**
     * <pre>
     *固定的设备码
     * </pre>
     *
     * <code>string IDFA = 4;</code>
     */
    public com.google.protobuf.ByteString
        getIDFABytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(iDFA_);
    }
    /**
     * <pre>
     *固定的设备码
     * </pre>
     *
     * <code>string IDFA = 4;</code>
     */
    private void setIDFA(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      iDFA_ = value;
    }
    /**
     * <pre>
     *固定的设备码
     * </pre>
     *
     * <code>string IDFA = 4;</code>
     */
    private void clearIDFA() {
      
      iDFA_ = getDefaultInstance().getIDFA();
    }
    /**
     * <pre>
     *固定的设备码
     * </pre>
     *
     * <code>string IDFA = 4;</code>
     */
    private void setIDFABytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      iDFA_ = value.toStringUtf8();
    }

    public static final int IDFV_FIELD_NUMBER = 5;
    private String iDFV_;
    /**
     * <pre>
     *根据包名生成的一个设备码 包名没有改变 则设备码不变
     * </pre>
     *
     * <code>string IDFV = 5;</code>
     */
    public String getIDFV() {
      return iDFV_;
    }
    /**
     * <pre>
     *根据包名生成的一个设备码 包名没有改变 则设备码不变
     * </pre>
     *
     * <code>string IDFV = 5;</code>
     */
    public com.google.protobuf.ByteString
        getIDFVBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(iDFV_);
    }
    /**
     * <pre>
     *根据包名生成的一个设备码 包名没有改变 则设备码不变
     * </pre>
     *
     * <code>string IDFV = 5;</code>
     */
    private void setIDFV(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      iDFV_ = value;
    }
    /**
     * <pre>
     *根据包名生成的一个设备码 包名没有改变 则设备码不变
     * </pre>
     *
     * <code>string IDFV = 5;</code>
     */
    private void clearIDFV() {
      
      iDFV_ = getDefaultInstance().getIDFV();
    }
    /**
     * <pre>
     *根据包名生成的一个设备码 包名没有改变 则设备码不变
     * </pre>
     *
     * <code>string IDFV = 5;</code>
     */
    private void setIDFVBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      iDFV_ = value.toStringUtf8();
    }

    public static final int GAID_FIELD_NUMBER = 6;
    private String gAID_;
    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string GAID = 6;</code>
     */
    public String getGAID() {
      return gAID_;
    }
    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string GAID = 6;</code>
     */
    public com.google.protobuf.ByteString
        getGAIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gAID_);
    }
    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string GAID = 6;</code>
     */
    private void setGAID(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      gAID_ = value;
    }
    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string GAID = 6;</code>
     */
    private void clearGAID() {
      
      gAID_ = getDefaultInstance().getGAID();
    }
    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string GAID = 6;</code>
     */
    private void setGAIDBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      gAID_ = value.toStringUtf8();
    }

    public static final int OPENUDID_FIELD_NUMBER = 7;
    private String oPENUDID_;
    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string OPENUDID = 7;</code>
     */
    public String getOPENUDID() {
      return oPENUDID_;
    }
    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string OPENUDID = 7;</code>
     */
    public com.google.protobuf.ByteString
        getOPENUDIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(oPENUDID_);
    }
    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string OPENUDID = 7;</code>
     */
    private void setOPENUDID(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      oPENUDID_ = value;
    }
    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string OPENUDID = 7;</code>
     */
    private void clearOPENUDID() {
      
      oPENUDID_ = getDefaultInstance().getOPENUDID();
    }
    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string OPENUDID = 7;</code>
     */
    private void setOPENUDIDBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      oPENUDID_ = value.toStringUtf8();
    }

    public static final int FB_FIELD_NUMBER = 8;
    private String fB_;
    /**
     * <pre>
     *绑定facebook的码
     * </pre>
     *
     * <code>string FB = 8;</code>
     */
    public String getFB() {
      return fB_;
    }
    /**
     * <pre>
     *绑定facebook的码
     * </pre>
     *
     * <code>string FB = 8;</code>
     */
    public com.google.protobuf.ByteString
        getFBBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fB_);
    }
    /**
     * <pre>
     *绑定facebook的码
     * </pre>
     *
     * <code>string FB = 8;</code>
     */
    private void setFB(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      fB_ = value;
    }
    /**
     * <pre>
     *绑定facebook的码
     * </pre>
     *
     * <code>string FB = 8;</code>
     */
    private void clearFB() {
      
      fB_ = getDefaultInstance().getFB();
    }
    /**
     * <pre>
     *绑定facebook的码
     * </pre>
     *
     * <code>string FB = 8;</code>
     */
    private void setFBBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      fB_ = value.toStringUtf8();
    }

    public static final int GOOGLE_FIELD_NUMBER = 9;
    private String google_;
    /**
     * <pre>
     *绑定google的码
     * </pre>
     *
     * <code>string Google = 9;</code>
     */
    public String getGoogle() {
      return google_;
    }
    /**
     * <pre>
     *绑定google的码
     * </pre>
     *
     * <code>string Google = 9;</code>
     */
    public com.google.protobuf.ByteString
        getGoogleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(google_);
    }
    /**
     * <pre>
     *绑定google的码
     * </pre>
     *
     * <code>string Google = 9;</code>
     */
    private void setGoogle(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      google_ = value;
    }
    /**
     * <pre>
     *绑定google的码
     * </pre>
     *
     * <code>string Google = 9;</code>
     */
    private void clearGoogle() {
      
      google_ = getDefaultInstance().getGoogle();
    }
    /**
     * <pre>
     *绑定google的码
     * </pre>
     *
     * <code>string Google = 9;</code>
     */
    private void setGoogleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      google_ = value.toStringUtf8();
    }

    public static final int APPLE_FIELD_NUMBER = 10;
    private String apple_;
    /**
     * <pre>
     *绑定apple的码
     * </pre>
     *
     * <code>string Apple = 10;</code>
     */
    public String getApple() {
      return apple_;
    }
    /**
     * <pre>
     *绑定apple的码
     * </pre>
     *
     * <code>string Apple = 10;</code>
     */
    public com.google.protobuf.ByteString
        getAppleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(apple_);
    }
    /**
     * <pre>
     *绑定apple的码
     * </pre>
     *
     * <code>string Apple = 10;</code>
     */
    private void setApple(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      apple_ = value;
    }
    /**
     * <pre>
     *绑定apple的码
     * </pre>
     *
     * <code>string Apple = 10;</code>
     */
    private void clearApple() {
      
      apple_ = getDefaultInstance().getApple();
    }
    /**
     * <pre>
     *绑定apple的码
     * </pre>
     *
     * <code>string Apple = 10;</code>
     */
    private void setAppleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      apple_ = value.toStringUtf8();
    }

    public static final int COMPANYUID_FIELD_NUMBER = 11;
    private String companyUID_;
    /**
     * <pre>
     *绑定公司用户码
     * </pre>
     *
     * <code>string CompanyUID = 11;</code>
     */
    public String getCompanyUID() {
      return companyUID_;
    }
    /**
     * <pre>
     *绑定公司用户码
     * </pre>
     *
     * <code>string CompanyUID = 11;</code>
     */
    public com.google.protobuf.ByteString
        getCompanyUIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(companyUID_);
    }
    /**
     * <pre>
     *绑定公司用户码
     * </pre>
     *
     * <code>string CompanyUID = 11;</code>
     */
    private void setCompanyUID(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      companyUID_ = value;
    }
    /**
     * <pre>
     *绑定公司用户码
     * </pre>
     *
     * <code>string CompanyUID = 11;</code>
     */
    private void clearCompanyUID() {
      
      companyUID_ = getDefaultInstance().getCompanyUID();
    }
    /**
     * <pre>
     *绑定公司用户码
     * </pre>
     *
     * <code>string CompanyUID = 11;</code>
     */
    private void setCompanyUIDBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      companyUID_ = value.toStringUtf8();
    }

    public static final int LOGINTIME_FIELD_NUMBER = 12;
    /**
     * Stored as given; no unit or range check is made. A value of 0 is treated as absent on the
     * wire.
     */
    private long loginTime_;
    /**
     * <pre>
     *登录进入的时间戳
     * </pre>
     *
     * <code>int64 LoginTime = 12;</code>
     */
    public long getLoginTime() {
      return loginTime_;
    }
    /**
     * <pre>
     *登录进入的时间戳
     * </pre>
     *
     * <code>int64 LoginTime = 12;</code>
     */
    private void setLoginTime(long value) {
      
      loginTime_ = value;
    }
    /**
     * <pre>
     *登录进入的时间戳
     * </pre>
     *
     * <code>int64 LoginTime = 12;</code>
     */
    private void clearLoginTime() {
      
      loginTime_ = 0L;
    }

    public static final int ONLINE_FIELD_NUMBER = 13;
    /**
     * A value of 0 is treated as absent on the wire. Negative values are legal int32s, but on the
     * wire they cost ten bytes as a varint.
     */
    private int onLine_;
    /**
     * <pre>
     *在线时长
     * </pre>
     *
     * <code>int32 OnLine = 13;</code>
     */
    public int getOnLine() {
      return onLine_;
    }
    /**
     * <pre>
     *在线时长
     * </pre>
     *
     * <code>int32 OnLine = 13;</code>
     */
    private void setOnLine(int value) {
      
      onLine_ = value;
    }
    /**
     * <pre>
     *在线时长
     * </pre>
     *
     * <code>int32 OnLine = 13;</code>
     */
    private void clearOnLine() {
      
      onLine_ = 0;
    }

    public static final int LASTUPDATETIME_FIELD_NUMBER = 14;
    private long lastUpdateTime_;
    /**
     * <pre>
     *最后一次更新时间的时间戳
     * </pre>
     *
     * <code>int64 LastUpdateTime = 14;</code>
     */
    public long getLastUpdateTime() {
      return lastUpdateTime_;
    }
    /**
     * <pre>
     *最后一次更新时间的时间戳
     * </pre>
     *
     * <code>int64 LastUpdateTime = 14;</code>
     */
    private void setLastUpdateTime(long value) {
      
      lastUpdateTime_ = value;
    }
    /**
     * <pre>
     *最后一次更新时间的时间戳
     * </pre>
     *
     * <code>int64 LastUpdateTime = 14;</code>
     */
    private void clearLastUpdateTime() {
      
      lastUpdateTime_ = 0L;
    }

    public static final int EVENT_FIELD_NUMBER = 15;
    /**
     * Kept as the raw int, so an event number this build does not know survives parsing and
     * re-serialising unchanged.
     */
    private int event_;
    /**
     * <pre>
     * 0表示登录
     * 1表示登出
     * 2 - 8 表示绑定，请上传对应的值。
     * </pre>
     *
     * <code>.im30.API.IDInfo.Type Event = 15;</code>
     */
    public int getEventValue() {
      return event_;
    }
    /**
     * <pre>
     * 0表示登录
     * 1表示登出
     * 2 - 8 表示绑定，请上传对应的值。
     * </pre>
     *
     * <code>.im30.API.IDInfo.Type Event = 15;</code>
     */
    public Type getEvent() {
      // Maps unknown numbers to UNRECOGNIZED rather than null. Use getEventValue to see the actual
      // number.
      Type result = Type.forNumber(event_);
      return result == null ? Type.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 0表示登录
     * 1表示登出
     * 2 - 8 表示绑定，请上传对应的值。
     * </pre>
     *
     * <code>.im30.API.IDInfo.Type Event = 15;</code>
     */
    private void setEventValue(int value) {
      // Accepts any int, including numbers with no Type constant. getEvent will then report
      // UNRECOGNIZED.
      event_ = value;
    }
    /**
     * <pre>
     * 0表示登录
     * 1表示登出
     * 2 - 8 表示绑定，请上传对应的值。
     * </pre>
     *
     * <code>.im30.API.IDInfo.Type Event = 15;</code>
     */
    private void setEvent(Type value) {
      // UNRECOGNIZED passes this check but stores -1. Because -1 is not LOGIN, writeTo then sends
      // -1 as field 15.
      if (value == null) { throw new NullPointerException(); }
      
      event_ = value.getNumber();
    }
    /**
     * <pre>
     * 0表示登录
     * 1表示登出
     * 2 - 8 表示绑定，请上传对应的值。
     * </pre>
     *
     * <code>.im30.API.IDInfo.Type Event = 15;</code>
     */
    private void clearEvent() {
      
      // Zero is LOGIN, so clearing the event and setting LOGIN give the same bytes on the wire.
      event_ = 0;
    }

    public static final int PUSHTOKEN_FIELD_NUMBER = 16;
    private String pushToken_;
    /**
     * <pre>
     *推送令牌
     * </pre>
     *
     * <code>string PushToken = 16;</code>
     */
    public String getPushToken() {
      return pushToken_;
    }
    /**
     * <pre>
     *推送令牌
     * </pre>
     *
     * <code>string PushToken = 16;</code>
     */
    public com.google.protobuf.ByteString
        getPushTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(pushToken_);
    }
    /**
     * <pre>
     *推送令牌
     * </pre>
     *
     * <code>string PushToken = 16;</code>
     */
    private void setPushToken(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      pushToken_ = value;
    }
    /**
     * <pre>
     *推送令牌
     * </pre>
     *
     * <code>string PushToken = 16;</code>
     */
    private void clearPushToken() {
      
      pushToken_ = getDefaultInstance().getPushToken();
    }
    /**
     * <pre>
     *推送令牌
     * </pre>
     *
     * <code>string PushToken = 16;</code>
     */
    private void setPushTokenBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      pushToken_ = value.toStringUtf8();
    }

    public static final int QQ_FIELD_NUMBER = 17;
    private String qQ_;
    /**
     * <pre>
     *QQ 推送id
     * </pre>
     *
     * <code>string QQ = 17;</code>
     */
    public String getQQ() {
      return qQ_;
    }
    /**
     * <pre>
     *QQ 推送id
     * </pre>
     *
     * <code>string QQ = 17;</code>
     */
    public com.google.protobuf.ByteString
        getQQBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(qQ_);
    }
    /**
     * <pre>
     *QQ 推送id
     * </pre>
     *
     * <code>string QQ = 17;</code>
     */
    private void setQQ(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      qQ_ = value;
    }
    /**
     * <pre>
     *QQ 推送id
     * </pre>
     *
     * <code>string QQ = 17;</code>
     */
    private void clearQQ() {
      
      qQ_ = getDefaultInstance().getQQ();
    }
    /**
     * <pre>
     *QQ 推送id
     * </pre>
     *
     * <code>string QQ = 17;</code>
     */
    private void setQQBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      qQ_ = value.toStringUtf8();
    }

    public static final int WECHAT_FIELD_NUMBER = 18;
    private String wECHAT_;
    /**
     * <pre>
     *WECHAT id
     * </pre>
     *
     * <code>string WECHAT = 18;</code>
     */
    public String getWECHAT() {
      return wECHAT_;
    }
    /**
     * <pre>
     *WECHAT id
     * </pre>
     *
     * <code>string WECHAT = 18;</code>
     */
    public com.google.protobuf.ByteString
        getWECHATBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(wECHAT_);
    }
    /**
     * <pre>
     *WECHAT id
     * </pre>
     *
     * <code>string WECHAT = 18;</code>
     */
    private void setWECHAT(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      wECHAT_ = value;
    }
    /**
     * <pre>
     *WECHAT id
     * </pre>
     *
     * <code>string WECHAT = 18;</code>
     */
    private void clearWECHAT() {
      
      wECHAT_ = getDefaultInstance().getWECHAT();
    }
    /**
     * <pre>
     *WECHAT id
     * </pre>
     *
     * <code>string WECHAT = 18;</code>
     */
    private void setWECHATBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      wECHAT_ = value.toStringUtf8();
    }

    public static final int SINA_FIELD_NUMBER = 19;
    private String sINA_;
    /**
     * <pre>
     *SINA id
     * </pre>
     *
     * <code>string SINA = 19;</code>
     */
    public String getSINA() {
      return sINA_;
    }
    /**
     * <pre>
     *SINA id
     * </pre>
     *
     * <code>string SINA = 19;</code>
     */
    public com.google.protobuf.ByteString
        getSINABytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sINA_);
    }
    /**
     * <pre>
     *SINA id
     * </pre>
     *
     * <code>string SINA = 19;</code>
     */
    private void setSINA(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      sINA_ = value;
    }
    /**
     * <pre>
     *SINA id
     * </pre>
     *
     * <code>string SINA = 19;</code>
     */
    private void clearSINA() {
      
      sINA_ = getDefaultInstance().getSINA();
    }
    /**
     * <pre>
     *SINA id
     * </pre>
     *
     * <code>string SINA = 19;</code>
     */
    private void setSINABytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      sINA_ = value.toStringUtf8();
    }

    public static final int BUNDLEID_FIELD_NUMBER = 20;
    private String bundleID_;
    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string BundleID = 20;</code>
     */
    public String getBundleID() {
      return bundleID_;
    }
    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string BundleID = 20;</code>
     */
    public com.google.protobuf.ByteString
        getBundleIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bundleID_);
    }
    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string BundleID = 20;</code>
     */
    private void setBundleID(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      bundleID_ = value;
    }
    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string BundleID = 20;</code>
     */
    private void clearBundleID() {
      
      bundleID_ = getDefaultInstance().getBundleID();
    }
    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string BundleID = 20;</code>
     */
    private void setBundleIDBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      bundleID_ = value.toStringUtf8();
    }

    public static final int PLATFORM_FIELD_NUMBER = 21;
    private String platform_;
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>string Platform = 21;</code>
     */
    public String getPlatform() {
      return platform_;
    }
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>string Platform = 21;</code>
     */
    public com.google.protobuf.ByteString
        getPlatformBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(platform_);
    }
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>string Platform = 21;</code>
     */
    private void setPlatform(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      platform_ = value;
    }
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>string Platform = 21;</code>
     */
    private void clearPlatform() {
      
      platform_ = getDefaultInstance().getPlatform();
    }
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>string Platform = 21;</code>
     */
    private void setPlatformBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      platform_ = value.toStringUtf8();
    }

    public static final int TOTALDISK_FIELD_NUMBER = 22;
    private String totalDisk_;
    /**
     * <pre>
     *磁盘空间总量
     * </pre>
     *
     * <code>string TotalDisk = 22;</code>
     */
    public String getTotalDisk() {
      return totalDisk_;
    }
    /**
     * <pre>
     *磁盘空间总量
     * </pre>
     *
     * <code>string TotalDisk = 22;</code>
     */
    public com.google.protobuf.ByteString
        getTotalDiskBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(totalDisk_);
    }
    /**
     * <pre>
     *磁盘空间总量
     * </pre>
     *
     * <code>string TotalDisk = 22;</code>
     */
    private void setTotalDisk(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      totalDisk_ = value;
    }
    /**
     * <pre>
     *磁盘空间总量
     * </pre>
     *
     * <code>string TotalDisk = 22;</code>
     */
    private void clearTotalDisk() {
      
      totalDisk_ = getDefaultInstance().getTotalDisk();
    }
    /**
     * <pre>
     *磁盘空间总量
     * </pre>
     *
     * <code>string TotalDisk = 22;</code>
     */
    private void setTotalDiskBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      totalDisk_ = value.toStringUtf8();
    }

    public static final int FREEDISK_FIELD_NUMBER = 23;
    private String freeDisk_;
    /**
     * <pre>
     *剩余磁盘容量
     * </pre>
     *
     * <code>string FreeDisk = 23;</code>
     */
    public String getFreeDisk() {
      return freeDisk_;
    }
    /**
     * <pre>
     *剩余磁盘容量
     * </pre>
     *
     * <code>string FreeDisk = 23;</code>
     */
    public com.google.protobuf.ByteString
        getFreeDiskBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(freeDisk_);
    }
    /**
     * <pre>
     *剩余磁盘容量
     * </pre>
     *
     * <code>string FreeDisk = 23;</code>
     */
    private void setFreeDisk(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      freeDisk_ = value;
    }
    /**
     * <pre>
     *剩余磁盘容量
     * </pre>
     *
     * <code>string FreeDisk = 23;</code>
     */
    private void clearFreeDisk() {
      
      freeDisk_ = getDefaultInstance().getFreeDisk();
    }
    /**
     * <pre>
     *剩余磁盘容量
     * </pre>
     *
     * <code>string FreeDisk = 23;</code>
     */
    private void setFreeDiskBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      freeDisk_ = value.toStringUtf8();
    }

    public static final int PHONEMODEL_FIELD_NUMBER = 24;
    private String phoneModel_;
    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string PhoneModel = 24;</code>
     */
    public String getPhoneModel() {
      return phoneModel_;
    }
    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string PhoneModel = 24;</code>
     */
    public com.google.protobuf.ByteString
        getPhoneModelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(phoneModel_);
    }
    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string PhoneModel = 24;</code>
     */
    private void setPhoneModel(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      phoneModel_ = value;
    }
    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string PhoneModel = 24;</code>
     */
    private void clearPhoneModel() {
      
      phoneModel_ = getDefaultInstance().getPhoneModel();
    }
    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string PhoneModel = 24;</code>
     */
    private void setPhoneModelBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      phoneModel_ = value.toStringUtf8();
    }

    public static final int BATTERYSTATUS_FIELD_NUMBER = 25;
    private String batteryStatus_;
    /**
     * <pre>
     *电池状态
     * </pre>
     *
     * <code>string BatteryStatus = 25;</code>
     */
    public String getBatteryStatus() {
      return batteryStatus_;
    }
    /**
     * <pre>
     *电池状态
     * </pre>
     *
     * <code>string BatteryStatus = 25;</code>
     */
    public com.google.protobuf.ByteString
        getBatteryStatusBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(batteryStatus_);
    }
    /**
     * <pre>
     *电池状态
     * </pre>
     *
     * <code>string BatteryStatus = 25;</code>
     */
    private void setBatteryStatus(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      batteryStatus_ = value;
    }
    /**
     * <pre>
     *电池状态
     * </pre>
     *
     * <code>string BatteryStatus = 25;</code>
     */
    private void clearBatteryStatus() {
      
      batteryStatus_ = getDefaultInstance().getBatteryStatus();
    }
    /**
     * <pre>
     *电池状态
     * </pre>
     *
     * <code>string BatteryStatus = 25;</code>
     */
    private void setBatteryStatusBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      batteryStatus_ = value.toStringUtf8();
    }

    public static final int BATTERYLEVEL_FIELD_NUMBER = 26;
    /**
     * Field 26 is a 32-bit float. Only 0F is skipped on write; -0F compares equal to 0F, so it is
     * skipped too, while NaN is not equal to 0F and is written.
     */
    private float batteryLevel_;
    /**
     * <pre>
     *电池容量
     * </pre>
     *
     * <code>float BatteryLevel = 26;</code>
     */
    public float getBatteryLevel() {
      return batteryLevel_;
    }
    /**
     * <pre>
     *电池容量
     * </pre>
     *
     * <code>float BatteryLevel = 26;</code>
     */
    private void setBatteryLevel(float value) {
      
      batteryLevel_ = value;
    }
    /**
     * <pre>
     *电池容量
     * </pre>
     *
     * <code>float BatteryLevel = 26;</code>
     */
    private void clearBatteryLevel() {
      
      batteryLevel_ = 0F;
    }

    public static final int OSVERSION_FIELD_NUMBER = 27;
    private String oSVersion_;
    /**
     * <pre>
     *操作系统版本
     * </pre>
     *
     * <code>string OSVersion = 27;</code>
     */
    public String getOSVersion() {
      return oSVersion_;
    }
    /**
     * <pre>
     *操作系统版本
     * </pre>
     *
     * <code>string OSVersion = 27;</code>
     */
    public com.google.protobuf.ByteString
        getOSVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(oSVersion_);
    }
    /**
     * <pre>
     *操作系统版本
     * </pre>
     *
     * <code>string OSVersion = 27;</code>
     */
    private void setOSVersion(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      oSVersion_ = value;
    }
    /**
     * <pre>
     *操作系统版本
     * </pre>
     *
     * <code>string OSVersion = 27;</code>
     */
    private void clearOSVersion() {
      
      oSVersion_ = getDefaultInstance().getOSVersion();
    }
    /**
     * <pre>
     *操作系统版本
     * </pre>
     *
     * <code>string OSVersion = 27;</code>
     */
    private void setOSVersionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      oSVersion_ = value.toStringUtf8();
    }

    public static final int IPADDRESS_FIELD_NUMBER = 28;
    private String iPAddress_;
    /**
     * <pre>
     *IP地址
     * </pre>
     *
     * <code>string IPAddress = 28;</code>
     */
    public String getIPAddress() {
      return iPAddress_;
    }
    /**
     * <pre>
     *IP地址
     * </pre>
     *
     * <code>string IPAddress = 28;</code>
     */
    public com.google.protobuf.ByteString
        getIPAddressBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(iPAddress_);
    }
    /**
     * <pre>
     *IP地址
     * </pre>
     *
     * <code>string IPAddress = 28;</code>
     */
    private void setIPAddress(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      iPAddress_ = value;
    }
    /**
     * <pre>
     *IP地址
     * </pre>
     *
     * <code>string IPAddress = 28;</code>
     */
    private void clearIPAddress() {
      
      iPAddress_ = getDefaultInstance().getIPAddress();
    }
    /**
     * <pre>
     *IP地址
     * </pre>
     *
     * <code>string IPAddress = 28;</code>
     */
    private void setIPAddressBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      iPAddress_ = value.toStringUtf8();
    }

    public static final int APPLANGUAGE_FIELD_NUMBER = 29;
    private String appLanguage_;
    /**
     * <pre>
     *系统语言类型
     * </pre>
     *
     * <code>string AppLanguage = 29;</code>
     */
    public String getAppLanguage() {
      return appLanguage_;
    }
    /**
     * <pre>
     *系统语言类型
     * </pre>
     *
     * <code>string AppLanguage = 29;</code>
     */
    public com.google.protobuf.ByteString
        getAppLanguageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appLanguage_);
    }
    /**
     * <pre>
     *系统语言类型
     * </pre>
     *
     * <code>string AppLanguage = 29;</code>
     */
    private void setAppLanguage(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      appLanguage_ = value;
    }
    /**
     * <pre>
     *系统语言类型
     * </pre>
     *
     * <code>string AppLanguage = 29;</code>
     */
    private void clearAppLanguage() {
      
      appLanguage_ = getDefaultInstance().getAppLanguage();
    }
    /**
     * <pre>
     *系统语言类型
     * </pre>
     *
     * <code>string AppLanguage = 29;</code>
     */
    private void setAppLanguageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      appLanguage_ = value.toStringUtf8();
    }

    public static final int NETWORKTYPE_FIELD_NUMBER = 30;
    private String networkType_;
    /**
     * <pre>
     *网络类型
     * </pre>
     *
     * <code>string NetworkType = 30;</code>
     */
    public String getNetworkType() {
      return networkType_;
    }
    /**
     * <pre>
     *网络类型
     * </pre>
     *
     * <code>string NetworkType = 30;</code>
     */
    public com.google.protobuf.ByteString
        getNetworkTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(networkType_);
    }
    /**
     * <pre>
     *网络类型
     * </pre>
     *
     * <code>string NetworkType = 30;</code>
     */
    private void setNetworkType(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      networkType_ = value;
    }
    /**
     * <pre>
     *网络类型
     * </pre>
     *
     * <code>string NetworkType = 30;</code>
     */
    private void clearNetworkType() {
      
      networkType_ = getDefaultInstance().getNetworkType();
    }
    /**
     * <pre>
     *网络类型
     * </pre>
     *
     * <code>string NetworkType = 30;</code>
     */
    private void setNetworkTypeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      networkType_ = value.toStringUtf8();
    }

    public static final int APPVERSION_FIELD_NUMBER = 31;
    private String appVersion_;
    /**
     * <pre>
     *游戏版本号
     * </pre>
     *
     * <code>string AppVersion = 31;</code>
     */
    public String getAppVersion() {
      return appVersion_;
    }
    /**
     * <pre>
     *游戏版本号
     * </pre>
     *
     * <code>string AppVersion = 31;</code>
     */
    public com.google.protobuf.ByteString
        getAppVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
    }
    /**
     * <pre>
     *游戏版本号
     * </pre>
     *
     * <code>string AppVersion = 31;</code>
     */
    private void setAppVersion(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      appVersion_ = value;
    }
    /**
     * <pre>
     *游戏版本号
     * </pre>
     *
     * <code>string AppVersion = 31;</code>
     */
    private void clearAppVersion() {
      
      appVersion_ = getDefaultInstance().getAppVersion();
    }
    /**
     * <pre>
     *游戏版本号
     * </pre>
     *
     * <code>string AppVersion = 31;</code>
     */
    private void setAppVersionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      appVersion_ = value.toStringUtf8();
    }

    public static final int SDKVERSION_FIELD_NUMBER = 32;
    private String sdkVersion_;
    /**
     * <pre>
     *sdk版本号
     * </pre>
     *
     * <code>string SdkVersion = 32;</code>
     */
    public String getSdkVersion() {
      return sdkVersion_;
    }
    /**
     * <pre>
     *sdk版本号
     * </pre>
     *
     * <code>string SdkVersion = 32;</code>
     */
    public com.google.protobuf.ByteString
        getSdkVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sdkVersion_);
    }
    /**
     * <pre>
     *sdk版本号
     * </pre>
     *
     * <code>string SdkVersion = 32;</code>
     */
    private void setSdkVersion(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      sdkVersion_ = value;
    }
    /**
     * <pre>
     *sdk版本号
     * </pre>
     *
     * <code>string SdkVersion = 32;</code>
     */
    private void clearSdkVersion() {
      
      sdkVersion_ = getDefaultInstance().getSdkVersion();
    }
    /**
     * <pre>
     *sdk版本号
     * </pre>
     *
     * <code>string SdkVersion = 32;</code>
     */
    private void setSdkVersionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      sdkVersion_ = value.toStringUtf8();
    }

    public static final int CARRIER_FIELD_NUMBER = 33;
    private String carrier_;
    /**
     * <pre>
     *运营商信息（中国移动CMCC 中国联通 UNICOM 中国电信 CTELEC 中国网通
     * 中国铁通）
     * </pre>
     *
     * <code>string Carrier = 33;</code>
     */
    public String getCarrier() {
      return carrier_;
    }
    /**
     * <pre>
     *运营商信息（中国移动CMCC 中国联通 UNICOM 中国电信 CTELEC 中国网通
     * 中国铁通）
     * </pre>
     *
     * <code>string Carrier = 33;</code>
     */
    public com.google.protobuf.ByteString
        getCarrierBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(carrier_);
    }
    /**
     * <pre>
     *运营商信息（中国移动CMCC 中国联通 UNICOM 中国电信 CTELEC 中国网通
     * 中国铁通）
     * </pre>
     *
     * <code>string Carrier = 33;</code>
     */
    private void setCarrier(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      carrier_ = value;
    }
    /**
     * <pre>
     *运营商信息（中国移动CMCC 中国联通 UNICOM 中国电信 CTELEC 中国网通
     * 中国铁通）
     * </pre>
     *
     * <code>string Carrier = 33;</code>
     */
    private void clearCarrier() {
      
      carrier_ = getDefaultInstance().getCarrier();
    }
    /**
     * <pre>
     *运营商信息（中国移动CMCC 中国联通 UNICOM 中国电信 CTELEC 中国网通
     * 中国铁通）
     * </pre>
     *
     * <code>string Carrier = 33;</code>
     */
    private void setCarrierBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      carrier_ = value.toStringUtf8();
    }

    public static final int COUNTRYCODE_FIELD_NUMBER = 34;
    private String countryCode_;
    /**
     * <pre>
     *国家代码
     * </pre>
     *
     * <code>string CountryCode = 34;</code>
     */
    public String getCountryCode() {
      return countryCode_;
    }
    /**
     * <pre>
     *国家代码
     * </pre>
     *
     * <code>string CountryCode = 34;</code>
     */
    public com.google.protobuf.ByteString
        getCountryCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }
    /**
     * <pre>
     *国家代码
     * </pre>
     *
     * <code>string CountryCode = 34;</code>
     */
    private void setCountryCode(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      countryCode_ = value;
    }
    /**
     * <pre>
     *国家代码
     * </pre>
     *
     * <code>string CountryCode = 34;</code>
     */
    private void clearCountryCode() {
      
      countryCode_ = getDefaultInstance().getCountryCode();
    }
    /**
     * <pre>
     *国家代码
     * </pre>
     *
     * <code>string CountryCode = 34;</code>
     */
    private void setCountryCodeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      countryCode_ = value.toStringUtf8();
    }

    public static final int APPID_FIELD_NUMBER = 35;
    private String appID_;
    /**
     * <pre>
     *无论iPhone还是Android终端，在整个安装生命周期内，每一个应用都拥有唯一的ID，称之为AppID。该ID可以让开发者获取任意次，但始终保持不变。
     * </pre>
     *
     * <code>string AppID = 35;</code>
     */
    public String getAppID() {
      return appID_;
    }
    /**
     * <pre>
     *无论iPhone还是Android终端，在整个安装生命周期内，每一个应用都拥有唯一的ID，称之为AppID。该ID可以让开发者获取任意次，但始终保持不变。
     * </pre>
     *
     * <code>string AppID = 35;</code>
     */
    public com.google.protobuf.ByteString
        getAppIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appID_);
    }
    /**
     * <pre>
     *无论iPhone还是Android终端，在整个安装生命周期内，每一个应用都拥有唯一的ID，称之为AppID。该ID可以让开发者获取任意次，但始终保持不变。
     * </pre>
     *
     * <code>string AppID = 35;</code>
     */
    private void setAppID(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      appID_ = value;
    }
    /**
     * <pre>
     *无论iPhone还是Android终端，在整个安装生命周期内，每一个应用都拥有唯一的ID，称之为AppID。该ID可以让开发者获取任意次，但始终保持不变。
     * </pre>
     *
     * <code>string AppID = 35;</code>
     */
    private void clearAppID() {
      
      appID_ = getDefaultInstance().getAppID();
    }
    /**
     * <pre>
     *无论iPhone还是Android终端，在整个安装生命周期内，每一个应用都拥有唯一的ID，称之为AppID。该ID可以让开发者获取任意次，但始终保持不变。
     * </pre>
     *
     * <code>string AppID = 35;</code>
     */
    private void setAppIDBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      appID_ = value.toStringUtf8();
    }

    /**
     * Fields are written in ascending field number order, each only when it differs from its
     * default. The checks here must match getSerializedSize exactly, or the size computed in
     * advance will not match the bytes produced.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!company_.isEmpty()) {
        output.writeString(1, getCompany());
      }
      if (!game_.isEmpty()) {
        output.writeString(2, getGame());
      }
      if (!uID_.isEmpty()) {
        output.writeString(3, getUID());
      }
      if (!iDFA_.isEmpty()) {
        output.writeString(4, getIDFA());
      }
      if (!iDFV_.isEmpty()) {
        output.writeString(5, getIDFV());
      }
      if (!gAID_.isEmpty()) {
        output.writeString(6, getGAID());
      }
      if (!oPENUDID_.isEmpty()) {
        output.writeString(7, getOPENUDID());
      }
      if (!fB_.isEmpty()) {
        output.writeString(8, getFB());
      }
      if (!google_.isEmpty()) {
        output.writeString(9, getGoogle());
      }
      if (!apple_.isEmpty()) {
        output.writeString(10, getApple());
      }
      if (!companyUID_.isEmpty()) {
        output.writeString(11, getCompanyUID());
      }
      if (loginTime_ != 0L) {
        output.writeInt64(12, loginTime_);
      }
      if (onLine_ != 0) {
        output.writeInt32(13, onLine_);
      }
      if (lastUpdateTime_ != 0L) {
        output.writeInt64(14, lastUpdateTime_);
      }
      // The enum's default is LOGIN (0), so a LOGIN event adds no bytes to the output.
      if (event_ != Type.LOGIN.getNumber()) {
        output.writeEnum(15, event_);
      }
      if (!pushToken_.isEmpty()) {
        output.writeString(16, getPushToken());
      }
      if (!qQ_.isEmpty()) {
        output.writeString(17, getQQ());
      }
      if (!wECHAT_.isEmpty()) {
        output.writeString(18, getWECHAT());
      }
      if (!sINA_.isEmpty()) {
        output.writeString(19, getSINA());
      }
      if (!bundleID_.isEmpty()) {
        output.writeString(20, getBundleID());
      }
      if (!platform_.isEmpty()) {
        output.writeString(21, getPlatform());
      }
      if (!totalDisk_.isEmpty()) {
        output.writeString(22, getTotalDisk());
      }
      if (!freeDisk_.isEmpty()) {
        output.writeString(23, getFreeDisk());
      }
      if (!phoneModel_.isEmpty()) {
        output.writeString(24, getPhoneModel());
      }
      if (!batteryStatus_.isEmpty()) {
        output.writeString(25, getBatteryStatus());
      }
      // 0F and -0F are skipped, as described at the field.
      if (batteryLevel_ != 0F) {
        output.writeFloat(26, batteryLevel_);
      }
      if (!oSVersion_.isEmpty()) {
        output.writeString(27, getOSVersion());
      }
      if (!iPAddress_.isEmpty()) {
        output.writeString(28, getIPAddress());
      }
      if (!appLanguage_.isEmpty()) {
        output.writeString(29, getAppLanguage());
      }
      if (!networkType_.isEmpty()) {
        output.writeString(30, getNetworkType());
      }
      if (!appVersion_.isEmpty()) {
        output.writeString(31, getAppVersion());
      }
      if (!sdkVersion_.isEmpty()) {
        output.writeString(32, getSdkVersion());
      }
      if (!carrier_.isEmpty()) {
        output.writeString(33, getCarrier());
      }
      if (!countryCode_.isEmpty()) {
        output.writeString(34, getCountryCode());
      }
      if (!appID_.isEmpty()) {
        output.writeString(35, getAppID());
      }
    }

    public int getSerializedSize() {
      // -1 means "not yet computed". The cached size stays valid because a built message is not
      // changed afterwards; setters run only on the builder's private copy.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!company_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getCompany());
      }
      if (!game_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getGame());
      }
      if (!uID_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getUID());
      }
      if (!iDFA_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getIDFA());
      }
      if (!iDFV_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getIDFV());
      }
      if (!gAID_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getGAID());
      }
      if (!oPENUDID_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getOPENUDID());
      }
      if (!fB_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getFB());
      }
      if (!google_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getGoogle());
      }
      if (!apple_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getApple());
      }
      if (!companyUID_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getCompanyUID());
      }
      if (loginTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(12, loginTime_);
      }
      if (onLine_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, onLine_);
      }
      if (lastUpdateTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(14, lastUpdateTime_);
      }
      if (event_ != Type.LOGIN.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(15, event_);
      }
      if (!pushToken_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(16, getPushToken());
      }
      if (!qQ_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(17, getQQ());
      }
      if (!wECHAT_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(18, getWECHAT());
      }
      if (!sINA_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(19, getSINA());
      }
      if (!bundleID_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(20, getBundleID());
      }
      if (!platform_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(21, getPlatform());
      }
      if (!totalDisk_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(22, getTotalDisk());
      }
      if (!freeDisk_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(23, getFreeDisk());
      }
      if (!phoneModel_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(24, getPhoneModel());
      }
      if (!batteryStatus_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(25, getBatteryStatus());
      }
      if (batteryLevel_ != 0F) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(26, batteryLevel_);
      }
      if (!oSVersion_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(27, getOSVersion());
      }
      if (!iPAddress_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(28, getIPAddress());
      }
      if (!appLanguage_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(29, getAppLanguage());
      }
      if (!networkType_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(30, getNetworkType());
      }
      if (!appVersion_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(31, getAppVersion());
      }
      if (!sdkVersion_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(32, getSdkVersion());
      }
      if (!carrier_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(33, getCarrier());
      }
      if (!countryCode_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(34, getCountryCode());
      }
      if (!appID_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(35, getAppID());
      }
      // Cached so that nested or repeated serialisation does not walk all 35 fields again.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All parseFrom overloads delegate to the runtime with DEFAULT_INSTANCE as the prototype.
     * Malformed input raises InvalidProtocolBufferException, and strings that are not UTF-8 are
     * rejected.
     */
    public static IDInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IDInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IDInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IDInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IDInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IDInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one message preceded by its varint length, so several records can be sent back to back
     * on one stream.
     */
    public static IDInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IDInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IDInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IDInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Each builder starts from a copy of the empty default, never from the shared instance
      // itself.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(IDInfo prototype) {
      // Merge rule: non-default fields of the prototype overwrite the builder's values, and
      // defaults in the prototype leave the builder's values as they are.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IDInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IDInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:IDInfo)
        IDInfoOrBuilder {
      // Construct using com.im30.IDMAPPING.IDInfoOuterClass.IDInfo.newBuilder()
      private Builder() {
        // The builder keeps a private instance. copyOnWrite in each setter makes sure a message
        // already returned by build() is never mutated.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *公司用户码 这个只初始化一次
       * </pre>
       *
       * <code>string Company = 1;</code>
       */
      public String getCompany() {
        return instance.getCompany();
      }
      /**
       * <pre>
       *公司用户码 这个只初始化一次
       * </pre>
       *
       * <code>string Company = 1;</code>
       */
      public com.google.protobuf.ByteString
          getCompanyBytes() {
        return instance.getCompanyBytes();
      }
      /**
       * <pre>
       *公司用户码 这个只初始化一次
       * </pre>
       *
       * <code>string Company = 1;</code>
       */
      public Builder setCompany(
          String value) {
        // Must come before the mutation. Without it, a setter called after build() would change a
        // message that is already shared.
        copyOnWrite();
        instance.setCompany(value);
        return this;
      }
      /**
       * <pre>
       *公司用户码 这个只初始化一次
       * </pre>
       *
       * <code>string Company = 1;</code>
       */
      public Builder clearCompany() {
        copyOnWrite();
        instance.clearCompany();
        return this;
      }
      /**
       * <pre>
       *公司用户码 这个只初始化一次
       * </pre>
       *
       * <code>string Company = 1;</code>
       */
      public Builder setCompanyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCompanyBytes(value);
        return this;
      }

      /**
       * <pre>
       *游戏信息
       * </pre>
       *
       * <code>string Game = 2;</code>
       */
      public String getGame() {
        return instance.getGame();
      }
      /**
       * <pre>
       *游戏信息
       * </pre>
       *
       * <code>string Game = 2;</code>
       */
      public com.google.protobuf.ByteString
          getGameBytes() {
        return instance.getGameBytes();
      }
      /**
       * <pre>
       *游戏信息
       * </pre>
       *
       * <code>string Game = 2;</code>
       */
      public Builder setGame(
          String value) {
        copyOnWrite();
        instance.setGame(value);
        return this;
      }
      /**
       * <pre>
       *游戏信息
       * </pre>
       *
       * <code>string Game = 2;</code>
       */
      public Builder clearGame() {
        copyOnWrite();
        instance.clearGame();
        return this;
      }
      /**
       * <pre>
       *游戏信息
       * </pre>
       *
       * <code>string Game = 2;</code>
       */
      public Builder setGameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGameBytes(value);
        return this;
      }

      /**
       * <pre>
       *每个游戏用户生成的码必需要保证唯一 在3,4,5,6中必需要存在一种
       * </pre>
       *
       * <code>string UID = 3;</code>
       */
      public String getUID() {
        return instance.getUID();
      }
      /**
       * <pre>
       *每个游戏用户生成的码必需要保证唯一 在3,4,5,6中必需要存在一种
       * </pre>
       *
       * <code>string UID = 3;</code>
       */
      public com.google.protobuf.ByteString
          getUIDBytes() {
        return instance.getUIDBytes();
      }
      /**
       * <pre>
       *每个游戏用户生成的码必需要保证唯一 在3,4,5,6中必需要存在一种
       * </pre>
       *
       * <code>string UID = 3;</code>
       */
      public Builder setUID(
          String value) {
        copyOnWrite();
        instance.setUID(value);
        return this;
      }
      /**
       * <pre>
       *每个游戏用户生成的码必需要保证唯一 在3,4,5,6中必需要存在一种
       * </pre>
       *
       * <code>string UID = 3;</code>
       */
      public Builder clearUID() {
        copyOnWrite();
        instance.clearUID();
        return this;
      }
      /**
       * <pre>
       *每个游戏用户生成的码必需要保证唯一 在3,4,5,6中必需要存在一种
       * </pre>
       *
       * <code>string UID = 3;</code>
       */
      public Builder setUIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUIDBytes(value);
        return this;
      }

      /**
       * <pre>
       *固定的设备码
       * </pre>
       *
       * <code>string IDFA = 4;</code>
       */
      public String getIDFA() {
        return instance.getIDFA();
      }
      /**
       * <pre>
       *固定的设备码
       * </pre>
       *
       * <code>string IDFA = 4;</code>
       */
      public com.google.protobuf.ByteString
          getIDFABytes() {
        return instance.getIDFABytes();
      }
      /**
       * <pre>
       *固定的设备码
       * </pre>
       *
       * <code>string IDFA = 4;</code>
       */
      public Builder setIDFA(
          String value) {
        copyOnWrite();
        instance.setIDFA(value);
        return this;
      }
      /**
       * <pre>
       *固定的设备码
       * </pre>
       *
       * <code>string IDFA = 4;</code>
       */
      public Builder clearIDFA() {
        copyOnWrite();
        instance.clearIDFA();
        return this;
      }
      /**
       * <pre>
       *固定的设备码
       * </pre>
       *
       * <code>string IDFA = 4;</code>
       */
      public Builder setIDFABytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIDFABytes(value);
        return this;
      }

      /**
       * <pre>
       *根据包名生成的一个设备码 包名没有改变 则设备码不变
       * </pre>
       *
       * <code>string IDFV = 5;</code>
       */
      public String getIDFV() {
        return instance.getIDFV();
      }
      /**
       * <pre>
       *根据包名生成的一个设备码 包名没有改变 则设备码不变
       * </pre>
       *
       * <code>string IDFV = 5;</code>
       */
      public com.google.protobuf.ByteString
          getIDFVBytes() {
        return instance.getIDFVBytes();
      }
      /**
       * <pre>
       *根据包名生成的一个设备码 包名没有改变 则设备码不变
       * </pre>
       *
       * <code>string IDFV = 5;</code>
       */
      public Builder setIDFV(
          String value) {
        copyOnWrite();
        instance.setIDFV(value);
        return this;
      }
      /**
       * <pre>
       *根据包名生成的一个设备码 包名没有改变 则设备码不变
       * </pre>
       *
       * <code>string IDFV = 5;</code>
       */
      public Builder clearIDFV() {
        copyOnWrite();
        instance.clearIDFV();
        return this;
      }
      /**
       * <pre>
       *根据包名生成的一个设备码 包名没有改变 则设备码不变
       * </pre>
       *
       * <code>string IDFV = 5;</code>
       */
      public Builder setIDFVBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIDFVBytes(value);
        return this;
      }

      /**
       * <pre>
       *安卓当中的设备码
       * </pre>
       *
       * <code>string GAID = 6;</code>
       */
      public String getGAID() {
        return instance.getGAID();
      }
      /**
       * <pre>
       *安卓当中的设备码
       * </pre>
       *
       * <code>string GAID = 6;</code>
       */
      public com.google.protobuf.ByteString
          getGAIDBytes() {
        return instance.getGAIDBytes();
      }
      /**
       * <pre>
       *安卓当中的设备码
       * </pre>
       *
       * <code>string GAID = 6;</code>
       */
      public Builder setGAID(
          String value) {
        copyOnWrite();
        instance.setGAID(value);
        return this;
      }
      /**
       * <pre>
       *安卓当中的设备码
       * </pre>
       *
       * <code>string GAID = 6;</code>
       */
      public Builder clearGAID() {
        copyOnWrite();
        instance.clearGAID();
        return this;
      }
      /**
       * <pre>
       *安卓当中的设备码
       * </pre>
       *
       * <code>string GAID = 6;</code>
       */
      public Builder setGAIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGAIDBytes(value);
        return this;
      }

      /**
       * <pre>
       *安卓当中的设备码
       * </pre>
       *
       * <code>string OPENUDID = 7;</code>
       */
      public String getOPENUDID() {
        return instance.getOPENUDID();
      }
      /**
       * <pre>
       *安卓当中的设备码
       * </pre>
       *
       * <code>string OPENUDID = 7;</code>
       */
      public com.google.protobuf.ByteString
          getOPENUDIDBytes() {
        return instance.getOPENUDIDBytes();
      }
      /**
       * <pre>
       *安卓当中的设备码
       * </pre>
       *
       * <code>string OPENUDID = 7;</code>
       */
      public Builder setOPENUDID(
          String value) {
        copyOnWrite();
        instance.setOPENUDID(value);
        return this;
      }
      /**
       * <pre>
       *安卓当中的设备码
       * </pre>
       *
       * <code>string OPENUDID = 7;</code>
       */
      public Builder clearOPENUDID() {
        copyOnWrite();
        instance.clearOPENUDID();
        return this;
      }
      /**
       * <pre>
       *安卓当中的设备码
       * </pre>
       *
       * <code>string OPENUDID = 7;</code>
       */
      public Builder setOPENUDIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOPENUDIDBytes(value);
        return this;
      }

      /**
       * <pre>
       *绑定facebook的码
       * </pre>
       *
       * <code>string FB = 8;</code>
       */
      public String getFB() {
        return instance.getFB();
      }
      /**
       * <pre>
       *绑定facebook的码
       * </pre>
       *
       * <code>string FB = 8;</code>
       */
      public com.google.protobuf.ByteString
          getFBBytes() {
        return instance.getFBBytes();
      }
      /**
       * <pre>
       *绑定facebook的码
       * </pre>
       *
       * <code>string FB = 8;</code>
       */
      public Builder setFB(
          String value) {
        copyOnWrite();
        instance.setFB(value);
        return this;
      }
      /**
       * <pre>
       *绑定facebook的码
       * </pre>
       *
       * <code>string FB = 8;</code>
       */
      public Builder clearFB() {
        copyOnWrite();
        instance.clearFB();
        return this;
      }
      /**
       * <pre>
       *绑定facebook的码
       * </pre>
       *
       * <code>string FB = 8;</code>
       */
      public Builder setFBBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFBBytes(value);
        return this;
      }

      /**
       * <pre>
       *绑定google的码
       * </pre>
       *
       * <code>string Google = 9;</code>
       */
      public String getGoogle() {
        return instance.getGoogle();
      }
      /**
       * <pre>
       *绑定google的码
       * </pre>
       *
       * <code>string Google = 9;</code>
       */
      public com.google.protobuf.ByteString
          getGoogleBytes() {
        return instance.getGoogleBytes();
      }
      /**
       * <pre>
       *绑定google的码
       * </pre>
       *
       * <code>string Google = 9;</code>
       */
      public Builder setGoogle(
          String value) {
        copyOnWrite();
        instance.setGoogle(value);
        return this;
      }
      /**
       * <pre>
       *绑定google的码
       * </pre>
       *
       * <code>string Google = 9;</code>
       */
      public Builder clearGoogle() {
        copyOnWrite();
        instance.clearGoogle();
        return this;
      }
      /**
       * <pre>
       *绑定google的码
       * </pre>
       *
       * <code>string Google = 9;</code>
       */
      public Builder setGoogleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGoogleBytes(value);
        return this;
      }

      /**
       * <pre>
       *绑定apple的码
       * </pre>
       *
       * <code>string Apple = 10;</code>
       */
      public String getApple() {
        return instance.getApple();
      }
      /**
       * <pre>
       *绑定apple的码
       * </pre>
       *
       * <code>string Apple = 10;</code>
       */
      public com.google.protobuf.ByteString
          getAppleBytes() {
        return instance.getAppleBytes();
      }
      /**
       * <pre>
       *绑定apple的码
       * </pre>
       *
       * <code>string Apple = 10;</code>
       */
      public Builder setApple(
          String value) {
        copyOnWrite();
        instance.setApple(value);
        return this;
      }
      /**
       * <pre>
       *绑定apple的码
       * </pre>
       *
       * <code>string Apple = 10;</code>
       */
      public Builder clearApple() {
        copyOnWrite();
        instance.clearApple();
        return this;
      }
      /**
       * <pre>
       *绑定apple的码
       * </pre>
       *
       * <code>string Apple = 10;</code>
       */
      public Builder setAppleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppleBytes(value);
        return this;
      }

      /**
       * <pre>
       *绑定公司用户码
       * </pre>
       *
       * <code>string CompanyUID = 11;</code>
       */
      public String getCompanyUID() {
        return instance.getCompanyUID();
      }
      /**
       * <pre>
       *绑定公司用户码
       * </pre>
       *
       * <code>string CompanyUID = 11;</code>
       */
      public com.google.protobuf.ByteString
          getCompanyUIDBytes() {
        return instance.getCompanyUIDBytes();
      }
      /**
       * <pre>
       *绑定公司用户码
       * </pre>
       *
       * <code>string CompanyUID = 11;</code>
       */
      public Builder setCompanyUID(
          String value) {
        copyOnWrite();
        instance.setCompanyUID(value);
        return this;
      }
      /**
       * <pre>
       *绑定公司用户码
       * </pre>
       *
       * <code>string CompanyUID = 11;</code>
       */
      public Builder clearCompanyUID() {
        copyOnWrite();
        instance.clearCompanyUID();
        return this;
      }
      /**
       * <pre>
       *绑定公司用户码
       * </pre>
       *
       * <code>string CompanyUID = 11;</code>
       */
      public Builder setCompanyUIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCompanyUIDBytes(value);
        return this;
      }

      /**
       * <pre>
       *登录进入的时间戳
       * </pre>
       *
       * <code>int64 LoginTime = 12;</code>
       */
      public long getLoginTime() {
        return instance.getLoginTime();
      }
      /**
       * <pre>
       *登录进入的时间戳
       * </pre>
       *
       * <code>int64 LoginTime = 12;</code>
       */
      public Builder setLoginTime(long value) {
        copyOnWrite();
        instance.setLoginTime(value);
        return this;
      }
      /**
       * <pre>
       *登录进入的时间戳
       * </pre>
       *
       * <code>int64 LoginTime = 12;</code>
       */
      public Builder clearLoginTime() {
        copyOnWrite();
        instance.clearLoginTime();
        return this;
      }

      /**
       * <pre>
       *在线时长
       * </pre>
       *
       * <code>int32 OnLine = 13;</code>
       */
      public int getOnLine() {
        return instance.getOnLine();
      }
      /**
       * <pre>
       *在线时长
       * </pre>
       *
       * <code>int32 OnLine = 13;</code>
       */
      public Builder setOnLine(int value) {
        copyOnWrite();
        instance.setOnLine(value);
        return this;
      }
      /**
       * <pre>
       *在线时长
       * </pre>
       *
       * <code>int32 OnLine = 13;</code>
       */
      public Builder clearOnLine() {
        copyOnWrite();
        instance.clearOnLine();
        return this;
      }

      /**
       * <pre>
       *最后一次更新时间的时间戳
       * </pre>
       *
       * <code>int64 LastUpdateTime = 14;</code>
       */
      public long getLastUpdateTime() {
        return instance.getLastUpdateTime();
      }
      /**
       * <pre>
       *最后一次更新时间的时间戳
       * </pre>
       *
       * <code>int64 LastUpdateTime = 14;</code>
       */
      public Builder setLastUpdateTime(long value) {
        copyOnWrite();
        instance.setLastUpdateTime(value);
        return this;
      }
      /**
       * <pre>
       *最后一次更新时间的时间戳
       * </pre>
       *
       * <code>int64 LastUpdateTime = 14;</code>
       */
      public Builder clearLastUpdateTime() {
        copyOnWrite();
        instance.clearLastUpdateTime();
        return this;
      }

      /**
       * <pre>
       * 0表示登录
       * 1表示登出
       * 2 - 8 表示绑定，请上传对应的值。
       * </pre>
       *
       * <code>.im30.API.IDInfo.Type Event = 15;</code>
       */
      public int getEventValue() {
        return instance.getEventValue();
      }
      /**
       * <pre>
       * 0表示登录
       * 1表示登出
       * 2 - 8 表示绑定，请上传对应的值。
       * </pre>
       *
       * <code>.im30.API.IDInfo.Type Event = 15;</code>
       */
      public Builder setEventValue(int value) {
        copyOnWrite();
        instance.setEventValue(value);
        return this;
      }
      /**
       * <pre>
       * 0表示登录
       * 1表示登出
       * 2 - 8 表示绑定，请上传对应的值。
       * </pre>
       *
       * <code>.im30.API.IDInfo.Type Event = 15;</code>
       */
      public Type getEvent() {
        return instance.getEvent();
      }
      /**
       * <pre>
       * 0表示登录
       * 1表示登出
       * 2 - 8 表示绑定，请上传对应的值。
       * </pre>
       *
       * <code>.im30.API.IDInfo.Type Event = 15;</code>
       */
      public Builder setEvent(Type value) {
        copyOnWrite();
        instance.setEvent(value);
        return this;
      }
      /**
       * <pre>
       * 0表示登录
       * 1表示登出
       * 2 - 8 表示绑定，请上传对应的值。
       * </pre>
       *
       * <code>.im30.API.IDInfo.Type Event = 15;</code>
       */
      public Builder clearEvent() {
        copyOnWrite();
        instance.clearEvent();
        return this;
      }

      /**
       * <pre>
       *推送令牌
       * </pre>
       *
       * <code>string PushToken = 16;</code>
       */
      public String getPushToken() {
        return instance.getPushToken();
      }
      /**
       * <pre>
       *推送令牌
       * </pre>
       *
       * <code>string PushToken = 16;</code>
       */
      public com.google.protobuf.ByteString
          getPushTokenBytes() {
        return instance.getPushTokenBytes();
      }
      /**
       * <pre>
       *推送令牌
       * </pre>
       *
       * <code>string PushToken = 16;</code>
       */
      public Builder setPushToken(
          String value) {
        copyOnWrite();
        instance.setPushToken(value);
        return this;
      }
      /**
       * <pre>
       *推送令牌
       * </pre>
       *
       * <code>string PushToken = 16;</code>
       */
      public Builder clearPushToken() {
        copyOnWrite();
        instance.clearPushToken();
        return this;
      }
      /**
       * <pre>
       *推送令牌
       * </pre>
       *
       * <code>string PushToken = 16;</code>
       */
      public Builder setPushTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPushTokenBytes(value);
        return this;
      }

      /**
       * <pre>
       *QQ 推送id
       * </pre>
       *
       * <code>string QQ = 17;</code>
       */
      public String getQQ() {
        return instance.getQQ();
      }
      /**
       * <pre>
       *QQ 推送id
       * </pre>
       *
       * <code>string QQ = 17;</code>
       */
      public com.google.protobuf.ByteString
          getQQBytes() {
        return instance.getQQBytes();
      }
      /**
       * <pre>
       *QQ 推送id
       * </pre>
       *
       * <code>string QQ = 17;</code>
       */
      public Builder setQQ(
          String value) {
        copyOnWrite();
        instance.setQQ(value);
        return this;
      }
      /**
       * <pre>
       *QQ 推送id
       * </pre>
       *
       * <code>string QQ = 17;</code>
       */
      public Builder clearQQ() {
        copyOnWrite();
        instance.clearQQ();
        return this;
      }
      /**
       * <pre>
       *QQ 推送id
       * </pre>
       *
       * <code>string QQ = 17;</code>
       */
      public Builder setQQBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQQBytes(value);
        return this;
      }

      /**
       * <pre>
       *WECHAT id
       * </pre>
       *
       * <code>string WECHAT = 18;</code>
       */
      public String getWECHAT() {
        return instance.getWECHAT();
      }
      /**
       * <pre>
       *WECHAT id
       * </pre>
       *
       * <code>string WECHAT = 18;</code>
       */
      public com.google.protobuf.ByteString
          getWECHATBytes() {
        return instance.getWECHATBytes();
      }
      /**
       * <pre>
       *WECHAT id
       * </pre>
       *
       * <code>string WECHAT = 18;</code>
       */
      public Builder setWECHAT(
          String value) {
        copyOnWrite();
        instance.setWECHAT(value);
        return this;
      }
      /**
       * <pre>
       *WECHAT id
       * </pre>
       *
       * <code>string WECHAT = 18;</code>
       */
      public Builder clearWECHAT() {
        copyOnWrite();
        instance.clearWECHAT();
        return this;
      }
      /**
       * <pre>
       *WECHAT id
       * </pre>
       *
       * <code>string WECHAT = 18;</code>
       */
      public Builder setWECHATBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWECHATBytes(value);
        return this;
      }

      /**
       * <pre>
       *SINA id
       * </pre>
       *
       * <code>string SINA = 19;</code>
       */
      public String getSINA() {
        return instance.getSINA();
      }
      /**
       * <pre>
       *SINA id
       * </pre>
       *
       * <code>string SINA = 19;</code>
       */
      public com.google.protobuf.ByteString
          getSINABytes() {
        return instance.getSINABytes();
      }
      /**
       * <pre>
       *SINA id
       * </pre>
       *
       * <code>string SINA = 19;</code>
       */
      public Builder setSINA(
          String value) {
        copyOnWrite();
        instance.setSINA(value);
        return this;
      }
      /**
       * <pre>
       *SINA id
       * </pre>
       *
       * <code>string SINA = 19;</code>
       */
      public Builder clearSINA() {
        copyOnWrite();
        instance.clearSINA();
        return this;
      }
      /**
       * <pre>
       *SINA id
       * </pre>
       *
       * <code>string SINA = 19;</code>
       */
      public Builder setSINABytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSINABytes(value);
        return this;
      }

      /**
       * <pre>
       *包名
       * </pre>
       *
       * <code>string BundleID = 20;</code>
       */
      public String getBundleID() {
        return instance.getBundleID();
      }
      /**
       * <pre>
       *包名
       * </pre>
       *
       * <code>string BundleID = 20;</code>
       */
      public com.google.protobuf.ByteString
          getBundleIDBytes() {
        return instance.getBundleIDBytes();
      }
      /**
       * <pre>
       *包名
       * </pre>
       *
       * <code>string BundleID = 20;</code>
       */
      public Builder setBundleID(
          String value) {
        copyOnWrite();
        instance.setBundleID(value);
        return this;
      }
      /**
       * <pre>
       *包名
       * </pre>
       *
       * <code>string BundleID = 20;</code>
       */
      public Builder clearBundleID() {
        copyOnWrite();
        instance.clearBundleID();
        return this;
      }
      /**
       * <pre>
       *包名
       * </pre>
       *
       * <code>string BundleID = 20;</code>
       */
      public Builder setBundleIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBundleIDBytes(value);
        return this;
      }

      /**
       * <pre>
       *平台
       * </pre>
       *
       * <code>string Platform = 21;</code>
       */
      public String getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <pre>
       *平台
       * </pre>
       *
       * <code>string Platform = 21;</code>
       */
      public com.google.protobuf.ByteString
          getPlatformBytes() {
        return instance.getPlatformBytes();
      }
      /**
       * <pre>
       *平台
       * </pre>
       *
       * <code>string Platform = 21;</code>
       */
      public Builder setPlatform(
          String value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      /**
       * <pre>
       *平台
       * </pre>
       *
       * <code>string Platform = 21;</code>
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }
      /**
       * <pre>
       *平台
       * </pre>
       *
       * <code>string Platform = 21;</code>
       */
      public Builder setPlatformBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPlatformBytes(value);
        return this;
      }

      /**
       * <pre>
       *磁盘空间总量
       * </pre>
       *
       * <code>string TotalDisk = 22;</code>
       */
      public String getTotalDisk() {
        return instance.getTotalDisk();
      }
      /**
       * <pre>
       *磁盘空间总量
       * </pre>
       *
       * <code>string TotalDisk = 22;</code>
       */
      public com.google.protobuf.ByteString
          getTotalDiskBytes() {
        return instance.getTotalDiskBytes();
      }
      /**
       * <pre>
       *磁盘空间总量
       * </pre>
       *
       * <code>string TotalDisk = 22;</code>
       */
      public Builder setTotalDisk(
          String value) {
        copyOnWrite();
        instance.setTotalDisk(value);
        return this;
      }
      /**
       * <pre>
       *磁盘空间总量
       * </pre>
       *
       * <code>string TotalDisk = 22;</code>
       */
      public Builder clearTotalDisk() {
        copyOnWrite();
        instance.clearTotalDisk();
        return this;
      }
      /**
       * <pre>
       *磁盘空间总量
       * </pre>
       *
       * <code>string TotalDisk = 22;</code>
       */
      public Builder setTotalDiskBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTotalDiskBytes(value);
        return this;
      }

      /**
       * <pre>
       *剩余磁盘容量
       * </pre>
       *
       * <code>string FreeDisk = 23;</code>
       */
      public String getFreeDisk() {
        return instance.getFreeDisk();
      }
      /**
       * <pre>
       *剩余磁盘容量
       * </pre>
       *
       * <code>string FreeDisk = 23;</code>
       */
      public com.google.protobuf.ByteString
          getFreeDiskBytes() {
        return instance.getFreeDiskBytes();
      }
      /**
       * <pre>
       *剩余磁盘容量
       * </pre>
       *
       * <code>string FreeDisk = 23;</code>
       */
      public Builder setFreeDisk(
          String value) {
        copyOnWrite();
        instance.setFreeDisk(value);
        return this;
      }
      /**
       * <pre>
       *剩余磁盘容量
       * </pre>
       *
       * <code>string FreeDisk = 23;</code>
       */
      public Builder clearFreeDisk() {
        copyOnWrite();
        instance.clearFreeDisk();
        return this;
      }
      /**
       * <pre>
       *剩余磁盘容量
       * </pre>
       *
       * <code>string FreeDisk = 23;</code>
       */
      public Builder setFreeDiskBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFreeDiskBytes(value);
        return this;
      }

      /**
       * <pre>
       *手机型号
       * </pre>
       *
       * <code>string PhoneModel = 24;</code>
       */
      public String getPhoneModel() {
        return instance.getPhoneModel();
      }
      /**
       * <pre>
       *手机型号
       * </pre>
       *
       * <code>string PhoneModel = 24;</code>
       */
      public com.google.protobuf.ByteString
          getPhoneModelBytes() {
        return instance.getPhoneModelBytes();
      }
      /**
       * <pre>
       *手机型号
       * </pre>
       *
       * <code>string PhoneModel = 24;</code>
       */
      public Builder setPhoneModel(
          String value) {
        copyOnWrite();
        instance.setPhoneModel(value);
        return this;
      }
      /**
       * <pre>
       *手机型号
       * </pre>
       *
       * <code>string PhoneModel = 24;</code>
       */
      public Builder clearPhoneModel() {
        copyOnWrite();
        instance.clearPhoneModel();
        return this;
      }
      /**
       * <pre>
       *手机型号
       * </pre>
       *
       * <code>string PhoneModel = 24;</code>
       */
      public Builder setPhoneModelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPhoneModelBytes(value);
        return this;
      }

      /**
       * <pre>
       *电池状态
       * </pre>
       *
       * <code>string BatteryStatus = 25;</code>
       */
      public String getBatteryStatus() {
        return instance.getBatteryStatus();
      }
      /**
       * <pre>
       *电池状态
       * </pre>
       *
       * <code>string BatteryStatus = 25;</code>
       */
      public com.google.protobuf.ByteString
          getBatteryStatusBytes() {
        return instance.getBatteryStatusBytes();
      }
      /**
       * <pre>
       *电池状态
       * </pre>
       *
       * <code>string BatteryStatus = 25;</code>
       */
      public Builder setBatteryStatus(
          String value) {
        copyOnWrite();
        instance.setBatteryStatus(value);
        return this;
      }
      /**
       * <pre>
       *电池状态
       * </pre>
       *
       * <code>string BatteryStatus = 25;</code>
       */
      public Builder clearBatteryStatus() {
        copyOnWrite();
        instance.clearBatteryStatus();
        return this;
      }
      /**
       * <pre>
       *电池状态
       * </pre>
       *
       * <code>string BatteryStatus = 25;</code>
       */
      public Builder setBatteryStatusBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBatteryStatusBytes(value);
        return this;
      }

      /**
       * <pre>
       *电池容量
       * </pre>
       *
       * <code>float BatteryLevel = 26;</code>
       */
      public float getBatteryLevel() {
        return instance.getBatteryLevel();
      }
      /**
       * <pre>
       *电池容量
       * </pre>
       *
       * <code>float BatteryLevel = 26;</code>
       */
      public Builder setBatteryLevel(float value) {
        copyOnWrite();
        instance.setBatteryLevel(value);
        return this;
      }
      /**
       * <pre>
       *电池容量
       * </pre>
       *
       * <code>float BatteryLevel = 26;</code>
       */
      public Builder clearBatteryLevel() {
        copyOnWrite();
        instance.clearBatteryLevel();
        return this;
      }

      /**
       * <pre>
       *操作系统版本
       * </pre>
       *
       * <code>string OSVersion = 27;</code>
       */
      public String getOSVersion() {
        return instance.getOSVersion();
      }
      /**
       * <pre>
       *操作系统版本
       * </pre>
       *
       * <code>string OSVersion = 27;</code>
       */
      public com.google.protobuf.ByteString
          getOSVersionBytes() {
        return instance.getOSVersionBytes();
      }
      /**
       * <pre>
       *操作系统版本
       * </pre>
       *
       * <code>string OSVersion = 27;</code>
       */
      public Builder setOSVersion(
          String value) {
        copyOnWrite();
        instance.setOSVersion(value);
        return this;
      }
      /**
       * <pre>
       *操作系统版本
       * </pre>
       *
       * <code>string OSVersion = 27;</code>
       */
      public Builder clearOSVersion() {
        copyOnWrite();
        instance.clearOSVersion();
        return this;
      }
      /**
       * <pre>
       *操作系统版本
       * </pre>
       *
       * <code>string OSVersion = 27;</code>
       */
      public Builder setOSVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOSVersionBytes(value);
        return this;
      }

      /**
       * <pre>
       *IP地址
       * </pre>
       *
       * <code>string IPAddress = 28;</code>
       */
      public String getIPAddress() {
        return instance.getIPAddress();
      }
      /**
       * <pre>
       *IP地址
       * </pre>
       *
       * <code>string IPAddress = 28;</code>
       */
      public com.google.protobuf.ByteString
          getIPAddressBytes() {
        return instance.getIPAddressBytes();
      }
      /**
       * <pre>
       *IP地址
       * </pre>
       *
       * <code>string IPAddress = 28;</code>
       */
      public Builder setIPAddress(
          String value) {
        copyOnWrite();
        instance.setIPAddress(value);
        return this;
      }
      /**
       * <pre>
       *IP地址
       * </pre>
       *
       * <code>string IPAddress = 28;</code>
       */
      public Builder clearIPAddress() {
        copyOnWrite();
        instance.clearIPAddress();
        return this;
      }
      /**
       * <pre>
       *IP地址
       * </pre>
       *
       * <code>string IPAddress = 28;</code>
       */
      public Builder setIPAddressBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIPAddressBytes(value);
        return this;
      }

      /**
       * <pre>
       *系统语言类型
       * </pre>
       *
       * <code>string AppLanguage = 29;</code>
       */
      public String getAppLanguage() {
        return instance.getAppLanguage();
      }
      /**
       * <pre>
       *系统语言类型
       * </pre>
       *
       * <code>string AppLanguage = 29;</code>
       */
      public com.google.protobuf.ByteString
          getAppLanguageBytes() {
        return instance.getAppLanguageBytes();
      }
      /**
       * <pre>
       *系统语言类型
       * </pre>
       *
       * <code>string AppLanguage = 29;</code>
       */
      public Builder setAppLanguage(
          String value) {
        copyOnWrite();
        instance.setAppLanguage(value);
        return this;
      }
      /**
       * <pre>
       *系统语言类型
       * </pre>
       *
       * <code>string AppLanguage = 29;</code>
       */
      public Builder clearAppLanguage() {
        copyOnWrite();
        instance.clearAppLanguage();
        return this;
      }
      /**
       * <pre>
       *系统语言类型
       * </pre>
       *
       * <code>string AppLanguage = 29;</code>
       */
      public Builder setAppLanguageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppLanguageBytes(value);
        return this;
      }

      /**
       * <pre>
       *网络类型
       * </pre>
       *
       * <code>string NetworkType = 30;</code>
       */
      public String getNetworkType() {
        return instance.getNetworkType();
      }
      /**
       * <pre>
       *网络类型
       * </pre>
       *
       * <code>string NetworkType = 30;</code>
       */
      public com.google.protobuf.ByteString
          getNetworkTypeBytes() {
        return instance.getNetworkTypeBytes();
      }
      /**
       * <pre>
       *网络类型
       * </pre>
       *
       * <code>string NetworkType = 30;</code>
       */
      public Builder setNetworkType(
          String value) {
        copyOnWrite();
        instance.setNetworkType(value);
        return this;
      }
      /**
       * <pre>
       *网络类型
       * </pre>
       *
       * <code>string NetworkType = 30;</code>
       */
      public Builder clearNetworkType() {
        copyOnWrite();
        instance.clearNetworkType();
        return this;
      }
      /**
       * <pre>
       *网络类型
       * </pre>
       *
       * <code>string NetworkType = 30;</code>
       */
      public Builder setNetworkTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNetworkTypeBytes(value);
        return this;
      }

      /**
       * <pre>
       *游戏版本号
       * </pre>
       *
       * <code>string AppVersion = 31;</code>
       */
      public String getAppVersion() {
        return instance.getAppVersion();
      }
      /**
       * <pre>
       *游戏版本号
       * </pre>
       *
       * <code>string AppVersion = 31;</code>
       */
      public com.google.protobuf.ByteString
          getAppVersionBytes() {
        return instance.getAppVersionBytes();
      }
      /**
       * <pre>
       *游戏版本号
       * </pre>
       *
       * <code>string AppVersion = 31;</code>
       */
      public Builder setAppVersion(
          String value) {
        copyOnWrite();
        instance.setAppVersion(value);
        return this;
      }
      /**
       * <pre>
       *游戏版本号
       * </pre>
       *
       * <code>string AppVersion = 31;</code>
       */
      public Builder clearAppVersion() {
        copyOnWrite();
        instance.clearAppVersion();
        return this;
      }
      /**
       * <pre>
       *游戏版本号
       * </pre>
       *
       * <code>string AppVersion = 31;</code>
       */
      public Builder setAppVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppVersionBytes(value);
        return this;
      }

      /**
       * <pre>
       *sdk版本号
       * </pre>
       *
       * <code>string SdkVersion = 32;</code>
       */
      public String getSdkVersion() {
        return instance.getSdkVersion();
      }
      /**
       * <pre>
       *sdk版本号
       * </pre>
       *
       * <code>string SdkVersion = 32;</code>
       */
      public com.google.protobuf.ByteString
          getSdkVersionBytes() {
        return instance.getSdkVersionBytes();
      }
      /**
       * <pre>
       *sdk版本号
       * </pre>
       *
       * <code>string SdkVersion = 32;</code>
       */
      public Builder setSdkVersion(
          String value) {
        copyOnWrite();
        instance.setSdkVersion(value);
        return this;
      }
      /**
       * <pre>
       *sdk版本号
       * </pre>
       *
       * <code>string SdkVersion = 32;</code>
       */
      public Builder clearSdkVersion() {
        copyOnWrite();
        instance.clearSdkVersion();
        return this;
      }
      /**
       * <pre>
       *sdk版本号
       * </pre>
       *
       * <code>string SdkVersion = 32;</code>
       */
      public Builder setSdkVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSdkVersionBytes(value);
        return this;
      }

      /**
       * <pre>
       *运营商信息（中国移动CMCC 中国联通 UNICOM 中国电信 CTELEC 中国网通
       * 中国铁通）
       * </pre>
       *
       * <code>string Carrier = 33;</code>
       */
      public String getCarrier() {
        return instance.getCarrier();
      }
      /**
       * <pre>
       *运营商信息（中国移动CMCC 中国联通 UNICOM 中国电信 CTELEC 中国网通
       * 中国铁通）
       * </pre>
       *
       * <code>string Carrier = 33;</code>
       */
      public com.google.protobuf.ByteString
          getCarrierBytes() {
        return instance.getCarrierBytes();
      }
      /**
       * <pre>
       *运营商信息（中国移动CMCC 中国联通 UNICOM 中国电信 CTELEC 中国网通
       * 中国铁通）
       * </pre>
       *
       * <code>string Carrier = 33;</code>
       */
      public Builder setCarrier(
          String value) {
        copyOnWrite();
        instance.setCarrier(value);
        return this;
      }
      /**
       * <pre>
       *运营商信息（中国移动CMCC 中国联通 UNICOM 中国电信 CTELEC 中国网通
       * 中国铁通）
       * </pre>
       *
       * <code>string Carrier = 33;</code>
       */
      public Builder clearCarrier() {
        copyOnWrite();
        instance.clearCarrier();
        return this;
      }
      /**
       * <pre>
       *运营商信息（中国移动CMCC 中国联通 UNICOM 中国电信 CTELEC 中国网通
       * 中国铁通）
       * </pre>
       *
       * <code>string Carrier = 33;</code>
       */
      public Builder setCarrierBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCarrierBytes(value);
        return this;
      }

      /**
       * <pre>
       *国家代码
       * </pre>
       *
       * <code>string CountryCode = 34;</code>
       */
      public String getCountryCode() {
        return instance.getCountryCode();
      }
      /**
       * <pre>
       *国家代码
       * </pre>
       *
       * <code>string CountryCode = 34;</code>
       */
      public com.google.protobuf.ByteString
          getCountryCodeBytes() {
        return instance.getCountryCodeBytes();
      }
      /**
       * <pre>
       *国家代码
       * </pre>
       *
       * <code>string CountryCode = 34;</code>
       */
      public Builder setCountryCode(
          String value) {
        copyOnWrite();
        instance.setCountryCode(value);
        return this;
      }
      /**
       * <pre>
       *国家代码
       * </pre>
       *
       * <code>string CountryCode = 34;</code>
       */
      public Builder clearCountryCode() {
        copyOnWrite();
        instance.clearCountryCode();
        return this;
      }
      /**
       * <pre>
       *国家代码
       * </pre>
       *
       * <code>string CountryCode = 34;</code>
       */
      public Builder setCountryCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCountryCodeBytes(value);
        return this;
      }

      /**
       * <pre>
       *无论iPhone还是Android终端，在整个安装生命周期内，每一个应用都拥有唯一的ID，称之为AppID。该ID可以让开发者获取任意次，但始终保持不变。
       * </pre>
       *
       * <code>string AppID = 35;</code>
       */
      public String getAppID() {
        return instance.getAppID();
      }
      /**
       * <pre>
       *无论iPhone还是Android终端，在整个安装生命周期内，每一个应用都拥有唯一的ID，称之为AppID。该ID可以让开发者获取任意次，但始终保持不变。
       * </pre>
       *
       * <code>string AppID = 35;</code>
       */
      public com.google.protobuf.ByteString
          getAppIDBytes() {
        return instance.getAppIDBytes();
      }
      /**
       * <pre>
       *无论iPhone还是Android终端，在整个安装生命周期内，每一个应用都拥有唯一的ID，称之为AppID。该ID可以让开发者获取任意次，但始终保持不变。
       * </pre>
       *
       * <code>string AppID = 35;</code>
       */
      public Builder setAppID(
          String value) {
        copyOnWrite();
        instance.setAppID(value);
        return this;
      }
      /**
       * <pre>
       *无论iPhone还是Android终端，在整个安装生命周期内，每一个应用都拥有唯一的ID，称之为AppID。该ID可以让开发者获取任意次，但始终保持不变。
       * </pre>
       *
       * <code>string AppID = 35;</code>
       */
      public Builder clearAppID() {
        copyOnWrite();
        instance.clearAppID();
        return this;
      }
      /**
       * <pre>
       *无论iPhone还是Android终端，在整个安装生命周期内，每一个应用都拥有唯一的ID，称之为AppID。该ID可以让开发者获取任意次，但始终保持不变。
       * </pre>
       *
       * <code>string AppID = 35;</code>
       */
      public Builder setAppIDBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppIDBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IDInfo)
    }
    /**
     * The single entry point through which the lite runtime creates, merges, parses and freezes
     * messages. The case labels are runtime operations, not field names.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IDInfo();
        }
        case IS_INITIALIZED: {
          // There are no required fields, so the default instance is returned as the "initialised"
          // answer and every record passes the check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There are no lists or sub-messages to freeze; all fields are immutable values.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Used for merging and equality. For each field, the "is set" flag means "differs from its
        // default", so a default value in other can never overwrite a set value here.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          IDInfo other = (IDInfo) arg1;
          company_ = visitor.visitString(
              !company_.isEmpty(), company_,
              !other.company_.isEmpty(), other.company_);
          game_ = visitor.visitString(
              !game_.isEmpty(), game_,
              !other.game_.isEmpty(), other.game_);
          uID_ = visitor.visitString(
              !uID_.isEmpty(), uID_,
              !other.uID_.isEmpty(), other.uID_);
          iDFA_ = visitor.visitString(
              !iDFA_.isEmpty(), iDFA_,
              !other.iDFA_.isEmpty(), other.iDFA_);
          iDFV_ = visitor.visitString(
              !iDFV_.isEmpty(), iDFV_,
              !other.iDFV_.isEmpty(), other.iDFV_);
          gAID_ = visitor.visitString(
              !gAID_.isEmpty(), gAID_,
              !other.gAID_.isEmpty(), other.gAID_);
          oPENUDID_ = visitor.visitString(
              !oPENUDID_.isEmpty(), oPENUDID_,
              !other.oPENUDID_.isEmpty(), other.oPENUDID_);
          fB_ = visitor.visitString(
              !fB_.isEmpty(), fB_,
              !other.fB_.isEmpty(), other.fB_);
          google_ = visitor.visitString(
              !google_.isEmpty(), google_,
              !other.google_.isEmpty(), other.google_);
          apple_ = visitor.visitString(
              !apple_.isEmpty(), apple_,
              !other.apple_.isEmpty(), other.apple_);
          companyUID_ = visitor.visitString(
              !companyUID_.isEmpty(), companyUID_,
              !other.companyUID_.isEmpty(), other.companyUID_);
          loginTime_ = visitor.visitLong(
              loginTime_ != 0L, loginTime_,
              other.loginTime_ != 0L, other.loginTime_);
          onLine_ = visitor.visitInt(
              onLine_ != 0, onLine_,
              other.onLine_ != 0, other.onLine_);
          lastUpdateTime_ = visitor.visitLong(
              lastUpdateTime_ != 0L, lastUpdateTime_,
              other.lastUpdateTime_ != 0L, other.lastUpdateTime_);
          // The test is event_ != 0, so a LOGIN in other never replaces a binding event already
          // stored here.
          event_ = visitor.visitInt(
              event_ != 0, event_,
              other.event_ != 0, other.event_);
          pushToken_ = visitor.visitString(
              !pushToken_.isEmpty(), pushToken_,
              !other.pushToken_.isEmpty(), other.pushToken_);
          qQ_ = visitor.visitString(
              !qQ_.isEmpty(), qQ_,
              !other.qQ_.isEmpty(), other.qQ_);
          wECHAT_ = visitor.visitString(
              !wECHAT_.isEmpty(), wECHAT_,
              !other.wECHAT_.isEmpty(), other.wECHAT_);
          sINA_ = visitor.visitString(
              !sINA_.isEmpty(), sINA_,
              !other.sINA_.isEmpty(), other.sINA_);
          bundleID_ = visitor.visitString(
              !bundleID_.isEmpty(), bundleID_,
              !other.bundleID_.isEmpty(), other.bundleID_);
          platform_ = visitor.visitString(
              !platform_.isEmpty(), platform_,
              !other.platform_.isEmpty(), other.platform_);
          totalDisk_ = visitor.visitString(
              !totalDisk_.isEmpty(), totalDisk_,
              !other.totalDisk_.isEmpty(), other.totalDisk_);
          freeDisk_ = visitor.visitString(
              !freeDisk_.isEmpty(), freeDisk_,
              !other.freeDisk_.isEmpty(), other.freeDisk_);
          phoneModel_ = visitor.visitString(
              !phoneModel_.isEmpty(), phoneModel_,
              !other.phoneModel_.isEmpty(), other.phoneModel_);
          batteryStatus_ = visitor.visitString(
              !batteryStatus_.isEmpty(), batteryStatus_,
              !other.batteryStatus_.isEmpty(), other.batteryStatus_);
          batteryLevel_ = visitor.visitFloat(
              batteryLevel_ != 0F, batteryLevel_,
              other.batteryLevel_ != 0F, other.batteryLevel_);
          oSVersion_ = visitor.visitString(
              !oSVersion_.isEmpty(), oSVersion_,
              !other.oSVersion_.isEmpty(), other.oSVersion_);
          iPAddress_ = visitor.visitString(
              !iPAddress_.isEmpty(), iPAddress_,
              !other.iPAddress_.isEmpty(), other.iPAddress_);
          appLanguage_ = visitor.visitString(
              !appLanguage_.isEmpty(), appLanguage_,
              !other.appLanguage_.isEmpty(), other.appLanguage_);
          networkType_ = visitor.visitString(
              !networkType_.isEmpty(), networkType_,
              !other.networkType_.isEmpty(), other.networkType_);
          appVersion_ = visitor.visitString(
              !appVersion_.isEmpty(), appVersion_,
              !other.appVersion_.isEmpty(), other.appVersion_);
          sdkVersion_ = visitor.visitString(
              !sdkVersion_.isEmpty(), sdkVersion_,
              !other.sdkVersion_.isEmpty(), other.sdkVersion_);
          carrier_ = visitor.visitString(
              !carrier_.isEmpty(), carrier_,
              !other.carrier_.isEmpty(), other.carrier_);
          countryCode_ = visitor.visitString(
              !countryCode_.isEmpty(), countryCode_,
              !other.countryCode_.isEmpty(), other.countryCode_);
          appID_ = visitor.visitString(
              !appID_.isEmpty(), appID_,
              !other.appID_.isEmpty(), other.appID_);
          // Empty body: this type has no merge-only extra state, but the hook is kept for symmetry
          // with other messages.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          // Reads tags until end of input (tag 0) or an end-group tag that skipField refuses. A
          // field that appears more than once keeps its last value.
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unknown field numbers are skipped rather than failing the parse, so newer
                // senders with extra fields can still be read.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag = (field number << 3) | wire type. For example, 10 = (1 << 3) | 2 is field 1
                // as length-delimited bytes.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  company_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  game_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  uID_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  iDFA_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  iDFV_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  gAID_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  oPENUDID_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  fB_ = s;
                  break;
                }
                case 74: {
                  String s = input.readStringRequireUtf8();

                  google_ = s;
                  break;
                }
                case 82: {
                  String s = input.readStringRequireUtf8();

                  apple_ = s;
                  break;
                }
                case 90: {
                  String s = input.readStringRequireUtf8();

                  companyUID_ = s;
                  break;
                }
                // 96 = (12 << 3) | 0 is field 12 as a varint.
                case 96: {

                  loginTime_ = input.readInt64();
                  break;
                }
                case 104: {

                  onLine_ = input.readInt32();
                  break;
                }
                case 112: {

                  lastUpdateTime_ = input.readInt64();
                  break;
                }
                // 120 = (15 << 3) | 0. Any enum number is stored, even one with no constant; see
                // getEvent.
                case 120: {
                  int rawValue = input.readEnum();

                  event_ = rawValue;
                  break;
                }
                // 130 = (16 << 3) | 2. Field numbers from 16 up need a tag of two varint bytes.
                case 130: {
                  String s = input.readStringRequireUtf8();

                  pushToken_ = s;
                  break;
                }
                case 138: {
                  String s = input.readStringRequireUtf8();

                  qQ_ = s;
                  break;
                }
                case 146: {
                  String s = input.readStringRequireUtf8();

                  wECHAT_ = s;
                  break;
                }
                case 154: {
                  String s = input.readStringRequireUtf8();

                  sINA_ = s;
                  break;
                }
                case 162: {
                  String s = input.readStringRequireUtf8();

                  bundleID_ = s;
                  break;
                }
                case 170: {
                  String s = input.readStringRequireUtf8();

                  platform_ = s;
                  break;
                }
                case 178: {
                  String s = input.readStringRequireUtf8();

                  totalDisk_ = s;
                  break;
                }
                case 186: {
                  String s = input.readStringRequireUtf8();

                  freeDisk_ = s;
                  break;
                }
                case 194: {
                  String s = input.readStringRequireUtf8();

                  phoneModel_ = s;
                  break;
                }
                case 202: {
                  String s = input.readStringRequireUtf8();

                  batteryStatus_ = s;
                  break;
                }
                // 213 = (26 << 3) | 5 is field 26 as a fixed 32-bit value, matching the float
                // type. If the field's type changes, the tag changes with it.
                case 213: {

                  batteryLevel_ = input.readFloat();
                  break;
                }
                case 218: {
                  String s = input.readStringRequireUtf8();

                  oSVersion_ = s;
                  break;
                }
                case 226: {
                  String s = input.readStringRequireUtf8();

                  iPAddress_ = s;
                  break;
                }
                case 234: {
                  String s = input.readStringRequireUtf8();

                  appLanguage_ = s;
                  break;
                }
                case 242: {
                  String s = input.readStringRequireUtf8();

                  networkType_ = s;
                  break;
                }
                case 250: {
                  String s = input.readStringRequireUtf8();

                  appVersion_ = s;
                  break;
                }
                case 258: {
                  String s = input.readStringRequireUtf8();

                  sdkVersion_ = s;
                  break;
                }
                case 266: {
                  String s = input.readStringRequireUtf8();

                  carrier_ = s;
                  break;
                }
                case 274: {
                  String s = input.readStringRequireUtf8();

                  countryCode_ = s;
                  break;
                }
                case 282: {
                  String s = input.readStringRequireUtf8();

                  appID_ = s;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // The runtime's dynamicMethod cannot throw checked exceptions, so the exception is
              // wrapped. The partly filled message is attached for callers that want to inspect
              // it.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // The parse loop has no return statement and falls through into this case once it ends;
        // this is why "fallthrough" warnings are suppressed above.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation. PARSER is volatile, so another thread never sees a
          // half-built parser, and at most one parser is kept.
          if (PARSER == null) {    synchronized (IDInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for an operation this class does not handle.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:IDInfo)
    private static final IDInfo DEFAULT_INSTANCE;
    static {
      // The shared empty record is frozen once here. clearX methods read their defaults from it,
      // so it must be built before any instance is used.
      DEFAULT_INSTANCE = new IDInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static IDInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IDInfo> PARSER;

    public static com.google.protobuf.Parser<IDInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IDInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IDInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *公司用户码 这个只初始化一次
     * </pre>
     *
     * <code>string Company = 1;</code>
     */
    String getCompany();
    /**
     * <pre>
     *公司用户码 这个只初始化一次
     * </pre>
     *
     * <code>string Company = 1;</code>
     */
    com.google.protobuf.ByteString
        getCompanyBytes();

    /**
     * <pre>
     *游戏信息
     * </pre>
     *
     * <code>string Game = 2;</code>
     */
    String getGame();
    /**
     * <pre>
     *游戏信息
     * </pre>
     *
     * <code>string Game = 2;</code>
     */
    com.google.protobuf.ByteString
        getGameBytes();

    /**
     * <pre>
     *每个游戏用户生成的码必需要保证唯一 在3,4,5,6中必需要存在一种
     * </pre>
     *
     * <code>string UID = 3;</code>
     */
    String getUID();
    /**
     * <pre>
     *每个游戏用户生成的码必需要保证唯一 在3,4,5,6中必需要存在一种
     * </pre>
     *
     * <code>string UID = 3;</code>
     */
    com.google.protobuf.ByteString
        getUIDBytes();

    /**
     * <pre>
     *固定的设备码
     * </pre>
     *
     * <code>string IDFA = 4;</code>
     */
    String getIDFA();
    /**
     * <pre>
     *固定的设备码
     * </pre>
     *
     * <code>string IDFA = 4;</code>
     */
    com.google.protobuf.ByteString
        getIDFABytes();

    /**
     * <pre>
     *根据包名生成的一个设备码 包名没有改变 则设备码不变
     * </pre>
     *
     * <code>string IDFV = 5;</code>
     */
    String getIDFV();
    /**
     * <pre>
     *根据包名生成的一个设备码 包名没有改变 则设备码不变
     * </pre>
     *
     * <code>string IDFV = 5;</code>
     */
    com.google.protobuf.ByteString
        getIDFVBytes();

    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string GAID = 6;</code>
     */
    String getGAID();
    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string GAID = 6;</code>
     */
    com.google.protobuf.ByteString
        getGAIDBytes();

    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string OPENUDID = 7;</code>
     */
    String getOPENUDID();
    /**
     * <pre>
     *安卓当中的设备码
     * </pre>
     *
     * <code>string OPENUDID = 7;</code>
     */
    com.google.protobuf.ByteString
        getOPENUDIDBytes();

    /**
     * <pre>
     *绑定facebook的码
     * </pre>
     *
     * <code>string FB = 8;</code>
     */
    String getFB();
    /**
     * <pre>
     *绑定facebook的码
     * </pre>
     *
     * <code>string FB = 8;</code>
     */
    com.google.protobuf.ByteString
        getFBBytes();

    /**
     * <pre>
     *绑定google的码
     * </pre>
     *
     * <code>string Google = 9;</code>
     */
    String getGoogle();
    /**
     * <pre>
     *绑定google的码
     * </pre>
     *
     * <code>string Google = 9;</code>
     */
    com.google.protobuf.ByteString
        getGoogleBytes();

    /**
     * <pre>
     *绑定apple的码
     * </pre>
     *
     * <code>string Apple = 10;</code>
     */
    String getApple();
    /**
     * <pre>
     *绑定apple的码
     * </pre>
     *
     * <code>string Apple = 10;</code>
     */
    com.google.protobuf.ByteString
        getAppleBytes();

    /**
     * <pre>
     *绑定公司用户码
     * </pre>
     *
     * <code>string CompanyUID = 11;</code>
     */
    String getCompanyUID();
    /**
     * <pre>
     *绑定公司用户码
     * </pre>
     *
     * <code>string CompanyUID = 11;</code>
     */
    com.google.protobuf.ByteString
        getCompanyUIDBytes();

    /**
     * <pre>
     *登录进入的时间戳
     * </pre>
     *
     * <code>int64 LoginTime = 12;</code>
     */
    long getLoginTime();

    /**
     * <pre>
     *在线时长
     * </pre>
     *
     * <code>int32 OnLine = 13;</code>
     */
    int getOnLine();

    /**
     * <pre>
     *最后一次更新时间的时间戳
     * </pre>
     *
     * <code>int64 LastUpdateTime = 14;</code>
     */
    long getLastUpdateTime();

    /**
     * <pre>
     * 0表示登录
     * 1表示登出
     * 2 - 8 表示绑定，请上传对应的值。
     * </pre>
     *
     * <code>.im30.API.IDInfo.Type Event = 15;</code>
     */
    int getEventValue();
    /**
     * <pre>
     * 0表示登录
     * 1表示登出
     * 2 - 8 表示绑定，请上传对应的值。
     * </pre>
     *
     * <code>.im30.API.IDInfo.Type Event = 15;</code>
     */
    IDInfo.Type getEvent();

    /**
     * <pre>
     *推送令牌
     * </pre>
     *
     * <code>string PushToken = 16;</code>
     */
    String getPushToken();
    /**
     * <pre>
     *推送令牌
     * </pre>
     *
     * <code>string PushToken = 16;</code>
     */
    com.google.protobuf.ByteString
        getPushTokenBytes();

    /**
     * <pre>
     *QQ 推送id
     * </pre>
     *
     * <code>string QQ = 17;</code>
     */
    String getQQ();
    /**
     * <pre>
     *QQ 推送id
     * </pre>
     *
     * <code>string QQ = 17;</code>
     */
    com.google.protobuf.ByteString
        getQQBytes();

    /**
     * <pre>
     *WECHAT id
     * </pre>
     *
     * <code>string WECHAT = 18;</code>
     */
    String getWECHAT();
    /**
     * <pre>
     *WECHAT id
     * </pre>
     *
     * <code>string WECHAT = 18;</code>
     */
    com.google.protobuf.ByteString
        getWECHATBytes();

    /**
     * <pre>
     *SINA id
     * </pre>
     *
     * <code>string SINA = 19;</code>
     */
    String getSINA();
    /**
     * <pre>
     *SINA id
     * </pre>
     *
     * <code>string SINA = 19;</code>
     */
    com.google.protobuf.ByteString
        getSINABytes();

    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string BundleID = 20;</code>
     */
    String getBundleID();
    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string BundleID = 20;</code>
     */
    com.google.protobuf.ByteString
        getBundleIDBytes();

    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>string Platform = 21;</code>
     */
    String getPlatform();
    /**
     * <pre>
     *平台
     * </pre>
     *
     * <code>string Platform = 21;</code>
     */
    com.google.protobuf.ByteString
        getPlatformBytes();

    /**
     * <pre>
     *磁盘空间总量
     * </pre>
     *
     * <code>string TotalDisk = 22;</code>
     */
    String getTotalDisk();
    /**
     * <pre>
     *磁盘空间总量
     * </pre>
     *
     * <code>string TotalDisk = 22;</code>
     */
    com.google.protobuf.ByteString
        getTotalDiskBytes();

    /**
     * <pre>
     *剩余磁盘容量
     * </pre>
     *
     * <code>string FreeDisk = 23;</code>
     */
    String getFreeDisk();
    /**
     * <pre>
     *剩余磁盘容量
     * </pre>
     *
     * <code>string FreeDisk = 23;</code>
     */
    com.google.protobuf.ByteString
        getFreeDiskBytes();

    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string PhoneModel = 24;</code>
     */
    String getPhoneModel();
    /**
     * <pre>
     *手机型号
     * </pre>
     *
     * <code>string PhoneModel = 24;</code>
     */
    com.google.protobuf.ByteString
        getPhoneModelBytes();

    /**
     * <pre>
     *电池状态
     * </pre>
     *
     * <code>string BatteryStatus = 25;</code>
     */
    String getBatteryStatus();
    /**
     * <pre>
     *电池状态
     * </pre>
     *
     * <code>string BatteryStatus = 25;</code>
     */
    com.google.protobuf.ByteString
        getBatteryStatusBytes();

    /**
     * <pre>
     *电池容量
     * </pre>
     *
     * <code>float BatteryLevel = 26;</code>
     */
    float getBatteryLevel();

    /**
     * <pre>
     *操作系统版本
     * </pre>
     *
     * <code>string OSVersion = 27;</code>
     */
    String getOSVersion();
    /**
     * <pre>
     *操作系统版本
     * </pre>
     *
     * <code>string OSVersion = 27;</code>
     */
    com.google.protobuf.ByteString
        getOSVersionBytes();

    /**
     * <pre>
     *IP地址
     * </pre>
     *
     * <code>string IPAddress = 28;</code>
     */
    String getIPAddress();
    /**
     * <pre>
     *IP地址
     * </pre>
     *
     * <code>string IPAddress = 28;</code>
     */
    com.google.protobuf.ByteString
        getIPAddressBytes();

    /**
     * <pre>
     *系统语言类型
     * </pre>
     *
     * <code>string AppLanguage = 29;</code>
     */
    String getAppLanguage();
    /**
     * <pre>
     *系统语言类型
     * </pre>
     *
     * <code>string AppLanguage = 29;</code>
     */
    com.google.protobuf.ByteString
        getAppLanguageBytes();

    /**
     * <pre>
     *网络类型
     * </pre>
     *
     * <code>string NetworkType = 30;</code>
     */
    String getNetworkType();
    /**
     * <pre>
     *网络类型
     * </pre>
     *
     * <code>string NetworkType = 30;</code>
     */
    com.google.protobuf.ByteString
        getNetworkTypeBytes();

    /**
     * <pre>
     *游戏版本号
     * </pre>
     *
     * <code>string AppVersion = 31;</code>
     */
    String getAppVersion();
    /**
     * <pre>
     *游戏版本号
     * </pre>
     *
     * <code>string AppVersion = 31;</code>
     */
    com.google.protobuf.ByteString
        getAppVersionBytes();

    /**
     * <pre>
     *sdk版本号
     * </pre>
     *
     * <code>string SdkVersion = 32;</code>
     */
    String getSdkVersion();
    /**
     * <pre>
     *sdk版本号
     * </pre>
     *
     * <code>string SdkVersion = 32;</code>
     */
    com.google.protobuf.ByteString
        getSdkVersionBytes();

    /**
     * <pre>
     *运营商信息（中国移动CMCC 中国联通 UNICOM 中国电信 CTELEC 中国网通
     * 中国铁通）
     * </pre>
     *
     * <code>string Carrier = 33;</code>
     */
    String getCarrier();
    /**
     * <pre>
     *运营商信息（中国移动CMCC 中国联通 UNICOM 中国电信 CTELEC 中国网通
     * 中国铁通）
     * </pre>
     *
     * <code>string Carrier = 33;</code>
     */
    com.google.protobuf.ByteString
        getCarrierBytes();

    /**
     * <pre>
     *国家代码
     * </pre>
     *
     * <code>string CountryCode = 34;</code>
     */
    String getCountryCode();
    /**
     * <pre>
     *国家代码
     * </pre>
     *
     * <code>string CountryCode = 34;</code>
     */
    com.google.protobuf.ByteString
        getCountryCodeBytes();

    /**
     * <pre>
     *无论iPhone还是Android终端，在整个安装生命周期内，每一个应用都拥有唯一的ID，称之为AppID。该ID可以让开发者获取任意次，但始终保持不变。
     * </pre>
     *
     * <code>string AppID = 35;</code>
     */
    String getAppID();
    /**
     * <pre>
     *无论iPhone还是Android终端，在整个安装生命周期内，每一个应用都拥有唯一的ID，称之为AppID。该ID可以让开发者获取任意次，但始终保持不变。
     * </pre>
     *
     * <code>string AppID = 35;</code>
     */
    com.google.protobuf.ByteString
        getAppIDBytes();
  }

  /**
   * Wrapper carrying a repeated sequence of IDInfo records in field 1. Order is kept, duplicates
   * are allowed, and an empty list writes no bytes.
   */
  public static final class IDInfoList extends
      com.google.protobuf.GeneratedMessageLite<
          IDInfoList, IDInfoList.Builder> implements
      IDInfoListOrBuilder {
    private IDInfoList() {
      // Starts as the shared empty list. The first add or set replaces it through
      // ensureInfoIsMutable.
      info_ = emptyProtobufList();
    }
    public static final int INFO_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<IDInfo> info_;
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    public java.util.List<IDInfo> getInfoList() {
      // Returns the internal list itself. On a built message it has been frozen by MAKE_IMMUTABLE,
      // so callers cannot alter it.
      return info_;
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    public java.util.List<? extends IDInfoOrBuilder>
        getInfoOrBuilderList() {
      return info_;
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    public int getInfoCount() {
      return info_.size();
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    public IDInfo getInfo(int index) {
      // An index outside 0..count-1 throws from the list's get.
      return info_.get(index);
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    public IDInfoOrBuilder getInfoOrBuilder(
        int index) {
      return info_.get(index);
    }
    /**
     * Copies a frozen or shared list before any change, so an earlier built message sharing that
     * list is not affected.
     */
    private void ensureInfoIsMutable() {
      if (!info_.isModifiable()) {
        info_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(info_);
       }
    }

    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    private void setInfo(
        int index, IDInfo value) {
      // Null elements are rejected, because writeTo would fail on them later.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInfoIsMutable();
      info_.set(index, value);
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    private void setInfo(
        int index, IDInfo.Builder builderForValue) {
      ensureInfoIsMutable();
      // Stores the built value, so later changes to the builder passed in do not reach this list.
      info_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    private void addInfo(IDInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInfoIsMutable();
      info_.add(value);
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    private void addInfo(
        int index, IDInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInfoIsMutable();
      info_.add(index, value);
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    private void addInfo(
        IDInfo.Builder builderForValue) {
      ensureInfoIsMutable();
      info_.add(builderForValue.build());
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    private void addInfo(
        int index, IDInfo.Builder builderForValue) {
      ensureInfoIsMutable();
      info_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    private void addAllInfo(
        Iterable<? extends IDInfo> values) {
      ensureInfoIsMutable();
      // The runtime helper checks elements for null as it adds them. Elements added before a null
      // may remain in the list.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, info_);
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    private void clearInfo() {
      // Swaps in the shared empty list instead of clearing in place, so a list that is shared or
      // frozen is never modified.
      info_ = emptyProtobufList();
    }
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    private void removeInfo(int index) {
      ensureInfoIsMutable();
      info_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Each element is written as its own field-1 entry, prefixed with its length. Order is
      // preserved.
      for (int i = 0; i < info_.size(); i++) {
        output.writeMessage(1, info_.get(i));
      }
    }

    public int getSerializedSize() {
      // Cached the same way as in IDInfo. computeMessageSize also counts each element's length
      // prefix.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < info_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, info_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static IDInfoList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IDInfoList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IDInfoList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IDInfoList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IDInfoList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IDInfoList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IDInfoList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IDInfoList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IDInfoList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IDInfoList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(IDInfoList prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IDInfoList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IDInfoList, Builder> implements
        // @@protoc_insertion_point(builder_implements:IDInfoList)
        IDInfoListOrBuilder {
      // Construct using com.im30.IDMAPPING.IDInfoOuterClass.IDInfoList.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>repeated .im30.API.IDInfo Info = 1;</code>
       */
      public java.util.List<IDInfo> getInfoList() {
        // Wrapped so that callers cannot bypass copyOnWrite by editing the builder's list
        // directly.
        return java.util.Collections.unmodifiableList(
            instance.getInfoList());
      }
      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>repeated .im30.API.IDInfo Info = 1;</code>
       */
      public int getInfoCount() {
        return instance.getInfoCount();
      }
      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>repeated .im30.API.IDInfo Info = 1;</code>
       */
      public IDInfo getInfo(int index) {
        return instance.getInfo(index);
      }
      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>repeated .im30.API.IDInfo Info = 1;</code>
       */
      public Builder setInfo(
          int index, IDInfo value) {
        copyOnWrite();
        instance.setInfo(index, value);
        return this;
      }
      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>repeated .im30.API.IDInfo Info = 1;</code>
       */
      public Builder setInfo(
          int index, IDInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setInfo(index,
            builderForValue);
        return this;
      }
      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>repeated .im30.API.IDInfo Info = 1;</code>
       */
      public Builder addInfo(IDInfo value) {
        copyOnWrite();
        instance.addInfo(value);
        return this;
      }
      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>repeated .im30.API.IDInfo Info = 1;</code>
       */
      public Builder addInfo(
          int index, IDInfo value) {
        copyOnWrite();
        instance.addInfo(index, value);
        return this;
      }
      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>repeated .im30.API.IDInfo Info = 1;</code>
       */
      public Builder addInfo(
          IDInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addInfo(builderForValue);
        return this;
      }
      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>repeated .im30.API.IDInfo Info = 1;</code>
       */
      public Builder addInfo(
          int index, IDInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addInfo(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>repeated .im30.API.IDInfo Info = 1;</code>
       */
      public Builder addAllInfo(
          Iterable<? extends IDInfo> values) {
        copyOnWrite();
        instance.addAllInfo(values);
        return this;
      }
      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>repeated .im30.API.IDInfo Info = 1;</code>
       */
      public Builder clearInfo() {
        copyOnWrite();
        instance.clearInfo();
        return this;
      }
      /**
       * <pre>
       *ID
       * </pre>
       *
       * <code>repeated .im30.API.IDInfo Info = 1;</code>
       */
      public Builder removeInfo(int index) {
        copyOnWrite();
        instance.removeInfo(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IDInfoList)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IDInfoList();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so that lists returned from a built message cannot be changed.
          info_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          IDInfoList other = (IDInfoList) arg1;
          // Merging appends other's elements after these ones; it never replaces them.
          info_= visitor.visitList(info_, other.info_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = (1 << 3) | 2 is one embedded IDInfo. A list that is still shared is copied
                // before each append.
                case 10: {
                  if (!info_.isModifiable()) {
                    info_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(info_);
                  }
                  // Each element is parsed with IDInfo's own parser, so unknown fields inside
                  // elements are skipped the same way.
                  info_.add(
                      input.readMessage(IDInfo.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same lazy, double-checked creation as in IDInfo.
          if (PARSER == null) {    synchronized (IDInfoList.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:IDInfoList)
    private static final IDInfoList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IDInfoList();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static IDInfoList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IDInfoList> PARSER;

    public static com.google.protobuf.Parser<IDInfoList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IDInfoListOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IDInfoList)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    java.util.List<IDInfo> 
        getInfoList();
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    IDInfo getInfo(int index);
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>repeated .im30.API.IDInfo Info = 1;</code>
     */
    int getInfoCount();
  }

  /**
   * Reply status: a result code plus a text message. The default (OK and an empty message)
   * serialises to zero bytes.
   */
  public static final class IDResult extends
      com.google.protobuf.GeneratedMessageLite<
          IDResult, IDResult.Builder> implements
      IDResultOrBuilder {
    private IDResult() {
      message_ = "";
    }
    /**
     * <pre>
     *错误
     * </pre>
     *
     * Protobuf enum {@code IDResult.ResultType}
     */
    public enum ResultType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <pre>
       *cool
       * </pre>
       *
       * <code>OK = 0;</code>
       */
      OK(0),
      /**
       * <pre>
       *请求内容格式错误
       * </pre>
       *
       * <code>InvalidFormat = 1;</code>
       */
      InvalidFormat(1),
      /**
       * <pre>
       *其它错误
       * </pre>
       *
       * <code>Other = 2;</code>
       */
      Other(2),
      /**
       * Wire numbers with no constant here map to this, as described for IDInfo.Type.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <pre>
       *cool
       * </pre>
       *
       * <code>OK = 0;</code>
       */
      public static final int OK_VALUE = 0;
      /**
       * <pre>
       *请求内容格式错误
       * </pre>
       *
       * <code>InvalidFormat = 1;</code>
       */
      public static final int InvalidFormat_VALUE = 1;
      /**
       * <pre>
       *其它错误
       * </pre>
       *
       * <code>Other = 2;</code>
       */
      public static final int Other_VALUE = 2;


      @Override
      public final int getNumber() {
          return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static ResultType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for numbers outside 0..2; getResult maps that to UNRECOGNIZED.
       */
      public static ResultType forNumber(int value) {
        switch (value) {
          case 0: return OK;
          case 1: return InvalidFormat;
          case 2: return Other;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ResultType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          ResultType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ResultType>() {
              public ResultType findValueByNumber(int number) {
                return ResultType.forNumber(number);
              }
            };

      private final int value;

      private ResultType(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:IDResult.ResultType)
    }

    public static final int RESULT_FIELD_NUMBER = 1;
    private int result_;
    /**
     * <pre>
     *错误
     * </pre>
     *
     * <code>.IDResult.ResultType Result = 1;</code>
     */
    public int getResultValue() {
      return result_;
    }
    /**
     * <pre>
     *错误
     * </pre>
     *
     * <code>.IDResult.ResultType Result = 1;</code>
     */
    public ResultType getResult() {
      // Use getResultValue for the raw number if it is unknown.
      ResultType result = ResultType.forNumber(result_);
      return result == null ? ResultType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *错误
     * </pre>
     *
     * <code>.IDResult.ResultType Result = 1;</code>
     */
    private void setResultValue(int value) {
      result_ = value;
    }
    /**
     * <pre>
     *错误
     * </pre>
     *
     * <code>.IDResult.ResultType Result = 1;</code>
     */
    private void setResult(ResultType value) {
      if (value == null) { throw new NullPointerException(); }
      
      result_ = value.getNumber();
    }
    /**
     * <pre>
     *错误
     * </pre>
     *
     * <code>.IDResult.ResultType Result = 1;</code>
     */
    private void clearResult() {
      
      result_ = 0;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_;
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string Message = 2;</code>
     */
    public String getMessage() {
      return message_;
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string Message = 2;</code>
     */
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string Message = 2;</code>
     */
    private void setMessage(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      message_ = value;
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string Message = 2;</code>
     */
    private void clearMessage() {
      
      message_ = getDefaultInstance().getMessage();
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string Message = 2;</code>
     */
    private void setMessageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      message_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // OK is the default, so a successful result with no message produces an empty payload.
      if (result_ != ResultType.OK.getNumber()) {
        output.writeEnum(1, result_);
      }
      if (!message_.isEmpty()) {
        output.writeString(2, getMessage());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (result_ != ResultType.OK.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, result_);
      }
      if (!message_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getMessage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static IDResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IDResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IDResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IDResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IDResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IDResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IDResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IDResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IDResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IDResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(IDResult prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IDResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IDResult, Builder> implements
        // @@protoc_insertion_point(builder_implements:IDResult)
        IDResultOrBuilder {
      // Construct using com.im30.IDMAPPING.IDInfoOuterClass.IDResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *错误
       * </pre>
       *
       * <code>.IDResult.ResultType Result = 1;</code>
       */
      public int getResultValue() {
        return instance.getResultValue();
      }
      /**
       * <pre>
       *错误
       * </pre>
       *
       * <code>.IDResult.ResultType Result = 1;</code>
       */
      public Builder setResultValue(int value) {
        copyOnWrite();
        instance.setResultValue(value);
        return this;
      }
      /**
       * <pre>
       *错误
       * </pre>
       *
       * <code>.IDResult.ResultType Result = 1;</code>
       */
      public ResultType getResult() {
        return instance.getResult();
      }
      /**
       * <pre>
       *错误
       * </pre>
       *
       * <code>.IDResult.ResultType Result = 1;</code>
       */
      public Builder setResult(ResultType value) {
        copyOnWrite();
        instance.setResult(value);
        return this;
      }
      /**
       * <pre>
       *错误
       * </pre>
       *
       * <code>.IDResult.ResultType Result = 1;</code>
       */
      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }

      /**
       * <pre>
       *错误描述
       * </pre>
       *
       * <code>string Message = 2;</code>
       */
      public String getMessage() {
        return instance.getMessage();
      }
      /**
       * <pre>
       *错误描述
       * </pre>
       *
       * <code>string Message = 2;</code>
       */
      public com.google.protobuf.ByteString
          getMessageBytes() {
        return instance.getMessageBytes();
      }
      /**
       * <pre>
       *错误描述
       * </pre>
       *
       * <code>string Message = 2;</code>
       */
      public Builder setMessage(
          String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
      }
      /**
       * <pre>
       *错误描述
       * </pre>
       *
       * <code>string Message = 2;</code>
       */
      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }
      /**
       * <pre>
       *错误描述
       * </pre>
       *
       * <code>string Message = 2;</code>
       */
      public Builder setMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IDResult)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IDResult();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          IDResult other = (IDResult) arg1;
          // A value of 0 (OK) in other never overwrites an error code already stored here.
          result_ = visitor.visitInt(
              result_ != 0, result_,
              other.result_ != 0, other.result_);
          message_ = visitor.visitString(
              !message_.isEmpty(), message_,
              !other.message_.isEmpty(), other.message_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // 8 = (1 << 3) | 0 is the result enum as a varint; 18 = (2 << 3) | 2 is the
                // message string.
                case 8: {
                  int rawValue = input.readEnum();

                  result_ = rawValue;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  message_ = s;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same lazy, double-checked creation as in the other messages.
          if (PARSER == null) {    synchronized (IDResult.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:IDResult)
    private static final IDResult DEFAULT_INSTANCE;
    static {
      // Frozen empty default, used for clearMessage and as the parse prototype.
      DEFAULT_INSTANCE = new IDResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static IDResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IDResult> PARSER;

    public static com.google.protobuf.Parser<IDResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IDResultOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IDResult)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *错误
     * </pre>
     *
     * <code>.IDResult.ResultType Result = 1;</code>
     */
    int getResultValue();
    /**
     * <pre>
     *错误
     * </pre>
     *
     * <code>.IDResult.ResultType Result = 1;</code>
     */
    IDResult.ResultType getResult();

    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string Message = 2;</code>
     */
    String getMessage();
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string Message = 2;</code>
     */
    com.google.protobuf.ByteString
        getMessageBytes();
  }
}
