/*
 * Describes which barcode symbologies a rule accepts, both as SQL column definitions and as an
 * in-memory map of per-symbology flags. The table text gives one row per _id, since that column is
 * UNIQUE, with _all defaulting to 1 and every other symbology column to 0. symbologyList names the
 * same per-symbology columns as the table, in the same order, leaving out _sym_id and _all, so
 * code can walk them in a loop. Instances carry symAll, symId, ruleID and a string-to-integer map,
 * and can be sent as a Parcelable.
 */
package com.quariza.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ADFCriteriaSymbology implements Parcelable {
    public static final String TABLE_CRITERIA_SYMBOLOGY= "criteria_symbology";
    public static final String SYM_ID= "_sym_id";
    public static final String SYM_ALL= "_all";
    public static final String SYM_AZTEC= "_aztec";
    public static final String SYM_CHINESE25= "_chinese25";
    public static final String SYM_CODABAR= "_codabar";
    public static final String SYM_CODABLOCK_A= "_codablock_a";
    public static final String SYM_CODABLOCK_F= "_codablock_f";
    public static final String SYM_CODE11= "_code11";
    public static final String SYM_CODE128= "_code128";
    public static final String SYM_CODE32= "_code32";
    public static final String SYM_CODE39= "_code39";
    public static final String SYM_CODE49= "_code49";
    public static final String SYM_CODE93= "_code93";
    public static final String SYM_COMPOSITE_CC_AB= "_composite_cc_ab";
    public static final String SYM_COMPOSITE_CC_B= "_composite_cc_b";
    public static final String SYM_COMPOSITE_CC_C= "_composite_cc_c";
    public static final String SYM_COMPOSITE_TLC_39= "_composite_tlc_39";
    public static final String SYM_COUPONCODE= "_couponcode";
    public static final String SYM_DATAMATRIX= "_datamatrix";
    public static final String SYM_DISCRETE25= "_discrete_2_of_5";
    public static final String SYM_DOTCODE= "_dotcode";
    public static final String SYM_EAN13= "_ean13";
    public static final String SYM_EAN8= "_ean8";
    public static final String SYM_GRIDMATRIX= "_gridmatrix";
    public static final String SYM_GS1_128= "_gs1_128";
    public static final String SYM_GS1_DB_14= "_gs1_databar_14";
    public static final String SYM_GS1_DB_EXP= "_gs1_databar_expanded";
    public static final String SYM_GS1_DB_LIMIT= "_gs1_databar_limited";
    public static final String SYM_HANXIN= "_hanxin";
    public static final String SYM_INTERLEAVED25= "_interleaved_2_of_5";
    public static final String SYM_ISBT128= "_isbt128";
    public static final String SYM_MATRIX25= "_matrix_2_of_5";
    public static final String SYM_MAXICODE= "_maxicode";
    public static final String SYM_MICROPDF417= "_micropdf417";
    public static final String SYM_MICRO_QR= "_micro_qr_code";
    public static final String SYM_MSI= "_msi";
    public static final String SYM_NEC25= "_nec25";
    public static final String SYM_PDF417= "_pdf417";
    public static final String SYM_QR= "_qr_code";
    public static final String SYM_TELEPEN= "_telepen";
    public static final String SYM_TRIOPTIC= "_trioptic";
    public static final String SYM_UPCA= "_upc_a";
    public static final String SYM_UPCE= "_upc_e";
    public static final String SYM_UPCE1= "_upc_e1";
    public static final String SYM_CANADA_POST= "_canada_post";
    public static final String SYM_KOREA_POST= "_korea_post";
    public static final String SYM_POSTAL_4STATE= "_postal_4state";
    public static final String SYM_POSTAL_AUSTRALIAN= "_postal_australian";
    public static final String SYM_POSTAL_JAPAN= "_postal_japan";
    public static final String SYM_POSTAL_KIX= "_postal_kix";
    public static final String SYM_POSTAL_PLANET= "_postal_planet";
    public static final String SYM_POSTAL_POSTNET= "_postal_postnet";
    public static final String SYM_POSTAL_ROYALMAIL= "_postal_royalmail";
    public static final String SYM_POSTAL_UK= "_postal_uk";
    public static final String SYM_POSTAL_UPUFICS= "_postal_upufics";

    /**
     * A column default applies when an insert omits that column: a row with only _id set gets
     * _all=1 and 0 for every symbology.
     */
    public static final String sql_create_symbology_tb = "CREATE TABLE "+ TABLE_CRITERIA_SYMBOLOGY +
            " (" + SYM_ID +" INTEGER PRIMARY KEY," +
            "_id INTEGER UNIQUE," +
            SYM_ALL + " INTEGER DEFAULT 1,"+
            SYM_AZTEC + " INTEGER DEFAULT 0,"+
            SYM_CHINESE25 + " INTEGER DEFAULT 0,"+
            SYM_CODABAR + " INTEGER DEFAULT 0,"+
            SYM_CODABLOCK_A + " INTEGER DEFAULT 0,"+
            SYM_CODABLOCK_F + " INTEGER DEFAULT 0,"+
            SYM_CODE11 + " INTEGER DEFAULT 0,"+
            SYM_CODE128 + " INTEGER DEFAULT 0,"+
            SYM_CODE32 + " INTEGER DEFAULT 0,"+
            SYM_CODE39 + " INTEGER DEFAULT 0,"+
            SYM_CODE49 + " INTEGER DEFAULT 0,"+
            SYM_CODE93 + " INTEGER DEFAULT 0,"+
            SYM_COMPOSITE_CC_AB + " INTEGER DEFAULT 0,"+
            SYM_COMPOSITE_CC_B + " INTEGER DEFAULT 0,"+
            SYM_COMPOSITE_CC_C + " INTEGER DEFAULT 0,"+
            SYM_COMPOSITE_TLC_39 + " INTEGER DEFAULT 0,"+
            SYM_COUPONCODE + " INTEGER DEFAULT 0,"+
            SYM_DATAMATRIX + " INTEGER DEFAULT 0,"+
            SYM_DISCRETE25 + " INTEGER DEFAULT 0,"+
            SYM_DOTCODE + " INTEGER DEFAULT 0,"+
            SYM_EAN13 + " INTEGER DEFAULT 0,"+
            SYM_EAN8 + " INTEGER DEFAULT 0,"+
            SYM_GRIDMATRIX + " INTEGER DEFAULT 0,"+
            SYM_GS1_128 + " INTEGER DEFAULT 0,"+
            SYM_GS1_DB_14 + " INTEGER DEFAULT 0,"+
            SYM_GS1_DB_EXP + " INTEGER DEFAULT 0,"+
            SYM_GS1_DB_LIMIT + " INTEGER DEFAULT 0,"+
            SYM_HANXIN + " INTEGER DEFAULT 0,"+
            SYM_INTERLEAVED25 + " INTEGER DEFAULT 0,"+
            SYM_ISBT128 + " INTEGER DEFAULT 0,"+
            SYM_MATRIX25 + " INTEGER DEFAULT 0,"+
            SYM_MAXICODE + " INTEGER DEFAULT 0,"+
            SYM_MICROPDF417 + " INTEGER DEFAULT 0,"+
            SYM_MICRO_QR + " INTEGER DEFAULT 0,"+
            SYM_MSI + " INTEGER DEFAULT 0,"+
            SYM_NEC25 + " INTEGER DEFAULT 0,"+
            SYM_PDF417 + " INTEGER DEFAULT 0,"+
            SYM_QR + " INTEGER DEFAULT 0,"+
            SYM_TELEPEN + " INTEGER DEFAULT 0,"+
            SYM_TRIOPTIC + " INTEGER DEFAULT 0,"+
            SYM_UPCA + " INTEGER DEFAULT 0,"+
            SYM_UPCE + " INTEGER DEFAULT 0,"+
            SYM_UPCE1 + " INTEGER DEFAULT 0,"+
            SYM_CANADA_POST + " INTEGER DEFAULT 0,"+
            SYM_KOREA_POST + " INTEGER DEFAULT 0,"+
            SYM_POSTAL_4STATE + " INTEGER DEFAULT 0,"+
            SYM_POSTAL_AUSTRALIAN + " INTEGER DEFAULT 0,"+
            SYM_POSTAL_JAPAN + " INTEGER DEFAULT 0,"+
            SYM_POSTAL_KIX + " INTEGER DEFAULT 0,"+
            SYM_POSTAL_PLANET + " INTEGER DEFAULT 0,"+
            SYM_POSTAL_POSTNET + " INTEGER DEFAULT 0,"+
            SYM_POSTAL_ROYALMAIL + " INTEGER DEFAULT 0,"+
            SYM_POSTAL_UK + " INTEGER DEFAULT 0,"+
            SYM_POSTAL_UPUFICS + " INTEGER DEFAULT 0"+
            " )";

    /**
     * final fixes only the reference; the ArrayList itself can still be changed and is shared by
     * every user of the class, so an add or remove is seen by all of them.
     */
    public static final ArrayList<String> symbologyList = new ArrayList<>(Arrays.asList(
            SYM_AZTEC,
            SYM_CHINESE25,
            SYM_CODABAR,
            SYM_CODABLOCK_A,
            SYM_CODABLOCK_F,
            SYM_CODE11,
            SYM_CODE128,
            SYM_CODE32,
            SYM_CODE39,
            SYM_CODE49,
            SYM_CODE93,
            SYM_COMPOSITE_CC_AB,
            SYM_COMPOSITE_CC_B,
            SYM_COMPOSITE_CC_C,
            SYM_COMPOSITE_TLC_39,
            SYM_COUPONCODE,
            SYM_DATAMATRIX,
            SYM_DISCRETE25,
            SYM_DOTCODE,
            SYM_EAN13,
            SYM_EAN8,
            SYM_GRIDMATRIX,
            SYM_GS1_128,
            SYM_GS1_DB_14,
            SYM_GS1_DB_EXP,
            SYM_GS1_DB_LIMIT,
            SYM_HANXIN,
            SYM_INTERLEAVED25,
            SYM_ISBT128,
            SYM_MATRIX25,
            SYM_MAXICODE,
            SYM_MICROPDF417,
            SYM_MICRO_QR,
            SYM_MSI,
            SYM_NEC25,
            SYM_PDF417,
            SYM_QR,
            SYM_TELEPEN,
            SYM_TRIOPTIC,
            SYM_UPCA,
            SYM_UPCE,
            SYM_UPCE1,
            SYM_CANADA_POST,
            SYM_KOREA_POST,
            SYM_POSTAL_4STATE,
            SYM_POSTAL_AUSTRALIAN,
            SYM_POSTAL_JAPAN,
            SYM_POSTAL_KIX,
            SYM_POSTAL_PLANET,
            SYM_POSTAL_POSTNET,
            SYM_POSTAL_ROYALMAIL,
            SYM_POSTAL_UK,
            SYM_POSTAL_UPUFICS));

    /**
     * Parcel readers rebuild instances through the protected constructor, and newArray returns an
     * array filled with nulls.
     */
    public static final Parcelable.Creator<ADFCriteriaSymbology> CREATOR = new Creator<ADFCriteriaSymbology>() {
        @Override
        public ADFCriteriaSymbology createFromParcel(Parcel in) {
            return new ADFCriteriaSymbology(in);
        }

        @Override
        public ADFCriteriaSymbology[] newArray(int size) {
            return new ADFCriteriaSymbology[size];
        }
    };

    /**
     * Starts at -1 until setRuleID is called, and is carried in the parcel.
     */
    int ruleID = -1;
    private int symId;
    private int symAll;
    /**
     * Starts as an empty map; setSymMap may replace it with any map, including null, which
     * toString checks for.
     */
    private HashMap<String, Integer> symMap = new HashMap<>();

    public ADFCriteriaSymbology() {
    }
    /**
     * Reads the three ints in the order writeToParcel writes them: symAll, symId, ruleID. symMap
     * is not in the parcel, so an unparceled copy keeps its field initializer, an empty map.
     */
    protected ADFCriteriaSymbology(Parcel in) {
        symAll = in.readInt();
        symId = in.readInt();
        ruleID = in.readInt();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(symAll);
        dest.writeInt(symId);
        dest.writeInt(ruleID);
    }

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

    public int getSymId() {
        return symId;
    }

    public void setSymId(int symId) {
        this.symId = symId;
    }

    public int getSymAll() {
        return symAll;
    }

    /**
     * No range check is made; the table stores the matching column as an INTEGER that defaults to
     * 1.
     */
    public void setSymAll(int symAll) {
        this.symAll = symAll;
    }

    /**
     * Returns the live map, so changes the caller makes show up in this object and in toString.
     */
    public HashMap<String, Integer> getSymMap() {
        return symMap;
    }

    public void setSymMap(HashMap<String, Integer> symMap) {
        this.symMap = symMap;
    }

    @Override
    public String toString() {
        // For symAll 1 and a map holding only _qr_code=1, this builds "symAll='1', _qr_code='1', "
        // with a trailing comma and space. Entry order follows HashMap iteration and is not fixed.
        // symId and ruleID are never printed, and a null map gives an empty string even though
        // symAll is set.
        String ret = "";
        if (symMap != null) {
            ret += "symAll='"+ symAll + "', ";
            for (Map.Entry<String, Integer> entry :symMap.entrySet()) {
                // String.valueOf prints a null map value as null instead of throwing.
                ret += entry.getKey() + "='" + String.valueOf(entry.getValue()) + "', ";
            }
        }
        return ret;
    }
}
