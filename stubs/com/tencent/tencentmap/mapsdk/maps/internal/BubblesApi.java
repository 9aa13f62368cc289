// Stand-in for the Tencent map SDK's BubblesApi (internal): adding, changing and removing bubbles by id.
package com.tencent.tencentmap.mapsdk.maps.internal;

import com.tencent.tencentmap.mapsdk.maps.model.BubbleGroup;
import com.tencent.tencentmap.mapsdk.maps.model.BubbleOptions;

import java.util.List;

public interface BubblesApi {
    int addBubble(BubbleOptions options, BubblesControl control);

    List<Integer> addBubbles(List<BubbleOptions> optionsList, BubblesControl control);

    boolean removeBubble(int id);

    void clearBubbles();

    BubbleGroup addBubbleGroup(List<BubbleOptions> optionsList, BubblesControl control);

    boolean updateBubble(int id, BubbleOptions options);

    boolean containsBubble(int id);

    List<Integer> getBubbleIds();
}
