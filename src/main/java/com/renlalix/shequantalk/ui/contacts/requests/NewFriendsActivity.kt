/*
 * Screen shell that joins NewFriendsViewModel to the ActivityNewFriendsBinding layout through
 * BaseActivity; all four lifecycle hooks it overrides are empty.
 */
package com.renlalix.shequantalk.ui.contacts.requests

import com.renlalix.shequantalk.databinding.ActivityNewFriendsBinding
import com.renlalix.shequantalk.ui.base.BaseActivity

class NewFriendsActivity :BaseActivity<NewFriendsViewModel, ActivityNewFriendsBinding>(){
    override fun initVM() {
    }

    override fun initView() {
    }

    override fun initClick() {
    }

    override fun initData() {
    }
}
