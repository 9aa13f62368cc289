// Stand-in for the Tencent map SDK's Language: the language of labels outside China.
package com.tencent.tencentmap.mapsdk.maps.model;

public enum Language {
    zh,
    en
}
