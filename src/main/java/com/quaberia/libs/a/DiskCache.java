/*
 * Stores each key's value as a serialized ExpiringValue in its own file under cacheDir, named by
 * the URL-encoded key. put only queues the entry for the CacheWorker started in the constructor
 * and wakes it, while get reads the file and checks expiry on the caller's thread. The static
 * fileLock serializes get and writeEntry across all instances, so a read never overlaps a write.
 */
package com.quaberia.libs.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Serializable values kept in files of one folder, each until its expiry time. A CacheWorker
 * thread writes them and deletes the expired ones; fileLock keeps it and the readers apart.
 */
public final class DiskCache {

    /**
     * Static, so one lock is shared by every instance, even instances with different folders.
     */
    static final ReentrantLock fileLock = new ReentrantLock();

    final File cacheDir;
    private final CacheWorker worker;

    public DiskCache(File cacheDir) {
        this.cacheDir = cacheDir;
        // The mkdirs result is ignored; if the folder cannot be made, get returns null and
        // writeEntry prints its exception.
        cacheDir.mkdirs();
        worker = new CacheWorker(this);
        worker.start();
    }

    /**
     * Keeps value for ttlMillis from now. It is written in the background, so get sees it once
     * the worker has written it.
     */
    public void put(String key, Serializable value, long ttlMillis) {
        // Expiry is absolute wall-clock time: a put at time T with ttlMillis 60000 expires at
        // T+60000.
        worker.enqueue(key, new ExpiringValue(value, System.currentTimeMillis() + ttlMillis));
        // notify requires holding the worker's monitor, hence the synchronized block.
        synchronized (worker) {
            worker.notify();
        }
    }

    /**
     * The value kept under key, or null when there is none or it has expired.
     */
    public Object get(String key) {
        fileLock.lock();
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(key)))) {
            ExpiringValue value = (ExpiringValue) in.readObject();
            // A value that expires at T reads as null from T on. The expired file is not deleted
            // here.
            return value.getExpiryMillis() > System.currentTimeMillis() ? value.getValue() : null;
        } catch (Exception e) {
            // Any failure, such as a missing file or unreadable data, gives null, just like a key
            // that was never stored.
            return null;
        } finally {
            fileLock.unlock();
        }
    }

    /**
     * Stops the worker; entries not yet written are dropped.
     */
    public void close() {
        worker.cancel();
    }

    void writeEntry(String key, ExpiringValue value) {
        fileLock.lock();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            // A failed write is only printed, so a later get returns whatever file can still be
            // read, or null.
            e.printStackTrace();
        } finally {
            fileLock.unlock();
        }
    }

    private File file(String key) throws UnsupportedEncodingException {
        // URL-encoding turns a key into one file name, e.g. "a/b c" becomes "a%2Fb+c".
        return new File(cacheDir, URLEncoder.encode(key, "UTF-8"));
    }
}
