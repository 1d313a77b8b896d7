/*
 * Holds one stored screenshot's values in final fields set once by the constructor: the image file
 * name, its page id, its creation time, the codes related to the page and the capture mode.
 */
package net.zallanor.data.model;

/**
 * One row of screenshot_table.
 */
public class ScreenshotDBEntity {
    private final String fileName;
    private final String pageId;
    private final long createdTime;
    private final String relatedCodes;
    private final int screenshotMode;

    public ScreenshotDBEntity(String fileName, String pageId, long createdTime, String relatedCodes, int screenshotMode) {
        this.fileName = fileName;
        this.pageId = pageId;
        this.createdTime = createdTime;
        this.relatedCodes = relatedCodes;
        this.screenshotMode = screenshotMode;
    }

    public String getPageId() {
        return pageId;
    }

    public String getRelatedCodes() {
        return relatedCodes;
    }
}
