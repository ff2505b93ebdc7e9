/*
 * Holds one string-match criterion, a specific string with a position and a length, together with
 * the rule id it belongs to, and can travel between processes as a Parcelable. The static SQL text
 * defines the matching table, with the criterion id as primary key and a non-unique _id column, so
 * one _id can own many rows. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.quariza.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ADFCriteria implements Parcelable {
    public static final String TABLE_FORMAT_CRITERIA = "format_criteria";
    public static final String CRITERIA_ID = "_criteria_id";
    public static final String CRITERIA_SPECIFIC_STRING = "_criteria_specific_string";
    public static final String CRITERIA_STRING_POSTION = "_criteria_string_postion";
    public static final String CRITERIA_STRING_LENGTH = "_criteria_string_length";

    public static final String sql_create_format_criteria_tb = "CREATE TABLE "+ TABLE_FORMAT_CRITERIA +
            " (" + CRITERIA_ID +" INTEGER PRIMARY KEY," +
            "_id INTEGER NOT NULL," +
            CRITERIA_SPECIFIC_STRING + " VERCHAR(50)," +
            CRITERIA_STRING_POSTION + " INTEGER NOT NULL," +
            CRITERIA_STRING_LENGTH + " INTEGER NOT NULL" +
            " )";

    /**
     * Starts at -1 until setRuleID is called; it is package-private and is carried in the parcel.
     */
    int ruleID = -1;
    private int criteriaId;
    private String specificString;
    private int stringPostion;
    private int stringLength;

    /**
     * Parcel readers rebuild instances through the protected constructor, and newArray returns an
     * array filled with nulls.
     */
    public static final Parcelable.Creator<ADFCriteria> CREATOR = new Creator<ADFCriteria>() {
        @Override
        public ADFCriteria createFromParcel(Parcel in) {
            return new ADFCriteria(in);
        }

        @Override
        public ADFCriteria[] newArray(int size) {
            return new ADFCriteria[size];
        }
    };

    public ADFCriteria() {

    }
    /**
     * Reads in writeToParcel's order: id, string, length, position, then rule id. Length comes
     * before position here, the reverse of their column order in the table.
     */
    protected ADFCriteria(Parcel in) {
        criteriaId = in.readInt();
        specificString = in.readString();
        stringLength = in.readInt();
        stringPostion =  in.readInt();
        ruleID = in.readInt();
    }
    public int getRuleID() {
        return ruleID;
    }

    public void setRuleID(int ruleID) {
        this.ruleID = ruleID;
    }

    public int getCriteriaId() {
        return criteriaId;
    }

    public void setCriteriaId(int criteriaId) {
        this.criteriaId = criteriaId;
    }

    public String getSpecificString() {
        return specificString;
    }

    public void setSpecificString(String specificString) {
        this.specificString = specificString;
    }

    public int getStringPostion() {
        return stringPostion;
    }

    public void setStringPostion(int stringPostion) {
        this.stringPostion = stringPostion;
    }

    public int getStringLength() {
        return stringLength;
    }

    public void setStringLength(int stringLength) {
        this.stringLength = stringLength;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(criteriaId);
        parcel.writeString(specificString);
        parcel.writeInt(stringLength);
        parcel.writeInt(stringPostion);
        parcel.writeInt(ruleID);
    }

    @Override
    public String toString() {
        return "ADFCriteria{" +
                "ruleID='" + ruleID + '\'' +
                ", specificString='" + specificString + '\'' +
                ", stringLength='" + stringLength + '\'' +
                ", stringPostion=" + stringPostion +
                ", criteriaId='" + criteriaId + '\'' +
                '}';
    }
}
