/*
 * Caches Bitmaps by String key, bounded by entry count. BitmapCache forwards every call to a
 * nested LRU map, and the nested map serializes each access on one shared lock object.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapCache {
    static class BitmapLruCache<K, V> {
        private LinkedHashMap<K, V> map;
        private int maxSize;
        byte[] lock = new byte[0];

        public BitmapLruCache(final int maxSize) {
            this.maxSize = maxSize;
            // The capacity is sized so that maxSize entries never trigger a rehash. For example,
            // maxSize 10 gives ceil(13.33) + 1 = 15, and 15 × 0.75 = 11.25, which is more than 10.
            int capacity = (int) Math.ceil(maxSize / 0.75f) + 1;
            // Access order is on, so a get moves the entry to the newest end. After each put,
            // removeEldestEntry evicts the least recently accessed entry once size exceeds
            // maxSize. For example, with maxSize 2: put a, put b, get a, put c evicts b.
            this.map = new LinkedHashMap<K, V>(capacity, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    return size() > BitmapLruCache.this.maxSize;
                }
            };
        }

        public V getValue(K key) {
            // Reads are locked too, because in access order a get reorders the linked list.
            synchronized (lock) {
                return map.get(key);
            }
        }

        public void putValue(K key, V value) {
            synchronized (lock) {
                map.put(key, value);
            }
        }

        public V removeValue(K key) {
            synchronized (lock) {
                return map.remove(key);
            }
        }

        public void clearEntries() {
            synchronized (lock) {
                map.clear();
            }
        }
    }

    private BitmapLruCache<String, Bitmap> cache;

    public BitmapCache(int cacheSize) {
        this.cache = new BitmapLruCache<>(cacheSize);
    }

    public void clear() {
        this.cache.clearEntries();
    }

    public void put(String key, Bitmap data) {
        this.cache.putValue(key, data);
    }

    public Bitmap get(String key) {
        return this.cache.getValue(key);
    }

    public Bitmap remove(String key) {
        return this.cache.removeValue(key);
    }
}
