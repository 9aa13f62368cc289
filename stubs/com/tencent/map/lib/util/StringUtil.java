// Stand-in for the Tencent map SDK's StringUtil (engine internal).
package com.tencent.map.lib.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
