/*
 * Shows the user's favourite groups. A fresh request goes out on every resume, and each result
 * replaces the RecyclerView's adapter.
 */
package com.renlalix.shequantalk.ui.user.favorite

import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityMyFavoriteBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.favorite.adapter.MyFavoriteGroupAdapter
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteGroupBean
import com.renlalix.shequantalk.ui.user.favorite.vm.FavoriteViewModel

class MyFavoriteActivity : NewBaseActivity<FavoriteViewModel, ActivityMyFavoriteBinding>() {

    private lateinit var favoriteAdapter: MyFavoriteGroupAdapter

    override fun initView() {
        title = getString(R.string.mine_fragment_collection_tips)
        v.mMyFavoriteRCV.layoutManager = LinearLayoutManager(this)

    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun initVM() {

        vm.myFavoriteResult.observe(this) {

            // A new adapter is built for each result instead of updating the old one. The cast
            // requires the result to be an ArrayList.
            favoriteAdapter = MyFavoriteGroupAdapter(this, it as ArrayList<FavoriteGroupBean>)
            v.mMyFavoriteRCV.adapter = favoriteAdapter

        }

    }

    override fun onResume() {
        super.onResume()

        // Because this runs on every resume, the groups reload after returning from any screen
        // opened here.
        vm.getMyFavotite()

    }
}
