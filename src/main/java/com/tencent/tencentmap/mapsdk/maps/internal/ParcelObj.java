/*
 * Declares no members beyond Android's Parcelable contract.
 */
package com.tencent.tencentmap.mapsdk.maps.internal;

import android.os.Parcelable;

public interface ParcelObj extends Parcelable {

}
