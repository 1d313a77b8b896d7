/*
 * Single entry point that forwards screenshot, sampling and overflow database calls to their three
 * controllers, adding no logic of its own. All three controllers are fetched when this instance is
 * first built. So the first getInstance call also builds the screenshot database helper, which
 * needs the shared context to be set already.
 */
package net.zallanor.db;

import java.util.List;

import net.zallanor.config.CheckOverflowConfig;
import net.zallanor.data.model.ScreenshotDBEntity;
import net.zallanor.db.overflow.controller.OverflowDBController;
import net.zallanor.db.sampling.controller.SamplingDBController;
import net.zallanor.db.screenshot.controller.ScreenshotDBController;

import org.json.JSONArray;

public class zallaNorDBHelper {
    /**
     * These fields are set during construction, so every controller exists before any method here
     * runs.
     */
    private ScreenshotDBController mScreenDBController = ScreenshotDBController.getInstance();
    private SamplingDBController mSamplingDBController = SamplingDBController.getInstance();
    private OverflowDBController mOverflowDBController = OverflowDBController.getInstance();

    private zallaNorDBHelper() {
    }

    public static zallaNorDBHelper getInstance() {
        return zallaNorDBHelper.LazyHolder.INSTANCE;
    }

    public JSONArray getStatisticResult() {
        return mSamplingDBController.getStatisticResult();
    }

    public String getSamplingLanguage() {
        return mSamplingDBController.getSamplingLanguage();
    }

    /**
     * The controller derives the stored file name from pageId and createdTime, and a duplicate
     * createdTime is not stored.
     */
    public void storeScreenshots(String pageId, long createdTime, String savedPath, String relatedCodes, boolean isScrollingScreenshot) {
        mScreenDBController.storeScreenshot(pageId, createdTime, savedPath, relatedCodes, isScrollingScreenshot);
    }

    public List<String> getScreenshotsByPageId(String pageId) {
        return mScreenDBController.getScreenshotsByPageId(pageId);
    }

    /**
     * Returns null when path is empty, when no row matches, or when the lookup fails.
     */
    public ScreenshotDBEntity getTargetScreenshotInfo(String path) {
        return mScreenDBController.getTargetScreenshotInfo(path);
    }

    public void updateRelatedCodes(String path, String relatedCodes) {
        mScreenDBController.updateRelatedCodes(path, relatedCodes);
    }

    public void deleteScreenshotRecord(String path) {
        mScreenDBController.deleteScreenshotRecord(path);
    }

    public void storeCodeRetrieved(boolean isAutoSampling, String code) {
        mSamplingDBController.storeCodeRetrieved(isAutoSampling, code);
    }

    public void clearSamplingResultDatabase() {
        // Sampling results are cleared through the controller's clearTranslationDatabase; the
        // names differ, but the call is a plain pass-through.
        mSamplingDBController.clearTranslationDatabase();
    }

    public JSONArray getOverflowResults() {
        return mOverflowDBController.getOverflowResults();
    }

    public void storeOverflowInfo(CheckOverflowConfig overflowCheck) {
        mOverflowDBController.storeOverflowInfo(overflowCheck);
    }

    public void clearOverflowDatabase() {
        mOverflowDBController.clearOverflowDatabase();
    }

    private static class LazyHolder {
        static final zallaNorDBHelper INSTANCE = new zallaNorDBHelper();
    }
}
