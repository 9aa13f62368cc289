// Stand-in for the Tencent map SDK's MapLanguageChangeListener: told when the map language changes.
package com.tencent.map.lib.listener;

import com.tencent.map.lib.MapLanguage;

public interface MapLanguageChangeListener {
    void onLanguageChange(MapLanguage language);
}
