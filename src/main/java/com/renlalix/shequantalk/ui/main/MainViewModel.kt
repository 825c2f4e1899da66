/*
 * Fetches one page of articles through the shared launch helper and publishes the resulting
 * ArticleListBean on articlesData for observers.
 */
package com.renlalix.shequantalk.ui.main

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.main.model.ArticleListBean

class MainViewModel : BaseViewModel() {

    var articlesData: MutableLiveData<ArticleListBean> = MutableLiveData()

    fun getArticleList(page: Int, isShowLoading: Boolean) {
        launch<ArticleListBean>({ httpUtil.getArticleList(page) }, articlesData, isShowLoading)
    }
}
