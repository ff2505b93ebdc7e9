/*
 * Declares 118 remote methods and the binder plumbing around them. Default does nothing. Stub is
 * extended by the serving object, and its onTransact unpacks incoming Parcels into calls on its
 * own methods. Proxy packs each call into a Parcel and sends it through an IBinder. A call runs
 * from a Proxy method, which writes the interface token and then the arguments, through transact
 * with a TRANSACTION_ code to onTransact. onTransact checks the token, reads the arguments in the
 * same order, runs the method and writes a status and result, which the Proxy reads back. The only
 * shared mutable state is Proxy.sDefaultImpl, which setDefaultImpl fills at most once.
 */
package com.quariza.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.quariza.sdk.bean.ADFCriteria;
import com.quariza.sdk.bean.ADFCriteriaSymbology;
import com.quariza.sdk.bean.ADFOperateType;
import com.quariza.sdk.bean.ADFRules;

import java.util.List;
import java.util.Map;

/**
 * Every method declares RemoteException. Through a Proxy it carries binder failures and any
 * exception the serving side wrote into its reply. In-process objects such as Default declare it
 * but never throw it.
 */
public interface IScanManager extends IInterface {
    /**
     * Takes and returns nothing, yet the Proxy still sends it as a blocking two-way call and reads
     * the reply status, so an exception thrown by the serving side's stopDecode surfaces to the
     * caller here.
     */
    void stopDecode() throws RemoteException;

    /**
     * The int is copied through writeInt and readInt with no check on either side, so its meaning
     * and range are set entirely by the serving implementation.
     */
    int getScanMode() throws RemoteException;

    /**
     * scanMode travels as a plain int right after the interface token. This layer does not
     * validate it, so out-of-range values reach the serving side unchanged.
     */
    void setScanMode(int scanMode) throws RemoteException;

    int getScanResultOutputMode() throws RemoteException;

    void setScanResultOutputMode(int mode) throws RemoteException;

    /**
     * The boolean argument crosses as an int, 1 for true and 0 for false, and the Stub reads any
     * non-zero int as true. The int result comes back exactly as the serving side returned it.
     */
    int keyScan(boolean bool) throws RemoteException;

    int getDecoderType() throws RemoteException;

    /**
     * The boolean result is encoded like every boolean here: the Stub writes 1 or 0, and the Proxy
     * turns any non-zero int back into true.
     */
    boolean restoreSymbologys() throws RemoteException;

    /**
     * A null type is written by writeString as a null marker and read back as null by readString,
     * so implementations must be ready to receive null.
     */
    void setScanEncode(String type) throws RemoteException;

    String getScanEncode() throws RemoteException;

    /**
     * The value travels as a full 64-bit long through writeLong and readLong, so values above
     * Integer.MAX_VALUE survive the round trip. The unit is whatever the serving side uses.
     */
    long getContinueScanInterval() throws RemoteException;

    void setContinueScanInterval(long time) throws RemoteException;

    String getScanPrefix() throws RemoteException;

    String getScanSuffix() throws RemoteException;

    /**
     * The prefix string is passed positionally and may be null. A null prefix arrives as null, not
     * as an empty string.
     */
    void setScanPrefix(final String prefix) throws RemoteException;

    void setScanSuffix(final String suffix) throws RemoteException;

    boolean getScanPrefixEnable() throws RemoteException;

    boolean getScanSuffixEnable() throws RemoteException;

    void setScanPrefixEnable(final boolean enable) throws RemoteException;

    void setScanSuffixEnable(final boolean enable) throws RemoteException;

    /**
     * The two strings are written and read in this order, oldStr then newStr. Swapping them on one
     * side alone would make the serving side receive the pair reversed.
     */
    void setReplaceContent(String oldStr, String newStr) throws RemoteException;

    /**
     * Declared as a raw Map. The Stub sends it with writeMap and the Proxy rebuilds a HashMap with
     * readHashMap, so keys and values must be types Parcel can write. A null map comes back as
     * null.
     */
    Map getReplaceContent() throws RemoteException;

    void setScanTimeout(long time) throws RemoteException;

    long getScanTimeout() throws RemoteException;

    void setEmulateOutputIntervalTime(long intervalTimeMill) throws RemoteException;

    long getEmulateOutputIntervalTime() throws RemoteException;

    void setScanEnable(boolean enable) throws RemoteException;

    boolean getScanEnable() throws RemoteException;

    void setOutputRecoverable(boolean enable) throws RemoteException;

    boolean getOutputRecoverable() throws RemoteException;

    boolean getScanLedEnable() throws RemoteException;

    void setScanLedEnable(boolean enable) throws RemoteException;

    boolean isScanSoundSupported() throws RemoteException;

    void setScanSoundSupported(boolean enable) throws RemoteException;

    boolean isScanVibrateSupported() throws RemoteException;

    void setFloatkeyEnable(boolean enable) throws RemoteException;

    void setScanVibrateSupported(final boolean enable) throws RemoteException;

    /**
     * The int key picks which entry is read. The Proxy sends it as is, and the String reply may be
     * null if the serving side returns null.
     */
    String getBroadcastConfig(int key) throws RemoteException;

    /**
     * key is written before val, matching the read order in the setBroadcastConfig case of
     * onTransact.
     */
    void setBroadcastConfig(int key, String val) throws RemoteException;

    boolean getFloatkeyEnable() throws RemoteException;

    int getEscapeMode() throws RemoteException;

    void setEscapeMode(int mode) throws RemoteException;

    boolean getLaunchBrowserEnable() throws RemoteException;

    void setLaunchBrowserEnable(boolean enable) throws RemoteException;

    int getAppendChar() throws RemoteException;

    void setAppendChar(int val) throws RemoteException;

    void setKeyboardType(int type) throws RemoteException;

    int getKeyboardType() throws RemoteException;

    String getScanEngineInfo() throws RemoteException;

    int getMultiCount() throws RemoteException;

    void setMultiCount(int count) throws RemoteException;

    boolean getMultiDecodeEnable() throws RemoteException;

    void setMultiDecodeEnable(boolean enable) throws RemoteException;

    boolean getMultiFixedEnable() throws RemoteException;

    void setMultiFixedEnable(boolean enable) throws RemoteException;

    String getMultiSeparator() throws RemoteException;

    void setMultiSeparator(String separator) throws RemoteException;

    boolean getRepeatDecodeEnable() throws RemoteException;

    void setRepeatDecodeEnable(boolean enable) throws RemoteException;

    /**
     * Only the path string goes out, and a boolean comes back as 1 or 0. Whatever is done with the
     * path happens in the serving process, not in the caller's.
     */
    boolean exportScanSetting(String dir) throws RemoteException;

    boolean importScanSetting(String path) throws RemoteException;

    /**
     * Sends key then val as two ints and returns the serving side's boolean. The order must match
     * the setParameterInt case, which reads key first.
     */
    boolean setParameterInt(int key, int val) throws RemoteException;

    int getParameterInt(int key) throws RemoteException;

    boolean setParameterString(int key, String val) throws RemoteException;

    String getParameterString(int key) throws RemoteException;

    /**
     * profileID and key go out as ints ahead of the string value, giving the wire order int, int,
     * String that the Stub case reads back.
     */
    boolean setProfileParameterString(int profileID, int key, final String val) throws RemoteException;

    String getProfileParameterString(int profileID, int key) throws RemoteException;

    boolean setProfileParameterInt(int profileID, int key, int val) throws RemoteException;

    int getProfileParameterInt(int profileID, int key) throws RemoteException;

	/**
	 * Paired with setRepeatDecodeTimeout. Both use a long on the wire, so the value is not
	 * narrowed to int anywhere in this interface.
	 */
	long getRepeatDecodeTimeout() throws RemoteException;
    void setRepeatDecodeTimeout(long time) throws RemoteException;
    boolean isHexOutput() throws RemoteException;
    void setHexOutput(boolean enable) throws RemoteException;

    void enableAllSymbologies(boolean enable) throws RemoteException;

    /**
     * The list is written with writeStringList and rebuilt by createStringArrayList as an
     * ArrayList. A null list on the serving side comes back as null rather than empty.
     */
    List<String> getSupportedSymbology() throws RemoteException;

    List<String> getSupportedProperty(String Symbology) throws RemoteException;

    /**
     * Three strings, in the order Symbology, property, value, are written and read positionally.
     * Any one of them may be null and will arrive as null.
     */
    boolean setSymbologyProperty(final String Symbology, final String property, final String value) throws RemoteException;

    String getSymbologyProperty(final String Symbology, final String property) throws RemoteException;

    /**
     * Same as setSymbologyProperty but prefixed by an int profileID, so the wire order is one int
     * followed by three strings.
     */
    boolean setProfileSymbologyProperty(final int profileID,final String Symbology, final String property, final String value) throws RemoteException;

    String getProfileSymbologyProperty(final int profileID,final String Symbology, final String property) throws RemoteException;

    int getCodeIDType() throws RemoteException;

    void setCodeIDType(int type) throws RemoteException;

    void setReplaceEnable(boolean enable) throws RemoteException;

    boolean getReplaceEnable() throws RemoteException;

    boolean getScanCopyEnable() throws RemoteException;

    void setScanCopyEnable(boolean enable) throws RemoteException;

    /**
     * The int result is passed back untouched. Its meaning is defined by the serving side, and
     * through Default it is 0.
     */
    int cloneProfile(String oldProfileName, String newProfileName) throws RemoteException;

    int createProfile(String profileName) throws RemoteException;

    List<String> getProfileNameList() throws RemoteException;

    List<String> getProfileAssociatedApp(String profileName) throws RemoteException;

    void deleteAssociatedApp(String profileName, String packageName) throws RemoteException;

    void deleteAllAssociatedApp(String profileName) throws RemoteException;

    void addAssociatedApp(String profileName, String packageName) throws RemoteException;

    int deleteProfile(final String profileName) throws RemoteException;

    int renameProfile(String oldProfileName, String newProfileName) throws RemoteException;

    /**
     * path is written before the list. The list goes through writeStringList and
     * createStringArrayList, so element order is kept and a null list arrives as null.
     */
    int exportPofile(String path, List<String> list) throws RemoteException;

    int importPofile(String path) throws RemoteException;

    int resetPofile() throws RemoteException;

    int getProfileIDByName(String profileName) throws RemoteException;

    int addRule(int profileid, String rulename) throws RemoteException;

    /**
     * rules is a Parcelable and crosses with a leading int marker: 1 followed by its fields, or
     * just 0 for null. Passing null is therefore possible and arrives as null.
     */
    int reanameRule(int profileid, ADFRules rules, String dstName) throws RemoteException;

    /**
     * The rules come back as a typed list. The Stub uses writeTypedList and the Proxy rebuilds
     * each element with ADFRules.CREATOR.
     */
    List<ADFRules> getAllRules(int profileid) throws RemoteException;

    boolean deletRule(int profileid, ADFRules rules) throws RemoteException;

    void moveRule(int profileid, int oldPosition, int newPosition) throws RemoteException;

    void updateRule(int profileid, ADFRules rules) throws RemoteException;

    /**
     * The result may be null. The Stub writes a 0 marker for a null criteria object, and the Proxy
     * then returns null instead of reading fields.
     */
    ADFCriteria queryCriteria(int ruleId) throws RemoteException;

