/*
 * Shows the add-friends screen: a three-column grid of invitation channels, the user's own account
 * ID, and a search bar. Tapping the ID opens the user's own card. Tapping the search bar opens
 * SearchFriendsActivity in add mode with a fade transition.
 */
package com.renlalix.shequantalk.ui.add

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityAddFriendsBinding
import com.renlalix.shequantalk.ui.add.adapter.ChannelsAdapter
import com.renlalix.shequantalk.ui.add.vm.AddFriendsViewModel
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.card.UserCardActivity

class AddFriendsActivity : NewBaseActivity<AddFriendsViewModel, ActivityAddFriendsBinding>() {

    /**
     * The order here sets the grid order, and each key must match a branch in
     * ChannelsAdapter.convert; five keys in three columns give rows of 3 and 2.
     */
    private val channels = arrayListOf("wx", "qq", "contact", "near", "scan")

    override fun initView() {
        setTitle(R.string.contact_add_friends)

        getV().mAddChannelRCV.layoutManager = GridLayoutManager(this, 3)
        val channelsAdapter = ChannelsAdapter(this, channels)
        getV().mAddChannelRCV.adapter = channelsAdapter
    }

    override fun initClick() {
        getV().mAccountID.setOnClickListener {
            val bd = Bundle()
            bd.putLong("userId", AccountProvider.getInstance().userId)
            openActivity(UserCardActivity::class.java, bd)
        }
        getV().mSearchLayout.setOnClickListener {
            val intent = Intent(this, SearchFriendsActivity::class.java)
            // SearchFriendsActivity reads this flag in initView to title itself as adding rather
            // than only searching.
            intent.putExtra("is_for_add", true)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun initData() {
        getV().mAccountID.text = "我的ID：" + AccountProvider.getInstance().accountId
    }

    override fun initVM() {

    }
}
