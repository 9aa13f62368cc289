/*
 * Remembers URLs whose data failed to be written and blocks a URL from download after its second
 * recorded failure. State is two in-memory lists, each bounded by trimOldest.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import java.util.ArrayList;
import java.util.List;

public class ReDownloadFilter {

    private final int maxSize = 300;
    private List<String> candidateKeys = new ArrayList<>();
    private List<String> failedKeys = new ArrayList<>();

    public synchronized boolean shouldDownload(String url) {
        if (url != null && url.trim().length() != 0) {
            return !failedKeys.contains(url);
        }

        return false;
    }

    /**
     * Removes one oldest entry, and only when the list holds more than maxSize. Callers trim
     * before adding, so a full list settles at 301: 301 is trimmed to 300, and the add brings it
     * back to 301.
     */
    private void trimOldest(List<String> keys) {
        if (keys == null) {
            return;
        }
        if (keys.size() <= maxSize) {
            return;
        }
        keys.remove(0);
    }


    /***
     * 记录写入数据失败的url
     * 第一次失败记为候选，第二次失败后不再下载
     *
     * @param url 写入失败的url
     */
    public synchronized void recordWriteDataError(String url) {
        if (url == null || url.trim().length() == 0) {
            return;
        }
        if (failedKeys.contains(url)) {
            // 已经记录,刷新该记录
            failedKeys.remove(url);
            failedKeys.add(url);
        } else if (candidateKeys.contains(url)) {
            // 第二次失败
            trimOldest(failedKeys);
            failedKeys.add(url);
            candidateKeys.remove(url);
        } else {
            // 第一次失败
            trimOldest(candidateKeys);
            candidateKeys.add(url);
        }
    }

    public void release() {
        candidateKeys.clear();
        failedKeys.clear();
    }
}
