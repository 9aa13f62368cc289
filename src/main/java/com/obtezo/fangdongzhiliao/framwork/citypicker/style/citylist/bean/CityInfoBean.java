/*
 * Carries the chosen city's name and its province name between activities as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the two strings in the same order, name
 * then province, or the values swap on the receiving side.
 */
package com.obtezo.fangdongzhiliao.framwork.citypicker.style.citylist.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The city chosen in the city list, returned under "cityinfo".
 */
public class CityInfoBean implements Parcelable {

    private String name;
    private String province;

    public CityInfoBean(String name, String province) {
        this.name = name;
        this.province = province;
    }

    /**
     * Reads in the order writeToParcel writes; a null string written there comes back as null.
     */
    protected CityInfoBean(Parcel in) {
        name = in.readString();
        province = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(province);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field, named CREATOR, to rebuild the object from an Intent
     * extra.
     */
    public static final Creator<CityInfoBean> CREATOR = new Creator<CityInfoBean>() {
        @Override
        public CityInfoBean createFromParcel(Parcel in) {
            return new CityInfoBean(in);
        }

        @Override
        public CityInfoBean[] newArray(int size) {
            return new CityInfoBean[size];
        }
    };
}
