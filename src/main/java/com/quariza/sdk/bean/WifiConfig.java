/*
 * Describes one Wi-Fi network setup as a Parcelable bean. It holds the SSID, security mode and
 * password, the IP mode with static address fields, and the proxy mode with a PAC or host and
 * port. It also holds MAC randomization, an auto-connect flag, and EAP identity and password.
 * Fields are public and set directly, and the int mode fields pair with the constants declared
 * beside them, but nothing checks their range. Every field crosses components through
 * writeToParcel and the Parcel constructor in one shared order.
 */
package com.quariza.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WifiConfig implements Parcelable {
    /**
     * WiFi名称
     */
    public String ssid;
    /**
     * 隐藏SSID
     */
    public boolean hiddenSSID = false;
    /**
     * 加密方式
     * SECURITY_NONE=0：不加密
     * SECURITY_WEP=1：WEP
     * SECURITY_WPA=2：WPA
     * SECURITY_SAE=3：SAE
     * SECURITY_WPA_EAP=4：WPA EAP
     */
    public int SecurityMode;
    /**
     * The SecurityMode codes run from 0 to 4, matching the list in the field comment. The no-arg
     * constructor leaves SecurityMode at 0, which is SECURITY_NONE.
     */
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_WPA = 2;
    public static final int SECURITY_SAE = 3;
    public static final int SECURITY_WPA_EAP = 4;

    /**
     * WiFi密码
     */
    public String password;
    /**
     * IP设置：DHCP/static
     */
    public int ipSetting = 0;
    /**
     * DHCP and STATIC are the two ipSetting values; ipSetting starts at 0, so DHCP is the default.
     */
    public static int DHCP = 0;
    public static int STATIC = 1;

    /**
     * 静态ip 地址
     */
    public String static_ip;
    /**
     * 前缀
     */
    public int static_networkPrefixLength;
    /**
     * These are kept as strings, so address text is stored exactly as given with no format check.
     * The prefix length is the only int among the static fields.
     */
    public String static_gateway;
    public String static_dns1;
    public String static_dns2;
    /**
     * PROXY_NONE is declared below, but it is static, so it already holds 0 when this instance
     * initializer runs.
     */
    public int proxyMode = PROXY_NONE;
    public static int PROXY_NONE = 0;
    public static int PROXY_AUTO = 1;
    public static int PROXY_MANUAL = 2;

    /**
     * PAC 地址
     */
    public String pac_url;
    public String proxy_host;
    /**
     * The port is a String, not an int, and is parceled with writeString.
     */
    public String proxy_port;
    /**
     * Defaults to true, unlike the other boolean flags, which start false.
     */
    public boolean isRandomMac = true;
    /**
     * 跳过代理
     */
    public String exclusionList = "";
    /**
     * WiFi是否自动连接
     */
    public boolean isEnableNetWork = false;

    /**
     * EAP-TTLS 身份
     */
    public String EnterpriseIdentity;

    /**
     * EAP-TTLS 密码
     */
    public String EnterprisePassword;

    public WifiConfig() {

    }

    /**
     * The order, with password before SecurityMode, must match writeToParcel.
     */
    protected WifiConfig(Parcel in) {
        // hiddenSSID, isRandomMac and isEnableNetWork travel as single bytes, where nonzero means
        // true. Field initializers run first, but the parcel overwrites every field, so parceled
        // nulls replace defaults such as exclusionList's.
        ssid = in.readString();
        hiddenSSID = in.readByte() != 0;
        password = in.readString();
        SecurityMode = in.readInt();
        ipSetting = in.readInt();
        static_ip = in.readString();
        static_networkPrefixLength = in.readInt();
        static_gateway = in.readString();
        static_dns1 = in.readString();
        static_dns2 = in.readString();
        proxyMode = in.readInt();
        pac_url = in.readString();
        proxy_host = in.readString();
        proxy_port = in.readString();
        isRandomMac = in.readByte() != 0;
        exclusionList = in.readString();
        isEnableNetWork = in.readByte() != 0;
        EnterpriseIdentity = in.readString();
        EnterprisePassword = in.readString();
    }

    /**
     * Each boolean is written as 1 or 0 in the same slot the constructor reads it from.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeByte((byte) (hiddenSSID ? 1 : 0));
        dest.writeString(password);
        dest.writeInt(SecurityMode);
        dest.writeInt(ipSetting);
        dest.writeString(static_ip);
        dest.writeInt(static_networkPrefixLength);
        dest.writeString(static_gateway);
        dest.writeString(static_dns1);
        dest.writeString(static_dns2);
        dest.writeInt(proxyMode);
        dest.writeString(pac_url);
        dest.writeString(proxy_host);
        dest.writeString(proxy_port);
        dest.writeByte((byte) (isRandomMac ? 1 : 0));
        dest.writeString(exclusionList);
        dest.writeByte((byte) (isEnableNetWork ? 1 : 0));
        dest.writeString(EnterpriseIdentity);
        dest.writeString(EnterprisePassword);
    }

    /**
     * Returns 0 because only strings, ints and bytes are written, and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WifiConfig> CREATOR = new Creator<WifiConfig>() {
        @Override
        public WifiConfig createFromParcel(Parcel in) {
            return new WifiConfig(in);
        }

        @Override
        public WifiConfig[] newArray(int size) {
            return new WifiConfig[size];
        }
    };

    /**
     * Shows a set Wi-Fi or enterprise password as "***", so logs never hold it.
     */
    @Override
    public String toString() {
        // Prints a null password as null, so the output still shows whether one was set.
        return "WifiConfig{" +
                "ssid='" + ssid + '\'' +
                ", hiddenSSID=" + hiddenSSID +
                ", password='" + (password == null ? null : "***") + '\'' +
                ", SecurityMode=" + SecurityMode +
                ", ipSetting=" + ipSetting +
                ", static_ip='" + static_ip + '\'' +
                ", static_networkPrefixLength=" + static_networkPrefixLength +
                ", static_gateway='" + static_gateway + '\'' +
                ", static_dns1='" + static_dns1 + '\'' +
                ", static_dns2='" + static_dns2 + '\'' +
                ", proxyMode=" + proxyMode +
                ", pac_url='" + pac_url + '\'' +
                ", proxy_host='" + proxy_host + '\'' +
                ", proxy_port='" + proxy_port + '\'' +
                ", isRandomMac=" + isRandomMac +
                ", exclusionList='" + exclusionList + '\'' +
                ", EnterpriseIdentity='" + EnterpriseIdentity + '\'' +
                ", EnterprisePassword='" + (EnterprisePassword == null ? null : "***") + '\'' +
                '}';
    }
}
