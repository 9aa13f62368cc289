package com.obtezo.fangdongzhiliao.framwork.zbanner.listener;

/**
 * A banner page was tapped: the host opens its image preview at that page.
 */
public interface BannerPageListener {
    void openImagePreview(int position);
}
