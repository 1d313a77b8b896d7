package net.zallanor.config;

/**
 * A text as the game shows it: its code, content, text size (px) and the width (px) it has.
 */
public class CheckOverflowConfig {
    private final String code;
    private final String content;
    private final float textSize;
    private final int width;

    /**
     * The overflow check flags content only when its measured width at textSize is strictly
     * greater than width.
     */
    public CheckOverflowConfig(String code, String content, float textSize, int width) {
        this.code = code;
        this.content = content;
        this.textSize = textSize;
        this.width = width;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getWidth() {
        return width;
    }
}
