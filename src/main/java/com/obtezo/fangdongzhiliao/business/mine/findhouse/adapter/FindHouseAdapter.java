/*
 * Shows the user's own house-finding posts in a RecyclerView list and lets the user manage each
 * one. FindHouseAdapter keeps the caller's list of posts. The refresh library's base adapter asks
 * it for holders and bindings, and bindItemView fills one FindHouseViewHolder from the entry at
 * that position, choosing the tag, price format and enabled actions from the entry's flag, type,
 * is_check and is_up codes. Listeners set during binding open edit, share or detail screens,
 * toggle two sliding panels that share one pair of animations, or post a shelf change to the
 * server. On success the entry's is_up is changed and the whole list is redrawn, so the next bind
 * recolors the actions.
 */
package com.obtezo.fangdongzhiliao.business.mine.findhouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.bean.HeadBean;
import com.obtezo.fangdongzhiliao.business.main.bean.FindHouseAllModel;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindHouseDetailActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.FindlSaleHouseDetaiActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.SetChangeFindHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.SetSellFindHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.ShareFindAdapterActivity;
import com.obtezo.fangdongzhiliao.business.mine.findhouse.activity.ShareFindSaleActivity;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base class's abstract hooks are the three-argument create and bind methods and
 * getAdapterItemCount, all overridden here.
 */
public class FindHouseAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {

    /**
     * One dialog serves every shelf request from every row: onStart shows it, and both onSuccess
     * and onFailure dismiss it.
     */
    private LoadingDialog loadingDialog;
    /**
     * 列表数据实体
     */
    List<FindHouseAllModel.DataBeanX.DataBean> dataList;
    /**
     * Used to start activities, load icons with Glide, show toasts and read drawables. Inflation
     * uses the parent's context instead.
     */
    public Context context;

    /**
     * Both animations are shared by every row's change and reason panels. One instance may
     * therefore be started on several views in turn.
     */
    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;

    /**
     * Header holders are built with isItem false, so none of their view fields are looked up and
     * all stay null.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View headerView) {
        return newHeaderViewHolder(headerView);
    }

    /**
     * viewType is passed on but not used: every item gets the same item_my_find_house layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return newItemViewHolder(parent, viewType, isItem);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position, boolean isItem) {
        // The cast holds because both holder factories return FindHouseViewHolder.
        FindHouseViewHolder findHouseViewHolder = (FindHouseViewHolder) holder;
        bindItemView(findHouseViewHolder, position, isItem);
    }


    /**
     * Only the list reference is stored. Entries changed by the shelf callbacks are the caller's
     * own objects, and a list the caller changes shows up after the next notify.
     */
    public FindHouseAdapter(Context context,List<FindHouseAllModel.DataBeanX.DataBean> dataList) {
        loadingDialog = new LoadingDialog(context);
        this.dataList =  dataList;
        this.context = context;

        // From-X 1.0 relative to self starts the panel one full own-width to the right of its
        // place and ends it at its place, so it slides in from the right. The hide animation runs
        // the same path backwards.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        // Both slides take 500 ms.
        showAnimation.setDuration(500);
        hideAnimation.setDuration(500);
    }

    /**
     * 创建头部ViewHolder
     */
    public FindHouseAdapter.FindHouseViewHolder newHeaderViewHolder(View view) {
        return new FindHouseAdapter.FindHouseViewHolder(view, false);
    }

