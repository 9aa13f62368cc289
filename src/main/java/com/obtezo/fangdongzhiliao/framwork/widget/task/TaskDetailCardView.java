/*
 * Renders one task detail as a card in one of two forms and can return a bitmap of its cover.
 * bindData chooses the form by the type string: "1" fills the house group from the nested build
 * object, and any other value hides that group and fills the second group. bindData also records
 * the chosen cover URL in coverImg. captureImage later reads coverImg to decide between a snapshot
 * of the drawn cover and a fallback resource, so it should be called after bindData.
 */
package com.obtezo.fangdongzhiliao.framwork.widget.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.taskhall.bean.TaskDetailModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;
import com.obtezo.fangdongzhiliao.framwork.view.RotateTextView;

public class TaskDetailCardView extends LinearLayout {

    @Bind(R.id.img_head_normal)
    CircleImageView imgHeadNormal;
    @Bind(R.id.name_normal)
    TextView nameNormal;
    @Bind(R.id.time_normal)
    TextView timeNormal;
    @Bind(R.id.iv_normal)
    ImageView ivNormal;
    @Bind(R.id.title_normal)
    TextView titleNormal;
    @Bind(R.id.desc_normal)
    TextView descNormal;
    @Bind(R.id.house_total_normal)
    TextView houseTotalNormal;
    @Bind(R.id.house_un_normal)
    TextView houseUnNormal;
    @Bind(R.id.progressBar_normal)
    ProgressBar progressBarNormal;
    @Bind(R.id.percent_normal)
    TextView percentNormal;
    @Bind(R.id.price_normal)
    TextView priceNormal;
    @Bind(R.id.un_price_normal)
    TextView unPriceNormal;
    @Bind(R.id.house_detail_normal)
    TextView houseDetailNormal;
    @Bind(R.id.linear_normal)
    LinearLayout linearNormal;
    @Bind(R.id.text_lab)
    RotateTextView textLab;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.title_official)
    TextView titleOfficial;
    @Bind(R.id.image_official)
    ImageView imageOfficial;
    @Bind(R.id.progressBar_official)
    ProgressBar progressBarOfficial;
    @Bind(R.id.percent_official)
    TextView percentOfficial;
    @Bind(R.id.price_official)
    TextView priceOfficial;
    @Bind(R.id.un_price_official)
    TextView unPriceOfficial;
    @Bind(R.id.linear_official)
    LinearLayout linearOfficial;

    /**
     * Holds the cover URL of the last type "1" bind. It stays empty until then, and the other
     * branch leaves it as it was.
     */
    String coverImg = "";
    /**
     * Last bitmap produced by captureImage, replaced on each call.
     */
    Bitmap snapshot = null;

    public TaskDetailCardView(Context context) {
        this(context, null);
    }

    public TaskDetailCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskDetailCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout and returns this view, so bind finds all
        // ids inside the card.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.task_detail_card_layout, this);
        ButterKnife.bind(this, view);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(TaskDetailModel.DataBean dataBean) {
        // Only the exact string "1" takes this branch; every other value goes to the else branch.
        if (dataBean.getType().equals("1")) {
            {
                // This branch sets only linearNormal's visibility; linearOfficial keeps whatever
                // visibility it had.
                linearNormal.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(dataBean.getBuild().getWx_head_pic()).placeholder(R.mipmap.home_head_portrait_empty).dontAnimate().into(imgHeadNormal);// 头像
                nameNormal.setText(dataBean.getBuild().getUsername());
                timeNormal.setText(dataBean.getCreate_time());
                coverImg = dataBean.getBuild().getCover_img() == null ? "" : dataBean.getBuild().getCover_img();
                // Falls back to the first detail picture only when the cover is empty; a null
                // cover counts as empty. If both are empty, coverImg stays empty and captureImage uses
                // the no-picture resource.
                if (coverImg.isEmpty()) {
                    if (dataBean.getBuild().getPic_detail() != null && dataBean.getBuild().getPic_detail().size() > 0) {
                        coverImg = dataBean.getBuild().getPic_detail().get(0);
                    }
                }

                Glide.with(getContext()).load(coverImg)
                        .placeholder(R.mipmap.image_back_place)
                        .transform(new ImageLoader2.RoundedCornerTransform(getContext(), 6)).dontAnimate().into(ivNormal);
                titleNormal.setText(dataBean.getBuild().getTitle());
                // Builds text like 89㎡|南|第5层 共18层 from area 89, direction 南, level 5 and total 18.
                // String concatenation prints a null part as the word null.
                descNormal.setText(dataBean.getBuild().getArea() + "㎡" + "|" + dataBean.getBuild().getDirection() + "|" + "第" + dataBean.getBuild().getBuild_level() + "层 共" + dataBean.getBuild().getBuild_level_total() + "层");

                priceNormal.setText("¥" + dataBean.getTotal_price());
                unPriceNormal.setText("¥" + dataBean.getUnit_price());

                // Rent shows the monthly figure and leaves houseUnNormal untouched. Sale shows the
                // total in 万元 and the unit price per ㎡. Any other sale_or_rent value leaves the
                // label, its background and both texts as they were.
                if (dataBean.getBuild().getSale_or_rent().equals("1")) {
                    textLab.setText("租房任务");
                    textLab.setBackground(getContext().getResources().getDrawable(R.mipmap.task_lab_3));
                    houseTotalNormal.setText(dataBean.getBuild().getRent_price_quarter() + "元/月");
                } else if (dataBean.getBuild().getSale_or_rent().equals("2")) {
                    textLab.setText("卖房任务");
                    textLab.setBackground(getContext().getResources().getDrawable(R.mipmap.task_lab_2));
                    houseTotalNormal.setText(dataBean.getBuild().getSale_price() + "万元");
                    houseUnNormal.setText(dataBean.getBuild().getSale_unit_price() + "元/㎡");
                }

                // Progress is the part of total not left in surplus: total 200 and surplus 50 give
                // (200 - 50) / 200 * 100 = 75, shown as 75%. The int cast truncates, so total 3
                // and surplus 2 give 33. A null surplus counts as 0 and gives 100.
                double surplus = 0;
                if (dataBean.getSurplus() != null) {
                    surplus = NumberUtils.parseDoubleOrZero(dataBean.getSurplus());
                }
                double total = NumberUtils.parseDoubleOrZero(dataBean.getTotal_price());
                int value = (int) ((total - surplus) / total * 100);

                progressBarNormal.setProgress(value);
                percentNormal.setText(value + "%");
                // setOnClickListener replaces the previous listener, so the link opens the build
                // id of the most recent type "1" bind.
                houseDetailNormal.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ActivityNavigator.openNewHouseDetails(TaskDetailCardView.this.getContext(), dataBean.getBuild().getId());
                    }
                });
            }

        } else {
            linearNormal.setVisibility(View.GONE);
            linearOfficial.setVisibility(View.VISIBLE);
            // The house branch shows create_time as received, but this branch passes it through
            // StringUtils.formatTimestamp.
            time.setText(StringUtils.formatTimestamp(dataBean.getCreate_time()));
            titleOfficial.setText(dataBean.getName());

            Glide.with(getContext()).load(dataBean.getTask_img()).transform(new ImageLoader2.RoundedCornerTransform(getContext(), 8)).dontAnimate().into(imageOfficial);
            priceOfficial.setText("¥" + dataBean.getTotal_price());
            unPriceOfficial.setText("¥" + dataBean.getUnit_price());
            textLab.setText("官方任务");

            // Same percentage as the house branch, but computed with Double.parseDouble. It throws
            // NumberFormatException for text that is not a number, and NullPointerException for a
            // null total_price.
            double surplus = 0;
            if (dataBean.getSurplus() != null) {
                surplus = Double.parseDouble(dataBean.getSurplus());
            }

            double total = Double.parseDouble(dataBean.getTotal_price());
            int value = (int) ((total - surplus) / total * 100);


            progressBarOfficial.setProgress(value);
            percentOfficial.setText(value + "%");
        }
    }


    public Bitmap captureImage() {
        // coverImg is also empty before any type "1" bind, which leads to the same fallback.
        if (coverImg.isEmpty()) {
            snapshot = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.no_pic);
        } else {
            // The bitmap is created from the drawing cache before the cache is turned off, because
            // disabling the cache discards the cached bitmap.
            ivNormal.setDrawingCacheEnabled(true);
            snapshot = Bitmap.createBitmap(ivNormal.getDrawingCache());
            ivNormal.setDrawingCacheEnabled(false);
        }

        return snapshot;
    }
}
