// Stand-in for the Tencent map SDK's BubbleGroup: the ids of bubbles added together.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public class BubbleGroup {
    private final List<Integer> ids = new ArrayList<>();

    public BubbleGroup(List<Integer> ids) {
        this.ids.addAll(ids);
    }

    public List<Integer> getIds() {
        return ids;
    }
}
