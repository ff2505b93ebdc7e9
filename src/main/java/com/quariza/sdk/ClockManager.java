package com.quariza.sdk;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.text.TextUtils;
import android.util.Log;

/**
 * Reads and writes clock settings through two handles taken from "MeSdkService". Keyed setting
 * properties go through the restriction policy, and the time zone goes through the device control
 * policy.
 */
public class ClockManager {
    private String TAG = ClockManager.class.getSimpleName();

    private IProfileManager     mIProfileManager;
    private IRestrictionPolicy mRestrictionPolicy;
    private IDeviceControlPolicy mIDeviceControl;
    private IBinder mIProfileBinder;


    /**
     * Resolves the handles at construction. Each method calls checkServiceAlive again, so a
     * restarted service is picked up later.
     */
    public ClockManager(){

        checkServiceAlive();

    }

    /**
     * The two handles are fetched independently. A failure on one still leaves the other usable,
     * and a failed fetch keeps any handle resolved earlier.
     */
    private void checkServiceAlive() {

        if(mIProfileBinder == null || !mIProfileBinder.isBinderAlive()){
            mIProfileBinder = ServiceManager.getService("MeSdkService");
            if (mIProfileBinder == null) {
                Log.e(TAG, "DisplayManager USDKProfileService is null");
                return;
            }
            mIProfileManager = IProfileManager.Stub.asInterface(mIProfileBinder);
            if (mIProfileManager == null) {
                Log.e(TAG, "DisplayManager IProfileManager is null");
                return;
            }
        }

        try {

            IBinder handle = mIProfileManager.getRestrictionIBinder();

            if(null != handle) {
                mRestrictionPolicy = IRestrictionPolicy.Stub.asInterface(handle);
            }
        }catch (RemoteException e) {
            Log.e(TAG, "RestrictionPolicy::init", e);
        }

        try {

            IBinder handler = mIProfileManager.getDeviceControlIBinder();
            if(null != handler) {
                mIDeviceControl = IDeviceControlPolicy.Stub.asInterface(handler);
            }
        }catch (RemoteException e) {
            Log.e(TAG, "RestrictionPolicy::init", e);
        }

    }


    public void setAutoTime(boolean autoTime) throws RemoteException {

        checkServiceAlive();

        if(mRestrictionPolicy == null) {
            return;
        }

        try {
            // The key prefix selects the settings namespace, "Global-" or "System-". Keys starting
            // with "persist.sys." have no prefix. Switches are stored as "1" for on and "0" for
            // off.
            mRestrictionPolicy.setSettingProperty("Global-auto_time",
                    autoTime ? "1" : "0");
        }catch (RemoteException e){
            e.printStackTrace();
        }
    }

    public boolean  getAutoTimeEnable() {
        checkServiceAlive();

        if(mRestrictionPolicy == null) {
            return false;
        }
        try {
            String value = mRestrictionPolicy.getSettingProperty("Global-auto_time");
            // Only the exact number 1 counts as enabled. Any other number reads as false.
            return Integer.valueOf(value) == 1;
        }catch (RemoteException | NumberFormatException e){
            e.printStackTrace();
            return false;
        }
    }

    public void setAutoTimeZone(boolean autoTimeZone) throws RemoteException {

        checkServiceAlive();

        if(mRestrictionPolicy == null) {
            return;
        }

        try {
            mRestrictionPolicy.setSettingProperty("Global-auto_time_zone",
                    autoTimeZone ? "1" : "0");
        }catch (RemoteException e){
            e.printStackTrace();
        }
    }



    public boolean getAutoTimeZoneEnable() {

        checkServiceAlive();

        if(mRestrictionPolicy == null) {
            return false;
        }
        try {
            String value = mRestrictionPolicy.getSettingProperty("Global-auto_time_zone");
            return  Integer.valueOf(value) == 1;
        }catch (RemoteException | NumberFormatException e){
            e.printStackTrace();
            return false;
        }

    }



