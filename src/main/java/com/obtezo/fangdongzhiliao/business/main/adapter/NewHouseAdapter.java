/*
 * Binds a mixed new-house feed to a RecyclerView, choosing each row's layout and binding from the
 * item's show_type. Type 1 is a house card, 2 an ad image, 3 a news card, 4 a horizontal
 * NewBuildHorView strip, and 5 a new-building ad that reuses the type 2 layout. inflateHolder
 * picks the layout, the holder's initViews looks up only that type's child views, and bindHolder
 * fills them, so all three must agree on the same type numbers. The house card's favorite checkbox
 * posts a follow toggle to the server, writes the answer back into the item and redraws the list.
 * One LoadingDialog, made in the constructor, covers every such request.
 */
package com.obtezo.fangdongzhiliao.business.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.velvanor.ylframework.http.callback.HttpCallback;
import com.velvanor.ylframework.request.ImageLoader2.RoundedCornerTransform;
import com.velvanor.ylframework.utils.ToastUtils;
import com.google.gson.Gson;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.main.bean.AttentionBean;
import com.obtezo.fangdongzhiliao.business.main.bean.newhouse.NewHouseListModel;
import com.obtezo.fangdongzhiliao.business.main.widget.NewBuildHorView;
import com.obtezo.fangdongzhiliao.framwork.config.api.ApiUrls;
import com.obtezo.fangdongzhiliao.framwork.http.HttpRequestManager;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.LoadingDialog;
import com.obtezo.fangdongzhiliao.framwork.utils.interaction.InteractionApi;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHouseAdapter extends com.andview.refreshview.recyclerview.BaseRecyclerAdapter {
    /**
     * Shared by every row: it is shown when a follow request starts and dismissed in both the
     * success and failure callbacks.
     */
    private LoadingDialog progressHelper;
    List<NewHouseListModel.DataBeanX.DataBean> dataList;
    public Context context;

    // Base adapter entry points delegate to the typed holder methods below.
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return newHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean footer) {
        return inflateHolder(parent, viewType, footer);
    }

    @Override
    @SuppressLint({"ResourceAsColor", "DefaultLocale", "SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position, boolean footer) {
        // The cast holds only for holders built by newHolder or inflateHolder.
        bindHolder((NewHouseViewHolder) holder, position, footer);
    }

    public NewHouseAdapter(Context context, List<NewHouseListModel.DataBeanX.DataBean> dataList) {
        this.progressHelper = new LoadingDialog(context);
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list reports zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // The same number drives inflateHolder, initViews and bindHolder, so a new type needs a
        // case in all three.
        return dataList.get(position).getShow_type();
    }

    public NewHouseViewHolder newHolder(View root) {
        // No views are looked up for a holder made this way, so binding it would meet null fields.
        return new NewHouseViewHolder(root, false);
    }

    public NewHouseViewHolder inflateHolder(ViewGroup parent, int viewType, boolean footer) {
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_house_card, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_house_img, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_house_news, parent, false);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_house_hor_view_layout, parent, false);
                break;
            case 5:
                // Types 2 and 5 share one layout, and initViews reads img_ad into adImage for
                // both.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_house_img, parent, false);
                break;
            default:
                // An unknown show_type gets an empty row: initViews matches no case and bindHolder
                // has no case, so nothing is bound.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_empty, parent, false);
                break;
        }
        return new NewHouseViewHolder(view, true, viewType);
    }

    @SuppressLint({"ResourceAsColor", "DefaultLocale", "SetTextI18n"})
    public void bindHolder(NewHouseViewHolder holder, @SuppressLint("RecyclerView") int position, boolean footer) {
        // The item is captured by the click listeners below, so they act on the item bound at this
        // time.
        NewHouseListModel.DataBeanX.DataBean news = dataList.get(position);
        switch (getAdapterItemViewType(position)) {
            case 1:
                ImageLoader2.getInstance().loadWithTransform(context,news.getFirstImg(),holder.firstImage,5);
                // The badge is hidden first because holders are reused; without this, a recycled
                // row would keep the badge of an earlier item.
                holder.completeImage.setVisibility(View.GONE);
                // Status is compared with equals on the returned value, so it must not be null;
                // only "4" and "5" show a badge, each with its own image.
                if (news.getStatus().equals("4")) {
                    Glide.with(context).load(R.mipmap.yichengjiao).into(holder.completeImage);
                    holder.completeImage.setVisibility(View.VISIBLE);

                } else if (news.getStatus().equals("5")) {
                    Glide.with(context).load(R.mipmap.yixiajia).into(holder.completeImage);
                    holder.completeImage.setVisibility(View.VISIBLE);

                }
                holder.houseName.setText(news.getCommunity_name());
                holder.location.setText(news.getCountry_name());

                // shown only while the restart time lies more than an hour ahead
                holder.freshText.setVisibility(View.GONE);
                // Both sides are in seconds. With now at 1,000,000, a restart time of 1,003,601
                // gives 1,000,001, which is greater, so the text shows; 1,003,600 gives exactly
                // now and stays hidden.
                if (news.getRestart_time() - 3600 > (System.currentTimeMillis() / 1000)) {
                    holder.freshText.setVisibility(View.VISIBLE);
                }
                holder.freshText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openMyHouse(context);
                    }
                });
                // Sale_or_rent "1" shows rent_price_quarter as a whole number, since the int cast
                // drops the fraction ("2500.8" shows 2500). Any other value shows sale_price2 in
                // 万元 plus the unit price per square metre.
                if (news.getSale_or_rent().equals("1")) {
                    holder.priceText.setText((int) NumberUtils.parseDoubleOrZero(news.getRent_price_quarter()) + "");
                    holder.unitText.setText("元/月");
                    // Cleared so that a recycled row which last showed a sale price does not keep
                    // its unit-price line.
                    holder.priceText2.setText("");
                } else {
                    holder.priceText.setText(news.getSale_price2());
                    holder.unitText.setText("万元");
                    holder.priceText2.setText(news.getSale_unit_price1() + "元/㎡");
                }
                // Items with status 4 or 5 show a fixed notice in place of the user name.
                if (news.getStatus().equals("4") || news.getStatus().equals("5")) {
                    holder.userName.setText("抱歉！无法查看已下架房东信息");
                } else {
                    holder.userName.setText(news.getUsername());
                }

                holder.userName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openChat(context, news.getUsername(), news.getUid(), "");

                    }
                });

                // The collect count is the checkbox's own text, so it sits beside the tick.
                holder.favoriteBox.setText(news.getCollect_nums());

                // A null is_collect leaves the checkbox as it was; "1" checks it and any other
                // value unchecks it.
                if (news.getIs_collect() != null) {
                    if (news.getIs_collect().equals("1")) {
                        holder.favoriteBox.setChecked(true);
                    } else {
                        holder.favoriteBox.setChecked(false);
                    }
                }
                // toggles the follow state of this listing on the server
                holder.favoriteBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click has already flipped the checkbox, so redrawing the list after
                        // the login prompt resets it from the stored is_collect.
                        if (MyApplication.isNotLogin()) {
                            PopupHelper.showLoginPrompt(context);
                            notifyDataSetChanged();
                        } else {
                            Map<String, String> params = new HashMap<>();
                            params.put("access_token", "YOUR_ACCESS_TOKEN");
                            // With no stored uid, the default 0 is sent as "0".
                            params.put("uid", SharedPrefs.get("uid", 0) + "");
                            params.put("build_id", news.getId());
                            params.put("type", "2");
                            // The request goes to Build/addBuildAttention under ApiUrls.baseUrl,
                            // with this listing's id as build_id.
                            String url = ApiUrls.baseUrl + "Build/addBuildAttention";
                            // The dialog is shown before the request and dismissed in both
                            // onSuccess and onFailure; onComplete does nothing.
                            progressHelper.showLoading();
                            // The response's data field is "1" when the listing is now followed.
                            // data2 holds the new follower count. A non-zero code or a failure puts
                            // the checkbox back to the stored state.
                            HttpRequestManager.getInstance().post(url, params, new HttpCallback() {
                                @Override
                                public void onSuccess(String result) {
                                    progressHelper.dismiss();
                                    AttentionBean bean = new Gson().fromJson(result, AttentionBean.class);
                                    if (bean.getCode() == 0) {
                                        if (bean.getData().equals("1")) {
                                            holder.favoriteBox.setChecked(true);
                                            news.setIs_collect("1");
                                            // The interaction report is sent only when the listing
                                            // becomes followed, not when it is unfollowed.
                                            InteractionApi.postInteraction("14");
                                        } else {
                                            holder.favoriteBox.setChecked(false);
                                            news.setIs_collect("0");
                                        }
                                        // The count and the flag are stored on the item before the
                                        // redraw, so the rebind shows the server's values.
                                        news.setCollect_nums(bean.getData2());
                                        // Redrawing all rows rebinds this one from the updated
                                        // item, including the new count on the checkbox text.
                                        notifyDataSetChanged();
                                    } else {
                                        holder.favoriteBox.setChecked("1".equals(news.getIs_collect()));
                                    }
                                }

                                @Override
                                public void onFailure(String error) {
                                    // The error text is shown, and the checkbox is reset from the
                                    // stored flag because the click had already toggled it.
                                    ToastUtils.showShortToast(context, (Object) error);
                                    holder.favoriteBox.setChecked("1".equals(news.getIs_collect()));
                                    progressHelper.dismiss();
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                        }
                    }
                });
                // discuss_nums is set as text directly, next to the follow count.
                holder.commentCount.setText(news.getDiscuss_nums());

                // A tap on the card that no clickable child view takes opens the detail page for
                // the item's id.
                holder.itemView.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ActivityNavigator.openNewHouseDetails(context, news.getId());
                    }
                });


                // The placeholder shows while the avatar loads, and dontAnimate skips the fade so
                // recycled rows swap images at once.
                Glide.with(context)
                        .load(news.getWx_head_pic())
                        .placeholder(R.mipmap.home_head_portrait_empty)
                        .dontAnimate()
                        .into(holder.headImage);
                // Sharing is keyed by the listing id alone.
                holder.shareText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openShareHouse(context,news.getId());
                    }
                });
                break;
            case 3:
                holder.newsTitle.setText(dataList.get(position).getNews().getTitle());
                // An empty tag makes the label INVISIBLE rather than GONE, so it keeps its space;
                // a tag "abc" shows as "#abc".
                if (dataList.get(position).getNews().getTag().isEmpty()) {
                    holder.newsTags.setVisibility(View.INVISIBLE);
                } else {
                    holder.newsTags.setVisibility(View.VISIBLE);
                    holder.newsTags.setText(String.format("#%s", dataList.get(position).getNews().getTag()));
                }
                holder.newsEditor.setText(dataList.get(position).getNews().getAuthor());
                // The banner is drawn with rounded corners, with a placeholder shown while it
                // loads.
                Glide.with(context)
                        .load(dataList.get(position).getNews().getBanner())
                        .placeholder(R.mipmap.image_back_place)
                        .transform(new BitmapTransformation[]{new RoundedCornerTransform(context, 5)})
                        .dontAnimate()
                        .into(holder.newsImage);

                holder.itemLayout.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The listener reads the list again by the bound position and hands that
                        // news entry to openBannerTarget.
                        ActivityNavigator.openBannerTarget(context, dataList.get(position).getNews());
                    }
                });
                break;
            case 2:
                // Nothing is bound when pic_url is null, so a recycled holder keeps its earlier
                // image and listener.
                if (news.getAd().getPic_url() != null) {
                    // getSjs is the index into pic_url here and, on click, into android_url,
                    // is_tab and app_tab, so the four lists must line up and be long enough for
                    // it.
                    Glide.with(context).load(news.getAd().getPic_url().get(news.getSjs())).into(holder.adImage);
                    holder.adImage.setOnClickListener(new ThrottledClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // A user who is not logged in gets only the login prompt; routing
                            // happens only once logged in.
                            if (MyApplication.isNotLogin()) {
                                PopupHelper.showLoginPrompt(context);

                            } else {
                                ActivityNavigator.openRoute(context, news.getAd().getAndroid_url().get(news.getSjs()), news.getAd().getIs_tab().get(news.getSjs()), news.getAd().getApp_tab().get(news.getSjs()));

                            }
                        }
                    });
                }
                break;
            case 4:
                // The whole new_house list is handed to the strip view in one call.
                holder.horView.setData(news.getNew_house());
                break;
            case 5:
                // Only the first new_house_ad entry is used; a null or empty list binds nothing,
                // leaving any earlier image and listener in place.
                if (news.getNew_house_ad() != null && news.getNew_house_ad().size() > 0) {
                    Glide.with(context).load(news.getNew_house_ad().get(0).getAd_img()).into(holder.adImage);
                    holder.adImage.setOnClickListener(new ThrottledClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if (MyApplication.isNotLogin()) {
                                PopupHelper.showLoginPrompt(context);

                            } else {
                                // Opens the new-building detail for that first entry's id.
                                ActivityNavigator.openNewBuildingDetail(context, news.getNew_house_ad().get(0).getId());
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Holds views for every show type, but initViews fills only those of the holder's own type;
     * the rest stay null.
     */
    public class NewHouseViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextView newsTitle;
        TextView newsTags;
        TextView newsEditor;
        ImageView newsImage;
        NewBuildHorView horView;

        NewHouseViewHolder(@NonNull View itemView, boolean hasViews, int viewType) {
            super(itemView);
            initViews(itemView, hasViews, viewType);
        }

        NewHouseViewHolder(@NonNull View itemView, boolean hasViews) {
            super(itemView);
            initViews(itemView, hasViews, -1);
        }

        /**
         * Each case must match the ids in the layout that inflateHolder chose for the same type;
         * -1 and unknown types match no case.
         */
        private void initViews(View view, boolean hasViews, int viewType) {
            if (hasViews) {
                switch (viewType) {
                    case 1:
                        firstImage = view.findViewById(R.id.img1);
                        headImage = view.findViewById(R.id.head_img);
                        houseName = view.findViewById(R.id.name_house);
                        location = view.findViewById(R.id.location);
                        freshText = view.findViewById(R.id.fresh_text);
                        userName = view.findViewById(R.id.user_name);
                        freshText = view.findViewById(R.id.fresh_text);
                        priceText = view.findViewById(R.id.price1);
                        unitText = view.findViewById(R.id.danwei);
                        priceText2 = view.findViewById(R.id.price2);
                        commentCount = view.findViewById(R.id.pinglun);
                        favoriteBox = view.findViewById(R.id.shouchang);
                        shareText = view.findViewById(R.id.item_share);
                        completeImage = view.findViewById(R.id.is_complete);
                        break;
                    case 3:
                        itemLayout = view.findViewById(R.id.item);
                        newsTitle = view.findViewById(R.id.news_title);
                        newsTags = view.findViewById(R.id.news_tags);
                        newsEditor = view.findViewById(R.id.news_editor);
                        newsImage = view.findViewById(R.id.item_img);
                        break;
                    case 2:
                        adImage = view.findViewById(R.id.img_ad);
                        break;
                    case 4:
                        horView = view.findViewById(R.id.hor_view);
                        break;
                    case 5:
                        adImage = view.findViewById(R.id.img_ad);
                        break;
                }
            }
        }

        NewHouseListModel.DataBeanX.DataBean getItem(int position) {
            // With three items, position 3 returns null; a negative position still reaches
            // List.get and throws.
            if (position < dataList.size()) {
                return dataList.get(position);
            }
            return null;
        }

        ImageView firstImage;
        ImageView headImage;
        TextView houseName;
        TextView location;
        TextView freshText;
        TextView userName;
        TextView priceText;
        TextView unitText;
        TextView priceText2;
        TextView commentCount;
        TextView shareText;
        CheckBox favoriteBox;
        SuperShapeTextView shapeText;
        ImageView adImage;
        ImageView completeImage;
    }
}
