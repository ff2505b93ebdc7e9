package com.quariza.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One installed application, as the service lists them.
 */
public class AppInfo implements Parcelable {
    public String packageName;
    public String appName;
    public String versionName;
    public int versionCode;

    public AppInfo() {

    }

    protected AppInfo(Parcel in) {
        packageName = in.readString();
        appName = in.readString();
        versionName = in.readString();
        versionCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeString(versionName);
        dest.writeInt(versionCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}
