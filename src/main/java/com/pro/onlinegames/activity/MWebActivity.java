/*
 * Everything happens in onCreate, once per launch: a WebView made in code becomes the sole content
 * view, so nothing else is on screen, and its page is whatever address the starting Intent
 * carries.
 */
package com.pro.onlinegames.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays a web game: the String extra "url" in a WebView that fills the screen. JavaScript is on,
 * and the WebViewClient keeps the game's own links inside the app.
 */
public class MWebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
