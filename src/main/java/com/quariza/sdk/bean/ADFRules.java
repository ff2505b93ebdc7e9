/*
 * Holds one formatting rule as a Parcelable bean: a row ID, the owning profile ID, a sort
 * position, a name and an int value. It also carries the SQL that creates the format_rule table,
 * plus column-name constants that repeat that statement's names, so the two must change together.
 * Objects are restored through the CREATOR in the same fixed field order that writeToParcel
 * writes.
 */
package com.quariza.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ADFRules implements Parcelable {
    private int id;

    private int profile_id;

    private int ruleSort;

    private String ruleName;

    private int ruleValue;

    /**
     * In the table _rule_value defaults to 1, whereas a new ADFRules holds 0 until setRuleValue is
     * called. _rule_name is the only NOT NULL text column.
     */
    public final static String sql_create_format_rule_tb = "CREATE TABLE format_rule ("
            + "_id INTEGER PRIMARY KEY,"
            + "_profile_id INTEGER NOT NULL,"
            + "_rule_sort INTEGER NOT NULL,"
            + "_rule_name VERCHAR(50) NOT NULL,"
            + "_rule_value INTEGER DEFAULT 1 )";


    public final static String TABLE_FORMAT_RULE = "format_rule";

    public final static String ID ="_id";

    public final static String RULE_SORT ="_rule_sort";

    public final static String RULE_NAME ="_rule_name";

    public final static String RULE_VALUE="_rule_value";

    public final static String RULE_PROFILE_ID="_profile_id";

    public ADFRules(){
    }

    /**
     * The order is id, profile_id, ruleName, ruleSort, ruleValue, with the name read before the
     * sort; writeToParcel must keep exactly this order.
     */
    protected ADFRules(Parcel in) {
        id=in.readInt();
        profile_id=in.readInt();
        ruleName=in.readString();
        ruleSort=in.readInt();
        ruleValue=in.readInt();
    }

    public static final Creator<ADFRules> CREATOR = new Creator<ADFRules>() {
        @Override
        public ADFRules createFromParcel(Parcel in) {
            return new ADFRules(in);
        }

        @Override
        public ADFRules[] newArray(int size) {
            return new ADFRules[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(profile_id);
        dest.writeString(ruleName);
        dest.writeInt(ruleSort);
        dest.writeInt(ruleValue);
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProfileId() {
        return profile_id;
    }

    public void setProfileId(int profile_id) {
        this.profile_id = profile_id;
    }

    public int getRuleSort() {
        return ruleSort;
    }

    public void setRuleSort(int ruleSort) {
        this.ruleSort = ruleSort;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public int getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(int ruleValue) {
        this.ruleValue = ruleValue;
    }

    /**
     * Wraps the int fields id, profile_id and ruleValue in quotes like strings, so the output does
     * not show which values are numbers.
     */
    @Override
    public String toString() {
        return "ADFRules{" +
                "id='" + id + '\'' +
                ", profile_id='" + profile_id + '\'' +
                ", ruleName='" + ruleName + '\'' +
                ", ruleSort=" + ruleSort +
                ", ruleValue='" + ruleValue + '\'' +
                '}';
    }

}
