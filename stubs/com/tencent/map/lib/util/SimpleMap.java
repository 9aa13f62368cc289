// Stand-in for the Tencent map SDK's SimpleMap (engine internal): a plain hash map.
package com.tencent.map.lib.util;

import java.util.HashMap;

public class SimpleMap<K, V> extends HashMap<K, V> {
}
