/*
 * Replacement for Telegram's org.telegram.tgnet.SerializedData (outside code that no registry
 * serves): reads TL-serialized data (little-endian int32s, TL strings).
 */
package org.telegram.tgnet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class SerializedData {
    private final ByteBuffer buffer;

    public SerializedData(byte[] data) {
        buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** 0 past the end, or an exception if asked for. */
    public int readInt32(boolean exception) {
        if (buffer.remaining() < 4) {
            return fail(exception, "read int32 error");
        }
        return buffer.getInt();
    }

    /**
     * A TL string: one length byte (or 254 and three length bytes), the UTF-8 bytes, then padding
     * to a multiple of four. null past the end, or an exception if asked for.
     */
    public String readString(boolean exception) {
        int start = buffer.position();
        int length = buffer.hasRemaining() ? buffer.get() & 0xff : 0;
        if (length >= 254 && buffer.remaining() >= 3) {
            length = (buffer.get() & 0xff) | (buffer.get() & 0xff) << 8 | (buffer.get() & 0xff) << 16;
        }
        int padded = (buffer.position() - start + length + 3) / 4 * 4;
        if (start + padded > buffer.limit() || buffer.position() == start) {
            buffer.position(start);
            fail(exception, "read string error");
            return null;
        }
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        buffer.position(start + padded);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static int fail(boolean exception, String message) {
        if (exception) {
            throw new RuntimeException(message);
        }
        return 0;
    }
}
