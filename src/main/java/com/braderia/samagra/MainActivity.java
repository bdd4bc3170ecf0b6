/*
 * Hosts one full-screen web view that loads a fixed site when created. The back key steps back
 * through page history first, and once there is no earlier page it asks the user before closing
 * the activity.
 */
package com.braderia.samagra;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.asksira.webviewsuite.WebViewSuite;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.utils.DialogUtils;

public class MainActivity extends AppCompatActivity {

    private WebViewSuite webViewSuite;
    private static final String WEB_URL = "https://samagra.kite.kerala.gov.in/home/page"; // URL of the website to open

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        webViewSuite = findViewById(R.id.webViewSuite);

        // Open the URL in the webView
        webViewSuite.startLoading(WEB_URL);
    }

    @Override
    public void onBackPressed() {
        // goBackIfPossible returns false only when there is no earlier page, so only then is the
        // exit prompt offered; the default back handling is never reached.
        if (!webViewSuite.goBackIfPossible()) {
            showExitConfirmation();
        }
    }

    private void showExitConfirmation() {
        DialogUtils.showConfirm(this, getString(R.string.exitMsg), new Callback<Boolean>() {
            @Override
            public void execute(Boolean response) {
                if (response) {
                    finish();
                }
            }
        });
    }
}