    int updateCriteria(int ruleId, ADFCriteria criteria) throws RemoteException;

    /**
     * The rule id is a String here but an int in updateCriteriaSymbology, so the wire form
     * differs: writeString for this query, writeInt for the update.
     */
    ADFCriteriaSymbology queryCriteriaSymbology(String ruleId) throws RemoteException;

    int updateCriteriaSymbology(int ruleId, ADFCriteriaSymbology criteriaSymbology) throws RemoteException;

    /**
     * ruleid is sent as a String. The list of ADFOperateType comes back typed through that class's
     * CREATOR.
     */
    List<ADFOperateType> getAllOperateType(String ruleid) throws RemoteException;

    void moveOperateeType(String ruleId, int oldIndex, int newIndex) throws RemoteException;

    /**
     * Only the Parcelable is sent, preceded by its null marker. No separate id travels with it, so
     * the serving side must identify the entry from the object's own fields.
     */
    int deleteOperate(ADFOperateType mOperateType) throws RemoteException;

    /**
     * Two ints, ruleId then type. The returned int is whatever the serving side reports.
     */
    int addOperateType(int ruleId, int type) throws RemoteException;

    /**
     * operate_id is written as an int before the null marker and the fields of operateType.
     */
    int updateOperateType(int operate_id, ADFOperateType operateType) throws RemoteException;

    int getUdiDataType() throws RemoteException;

    void setUdiDataType(int mode) throws RemoteException;

    /**
     * Three strings in order codeId, property, value. A boolean result comes back as 1 or 0.
     */
    boolean setCodeParam(String codeId, String property, String value) throws RemoteException;

    String getCodeParam(String codeId, String property) throws RemoteException;


    /**
     * Getters return 0, false or null, other calls return at once, and asBinder returns null, so
     * there is no binder to send elsewhere. It can be passed to Stub.setDefaultImpl, after which
     * every Proxy calls it whenever transact returns false.
     */
    class Default implements IScanManager {
        /**
         * Returns null, so any code that asks this object for its binder, for instance to hand it
         * to another process, gets nothing to send.
         */
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void stopDecode() throws RemoteException {

        }

        @Override
        public int getScanMode() throws RemoteException {
            // Callers cannot tell this 0 from a real result of 0 returned by a serving
            // implementation.
            return 0;
        }

        @Override
        public void setScanMode(int scanMode) throws RemoteException {

        }

        @Override
        public int getScanResultOutputMode() throws RemoteException {
            return 0;
        }

        @Override
        public void setScanResultOutputMode(int mode) throws RemoteException {
        }

        @Override
        public int keyScan(boolean bool) throws RemoteException {
            return 0;
        }

        @Override
        public int getDecoderType() throws RemoteException {
            return 0;
        }

        @Override
        public boolean restoreSymbologys() throws RemoteException {
            // false here is the same value a Proxy yields when the serving side writes 0, so a
            // caller cannot tell which produced it.
            return false;
        }

        @Override
        public void setScanEncode(String type) throws RemoteException {
        }

        @Override
        public String getScanEncode() throws RemoteException {
            // Returns null, so callers reading strings from a Default must check for null before
            // use.
            return null;
        }

        @Override
        public long getContinueScanInterval() throws RemoteException {
            return 0;
        }

        @Override
        public void setContinueScanInterval(long time) throws RemoteException {

        }

        @Override
        public String getScanPrefix() throws RemoteException {
            return null;
        }

        @Override
        public String getScanSuffix() throws RemoteException {
            return null;
        }

        @Override
        public void setScanPrefix(String prefix) throws RemoteException {
        }

        @Override
        public void setScanSuffix(String suffix) throws RemoteException {
        }

        @Override
        public boolean getScanPrefixEnable() throws RemoteException {
            return false;
        }

        @Override
        public boolean getScanSuffixEnable() throws RemoteException {
            return false;
        }

        @Override
        public void setScanPrefixEnable(boolean enable) throws RemoteException {

        }

        @Override
        public void setScanSuffixEnable(boolean enable) throws RemoteException {
        }

        @Override
        public void setReplaceContent(String oldStr, String newStr) throws RemoteException {
        }

        @Override
        public Map getReplaceContent() throws RemoteException {
            // null rather than an empty map, so iterating the result without a check throws
            // NullPointerException.
            return null;
        }

        @Override
        public void setScanTimeout(long time) throws RemoteException {
        }

        @Override
        public long getScanTimeout() throws RemoteException {
            return 0;
        }

        @Override
        public void setEmulateOutputIntervalTime(long intervalTimeMill) throws RemoteException {
        }

        @Override
        public long getEmulateOutputIntervalTime() throws RemoteException {
            return 0;
        }

        @Override
        public void setScanEnable(boolean enable) throws RemoteException {
        }

        @Override
        public boolean getScanEnable() throws RemoteException {
            return false;
        }

        @Override
        public void setOutputRecoverable(boolean enable) throws RemoteException {
        }

        @Override
        public boolean getOutputRecoverable() throws RemoteException {
            return false;
        }

        @Override
        public boolean getScanLedEnable() throws RemoteException {
            return false;
        }

        @Override
        public void setScanLedEnable(boolean enable) throws RemoteException {
        }

        @Override
        public boolean isScanSoundSupported() throws RemoteException {
            return false;
        }

        @Override
        public void setScanSoundSupported(boolean enable) throws RemoteException {
        }

        @Override
        public boolean isScanVibrateSupported() throws RemoteException {
            return false;
        }

        @Override
        public void setFloatkeyEnable(boolean enable) throws RemoteException {
            
        }

        @Override
        public void setScanVibrateSupported(boolean enable) throws RemoteException {
        }

        @Override
        public String getBroadcastConfig(int key) throws RemoteException {
            return null;
        }

        @Override
        public void setBroadcastConfig(int key, String val) throws RemoteException {
        }

        @Override
        public boolean getFloatkeyEnable() throws RemoteException {
            return false;
        }

        @Override
        public int getEscapeMode() throws RemoteException {
            return 0;
        }

        @Override
        public void setEscapeMode(int mode) throws RemoteException {
        }

        @Override
        public boolean getLaunchBrowserEnable() throws RemoteException {
            return false;
        }

        @Override
        public void setLaunchBrowserEnable(boolean enable) throws RemoteException {
        }

        @Override
        public int getAppendChar() throws RemoteException {
            return 0;
        }

        @Override
        public void setAppendChar(int val) throws RemoteException {
        }

        @Override
        public void setKeyboardType(int type) throws RemoteException {
        }

        @Override
        public int getKeyboardType() throws RemoteException {
            return 0;
        }

        @Override
        public String getScanEngineInfo() throws RemoteException {
            return null;
        }

        @Override
        public int getMultiCount() throws RemoteException {
            return 0;
        }

        @Override
        public void setMultiCount(int count) throws RemoteException {
        }

        @Override
        public boolean getMultiDecodeEnable() throws RemoteException {
            return false;
        }

        @Override
        public void setMultiDecodeEnable(boolean enable) throws RemoteException {
        }

        @Override
        public boolean getMultiFixedEnable() throws RemoteException {
            return false;
        }

        @Override
        public void setMultiFixedEnable(boolean enable) throws RemoteException {
        }

        @Override
        public String getMultiSeparator() throws RemoteException {
            return null;
        }

        @Override
        public void setMultiSeparator(String separator) throws RemoteException {
        }

        @Override
        public boolean getRepeatDecodeEnable() throws RemoteException {
            return false;
        }

        @Override
        public void setRepeatDecodeEnable(boolean enable) throws RemoteException {
        }

        @Override 
        public boolean exportScanSetting(String dir) throws RemoteException {
            return false;
        }

        @Override 
        public boolean importScanSetting(String path) throws RemoteException {
            return false;
        }
        
        @Override   
        public boolean setParameterInt(int key, int val) throws RemoteException {
            return false;
        }

        @Override   
        public int getParameterInt(int key) throws RemoteException {
            return 0;
        }

        @Override   
        public boolean setParameterString(int key, String val) throws RemoteException {
            return false;
        }

        @Override   
        public String getParameterString(int key) throws RemoteException {
            return null;
        }

        @Override   
        public boolean setProfileParameterString(int profileID, int key, final String val) throws RemoteException {
            return false;
        }

        @Override   
        public String getProfileParameterString(int profileID, int key) throws RemoteException {
            return null;
        }

        @Override   
        public boolean setProfileParameterInt(int profileID, int key, int val) throws RemoteException {
            return false;
        }

        @Override   
        public int getProfileParameterInt(int profileID, int key) throws RemoteException {
            return 0;
        }

        @Override
		public long getRepeatDecodeTimeout() throws RemoteException {
				return 0;
			}

        @Override
        public void setRepeatDecodeTimeout(long time) throws RemoteException {

        }

        @Override
        public boolean isHexOutput() throws RemoteException {
            return false;
        }

        @Override
        public void setHexOutput(boolean enable) throws RemoteException {

        }

        @Override
        public void enableAllSymbologies(boolean enable) throws RemoteException {
        }

        @Override
        public List<String> getSupportedSymbology() throws RemoteException {
            // null rather than an empty list. Every list-returning method in Default does the
            // same, so callers need a null check before iterating.
            return null;
        }

        @Override
        public List<String> getSupportedProperty(String Symbology) throws RemoteException {
            return null;
        }

        @Override
        public boolean setSymbologyProperty(String Symbology, String property, String value) throws RemoteException {
            return false;
        }

        @Override
        public String getSymbologyProperty(String Symbology, String property) throws RemoteException {
            return null;
        }

        @Override
        public boolean setProfileSymbologyProperty(final int profileID,final String Symbology, final String property, final String value) throws RemoteException {
            return false;
        }

        @Override
        public String getProfileSymbologyProperty(final int profileID,final String Symbology, final String property) throws RemoteException {
            return null;
        }

        @Override
        public int getCodeIDType() throws RemoteException {
            return 0;
        }

        @Override
        public void setCodeIDType(int type) throws RemoteException {

        }

        @Override
        public void setReplaceEnable(boolean enable) throws RemoteException {
        }

        @Override
        public boolean getReplaceEnable() throws RemoteException {
            return false;
        }

        @Override
        public boolean getScanCopyEnable() throws RemoteException {
            return false;
        }

        @Override
        public void setScanCopyEnable(boolean enable) throws RemoteException {
        }

        @Override
        public int cloneProfile(String oldProfileName, String newProfileName) throws RemoteException {
            // Profile calls returning int give 0 here, which a caller may not be able to tell from
            // a real status of 0.
            return 0;
        }

        @Override
        public int createProfile(String profileName) throws RemoteException {
            return 0;
        }

        @Override
        public List<String> getProfileNameList() throws RemoteException {
            return null;
        }

        @Override
        public List<String> getProfileAssociatedApp(String profileName) throws RemoteException {
            return null;
        }

        @Override
        public void deleteAssociatedApp(String profileName, String packageName) throws RemoteException {
        }

        @Override
        public void deleteAllAssociatedApp(String profileName) throws RemoteException {
        }

        @Override
        public void addAssociatedApp(String profileName, String packageName) throws RemoteException {
        }

