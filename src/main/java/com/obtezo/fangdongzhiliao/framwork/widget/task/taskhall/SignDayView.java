/*
 * Draws one day of a seven-day sign-in strip. setDayState picks an icon and a signed-day
 * background colour from the day number, then compares the day with the count of days signed.
 * Unsigned days show the day label, orange text, the day's icon and a fixed light background.
 * Signed days show a white label, the selection icon and the chosen colour, and both states read
 * the day's score from the sign configuration.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task.taskhall;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kingja.supershapeview.view.SuperShapeRelativeLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.taskhall.bean.SignConfigModel;

public class SignDayView extends RelativeLayout {
    @Bind(R.id.day_time)
    TextView dayTime;
    @Bind(R.id.day_img)
    ImageView dayImg;
    @Bind(R.id.day_score)
    TextView dayScore;
    @Bind(R.id.day_bg)
    SuperShapeRelativeLayout dayBg;

    public SignDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignDayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.sign_day_view, this);
        ButterKnife.bind(this, root);
    }

    /**
     * day is 1-based and indexes the configuration list at day - 1, so day 3 reads element 2; day
     * 0 or a day past the list's end throws. For example, day 3 with signedDays 2 is drawn
     * unsigned, and with signedDays 3 it is drawn signed.
     */
    public void setDayState(int day, int signedDays, SignConfigModel signConfigModel) {

        int drawableResource;
        // This default colour survives only for days outside 1 to 7, which also take the day-one
        // icon.
        String bgColor = "#FFF9E6DE";
        switch (day) {
            case 1:
                drawableResource = R.mipmap.unchecked_one;
                bgColor = "#FFF8BB48";
                break;
            case 2:
                drawableResource = R.mipmap.unchecked_two;
                bgColor = "#FFF9A24B";
                break;
            case 3:
                drawableResource = R.mipmap.unchecked_three;
                bgColor = "#FFFB874E";
                break;
            case 4:
                drawableResource = R.mipmap.unchecked_four;
                bgColor = "#FFFC7651";
                break;
            case 5:
                drawableResource = R.mipmap.unchecked_five;
                bgColor = "#FFFD6354";
                break;
            case 6:
                drawableResource = R.mipmap.unchecked_six;
                // Six-digit codes here parse as fully opaque colours, unlike the eight-digit codes
                // with explicit alpha above.
                bgColor = "#FF4C4E";
                break;
            case 7:
                drawableResource = R.mipmap.unchecked_seven;
                bgColor = "#FA3F41";
                break;

            default:
                drawableResource = R.mipmap.unchecked_one;
        }

        // A day counts as signed once signedDays reaches it, so signedDays 0 leaves every day
        // unsigned.
        if (signedDays < day) {
            dayTime.setText("第" + day + "天");
            dayTime.setTextColor(Color.parseColor("#FFFF7A4F"));

            Glide.with(getContext()).load(drawableResource).into(dayImg);
            dayScore.setText(signConfigModel.getData().getData().get(day - 1).getScore() + "分");
            dayScore.setTextColor(Color.parseColor("#FFFF7A4F"));

            // The unsigned background is always this light colour; bgColor applies only once the
            // day is signed.
            dayBg.getSuperManager().setSolidColor(Color.parseColor("#FFF9E6DE"));
        } else {
            dayTime.setText("已打卡");
            dayTime.setTextColor(Color.parseColor("#ffffffff"));

            dayScore.setText(signConfigModel.getData().getData().get(day - 1).getScore() + "分");
            dayScore.setTextColor(Color.parseColor("#ffffffff"));

            Glide.with(getContext()).load(R.mipmap.selection).into(dayImg);

            dayBg.getSuperManager().setSolidColor(Color.parseColor(bgColor));
        }

    }

}
