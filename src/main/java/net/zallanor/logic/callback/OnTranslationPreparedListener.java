package net.zallanor.logic.callback;

/**
 * Hears, on the UI thread, whether the strings were fetched; errorMsg is null on success.
 */
public interface OnTranslationPreparedListener {
    /**
     * Called once for each requestInit, after the presenter holds either the fetched strings or
     * the kept ones.
     */
    void onDataRetrieved(boolean isSuccess, String errorMsg);
}
