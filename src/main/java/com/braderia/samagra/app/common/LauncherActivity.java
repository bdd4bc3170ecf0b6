/*
 * Splash screen that shows a layout for a fixed delay, then starts MainActivity and finishes
 * itself so back navigation cannot return here. It also holds a storage-permission request flow.
 * The result callback of that flow continues to MainActivity whether or not permission is granted.
 */
package com.braderia.samagra.app.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.braderia.samagra.MainActivity;
import com.braderia.samagra.R;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.util.ArrayList;
import java.util.List;

public class LauncherActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds, so the splash stays for 3 seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;

    /**
     * Request code sent with the permission request and matched again in
     * onRequestPermissionsResult.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;

    private String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private EncryptedPreferences preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        preferences = PreferenceUtils.getInstance().getPreference(this);

        // A Handler created here posts to the main thread's looper, since onCreate runs on that
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActvity();
            }
        }, SPLASH_TIME_OUT);

    }

    private void call_permissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();

        // Collects only the permissions not yet granted; if all are granted, no dialog appears and
        // the app moves on at once.
        for (String p : permissions) {
            int result = ContextCompat.checkSelfPermission(getApplicationContext(), p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
        }else {
            startActvity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                // Only the first result is checked, and both branches start the main screen, so a
                // denial does not stop the app.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permissions granted.
                    startActvity();
                }else {
                    startActvity();
                }
            }
        }
    }

    private void startActvity() {

        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        // Finishing removes the splash from the task.
        finish();
    }
}
