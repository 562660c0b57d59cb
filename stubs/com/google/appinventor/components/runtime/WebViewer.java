// Stand-in for App Inventor's WebViewer component: a WebView with JavaScript that keeps
// navigation inside itself.
package com.google.appinventor.components.runtime;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends VisibleComponent {
    public WebViewer(Component container) {
        super(container, new WebView(formOf(container)));
        WebView webView = (WebView) view;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        // Unlike App Inventor's WebViewer, this adds no AppInventor JavaScript interface.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public void GoToUrl(String url) {
        ((WebView) view).loadUrl(url);
    }
}
