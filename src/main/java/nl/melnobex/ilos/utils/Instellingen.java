/*
 * Wraps SharedPreferences with typed get and set overloads that never let an exception escape. A
 * failed read returns the caller's default, and any failure is reported to Sentry. Writes go
 * through an editor and apply, which updates the in-memory values at once and persists them
 * asynchronously.
 */
package nl.melnobex.ilos.utils;

import android.content.SharedPreferences;

import io.sentry.Sentry;

public class Instellingen {

    private final SharedPreferences sharedPreferences;

    public Instellingen(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String get(String key, String defaultValue) {
        try {
            return sharedPreferences.getString(key, defaultValue);
        } catch (Exception ex) {
            Sentry.captureException(ex);
        }
        return defaultValue;
    }

    /**
     * The overload is chosen by the default's type: get(key, 5) reads an int and get(key, 5L)
     * reads a long. If a key was stored with set(key, int) and is read as a long, getLong throws
     * ClassCastException, so the default is returned.
     */
    public int get(String key, int defaultValue) {
        try {
            return sharedPreferences.getInt(key, defaultValue);
        } catch (Exception ex) {
            Sentry.captureException(ex);
        }
        return defaultValue;
    }

    public long get(String key, long defaultValue) {
        try {
            return sharedPreferences.getLong(key, defaultValue);
        } catch (Exception ex) {
            Sentry.captureException(ex);
        }
        return defaultValue;
    }

    public boolean get(String key, boolean defaultValue) {
        try {
            return sharedPreferences.getBoolean(key, defaultValue);
        } catch (Exception ex) {
            Sentry.captureException(ex);
        }
        return defaultValue;
    }

    public void set(String key, String value) {
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The put follows the remove on the same editor. After apply, the key holds the new
            // value of this type.
            editor.remove(key);
            editor.putString(key, value);
            editor.apply();
        } catch (Exception ex) {
            Sentry.captureException(ex);
        }
    }

    public void set(String key, long value) {
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            editor.putLong(key, value);
            editor.apply();
        } catch (Exception ex) {
            Sentry.captureException(ex);
        }
    }

    public void set(String key, int value) {
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception ex) {
            Sentry.captureException(ex);
        }
    }

    public void set(String key, boolean value) {
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception ex) {
            Sentry.captureException(ex);
        }
    }
}
