/*
 * Receives the parsed banner response; BannerPresenter passes null when the request fails.
 */
package com.obtezo.fangdongzhiliao.business.mine.taskhall.callback;

import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.BannerBean;

public interface BannerCallback {
    void showBanners(BannerBean banners);

}
