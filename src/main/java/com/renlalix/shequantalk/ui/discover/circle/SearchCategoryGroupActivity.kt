/*
 * Searches category groups as the user types. Each edit trims the input and then either clears the
 * results or asks the view model to search. Each result the view model publishes rebuilds the
 * result list together with the current keyword. The search bar is pushed below the status bar by
 * a top margin, and the cancel button closes the screen.
 */
package com.renlalix.shequantalk.ui.discover.circle

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.databinding.ActivitySearchCategoryGroupBinding
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.discover.circle.adapter.SearchCategoryGroupAdapter
import com.renlalix.shequantalk.utils.SysUtils
import com.sq.chat.socket.model.protobuf.ProtobufCircle

class SearchCategoryGroupActivity : BaseActivity<SearchCategoryGroupViewModel, ActivitySearchCategoryGroupBinding>() {
    lateinit var adapter: SearchCategoryGroupAdapter
    var keyword = ""

    override fun initView() {
        val lp = LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // The top margin equals the status bar height, so the input row sits below the status bar.
        lp.setMargins(0, SysUtils.getStatusBarHeight(this), 0, 0)
        v.mSearchInputRL.layoutParams = lp
    }

    override fun initClick() {
    }

    override fun initData() {
        v.mSearchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Reads and trims the field's own text, so input made only of spaces counts as
                // empty and clears the results instead of searching.
                val str = v.mSearchET.text.toString().trim()
                if (str.isEmpty()) {   //如果搜索框中内容为空 清空搜索结果
                    vm.clearResult()
                } else {
                    // Stored before searching because the observer reads it when results arrive.
                    // During fast typing it holds the latest text, which can be newer than the
                    // query that produced those results.
                    keyword = str
                    vm.searchResult(str)
                }
            }
        })
        v.mCancleTV.setOnClickListener {
            finish()
        }
        v.mClear.setOnClickListener { //清除搜索框中内容
            // Clearing the text already fires afterTextChanged with an empty string, which calls
            // clearResult; the call below repeats it.
            v.mSearchET.text.clear()
            vm.clearResult()
        }
    }

    override fun initVM() {
        vm.searchResult.observe(this, androidx.lifecycle.Observer {
            val d = arrayListOf<ProtobufCircle.CircleGroupInfoRsp>()
            d.addAll(it.groupsList)
            // Each result set builds a fresh adapter, so adapter exists only after the first
            // result arrives.
            adapter = SearchCategoryGroupAdapter(mContext as Activity, d)   //设置搜索结果内容
            adapter.keyword = keyword                                     //设置搜索关键字
            v.mCategoryNameListRV.adapter = adapter
            v.mCategoryNameListRV.layoutManager = LinearLayoutManager(mContext)
        })
    }

}
