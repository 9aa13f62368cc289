/*
 * Displays one labelled line made of a name, an optional icon and a description. setText and
 * setTextWithIcon show static text, while setTextWithLocation also makes the description tappable
 * so it opens a map at given coordinates. BuildingDescView creates one of these per attribute row.
 */
package com.obtezo.fangdongzhiliao.business.newbuild.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvanor.ylframework.utils.ToastUtils;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.framwork.utils.ActivityNavigator;
import com.obtezo.fangdongzhiliao.framwork.utils.NumberUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.StringUtils;
import com.obtezo.fangdongzhiliao.framwork.utils.ThrottledClickListener;

/**
 * @des 一行文本
 */
public class BuildingDesclineView extends LinearLayout {

  @Bind(R.id.text_name)
  TextView textName;
  @Bind(R.id.icon)
  ImageView icon;
  @Bind(R.id.text_desc)
  TextView textDesc;

  public BuildingDesclineView(Context context) {
    this(context, null);
  }

  public BuildingDesclineView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BuildingDesclineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    View rootView = LayoutInflater.from(getContext()).inflate(R.layout.building_desc_line_view_layout, this);
    ButterKnife.bind(this, rootView);
  }


  /**
   * 设置名称和描述文本，不显示icon
   */
  public void setText(String name, String txt) {
    // Passes icon 0, which setTextWithIcon treats as no icon, so the image is hidden.
    setTextWithIcon(name, txt, 0);
  }


  /**
   * 设置显示iconTextView，icon为0时隐藏
   */
  public void setTextWithIcon(String name, String txt, int icons) {
    textName.setText(name);
    if (icons == 0) {
      icon.setVisibility(GONE);
    } else {
      // icons is a drawable resource id, loaded through Glide into the image view before it is
      // made visible.
      Glide.with(getContext()).load(icons).into(icon);
      icon.setVisibility(VISIBLE);
    }
    textDesc.setText(txt);
    textDesc.setTextColor(Color.parseColor("#333333"));
  }


  /**
   * 设置显示iconTextView，点击描述打开坐标位置
   */
  public void setTextWithLocation(String name, final String txt, int icons, String color, final String longitude, final String latitude) {
    textName.setText(name);
    if (icons == 0) {
      icon.setVisibility(GONE);
    } else {
      Glide.with(getContext()).load(icons).into(icon);
      icon.setVisibility(VISIBLE);
    }
    // The coordinates and text are captured when the listener is created. A later call replaces
    // the listener rather than changing these values.
    textDesc.setOnClickListener(new ThrottledClickListener() {
      @Override
      public void onSingleClick(View v) {
        // If either coordinate is empty, a short toast is shown instead of opening the map.
        if (StringUtils.isEmpty(longitude) || StringUtils.isEmpty(latitude)) {
          ToastUtils.showShortToast(getContext(), "暂无坐标");
          return;
        }
        // Latitude is passed first here, although the method's parameters take longitude first.
        // Both strings are parsed at tap time.
        ActivityNavigator.openMapLocation(getContext(), NumberUtils.parseDoubleOrZero(latitude), NumberUtils.parseDoubleOrZero(longitude), txt);
      }
    });
    textDesc.setText(txt);
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so callers
    // must pass a valid color such as "#333333".
    textDesc.setTextColor(Color.parseColor(color));
  }
}
