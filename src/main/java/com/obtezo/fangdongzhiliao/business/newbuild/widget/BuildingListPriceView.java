/*
 * Price filter panel where the user either picks a preset range from priceSelector or types a
 * minimum and maximum, under a total-price or a unit-price tab chosen in rgPrice. Picking a preset
 * empties the typed fields, and focusing a typed field clears the preset, so only one source is
 * active at a time. On confirm, updatePriceRange turns the active source into yuan bounds plus a
 * display label in shared fields. onViewClicked checks these and passes them to the callback with
 * code 3 for the unit tab or 4 for the total tab. Clear sends empty bounds with the same codes.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvanor.ylframework.utils.ToastUtils;
import com.kingja.supershapeview.view.SuperShapeEditText;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.newbuild.listener.CommentLikeCallback;
import com.obtezo.fangdongzhiliao.framwork.listener.OnItemClickListener;
import com.obtezo.fangdongzhiliao.framwork.utils.FastClickChecker;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.widget.main.ListSelectorMoreRbView;

import java.util.Arrays;

/**
 * 楼盘列表的筛选栏：价格
 */
public class BuildingListPriceView extends LinearLayout {

    @Bind(R.id.rg_price)
    RadioGroup rgPrice;
    /**
     * The total and unit indicator lines are switched between VISIBLE and INVISIBLE, so the tab
     * row keeps its layout when either one is hidden.
     */
    @Bind(R.id.total_price_line)
    View totalPriceLine;
    @Bind(R.id.unit_price_line)
    View unitPriceLine;
    @Bind(R.id.min_price)
    SuperShapeEditText minPrice;
    @Bind(R.id.max_price)
    SuperShapeEditText maxPrice;
    @Bind(R.id.price_selector)
    ListSelectorMoreRbView priceSelector;

    /**
     * Selector labels for the total tab; position i here matches selector id i in
     * updatePriceRange, which maps it to yuan bounds. For example, position 2 becomes 2000000 to
     * 3000000 with the suffix /套, and position 0 means no limit.
     */
    private String[] totalPriceOptions = {"不限", "200万以下", "200-300万", "300-400万", "400-500万", "500-800万", "800-1000万", "1000万以上"};
    /**
     * Unit-price labels, suffixed /㎡ in the description; the same position-to-id rule applies, so
     * position 3 maps to 20000 to 30000.
     */
    private String[] unitPriceOptions = {"不限", "1万以下", "1-2万", "2-3万", "3-4万", "4-5万", "5-8万", "8万以上"};

    /**
     * Receiver of results; it stays null until setSelectorListener, and while it is null every
     * button handled in onViewClicked, back included, does nothing.
     */
    private CommentLikeCallback selectorListener = null;

    public BuildingListPriceView(Context context) {
        this(context, null);
    }

