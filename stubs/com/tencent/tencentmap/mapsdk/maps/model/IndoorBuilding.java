// Stand-in for the Tencent map SDK's IndoorBuilding: a building with an indoor map, its name and position.
package com.tencent.tencentmap.mapsdk.maps.model;

public class IndoorBuilding {
    private final String buildingName;
    private final LatLng buildingLatLng;

    public IndoorBuilding(String buildingName, LatLng buildingLatLng) {
        this.buildingName = buildingName;
        this.buildingLatLng = buildingLatLng;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public LatLng getBuildingLatLng() {
        return buildingLatLng;
    }
}
