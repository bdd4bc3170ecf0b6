/*
 * Opens the app's encrypted preference store and clears the stored login. Callers reach it through
 * a lazily created shared instance. Each getPreference call builds a new EncryptedPreferences over
 * the application context with the fixed password. clearLogin removes the login keys and blanks
 * the tokens kept in Constants that other code reads.
 */
package com.braderia.samagra.common.utils;

import android.content.Context;

import com.braderia.samagra.common.Constants;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

/**
 * Gives the app's one encrypted preference file, keyed with Constants.PREF_PASS.
 */
public class PreferenceUtils {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PreferenceUtils instance;

    public static PreferenceUtils getInstance() {
        if (instance == null) {
            instance = new PreferenceUtils();
        }
        return instance;
    }

    /**
     * A new wrapper is built on every call. Using the application context keeps an activity passed
     * in from being held by it.
     */
    public EncryptedPreferences getPreference(Context context) {
        return new EncryptedPreferences.Builder(context.getApplicationContext())
                .withEncryptionPassword(Constants.PREF_PASS)
                .build();
    }

    /**
     * Removes the stored login and empties the tokens held in Constants.
     */
    public void clearLogin(Context context) {
        // All six removals go in one edit, and apply writes them to disk in the background.
        getPreference(context).edit()
                .remove(Constants.KEY_TOKEN)
                .remove(Constants.KEY_SERVER_TOKEN)
                .remove(Constants.KEY_USERID)
                .remove(Constants.KEY_USERNAME)
                .remove(Constants.KEY_NAME)
                .remove(Constants.KEY_ISLOGGEDIN)
                .apply();
        // Blanking the in-memory token means the next request built by CommonRequestInterceptor
        // carries only the auth prefix, with no stale token.
        Constants.TOKEN = "";
        Constants.AU = "";
    }
}
