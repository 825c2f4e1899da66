/*
 * Search entry screen. Tapping the search bar or a category opens GlobalSearchActivity with the
 * chosen searchType and searchTypeName as extras.
 */
package com.renlalix.shequantalk.ui.search

import android.content.Intent
import com.renlalix.shequantalk.databinding.ActivityGlobalSearchEntranceBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity

class GlobalSearchEntranceActivity : NewBaseActivity<GlobalSearchEntranceViewModel, ActivityGlobalSearchEntranceBinding>() {
	/**
	 * Stays 1 (all types) until a category is tapped; after that, a later tap on the search bar
	 * sends the last chosen category.
	 */
	var searchType: Int = 1
	var searchTypeName: String = ""
	
	override fun initView() {
		setTitle("搜索")
	}

	override fun initClick() {
		getV().mSearchLayout.setOnClickListener {
			goToSearchResult()
		}

		getV().mContactsLL.setOnClickListener {
			searchType = 2
			searchTypeName = "联系人"
			goToSearchResult()
		}

		getV().mGroupSearchLL.setOnClickListener {
			searchType = 3
			searchTypeName = "群聊"
			goToSearchResult()
		}

		getV().mHistoryLL.setOnClickListener {
			searchType = 4
			searchTypeName = "聊天记录"
			goToSearchResult()
		}
	}

	override fun initData() {

	}

	override fun initVM() {
		
	}

	private fun goToSearchResult() {
		val intent = Intent(this, GlobalSearchActivity::class.java)
		intent.putExtra("searchType", searchType)
		intent.putExtra("searchTypeName", searchTypeName)
		startActivity(intent)
	}
}
