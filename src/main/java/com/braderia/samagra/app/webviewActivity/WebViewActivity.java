/*
 * Shows a web page whose URL comes from the launching intent under "web_url", keeping every
 * followed link inside the same WebView. initWebView installs the clients, clears cache and
 * history, enables JavaScript and adds a touch listener that pins each gesture to the x position
 * where it began. That listener and the hidden horizontal scrollbar limit the page to vertical
 * scrolling, and gestures with more than one finger are swallowed. The page loads only when the
 * network is available and the URL is non-empty.
 */
package com.braderia.samagra.app.webviewActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;

import lombok.AllArgsConstructor;

public class WebViewActivity extends BaseActivity {

    /**
     * Null until readExtras runs; read right after it in onCreate.
     */
    private String webUrl = null;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding must come first because setSupportActionBar uses the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Runs before loadUrl so the clients, settings and touch listener are in place for the
        // first page.
        initWebView();
        readExtras();
        if (Utils.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(webUrl)) {
                System.out.println("Alley: " + webUrl);
                webView.loadUrl(webUrl);
            } else {
                showMessage(Constants.ERR_COMMON);
            }
        } else {
            showMessage(Constants.ERR_NETWORK);
        }
    }


    private void initWebView() {
        webView.setWebChromeClient(new WebViewActivity.MyWebChromeClient(WebViewActivity.this));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Asks for the options menu to be rebuilt at each load start, finish and error.
                invalidateOptionsMenu();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this WebView and true is returned, so no link is handed
                // to another app.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                invalidateOptionsMenu();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                invalidateOptionsMenu();
            }
        });

        // Cache and history are cleared on each creation, so no earlier pages are reused or
        // reachable by going back.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);

        webView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                // Two or more pointers are consumed here, so pinch gestures never reach the
                // WebView.
                if(motionEvent.getPointerCount() > 1)
                {
                    //Multi touch detected
                    return true;
                }

                switch(motionEvent.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        // Records where the gesture began; later events of the same gesture are
                        // moved back to this x.
                        m_downX = motionEvent.getX();
                        break;
                    }

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                    {
                        // Rewriting x keeps the WebView from seeing any sideways motion; for
                        // example, a finger down at x=120 that moves to x=300 is still reported at
                        // x=120.
                        motionEvent.setLocation(m_downX, motionEvent.getY());
                        break;
                    }

                    case MotionEvent.ACTION_MOVE:
                    {
                        motionEvent.setLocation(m_downX, motionEvent.getY());
                        break;
                    }
                }

                //Not consumed, call onTouchEvent of WebView
                return false;
            }
        });

    }

    /**
     * Shared between the events of one gesture; it is 0 until the first ACTION_DOWN.
     */
    private float m_downX;



    @AllArgsConstructor
    private class MyWebChromeClient extends WebChromeClient {
        Context context;
    }

    private void loadUrl() {

    }

    private void readExtras() {
        // The launching intent must carry extras, since getExtras() is dereferenced directly.
        webUrl = getIntent().getExtras().getString("web_url");
    }
}
