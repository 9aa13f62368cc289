/*
 * Drives the list of a user's own houses: each row shows a photo, community name and price, a sale
 * or rent tag, and a countdown until the listing's restart time. It also shows a status badge and
 * four action buttons (change price, edit, take off shelf, put on shelf). onBindViewHolder first
 * resets every row to a disabled look, then the switch on the house status enables only the
 * actions valid in that state. The click listeners repeat the same status checks before they
 * forward to NewMyHouseActivity methods or start other screens. The list is held by reference and
 * read again at bind time and in some click handlers.
 */
package com.obtezo.fangdongzhiliao.business.mine.newmyhouse.adapter;

import android.text.TextUtils;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.velvanor.ylframework.request.ImageLoader2;
import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity.NewMyHouseActivity;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity.NewShelvesActivity;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.activity.UserSuggestActivity;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.bean.NewMyHouseModel;
import com.obtezo.fangdongzhiliao.business.mine.newmyhouse.view.TimeTextView;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetRentOneActivity;
import com.obtezo.fangdongzhiliao.business.newsell.activity.NewSetSellOneActivity;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.view.CircleImageView;

import java.util.List;

public class HouseListAdapter extends BaseRecyclerAdapter<HouseListAdapter.HouseViewHolder> {

    /**
     * Backing rows; read by index on every bind and in the put-on-shelf handler, so a change made
     * through the activity's list reference shows up on the next bind.
     */
    List<NewMyHouseModel.DataBeanX.DataBean> houses;
    private NewMyHouseActivity activity;
    /**
     * Both animations are built once and shared by every row's reason panel; each moves the view
     * vertically by its own height.
     */
    private TranslateAnimation slideInAnim;
    private TranslateAnimation slideOutAnim;

    public HouseListAdapter(NewMyHouseActivity activity, List<NewMyHouseModel.DataBeanX.DataBean> houses) {
        this.houses = houses;
        this.activity = activity;
        // Slides the reason panel down into place: y goes from -1 times its own height to 0, so it
        // appears to drop from above.
        slideInAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,TranslateAnimation.RELATIVE_TO_SELF, 0,TranslateAnimation.RELATIVE_TO_SELF, -1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        // Reverse of slideInAnim: y goes from 0 to -1 times its own height, so the panel slides up
        // out of its slot before being hidden.
        slideOutAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,TranslateAnimation.RELATIVE_TO_SELF, 0,TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        slideInAnim.setDuration(600);
        slideOutAnim.setDuration(600);
    }

    @Override
    public int getAdapterItemCount() {
        return houses.size();
    }

    @Override
    public HouseListAdapter.HouseViewHolder getViewHolder(View itemView) {
        // A holder built here has every view field left null, because the constructor only looks
        // up views when inflated is true.
        return new HouseListAdapter.HouseViewHolder(itemView, false);
    }

