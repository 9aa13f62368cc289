// Stand-in for the Tencent map SDK's BubblesOverlay (internal): keeps the bubbles on the map by id.
package com.tencent.tencentmap.mapsdk.maps.internal;

import com.tencent.tencentmap.mapsdk.maps.internal2.VectorMapDelegate;
import com.tencent.tencentmap.mapsdk.maps.model.BubbleGroup;
import com.tencent.tencentmap.mapsdk.maps.model.BubbleOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BubblesOverlay {
    private final VectorMapDelegate map;
    private final Map<Integer, BubbleOptions> bubbles = new LinkedHashMap<>();
    private int nextId;

    public BubblesOverlay(VectorMapDelegate map) {
        this.map = map;
    }

    /**
     * Here a bubble is only stored under an id counted up from 0 for this overlay, and the map and
     * control are not used, so nothing is drawn, unlike the SDK's overlay, which shows the bubble
     * on the map.
     */
    public synchronized int addBubble(BubbleOptions options, BubblesControl control) {
        int id = nextId++;
        bubbles.put(id, options);
        return id;
    }

    public synchronized List<Integer> addBubbles(List<BubbleOptions> optionsList, BubblesControl control) {
        List<Integer> ids = new ArrayList<>();
        for (BubbleOptions options : optionsList) {
            ids.add(addBubble(options, control));
        }
        return ids;
    }

    public synchronized BubbleGroup addBubbleGroup(List<BubbleOptions> optionsList, BubblesControl control) {
        return new BubbleGroup(addBubbles(optionsList, control));
    }

    public synchronized boolean removeBubble(int id) {
        return bubbles.remove(id) != null;
    }

    public synchronized void clearBubbles() {
        bubbles.clear();
    }

    public synchronized boolean updateBubble(int id, BubbleOptions options) {
        if (!bubbles.containsKey(id)) {
            return false;
        }
        bubbles.put(id, options);
        return true;
    }

    public synchronized boolean containsBubble(int id) {
        return bubbles.containsKey(id);
    }

    public synchronized List<Integer> getBubbleIds() {
        return new ArrayList<>(bubbles.keySet());
    }
}
