// Stand-in for the Tencent map SDK's MapLanguage: the language of the map labels.
package com.tencent.map.lib;

public enum MapLanguage {
    LAN_CHINESE,
    LAN_ENGLISH
}
