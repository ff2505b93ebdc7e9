package com.quariza.sdk;

import android.os.SystemProperties;
import android.util.Log;

/**
 * log总开关接口
 */
public class Logger {
    /**
     * Read once when the class loads, so later property changes are not seen unless this field is
     * reassigned. The property defaults to true when unset, so the build type checks matter only
     * when it is explicitly false.
     */
    public static boolean DEBUG_TAG = getDebugValue();
    public static boolean DEBUG_STACK = false;

    public static void i(String tag, String msg) {
        if(DEBUG_TAG) {
            Log.i(tag, appendStack(msg));
        }
    }

    public static void d(String tag, String msg) {
        if(DEBUG_TAG) {
            Log.d(tag, appendStack(msg));
        }
    }

    public static void w(String tag, String msg) {
        if(DEBUG_TAG) {
            Log.w(tag, appendStack(msg));
        }
    }

    /**
     * Error logs are always written, whatever DEBUG_TAG says, and never get the stack prefix.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if(DEBUG_TAG) {
            Log.v(tag, appendStack(msg));
        }
    }

    private static boolean getDebugValue() {
        return SystemProperties.getBoolean("persist.sys.me.debug", true)
                || "userdebug".equals(SystemProperties.get("ro.build.type"))
                || "eng".equals(SystemProperties.get("ro.build.type"));
    }

    private static String appendStack(String msg) {
        if(DEBUG_STACK) {
            return getStackTraceString() + msg;
        } else {
            return msg;
        }
    }

    /**
     * The fixed frame index assumes the call passes through appendStack from one of the level
     * methods, under the Android runtime, whose stack starts with VMStack.getThreadStackTrace and
     * Thread.getStackTrace. Any other path reports the wrong frame. Example prefix:
     * "(line 42)onCreate():".
     */
    private static String getStackTraceString() {
        Thread current = Thread.currentThread();
        StackTraceElement[] trace = current.getStackTrace();
        return "(line "+trace[5].getLineNumber()+")"+trace[5].getMethodName()+"():";
    }

    public static int e(String TAG, String msg, Exception e) {
        return Log.e(TAG, msg, e);
    }
}
