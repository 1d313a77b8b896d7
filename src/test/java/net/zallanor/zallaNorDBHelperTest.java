/*
 * Calls the SDK's database helper directly to store, query, update and clear screenshot records,
 * string-sampling counts and overflow records. It uses the singleton after the shared SdkFixture
 * init, so its tables keep their contents across tests, and tests either clear a table or use a
 * unique page id first.
 */
package net.zallanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import net.zallanor.config.CheckOverflowConfig;
import net.zallanor.db.zallaNorDBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class zallaNorDBHelperTest {
    private zallaNorDBHelper db;

    @Before
    public void setUp() throws Exception {
        SdkFixture.init();
        db = zallaNorDBHelper.getInstance();
    }

    @Test
    public void screenshotsAreStoredFoundUpdatedAndDeleted() {
        // A unique page id keeps records from other tests out of the lookup.
        String page = "db-" + System.nanoTime();
        // The file path is the key that the later lookup, update and delete calls use.
        db.storeScreenshots(page, 7, "/shots/a.png", "ok,play", false);
        assertEquals(Collections.singletonList("/shots/a.png"), db.getScreenshotsByPageId(page));
        assertEquals(page, db.getTargetScreenshotInfo("/shots/a.png").getPageId());
        db.updateRelatedCodes("/shots/a.png", "buy");
        assertEquals("buy", db.getTargetScreenshotInfo("/shots/a.png").getRelatedCodes());
        db.deleteScreenshotRecord("/shots/a.png");
        assertEquals(Collections.emptyList(), db.getScreenshotsByPageId(page));
        // After the delete, the path finds no record, so null is returned.
        assertNull(db.getTargetScreenshotInfo("/shots/a.png"));
    }

    @Test
    public void samplingCountsByCodeAndKindUntilCleared() {
        // Cleared first so counts from other tests do not add in.
        db.clearSamplingResultDatabase();
        db.storeCodeRetrieved(true, "ok");
        db.storeCodeRetrieved(false, "buy");
        db.storeCodeRetrieved(true, "ok");
        // Rows are grouped by code and kind with a count: two automatic "ok" reads give count 2.
        assertEquals("[{\"code\":\"buy\",\"isAutoSampling\":false,\"count\":1},{\"code\":\"ok\",\"isAutoSampling\":true,\"count\":2}]",
                db.getStatisticResult().toString());
        assertEquals("en", db.getSamplingLanguage());
        db.clearSamplingResultDatabase();
        assertEquals(0, db.getStatisticResult().length());
        // Clearing also clears the stored sampling language.
        assertEquals("", db.getSamplingLanguage());
    }

    @Test
    public void overflowsAreStoredUntilCleared() throws Exception {
        db.clearOverflowDatabase();
        db.storeOverflowInfo(new CheckOverflowConfig("buy", "Buy now", 12.5f, 30));
        // The float size comes back as 12.5 in the JSON, and the width as an integer.
        assertEquals("{\"code\":\"buy\",\"content\":\"Buy now\",\"textSize\":12.5,\"width\":30}", db.getOverflowResults().get(0).toString());
        db.clearOverflowDatabase();
        assertEquals(0, db.getOverflowResults().length());
    }
}