    public BuildingListPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingListPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation and binding happen in the constructor, so the bound fields are usable as soon
        // as the view exists.
        initViews();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_new_house_price, this);
        // Binding must come before the listener setup below, which dereferences the bound fields.
        ButterKnife.bind(this, rootView);

        // 设置ListSelectorMoreRbView的点击事件
        priceSelector.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Choosing a preset discards typed bounds, because updatePriceRange reads the
                // preset only when both fields are empty.
                minPrice.setText("");
                maxPrice.setText("");
            }
        });

        // 设置RadioGroup的选择侦听器
        rgPrice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tabs resets typed input and reloads the selector with that tab's
                // labels, preselecting id "0" (no limit).
                minPrice.setText("");
                maxPrice.setText("");
                switch (checkedId) {
                    case R.id.total_price_button:
                        totalPriceLine.setVisibility(View.VISIBLE);
                        unitPriceLine.setVisibility(View.INVISIBLE);
                        priceSelector.setData(null, Arrays.asList(totalPriceOptions), "0");
                        break;
                    case R.id.unit_price_button:
                        totalPriceLine.setVisibility(View.INVISIBLE);
                        unitPriceLine.setVisibility(View.VISIBLE);
                        priceSelector.setData(null, Arrays.asList(unitPriceOptions), "0");
                        break;
                }
            }
        });
        // Called after the listener is registered so that, when this changes the checked button,
        // the handler loads the total-price labels as the default tab.
        rgPrice.check(R.id.total_price_button);

        minPrice.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    // Focusing a typed field clears the preset id; if both fields are then left
                    // empty, updatePriceRange reaches its default branch instead of a preset.
                    priceSelector.setSelectorId("");
                }
            }
        });

        maxPrice.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    priceSelector.setSelectorId("");
                }
            }
        });
    }

    /**
     * 设置点击回调
     */
    public void setSelectorListener(CommentLikeCallback listener) {
        this.selectorListener = listener;
    }

    @OnClick({R.id.clear, R.id.confirm, R.id.back})
    public void onViewClicked(View view) {
        // FastClickChecker guards against repeated taps on top of the binder's debounce.
        if (selectorListener == null || FastClickChecker.isRapidCall()) {
            return;
        }
        switch (view.getId()) {
            case R.id.clear:
                minPrice.setText("");
                maxPrice.setText("");
                // Only the bounds are reset here; priceDescription keeps its last value, while the
                // callback receives an empty label.
                minPriceValue = "";
                maxPriceValue = "";
                if (rgPrice.getCheckedRadioButtonId() == R.id.unit_price_button) {
                    // The selector is reloaded with an empty selected id rather than the "0" used
                    // on a tab switch.
                    priceSelector.setData(null, Arrays.asList(unitPriceOptions), "");
                    selectorListener.onSelected(3, false, minPriceValue, maxPriceValue, "");
                } else {
                    priceSelector.setData(null, Arrays.asList(totalPriceOptions), "");
                    selectorListener.onSelected(4, false, minPriceValue, maxPriceValue, "");
                }
                break;
            case R.id.confirm:
                // Fills minPriceValue, maxPriceValue and priceDescription, with bounds in yuan,
                // before they are checked.
                updatePriceRange();
                // The range is rejected when a non-empty max is below min, or when max parses to
                // 0. For example, typing 5 and 3 on the total tab gives 50000 and 30000; since
                // 50000 > 30000, the toast shows and nothing is sent.
                if ((!maxPriceValue.isEmpty() && NumberUtils.parseIntOrNegativeOne(minPriceValue) > NumberUtils.parseIntOrNegativeOne(maxPriceValue)) ||
                        NumberUtils.parseIntOrNegativeOne(maxPriceValue) == 0) {
                    ToastUtils.showShortToast(getContext(), "价格区间错误，请重新输入");
                } else {
                    if (rgPrice.getCheckedRadioButtonId() == R.id.unit_price_button) {
                        // true marks a confirmed selection, as opposed to false from clear; 3 and
                        // 4 tell the receiver which tab the bounds belong to.
                        selectorListener.onSelected(3, true, minPriceValue, maxPriceValue, priceDescription);
                    } else {
                        selectorListener.onSelected(4, true, minPriceValue, maxPriceValue, priceDescription);
                    }
                }
                break;
            case R.id.back:
                ((Activity) getContext()).onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Results of the last updatePriceRange, shared with onViewClicked; bounds are yuan strings,
     * and an empty string means open-ended.
     */
    String minPriceValue = "";
    String maxPriceValue = "";
    String priceDescription = "";

    /**
     * 更新价格区间
     */
    private void updatePriceRange() {
        minPriceValue = minPrice.getText().toString();
        maxPriceValue = maxPrice.getText().toString();
        // Typed input wins over the preset, which is used only when both fields are empty.
        if (minPriceValue.isEmpty() && maxPriceValue.isEmpty()) {
            // 用户未手动输入
            switch (priceSelector.getSelectorId()) {
                // 默认选择所有价格
                case "0":
                    minPriceValue = "";
                    maxPriceValue = "";
                    priceDescription = "不限";
                    break;
                // Preset 1 is open below: min is empty and max is 10000 per ㎡ or 2000000 per 套.
                case "1":
                    if (rgPrice.getCheckedRadioButtonId() == R.id.unit_price_button) {
                        minPriceValue = "";
                        maxPriceValue = "10000";
                        priceDescription = unitPriceOptions[1] + "/㎡";
                    } else {
                        minPriceValue = "";
                        maxPriceValue = "2000000";
                        priceDescription = totalPriceOptions[1] + "/套";
                    }
                    break;
                // 具体的价格区间
                case "2":
                    if (rgPrice.getCheckedRadioButtonId() == R.id.unit_price_button) {
                        minPriceValue = "10000";
                        maxPriceValue = "20000";
                        priceDescription = unitPriceOptions[2] + "/㎡";
                    } else {
                        // Example: on the total tab, preset 2 gives bounds 2000000 to 3000000 and
                        // the label "200-300万/套".
                        minPriceValue = "2000000";
                        maxPriceValue = "3000000";
                        priceDescription = totalPriceOptions[2] + "/套";
                    }
                    break;
                case "3":
                    if (rgPrice.getCheckedRadioButtonId() == R.id.unit_price_button) {
                        minPriceValue = "20000";
                        maxPriceValue = "30000";
                        priceDescription = unitPriceOptions[3] + "/㎡";
                    } else {
                        minPriceValue = "3000000";
                        maxPriceValue = "4000000";
                        priceDescription = totalPriceOptions[3] + "/套";
                    }
                    break;
                case "4":
                    if (rgPrice.getCheckedRadioButtonId() == R.id.unit_price_button) {
                        minPriceValue = "30000";
                        maxPriceValue = "40000";
                        priceDescription = unitPriceOptions[4] + "/㎡";
                    } else {
                        minPriceValue = "4000000";
                        maxPriceValue = "5000000";
                        priceDescription = totalPriceOptions[4] + "/套";
                    }
                    break;
                case "5":
                    if (rgPrice.getCheckedRadioButtonId() == R.id.unit_price_button) {
                        minPriceValue = "40000";
                        maxPriceValue = "50000";
                        priceDescription = unitPriceOptions[5] + "/㎡";
                    } else {
                        minPriceValue = "5000000";
                        maxPriceValue = "8000000";
                        priceDescription = totalPriceOptions[5] + "/套";
                    }
                    break;
                case "6":
                    if (rgPrice.getCheckedRadioButtonId() == R.id.unit_price_button) {
                        minPriceValue = "50000";
                        maxPriceValue = "80000";
                        priceDescription = unitPriceOptions[6] + "/㎡";
                    } else {
                        minPriceValue = "8000000";
                        maxPriceValue = "10000000";
                        priceDescription = totalPriceOptions[6] + "/套";
                    }
                    break;
                // The top preset is open above: max stays empty, so the min-above-max comparison
                // in onViewClicked is skipped.
                case "7":
                    if (rgPrice.getCheckedRadioButtonId() == R.id.unit_price_button) {
                        minPriceValue = "80000";
                        maxPriceValue = "";
                        priceDescription = unitPriceOptions[7] + "/㎡";
                    } else {
                        minPriceValue = "10000000";
                        maxPriceValue = "";
                        priceDescription = totalPriceOptions[7] + "/套";
                    }
                    break;
                // Reached when the preset id is "" after a field gained focus, or for any id
                // outside 0 to 7. Both fields were just found empty, so the bounds stay empty
                // strings and only the label rule below runs.
                default:
                    minPriceValue = minPrice.getText().toString();
                    maxPriceValue = maxPrice.getText().toString();
                    if (NumberUtils.parseLongOrDefault(minPriceValue, 0L) == 0L && NumberUtils.parseLongOrDefault(maxPriceValue, 0L) == 0L) {
                        priceDescription = "不限";
                    } else if (NumberUtils.parseLongOrDefault(minPriceValue, 0L) == 0L) {
                        if (rgPrice.getCheckedRadioButtonId() == R.id.unit_price_button) {
                            priceDescription = maxPriceValue + "万以下/㎡";
                        } else {
                            priceDescription = maxPriceValue + "万以下/套";
                        }
                    } else {
                        if (rgPrice.getCheckedRadioButtonId() == R.id.unit_price_button) {
                            priceDescription = minPriceValue + "万以上/㎡";
                        } else {
                            priceDescription = minPriceValue + "万以上/套";
                        }
                    }
            }
        } else {
            // 用户手动输入的价格
            minPriceValue = minPrice.getText().toString();
            maxPriceValue = maxPrice.getText().toString();
            // Label rule: if both values parse to 0 under the helper's 0L default, the label is
            // "不限". Otherwise, a zero min puts max in "N万以下", and a non-zero min puts only min in
            // "N万以上". For example, min 300 and max 500 on the total tab give "300万以上/套".
            if (NumberUtils.parseLongOrDefault(minPriceValue, 0L) == 0L && NumberUtils.parseLongOrDefault(maxPriceValue, 0L) == 0L) {
                priceDescription = "不限";
            } else if (NumberUtils.parseLongOrDefault(minPriceValue, 0L) == 0L) {
                if (rgPrice.getCheckedRadioButtonId() == R.id.unit_price_button) {
                    priceDescription = maxPriceValue + "万以下/㎡";
                } else {
                    priceDescription = maxPriceValue + "万以下/套";
                }
            } else {
                if (rgPrice.getCheckedRadioButtonId() == R.id.unit_price_button) {
                    priceDescription = minPriceValue + "万以上/㎡";
                } else {
                    priceDescription = minPriceValue + "万以上/套";
                }
            }
            // Typed bounds are in 万, as the description shows; the filter takes yuan, as the presets send.
            if (!minPriceValue.isEmpty()) {
                // Example: a typed 300 becomes "3000000", while an empty field stays empty to mean
                // no bound.
                minPriceValue = String.valueOf(NumberUtils.parseLongOrZero(minPriceValue) * 10000);
            }
            if (!maxPriceValue.isEmpty()) {
                maxPriceValue = String.valueOf(NumberUtils.parseLongOrZero(maxPriceValue) * 10000);
            }
        }
    }
}
