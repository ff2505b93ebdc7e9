/*
 * Holds one operation row as a Parcelable bean: an int operation code, a sort position, an owning
 * rule ID, and two int and two string parameters. The OPERATETYPE_ constants are fifteen distinct
 * int codes. The class also carries the SQL that creates the operate_type table, plus column-name
 * constants that repeat that statement's names, so the two must change together. Instances are
 * rebuilt by the CREATOR from a Parcel in the same fixed field order that writeToParcel uses.
 */
package com.quariza.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ADFOperateType implements Parcelable {
    /**
     * The codes run from 0x01 to 0x0F with no gaps or repeats, so a new code needs a value above
     * 0x0F to stay distinct.
     */
    public final static int OPERATETYPE_SKIP_TO_START = 0x01;
    public final static int OPERATETYPE_SKIP_AHEAD = 0x02;
    public final static int OPERATETYPE_SKIP_BACK = 0x03;
    public final static int OPERATETYPE_MOVE_TO = 0x04;
    public final static int OPERATETYPE_MOVE_PAST = 0x05;

    public final static int OPERATETYPE_OPERATE_REMOVE_SPACE = 0x06;
    public final static int OPERATETYPE_OPERATE_REPLACE = 0x07;
    public final static int OPERATETYPE_OPERATE_REMOVE_CHARACTER = 0x08;

    public final static int OPERATETYPE_SEND_NEXT = 0x09;
    public final static int OPERATETYPE_SEND_REMAINS = 0x0A;
    public final static int OPERATETYPE_SEND_STRING = 0x0B;
    public final static int OPERATETYPE_SEND_UP_TO = 0x0C;

    public final static int OPERATETYPE_SEND_CHAR=0x0D;
    public final static int OPERATETYPE_SEND_KEYEVENT=0x0E;
    public final static int OPERATETYPE_SEND_PAUSE=0x0F;
    /**
     * Package-private, unlike the other fields, so classes in com.quariza.sdk.bean can read or set
     * it without the accessors.
     */
    int ruleID;
    private int intValue1;
    private int intValue2;

    private int operateId;
    private int operateName;
    private int operateSort;

    private String strValue1;

    private String strValue2;

    /**
     * Every INTEGER column except the primary key is NOT NULL with no default, so an insert must
     * supply each one, while the two string columns may be null. The _id column has no name
     * constant of its own below.
     */
    public final static String sql_create_operate_type_tb = "CREATE TABLE operate_type ("
            + "_operate_id INTEGER PRIMARY KEY,"
            + "_id INTEGER NOT NULL,"
            + "_operate_sort INTEGER NOT NULL,"
            + "_operate_name INTEGER NOT NULL,"
            + "_operate_int_value1 INTEGER NOT NULL,"
            + "_operate_int_value2 INTEGER NOT NULL,"
            + "_operate_string_value1 VERCHAR(50),"
            + "_operate_string_value2 VERCHAR(50) )";

    /**
     * ruleID starts at -1 here, while every other int starts at 0 and both strings at null.
     */
    public ADFOperateType(){
        this.ruleID=-1;
    }

    public final static String TABLE_OPERATE_TYPE = "operate_type";

    public final static String OPERATE_TYPE_ID ="_operate_id";

    public final static String OPERATE_TYPE_NAME ="_operate_name";

    public final static String OPERATE_TYPE_SORT ="_operate_sort";

    public final static String OPERATE_TYPE_INT_VALUE1 ="_operate_int_value1";

    public final static String OPERATE_TYPE_INT_VALUE2 ="_operate_int_value2";

    public final static String OPERATE_TYPE_STRING_VALUE1 ="_operate_string_value1";

    public final static String OPERATE_TYPE_STRING_VALUE2 ="_operate_string_value2";

    /**
     * Reads five ints, then two strings, then ruleID, exactly as writeToParcel writes them. A
     * Parcel holds untagged values, so a change in one method must be mirrored in the other or
     * values land in the wrong fields.
     */
    protected ADFOperateType(Parcel in) {
        intValue1=in.readInt();
        intValue2=in.readInt();
        operateId=in.readInt();
        operateName=in.readInt();
        operateSort=in.readInt();
        strValue1=in.readString();
        strValue2=in.readString();
        ruleID=in.readInt();
    }

    /**
     * Lets Parcel rebuild instances; newArray returns an array of the given size with every slot
     * null.
     */
    public static final Creator<ADFOperateType> CREATOR = new Creator<ADFOperateType>() {
        @Override
        public ADFOperateType createFromParcel(Parcel in) {
            return new ADFOperateType(in);
        }

        @Override
        public ADFOperateType[] newArray(int size) {
            return new ADFOperateType[size];
        }
    };



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(intValue1);
        dest.writeInt(intValue2);
        dest.writeInt(operateId);
        dest.writeInt(operateName);
        dest.writeInt(operateSort);
        dest.writeString(strValue1);
        dest.writeString(strValue2);
        dest.writeInt(ruleID);
    }

    /**
     * Returns 0 because the parcel holds only ints and strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getRuleID() {
        return ruleID;
    }

    public void setRuleID(int ruleID) {
        this.ruleID = ruleID;
    }

    public int getOperateId() {
        return operateId;
    }

    public void setOperateId(int operateId) {
        this.operateId = operateId;
    }

    /**
     * Despite the name, the value is an int. No range check is made, so any int set here is stored
     * and parceled as is.
     */
    public int getOperateTypeName() {
        return operateName;
    }

    public void setOperateTypeName(int operateName) {
        this.operateName = operateName;
    }

    public int getOperateTypeSort() {
        return operateSort;
    }

    public void setOperateTypeSort(int operateSort) {
        this.operateSort = operateSort;
    }

    public int getIntValue1() {
        return intValue1;
    }

    public void setIntValue1(int intValue1) {
        this.intValue1 = intValue1;
    }

    public int getIntValue2() {
        return intValue2;
    }

    public void setIntValue2(int intValue2) {
        this.intValue2 = intValue2;
    }

    public String getStringValue1() {
        return strValue1;
    }

    public void setStringValue1(String strValue1) {
        this.strValue1 = strValue1;
    }

    public String getStringValue2() {
        return strValue2;
    }

    public void setStringValue2(String strValue2) {
        this.strValue2 = strValue2;
    }



    @Override
    public String toString(){
        return "OperateType{" +
                "ruleID=" + ruleID +
                "intValue1=" + intValue1 +
                ", intValue2=" + intValue2 +
                ", operateId=" + operateId +
                ", operateName=" + operateName +

                ", operateSort=" + operateSort +


                ", strValue1='" + strValue1 + '\'' +
                ", strValue2='" + strValue2 + '\'' +


                        '}';
    }



}
