/*
 * Loads each link in the same WebView; returning true stops any other handling.
 */
package com.galtetix.commonbooks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class HelloWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      view.loadUrl(url);
      return true;
    }
}
