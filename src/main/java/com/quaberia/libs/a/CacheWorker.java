/*
 * Runs as a background thread that writes cache entries to disk and periodically deletes expired
 * cache files. Callers add key/value pairs to a pending map with enqueue. The run loop writes them
 * through DiskCache.writeEntry, drops the written ones and scans the cache directory at most every
 * 30 minutes. The pending map is guarded by this instance's lock, while file listing and reading
 * here hold the static DiskCache.fileLock. cancel interrupts the thread, which ends the loop.
 */
package com.quaberia.libs.a;

import com.quaberia.libs.common.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class CacheWorker extends Thread {

    /**
     * Starts at 0, so the first loop iteration purges immediately.
     */
    private long lastPurge = 0;
    /**
     * LinkedHashMap keeps insertion order, so entries are flushed in the order first enqueued.
     * Enqueuing an existing key replaces its value without moving it.
     */
    private LinkedHashMap<String, ExpiringValue> pending = new LinkedHashMap<>();
    private ReentrantLock lock = new ReentrantLock();
    final DiskCache diskCache;

    CacheWorker(DiskCache diskCache) {
        this.diskCache = diskCache;
    }

    final void cancel() {
        interrupt();
    }

    public void enqueue(String key, ExpiringValue value) {
        lock.lock();
        pending.put(key, value);
        lock.unlock();
    }

    private void purgeExpiredFiles() {
        DiskCache.fileLock.lock();
        File[] files = diskCache.cacheDir.listFiles();
        DiskCache.fileLock.unlock();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Only files whose modification time is not in the future are opened.
            if (file.lastModified() <= System.currentTimeMillis()) {
                boolean expired = false;
                DiskCache.fileLock.lock();
                FileInputStream fileIn = null;
                ObjectInputStream in = null;
                try {
                    fileIn = new FileInputStream(file);
                    in = new ObjectInputStream(fileIn);
                    ExpiringValue value = (ExpiringValue) in.readObject();
                    // A file is deleted only once its stored expiry time has been reached. Read
                    // errors other than a wrong type leave the file in place.
                    expired = value.getExpiryMillis() <= System.currentTimeMillis();
                } catch (ClassCastException e) {
                    // a file that does not hold an ExpiringValue is removed as well
                    e.printStackTrace();
                    expired = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        fileIn.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (expired) {
                    FileUtils.deleteFile(file);
                }
                DiskCache.fileLock.unlock();
            }
        }
    }

    private void flushPending() {
        if (pending != null) {
            LinkedHashMap<String, ExpiringValue> pendingCopy;
            lock.lock();
            // Copying under the lock lets the disk writes run without holding it, so enqueue is
            // not blocked during a flush.
            pendingCopy = new LinkedHashMap<>(pending);
            lock.unlock();
            for (String key : pendingCopy.keySet()) {
                diskCache.writeEntry(key, pendingCopy.get(key));
                lock.lock();
                // A value enqueued again meanwhile stays for the next flush.
                if (pending.get(key) == pendingCopy.get(key)) {
                    pending.remove(key);
                }
                lock.unlock();
            }
        }
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            // purge expired files at most every 30 minutes
            if (System.currentTimeMillis() > (lastPurge + 1800000L)) {
                lastPurge = System.currentTimeMillis();
                purgeExpiredFiles();
            }
            flushPending();
            try {
                synchronized (this) {
                    // The thread waits only when nothing is pending. With entries left it loops
                    // straight into another flush.
                    if (pending != null && pending.size() <= 0) {
                        wait();
                    }
                }
            } catch (InterruptedException ie) {
                // An interrupt during the wait, such as the one from cancel, ends the thread.
                break;
            }
        }
    }
}
