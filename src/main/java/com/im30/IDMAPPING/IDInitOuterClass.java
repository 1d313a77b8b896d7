/*
 * Defines two protobuf-lite messages for the app id check: IDInit with one string field numbered
 * 1, and IDInitResult with one enum field numbered 1. Each keeps an immutable DEFAULT_INSTANCE;
 * newBuilder starts from it, builders change a working copy, and the runtime reaches creation,
 * merging, parsing and the parser through dynamicMethod. A field holding its default ("" or
 * Refused) is left out of writeTo and getSerializedSize. A message of defaults therefore
 * serializes to zero bytes, and a reader gets the same default back.
 */
package com.im30.IDMAPPING;

/**
 * Holder for the message types IDInit and IDInitResult, the app id check. Written by hand in the
 * form protoc 3.0.1 gives for the lite runtime (no such protoc is served), with only the members
 * that are used. The schema:
 * <pre>
 * message IDInit { string AppID = 1; }
 * message IDInitResult { enum ResultType { Refused = 0; Passed = 1; } ResultType Result = 1; }
 * </pre>
 */
public final class IDInitOuterClass {
  /**
   * Holds nested types only; no instances.
   */
  private IDInitOuterClass() {
  }

  public interface IDInitOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IDInit)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string AppID = 1;</code>
     */
    String getAppID();
  }

  /**
   * The check request: the app id the game was given. The default ("") is not written.
   */
  public static final class IDInit extends
      com.google.protobuf.GeneratedMessageLite<
          IDInit, IDInit.Builder> implements
      IDInitOrBuilder {
    /**
     * appID_ starts as "" and setAppID refuses null, so it is never null and the isEmpty checks
     * need no null test.
     */
    private IDInit() {
      appID_ = "";
    }
    public static final int APPID_FIELD_NUMBER = 1;
    private String appID_;
    /**
     * <code>string AppID = 1;</code>
     */
    public String getAppID() {
      return appID_;
    }
    /**
     * <code>string AppID = 1;</code>
     */
    private void setAppID(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      appID_ = value;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // An empty app id is not written; a reader that finds no field 1 keeps the default "", so
      // the value survives the round trip.
      if (!appID_.isEmpty()) {
        output.writeString(1, getAppID());
      }
    }

    public int getSerializedSize() {
      // memoizedSerializedSize is -1 until the first call; later calls return the cached size.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!appID_.isEmpty()) {
        // For "demo-app" this adds 10: one tag byte, one length byte and 8 bytes of UTF-8.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getAppID());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses through DEFAULT_INSTANCE, which leads the runtime into dynamicMethod's
     * MERGE_FROM_STREAM case.
     */
    public static IDInit parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      // toBuilder on the default instance yields a Builder over an empty message.
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code IDInit}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IDInit, Builder> implements
        // @@protoc_insertion_point(builder_implements:IDInit)
        IDInitOrBuilder {
      // Construct using com.im30.IDMAPPING.IDInitOuterClass.IDInit.newBuilder()
      private Builder() {
        // The runtime creates the builder's working instance from DEFAULT_INSTANCE through
        // NEW_MUTABLE_INSTANCE.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string AppID = 1;</code>
       */
      public String getAppID() {
        return instance.getAppID();
      }
      /**
       * <code>string AppID = 1;</code>
       */
      public Builder setAppID(
          String value) {
        // copyOnWrite runs before each change so a message this builder already built is not
        // altered.
        copyOnWrite();
        instance.setAppID(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IDInit)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // The protobuf-lite runtime calls this with a MethodToInvoke for each generic step; cases
      // not listed throw UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IDInit();
        }
        case IS_INITIALIZED: {
          // The schema has no required fields, so there is nothing to check and a non-null value
          // is returned.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No repeated or nested fields exist, so nothing needs freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          IDInit other = (IDInit) arg1;
          // The visitor decides the kept value from which side is non-empty; when merging, a
          // non-empty app id in other replaces this one.
          appID_ = visitor.visitString(
              !appID_.isEmpty(), appID_,
              !other.appID_.isEmpty(), other.appID_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          boolean done = false;
          // Reads tags until tag 0, the end of input, or until skipField reports an end-group tag.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and not kept.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = (1 << 3) | 2 is the app id string.
                case 10: {
                  // Invalid UTF-8 makes this throw InvalidProtocolBufferException, caught below.
                  String s = input.readStringRequireUtf8();

                  appID_ = s;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so both failures leave wrapped in
              // RuntimeException with the partly read message attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return and falls through to here once its loop ends, returning
        // the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking builds the parser once; PARSER being volatile makes the first
          // null check see a finished parser.
          if (PARSER == null) {    synchronized (IDInit.class) {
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


    // @@protoc_insertion_point(class_scope:IDInit)
    private static final IDInit DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IDInit();
      // The shared default is frozen, so builders and parsers start from it without changing it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static IDInit getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IDInit> PARSER;
  }

  public interface IDInitResultOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IDInitResult)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.IDInitResult.ResultType Result = 1;</code>
     */
    IDInitResult.ResultType getResult();
  }

  /**
   * The check's answer. The default is Refused, so an empty answer never passes.
   */
  public static final class IDInitResult extends
      com.google.protobuf.GeneratedMessageLite<
          IDInitResult, IDInitResult.Builder> implements
      IDInitResultOrBuilder {
    /**
     * result_ starts at 0, Refused, with no assignment.
     */
    private IDInitResult() {
    }
    /**
     * Protobuf enum {@code IDInitResult.ResultType}
     */
    public enum ResultType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>Refused = 0;</code>
       */
      Refused(0),
      /**
       * <code>Passed = 1;</code>
       */
      Passed(1),
      /**
       * Wire numbers with no constant here map to this, as in IDResult.ResultType.
       */
      UNRECOGNIZED(-1),
      ;

      public static final int Refused_VALUE = 0;
      public static final int Passed_VALUE = 1;


      @Override
      public final int getNumber() {
          return value;
      }

      /**
       * Returns null for numbers outside 0..1; getResult maps that to UNRECOGNIZED.
       */
      public static ResultType forNumber(int value) {
        switch (value) {
          case 0: return Refused;
          case 1: return Passed;
          default: return null;
        }
      }

      private final int value;

      private ResultType(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:IDInitResult.ResultType)
    }

    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number, not the enum; after parsing it can be any int.
     */
    private int result_;
    /**
     * <code>.IDInitResult.ResultType Result = 1;</code>
     */
    public ResultType getResult() {
      // For example a parsed raw value of 5 gives null from forNumber and so UNRECOGNIZED, whose
      // getNumber is -1.
      ResultType result = ResultType.forNumber(result_);
      return result == null ? ResultType.UNRECOGNIZED : result;
    }
    /**
     * <code>.IDInitResult.ResultType Result = 1;</code>
     */
    private void setResult(ResultType value) {
      if (value == null) { throw new NullPointerException(); }

      result_ = value.getNumber();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Refused is 0 and is never written; Passed writes tag 8 and value 1, two bytes in all,
      // which getSerializedSize below also counts.
      if (result_ != ResultType.Refused.getNumber()) {
        output.writeEnum(1, result_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (result_ != ResultType.Refused.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, result_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code IDInitResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IDInitResult, Builder> implements
        // @@protoc_insertion_point(builder_implements:IDInitResult)
        IDInitResultOrBuilder {
      // Construct using com.im30.IDMAPPING.IDInitOuterClass.IDInitResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>.IDInitResult.ResultType Result = 1;</code>
       */
      public ResultType getResult() {
        return instance.getResult();
      }
      /**
       * <code>.IDInitResult.ResultType Result = 1;</code>
       */
      public Builder setResult(ResultType value) {
        // copyOnWrite runs before the change, as in IDInit.Builder.
        copyOnWrite();
        instance.setResult(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IDInitResult)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IDInitResult();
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
          IDInitResult other = (IDInitResult) arg1;
          // Presence here means a number other than 0, so a merge takes other's number whenever it
          // is non-zero and otherwise keeps this one.
          result_ = visitor.visitInt(
              result_ != 0, result_,
              other.result_ != 0, other.result_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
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
                // 8 = (1 << 3) | 0 is the result enum as a varint.
                case 8: {
                  // The raw number is stored without forNumber, so unknown numbers are kept and
                  // getResult reports them as UNRECOGNIZED.
                  int rawValue = input.readEnum();

                  result_ = rawValue;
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
        // Reached also by fall-through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked locking as IDInit's parser.
          if (PARSER == null) {    synchronized (IDInitResult.class) {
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


    // @@protoc_insertion_point(class_scope:IDInitResult)
    private static final IDInitResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IDInitResult();
      // Frozen like IDInit's default.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static IDInitResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IDInitResult> PARSER;
  }
}
