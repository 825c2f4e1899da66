/*
 * Screen tied to NetworkErrorViewModel and ActivityNetworkErrorBinding; all four base-class setup
 * hooks are empty, so it adds no behaviour.
 */
package com.renlalix.shequantalk.ui.common

import com.renlalix.shequantalk.databinding.ActivityNetworkErrorBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.common.vm.NetworkErrorViewModel

class NetworkErrorActivity : NewBaseActivity<NetworkErrorViewModel, ActivityNetworkErrorBinding>() {
    override fun initVM() {

    }

    override fun initView() {

    }

    override fun initClick() {

    }

    override fun initData() {

    }
}