        @Override
        public int deleteProfile(String profileName) throws RemoteException {
            return 0;
        }

        @Override
        public int renameProfile(String oldProfileName, String newProfileName) throws RemoteException {
            return 0;
        }

        @Override
        public int exportPofile(String path, List<String> list) throws RemoteException {
            return 0;
        }

        @Override
        public int importPofile(String path) throws RemoteException {
            return 0;
        }

        @Override
        public int resetPofile() throws RemoteException {
            return 0;
        }

        @Override
        public int getProfileIDByName(String profileName) throws RemoteException {
            return 0;
        }

        @Override
        public int addRule(int profileid, String rulename) throws RemoteException {
            return 0;
        }

        @Override
        public int reanameRule(int profileid, ADFRules rules, String dstName) throws RemoteException {
            return 0;
        }

        @Override
        public List<ADFRules> getAllRules(int profileid) throws RemoteException {
            return null;
        }

        @Override
        public boolean deletRule(int profileid, ADFRules rules) throws RemoteException {
            return false;
        }

        @Override
        public void moveRule(int profileid, int oldPosition, int newPosition) throws RemoteException {
        }

        @Override
        public void updateRule(int profileid, ADFRules rules) throws RemoteException {
        }

        @Override
        public ADFCriteria queryCriteria(int ruleId) throws RemoteException {
            // Returns null, which is also what a Proxy returns when the serving side writes the 0
            // marker for no criteria.
            return null;
        }

        @Override
        public int updateCriteria(int ruleId, ADFCriteria criteria) throws RemoteException {
            return 0;
        }

        @Override
        public ADFCriteriaSymbology queryCriteriaSymbology(String ruleId) throws RemoteException {
            return null;
        }

        @Override
        public int updateCriteriaSymbology(int ruleId, ADFCriteriaSymbology criteriaSymbology) throws RemoteException {
            return 0;
        }

        @Override
        public List<ADFOperateType> getAllOperateType(String ruleid) throws RemoteException {
            return null;
        }

        @Override
        public void moveOperateeType(String ruleId, int oldIndex, int newIndex) throws RemoteException {
        }

        @Override
        public int deleteOperate(ADFOperateType mOperateType) throws RemoteException {
            return 0;
        }

        @Override
        public int addOperateType(int ruleId, int type) throws RemoteException {
            return 0;
        }

        @Override
        public int updateOperateType(int operate_id, ADFOperateType operateType) throws RemoteException {
            return 0;
        }

        @Override
        public int getUdiDataType() throws RemoteException {
            return 0;
        }

        @Override
        public void setUdiDataType(int mode) throws RemoteException {
        }

        @Override
        public boolean setCodeParam(String codeId, String property, String value) throws RemoteException {
            return false;
        }

        @Override
        public String getCodeParam(String codeId, String property) throws RemoteException {
            return null;
        }
    }

    /**
     * Serving half of the interface. A subclass supplies the methods, and since Stub is a Binder,
     * each incoming transaction is delivered to onTransact here. Sent to another process, the same
     * object appears there as an IBinder that asInterface wraps in a Proxy.
     */
    abstract class Stub extends Binder implements IScanManager {
        private static final String DESCRIPTOR = "com.quariza.sdk.IScanManager";
        /**
         * Codes run from 1 to 118 in the order the methods are declared in the interface. The
         * Proxy sends these same constants, so both sides must be built from matching numbers.
         * Changing one on a single side would route the call to a different method or to the
         * default branch.
         */
        static final int TRANSACTION_stopDecode = 1;
        static final int TRANSACTION_getScanMode = 2;
        static final int TRANSACTION_setScanMode = 3;
        static final int TRANSACTION_getScanResultOutputMode = 4;
        static final int TRANSACTION_setScanResultOutputMode = 5;
        static final int TRANSACTION_keyScan = 6;
        static final int TRANSACTION_getDecoderType = 7;
        static final int TRANSACTION_restoreSymbologys = 8;
        static final int TRANSACTION_setScanEncode = 9;
        static final int TRANSACTION_getScanEncode = 10;
        static final int TRANSACTION_getContinueScanInterval = 11;
        static final int TRANSACTION_setContinueScanInterval = 12;
        static final int TRANSACTION_getScanPrefix = 13;
        static final int TRANSACTION_getScanSuffix = 14;
        static final int TRANSACTION_setScanPrefix = 15;
        static final int TRANSACTION_setScanSuffix = 16;
        static final int TRANSACTION_getScanPrefixEnable = 17;
        static final int TRANSACTION_getScanSuffixEnable = 18;
        static final int TRANSACTION_setScanPrefixEnable = 19;
        static final int TRANSACTION_setScanSuffixEnable = 20;
        static final int TRANSACTION_setReplaceContent = 21;
        static final int TRANSACTION_getReplaceContent = 22;
        static final int TRANSACTION_setScanTimeout = 23;
        static final int TRANSACTION_getScanTimeout = 24;
        static final int TRANSACTION_setEmulateOutputIntervalTime = 25;
        static final int TRANSACTION_getEmulateOutputIntervalTime = 26;
        static final int TRANSACTION_setScanEnable = 27;
        static final int TRANSACTION_getScanEnable = 28;
        static final int TRANSACTION_setOutputRecoverable = 29;
        static final int TRANSACTION_getOutputRecoverable = 30;
        static final int TRANSACTION_getScanLedEnable = 31;
        static final int TRANSACTION_setScanLedEnable = 32;
        static final int TRANSACTION_isScanSoundSupported = 33;
        static final int TRANSACTION_setScanSoundSupported = 34;
        static final int TRANSACTION_isScanVibrateSupported = 35;
        static final int TRANSACTION_setFloatkeyEnable = 36;
        static final int TRANSACTION_setScanVibrateSupported = 37;
        static final int TRANSACTION_getBroadcastConfig = 38;
        static final int TRANSACTION_setBroadcastConfig = 39;
        static final int TRANSACTION_getFloatkeyEnable = 40;
        static final int TRANSACTION_getEscapeMode = 41;
        static final int TRANSACTION_setEscapeMode = 42;
        static final int TRANSACTION_getLaunchBrowserEnable = 43;
        static final int TRANSACTION_setLaunchBrowserEnable = 44;
        static final int TRANSACTION_getAppendChar = 45;
        static final int TRANSACTION_setAppendChar = 46;
        static final int TRANSACTION_setKeyboardType = 47;
        static final int TRANSACTION_getKeyboardType = 48;
        static final int TRANSACTION_getScanEngineInfo = 49;
        static final int TRANSACTION_getMultiCount = 50;
        static final int TRANSACTION_setMultiCount = 51;
        static final int TRANSACTION_getMultiDecodeEnable = 52;
        static final int TRANSACTION_setMultiDecodeEnable = 53;
        static final int TRANSACTION_getMultiFixedEnable = 54;
        static final int TRANSACTION_setMultiFixedEnable = 55;
        static final int TRANSACTION_getMultiSeparator = 56;
        static final int TRANSACTION_setMultiSeparator = 57;
        static final int TRANSACTION_getRepeatDecodeEnable = 58;
        static final int TRANSACTION_setRepeatDecodeEnable = 59;
        static final int TRANSACTION_exportScanSetting = 60;
        static final int TRANSACTION_importScanSetting = 61;
        static final int TRANSACTION_setParameterInt = 62;
        static final int TRANSACTION_getParameterInt = 63;
        static final int TRANSACTION_setParameterString = 64;
        static final int TRANSACTION_getParameterString = 65;
        static final int TRANSACTION_setProfileParameterString = 66;
        static final int TRANSACTION_getProfileParameterString = 67;
        static final int TRANSACTION_setProfileParameterInt = 68;
        static final int TRANSACTION_getProfileParameterInt = 69;
        static final int TRANSACTION_getRepeatDecodeTimeout = 70;
        static final int TRANSACTION_setRepeatDecodeTimeout = 71;
        static final int TRANSACTION_isHexOutput = 72;
        static final int TRANSACTION_setHexOutput = 73;
        static final int TRANSACTION_enableAllSymbologies = 74;
        static final int TRANSACTION_getSupportedSymbology = 75;
        static final int TRANSACTION_getSupportedProperty = 76;
        static final int TRANSACTION_setSymbologyProperty = 77;
        static final int TRANSACTION_getSymbologyProperty = 78;
        static final int TRANSACTION_setProfileSymbologyProperty = 79;
        static final int TRANSACTION_getProfileSymbologyProperty = 80;
        static final int TRANSACTION_getCodeIDType = 81;
        static final int TRANSACTION_setCodeIDType = 82;
        static final int TRANSACTION_setReplaceEnable = 83;
        static final int TRANSACTION_getReplaceEnable = 84;
        static final int TRANSACTION_getScanCopyEnable = 85;
        static final int TRANSACTION_setScanCopyEnable = 86;
        static final int TRANSACTION_cloneProfile = 87;
        static final int TRANSACTION_createProfile = 88;
        static final int TRANSACTION_getProfileNameList = 89;
        static final int TRANSACTION_getProfileAssociatedApp = 90;
        static final int TRANSACTION_deleteAssociatedApp = 91;
        static final int TRANSACTION_deleteAllAssociatedApp = 92;
        static final int TRANSACTION_addAssociatedApp = 93;
        static final int TRANSACTION_deleteProfile = 94;
        static final int TRANSACTION_renameProfile = 95;
        static final int TRANSACTION_exportPofile = 96;
        static final int TRANSACTION_importPofile = 97;
        static final int TRANSACTION_resetPofile = 98;
        static final int TRANSACTION_getProfileIDByName = 99;
        static final int TRANSACTION_addRule = 100;
        static final int TRANSACTION_reanameRule = 101;
        static final int TRANSACTION_getAllRules = 102;
        static final int TRANSACTION_deletRule = 103;
        static final int TRANSACTION_moveRule = 104;
        static final int TRANSACTION_updateRule = 105;
        static final int TRANSACTION_queryCriteria = 106;
        static final int TRANSACTION_updateCriteria = 107;
        static final int TRANSACTION_queryCriteriaSymbology = 108;
        static final int TRANSACTION_updateCriteriaSymbology = 109;
        static final int TRANSACTION_getAllOperateType = 110;
        static final int TRANSACTION_moveOperateeType = 111;
        static final int TRANSACTION_deleteOperate = 112;
        static final int TRANSACTION_addOperateType = 113;
        static final int TRANSACTION_updateOperateType = 114;
        static final int TRANSACTION_getUdiDataType = 115;
        static final int TRANSACTION_setUdiDataType = 116;
        static final int TRANSACTION_setCodeParam = 117;
        /**
         * The highest code in use. A new method needs a fresh number above it on both sides,
         * because reusing a number would send existing callers to the new method.
         */
        static final int TRANSACTION_getCodeParam = 118;

        /**
         * attachInterface records this object and the descriptor in the Binder, which is what lets
         * queryLocalInterface in asInterface find it again within the same process.
         */
        public Stub() {
            this.attachInterface(this, "com.quariza.sdk.IScanManager");
        }

