// Stand-in for the Tencent map SDK's MapConfig (engine internal): where the engine's data, fonts and textures are.
package com.tencent.map.lib.basemap.engine;

public class MapConfig {
    private final String dataPath;
    private final String fontPath;
    private final String textureName;

    public MapConfig(String dataPath, String fontPath, String textureName) {
        this.dataPath = dataPath;
        this.fontPath = fontPath;
        this.textureName = textureName;
    }

    public String getDataPath() {
        return dataPath;
    }

    public String getFontPath() {
        return fontPath;
    }

    public String getTextureName() {
        return textureName;
    }
}
