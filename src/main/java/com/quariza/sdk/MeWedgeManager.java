/*
 * Client-side wrapper around a system binder service registered under the name "MeSdkService". It
 * exposes scanner profile management, symbology settings, editing of ADF rules, criteria and
 * operate types, and an on/off switch for the wedge feature. The service's top-level
 * profile-manager interface is used only to hand out two more binders, one for scan management and
 * one for restriction policy, and both are cached in fields. Every public method first calls
 * checkServiceAlive to get these interfaces again, then forwards its arguments unchanged to the
 * matching remote call. When the needed interface is absent, each method returns a fixed fallback
 * without calling out.
 */
package com.quariza.sdk;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.quariza.sdk.bean.ADFCriteria;
import com.quariza.sdk.bean.ADFCriteriaSymbology;
import com.quariza.sdk.bean.ADFOperateType;
import com.quariza.sdk.bean.ADFRules;

import java.util.List;

public class MeWedgeManager {
    /**
     * Status codes for the int-returning profile operations. SERVICE_NOT_FOUND is the only one
     * this class returns by itself; every other int result comes straight from the scan service.
     */
    public static int PROFILE_NOT_FOUND = 0;
    public static int PROFILE_ALREADY_EXIST = 1;
    public static int PROFILE_NAME_EMPTY = 4;
    public static int OLD_PROFILE_NOT_FOUND = 5;
    public static int ACTION_FAILED = 6;
    public static int ACTION_SUCCESS = 7;
    public static int PROFILE_LISTENER_EMPTY = 8;
    public static int FILE_NOT_FOUND = 9;
    public static int SERVICE_NOT_FOUND = 10;

    /**
     * Used only by the error logging in checkServiceAlive.
     */
    private String TAG = MeWedgeManager.class.getSimpleName();
    private IProfileManager mIProfileManager;
    /**
     * Kept so checkServiceAlive can test isBinderAlive() and skip the ServiceManager lookup while
     * the connection still works.
     */
    private IBinder mIProfileBinder;
    /**
     * Null until the profile manager hands out a scan binder. Almost every method checks it and
     * returns its fallback when it is null.
     */
    private IScanManager mIScanManager;
    /**
     * Only enableMeWedge uses this interface.
     */
    private IRestrictionPolicy mRestrictionPolicy;

    /**
     * Connects right away, but a missing service is only logged. The instance stays usable because
     * each public method repeats the lookup.
     */
    public MeWedgeManager() {
        checkServiceAlive();
    }

    /**
     * The service is looked up by name only when there is no binder yet or the old one has died,
     * for example after the service process restarts; a live binder is reused as is. The two
     * sub-interfaces are then fetched from the profile manager again on every call, so each public
     * call costs up to two extra remote calls. A remote failure while fetching either one is
     * logged and swallowed, not thrown to the caller.
     */
    private void checkServiceAlive() {
        if(mIProfileBinder == null || !mIProfileBinder.isBinderAlive()) {
            mIProfileBinder = ServiceManager.getService("MeSdkService");
            // ServiceManager.getService returns null when nothing is registered under that name.
            // Returning here skips both sub-interface lookups.
            if (mIProfileBinder == null) {
                Log.e(TAG, "DisplayManager USDKProfileService is null");
                return;
            }
            // asInterface wraps the raw binder in a typed proxy, or returns the local object if
            // the service lives in this process.
            mIProfileManager = IProfileManager.Stub.asInterface(mIProfileBinder);
            if (mIProfileManager == null) {
                Log.e(TAG, "DisplayManager IProfileManager is null");
                return;
            }
        }
        try {
            IBinder binder = mIProfileManager.getRestrictionIBinder();
            if (binder != null) {
                mRestrictionPolicy = IRestrictionPolicy.Stub.asInterface(binder);
            }
        }catch (RemoteException e) {
            Log.e(TAG, "RestrictionPolicy::init", e);
        }

        // Handled in its own try block, so a failure while getting the restriction binder does not
        // stop the scan interface from being obtained.
        try {
            IBinder binder = mIProfileManager.getScanManagerIBinder();
            if (binder != null) {
                mIScanManager = IScanManager.Stub.asInterface(binder);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "IApplicationPolicy::init", e);
        }
    }

