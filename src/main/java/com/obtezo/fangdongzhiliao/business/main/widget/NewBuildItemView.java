/*
 * Shows one new-building card. The constructors inflate the card layout into this LinearLayout and
 * bind its child views. bindData fills the image, name, price and status/tag chips from a
 * HouseBean, and a click on the item opens that building's detail screen. The house stored by
 * bindData is the state onViewClicked reads, so bindData must run before the card can be tapped.
 */
package com.obtezo.fangdongzhiliao.business.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kingja.supershapeview.view.SuperShapeRelativeLayout;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.mine.news.bean.NewsListModel;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.ImageLoader2;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;

import java.util.Arrays;
import java.util.List;

public class NewBuildItemView extends LinearLayout {

    @Bind(R.id.build_img)
    ImageView buildImg;
    @Bind(R.id.title_new_building)
    TextView titleNewBuilding;
    @Bind(R.id.dir)
    TextView dir;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.tag)
    FlowView flow;
    @Bind(R.id.item)
    SuperShapeRelativeLayout item;

    public NewBuildItemView(Context context) {
        this(context, null);
    }

    public NewBuildItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so inflation and binding happen once whichever
     * constructor the framework calls.
     */
    public NewBuildItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's views under this LinearLayout before
        // ButterKnife searches them.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.new_build_item_card_layout, this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Set only by bindData; null until then.
     */
    NewsListModel.DataBeanX.DataBean.HouseBean house;

    public void bindData(NewsListModel.DataBeanX.DataBean.HouseBean house) {
        this.house = house;

        // Image choice: first cover image, else first detail image, else the empty string. Both
        // lists must be non-null because size() is called on them.
        String img = "";
        if (house.getCover_img().size() > 0) {
            img = house.getCover_img().get(0);
        } else if (house.getDetails_img().size() > 0) {
            img = house.getDetails_img().get(0);
        }
        ImageLoader2.getInstance().loadWithTransform(getContext(), img, buildImg, 2);
        titleNewBuilding.setText(house.getCommunity_name());
        // Total price text wins; the unit price text is shown only when the total is empty, e.g.
        // an empty total with a unit text present shows the unit text.
        if (StringUtils.isEmpty(house.getTot_price_text()))
            price.setText(house.getUnit_price_text());
        else
            price.setText(house.getTot_price_text());

        //tags
        addStatusAndTags(house);
    }


    @OnClick(R.id.item)
    public void onViewClicked() {
        // Fails if tapped before bindData, since house is still null.
        ActivityNavigator.openNewBuildingDetail(getContext(), house.getId());
    }

    /**
     * 添加在售状态
     */
    private void addStatusAndTags(NewsListModel.DataBeanX.DataBean.HouseBean bean) {
        // Clearing first stops chips from a previous bindData piling up when the card is rebound
        // to another house.
        flow.removeAllViews();
        // A non-empty build status becomes the first chip, in the red style, ahead of the tags.
        if (!StringUtils.isEmpty(bean.getBuild_status())) {
            FlowView flowView = new FlowView(getContext());
            flowView.setPadding(0, 10, 20, 5);
            final TextView textView = new TextView(getContext());
            textView.setTextSize(11);
            textView.setTextColor(getContext().getResources().getColor(R.color.color_ff6666));
            textView.setText(bean.getBuild_status());
            textView.setPadding(6, 4, 6, 4);
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_ffdede_2));
            flowView.addView(textView);
            flow.addView(flowView);
        }
        if (!StringUtils.isEmpty(bean.getTags())) {
            // Tags come as a comma-separated string. "a,b" gives two chips, and "a,,b" gives an
            // empty middle chip. Trailing commas add no chip, because split drops trailing empty
            // strings.
            List<String> datass = Arrays.asList(bean.getTags().split(","));
            for (int i = 0; i < datass.size(); i++) {
                // Each tag gets its own FlowView wrapper inside flow, styled grey unlike the
                // status chip.
                FlowView flowView = new FlowView(getContext());
                flowView.setPadding(0, 10, 20, 5);
                final TextView textView = new TextView(getContext());
                textView.setTextSize(11);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_7886a1));
                textView.setText(datass.get(i));
                textView.setPadding(6, 4, 6, 4);
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_f0f2f5_2));
                flowView.addView(textView);
                flow.addView(flowView);
            }
        }
    }
}
