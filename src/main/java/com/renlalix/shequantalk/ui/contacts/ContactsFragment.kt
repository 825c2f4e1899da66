/*
 * Lists the user's contacts with a letter index bar, driven by view model LiveData and EventBus
 * events. Loading runs as a chain of observers: a contactsList change calls getContactsData, a
 * contactsBaseList change fills the adapter and calls getLetterData, and letterList decides
 * whether the index bar is shown. loadContactData is called from initData, lazyLoadData and
 * several events. The add, search and sync buttons open other screens or start a contact and group
 * sync.
 */
package com.renlalix.shequantalk.ui.contacts

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.FragmentContactsBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.add.AddFriendsActivity
import com.renlalix.shequantalk.ui.add.SearchFriendsActivity
import com.renlalix.shequantalk.ui.base.BaseFragment
import com.renlalix.shequantalk.ui.contacts.adapter.ContactsBaseAdapter
import com.renlalix.shequantalk.ui.contacts.model.ContactsBean
import com.renlalix.shequantalk.ui.contacts.vm.ContactsViewModel
import com.renlalix.shequantalk.widget.FastIndexView
import org.greenrobot.eventbus.Subscribe

/**
 * 联系人列表
 */
class ContactsFragment : BaseFragment<ContactsViewModel,FragmentContactsBinding>(), FastIndexView.OnLetterUpdateListener {

    private var baseList: List<ContactsBean> = arrayListOf()
    private var baseAdapter: ContactsBaseAdapter? = null


    override fun initVM() {
        getVm().contactsList.observe(this, { vResult ->
            getVm().getContactsData() //获取处理后的数据
        })

        getVm().contactsBaseList.observe(this, { vResult ->
            getVm().getLetterData() // 获取字母列表
            // The adapter gets a fresh ArrayList copy rather than the LiveData's own list.
            val temList: ArrayList<ContactsBean> = arrayListOf()
            for (item in vResult) {
                temList.add(item)
            }
            baseAdapter?.setList(temList)
        })

        getVm().letterList.observe(this, { vResult ->
            if (!vResult.isNullOrEmpty() && vResult.size > 1) {
                getV().mContactsLetterLayout.visibility = View.VISIBLE
                getV().mContactsLetterView.setLetterList(vResult)
            } else {
                getV().mContactsLetterLayout.visibility = View.GONE
            }
        })

    }

    override fun initView() {
        getV().mContactsLetterView.setListener(this)
        getV().mContactsRcv.layoutManager = LinearLayoutManager(getMContext())
        baseAdapter = ContactsBaseAdapter(getMContext())
        getV().mContactsRcv.adapter = baseAdapter

    }

    override fun initClick() {
        //添加朋友
        getV().mContactsAdd.setOnClickListener({
            openActivity(AddFriendsActivity::class.java)
        })
        //搜索
        getV().mContactsSearch.setOnClickListener({
            openActivity(SearchFriendsActivity::class.java)
        })
        //同步好友列表
        getV().mSyncBtn.setOnClickListener({
            ChatDataHolder.syncContactAndGroupList()
        })

    }

    override fun initData() {
        getVm().loadContactData()
    }


    override fun lazyLoadData() {
        getVm().loadContactData()
    }


    override fun onLetterUpdate(index: Int) {
        // Posting defers the scroll until the RecyclerView's queued work has run; the offset of 0
        // puts the target item at the top instead of merely bringing it into view.
        getV().mContactsRcv.post(Runnable {
            getV().mContactsRcv.scrollToPosition(index)
            val mLayoutManager: LinearLayoutManager =
                getV().mContactsRcv.layoutManager as LinearLayoutManager
            mLayoutManager.scrollToPositionWithOffset(index, 0)
        })
    }


    @Subscribe
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.USERFRIENDINFO -> getVm().loadContactData()
            EventCode.DELETE_FRIENDS -> getVm().loadContactData()
            // After login, the friend-apply list and the contact and group lists are synced before
            // the local contacts are reloaded.
            EventCode.LOGIN -> {
                ChatDataHolder.syncFriendApplyList()
                ChatDataHolder.syncContactAndGroupList()
                getVm().loadContactData()
            }
            EventCode.NEW_APPLY_FRIEND_NUMBERS -> {
                // Only row 0 is refreshed, and this is done on the UI thread because the event may
                // arrive on another thread.
                getMContext().runOnUiThread({
                    baseAdapter?.notifyItemChanged(0)
                })
            }
            EventCode.REFRESH_CONTACTS_LIST -> {
                getVm().loadContactData()
            }
            else -> {}
        }
    }



}
