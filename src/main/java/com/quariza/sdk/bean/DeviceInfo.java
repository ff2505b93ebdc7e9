/*
 * Carries device identifiers and maker details as a Parcelable bean with public fields, where imei
 * holds several values as a String array. Parceling writes and reads the seven fields in one fixed
 * order.
 */
package com.quariza.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class DeviceInfo implements Parcelable {
    public String deviceID;
    public String wifiMac;
    public String btMac;
    /**
     * An array, so several IMEI values fit. It is parceled with a length prefix, and a null array
     * comes back as null.
     */
    public String[] imei;
    /**
     * 厂商
     */
    public String manufacture;
    /**
     * 厂商型号
     */
    public String model;
    /**
     * android id
     */
    public String androidID;

    public DeviceInfo() {

    }

    /**
     * Public, unlike the Parcel constructors of the other beans here, and it must read in the same
     * order that writeToParcel writes.
     */
    public DeviceInfo(Parcel in) {
        deviceID = in.readString();
        wifiMac = in.readString();
        btMac = in.readString();
        imei = in.createStringArray();
        manufacture = in.readString();
        model = in.readString();
        androidID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceID);
        dest.writeString(wifiMac);
        dest.writeString(btMac);
        dest.writeStringArray(imei);
        dest.writeString(manufacture);
        dest.writeString(model);
        dest.writeString(androidID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    /**
     * Arrays.toString lists each IMEI in brackets, or prints null when imei is null.
     */
    @Override
    public String toString() {
        return "DeviceInfo{" +
                "deviceID='" + deviceID + '\'' +
                ", wifiMac='" + wifiMac + '\'' +
                ", btMac='" + btMac + '\'' +
                ", imei=" + Arrays.toString(imei) +
                ", manufacture='" + manufacture + '\'' +
                ", model='" + model + '\'' +
                ", androidID='" + androidID + '\'' +
                '}';
    }
}
