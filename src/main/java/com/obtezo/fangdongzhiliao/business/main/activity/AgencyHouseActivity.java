/*
 * Shows the agent listing notice with a bold heading and makes the rent and sell buttons depend on
 * a consent checkbox. initData binds the views and wires the checkbox so that each change
 * recolours both buttons through updateButtonStyles. The click handler reads the same checkbox and
 * ignores taps while it is unchecked, so button colour and button action follow one shared state.
 */
package com.obtezo.fangdongzhiliao.business.main.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.activity.YlBaseActivity;
import com.kingja.supershapeview.view.SuperShapeTextView;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.ui.TitleBarHelper;
import com.obtezo.fangdongzhiliao.framwork.utils.popup.PopupHelper;

public class AgencyHouseActivity extends YlBaseActivity {

    @Bind(R.id.check_btn)
    CheckBox checkBtn;
    @Bind(R.id.sell_btn)
    SuperShapeTextView sellBtn;
    @Bind(R.id.rent_btn)
    SuperShapeTextView rentBtn;
    @Bind(R.id.content)
    TextView content;
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(activity);
        TitleBarHelper.setupBackButton(activity);

        // Only later changes recolour the buttons, because setting the listener does not fire it;
        // until the first toggle the colours come from the layout.
        checkBtn.setOnCheckedChangeListener((compoundButton, b) -> onCheckChanged(compoundButton, b));
        // Clears any layout text so the append below makes the notice the whole content.
        content.setText("");
        SpannableString ss2=new SpannableString("代理身份发布房源须知：目前限时开放代理房源发布功能，代理房源必须提供房源产证视为业主的授权证明才可以被发布。并且代理房源不能向买房者收取中介费及其他名目的费用。一旦发生违规纠纷，我们将视情节严重性惩处，行为情节严重的将发布账号拉黑封号，房源下架处理。");
        // Bolds characters 0 to 10, the 11-character heading up to and including the full-width
        // colon; INCLUSIVE_EXCLUSIVE means text inserted at the very start would become bold too.
        ss2.setSpan(new StyleSpan(Typeface.BOLD),0,11,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.append(ss2);
    }

    private void onCheckChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            updateButtonStyles(checked);
        } else {
            updateButtonStyles(checked);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agency_house;
    }

    @OnClick({R.id.rent_btn, R.id.sell_btn})
    public void onViewClicked(View view) {
        // Taps do nothing until the box is checked, even though the buttons themselves stay
        // clickable.
        if (!checkBtn.isChecked()){
            return;
        }


        // Drops repeated taps that come too quickly, so the popup is not opened twice.
        if(FastClickChecker.isRapidCall()) return;
        switch (view.getId()) {
            case R.id.rent_btn:
                // Rent passes 1 and sell passes 2 to the same popup helper.
                PopupHelper.showSetAgentHouse(activity,1);
                break;
            case R.id.sell_btn:
                PopupHelper.showSetAgentHouse(activity,2);
                break;
        }
    }


    /**
     * When checked, each button gets its own solid colour; when unchecked, both get the same grey.
     */
    private void updateButtonStyles(boolean checked) {
        if (checked) {
            sellBtn.getSuperManager().setSolidColor(Color.parseColor("#FDA600"));
            rentBtn.getSuperManager().setSolidColor(Color.parseColor("#FF7901"));
        } else {
            sellBtn.getSuperManager().setSolidColor(Color.parseColor("#DDDDDD"));
            rentBtn.getSuperManager().setSolidColor(Color.parseColor("#DDDDDD"));
        }
    }
}
