/*
 * Holds shared style state for map overlays: fill and stroke colour, stroke width, z-index, level
 * and visibility, with defaults set in the constructor. Each style setter marks the state dirty so
 * that a consumer can tell the parameters changed, but setVisible leaves that flag alone.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import android.graphics.Color;

import com.tencent.tencentmap.mapsdk.maps.model.OverlayLevel;

public class OverlayMeta {
  protected int iFillColor;
  protected int iStrokeColor;
  protected int iLevel;

  protected boolean boVisible;
  protected boolean isDirty;  // 用以刷新参数
  protected float fStrokeWidth;
  protected float fZIndex;

  public OverlayMeta() {
    fStrokeWidth = 1.0f;

    // The default fill is a mostly transparent form of the same blue as the opaque default stroke,
    // with alpha 0x11 against 0xff.
    iFillColor = Color.argb(0x11, 0x00, 0xa3, 0xff);
    iStrokeColor = Color.argb(0xff, 0x00, 0xa3, 0xff);
    fZIndex = 0.0f;
    boVisible = true;
    isDirty = false;
    iLevel = OverlayLevel.OverlayLevelAboveLabels;


  }

  public void setVisible(boolean b) {
    boVisible = b;
  }

  public float getZIndex() {
    return fZIndex;
  }



  public void setStrokeWidth(float w) {
    fStrokeWidth = w;
    isDirty = true;
  }

  public float getStrokeWidth() {
    return fStrokeWidth;
  }

  public void setStrokeColor(int c) {
    iStrokeColor = c;
    isDirty = true;
  }

  public int getStrokeColor() {
    return iStrokeColor;
  }

  public void setFillColor(int c) {
    iFillColor = c;
    isDirty = true;
  }

  public void setZIndex(float z) {
    fZIndex = z;
    isDirty = true;
  }

  public void setLevel(int level) {
    iLevel = level;
    isDirty = true;
  }

  public int getLevel() {
    return iLevel;
  }
}
