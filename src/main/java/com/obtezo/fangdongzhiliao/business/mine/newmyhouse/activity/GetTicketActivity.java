/*
 * Lets the user save a score image and then pick one picture to upload, but no sooner than four
 * minutes after the last successful save. The do-mission button asks HouseImagePresenter for the
 * image, and onScoreImageLoaded saves it through ImageHelper. A successful save records the time
 * under SP_GET_POSTER_TIME, and the upload button reads that time back to decide whether to open
 * the picker.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.request.ImagePicker;
import com.velvanor.ylframework.utils.DateUtils;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.HouseIdBean;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.presenter.HouseImagePresenter;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.HouseActionView;
import com.obtezo.fangdongzhiliao.framwork.image.ImageHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;

import java.util.List;

public class GetTicketActivity extends YlBaseActivity implements HouseActionView {
    private HouseImagePresenter presenter;
    private static final long POSTER_INTERVAL_MS = 4 * 60 * 1000; // 4 minutes

    @Override
    protected void initData() {
        TitleBarHelper.setTitle(activity, "上传图片");
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        presenter = new HouseImagePresenter(activity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_ticket;
    }

    @OnClick({R.id.do_mission_btn, R.id.up_load_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.do_mission_btn:
                presenter.loadScoreImage();
                break;
            case R.id.up_load_img:
                //选择图片
                // 时间间隔判断，间隔小于4分钟时提示
                long lastGetTime = (long) SharedPrefs.get("SP_GET_POSTER_TIME", 0L);
                if (System.currentTimeMillis() - lastGetTime > POSTER_INTERVAL_MS) {
                    // Limits the picker to one image and hands the chosen paths straight to the
                    // presenter.
                    ImagePicker.getInstance().pickImages(activity, 1, new ImagePicker.ImagePickCallback() {
                        @Override
                        public void onImagesPicked(List<String> selectedImages) {
                            presenter.uploadImage(selectedImages);
                        }
                    });
                } else {
                    // Shows the earliest allowed time, so a save at 10:00:00 gives 10:04:00;
                    // formatTimestamp receives the millisecond value as a string.
                    String getTime = DateUtils.formatTimestamp("HH:mm:ss", ((long) SharedPrefs.get("SP_GET_POSTER_TIME", 0L) + POSTER_INTERVAL_MS) + "");
                    ToastUtils.showShortToast(activity, "请在" + getTime + "后上传");
                }
                break;
        }
    }

    @Override
    public void onScoreImageLoaded(String img) {
        showConfirmDialog(img);
    }

    /**
     * Saves the image at url and, only on success, shows the saved-image popup and starts the
     * four-minute wait by storing the current time.
     */
    private void showConfirmDialog(String url) {
        ImageHelper.saveImageWithCallback(activity, url, new ImageHelper.OnSaveResultListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    PopupHelper.showSaveImage(activity);
                    SharedPrefs.put("SP_GET_POSTER_TIME", System.currentTimeMillis());
                }
            }
        });
    }

    @Override
    public void onHouseIdUpdated(HouseIdBean data) {

    }

    @Override
    public void onHouseIdLoaded(HouseIdBean houseIdBean) {
    }

}