        /**
         * Turns a binder received from elsewhere into something callable through the interface. A
         * null binder yields null, so callers must check before use.
         */
        public static IScanManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // queryLocalInterface returns the object attached under this descriptor when the
                // binder belongs to this process, and null when it is a handle to another process.
                IInterface iin = obj.queryLocalInterface("com.quariza.sdk.IScanManager");
                // In-process, the Stub itself comes back and calls run directly with no Parcel at
                // all. Otherwise a new Proxy wraps the binder. Example: a binder from the same
                // process returns the serving Stub, while one from another process returns a
                // Proxy.
                return iin instanceof IScanManager ? (IScanManager) iin : new Stub.Proxy(obj);
            }
        }

        /**
         * The Stub is its own binder, so handing asBinder() to another process exposes this
         * object's onTransact.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Receives a code from a Proxy, reads arguments from data, and writes a status and result
         * into reply. Returning true tells the binder layer the code was handled. Each case reads
         * data in exactly the order the matching Proxy method wrote it.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Must equal the token each Proxy writes with writeInterfaceToken. enforceInterface
            // compares the two and rejects a mismatched parcel with a SecurityException.
            String descriptor = "com.quariza.sdk.IScanManager";
            // Declared once outside the switch because the cases without braces share the switch's
            // scope. Each of those boolean setters assigns it before use.
            boolean _arg0;
            // The Proxy sends the same TRANSACTION_ constants, so both sides agree on which code
            // means which method.
            switch (code) {
                // enforceInterface comes before any read because the token sits at the front of
                // the parcel and the arguments follow it.
                case TRANSACTION_stopDecode:
                    data.enforceInterface(descriptor);
                    this.stopDecode();
                    // Even with no result, a status is written, since the Proxy's readException
                    // reads this header first to learn that no exception occurred.
                    reply.writeNoException();
                    return true;
                // The result is written after writeNoException, matching the Proxy, which calls
                // readException before readInt.
                case TRANSACTION_getScanMode: {
                    data.enforceInterface(descriptor);
                    int _result = this.getScanMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Reads the single int the Proxy wrote after the token and passes it on unchecked.
                case TRANSACTION_setScanMode: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    this.setScanMode(_arg01);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getScanResultOutputMode: {
                    data.enforceInterface(descriptor);
                    int _result = this.getScanResultOutputMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Same one-int layout as setScanMode. The int is read directly after
                // enforceInterface has consumed the token.
                case TRANSACTION_setScanResultOutputMode: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    this.setScanResultOutputMode(_arg01);
                    reply.writeNoException();
                    return true;
                }
                // Reads a boolean argument and replies with an int, so the reply holds the status
                // followed by one int.
                case TRANSACTION_keyScan: {
                    data.enforceInterface(descriptor);
                    // Booleans arrive as ints. 0 gives false and any other value gives true, so an
                    // int of 2 still counts as true.
                    _arg0 = 0 != data.readInt();
                    int _result = this.keyScan(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDecoderType: {
                    data.enforceInterface(descriptor);
                    int _result = this.getDecoderType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // No argument. The boolean result is turned into an int for the reply.
                case TRANSACTION_restoreSymbologys: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.restoreSymbologys();
                    reply.writeNoException();
                    // Booleans are sent as 1 or 0, and the Proxy turns any non-zero int back into
                    // true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setScanEncode: {
                    data.enforceInterface(descriptor);
                    // readString returns null when the Proxy wrote a null string, so setScanEncode
                    // can receive null.
                    String _arg01 = data.readString();
                    this.setScanEncode(_arg01);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getScanEncode: {
                    data.enforceInterface(descriptor);
                    String _result = this.getScanEncode();
                    reply.writeNoException();
                    // writeString accepts null, and the Proxy's readString then returns null.
                    reply.writeString(_result);
                    return true;
                }
                // A long result; writeLong keeps all 64 bits for the Proxy's readLong.
                case TRANSACTION_getContinueScanInterval: {
                    data.enforceInterface(descriptor);
                    long _result = this.getContinueScanInterval();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_setContinueScanInterval: {
                    data.enforceInterface(descriptor);
                    // Read as a long to match the Proxy's writeLong. Reading an int here would
                    // take only part of the value and misplace any later reads.
                    long _arg01 = data.readLong();
                    this.setContinueScanInterval(_arg01);
                    reply.writeNoException();
                    return true;
                }
                // Prefix and suffix getters share one layout: status, then one string that may be
                // null.
                case TRANSACTION_getScanPrefix: {
                    data.enforceInterface(descriptor);
                    String _result = this.getScanPrefix();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getScanSuffix: {
                    data.enforceInterface(descriptor);
                    String _result = this.getScanSuffix();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Reads the prefix string. A null written by the caller stays null here.
                case TRANSACTION_setScanPrefix: {
                    data.enforceInterface(descriptor);
                    String _arg01 = data.readString();
                    this.setScanPrefix(_arg01);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setScanSuffix: {
                    data.enforceInterface(descriptor);
                    String _arg01 = data.readString();
                    this.setScanSuffix(_arg01);
                    reply.writeNoException();
                    return true;
                }
                // The enable flag is turned into 1 or 0 for the reply.
                case TRANSACTION_getScanPrefixEnable: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.getScanPrefixEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getScanSuffixEnable: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.getScanSuffixEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // No braces and uses the shared _arg0. The return prevents falling through to the
                // next label.
                case TRANSACTION_setScanPrefixEnable:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setScanPrefixEnable(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setScanSuffixEnable:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setScanSuffixEnable(_arg0);
                    reply.writeNoException();
                    return true;
                // Two strings follow the token, and each readString consumes one in the order they
                // were written.
                case TRANSACTION_setReplaceContent: {
                    data.enforceInterface(descriptor);
                    String _arg01 = data.readString();
                    // The second readString gets newStr. The two reads must stay in the order the
                    // Proxy wrote oldStr then newStr.
                    String _arg1 = data.readString();
                    this.setReplaceContent(_arg01, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // The map result is the one reply in this switch written with writeMap.
                case TRANSACTION_getReplaceContent: {
                    data.enforceInterface(descriptor);
                    Map _result = this.getReplaceContent();
                    reply.writeNoException();
                    // writeMap tags each key and value with its type so readHashMap on the Proxy
                    // side can rebuild them. A null map is written as a length of -1 and read back
                    // as null.
                    reply.writeMap(_result);
                    return true;
                }
                // Timeouts and intervals use long throughout, both in this case and in the
                // matching getter below.
                case TRANSACTION_setScanTimeout: {
                    data.enforceInterface(descriptor);
                    long _arg01 = data.readLong();
                    this.setScanTimeout(_arg01);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getScanTimeout: {
                    data.enforceInterface(descriptor);
                    long _result = this.getScanTimeout();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_setEmulateOutputIntervalTime: {
                    data.enforceInterface(descriptor);
                    long _arg01 = data.readLong();
                    this.setEmulateOutputIntervalTime(_arg01);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getEmulateOutputIntervalTime: {
                    data.enforceInterface(descriptor);
                    long _result = this.getEmulateOutputIntervalTime();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                // Boolean setter written without braces. Like the others it relies on _arg0 being
                // assigned before use in this branch.
                case TRANSACTION_setScanEnable:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setScanEnable(_arg0);
                    reply.writeNoException();
                    return true;
                // Reply is status then 1 or 0.
                case TRANSACTION_getScanEnable: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.getScanEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setOutputRecoverable:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setOutputRecoverable(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getOutputRecoverable: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.getOutputRecoverable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getScanLedEnable: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.getScanLedEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setScanLedEnable:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setScanLedEnable(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isScanSoundSupported: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.isScanSoundSupported();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setScanSoundSupported:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setScanSoundSupported(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isScanVibrateSupported: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.isScanVibrateSupported();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setFloatkeyEnable:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setFloatkeyEnable(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setScanVibrateSupported:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setScanVibrateSupported(_arg0);
                    reply.writeNoException();
                    return true;
                // One int in, one string out. The string may be null if no value exists for the
                // key on the serving side.
                case TRANSACTION_getBroadcastConfig: {
                    data.enforceInterface(descriptor);
                    // The int key selects the entry, and the String found for it, possibly null,
                    // is returned.
                    int _arg01 = data.readInt();
                    String _result = this.getBroadcastConfig(_arg01);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Reads an int and then a string. The layout must stay in step with
                // setBroadcastConfig in the Proxy.
                case TRANSACTION_setBroadcastConfig: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    // Reads key then val, the order in which setBroadcastConfig on the Proxy wrote
                    // them.
                    String _arg1 = data.readString();
                    this.setBroadcastConfig(_arg01, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getFloatkeyEnable: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.getFloatkeyEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getEscapeMode: {
                    data.enforceInterface(descriptor);
                    int _result = this.getEscapeMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setEscapeMode: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    this.setEscapeMode(_arg01);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getLaunchBrowserEnable: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.getLaunchBrowserEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setLaunchBrowserEnable:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setLaunchBrowserEnable(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getAppendChar: {
                    data.enforceInterface(descriptor);
                    int _result = this.getAppendChar();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setAppendChar: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    this.setAppendChar(_arg01);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setKeyboardType: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    this.setKeyboardType(_arg01);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getKeyboardType: {
                    data.enforceInterface(descriptor);
                    int _result = this.getKeyboardType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // The result string goes back as is, possibly null.
                case TRANSACTION_getScanEngineInfo: {
                    data.enforceInterface(descriptor);
                    String _result = this.getScanEngineInfo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getMultiCount: {
                    data.enforceInterface(descriptor);
                    int _result = this.getMultiCount();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // count arrives as an int with no bounds check in this layer, so zero or negative
                // values reach setMultiCount unchanged.
                case TRANSACTION_setMultiCount: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    this.setMultiCount(_arg01);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMultiDecodeEnable: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.getMultiDecodeEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setMultiDecodeEnable:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setMultiDecodeEnable(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getMultiFixedEnable: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.getMultiFixedEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setMultiFixedEnable:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setMultiFixedEnable(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getMultiSeparator: {
                    data.enforceInterface(descriptor);
                    String _result = this.getMultiSeparator();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // The separator string is forwarded as read. An empty string and null are distinct
                // values on the wire.
                case TRANSACTION_setMultiSeparator: {
                    data.enforceInterface(descriptor);
                    String _arg01 = data.readString();
                    this.setMultiSeparator(_arg01);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRepeatDecodeEnable: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.getRepeatDecodeEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setRepeatDecodeEnable:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setRepeatDecodeEnable(_arg0);
                    reply.writeNoException();
                    return true;
                // The path is whatever string the caller sent. This case only forwards it to
                // exportScanSetting and returns the boolean as 1 or 0.
                case TRANSACTION_exportScanSetting: {
                    data.enforceInterface(descriptor);
                    String _arg01 = data.readString();
                    boolean _result = this.exportScanSetting(_arg01);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Same layout as exportScanSetting: one string in, one boolean out.
                case TRANSACTION_importScanSetting: {
                    data.enforceInterface(descriptor);
                    String _arg01 = data.readString();
                    boolean _result = this.importScanSetting(_arg01);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Two ints in, one boolean out.
                case TRANSACTION_setParameterInt: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    int _arg1 = data.readInt();
                    // key is the first int and val the second. Swapping the reads would swap which
                    // parameter is set.
                    boolean _result = this.setParameterInt(_arg01, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // One int key in, one int value out.
                case TRANSACTION_getParameterInt: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    int _result = this.getParameterInt(_arg01);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // The int key comes before the string value, and a null value arrives as null.
                case TRANSACTION_setParameterString: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    String _arg1 = data.readString();
                    boolean _result = this.setParameterString(_arg01, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // The int key selects a string, which may be null in the reply.
                case TRANSACTION_getParameterString: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    String _result = this.getParameterString(_arg01);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Reads profileID, key and a string value in that order.
                case TRANSACTION_setProfileParameterString: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    int _arg1 = data.readInt();
                    String _arg2 = data.readString();
                    // Example: setProfileParameterString(2, 9, "x") arrives as 2, 9 and "x", read
                    // into _arg01, _arg1 and _arg2 in that order.
                    boolean _result = this.setProfileParameterString(_arg01, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Two ints select the value, and one string, possibly null, is written back.
                case TRANSACTION_getProfileParameterString: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    int _arg1 = data.readInt();
                    String _result = this.getProfileParameterString(_arg01, _arg1);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Three ints in, boolean out.
                case TRANSACTION_setProfileParameterInt: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    // Example: a call with (1, 5, 30) is written as the ints 1, 5, 30 and read
                    // back into _arg01, _arg1, _arg2, so the value is the last int.
                    boolean _result = this.setProfileParameterInt(_arg01, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Two ints in, one int out.
                case TRANSACTION_getProfileParameterInt: {
                    data.enforceInterface(descriptor);
                    int _arg01 = data.readInt();
                    int _arg1 = data.readInt();
                    int _result = this.getProfileParameterInt(_arg01, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // long result, written with writeLong to match the Proxy's readLong.
                case TRANSACTION_getRepeatDecodeTimeout: {
                    data.enforceInterface(descriptor);
                    long _result = this.getRepeatDecodeTimeout();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                // Reads a long, matching writeLong in the Proxy's setRepeatDecodeTimeout.
                case TRANSACTION_setRepeatDecodeTimeout: {
                    data.enforceInterface(descriptor);
                    long _arg01 = data.readLong();
                    this.setRepeatDecodeTimeout(_arg01);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isHexOutput: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.isHexOutput();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Boolean setter without braces that reuses the shared _arg0.
                case TRANSACTION_setHexOutput:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setHexOutput(_arg0);
                    reply.writeNoException();
                    return true;
                // Receives one flag and applies it through enableAllSymbologies. There is no
                // per-symbology data in this parcel.
                case TRANSACTION_enableAllSymbologies:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.enableAllSymbologies(_arg0);
                    reply.writeNoException();
                    return true;
                // No argument. The list result goes out through writeStringList.
                case TRANSACTION_getSupportedSymbology: {
                    data.enforceInterface(descriptor);
                    // A null list would be written as -1 and arrive as null at the Proxy's
                    // createStringArrayList.
                    List<String> _result = this.getSupportedSymbology();
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    return true;
                }
                // One string in, a string list out.
                case TRANSACTION_getSupportedProperty: {
                    data.enforceInterface(descriptor);
                    // readString may give null, and getSupportedProperty receives it as is.
                    String _arg0_76 = data.readString();
                    List<String> _result = this.getSupportedProperty(_arg0_76);
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    return true;
                }
                // Three strings read positionally: the symbology, the property name, then the
                // value.
                case TRANSACTION_setSymbologyProperty: {
                    data.enforceInterface(descriptor);
                    String _arg0_77 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    boolean _result = this.setSymbologyProperty(_arg0_77, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Two strings in, one string out.
                case TRANSACTION_getSymbologyProperty: {
                    data.enforceInterface(descriptor);
                    String _arg0_78 = data.readString();
                    String _arg1 = data.readString();
                    String _result = this.getSymbologyProperty(_arg0_78, _arg1);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Four values: one int followed by three strings.
                case TRANSACTION_setProfileSymbologyProperty: {
                    data.enforceInterface(descriptor);
                    // The int profileID is read first, then the three strings, mirroring
                    // setProfileSymbologyProperty in the Proxy.
                    int _arg03 = data.readInt();
                    String _arg0_79 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    boolean _result = this.setProfileSymbologyProperty(_arg03,_arg0_79, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Same layout as the set case without the value: one int, then two strings.
                case TRANSACTION_getProfileSymbologyProperty: {
                    data.enforceInterface(descriptor);
                    int _arg03 = data.readInt();
                    String _arg0_80 = data.readString();
                    String _arg1 = data.readString();
                    String _result = this.getProfileSymbologyProperty(_arg03,_arg0_80, _arg1);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getCodeIDType: {
                    data.enforceInterface(descriptor);
                    int _result = this.getCodeIDType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // A single int is read and passed on unchecked.
                case TRANSACTION_setCodeIDType: {
                    data.enforceInterface(descriptor);
                    int _arg0_82 = data.readInt();
                    this.setCodeIDType(_arg0_82);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setReplaceEnable:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setReplaceEnable(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getReplaceEnable: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.getReplaceEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getScanCopyEnable: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.getScanCopyEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setScanCopyEnable:
                    data.enforceInterface(descriptor);
                    _arg0 = 0 != data.readInt();
                    this.setScanCopyEnable(_arg0);
                    reply.writeNoException();
                    return true;
                // Two strings in, one int out.
                case TRANSACTION_cloneProfile: {
                    data.enforceInterface(descriptor);
                    String _arg0_87 = data.readString();
                    String _arg1 = data.readString();
                    // Reads oldProfileName then newProfileName. The int result is passed straight
                    // back.
                    int _result = this.cloneProfile(_arg0_87,_arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // One string in, one int out.
                case TRANSACTION_createProfile: {
                    data.enforceInterface(descriptor);
                    String _arg0_88 = data.readString();
                    int _result = this.createProfile(_arg0_88);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // No argument. The name list goes out as a string list.
                case TRANSACTION_getProfileNameList: {
                    data.enforceInterface(descriptor);
                    List<String> _result = this.getProfileNameList();
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    return true;
                }
                // One string in, a string list out; a null list arrives at the Proxy as null.
                case TRANSACTION_getProfileAssociatedApp: {
                    data.enforceInterface(descriptor);
                    String _arg0_90 = data.readString();
                    List<String> _result = this.getProfileAssociatedApp(_arg0_90);
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    return true;
                }
                // Two strings, the profile name then the package name, with no result besides the
                // status.
                case TRANSACTION_deleteAssociatedApp: {
                    data.enforceInterface(descriptor);
                    String _arg0_91 = data.readString();
                    String _arg1 = data.readString();
                    this.deleteAssociatedApp(_arg0_91,_arg1);
                    reply.writeNoException();
                    return true;
                }
                // One string and no result.
                case TRANSACTION_deleteAllAssociatedApp: {
                    data.enforceInterface(descriptor);
                    String _arg0_92 = data.readString();
                    this.deleteAllAssociatedApp(_arg0_92);
                    reply.writeNoException();
                    return true;
                }
                // Same two-string layout as deleteAssociatedApp, so a caller that swapped the two
                // arguments would pass the package as the profile.
                case TRANSACTION_addAssociatedApp: {
                    data.enforceInterface(descriptor);
                    String _arg0_93 = data.readString();
                    String _arg1 = data.readString();
                    this.addAssociatedApp(_arg0_93,_arg1);
                    reply.writeNoException();
                    return true;
                }
                // One string in, int status out.
                case TRANSACTION_deleteProfile: {
                    data.enforceInterface(descriptor);
                    String _arg0_94 = data.readString();
                    int _result = this.deleteProfile(_arg0_94);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Old name then new name, one int back.
                case TRANSACTION_renameProfile: {
                    data.enforceInterface(descriptor);
                    String _arg0_95 = data.readString();
                    String _arg1 = data.readString();
                    int _result = this.renameProfile(_arg0_95,_arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // A string followed by a string list.
                case TRANSACTION_exportPofile: {
                    data.enforceInterface(descriptor);
                    String _arg0_96 = data.readString();
                    // createStringArrayList rebuilds the list the Proxy wrote with
                    // writeStringList, giving null when it wrote a null list.
                    List<String> _arg1 = data.createStringArrayList();
                    int _result = this.exportPofile(_arg0_96,_arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // One path string in, one int out.
                case TRANSACTION_importPofile: {
                    data.enforceInterface(descriptor);
                    String _arg0_97 = data.readString();
                    int _result = this.importPofile(_arg0_97);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // No arguments. Only the int result is written after the status.
                case TRANSACTION_resetPofile: {
                    data.enforceInterface(descriptor);
                    int _result = this.resetPofile();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // A profile name in and its int id out. Which value stands for an unknown name is
                // decided by the serving side.
                case TRANSACTION_getProfileIDByName: {
                    data.enforceInterface(descriptor);
                    String _arg0_99 = data.readString();
                    int _result = this.getProfileIDByName(_arg0_99);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // An int then a string, with an int result.
                case TRANSACTION_addRule: {
                    data.enforceInterface(descriptor);
                    int _arg0_100 = data.readInt();
                    String _arg1 = data.readString();
                    int _result = this.addRule(_arg0_100,_arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Layout: int, null marker, optional ADFRules fields, then a string.
                case TRANSACTION_reanameRule: {
                    data.enforceInterface(descriptor);
                    int _arg0_101 = data.readInt();
                    ADFRules _arg1;
                    // A leading int says whether an ADFRules follows. Non-zero means the CREATOR
                    // reads its fields next; 0 means the caller passed null and nothing more was
                    // written for it. Example: reanameRule(4, null, "b") arrives as 4, 0, "b", so
                    // the last read gets "b".
                    if (0 != data.readInt()) {
                        // createFromParcel consumes exactly the fields the object's writeToParcel
                        // wrote, which leaves the read position on dstName.
                        _arg1 = ADFRules.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    // Read only after the ADFRules fields, since dstName follows them in the
                    // parcel.
                    String _arg2 = data.readString();
                    int _result = this.reanameRule(_arg0_101,_arg1,_arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // One int in, a typed list of ADFRules out.
                case TRANSACTION_getAllRules: {
                    data.enforceInterface(descriptor);
                    int _arg0_102 = data.readInt();
                    List<ADFRules> _result = this.getAllRules(_arg0_102);
                    reply.writeNoException();
                    // writeTypedList writes a count and, for each element, a marker and its
                    // fields. The Proxy reads it back with createTypedArrayList and
                    // ADFRules.CREATOR.
                    reply.writeTypedList(_result);
                    return true;
                }
                // Layout: int, then the null marker and optional ADFRules fields. The boolean
                // result is sent as 1 or 0.
                case TRANSACTION_deletRule: {
                    data.enforceInterface(descriptor);
                    int _arg0_103 = data.readInt();
                    ADFRules _arg1;
                    // The same null marker as in reanameRule. The Proxy writes 0 when rules is
                    // null.
                    if (0 != data.readInt()) {
                        _arg1 = ADFRules.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }

                    boolean _result = this.deletRule(_arg0_103,_arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Three ints in the order profile id, old position, new position. Nothing here
                // checks the positions against any list size.
                case TRANSACTION_moveRule: {
                    data.enforceInterface(descriptor);
                    int _arg0_104 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    this.moveRule(_arg0_104,_arg1,_arg2);
                    reply.writeNoException();
                    return true;
                }
                // Same marker layout as deletRule, but there is no result besides the status.
                case TRANSACTION_updateRule: {
                    data.enforceInterface(descriptor);
                    int _arg0_105 = data.readInt();
                    ADFRules _arg1;
                    if (0 != data.readInt()) {
                        _arg1 = ADFRules.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.updateRule(_arg0_105,_arg1);
                    reply.writeNoException();
                    return true;
                }
                // One int in. The result is a Parcelable that may be null.
                case TRANSACTION_queryCriteria: {
                    data.enforceInterface(descriptor);
                    int _arg0_106 = data.readInt();
                    ADFCriteria _result = this.queryCriteria(_arg0_106);
                    reply.writeNoException();
                    // Parcelable results use the argument marker scheme in reverse: 1 then the
                    // fields, or 0 alone for null.
                    if (_result != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                        // object as a return value. The Proxy writes its arguments with flag 0.
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // An int rule id, then a marker and optional ADFCriteria fields.
                case TRANSACTION_updateCriteria: {
                    data.enforceInterface(descriptor);
                    int _arg0_107 = data.readInt();
                    ADFCriteria _arg1;
                    if (0 != data.readInt()) {
                        _arg1 = ADFCriteria.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    int _result = this.updateCriteria(_arg0_107,_arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // A string rule id in, an optional ADFCriteriaSymbology out, with the same marker
                // scheme as queryCriteria.
                case TRANSACTION_queryCriteriaSymbology: {
                    data.enforceInterface(descriptor);
                    String _arg0_108 = data.readString();
                    ADFCriteriaSymbology _result = this.queryCriteriaSymbology(_arg0_108);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // An int rule id, then the marker and optional ADFCriteriaSymbology fields.
                case TRANSACTION_updateCriteriaSymbology: {
                    data.enforceInterface(descriptor);
                    int _arg0_109 = data.readInt();
                    ADFCriteriaSymbology _arg1;
                     // A zero marker means the caller passed null, and updateCriteriaSymbology
                     // receives null.
                     if (0 != data.readInt()) {
                        _arg1 = ADFCriteriaSymbology.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    int _result = this.updateCriteriaSymbology(_arg0_109,_arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // One string in, a typed list out.
                case TRANSACTION_getAllOperateType: {
                    data.enforceInterface(descriptor);
                    String _arg0_110 = data.readString();
                    List<ADFOperateType> _result = this.getAllOperateType(_arg0_110);
                    reply.writeNoException();
                    // Each element goes out through writeTypedList. The Proxy must rebuild the
                    // list with ADFOperateType.CREATOR to read it correctly.
                    reply.writeTypedList(_result);
                    return true;
                }
                // A string id followed by two int indexes.
                case TRANSACTION_moveOperateeType: {
                    data.enforceInterface(descriptor);
                    String _arg0_111 = data.readString();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    this.moveOperateeType(_arg0_111,_arg1,_arg2);
                    reply.writeNoException();
                    return true;
                }
                // The only argument is an optional ADFOperateType.
                case TRANSACTION_deleteOperate: {
                    data.enforceInterface(descriptor);
                    ADFOperateType _arg0_112;
                    // The marker is the first int after the token, because there is no leading id
                    // in this call.
                    if (0 != data.readInt()) {
                        _arg0_112 = ADFOperateType.CREATOR.createFromParcel(data);
                    } else {
                        _arg0_112 = null;
                    }
                    int _result = this.deleteOperate(_arg0_112);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Two ints in the order rule id, type; an int comes back.
                case TRANSACTION_addOperateType: {
                    data.enforceInterface(descriptor);
                    int _arg0_113 = data.readInt();
                    int _arg1 = data.readInt();
                    int _result = this.addOperateType(_arg0_113,_arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // An int id, then the marker and optional ADFOperateType fields.
                case TRANSACTION_updateOperateType: {
                    data.enforceInterface(descriptor);
                    int _arg0_114 = data.readInt();
                    ADFOperateType _arg1;
                    if (0 != data.readInt()) {
                        _arg1 = ADFOperateType.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    int _result = this.updateOperateType(_arg0_114,_arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getUdiDataType: {
                    data.enforceInterface(descriptor);
                    int _result = this.getUdiDataType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // A single int, passed on unchecked.
                case TRANSACTION_setUdiDataType: {
                    data.enforceInterface(descriptor);
                    int _arg0_116 = data.readInt();
                    this.setUdiDataType(_arg0_116);
                    reply.writeNoException();
                    return true;
                }
                // Three strings in, boolean out.
                case TRANSACTION_setCodeParam: {
                    data.enforceInterface(descriptor);
                    String _arg0_117 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();

                    boolean _result = this.setCodeParam(_arg0_117,_arg1,_arg2);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Two strings in, one string out, possibly null.
                case TRANSACTION_getCodeParam: {
                    data.enforceInterface(descriptor);
                    String _arg01 = data.readString();
                    String _arg1 = data.readString();
                    String _result = this.getCodeParam(_arg01, _arg1);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }

                // INTERFACE_TRANSACTION is the code the framework sends to ask a binder for its
                // descriptor. It skips enforceInterface and writeNoException because the caller
                // reads the descriptor string directly from the reply.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Codes outside the cases above go to Binder.onTransact, which returns false
                    // for codes it does not know. The calling Proxy's transact then sees false and
                    // may use the default implementation.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Installs a process-wide fallback for every Proxy. The field is static, so one call
         * affects all proxies, whether created before or after it.
         */
        public static boolean setDefaultImpl(IScanManager impl) {
            // Once a default is set, any further call throws, even one passing null, so the
            // default cannot be replaced or cleared through this method.
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Returns null until setDefaultImpl has succeeded.
         */
        public static IScanManager getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Client half. Each method writes the token and its arguments into a fresh Parcel, calls
         * transact with the matching code and flags 0, and reads the status and any result from
         * the reply. Flags 0 make it a two-way call, so the calling thread waits for the serving
         * side to finish.
         */
        private static class Proxy implements IScanManager {
            /**
             * The serving object's binder. Every call goes through it, and asBinder hands it out.
             */
            private IBinder mRemote;
            /**
             * Shared by all Proxy instances. Stub.setDefaultImpl writes it, and each method reads
             * it when transact returns false.
             */
            public static IScanManager sDefaultImpl;

            /**
             * Only stores the binder. No call is made and nothing is checked until the first
             * method runs.
             */
            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder, so passing this Proxy on hands over the original
             * service handle rather than a new object.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * The same string the methods write as the token and the Stub checks.
             */
            public String getInterfaceDescriptor() {
                return "com.quariza.sdk.IScanManager";
            }

            /**
             * Wire: token only, with a reply of status only. It shows the pattern every method
             * below follows.
             */
            @Override
            public void stopDecode() throws RemoteException {
                // Parcel.obtain takes parcels from a pool. The finally block returns both with
                // recycle, so nothing may read them after the try.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    // The token must come first because enforceInterface on the Stub reads it
                    // before any argument.
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    // Flags 0 make the call block until onTransact has written the reply. transact
                    // returns false if the serving side did not handle the code.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_stopDecode, _data, _reply, 0);
                    // On false, and only if a default is installed, the call is repeated on that
                    // object and the reply is never read. The finally block still recycles both
                    // parcels.
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().stopDecode();
                        return;
                    }

                    // Reads the status the Stub wrote with writeNoException. If the serving side
                    // wrote an exception instead, it is rethrown here.
                    _reply.readException();
                } finally {
                    // Runs on every path, including the early return to the default and any
                    // exception.
                    _reply.recycle();
                    _data.recycle();
                }

            }


            /**
             * Wire: token, then a reply of status and one int.
             */
            @Override
            public int getScanMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                // Declared outside the try so it can be returned after finally has recycled the
                // reply. The value has already been copied out by then.
                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getScanMode, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getScanMode();
                    }

                    _reply.readException();
                    // Read only after readException has consumed the status header.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and one int, with a reply of status only.
             */
            @Override
            public void setScanMode(int scanMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    // The int follows the token, where the setScanMode case reads it.
                    _data.writeInt(scanMode);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setScanMode, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setScanMode(scanMode);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
            /**
             * Wire: token, then a reply of status and one int, as for getScanMode but with its own
             * code.
             */
            @Override
            public int getScanResultOutputMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getScanResultOutputMode, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getScanResultOutputMode();
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and one int, with a status-only reply.
             */
            @Override
            public void setScanResultOutputMode(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(mode);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setScanResultOutputMode, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setScanResultOutputMode(mode);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token and one int flag, then a reply of status and one int. Example:
             * keyScan(false) writes 0, and the Stub passes false to its keyScan.
             */
            @Override
            public int keyScan(boolean bool) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    // true becomes 1 and false becomes 0, matching the Stub's 0 != readInt().
                    _data.writeInt(bool ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_keyScan, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        // The default receives the original boolean, not the int already written
                        // into _data.
                        return IScanManager.Stub.getDefaultImpl().keyScan(bool);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token, then a reply of status and one int.
             */
            @Override
            public int getDecoderType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getDecoderType, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getDecoderType();
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token, then a reply of status and an int that becomes the boolean.
             */
            @Override
            public boolean restoreSymbologys() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_restoreSymbologys, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().restoreSymbologys();
                    }

                    _reply.readException();
                    // Any non-zero int counts as true.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }


            /**
             * Wire: token and one string, with a status-only reply.
             */
            @Override
            public void setScanEncode(String type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    // writeString handles null, so setScanEncode(null) reaches the serving side as
                    // null.
                    _data.writeString(type);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setScanEncode, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setScanEncode(type);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and one string.
             */
            @Override
            public String getScanEncode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getScanEncode, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getScanEncode();
                    }

                    _reply.readException();
                    // readString returns null if the serving side returned null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token, then a reply of status and one long.
             */
            @Override
            public long getContinueScanInterval() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                long _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getContinueScanInterval, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getContinueScanInterval();
                    }

                    _reply.readException();
                    // readLong pairs with the Stub's writeLong. Reading an int would lose the
                    // upper 32 bits.
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and one long, with a status-only reply.
             */
            @Override
            public void setContinueScanInterval(long time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeLong(time);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setContinueScanInterval, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setContinueScanInterval(time);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and one string, possibly null.
             */
            @Override
            public String getScanPrefix() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getScanPrefix, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getScanPrefix();
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Same layout as getScanPrefix under its own code.
             */
            @Override
            public String getScanSuffix() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getScanSuffix, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getScanSuffix();
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and one string. A null prefix travels as a null string.
             */
            @Override
            public void setScanPrefix(String prefix) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(prefix);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setScanPrefix, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setScanPrefix(prefix);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Same layout as setScanPrefix under its own code.
             */
            @Override
            public void setScanSuffix(String suffix) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(suffix);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setScanSuffix, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setScanSuffix(suffix);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and an int read as a boolean.
             */
            @Override
            public boolean getScanPrefixEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getScanPrefixEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getScanPrefixEnable();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Same layout as getScanPrefixEnable under its own code.
             */
            @Override
            public boolean getScanSuffixEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getScanSuffixEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getScanSuffixEnable();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and one int, 1 or 0, with a status-only reply.
             */
            @Override
            public void setScanPrefixEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setScanPrefixEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setScanPrefixEnable(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Same as setScanPrefixEnable but sent with the suffix code, so the Stub routes it to
             * setScanSuffixEnable.
             */
            @Override
            public void setScanSuffixEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setScanSuffixEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setScanSuffixEnable(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, oldStr, newStr, with a status-only reply.
             */
            @Override
            public void setReplaceContent(String oldStr, String newStr) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    // oldStr is written first, and the Stub's first readString receives it.
                    _data.writeString(oldStr);
                    _data.writeString(newStr);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setReplaceContent, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setReplaceContent(oldStr, newStr);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and a map written by writeMap.
             */
            @Override
            public Map getReplaceContent() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Map _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getReplaceContent, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getReplaceContent();
                    }

                    _reply.readException();
                    // readHashMap needs a class loader to create any class-typed values in the
                    // map. The Proxy's own loader is used, so such classes must be visible to it.
                    // Plain strings and boxed numbers need no loader.
                    ClassLoader cl = this.getClass().getClassLoader();
                    _result = _reply.readHashMap(cl);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and one long, with a status-only reply.
             */
            @Override
            public void setScanTimeout(long time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeLong(time);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setScanTimeout, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setScanTimeout(time);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and one long.
             */
            @Override
            public long getScanTimeout() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                long _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getScanTimeout, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getScanTimeout();
                    }

                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and one long holding the interval as passed, with a status-only reply.
             */
            @Override
            public void setEmulateOutputIntervalTime(long intervalTimeMill) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeLong(intervalTimeMill);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setEmulateOutputIntervalTime, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setEmulateOutputIntervalTime(intervalTimeMill);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and one long.
             */
            @Override
            public long getEmulateOutputIntervalTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                long _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getEmulateOutputIntervalTime, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getEmulateOutputIntervalTime();
                    }

                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and a 1 or 0 flag.
             */
            @Override
            public void setScanEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setScanEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setScanEnable(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and a 1-or-0 int.
             */
            @Override
            public boolean getScanEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getScanEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getScanEnable();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and a flag, with a status-only reply.
             */
            @Override
            public void setOutputRecoverable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setOutputRecoverable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setOutputRecoverable(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and an int read as a boolean.
             */
            @Override
            public boolean getOutputRecoverable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getOutputRecoverable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getOutputRecoverable();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token, then a reply of status and an int read as a boolean.
             */
            @Override
            public boolean getScanLedEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getScanLedEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getScanLedEnable();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and a flag encoded as 1 or 0.
             */
            @Override
            public void setScanLedEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setScanLedEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setScanLedEnable(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and an int read as a boolean.
             */
            @Override
            public boolean isScanSoundSupported() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_isScanSoundSupported, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().isScanSoundSupported();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and a flag encoded as 1 or 0.
             */
            @Override
            public void setScanSoundSupported(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setScanSoundSupported, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setScanSoundSupported(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and an int read as a boolean.
             */
            @Override
            public boolean isScanVibrateSupported() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_isScanVibrateSupported, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().isScanVibrateSupported();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and a flag encoded as 1 or 0, sent with code 36.
             */
            @Override
            public void setFloatkeyEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setFloatkeyEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setFloatkeyEnable(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token and a flag encoded as 1 or 0, sent with code 37.
             */
            @Override
            public void setScanVibrateSupported(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setScanVibrateSupported, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setScanVibrateSupported(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token and an int key, then a reply of status and one string.
             */
            @Override
            public String getBroadcastConfig(int key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    // The key is the only argument and follows the token directly.
                    _data.writeInt(key);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getBroadcastConfig, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getBroadcastConfig(key);
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token, int key, string val, with a status-only reply.
             */
            @Override
            public void setBroadcastConfig(int key, String val) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(key);
                    _data.writeString(val);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setBroadcastConfig, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setBroadcastConfig(key, val);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and an int read as a boolean.
             */
            @Override
            public boolean getFloatkeyEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getFloatkeyEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getFloatkeyEnable();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token, then a reply of status and one int.
             */
            @Override
            public int getEscapeMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getEscapeMode, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getEscapeMode();
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and one int.
             */
            @Override
            public void setEscapeMode(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(mode);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setEscapeMode, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setEscapeMode(mode);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and an int read as a boolean.
             */
            @Override
            public boolean getLaunchBrowserEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getLaunchBrowserEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getLaunchBrowserEnable();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and a flag encoded as 1 or 0.
             */
            @Override
            public void setLaunchBrowserEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setLaunchBrowserEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setLaunchBrowserEnable(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and one int.
             */
            @Override
            public int getAppendChar() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getAppendChar, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getAppendChar();
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and one int. The value is sent as is, with no range check.
             */
            @Override
            public void setAppendChar(int val) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(val);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setAppendChar, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setAppendChar(val);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token and one int.
             */
            @Override
            public void setKeyboardType(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(type);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setKeyboardType, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setKeyboardType(type);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and one int.
             */
            @Override
            public int getKeyboardType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getKeyboardType, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getKeyboardType();
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token, then a reply of status and one string, possibly null.
             */
            @Override
            public String getScanEngineInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getScanEngineInfo, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getScanEngineInfo();
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token, then a reply of status and one int.
             */
            @Override
            public int getMultiCount() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getMultiCount, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getMultiCount();
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and one int count.
             */
            @Override
            public void setMultiCount(int count) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(count);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setMultiCount, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setMultiCount(count);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and an int read as a boolean.
             */
            @Override
            public boolean getMultiDecodeEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getMultiDecodeEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getMultiDecodeEnable();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and a flag encoded as 1 or 0.
             */
            @Override
            public void setMultiDecodeEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setMultiDecodeEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setMultiDecodeEnable(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and an int read as a boolean.
             */
            @Override
            public boolean getMultiFixedEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getMultiFixedEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getMultiFixedEnable();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and a flag encoded as 1 or 0.
             */
            @Override
            public void setMultiFixedEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setMultiFixedEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setMultiFixedEnable(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and one string.
             */
            @Override
            public String getMultiSeparator() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getMultiSeparator, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getMultiSeparator();
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and one string. A null separator stays null on the serving side.
             */
            @Override
            public void setMultiSeparator(String separator) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(separator);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setMultiSeparator, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setMultiSeparator(separator);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and an int read as a boolean.
             */
            @Override
            public boolean getRepeatDecodeEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getRepeatDecodeEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getRepeatDecodeEnable();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and a flag encoded as 1 or 0.
             */
            @Override
            public void setRepeatDecodeEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setRepeatDecodeEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setRepeatDecodeEnable(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token and a path string, then a reply of status and a boolean int.
             */
            @Override 
            public boolean exportScanSetting(String dir) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(dir);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_exportScanSetting, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().exportScanSetting(dir);
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and a path string, then a reply of status and a boolean int.
             */
            @Override 
            public boolean importScanSetting(String path) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(path);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_importScanSetting, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().importScanSetting(path);
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }


            /**
             * Wire: token, key, val as two ints, then a reply of status and a boolean int.
             */
            @Override   
            public boolean setParameterInt(int key, int val) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(key);
                    _data.writeInt(val);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setParameterInt, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().setParameterInt(key, val);
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and an int key, then a reply of status and one int.
             */
            @Override   
            public int getParameterInt(int key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(key);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getParameterInt, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getParameterInt(key);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token, int key, string val, then a reply of status and a boolean int.
             */
            @Override   
            public boolean setParameterString(int key, String val) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(key);
                    _data.writeString(val);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setParameterString, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().setParameterString(key, val);
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and an int key, then a reply of status and one string.
             */
            @Override   
            public String getParameterString(int key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(key);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getParameterString, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getParameterString(key);
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }


            /**
             * Wire: token, profileID, key, val, then a reply of status and a boolean int. The same
             * three values go to the default if transact returns false.
             */
            public boolean setProfileParameterString(int profileID, int key, final String val) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(profileID);
                    _data.writeInt(key);
                    _data.writeString(val);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setProfileParameterString, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().setProfileParameterString(profileID,key, val);
                    }
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, profileID and key as ints, then a reply of status and one string.
             */
            public String getProfileParameterString(int profileID, int key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(profileID);
                    _data.writeInt(key);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getProfileParameterString, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getProfileParameterString(profileID,key);
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and three ints in the order profileID, key, val, then a reply of status
             * and a boolean int.
             */
            public boolean setProfileParameterInt(int profileID, int key, int val) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(profileID);
                    _data.writeInt(key);
                    _data.writeInt(val);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setProfileParameterInt, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().setProfileParameterInt(profileID, key,val);
                    }
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, profileID and key, then a reply of status and one int.
             */
            public int getProfileParameterInt(int profileID, int key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(profileID);
                    _data.writeInt(key);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getProfileParameterInt, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getProfileParameterInt(profileID,key);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, then a reply of status and one long.
             */
            @Override
			public long getRepeatDecodeTimeout() throws RemoteException {
				Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                long _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getRepeatDecodeTimeout, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getRepeatDecodeTimeout();
                    }

                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
			}

			/**
			 * Wire: token and one long.
			 */
			@Override
            public void setRepeatDecodeTimeout(long time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeLong(time);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setRepeatDecodeTimeout, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setRepeatDecodeTimeout(time);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and an int read as a boolean.
             */
            @Override
            public boolean isHexOutput() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_isHexOutput, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().isHexOutput();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and a flag encoded as 1 or 0.
             */
            @Override
            public void setHexOutput(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setHexOutput, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setHexOutput(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token and a flag encoded as 1 or 0. One call covers every symbology the
             * serving side knows.
             */
            @Override
            public void enableAllSymbologies(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_enableAllSymbologies, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().enableAllSymbologies(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then a reply of status and a string list.
             */
            @Override
            public List<String> getSupportedSymbology() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<String> _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getSupportedSymbology, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getSupportedSymbology();
                    }

                    _reply.readException();
                    // createStringArrayList returns a new ArrayList, or null if the serving side
                    // wrote a null list.
                    _result = _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and one string, then a reply of status and a string list.
             */
            @Override
            public List<String> getSupportedProperty(String Symbology) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<String> _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(Symbology);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getSupportedProperty, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getSupportedProperty(Symbology);
                    }

                    _reply.readException();
                    _result = _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and three strings, then a reply of status and a boolean int.
             */
            @Override
            public boolean setSymbologyProperty(final String Symbology, final String property, final String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(Symbology);
                    _data.writeString(property);
                    _data.writeString(value);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setSymbologyProperty, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().setSymbologyProperty(Symbology,property,value);
                    }
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and two strings, then a reply of status and one string.
             */
            @Override
            public String getSymbologyProperty(final String Symbology, final String property) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(Symbology);
                    _data.writeString(property);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getSymbologyProperty, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getSymbologyProperty(Symbology,property);
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, an int profileID, three strings, then a reply of status and a boolean
             * int.
             */
            @Override
            public boolean setProfileSymbologyProperty(final int profileID, final String Symbology, final String property, final String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(profileID);
                    _data.writeString(Symbology);
                    _data.writeString(property);
                    _data.writeString(value);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setProfileSymbologyProperty, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().setProfileSymbologyProperty(profileID,Symbology,property,value);
                    }
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, an int profileID, two strings, then a reply of status and one string.
             */
            @Override
            public String getProfileSymbologyProperty(final int profileID, final String Symbology, final String property) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(profileID);
                    _data.writeString(Symbology);
                    _data.writeString(property);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getProfileSymbologyProperty, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getProfileSymbologyProperty(profileID,Symbology,property);
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, then a reply of status and one int.
             */
            @Override
            public int getCodeIDType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getCodeIDType, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getCodeIDType();
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and one int.
             */
            @Override
            public void setCodeIDType(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(type);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setCodeIDType, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setCodeIDType(type);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token and a flag encoded as 1 or 0, sent with code 83.
             */
            public void setReplaceEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setReplaceEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setReplaceEnable(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

           
            }

            /**
             * Wire: token, then a reply of status and an int read as a boolean.
             */
            @Override
            public boolean getReplaceEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getReplaceEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getReplaceEnable();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, then a reply of status and an int read as a boolean.
             */
            @Override
            public boolean getScanCopyEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getScanCopyEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getScanCopyEnable();
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and a flag encoded as 1 or 0.
             */
            @Override
            public void setScanCopyEnable(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(enable ? 1 : 0);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setScanCopyEnable, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setScanCopyEnable(enable);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, old name, new name, then a reply of status and one int.
             */
            @Override
            public int cloneProfile(String oldProfileName, String newProfileName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(oldProfileName);
                    _data.writeString(newProfileName);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_cloneProfile, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().cloneProfile(oldProfileName,newProfileName);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and the name, then a reply of status and one int.
             */
            @Override
            public int createProfile(String profileName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(profileName);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_createProfile, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().createProfile(profileName);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, then a reply of status and a string list, rebuilt as a new ArrayList or
             * null.
             */
            @Override
            public List<String> getProfileNameList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<String> _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getProfileNameList, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getProfileNameList();
                    }

                    _reply.readException();
                    _result = _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and a profile name, then a reply of status and a string list.
             */
            @Override
            public List<String> getProfileAssociatedApp(String profileName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<String> _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(profileName);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getProfileAssociatedApp, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getProfileAssociatedApp(profileName);
                    }

                    _reply.readException();
                    _result = _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, profile name, package name, with a status-only reply.
             */
            @Override
            public void deleteAssociatedApp(String profileName, String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(profileName);
                    _data.writeString(packageName);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_deleteAssociatedApp, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().deleteAssociatedApp(profileName,packageName);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token and a profile name, with a status-only reply.
             */
            @Override
            public void deleteAllAssociatedApp(String profileName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(profileName);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_deleteAllAssociatedApp, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().deleteAllAssociatedApp(profileName);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, profile name, package name, with a status-only reply.
             */
            @Override
            public void addAssociatedApp(String profileName, String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(profileName);
                    _data.writeString(packageName);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_addAssociatedApp, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().addAssociatedApp(profileName,packageName);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token and the name, then a reply of status and one int.
             */
            @Override
            public int deleteProfile(final String profileName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(profileName);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_deleteProfile, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().deleteProfile(profileName);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, old name, new name, then a reply of status and one int.
             */
            @Override
            public int renameProfile(String oldProfileName, String newProfileName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(oldProfileName);
                    _data.writeString(newProfileName);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_renameProfile, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().renameProfile(oldProfileName,newProfileName);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, path, then a string list, then a reply of status and one int.
             */
            @Override
            public int exportPofile(String path, List<String> list) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(path);
                    // writeStringList writes the count and then each string. A null list is
                    // written as -1 and the Stub reads it as null.
                    _data.writeStringList(list);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_exportPofile, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().exportPofile(path,list);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and a path, then a reply of status and one int.
             */
            @Override
            public int importPofile(String path) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(path);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_importPofile, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().importPofile(path);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token only, then a reply of status and one int.
             */
            @Override
            public int resetPofile() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_resetPofile, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().resetPofile();
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and a name, then a reply of status and the int id.
             */
            @Override
            public int getProfileIDByName(String profileName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(profileName);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getProfileIDByName, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getProfileIDByName(profileName);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, profile id, rule name, then a reply of status and one int.
             */
            @Override
            public int addRule(int profileid, String rulename) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(profileid);
                    _data.writeString(rulename);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_addRule, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().addRule(profileid,rulename);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, profileid, null marker, optional ADFRules fields, dstName, then a reply
             * of status and one int.
             */
            @Override
            public int reanameRule(int profileid, ADFRules rules, String dstName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(profileid);
                    // The marker tells the Stub whether a CREATOR read follows. Example: a
                    // non-null rules writes 1 and its fields, while null writes only 0.
                    if (rules != null) {
                        _data.writeInt(1);
                        // Flag 0 is the plain argument mode, unlike the Stub's return-value flag
                        // of 1.
                        rules.writeToParcel(_data,0);
                    } else {
                        _data.writeInt(0);
                    }
                    
                    // Written after the rule fields, because the Stub reads it only once
                    // createFromParcel has consumed them.
                    _data.writeString(dstName);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_reanameRule, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().reanameRule(profileid,rules,dstName);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and profileid, then a reply of status and a typed list.
             */
            @Override
            public List<ADFRules> getAllRules(int profileid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<ADFRules> _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(profileid);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getAllRules, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getAllRules(profileid);
                    }

                    _reply.readException();
                    // createTypedArrayList reads a count and then, for each element, a marker and
                    // the fields through ADFRules.CREATOR. A null element marker yields a null
                    // entry.
                    _result = _reply.createTypedArrayList(ADFRules.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, profileid, then the marker and optional fields, then a reply of status
             * and a boolean int.
             */
            @Override
            public boolean deletRule(int profileid, ADFRules rules) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(profileid);
                    if (rules != null) {
                        _data.writeInt(1);
                        rules.writeToParcel(_data,0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_deletRule, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().deletRule(profileid,rules);
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and three ints, with a status-only reply. The positions are sent
             * unchecked.
             */
            @Override
            public void moveRule(int profileid, int oldPosition, int newPosition) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(profileid);
                    _data.writeInt(oldPosition);
                    _data.writeInt(newPosition);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_moveRule, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().moveRule(profileid,oldPosition,newPosition);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, profileid, marker and optional fields, with a status-only reply.
             */
            @Override
            public void updateRule(int profileid, ADFRules rules) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(profileid);
                    if (rules != null) {
                        _data.writeInt(1);
                        rules.writeToParcel(_data,0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_updateRule, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().updateRule(profileid,rules);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token and ruleId, then a reply of status, a marker and optional ADFCriteria
             * fields.
             */
            public ADFCriteria queryCriteria(int ruleId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                ADFCriteria _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(ruleId);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_queryCriteria, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().queryCriteria(ruleId);
                    }

                    _reply.readException();
                    // A zero marker means the serving side returned null, so no fields follow and
                    // the result is null.
                    if (0 != _reply.readInt()) {
                        _result = ADFCriteria.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, ruleId, marker and optional ADFCriteria fields, then a reply of status
             * and one int.
             */
            @Override
            public int updateCriteria(int ruleId, ADFCriteria criteria) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(ruleId);
                    if (criteria != null) {
                        _data.writeInt(1);
                        criteria.writeToParcel(_data,0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_updateCriteria, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().updateCriteria(ruleId,criteria);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and a string rule id, then a reply of status, a marker and optional
             * fields.
             */
            @Override
            public ADFCriteriaSymbology queryCriteriaSymbology(String ruleId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ADFCriteriaSymbology _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(ruleId);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_queryCriteriaSymbology, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().queryCriteriaSymbology(ruleId);
                    }

                    _reply.readException();
                    // The same marker check as queryCriteria, but the fields are read with
                    // ADFCriteriaSymbology.CREATOR.
                    if (0 != _reply.readInt()) {
                        _result = ADFCriteriaSymbology.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, an int ruleId, marker and optional fields, then a reply of status and
             * one int.
             */
            @Override
            public int updateCriteriaSymbology(int ruleId, ADFCriteriaSymbology criteriaSymbology) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(ruleId);
                    if (criteriaSymbology != null) {
                        _data.writeInt(1);
                        criteriaSymbology.writeToParcel(_data,0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_updateCriteriaSymbology, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().updateCriteriaSymbology(ruleId,criteriaSymbology);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and a string ruleid, then a reply of status and a typed list read
             * through ADFOperateType.CREATOR.
             */
            @Override
            public List<ADFOperateType> getAllOperateType(String ruleid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<ADFOperateType> _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(ruleid);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getAllOperateType, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getAllOperateType(ruleid);
                    }

                    _reply.readException();
                    _result = _reply.createTypedArrayList(ADFOperateType.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, a string rule id, then two int indexes, with a status-only reply.
             */
            @Override
            public void moveOperateeType(String ruleId, int oldIndex, int newIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(ruleId);
                    _data.writeInt(oldIndex);
                    _data.writeInt(newIndex);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_moveOperateeType, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().moveOperateeType(ruleId,oldIndex,newIndex);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Wire: token, then the marker and optional ADFOperateType fields, then a reply of
             * status and one int.
             */
            @Override
            public int deleteOperate(ADFOperateType mOperateType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    // With no id ahead of it, the marker directly follows the token, which is
                    // where the Stub's deleteOperate case looks for it.
                    if (mOperateType != null) {
                        _data.writeInt(1);
                        mOperateType.writeToParcel(_data,0);
                    } else {
                        _data.writeInt(0);
                    }

                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_deleteOperate, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().deleteOperate(mOperateType);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, ruleId, type, then a reply of status and one int.
             */
            @Override
            public int addOperateType(int ruleId, int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(ruleId);
                    _data.writeInt(type);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_addOperateType, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().addOperateType(ruleId,type);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token, operate_id, marker and optional fields, then a reply of status and one
             * int.
             */
            @Override
            public int updateOperateType(int operate_id, ADFOperateType operateType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(operate_id);
                    if (operateType != null) {
                        _data.writeInt(1);
                        operateType.writeToParcel(_data,0);
                    } else {
                        _data.writeInt(0);
                    }

                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_updateOperateType, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().updateOperateType(operate_id,operateType);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

             /**
              * Wire: token, then a reply of status and one int.
              */
             @Override
            public int getUdiDataType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getUdiDataType, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getUdiDataType();
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Wire: token and one int, with a status-only reply.
             */
            @Override
            public void setUdiDataType(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeInt(type);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setUdiDataType, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        IScanManager.Stub.getDefaultImpl().setUdiDataType(type);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Wire: token and three strings, then a reply of status and a boolean int.
             */
            @Override
            public boolean setCodeParam(String codeId, String property, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(codeId);
                    _data.writeString(property);
                    _data.writeString(value);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_setCodeParam, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().setCodeParam(codeId,property,value);
                    }

                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Wire: token and two strings, then a reply of status and one string, possibly null.
             */
            @Override
            public String getCodeParam(String codeId, String property) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.quariza.sdk.IScanManager");
                    _data.writeString(codeId);
                    _data.writeString(property);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getCodeParam, _data, _reply, 0);
                    if (!_status && IScanManager.Stub.getDefaultImpl() != null) {
                        return IScanManager.Stub.getDefaultImpl().getCodeParam(codeId,property);
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }


        }
    }
}
