/*
 * Replacement for Telegram's org.telegram.messenger.Utilities (outside code that no registry
 * serves): the shared work queues and MD5.
 */
package org.telegram.messenger;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Utilities {
    public static volatile DispatchQueue stageQueue = new DispatchQueue("stageQueue");
    public static volatile DispatchQueue globalQueue = new DispatchQueue("globalQueue");
    public static volatile DispatchQueue searchQueue = new DispatchQueue("searchQueue");
    public static volatile DispatchQueue phoneBookQueue = new DispatchQueue("phoneBookQueue");

    /** Lower-case hex MD5 of the text's UTF-8 bytes, null for null. */
    public static String MD5(String md5) {
        if (md5 == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(md5.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            FileLog.e(e);
            return null;
        }
    }
}
