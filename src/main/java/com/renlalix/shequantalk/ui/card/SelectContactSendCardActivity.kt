/*
 * Lists the user's contacts so one can be picked to send as a card, with a letter index bar for
 * jumping through the list. Data moves through a chain of LiveData in the view model.
 * loadContactData fills contactsList. Its observer calls getContactsData, which fills
 * contactsBaseList. That observer feeds the adapter and calls getLetterData, which fills
 * letterList for the index bar. The list reloads in initData, on every resume and on a
 * USERFRIENDINFO event, and a CONTACT_SELECTED_FOR_CARD event closes the screen.
 */
package com.renlalix.shequantalk.ui.card

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivitySelectContactsBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.group.adapter.SelectContactsBaseAdapter
import com.renlalix.shequantalk.widget.FastIndexView

class SelectContactSendCardActivity : NewBaseActivity<SelectContactSendCardViewModel, ActivitySelectContactsBinding>(),
    FastIndexView.OnLetterUpdateListener {
    private var isCreate: Boolean = true
    private var baseAdapter: SelectContactsBaseAdapter? = null
    override fun initView() {
        setTitle(getString(R.string.select_contacts_page_title))
        v.mContactsLetterView.setListener(this)
        v.mContactsRcv.layoutManager = LinearLayoutManager(mContext)
        baseAdapter = SelectContactsBaseAdapter(mContext as Activity).apply {
            shouldShowCheck = false
        }
        v.mContactsRcv.adapter = baseAdapter
    }

    override fun initClick() {

    }

    override fun initData() {
        isCreate = intent.getBooleanExtra("isCreate", true)
        vm.loadContactData()
    }

    override fun initVM() {
        vm.contactsList.observe(this) {
            vm.getContactsData()
        }
        vm.contactsBaseList.observe(this) {
            // By the time this observer runs, contactsBaseList already holds the new list, so the
            // letters are built from the same rows the adapter gets.
            vm.getLetterData()
            baseAdapter?.setList(it)
        }
        vm.letterList.observe(this) {
            // The bar is shown only with two or more entries, so with zero or one contact it stays
            // hidden.
            if (it != null && it.size > 1) {
                v.mContactsLetterLayout.visibility = View.VISIBLE
                v.mContactsLetterView.setLetterList(it)
            } else {
                v.mContactsLetterLayout.visibility = View.GONE
            }
        }
    }

    override fun onLetterUpdate(index: Int) {
        // Posting defers the scroll until pending layout is done. scrollToPositionWithOffset with
        // offset 0 then puts the row at the top instead of merely making it visible.
        v.mContactsRcv.post {
            v.mContactsRcv.scrollToPosition(index)
            (v.mContactsRcv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        vm.loadContactData()
    }


    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.USERFRIENDINFO -> {
                vm.loadContactData()
            }
            EventCode.CONTACT_SELECTED_FOR_CARD -> {
                finish()
            }
            else -> {}
        }
    }
}
