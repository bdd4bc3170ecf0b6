/*
 * Application class that runs before any activity. It loads the stored token and server token from
 * encrypted preferences into static fields of Constants, and each defaults to an empty string when
 * nothing is stored.
 */
package com.braderia.samagra.app.common;

import android.app.Application;

import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

public class Samagra extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        EncryptedPreferences preferences = PreferenceUtils.getInstance().getPreference(this);
        Constants.TOKEN = preferences.getString(Constants.KEY_TOKEN,"");
        Constants.AU = preferences.getString(Constants.KEY_SERVER_TOKEN,"");
        System.out.println("Sanu: application");
    }
}
