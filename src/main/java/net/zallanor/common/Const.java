package net.zallanor.common;

/**
 * The SDK's switches and settings.
 */
public class Const {
    /** Screenshots and the floating window that takes them. */
    public static final boolean TOGGLE_TAKE_SCREENSHOT = true;

    /** Capture a page 300 ms after setScreenshotPageId names it; the floating window switches it. */
    public static boolean TOGGLE_AUTO_TAKE_SCREENSHOT = true;

    /** The translation server's address; the example and tests point it at the stand-in on loopback. */
    public static String SERVER_URL = "https://translation.server.example";
}
