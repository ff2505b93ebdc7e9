/*
 * Holds one cellular APN setting as a plain Parcelable bean whose public fields callers read and
 * write directly, with no accessors or checks. The in-class comments give each field's meaning and
 * the accepted auth_type and apn_type values, but nothing here enforces them. Values move between
 * components through writeToParcel and the Parcel constructor, which handle all twenty-one fields
 * in the same fixed order.
 */
package com.quariza.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApnBean implements Parcelable {
    /**
     * APN名称用于显示
     */
    public String name;
    /**
     * APN名称值
     */
    public String apn;
    /**
     * 代理地址
     */
    public String proxy;
    /**
     * 端口
     */
    public int port;
    /**
     * 用户名
     */
    public String username;
    /**
     * 密码
     */
    public String password;
    /**
     * 服务器
     */
    public String server;
    /**
     * MMSC
     */
    public String mmsc;
    /**
     * MMS代理
     */
    public String mms_propxy;
    /**
     * MMS端口
     */
    public int mms_port;
    /**
     * MCC
     */
    public String mcc;
    /**
     * MNC
     */
    public String mnc;

    /**
     * 认证类型
     * 0 None
     * 1 PAP
     * 2 CHAP
     * 3 PAP or CHAP
     */
    public String auth_type;

    /**
     * APN 类型
     * default : 默认数据通道。除列出的其他通道外，所有连接都会使用此通道，但 hipri 通道除外。
     * mms :来自 Multimedia Messaging 服务器的彩信消息会通过此通道传递。
     * dun : 通过 Dial-up Networking 实现的电话分享会通过此通道传递流量。
     * supl : SUPL（安全用户面定位）通道会用于将流量传送到 GPS 定位服务，以便获取基于实际位置的服务。
     * hipri : 此通道用于优先进行网络路由。如果设备的默认连接无法使用，则此通道的优先级始终是最高的。但 hipri 无法用做默认连接。
     * fota: FOTA（空中升级）更新通道用来在 FOTA 服务器上下载更新。
     * ia: 默认连接开程序。在设备开机时，默认连接开程序会首次连接到 IA，以便在连接默认 APN 之前取得动态 IP 地址。如果未设置 IA APN，系统会使用相应运营商的密钥来确定适当的 IA APN。
     * cbs: CB（小区广播）会使用此通道在 CB 服务器上接收无线广播消息。
     * ims: 使用此通道来传送 IMS（IP 多媒体子系统）的呼出和呼入请求。
     * xcap ：此通道用于通过 XCAP（XML 配置访问协议）进行 SIP（会话发起协议）的蜂窝电话配置和 Presence 管理。
     *值: default,mms,dun,supl,hipri,fota,ia,cbs,ims,xcap
     */
    public String apn_type;


    /**
     * APN 协议
     */
    public String apn_protocol;


    /**
     * APN 漫游协议
     */
    public String apn_roaming_protocol;

    /**
     * 标识是否启用
     */
    public boolean apn_enable = false;
    /**
     * 承载技术
     */
    public int bearer;
    /**
     * Kept as a separate int from bearer; the parcel writes bearer first and then this value.
     */
    public int bearerBitmask;
    /**
     * Both mvno fields are parceled last, type before value, and either may be null.
     */
    public String mvno_type;
    public String mvno_value;

    /**
     * Leaves every string null and every int 0; apn_enable is false from its initializer.
     */
    public ApnBean() {

    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Strings and ints are not
     * tagged in a Parcel, so reordering one side shifts every later value.
     */
    protected ApnBean(Parcel in) {
        name = in.readString();
        apn = in.readString();
        proxy = in.readString();
        port = in.readInt();
        username = in.readString();
        password = in.readString();
        server = in.readString();
        mmsc = in.readString();
        mms_propxy = in.readString();
        mms_port = in.readInt();
        mcc = in.readString();
        mnc = in.readString();
        auth_type = in.readString();
        apn_type = in.readString();
        apn_protocol = in.readString();
        apn_roaming_protocol = in.readString();
        // The flag travels as one byte, and any nonzero byte reads as true.
        apn_enable = in.readByte() != 0;
        bearer = in.readInt();
        bearerBitmask = in.readInt();
        mvno_type = in.readString();
        mvno_value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(apn);
        dest.writeString(proxy);
        dest.writeInt(port);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(server);
        dest.writeString(mmsc);
        dest.writeString(mms_propxy);
        dest.writeInt(mms_port);
        dest.writeString(mcc);
        dest.writeString(mnc);
        dest.writeString(auth_type);
        dest.writeString(apn_type);
        dest.writeString(apn_protocol);
        dest.writeString(apn_roaming_protocol);
        // Writes 1 for true and 0 for false, which matches the != 0 test in the Parcel
        // constructor.
        dest.writeByte((byte) (apn_enable ? 1 : 0));
        dest.writeInt(bearer);
        dest.writeInt(bearerBitmask);
        dest.writeString(mvno_type);
        dest.writeString(mvno_value);
    }

    /**
     * Returns 0 because the parcel holds strings, ints and one byte, and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray gives an array
     * of nulls.
     */
    public static final Creator<ApnBean> CREATOR = new Creator<ApnBean>() {
        @Override
        public ApnBean createFromParcel(Parcel in) {
            return new ApnBean(in);
        }

        @Override
        public ApnBean[] newArray(int size) {
            return new ApnBean[size];
        }
    };

    /**
     * Quotes each string field and prints an unset one as the text null, so an unset proxy gives
     * proxy='null'.
     */
    @Override
    public String toString() {
        return "ApnBean{" +
                "name='" + name + '\'' +
                ", apn='" + apn + '\'' +
                ", proxy='" + proxy + '\'' +
                ", port=" + port +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", server='" + server + '\'' +
                ", mmsc='" + mmsc + '\'' +
                ", mms_propxy='" + mms_propxy + '\'' +
                ", mms_port=" + mms_port +
                ", mcc='" + mcc + '\'' +
                ", mnc='" + mnc + '\'' +
                ", auth_type='" + auth_type + '\'' +
                ", apn_type='" + apn_type + '\'' +
                ", apn_protocol='" + apn_protocol + '\'' +
                ", apn_roaming_protocol='" + apn_roaming_protocol + '\'' +
                ", apn_enable=" + apn_enable +
                ", bearer=" + bearer +
                ", bearerBitmask=" + bearerBitmask +
                ", mvno_type='" + mvno_type + '\'' +
                ", mvno_value='" + mvno_value + '\'' +
                '}';
    }
}
