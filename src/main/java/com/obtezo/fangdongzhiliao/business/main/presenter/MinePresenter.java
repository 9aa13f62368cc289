/*
 * Loads the Me tab's blocks. Each block uses one request through the RequestPresenter helpers with
 * the saved city's params, and each reply goes to the DataListener. Most callbacks pass a reply on
 * only when its code is 0 and the needed fields are present, so a failed block leaves what the tab
 * already shows. The coupon count is the exception and always reports a number. createQrCodeView
 * differs from the rest: it returns its view at once and fills it when the reply comes.
 */
package com.obtezo.fangdongzhiliao.business.main.presenter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.business.advertising.bean.UserCouponModel;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.bean.ServicePriceModel;
import com.obtezo.fangdongzhiliao.business.main.bean.CodeImgModel;
import com.obtezo.fangdongzhiliao.business.main.bean.house.UserInfoBean;
import com.obtezo.fangdongzhiliao.business.main.bean.me.AdModel;
import com.obtezo.fangdongzhiliao.business.main.view.DataListener;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;

import java.util.Map;

/**
 * The Me tab: the user card, the ad banner, the coupon count, the unread message count,
 * the service price and the WeChat QR code of the dialog.
 */
public class MinePresenter extends RequestPresenter {

    private DataListener view;

    public MinePresenter(Activity activity, DataListener view) {
        // Passes an empty type, unlike the "1" and "2" of the list tabs.
        super(activity, "");
        this.view = view;
    }

    /**
     * Fresh profile and counters of the signed-in user. The cached picture and name stay on screen
     * until the reply comes; they go with the request so the server can tell a changed profile.
     */
    public void loadUserInfo(String headPic, String nickName) {
        Map<String, String> params = cityParams(savedCity());
        // A null becomes an empty string, so the param is always sent.
        params.put("wx_head_pic", headPic == null ? "" : headPic);
        params.put("username", nickName == null ? "" : nickName);
        request(ApiUrls.BASE_URL + "User/getUserInfo", params, UserInfoBean.class, new Result<UserInfoBean>() {
            @Override
            public void onResult(UserInfoBean model) {
                // The profile goes to the tab whatever its code.
                view.showUserInfo(model);
            }
        });
    }

    /** The banner of the Me tab (ad type 3). */
    public void loadAd() {
        Map<String, String> params = cityParams(savedCity());
        params.put("type", "3");
        request(ApiUrls.getAdUrl(), params, AdModel.class, new Result<AdModel>() {
            @Override
            public void onResult(AdModel model) {
                // With no picture address nothing reaches the tab, so no empty banner is shown.
                if (model.getCode() == 0 && model.getData() != null && model.getData().getPic_url() != null) {
                    view.showAd(model);
                }
            }
        });
    }

    /** The number of usable coupons, shown as plain text. */
    public void loadCoupons() {
        Map<String, String> params = cityParams(savedCity());
        params.put("status", "1");
        // The count is the size of this single page, so it stops at 99; for example, 120 usable
        // coupons show as "99".
        params.put("list_rows", "99");
        params.put("page", "1");
        request(ApiUrls.getUserCouponListUrl(), params, UserCouponModel.class, new Result<UserCouponModel>() {
            @Override
            public void onResult(UserCouponModel model) {
                int count = 0;
                if (model.getCode() == 0 && model.getData() != null && model.getData().getData() != null) {
                    // Any failure leaves count at 0, and "0" is still shown.
                    count = model.getData().getData().size();
                }
                view.showCouponCount(String.valueOf(count));
            }
        });
    }

    /** The number of unread private messages; "0" hides the badge. */
    public void loadUnreadCount() {
        request(ApiUrls.baseUrl + "message/getUnreadCount", cityParams(savedCity()), HeadBean.class, new Result<HeadBean>() {
            @Override
            public void onResult(HeadBean model) {
                if (model.getCode() == 0) {
                    // The count comes as the message text, and an empty message counts as "0". A
                    // non-zero code shows nothing, so the badge keeps its last value.
                    view.showUnreadCount(model.getMsg() == null || model.getMsg().isEmpty() ? "0" : model.getMsg());
                }
            }
        });
    }

    /** The city's service price of the transfer handbook. */
    public void loadServicePrice() {
        request(ApiUrls.baseUrl + "second_hand_house_new/transferConfig", cityParams(savedCity()), ServicePriceModel.class,
                new Result<ServicePriceModel>() {
                    @Override
                    public void onResult(ServicePriceModel model) {
                        if (model.getCode() == 0 && model.getData() != null) {
                            // Unlike the sale tab, the whole model goes to the view, not just the
                            // price.
                            view.showServicePrice(model);
                        }
                    }
                });
    }

    /** An image view that fills in with the WeChat QR code once it has loaded. */
    public ImageView createQrCodeView() {
        final ImageView qrCodeView = new ImageView(activity);
        // Keeps the image's aspect ratio when the dialog sizes the view.
        qrCodeView.setAdjustViewBounds(true);
        request(ApiUrls.getWxqUrl(), cityParams(savedCity()), CodeImgModel.class, new Result<CodeImgModel>() {
            @Override
            public void onResult(CodeImgModel model) {
                if (model.getCode() == 0 && model.getData() != null && model.getData().getImg() != null) {
                    // Loads into the view that was returned earlier; if the request fails, the
                    // view stays empty.
                    Glide.with(activity).load(model.getData().getImg()).into(qrCodeView);
                }
            }
        });
        return qrCodeView;
    }
}
