/*
 * Screen tied to BlankViewModel and ActivityBlankBinding; all four base-class setup hooks are
 * empty, so it adds no behaviour.
 */
package com.renlalix.shequantalk.ui.common

import com.renlalix.shequantalk.databinding.ActivityBlankBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.common.vm.BlankViewModel

class BlankActivity : NewBaseActivity<BlankViewModel, ActivityBlankBinding>() {
    override fun initVM() {

    }

    override fun initView() {

    }

    override fun initClick() {

    }

    override fun initData() {

    }
}
