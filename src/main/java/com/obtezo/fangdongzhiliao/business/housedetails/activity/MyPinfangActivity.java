/*
 * Shows a rental passed in through the intent extras and loads personal tags from
 * PersonTagPresenter into a flow of checkable chips. On submit it sends the chosen tags and the
 * introduction through the same presenter. The presenter answers through TagSpellView:
 * showPersonTags rebuilds the chips, and showSpellSettings reports the result of the submit.
 * selectedTags is the state shared by chip clicks, tag reloads and submit.
 */
package com.obtezo.fangdongzhiliao.business.housedetails.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.PersonTagModel;
import com.obtezo.fangdongzhiliao.business.housedetails.bean.SetSpellBean;
import com.obtezo.fangdongzhiliao.business.housedetails.presenter.PersonTagPresenter;
import com.obtezo.fangdongzhiliao.business.housedetails.view.TagSpellView;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.view.FlowView;
import com.velvanor.ylframework.activity.YlBaseActivity;
import com.velvanor.ylframework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我要拼房: launches a spell-rent (looking for flatmates) on a rental. It shows the house from the
 * extras (title, address, price, house_type, img, bid), lets the user pick personal tags, a page at
 * a time, and write an introduction, then submits the spell.
 */
public class MyPinfangActivity extends YlBaseActivity implements TagSpellView {

    private PersonTagPresenter presenter;
    private FlowView tagFlow;
    private EditText introductionEdit;
    /**
     * Chosen tags stay chosen while other pages of tags are shown.
     */
    private final List<String> selectedTags = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_pinfang;
    }

    @Override
    protected void initViews() {
        TitleBarHelper.setupTitleBar(activity, "我要拼房");
        ((TextView) findViewById(R.id.house_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.house_address)).setText(getIntent().getStringExtra("address"));
        ((TextView) findViewById(R.id.house_price)).setText(StringUtils.nullToEmpty(getIntent().getStringExtra("price")) + "元/月");
        ((TextView) findViewById(R.id.house_type)).setText(getIntent().getStringExtra("house_type"));
        Glide.with(activity).load(StringUtils.nullToEmpty(getIntent().getStringExtra("img")))
                .placeholder(R.mipmap.image_back_place).into((ImageView) findViewById(R.id.house_img));
        tagFlow = (FlowView) findViewById(R.id.tag_flow);
        introductionEdit = (EditText) findViewById(R.id.edt_introduction);
        presenter = new PersonTagPresenter(activity, this);
        // Asks for tags again. The chosen tags survive because selectedTags lives outside the
        // chips that showPersonTags replaces.
        findViewById(R.id.change_tags).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.loadPersonTags();
            }
        });
        findViewById(R.id.submit_btn).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void initData() {
        // presenter is created in initViews, so this call needs initViews to have run first.
        presenter.loadPersonTags();
    }

    /**
     * Checks the tags before the introduction, so with both empty the user sees only the tag
     * prompt. The introduction is trimmed, so text made only of spaces counts as empty.
     */
    private void submit() {
        String introduction = introductionEdit.getText().toString().trim();
        if (selectedTags.isEmpty()) {
            ToastUtils.showShortToast(activity, "请选择个人标签");
            return;
        }
        if (introduction.isEmpty()) {
            ToastUtils.showShortToast(activity, "请输入自我介绍");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // uid is read from SharedPrefs with a default of 0, so a missing uid is sent as "0".
        map.put("uid", "" + SharedPrefs.get("uid", 0));
        map.put("bid", StringUtils.nullToEmpty(getIntent().getStringExtra("bid")));
        // selectedTags keeps the order in which tags were checked; channel is always "5".
        map.put("tags", StringUtils.join(selectedTags));
        map.put("introduction", introduction);
        map.put("channel", "5");
        presenter.submitSpell(map);
    }

    @Override
    public void showPersonTags(PersonTagModel tagModel) {
        // An answer without the tag list leaves the current chips in place.
        if (tagModel == null || tagModel.getData() == null || tagModel.getData().getData() == null) {
            return;
        }
        // The old chips are removed first. Each new chip's checked state is rebuilt from
        // selectedTags, so tags chosen earlier show as checked again when they reappear.
        tagFlow.removeAllViews();
        for (PersonTagModel.DataBeanX.DataBean tag : tagModel.getData().getData()) {
            final String name = tag.getName();
            final CheckBox chip = new CheckBox(activity);
            chip.setButtonDrawable(null);
            chip.setText(name);
            chip.setTextSize(14);
            chip.setPadding(30, 16, 30, 16);
            chip.setChecked(selectedTags.contains(name));
            chip.setTextColor(chip.isChecked() ? Color.parseColor("#3D97FF") : Color.parseColor("#666666"));
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A CheckBox toggles itself before its click listener runs, so isChecked
                    // already gives the new state.
                    if (chip.isChecked()) {
                        selectedTags.add(name);
                    } else {
                        selectedTags.remove(name);
                    }
                    chip.setTextColor(chip.isChecked() ? Color.parseColor("#3D97FF") : Color.parseColor("#666666"));
                }
            });
            tagFlow.addView(chip);
        }
    }

    @Override
    public void showSpellSettings(SetSpellBean settingModel) {
        // A null answer is ignored. Otherwise msg is shown whatever the code, and only code 0
        // opens the user's spell list and finishes this screen.
        if (settingModel == null) {
            return;
        }
        ToastUtils.showShortToast(activity, settingModel.getMsg());
        if (settingModel.getCode() == 0) {
            ActivityNavigator.openMySpell(activity);
            finish();
        }
    }
}