    @Override
    public HouseListAdapter.HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean inflated) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates item_my_house with attachToRoot false so the RecyclerView adds the row itself;
        // passing true creates the fully wired holder.
        View root = inflater.inflate(R.layout.item_my_house, parent, false);
        return new HouseViewHolder(root, true);
    }

    @Override
    public void onBindViewHolder(HouseListAdapter.HouseViewHolder holder, @SuppressLint("RecyclerView") int position, boolean inflated) {

        NewMyHouseModel.DataBeanX.DataBean house = holder.getHouse(position);
        // Sale_or_rent "1" means rent and "2" means sale (see isSale below); a value that is
        // neither makes both isRent and isSale false.
        boolean isRent = house.getSale_or_rent().equals("1");

        // The find-same link shows only for a non-rent house whose status is "3", the published
        // state. INVISIBLE keeps its space so the row layout does not shift between rows.
        if (!isRent&&house.getStatus().equals("3")){
            holder.findSameText.setVisibility(View.VISIBLE);
        }else {
            holder.findSameText.setVisibility(View.INVISIBLE);
        }

        holder.findSameText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes the raw sale_or_rent code to UserSuggestActivity as "type", so that
                // screen receives "1" or "2" and not a boolean.
                activity.startActivity(new Intent(activity, UserSuggestActivity.class).putExtra("type",house.getSale_or_rent()));
            }
        });

        // restart_time is in seconds
        long loadTime = house.getRestart_time()*1000L;
        long currentTime = System.currentTimeMillis();
        long remain = loadTime-currentTime;
        // Hidden first on every bind so a recycled row never keeps a countdown from the house it
        // showed before. Example: restart_time set to now plus 90 s gives remain = 90000 ms, so
        // the timer starts at 90000 and the bar is shown; a restart time in the past leaves it
        // hidden.
        holder.bottomLayout.setVisibility(View.INVISIBLE);
        if (remain>0){
            holder.timeView.setTimes(remain);
            holder.bottomLayout.setVisibility(View.VISIBLE);
        }

        boolean isSale = houses.get(position).getSale_or_rent().equals("2");
        // The cast binds tighter than the division, so the sale price is truncated to an int and
        // then integer-divided by 10000. Example: "1250000.0" becomes 1250000, then 125, giving
        // "125万"; "9999" gives "0万". Rent "3500.5" is truncated to "3500元/月". Either price string
        // must parse as a double or the bind throws NumberFormatException.
        String price = isSale?(int)Double.parseDouble(house.getSale_price())/10000+"万":(int)Double.parseDouble(house.getRent_price_quarter())+"元/月";

        if(isSale){
            holder.houseTypeTitle.setText("出售");
            // The tag background picks a colored shape for sale and a gray one for rent, matching
            // the text set on the line before.
            holder.houseTypeTitle.setBackground(activity.getResources().getDrawable(R.drawable.shape_radius_end_color_100));
        }else {
            holder.houseTypeTitle.setText("出租");
            holder.houseTypeTitle.setBackground(activity.getResources().getDrawable(R.drawable.shape_radius_end_color_gray_100));
        }

        // Prefer the cover image, then the first detail picture, else an empty string so Glide
        // shows the placeholder; a null cover counts as empty.
        String imgUrl  = TextUtils.isEmpty(house.getCover_img())?house.getPic_detail().size()>0?house.getPic_detail().get(0):"":house.getCover_img();


        // Loads the chosen URL into the row image with rounded corners of 6 through ImageLoader2's
        // transform; the placeholder covers both loading and the empty-string case. dontAnimate
        // stops a crossfade when a recycled row is rebound.
        Glide.with(activity).load(imgUrl).placeholder(R.mipmap.image_back_place).transform(new ImageLoader2.RoundedCornerTransform(activity,6)).dontAnimate().into(holder.houseImage);

        holder.addressText.setText(house.getCommunity_name());
        holder.priceText.setText(price);

        // The share button is hidden and then shown only for status "3"; the click handler checks
        // the status again and shows a toast for any other state.
        holder.shareText.setVisibility(View.GONE);
        if (house.getStatus().equals("3")){
            holder.shareText.setVisibility(View.VISIBLE);
        }

        holder.shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (house.getStatus().equals("3")){
                    ActivityNavigator.openShareHouse(activity,house.getId());
                }else {
                    ToastUtils.showShortToast(activity,"未上架房源无法分享");
                }
            }
        });

        // Rows are recycled, so every bind resets the reason views to GONE and the four action
        // labels and icons to the gray, unselectable look. The status switch below then enables
        // only what that state allows. Without this reset a row would keep the enabled look of the
        // house it showed before.
        holder.reasonTip.setVisibility(View.GONE);
        holder.typeImage.setVisibility(View.GONE);
        holder.reasonText.setVisibility(View.GONE);
        holder.reasonLayout.setVisibility(View.GONE);

        holder.modifyText.setTextColor(Color.parseColor("#999999"));
        holder.editText.setTextColor(Color.parseColor("#999999"));
        holder.offShelfLabel.setTextColor(Color.parseColor("#999999"));
        holder.onShelfLabel.setTextColor(Color.parseColor("#999999"));

        Glide.with(activity).load(R.mipmap.woyaogaijia_bukexuab).dontAnimate().into(holder.modifyIcon);
        Glide.with(activity).load(R.mipmap.xiugaineirong_bukexuan).dontAnimate().into(holder.editIcon);
        Glide.with(activity).load(R.mipmap.jiaxia_bukexuan).dontAnimate().into(holder.offShelfIcon);
        Glide.with(activity).load(R.mipmap.shangjia_bukexuan).dontAnimate().into(holder.onShelfIcon);

        // Set for every status, but the panel holding this text only becomes visible through the
        // reasonText toggle, which works only for status "2".
        holder.reasonDetailText.setText("驳回理由："+houses.get(position).getCheck_fail_reason());

        // Status codes per the existing comments: "1" pending review, "2" rejected, "3" published,
        // "4" deal closed, "5" off shelf. Other values match no case, so the row keeps the
        // disabled defaults set above.
        switch (house.getStatus()){
//            待审核
            case "1":
                holder.reasonTip.setVisibility(View.VISIBLE);
                holder.reasonTip.setText("你的房源正在审核，请耐心等待哦～");
                holder.updateButton.setText("审核中");
                holder.updateButton.setTextColor(Color.parseColor("#ffffff"));
                holder.updateButton.getSuperManager().setSolidColor(Color.parseColor("#FF8D3A"));
                break;
//            审核未通过
            case "2":
                holder.reasonText.setVisibility(View.VISIBLE);
                // A rejected house may only be edited: its edit icon and label get the active
                // look, and its reason toggle is shown.
                Glide.with(activity).load(R.mipmap.xiugaineirong_kexuan).dontAnimate().into(holder.editIcon);
                holder.editText.setTextColor(Color.parseColor("#444444"));

                holder.updateButton.setText("未通过");
                holder.updateButton.setTextColor(Color.parseColor("#ffffff"));
                holder.updateButton.getSuperManager().setSolidColor(Color.parseColor("#FB6D6D"));
                break;
//            已发布
            case "3":
                holder.updateButton.setText("已通过");
                holder.updateButton.setTextColor(Color.parseColor("#ffffff"));
                holder.updateButton.getSuperManager().setSolidColor(Color.parseColor("#54DBA9"));

                // Published houses enable change price, edit and take off shelf; put on shelf
                // stays gray. This matches the status checks in the click handlers below.
                holder.modifyText.setTextColor(Color.parseColor("#444444"));
                holder.editText.setTextColor(Color.parseColor("#444444"));
                holder.offShelfLabel.setTextColor(Color.parseColor("#444444"));

                Glide.with(activity).load(R.mipmap.woyaogaijia_kexuan).dontAnimate().into(holder.modifyIcon);
                Glide.with(activity).load(R.mipmap.xiugaineirong_kexuan).dontAnimate().into(holder.editIcon);
                Glide.with(activity).load(R.mipmap.jiaxia_kexuan).dontAnimate().into(holder.offShelfIcon);
                break;
//            已下架
            case "5":
                holder.reasonTip.setVisibility(View.VISIBLE);
                holder.typeImage.setVisibility(View.VISIBLE);

                holder.updateButton.setText("已下架");
                holder.updateButton.setTextColor(Color.parseColor("#888888"));
                holder.updateButton.getSuperManager().setSolidColor(Color.parseColor("#eeeeee"));


                // Off-shelf and closed houses enable only put on shelf, which the onShelfLayout
                // handler accepts for statuses "5" and "4".
                holder.onShelfLabel.setTextColor(Color.parseColor("#444444"));
                Glide.with(activity).load(R.mipmap.shangjia_kexuan).dontAnimate().into(holder.onShelfIcon);
                // The badge image and tip text depend on isSale, so a rent house and any house
                // whose code is neither "1" nor "2" both get the not-renting wording.
                if(isSale){
                    Glide.with(activity).load(R.mipmap.buxiangmaile).dontAnimate().into(holder.typeImage);
                    holder.reasonTip.setText("你的房源不想卖啦～");
                }else {
                    holder.reasonTip.setText("你的房源不想租啦～");
                    Glide.with(activity).load(R.mipmap.buxiangzule).dontAnimate().into(holder.typeImage);
                }
                break;
//            已成交
            case "4":
                holder.reasonTip.setVisibility(View.VISIBLE);
                holder.typeImage.setVisibility(View.VISIBLE);
                holder.updateButton.setText("已成交");
                holder.updateButton.setTextColor(Color.parseColor("#888888"));
                holder.updateButton.getSuperManager().setSolidColor(Color.parseColor("#eeeeee"));
                holder.reasonTip.setText("你的房源已交易完成啦～");

                holder.onShelfLabel.setTextColor(Color.parseColor("#444444"));
                Glide.with(activity).load(R.mipmap.shangjia_kexuan).dontAnimate().into(holder.onShelfIcon);

                Glide.with(activity).load(R.mipmap.yichengjiao).dontAnimate().into(holder.typeImage);
                break;
        }

        holder.traceText.setText(house.getTrace_nums());
        holder.collectText.setText(house.getCollect_nums());


        // The handler checks the status again because reasonText is only made visible for status
        // "2". The animation starts before the visibility change so the slide plays while the
        // panel's state flips.
        holder.reasonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (house.getStatus().equals("2")){
                    if (holder.reasonLayout.getVisibility()== View.VISIBLE){
                        holder.reasonLayout.startAnimation(slideOutAnim);
                        holder.reasonLayout.setVisibility(View.GONE);
                    }else {
                        holder.reasonLayout.startAnimation(slideInAnim);
                        holder.reasonLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Forwards the bound position and isSale to the activity. Both were captured at bind time,
        // so the handler acts on the row as it was when last bound.
        holder.modifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (house.getStatus().equals("3")){
                    activity.selectHouse(position,isSale);
                }
            }
        });

        // Editing is allowed for published and rejected houses. Sale_or_rent "1" opens the rent
        // editor and any other value opens the sell editor, each passing the house id as
        // "build_id".
        holder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (house.getStatus().equals("3")||house.getStatus().equals("2")){
                    Intent jump;
                    if(house.getSale_or_rent().equals("1")){
                        jump = new Intent(activity,NewSetRentOneActivity.class);
                        jump.putExtra("build_id",house.getId());
                    }else {
                        jump = new Intent(activity,NewSetSellOneActivity.class);
                        jump.putExtra("build_id",house.getId());
                    }
                    activity.startActivity(jump);
                }
            }
        });

        // Same routing as editLayout: changeText sends published and rejected houses to the same
        // editor screens.
        holder.changeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (house.getStatus().equals("3")||house.getStatus().equals("2")){
                    Intent jump;
                    if(house.getSale_or_rent().equals("1")){
                        jump = new Intent(activity,NewSetRentOneActivity.class);
                        jump.putExtra("build_id",house.getId());
                    }else {
                        jump = new Intent(activity,NewSetSellOneActivity.class);
                        jump.putExtra("build_id",house.getId());
                    }
                    activity.startActivity(jump);
                }
            }
        });

        // Passes the image URL, title and formatted price (for example "125万") exactly as shown in
        // the row to the take-off-shelf screen. Together with the id and the isSell flag, that
        // screen can show the house without loading it again.
        holder.offShelfLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (house.getStatus().equals("3")){
                    Intent jump = new Intent(activity, NewShelvesActivity.class);
                    jump.putExtra("url",imgUrl);
                    jump.putExtra("title",house.getTitle());
                    jump.putExtra("price",price);
                    jump.putExtra("build_id",house.getId());
                    jump.putExtra("isSell",isSale);
                    activity.startActivity(jump);
                }
            }
        });

        // Unlike the other handlers, this one reads the id and sale_or_rent from the list again at
        // click time using the bound position, not the captured house.
        holder.onShelfLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (house.getStatus().equals("5")||house.getStatus().equals("4")){
                    activity.putBackOnShelf(houses.get(position).getId(), houses.get(position).getSale_or_rent());
                }
            }
        });

        // Only published houses open the detail screen. The reason panel is hidden first, so the
        // row comes back collapsed on return.
        holder.houseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (house.getStatus().equals("3")) {
                    holder.reasonLayout.setVisibility(View.GONE);
                    ActivityNavigator.openNewHouseDetails(activity,house.getId());
                }else {
                    ToastUtils.showShortToast(activity,"未上架房源无法查看详情");
                }
            }
        });
    }

    /**
     * Holds the looked-up child views of one row so binds do not search the view tree again. It is
     * an inner class so getHouse can read the adapter's list.
     */
    class HouseViewHolder extends RecyclerView.ViewHolder{
        TextView titleText;
        TextView findSameText;
        RelativeLayout houseLayout;
        LinearLayout bottomLayout;
        TimeTextView timeView;

        TextView houseTypeTitle;
        ImageView houseImage;
        TextView shareText;
        TextView addressText;
        TextView priceText;
        TextView statusText;
        TextView offShelfText;
        TextView traceText;
        TextView collectText;
        SuperShapeTextView updateButton;
        TextView onShelfText;

        ImageView typeImage;
        TextView reasonTip;
        TextView reasonText;

        TextView modifyText;
        TextView editText;
        TextView offShelfLabel;
        TextView onShelfLabel;

        LinearLayout modifyLayout;
        LinearLayout editLayout;
        LinearLayout offShelfLayout;
        LinearLayout onShelfLayout;

        CircleImageView modifyIcon;
        CircleImageView editIcon;
        CircleImageView offShelfIcon;
        CircleImageView onShelfIcon;
        LinearLayout reasonLayout;
        TextView reasonDetailText;
        TextView changeText;


        /**
         * The inflated flag decides whether child views are looked up; when it is false every view
         * field stays null.
         */
        public HouseViewHolder(@NonNull View itemView,boolean inflated) {
            super(itemView);
            if(inflated){
                findSameText = (TextView) itemView.findViewById(R.id.find_same);
                houseLayout = (RelativeLayout) itemView.findViewById(R.id.item_house_mine);
                bottomLayout = (LinearLayout) itemView.findViewById(R.id.bottom_layout);
                timeView = (TimeTextView) itemView.findViewById(R.id.sj_text_view);

                houseTypeTitle = (TextView) itemView.findViewById(R.id.house_type_title);
                houseImage = (ImageView) itemView.findViewById(R.id.img);
                shareText = (TextView) itemView.findViewById(R.id.fx_text);
                addressText = (TextView) itemView.findViewById(R.id.add_text);
                priceText = (TextView) itemView.findViewById(R.id.price_text);
                statusText = (TextView) itemView.findViewById(R.id.zt_text);
                offShelfText = (TextView) itemView.findViewById(R.id.xj_text);
                traceText = (TextView) itemView.findViewById(R.id.ls_text);
                collectText = (TextView) itemView.findViewById(R.id.sc_text);
                updateButton = (SuperShapeTextView) itemView.findViewById(R.id.gx_text);
                onShelfText  = (TextView) itemView.findViewById(R.id.sj_text);

                typeImage = (ImageView) itemView.findViewById(R.id.img_type);
                reasonTip = (TextView) itemView.findViewById(R.id.tv_reason);
                reasonText = (TextView) itemView.findViewById(R.id.reason_text);

                modifyText = (TextView) itemView.findViewById(R.id.text_gaijia);
                editText = (TextView) itemView.findViewById(R.id.text_xiugai);
                offShelfLabel = (TextView) itemView.findViewById(R.id.text_xiajia);
                onShelfLabel = (TextView) itemView.findViewById(R.id.text_shangjia);

                modifyLayout = (LinearLayout) itemView.findViewById(R.id.ly_gaijia);
                editLayout = (LinearLayout) itemView.findViewById(R.id.ly_xiugai);
                offShelfLayout = (LinearLayout) itemView.findViewById(R.id.ly_xiajia);
                onShelfLayout = (LinearLayout) itemView.findViewById(R.id.ly_shangjia);

                modifyIcon = (CircleImageView) itemView.findViewById(R.id.img_gaijia);
                editIcon = (CircleImageView) itemView.findViewById(R.id.img_xiugai);
                offShelfIcon = (CircleImageView) itemView.findViewById(R.id.img_xiajia);
                onShelfIcon = (CircleImageView) itemView.findViewById(R.id.img_shangjia);

                reasonLayout = (LinearLayout) itemView.findViewById(R.id.ly_reason);
                reasonDetailText = (TextView) itemView.findViewById(R.id.text_reason);
                changeText = (TextView) itemView.findViewById(R.id.change_text);
            }
        }

        /**
         * Returns the house at position, or null when position is at or past the end of the list;
         * a negative position is passed on to List.get.
         */
        NewMyHouseModel.DataBeanX.DataBean getHouse(int position){
            if (position<houses.size())
            return houses.get(position);
            return null;
        }
    }
}