    public void setCurrentTimeZone(String currTimezone) throws RemoteException {

        checkServiceAlive();

        if(mIDeviceControl == null) {
            return;
        }

        try {
            mIDeviceControl.setCurrentTimeZone(currTimezone);
        }catch (RemoteException e){
            e.printStackTrace();
        }
    }

    public Long getNtpPollingInterval() {
        checkServiceAlive();

        if(mRestrictionPolicy == null) {
            // -1 means the service was unreachable or the remote call failed. Real intervals are
            // given in milliseconds.
            return -1L;
        }
        try {
            String value = mRestrictionPolicy.getSettingProperty("persist.sys.ntp.polling.interval");
            return  Long.valueOf(value);
        }catch (RemoteException e){
            e.printStackTrace();
            return -1L;
        }

    }
    /*
        millisecond
     */
    public boolean setNtpPollingInterval(Long pollingInterval) throws RemoteException {

        checkServiceAlive();

        if(mRestrictionPolicy == null) {
            return false;
        }

        try {
            // The value is stored as a decimal string, so 86400000L becomes "86400000". The
            // service's own result is returned.
            return mRestrictionPolicy.setSettingProperty("persist.sys.ntp.polling.interval",String.valueOf(pollingInterval));

        }catch (RemoteException e){
            e.printStackTrace();
            return false;
        }
    }

    public Long getNtpPollingIntervalShorter() {
        checkServiceAlive();

        if(mRestrictionPolicy == null) {
            return -1L;
        }
        try {
            // The shorter interval is a separate property, read and parsed the same way as the
            // main interval.
            String value = mRestrictionPolicy.getSettingProperty("persist.sys.ntp.polling.intervalShorter");
            return  Long.valueOf(value);
        }catch (RemoteException e){
            e.printStackTrace();
            return -1L;
        }

    }
    /*
        millisecond
     */
    public boolean setNtpPollingIntervalShorter(Long pollingInterval) throws RemoteException {

        checkServiceAlive();

        if(mRestrictionPolicy == null) {
            return false;
        }

        try {
            return mRestrictionPolicy.setSettingProperty("persist.sys.ntp.polling.intervalShorter",String.valueOf(pollingInterval));

        }catch (RemoteException e){
            e.printStackTrace();
            return false;
        }
    }


    public String getNtpServerAddress() {

        checkServiceAlive();

        if(mRestrictionPolicy == null) {
            return null;
        }

        try {
            return mRestrictionPolicy.getSettingProperty("Global-ntp_server");

        }catch (RemoteException e){
            e.printStackTrace();
            return null;
        }

    }

    public void setNtpServerAddress(String address) throws RemoteException {

        checkServiceAlive();

        // A null or empty address is ignored without any signal, so this method cannot clear the
        // server setting.
        if(mRestrictionPolicy == null || TextUtils.isEmpty(address)) {
            return;
        }

        try {
            mRestrictionPolicy.setSettingProperty("Global-ntp_server", address);
        }catch (RemoteException e){
            e.printStackTrace();
        }
    }


    public boolean is24HourFormat() {

        checkServiceAlive();

        if(mRestrictionPolicy == null) {
            return false;
        }

        try {
            String value = mRestrictionPolicy.getSettingProperty("System-time_12_24");
            // The setting holds "24" or "12". Only 24 reads as 24-hour, so 12 or any other number
            // gives false.
            return Integer.valueOf(value) == 24;
        }catch (RemoteException | NumberFormatException e){
            e.printStackTrace();
            return false;
        }
    }

    public void set24HourFormat(boolean is24Hour) throws RemoteException {

        checkServiceAlive();

        if(mRestrictionPolicy == null) {
            return ;
        }

        try {
            // The method writes the hour count itself, "24" or "12", and is24HourFormat reads it
            // back as a number.
            mRestrictionPolicy.setSettingProperty("System-time_12_24",
                    is24Hour ? "24" : "12");

        }catch (RemoteException e){
            e.printStackTrace();
        }
    }
}
