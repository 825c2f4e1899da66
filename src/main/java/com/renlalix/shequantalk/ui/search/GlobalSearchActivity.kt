/*
 * Searches by keyword across contacts, group chats and chat history, and shows the results in a
 * list. Each edit of the search box trims the text. A blank entry asks the view model to clear;
 * any other entry hands the keyword and the current searchType to the adapter, then to
 * searchResult. The view model answers through two observed streams: clearResult resets the
 * screen, and globalSearchResult fills the list and picks which of the category panel, result list
 * and empty notice is shown. Category taps set searchType, and showInitialView resets it to 1.
 */
package com.renlalix.shequantalk.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityGlobalSearchBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.search.adapter.GlobalSearchItemAdapter
import com.renlalix.shequantalk.ui.search.entity.SearchItemEntity

class GlobalSearchActivity : NewBaseActivity<GlobalSearchViewModel, ActivityGlobalSearchBinding>() {
	// 1 = all, 2 = contacts, 3 = group chats, 4 = chat history
	var searchType: Int = 1
	/**
	 * Shown in mSearchTypeNameTV by showProperView; empty while searchType is 1.
	 */
	var searchTypeName: String = ""
	/**
	 * Trimmed text of the last non-empty search, emptied when the box empties or the view resets;
	 * the empty-result notice needs it non-empty.
	 */
	var keyword: String = ""

	/**
	 * Set in initView; the result observer asserts it is non-null.
	 */
	var searchAdapter: GlobalSearchItemAdapter? = null

	override fun initView() {
		setTitle(R.string.search_page_title)
		searchAdapter = GlobalSearchItemAdapter(this, arrayListOf())
		getV().mResultListTV.layoutManager = LinearLayoutManager(this)
		getV().mResultListTV.adapter = searchAdapter
	}

	override fun initClick() {

	}

	override fun initData() {

	}

	override fun initVM() {
		getV().mSearchET.addTextChangedListener(
			object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

				}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

				}

				// Reads the box rather than s; whitespace such as "  " trims to empty, so it
				// clears instead of calling searchResult.
				override fun afterTextChanged(s: Editable?) {
					val keyword = getV().mSearchET.text.toString().trim()
					if (keyword.isEmpty()) {
						this@GlobalSearchActivity.keyword = ""
						getVm().clearResult()
						return
					}
					this@GlobalSearchActivity.keyword = keyword
					// The adapter gets the keyword and type before the query, so it already has
					// them when the list arrives.
					searchAdapter?.keyword = this@GlobalSearchActivity.keyword
					searchAdapter?.searchType = searchType
					getVm().searchResult(keyword, searchType)
				}
			}
		)

		// Each category tap sets the type for the next search; current results are not queried
		// again.
		getV().mContactsLL.setOnClickListener {
			searchType = 2
			searchTypeName = "联系人"
			showProperView()
		}

		getV().mGroupSearchLL.setOnClickListener {
			searchType = 3
			searchTypeName = "群聊"
			showProperView()
		}

		getV().mHistoryLL.setOnClickListener {
			searchType = 4
			searchTypeName = "聊天记录"
			showProperView()
		}

		getV().mCancelTV.setOnClickListener {
			showInitialView()
		}

		// Clearing the text fires afterTextChanged, which asks the view model to clear; in the
		// all-types mode the view is also reset here directly.
		getV().mClear.setOnClickListener {
			getV().mSearchET.text.clear()
			getV().mEmptyResultCV.visibility = View.GONE
			if (searchType == 1) {
				showInitialView()
			}
		}

		// Any clear signal returns to the all-types view and drops a chosen category.
		getVm().clearResult.observe(this) {
			showInitialView()
		}

		// Example: an empty list while searching contacts (type 2) with keyword "ann" hides the
		// list and shows the category panel and the empty notice; with type 1 the notice stays
		// hidden.
		getVm().globalSearchResult.observe(this) {
			searchAdapter!!.setList(it as ArrayList<SearchItemEntity>)
			getV().mSearchTypeWholeContainerLL.visibility = if (it.size > 0) View.GONE else View.VISIBLE
			getV().mResultListTV.visibility = if (it.size > 0) View.VISIBLE else View.GONE
			if (it.size == 0 && searchType > 1 && keyword.isNotEmpty()) {
				getV().mEmptyResultCV.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
			} else {
				getV().mEmptyResultCV.visibility = View.GONE
			}
		}
	}

	/**
	 * Puts type, label and keyword back to the all-types state and empties the box.
	 */
	private fun showInitialView() {
		getV().mSearchTypeWholeContainerLL.visibility = View.VISIBLE
		searchType = 1
		searchTypeName = ""
		keyword = ""
		getV().mSearchET.setText(keyword)
		getV().mEmptyResultCV.visibility = View.GONE
		showProperView()
	}

	/**
	 * Shows either the category panel (searchType 1) or the chosen type's label with a cancel
	 * button, never both.
	 */
	private fun showProperView() {
		getV().mSearchTypeNameTV.text = searchTypeName
		getV().mSearchTypeContainerLL.visibility = if (searchType == 1) View.GONE else View.VISIBLE
		getV().mSearchTypeWholeContainerLL.visibility = if (searchType == 1) View.VISIBLE else View.GONE
		getV().mCancelTV.visibility = if (searchType == 1) View.GONE else View.VISIBLE
	}
}