    /**
     * The create, clone, delete, rename, export, import and reset calls do not catch
     * RemoteException. A missing service gives SERVICE_NOT_FOUND, but a failing remote call
     * propagates to the caller as an exception.
     */
    public int createProfile(String name) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return SERVICE_NOT_FOUND;
        }
        return mIScanManager.createProfile(name);
    }

    public int cloneProfile(String oldProfile, String newProfile) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return SERVICE_NOT_FOUND;
        }
        return mIScanManager.cloneProfile(oldProfile, newProfile);
    }

    public int deleteProfile(String name) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return SERVICE_NOT_FOUND;
        }
        return mIScanManager.deleteProfile(name);
    }

    public int renameProfile(String oldProfile, String newProfile) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return SERVICE_NOT_FOUND;
        }
        return mIScanManager.renameProfile(oldProfile, newProfile);
    }

    /**
     * Returns null both when the service is unavailable and when the remote call fails, so null
     * means no answer, not an empty list of profiles. The exception is printed, not rethrown.
     */
    public List<String> getProfileNameList() throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return null;
        }
        try {
            return mIScanManager.getProfileNameList();
        } catch(RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<String> getProfileAssociatedApp(String profile) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return null;
        }
        try {
            return mIScanManager.getProfileAssociatedApp(profile);
        } catch(RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Void, so the caller gets no signal when the service is missing or the remote call fails. The
     * same holds for the two delete methods below.
     */
    public void addAssociatedApp(String profile, String app) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return;
        }
        try {
            mIScanManager.addAssociatedApp(profile,app);
        } catch(RemoteException e) {
            e.printStackTrace();
        }
    }

    public void deleteAssociatedApp(String profile, String app) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return;
        }
        try {
            mIScanManager.deleteAssociatedApp(profile, app);
        } catch(RemoteException e) {
            e.printStackTrace();
        }
    }

    public void deleteAllAssociatedApp(String profile) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return;
        }
        try {
            mIScanManager.deleteAllAssociatedApp(profile);
        } catch(RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same contract as createProfile: SERVICE_NOT_FOUND locally, otherwise the service's own code,
     * with RemoteException propagating.
     */
    public int exportPofile(String fileName, List<String> profileList) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return SERVICE_NOT_FOUND;
        }
        return mIScanManager.exportPofile(fileName, profileList);
    }

    public int importPofile(String fileName) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return SERVICE_NOT_FOUND;
        }
        return mIScanManager.importPofile(fileName);
    }

    public int resetPofile() throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return SERVICE_NOT_FOUND;
        }
        return mIScanManager.resetPofile();
    }

    /**
     * From here on, a missing service or a remote failure is turned into a fixed result instead of
     * an exception: false for setters, "" or null for string getters, -1 for int results and null
     * for lists and objects.
     */
    public boolean setProfileParameterString(int profileID, int typeId, String value) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return false;
        }
        try {
            return mIScanManager.setProfileParameterString(profileID, typeId, value);
        } catch(RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Falls back to an empty string, while getProfileSymbologyProperty falls back to null, so
     * callers of both getters must handle both forms.
     */
    public String getProfileParameterString(int profileID, int typeId) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return "";
        }
        try {
            return mIScanManager.getProfileParameterString(profileID, typeId);
        } catch(RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    public boolean setProfileParameterInt(int profileID, int typeId, int value) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return false;
        }
        try {
            return mIScanManager.setProfileParameterInt(profileID, typeId, value);
        } catch(RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * If the service itself returns -1 for a parameter, the caller cannot tell that value apart
     * from the fallback.
     */
    public int getProfileParameterInt(int profileID, int typeId) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return -1;
        }
        try {
            return mIScanManager.getProfileParameterInt(profileID, typeId);
        } catch(RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public List<String> getSupportedSymbology() throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return null;
        }
        try {
            return mIScanManager.getSupportedSymbology();
        } catch(RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<String> getSupportedProperty(String symbologyName) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return null;
        }
        try {
            return mIScanManager.getSupportedProperty(symbologyName);
        } catch(RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean setProfileSymbologyProperty(int profileID, String symbologyName, String property, String value) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return false;
        }
        try {
            return mIScanManager.setProfileSymbologyProperty(profileID, symbologyName, property, value);
        }catch(RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Null here marks an unavailable service or a failed call, unlike the empty string used by
     * getProfileParameterString.
     */
    public String getProfileSymbologyProperty(int profileID, String symbologyName, String property) throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return null;
        }
        try {
            return mIScanManager.getProfileSymbologyProperty(profileID, symbologyName, property);
        }catch(RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Declares no checked exception. -1 stands for an unavailable service or a failed call.
     */
    public int getProfileIDByName(String profileName) {
        checkServiceAlive();
        if (mIScanManager == null) {
            return -1;
        }
        try {
            return mIScanManager.getProfileIDByName(profileName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Writes the setting "System-mewedge_enable" through the restriction policy, as "1" for true
     * and "0" for false. It depends on mRestrictionPolicy, not mIScanManager, so it can still work
     * while the scan calls fall back, and the reverse.
     */
    public void enableMeWedge(boolean enable) {
        checkServiceAlive();
        if (mRestrictionPolicy == null) {
            return;
        }
        try {
            mRestrictionPolicy.setSettingProperty("System-mewedge_enable", enable ? "1" : "0");
        } catch(RemoteException e) {
            e.printStackTrace();
        }
    }

    public int addADFRule(int profileid, String rulename) {
        checkServiceAlive();
        if (mIScanManager == null) {
            return -1;
        }
        try {
            return mIScanManager.addRule(profileid, rulename);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public List<ADFRules> getAllADFRules(int profileid) {
        checkServiceAlive();
        if (mIScanManager == null) {
            return null;
        }

        try {
            return mIScanManager.getAllRules(profileid);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hands the rule object and dstName to the service's reanameRule. The rule object is not
     * changed in this class.
     */
    public int renameADFRule(int profileid,ADFRules rules,String dstName) {
        checkServiceAlive();
        if (mIScanManager == null) {
            return -1;
        }
        try {
            return mIScanManager.reanameRule(profileid, rules, dstName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public boolean deleteADFRule(int profileid, ADFRules rule) {
        checkServiceAlive();
        if (mIScanManager == null) {
            return false;
        }
        try {
            return mIScanManager.deletRule(profileid, rule);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * No range check is done here; oldPosition and newPosition go to the service as given.
     */
    public void moveADFRule(int profileid, int oldPosition, int newPosition) {
        checkServiceAlive();
        if (mIScanManager == null) {
            return;
        }
        try {
            mIScanManager.moveRule(profileid, oldPosition, newPosition);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Void and swallowing RemoteException, so a failed update is visible only in the printed stack
     * trace.
     */
    public void updateADFRule(int profileid, ADFRules rule) {
        checkServiceAlive();
        if (mIScanManager == null) {
            return;
        }
        try {
            mIScanManager.updateRule(profileid, rule);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * adf rule level criteria
     * */
    public ADFCriteria queryADFCriteria(int ruleId) {
        // Starts as null, so a remote failure falls through to return null, the same result as a
        // missing service.
        ADFCriteria ADFCriteria = null;
        checkServiceAlive();
        if (mIScanManager == null) {
            return null;
        }
        try {
            ADFCriteria = mIScanManager.queryCriteria(ruleId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ADFCriteria;
    }

    public int updateADFCriteria(int ruleId, ADFCriteria ADFCriteria) {
        checkServiceAlive();
        if (mIScanManager == null) {
            return -1;
        }
        try {
            return mIScanManager.updateCriteria(ruleId, ADFCriteria);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public ADFCriteriaSymbology queryADFCriteriaSymbology(int ruleId) {
        // Starts as null for the same reason as in queryADFCriteria.
        ADFCriteriaSymbology ADFSymbology = null;
        checkServiceAlive();
        if (mIScanManager == null) {
            return null;
        }
        try {
            // The service's query takes the rule id as a string, so it is converted here (12
            // becomes "12"). updateADFCriteriaSymbology passes the int as is.
            ADFSymbology = mIScanManager.queryCriteriaSymbology(String.valueOf(ruleId));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ADFSymbology;
    }

    public int updateADFCriteriaSymbology(int ruleId, ADFCriteriaSymbology ADFSymbology) {
        checkServiceAlive();
        if (mIScanManager == null) {
            return -1;
        }
        try {
            return mIScanManager.updateCriteriaSymbology(ruleId, ADFSymbology);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public List<ADFOperateType> getAllADFOperateType(int ruleid)  {
        checkServiceAlive();
        if (mIScanManager == null) {
            return null;
        }
        try {
            // The rule id goes over as a string, as in queryADFCriteriaSymbology, while
            // addADFOperateType takes the int.
            return mIScanManager.getAllOperateType(String.valueOf(ruleid));
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The rule id is passed as an int here, unlike getAllADFOperateType and moveADFOperateType,
     * which send it as a string.
     */
    public int addADFOperateType(int ruleId,int broadcast) {
        checkServiceAlive();
        if (mIScanManager == null) {
            return -1;
        }
        try {
            return mIScanManager.addOperateType(ruleId, broadcast);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -1;
    }

    public void moveADFOperateType(int ruleId, int oldPosition, int newPosition ){
        checkServiceAlive();
        if (mIScanManager == null) {
            return;
        }
        try {
            // The rule id is sent as a string. The positions are forwarded unchecked, as in
            // moveADFRule.
            mIScanManager.moveOperateeType(String.valueOf(ruleId), oldPosition, newPosition);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The operation is identified only by the ADFOperateType object; no rule id is passed.
     */
    public int deleteOperate(ADFOperateType mADFOperateType) {
        checkServiceAlive();
        if (mIScanManager == null) {
            return -1;
        }
        try {
            return mIScanManager.deleteOperate(mADFOperateType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * Both operate_id and the object are sent. This class does not check that the two agree.
     */
    public int updateADFOperateType(int operate_id, ADFOperateType oeperate) {
        checkServiceAlive();
        if (mIScanManager == null) {
            return -1;
        }
        try {
            return mIScanManager.updateOperateType(operate_id, oeperate);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * Even with the throws clause, a remote failure here ends as -1, not as an exception.
     */
    public int getDecoderType() throws RemoteException {
        checkServiceAlive();
        if (mIScanManager == null) {
            return -1;
        }
        try {
            return mIScanManager.getDecoderType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -1;
    }

}
