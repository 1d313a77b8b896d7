/*
 * Tests FileUtils downloading, existence checks and saving against a local ChatFileServer that
 * serves files from a temporary folder. The load helper turns loadFile's callbacks into a return
 * value by waiting on a blocking queue, so each test can assert the outcome in order.
 */
package org.dalvaria.util.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ChatFileServer;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void loadsAFileFromTheServerIntoTheVoiceFolder() throws Exception {
        ChatFileServer server = ChatFileServer.start(tmp.newFolder());
        // Puts the content where the server serves it under the name "a.amr".
        Files.write(server.stored("a.amr").toPath(), "voice".getBytes());
        String dir = FileUtils.getLocalDirectoryPath(RuntimeEnvironment.getApplication(), "voice");
        // The directory path is joined to the name directly, so it must already end with a
        // separator.
        String dest = dir + "a.amr";
        assertFalse(FileUtils.isFileExist(dest));
        // The URL's last segment names the file on the server.
        assertEquals("loadSucces", load(server.address() + "/file/item/a.amr", dest));
        assertArrayEquals("voice".getBytes(), Files.readAllBytes(new File(dest).toPath()));
        assertTrue(FileUtils.isFileExist(dest));
        server.stop();
        // The load still succeeds with the server stopped, once the file is already at dest.
        assertEquals("loadSucces", load(server.address() + "/file/item/a.amr", dest));
    }

    @Test
    public void missingOrEmptyFilesFail() throws Exception {
        ChatFileServer server = ChatFileServer.start(tmp.newFolder());
        String dest = tmp.getRoot() + "/b.amr";
        // A file the server lacks gives null.
        assertNull(FileUtils.getFileFromHttp(server.address() + "/file/item/b.amr", 1000));
        assertEquals("loadFail", load(server.address() + "/file/item/b.amr", dest));
        // Empty content is refused with false, and no file is created.
        assertFalse(FileUtils.saveFileToDevice(dest, new byte[0]));
        assertFalse(FileUtils.isFileExist(dest));
        server.stop();
    }

    private static String load(String url, String dest) throws InterruptedException {
        final BlockingQueue<String> result = new LinkedBlockingQueue<>();
        FileUtils.loadFile(url, dest, new FileUtils.IFileLoad() {
            public void loadSucces() { result.add("loadSucces"); }
            public void loadFail() { result.add("loadFail"); }
        });
        // Waits up to five seconds; if neither callback fires, null fails the caller's
        // assertEquals.
        return result.poll(5, TimeUnit.SECONDS);
    }
}
