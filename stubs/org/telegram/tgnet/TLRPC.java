/*
 * Replacement for Telegram's org.telegram.tgnet.TLRPC (outside code that no registry serves): the
 * few TL types the chat uses.
 */
package org.telegram.tgnet;

import java.util.ArrayList;

public class TLRPC {
    /** A feature the server has switched off, with the text that explains why. */
    public static class TL_disabledFeature {
        public static final int constructor = 0xae636f24;

        public String feature;
        public String description;

        /** null (or an exception if asked for) when the constructor id is not this type's. */
        public static TL_disabledFeature TLdeserialize(SerializedData stream, int constructor, boolean exception) {
            if (TL_disabledFeature.constructor != constructor) {
                if (exception) {
                    throw new RuntimeException(String.format("can't parse magic %x in TL_disabledFeature", constructor));
                }
                return null;
            }
            TL_disabledFeature result = new TL_disabledFeature();
            result.feature = stream.readString(exception);
            result.description = stream.readString(exception);
            return result;
        }
    }

    public static class Document {
        public long id;
        public ArrayList<DocumentAttribute> attributes = new ArrayList<>();
    }

    public static class DocumentAttribute {
        public String alt;
    }

    public static class TL_documentAttributeSticker extends DocumentAttribute {
    }
}
