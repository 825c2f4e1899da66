package com.renlalix.shequantalk.ui.mall

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.databinding.FragmentMallBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.BaseFragment

/**
 * The mall tab: the web mall at SysConfigBean.mallUrl, loaded again whenever the system config brings a new one
 * (REFRESH_MALL_URL). Until a config has arrived the page stays blank.
 */
class MallFragment : BaseFragment<MallFragmentViewModel, FragmentMallBinding>() {

    // One page for the fragment's life; the layout's empty root holds it.
    private val webView: WebView by lazy {
        val web = WebView(mContext)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        // Links open inside the tab rather than in another app.
        web.webViewClient = WebViewClient()
        web
    }

    override fun initVM() {}

    override fun initView() {
        v.root.removeAllViews()
        v.root.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun initClick() {}

    override fun initData() {
        loadMall()
    }

    override fun lazyLoadData() {}

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        if (msg.code == EventCode.REFRESH_MALL_URL) loadMall()
    }

    private fun loadMall() {
        val url = App.sysConfigBean?.mallUrl
        if (!url.isNullOrEmpty()) webView.loadUrl(url)
    }
}