    /**
     * 创建列表项ViewHolder
     */
    public FindHouseAdapter.FindHouseViewHolder newItemViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params resolve against it.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_find_house, parent, false);

        return new FindHouseAdapter.FindHouseViewHolder(layout, true);
    }

    /**
     * Returns true when the text would need more than about three lines. Example: a width of 300
     * px with 20 px padding on each side leaves 280 px, and 900 px of text is more than 840, so
     * the result is true. Before layout the width is 0, so any non-empty text counts as
     * overflowing.
     */
    private boolean isTextOverflow(TextView textView) {
        // 获取 TextView 的可用宽度
        float textViewWidth = textView.getWidth() - textView.getPaddingRight() - textView.getPaddingLeft();

        // 获取文本的宽度
        float textWidth = textView.getPaint().measureText(textView.getText().toString());

        // 比较文本宽度是否超过 TextView 宽度的3倍
        return textWidth > textViewWidth * 3;
    }



    /**
     * 找房列表项的ViewHolder
     */
    public class FindHouseViewHolder extends RecyclerView.ViewHolder {
        /**
         * These view fields are filled only for item holders. A header holder leaves all of them
         * null.
         */
        TextView tags;
        TextView title;
        View docView;
        LinearLayout thumbContainer;
        TextView  address;
        TextView  checkInTime;
        TextView time;
        TextView  price;
        RelativeLayout itemLayout;
        TextView yuan;
        TextView shareBtn;
        LinearLayout stateLayout;
        TextView stateBtn;
        LinearLayout changeLayout;
        TextView xiugaiText;
        TextView xiajiaText;
        TextView shangjiaText;
        LinearLayout xiugaiLayout;
        LinearLayout shangjiaLayout;
        LinearLayout xiajiaLayout;
        CircleImageView imgXiugai;
        CircleImageView imgXiajia;
        CircleImageView imgShangjia;
        TextView seeReasonBtn;
        LinearLayout reasonLayout;
        TextView changeText;
        TextView reasonText;



       /**
        * isItem decides whether the row's child views are looked up. Header views do not contain
        * these ids.
        */
       FindHouseViewHolder(@NonNull View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                tags = (TextView) itemView.findViewById(R.id.tags);
                title = (TextView) itemView.findViewById(R.id.title);
                docView = itemView.findViewById(R.id.doc_view);
                thumbContainer = (LinearLayout) itemView.findViewById(R.id.thum_container);
                address = (TextView) itemView.findViewById(R.id.address);
                checkInTime = (TextView) itemView.findViewById(R.id.check_in_time);
                time = (TextView) itemView.findViewById(R.id.time);
                price = (TextView) itemView.findViewById(R.id.price);
                itemLayout = (RelativeLayout) itemView.findViewById(R.id.item);
                yuan = (TextView) itemView.findViewById(R.id.yuan);
                shareBtn = (TextView) itemView.findViewById(R.id.share_btn);
                stateLayout = (LinearLayout) itemView.findViewById(R.id.ly_state);
                stateBtn = (TextView) itemView.findViewById(R.id.state_btn);
                changeLayout = (LinearLayout) itemView.findViewById(R.id.ly_change);
                xiugaiText = (TextView) itemView.findViewById(R.id.text_xiugai);
                xiajiaText = (TextView) itemView.findViewById(R.id.text_xiajia);
                shangjiaText = (TextView) itemView.findViewById(R.id.text_shangjia);
                xiugaiLayout = (LinearLayout) itemView.findViewById(R.id.ly_xiugai);
                shangjiaLayout = (LinearLayout) itemView.findViewById(R.id.ly_shangjia);
                xiajiaLayout = (LinearLayout) itemView.findViewById(R.id.ly_xiajia);
                imgXiugai = (CircleImageView) itemView.findViewById(R.id.img_xiugai);
                imgXiajia = (CircleImageView) itemView.findViewById(R.id.img_xiajia);
                imgShangjia = (CircleImageView) itemView.findViewById(R.id.img_shangjia);
                seeReasonBtn = (TextView) itemView.findViewById(R.id.see_reason);
                reasonLayout = (LinearLayout) itemView.findViewById(R.id.ly_reason);
                changeText = (TextView) itemView.findViewById(R.id.change_text);
                reasonText = (TextView) itemView.findViewById(R.id.text_reason);
            }
        }

        /**
         * 获取当前Item的数据的方法
         */
        FindHouseAllModel.DataBeanX.DataBean getItem(int pos) {
            // Any position at or past the end of the list yields null instead of an exception, so
            // callers must check for null.
            if (pos < dataList.size()) {
                return dataList.get(pos);
            } else {
                return null;
            }
        }

    }

    @SuppressLint("ResourceAsColor")
    public void bindItemView(final FindHouseViewHolder holder, @SuppressLint("RecyclerView") final int position, boolean isItem) {
        // The entry is captured as final, and every listener below reads this same object when
        // clicked, not whatever the row shows later.
        final FindHouseAllModel.DataBeanX.DataBean item = dataList.get(position);
        // 根据编码显示不同的类型
        if (item.getFlag().equals("2")){
            holder.tags.setText("求购");
            holder.tags.setBackgroundResource(R.drawable.shape_find_ff9a1e_2);
            holder.docView.setBackgroundResource(R.drawable.shape_find_ff9a1e_100);
        } else if (item.getType().equals("1")){
            holder.tags.setText("求整租");
            holder.tags.setBackgroundResource(R.drawable.shape_find_fac95a_2);
            holder.docView.setBackgroundResource(R.drawable.shape_find_fac95a_100);
        } else if (item.getType().equals("2")){
            holder.tags.setText("求合租");
            holder.tags.setBackgroundResource(R.drawable.shape_find_ff7b7b_2);
            holder.docView.setBackgroundResource(R.drawable.shape_find_ff7b7b_100);
        } else if (item.getType().equals("3")){
            holder.tags.setText("求转租");
            holder.tags.setBackgroundResource(R.drawable.shape_find_00d591_2);
            holder.docView.setBackgroundResource(R.drawable.shape_find_00d591_100);
        } else {
            holder.tags.setText("求短租");
            holder.tags.setBackgroundResource(R.drawable.shape_find_7eb3ff_2);
            holder.docView.setBackgroundResource(R.drawable.shape_find_7eb3ff_100);
        }
        holder.title.setText(item.getTitle());

        // 图片列表，最多显示3张
        if (item.getPics_list().size() == 0) {
            holder.thumbContainer.setVisibility(View.GONE);
        } else {
            holder.thumbContainer.setVisibility(View.VISIBLE);

            // At most three pictures are shown: with four or more, the first three are copied into
            // a new list, and that same list is passed as both loadPictures arguments.
            if (item.getPics_list().size() > 3){
                List<String> images = new ArrayList<>();

                images.add(item.getPics_list().get(0));
                images.add(item.getPics_list().get(1));
                images.add(item.getPics_list().get(2));

                TitleBarHelper.loadPictures(context, holder.thumbContainer, images, images);
            } else {
                TitleBarHelper.loadPictures(context, holder.thumbContainer, item.getPics_list(), item.getPics_list());
            }
        }
        holder.address.setText(item.getAddress());

        // 价格与入住时间
        if (item.getFlag().equals("2")) {
            holder.checkInTime.setVisibility(View.GONE);
            // Flag "2" shows a range in units of 10000, using integer division. Example: "1500000"
            // and "2000000" become "150-200", and 9999 becomes 0. If the helper returns -1 for an
            // unparsable value, -1/10000 also prints as 0.
            holder.price.setText(NumberUtils.parseIntOrNegativeOne(item.getBudget_saleL())/10000 + "-" + NumberUtils.parseIntOrNegativeOne(item.getBudget_saleH())/10000);
            holder.yuan.setText("万元");
        } else {
            holder.checkInTime.setVisibility(View.VISIBLE);
            // Any other flag shows the budget string as is, per month, with the check-in line
            // visible.
            holder.price.setText(item.getBudget());
            holder.yuan.setText("元/月");
        }
        // Values of up to 10 characters are shown whole. Longer ones keep only their first 10
        // characters, such as the date part of a date-time string. A null value is formatted as
        // the text "null".
        if (item.getIn_time() == null || item.getIn_time().length()  <= 10) {
            holder.checkInTime.setText(String.format("期望入住时间  %s", item.getIn_time()));
        } else {
            holder.checkInTime.setText(String.format("期望入住时间  %s", item.getIn_time().substring(0, 10)));
        }

        // The check-in text is set even when its view is hidden for flag "2".
        holder.time.setText(item.getCreate_time());

        // 默认隐藏查看原因，操作项置灰
        holder.seeReasonBtn.setVisibility(View.GONE);
        holder.xiugaiText.setTextColor(Color.parseColor("#CCCCCC"));
        holder.xiajiaText.setTextColor(Color.parseColor("#CCCCCC"));
        holder.shangjiaText.setTextColor(Color.parseColor("#CCCCCC"));
        Glide.with(context)
                .load(R.mipmap.xiugaineirong_bukexuan)
                .dontAnimate()
                .into(holder.imgXiugai);
        Glide.with(context)
                .load(R.mipmap.jiaxia_bukexuan)
                .dontAnimate()
                .into(holder.imgXiajia);
        Glide.with(context)
                .load(R.mipmap.shangjia_bukexuan)
                .dontAnimate()
                .into(holder.imgShangjia);

        // is_check "0" is pending review, and all three actions stay grayed out.
        if (item.getIs_check().equals("0")) {
            holder.stateLayout.setBackgroundResource(R.drawable.shape_find_state_ff8d3a_100);
            holder.stateBtn.setText("审核中");
            holder.stateBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.zhankai_bai), null);
        } else if (item.getIs_check().equals("1")) {
            // Approved and is_up "1" means on shelf: edit and take-down are enabled.
            if (item.getIs_up().equals("1")) {
                holder.xiugaiText.setTextColor(Color.parseColor("#888888"));
                Glide.with(context)
                        .load(R.mipmap.xiugaineirong_kexuan)
                        .dontAnimate()
                        .into(holder.imgXiugai);

                holder.xiajiaText.setTextColor(Color.parseColor("#888888"));
                Glide.with(context)
                        .load(R.mipmap.jiaxia_kexuan)
                        .dontAnimate()
                        .into(holder.imgXiajia);
                holder.stateLayout.setBackgroundResource(R.drawable.shape_find_state_54dba9_100);
                holder.stateBtn.setText("已通过");
                holder.stateBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.zhankai_bai), null);
            } else {
                // Approved with any other is_up is treated as off shelf: put-up and edit are
                // enabled.
                holder.shangjiaText.setTextColor(Color.parseColor("#888888"));
                Glide.with(context)
                        .load(R.mipmap.shangjia_kexuan)
                        .dontAnimate()
                        .into(holder.imgShangjia);
                holder.xiugaiText.setTextColor(Color.parseColor("#888888"));
                Glide.with(context)
                        .load(R.mipmap.xiugaineirong_kexuan)
                        .dontAnimate()
                        .into(holder.imgXiugai);
                holder.stateLayout.setBackgroundResource(R.drawable.shape_find_state_eeeeee_100);
                holder.stateBtn.setText("已下架");
                holder.stateBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.zhankai_hui), null);
            }
        } else  {
            // Any is_check other than "0" or "1" is treated as rejected: the see-reason button
            // appears and only edit is enabled.
            holder.seeReasonBtn.setVisibility(View.VISIBLE);
            holder.xiugaiText.setTextColor(Color.parseColor("#888888"));
            Glide.with(context)
                    .load(R.mipmap.xiugaineirong_kexuan)
                    .dontAnimate()
                    .into(holder.imgXiugai);
            holder.stateLayout.setBackgroundResource(R.drawable.shape_find_state_fb6d6d_100);
            holder.stateBtn.setText("未通过");
            holder.stateBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.zhankai_hui), null);
        }
        // The rejection text is set for every row, but the user can only open it through the
        // see-reason button shown for rejected entries.
        holder.reasonText.setText(String.format("驳回理由：%s", item.getFail_reason()));

        // 编辑事件
        holder.changeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.reasonLayout.setVisibility(View.GONE);
                if (item.getFlag().equals("1")) {
                    Intent intent=new Intent(context, SetChangeFindHouseActivity.class);
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                } else {
                    Intent intent=new Intent(context, SetSellFindHouseActivity.class);
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                }
            }
        });

        // 展开状态列表
        holder.stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.changeLayout.getVisibility() == View.VISIBLE) {
                    holder.changeLayout.startAnimation(hideAnimation);
                    holder.changeLayout.setVisibility(View.GONE);
                } else {
                    if (holder.reasonLayout.getVisibility() == View.VISIBLE){
                        holder.reasonLayout.startAnimation(hideAnimation);
                        holder.reasonLayout.setVisibility(View.GONE);
                    }
                    holder.changeLayout.startAnimation(showAnimation);
                    holder.changeLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // 查看原因
        holder.seeReasonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.reasonLayout.getVisibility() == View.VISIBLE) {
                    holder.reasonLayout.startAnimation(hideAnimation);
                    holder.reasonLayout.setVisibility(View.GONE);
                } else {
                    if (holder.changeLayout.getVisibility() == View.VISIBLE) {
                        holder.changeLayout.startAnimation(hideAnimation);
                        holder.changeLayout.setVisibility(View.GONE);
                    }
                    holder.reasonLayout.startAnimation(showAnimation);
                    holder.reasonLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // 修改
        holder.xiugaiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.getIs_check().equals("0")) {
                    holder.changeLayout.setVisibility(View.GONE);
                    if (item.getFlag().equals("1")) {
                        Intent intent=new Intent(context, SetChangeFindHouseActivity.class);
                        intent.putExtra("id", item.getId());
                        context.startActivity(intent);
                    } else {
                        Intent intent=new Intent(context, SetSellFindHouseActivity.class);
                        intent.putExtra("id", item.getId());
                        context.startActivity(intent);
                    }
                }
            }
        });

        // 下架
        holder.xiajiaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIs_check().equals("1") && item.getIs_up().equals("1")) {
                    holder.changeLayout.setVisibility(View.GONE);
                    Map<String, String> map = new HashMap<>();
                    map.put("access_token", "YOUR_ACCESS_TOKEN");
                    map.put("channel", "5");
                    map.put("id", item.getId());
                    map.put("type", "2");
                    HttpRequestManager.getInstance().post(ApiUrls.rentUpdate,
                            map,
                            new HttpCallback() {
                                @Override
                                public void onStart() {
                                    loadingDialog.showLoading();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    loadingDialog.dismiss();

                                    // The server message is always toasted, whatever the code.
                                    HeadBean bean = JSON.parseObject(s, HeadBean.class);
                                    ToastUtils.showShortToast(context, bean.getMsg());

                                    // Code 0 marks the entry at the bound position as off shelf
                                    // ("2"). The full redraw then rebinds this row with put-up
                                    // enabled.
                                    if (bean.getCode() ==0) {
                                        dataList.get(position).setIs_up("2");
                                        notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onFailure(String s) {
                                    loadingDialog.dismiss();
                                    ToastUtils.showShortToast(context, s);
                                }
                            });
                }
            }
        });
        // 上架
        holder.shangjiaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIs_check().equals("1") && item.getIs_up().equals("2")) {
                    holder.changeLayout.setVisibility(View.GONE);
                    Map<String, String> map = new HashMap<>();
                    map.put("channel", "5");
                    map.put("id", item.getId());
                    map.put("type", "1");
                    HttpRequestManager.getInstance().post(ApiUrls.rentUpdate,
                            map,
                            new HttpCallback() {
                                @Override
                                public void onStart() {
                                    loadingDialog.showLoading();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    loadingDialog.dismiss();

                                    HeadBean bean = JSON.parseObject(s, HeadBean.class);
                                    ToastUtils.showShortToast(context, bean.getMsg());

                                    // On code 0 the entry returns to on shelf ("1"), and the
                                    // redraw re-enables edit and take-down.
                                    if (bean.getCode() ==0) {
                                        dataList.get(position).setIs_up("1");
                                        notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onFailure(String s) {
                                    loadingDialog.dismiss();
                                    ToastUtils.showShortToast(context, s);
                                }
                            });
                }
            }
        });

        // 分享
        holder.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getIs_check().equals("1") && item.getIs_up().equals("1")) {
                    // 去分享页面
                    if (item.getFlag().equals("1")) {
                        Intent intent=new Intent(context, ShareFindAdapterActivity.class);
                        intent.putExtra("id", item.getId());
                        context.startActivity(intent);
                    } else {
                        Intent intent=new Intent(context, ShareFindSaleActivity.class);
                        intent.putExtra("id", item.getId());
                        context.startActivity(intent);
                    }
                } else {
                    ToastUtils.showShortToast(context, (Object) "未上架找房无法分享");
                }
            }
        });

        // Uses ThrottledClickListener's onSingleClick callback. The detail screen opens only for
        // approved, on-shelf entries, using the same flag-based routing with the id as the only
        // extra.
        holder.itemLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (item.getIs_check().equals("1") && item.getIs_up().equals("1")) {
                    // 跳转找房详情
                    Intent intent;
                    if (item.getFlag().equals("1")) {
                        intent = new Intent(context, FindHouseDetailActivity.class);
                    } else {
                        intent = new Intent(context, FindlSaleHouseDetaiActivity.class);
                    }
                    intent.putExtra("id", item.getId());
                    context.startActivity(intent);
                } else {
                    ToastUtils.showShortToast(context, (Object) "未上架找房无法查看详情");
                }
            }
        });

    }

    @Override
    public int getAdapterItemCount() {
        return dataList.size();
    }

}
