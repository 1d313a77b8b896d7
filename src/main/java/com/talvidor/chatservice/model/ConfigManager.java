package com.talvidor.chatservice.model;

/** Settings the game hands over. */
public class ConfigManager {
    /** Least time between two sends, in ms. */
    public static long sendInterval = 1000;
    /** The game's content scale; 0 until the game sets it. */
    public static double scaleRatio = 0;
}
