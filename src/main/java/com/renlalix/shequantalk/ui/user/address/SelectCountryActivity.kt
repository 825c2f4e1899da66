/*
 * Lists every region except id 1 as a country, with a search box that filters through the view
 * model. The checked country is saved when the title bar's right button is tapped. initView hands
 * countryList to the adapter, and initVM refills that same list from both the full region load and
 * the filter results. The search field widens and shows a cancel link while focused, then shrinks
 * back and hides the keyboard when it loses focus. A SAVE_USER_REGION_SUCCESS event closes the
 * screen.
 */
package com.renlalix.shequantalk.ui.user.address

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivitySelectCountryBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.address.adapter.SelectCountryAdapter
import com.renlalix.shequantalk.ui.user.address.model.Region
import com.renlalix.shequantalk.ui.user.address.vm.AddressViewModel

class SelectCountryActivity : NewBaseActivity<AddressViewModel, ActivitySelectCountryBinding>() {
    private lateinit var countryAdapter: SelectCountryAdapter
    private val countryList = mutableListOf<Region>()

    override fun initView() {
        setTitle(getString(R.string.address_select_area))
        setBaseRightTV(getString(R.string.complete_tips))

        v.mCountryRcv.layoutManager = LinearLayoutManager(this)
        countryAdapter = SelectCountryAdapter(mContext as Activity, countryList as ArrayList<Region>)
        v.mCountryRcv.adapter = countryAdapter
    }

    override fun onBaseRightClick() {
        // Nothing is saved when the adapter reports no country.
        countryAdapter.getCountry()?.let {
            vm.saveUserRegion(it.regionId, it.regionName)
        }
    }

    override fun initClick() {
        v.mCountryRcv.setOnClickListener {  }

        // The whole search bar acts as a tap target for the text field inside it.
        v.mSearchCountyLayout.setOnClickListener {
            // 先让输入框获取焦点，再弹出键盘
            v.mSearchCountyET.requestFocus()
            val keyboard = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(v.mSearchCountyET, 0)
        }

        // Inside this lambda, v is the text field and shadows the binding, so the binding is
        // reached as this.v.
        v.mSearchCountyET.setOnFocusChangeListener { v, hasFocus ->
            val lp = v.layoutParams as LinearLayout.LayoutParams
            if (hasFocus) {
                // While focused, MATCH_PARENT lets the field fill the bar. When unfocused,
                // WRAP_CONTENT with centered gravity puts the field back in the middle of the bar.
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT
                v.layoutParams = lp
                this.v.mCancelTV.visibility = View.VISIBLE
                this.v.mSearchCountyLayout.gravity = Gravity.LEFT
            } else {
                lp.width = LinearLayout.LayoutParams.WRAP_CONTENT
                v.layoutParams = lp

                this.v.mCancelTV.visibility = View.GONE
                this.v.mSearchCountyLayout.gravity = Gravity.CENTER
                // 失去焦点，隐藏键盘
                val keyboard = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }

        // Clearing non-empty text fires the watcher, which runs a filter with an empty string.
        // Clearing focus then runs the collapse branch of the focus listener above.
        v.mCancelTV.setOnClickListener {
            v.mSearchCountyET.text.clear()
            v.mSearchCountyET.clearFocus()
        }

        val watcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // This runs after every edit, so each keystroke sends the full current text to
            // filterCountryData.
            override fun afterTextChanged(s: Editable?) {
                // 搜索
                vm.filterCountryData(s.toString())
            }
        }
        v.mSearchCountyET.addTextChangedListener(watcher)
    }

    override fun initData() {
        vm.loadAreaData()
    }

    override fun initVM() {
        vm.regionData.observe(this) {
            countryList.clear()
            it.regions.forEach {
                // Region id 1 holds the provinces that SelectAreaActivity lists, so it is left out
                // of the countries.
                if (it.regionId != 1) {
                    countryList.add(it)
                }
            }
            countryAdapter.notifyDataSetChanged()
        }

        // Filter results replace the whole list, and the check mark goes back to the first row.
        // Whichever of regionData or countryList emits last decides what is shown.
        vm.countryList.observe(this) {
            countryList.clear()
            countryList.addAll(it)
            countryAdapter.selection = 0
            countryAdapter.notifyDataSetChanged()
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when(msg.code) {
            EventCode.SAVE_USER_REGION_SUCCESS -> {
                finish()
            }
            else -> {}
        }
    }
}
