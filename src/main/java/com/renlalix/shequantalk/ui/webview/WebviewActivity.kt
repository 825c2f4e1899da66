/*
 * Shows a web page in a WebView. The page URL and the window title come from the launching intent.
 * initView turns on JavaScript, DOM storage, a relative cache path, cache-first loading and media
 * autoplay without a user gesture, and it installs a WebViewClient. initData reads the "url" and
 * "title" extras, sets the activity title and loads the URL when one is given.
 */
package com.renlalix.shequantalk.ui.webview

import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.renlalix.shequantalk.databinding.ActivityWebviewBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity

class WebviewActivity : NewBaseActivity<WebviewViewModel, ActivityWebviewBinding>() {

    var url: String? = null

    override fun initVM() {}

    override fun initView() {
        val webSettings: WebSettings = v.mWebViewWV.settings

        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.javaScriptEnabled = true
        //设置webview缓存
        val webCachePath = "folidaytvapp/webCache"
        webSettings.databasePath = webCachePath
        webSettings.setAppCachePath(webCachePath)
        webSettings.domStorageEnabled = true
        webSettings.setAppCacheEnabled(true)
        // Cached copies are used even when they have expired, and the network is used only when
        // nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        v.mWebViewWV.isDrawingCacheEnabled = true

        v.mWebViewWV.settings.mediaPlaybackRequiresUserGesture = false //Android媒体播放

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //Android5.0以上
            webSettings.mixedContentMode = webSettings.mixedContentMode
        }

        //设置Web视图
        v.mWebViewWV.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                // The default implementation returns false, so the WebView opens every link itself
                // rather than handing it to another app.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun initClick() {

    }

    override fun initData() {
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")

        // When the "url" extra is absent, nothing is loaded and the view stays blank.
        if (url != null) {
            v.mWebViewWV.loadUrl(url!!)
        }
    }
}
