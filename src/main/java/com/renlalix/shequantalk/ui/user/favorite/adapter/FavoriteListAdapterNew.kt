/*
 * Shows saved favorites as list rows, choosing which row views to show from each entry's message
 * type: text, image or contact card. A tap goes through goToDetail. That either hands the entry to
 * callback when isForSend is true, or opens the detail screen with the entry as an extra. A long
 * press opens a confirm dialog. Confirming removes the entry from listDatas, updates the adapter
 * and posts a DELETE_FAVORITE event with the index and the entry on EventBus.
 */
package com.renlalix.shequantalk.ui.user.favorite.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemFavoriteListBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.favorite.FavoriteDetailActivity
import com.renlalix.shequantalk.ui.user.favorite.listener.FavoriteItemClickListener
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteBean
import com.renlalix.shequantalk.ui.widgets.dialog.GeneralConfirmDialog
import com.renlalix.shequantalk.ui.widgets.dialog.GeneralConfirmDialogBtnCallback
import com.renlalix.shequantalk.utils.audio.LDAudioPlayerManager
import com.renlalix.shequantalk.utils.countdown.LifeCountdownTimer
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.utils.time.TimeUtil
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class FavoriteListAdapterNew(
    context: Activity,
    list: java.util.ArrayList<FavoriteBean>
) : BaseAdapter<ItemFavoriteListBinding, FavoriteBean>(context, list) {

    /**
     * Replaces every row. The items are copied into listDatas, so later changes to the caller's
     * list do not reach the adapter.
     */
    fun setData(list: ArrayList<FavoriteBean>) {
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * A new dialog is built on each long press; this field holds only the latest one.
     */
    lateinit var deleteConfirmDialog: GeneralConfirmDialog
    /**
     * When true, taps report the entry to callback instead of opening the detail screen.
     */
    var isForSend = false
    /**
     * Must be assigned before any tap while isForSend is true, or the lateinit access throws.
     */
    lateinit var callback: FavoriteItemClickListener

    private var playPosition = -1

    private var isPlaying = false

    private var curProgressBar: AnimationDrawable? = null

    private var mPlayTimer: LifeCountdownTimer? = null

    override fun convert(v: ItemFavoriteListBinding, t: FavoriteBean, position: Int) {
        //Set UI
        val favMessageType = t.msgType
        // Each branch hides the views of the other types, because a bound row may still show the
        // layout of the entry it last held.
        if (favMessageType == EventType.TextMsg.type) {
            v.mFavoriteTypeIV.visibility = View.GONE
            v.mFavoriteVoiceLayout.visibility = View.GONE
            v.mImgLayout.visibility = View.GONE
            v.mContactCardContainerLL.visibility = View.GONE
            v.mFavoriteContentTV.visibility = View.VISIBLE
            v.mFavoriteContentTV.text = t.fav.content

            // Cut the text to three lines once it has been laid out
            Handler().postDelayed({
                if (v.mFavoriteContentTV.lineCount > 3) {
                    val lineEndIndex: Int =
                        v.mFavoriteContentTV.layout.getLineEnd(2)
                    // Example: if line index 2 ends at character 120, the first 117 characters are
                    // kept and "..." is added, so the cut text still fits in three lines.
                    val text: String = v.mFavoriteContentTV.text.subSequence(
                        0,
                        lineEndIndex - 3
                    ).toString() + "..."
                    v.mFavoriteContentTV.text = text
                }
            }, 200)

        } else if (favMessageType == EventType.ImgMsg.type) {
            v.mFavoriteTypeIV.visibility = View.GONE
            v.mFavoriteVoiceLayout.visibility = View.GONE
            v.mFavoriteContentTV.visibility = View.GONE
            v.mImgLayout.visibility = View.VISIBLE
            v.mPlayIV.visibility = View.GONE
            v.mContactCardContainerLL.visibility = View.GONE

            val imgUrl: String? = t.fav.imgUrl

            GlideImageUtil.loadImg(
                mContext,
                imgUrl,
                R.mipmap.ic_picture_search,
                v.mFavoriteImgIV
            )
        } else if (favMessageType == EventType.ContactCardMsg.type) {
            v.mContactCardContainerLL.visibility = View.VISIBLE
            v.mFavoriteVoiceLayout.visibility = View.GONE
            v.mFavoriteContentTV.visibility = View.GONE
            v.mImgLayout.visibility = View.GONE

            val faceUrl: String? = t.fav.faceUrl
            GlideImageUtil.loadUserAvatar(mContext, faceUrl, v.mCardUserAvatarCIV)
            v.mCardUserNameTV.text = t.fav.nickName
        }
        // Name and time are set for every entry, including types that match none of the branches
        // above.
        v.mFavoriteTargetName.text = t.favName
        v.mFavoriteTimeTV.text = TimeUtil.getTime(t.favTime)

        // The content text gets its own listener so that a tap on it also opens the entry, like a
        // tap on the row.
        v.mFavoriteContentTV.setOnClickListener {
            goToDetail(t)
        }

        v.mFavoriteLayout.setOnClickListener {
            goToDetail(t)
        }
        v.mFavoriteLayout.setOnLongClickListener {
            deleteConfirmDialog = GeneralConfirmDialog(mContext, object :
                GeneralConfirmDialogBtnCallback {
                override fun onCancel() {

                }

                override fun onConfirm() {
                    // position is the index captured when this row was last bound.
                    listDatas.removeAt(position)
                    notifyItemRemoved(position)
                    // Rebinds the rows after the removed one so that their listeners capture their
                    // new, shifted indices.
                    notifyItemRangeChanged(position, listDatas.size)
                    // Carries the removed index and the entry so that subscribers can act on the
                    // deletion.
                    val msg = EventMessage(EventCode.DELETE_FAVORITE, "", position, 0, t)
                    EventBus.getDefault().post(msg)
                }

            })

            deleteConfirmDialog.setConfirmBtnTV(mContext.resources.getString(R.string.delete_tips))
            deleteConfirmDialog.setCancelBtnTV(mContext.resources.getString(R.string.btn_cancel))
            deleteConfirmDialog.setWholeTips("删除后，收藏的内容将无法恢复")
            deleteConfirmDialog.showDialog()
            // Returning true consumes the long press, so no click is delivered after it.
            true
        }
    }

    private fun goToDetail(t: FavoriteBean) {
        if (isForSend) {
            callback.onFavoriteItemClickForSend(t)
        } else {
            val intent = Intent(mContext, FavoriteDetailActivity::class.java)
            intent.putExtra("favorite_item", t)
            mContext.startActivity(intent)
        }
    }

    /**
     * Stops audio through the shared player manager.
     */
    fun stopPlayVoice() {
        LDAudioPlayerManager.stop()
    }
}
