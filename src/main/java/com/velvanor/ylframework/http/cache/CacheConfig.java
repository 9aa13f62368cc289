package com.velvanor.ylframework.http.cache;

import com.velvanor.ylframework.http.params.RequestParams;
import com.velvanor.ylframework.utils.Md5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A cache strategy with its storage: one file per request in a folder.
 * Modes: 1 = the cache alone when it has content, else the network; 2 = the cache first, then the
 * network; 3 = the cache only; any other = the network only.
 */
public class CacheConfig {

    public static final int MODE_CACHE_ELSE_NETWORK = 1;
    public static final int MODE_CACHE_THEN_NETWORK = 2;
    public static final int MODE_CACHE_ONLY = 3;
    /**
     * Any mode value other than 1, 2 or 3 also means network only.
     */
    public static final int MODE_NETWORK_ONLY = 0;

    private final int cacheMode;
    private final File cacheDir;
    /** How long an entry is good for, in milliseconds; 0 or less means for ever. */
    private final long maxAge;

    public CacheConfig(int cacheMode, File cacheDir, long maxAge) {
        this.cacheMode = cacheMode;
        this.cacheDir = cacheDir;
        this.maxAge = maxAge;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    private File fileFor(RequestParams request) {
        // The file is named by the md5 of the cache key, so requests with the same key share one
        // entry.
        return new File(cacheDir, Md5Utils.md5(request.getCacheKey()));
    }

    /** The cached body, or null when there is none or it is too old. */
    public String read(RequestParams request) {
        File file = fileFor(request);
        // Age is taken from the file's modification time, which each write renews. E.g. maxAge
        // 60000 and a file written 90 s ago: 90000 > 60000, so null.
        if (!file.isFile() || (maxAge > 0 && System.currentTimeMillis() - file.lastModified() > maxAge)) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The whole file is read into memory; the length is cast to int.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than asked for, so the loop keeps going until the buffer
            // is full or the stream ends.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Decodes only the bytes actually read, as UTF-8, the same encoding write uses.
            return new String(data, 0, read, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public void write(RequestParams request, String body) {
        // A null body writes nothing, so an older entry stays; the folder is made on first write,
        // and if that fails the write is skipped.
        if (body == null || (!cacheDir.isDirectory() && !cacheDir.mkdirs())) {
            return;
        }
        // FileOutputStream replaces an existing file, so each write overwrites the entry and
        // restarts its age.
        try (OutputStream out = new FileOutputStream(fileFor(request))) {
            out.write(body.getBytes("UTF-8"));
        } catch (IOException ignored) {
            // A cache that cannot be written only costs a network request next time.
        }
    }
}
