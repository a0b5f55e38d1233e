/*
 * DiskCache is checked on four points. A put reaches the disk in the background, and get gives
 * null until then. A value with a lifetime of -1 or an elapsed lifetime reads as null. A second
 * put of a key while the first write waits on the static fileLock still lands. A new cache on the
 * same folder deletes expired files. Every wait polls at most 250 times every 20 ms, about 5 s, so
 * a broken cache fails instead of hanging.
 */
package com.quaberia.libs.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

public class DiskCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Object await(DiskCache cache, String key) throws InterruptedException {
        // Gives the value once it appears, or null after about 5 s.
        for (int i = 0; i < 250 && cache.get(key) == null; i++) {
            Thread.sleep(20);
        }
        return cache.get(key);
    }

    @Test
    public void valuesAreWrittenInTheBackgroundAndReadBackUntilTheyExpire() throws Exception {
        DiskCache cache = new DiskCache(folder.getRoot());
        cache.put("room/10001", "小鹿的直播间", 60000);
        cache.put("old", "gone", -1);
        assertEquals("小鹿的直播间", await(cache, "room/10001"));
        assertNull(cache.get("old"));
        assertNull(cache.get("never put"));
        cache.close();
    }

    @Test
    public void aValuePutAgainWhileTheOlderIsWrittenIsWrittenToo() throws Exception {
        DiskCache cache = new DiskCache(folder.getRoot());
        cache.put("first", "x", 60000);
        await(cache, "first");
        // Holding the shared lock stops the background writer, so the first "room" write stays
        // pending while the second put arrives.
        DiskCache.fileLock.lock();
        try {
            cache.put("room", "old", 60000);
            // hasQueuedThreads becomes true once the writer is blocked on the lock, which proves
            // the first write has started waiting.
            for (int i = 0; i < 250 && !DiskCache.fileLock.hasQueuedThreads(); i++) {
                Thread.sleep(20);
            }
            cache.put("room", "new", 60000);
        } finally {
            DiskCache.fileLock.unlock();
        }
        for (int i = 0; i < 250 && !"new".equals(cache.get("room")); i++) {
            Thread.sleep(20);
        }
        assertEquals("new", cache.get("room"));
        cache.close();
    }

    @Test
    public void aNewCachePurgesExpiredFilesAndKeepsTheOthers() throws Exception {
        DiskCache first = new DiskCache(folder.getRoot());
        // A lifetime of 1 ms makes this file expired almost as soon as it is written.
        first.put("stale", "x", 1);
        first.put("fresh", "y", 60000);
        await(first, "fresh");
        first.close();
        // The test expects the key to be used as the file name directly under the folder.
        File stale = new File(folder.getRoot(), "stale");
        for (int i = 0; i < 250 && !stale.exists(); i++) {
            Thread.sleep(20);
        }
        // Makes sure the 1 ms lifetime has passed before the second cache looks at the folder.
        Thread.sleep(5);
        DiskCache second = new DiskCache(folder.getRoot());
        // The purge may run in the background, so the test polls until the file is gone.
        for (int i = 0; i < 250 && stale.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(stale.exists());
        assertEquals("y", second.get("fresh"));
        second.close();
    }
}
