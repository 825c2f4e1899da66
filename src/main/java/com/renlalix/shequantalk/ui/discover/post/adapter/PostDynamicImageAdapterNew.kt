/*
 * Shows picked media as thumbnails followed by one add tile, with at most maxCount tiles in total.
 * getItemCount and getItemViewType together put the add tile at index list.size and drop it once
 * the list reaches maxCount. onBindViewHolder then either wires the add tile to callback or loads
 * a thumbnail for that position. setData replaces the list, removeItemFromDrag reports and removes
 * an entry, and startEmptyAnimator animates the lone add tile, passing each frame to
 * mEmptyAnimatorListener. The three lateinit listeners must be assigned before clicks, deletions
 * or animation frames reach them.
 */
package com.renlalix.shequantalk.ui.discover.post.adapter

import android.animation.ValueAnimator
import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.databinding.ItemPostDynamicImageAddBinding
import com.renlalix.shequantalk.databinding.ItemPostDynamicImageBinding
import com.renlalix.shequantalk.ui.discover.post.EmptyAnimatorListener
import com.renlalix.shequantalk.ui.discover.post.ImageDeleteCallback
import com.renlalix.shequantalk.ui.discover.post.interfaces.OnSelectImageClickCallback
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import java.lang.ref.WeakReference

class PostDynamicImageAdapterNew(var mContext: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_PIC_ADD = 1
    private var TYPE_PIC_NORMAL = 0
    /**
     * Holds a copy made in setData; while it is null, only the add tile is shown.
     */
    var list: ArrayList<LocalMedia>? = null
    /**
     * The same animator is reused across calls, so startEmptyAnimator clears its old update
     * listener before setting new values.
     */
    private var emptyAnimator: ValueAnimator = ValueAnimator()
    var maxCount = 6
    lateinit var mEmptyAnimatorListener: EmptyAnimatorListener
    lateinit var imageDeleteCallback: ImageDeleteCallback

    private var type = 0
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder

        if(viewType == TYPE_PIC_ADD){
            val v = ItemPostDynamicImageAddBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            holder = AddPicItemViewHolder(v)
        }
        else if(viewType == TYPE_PIC_NORMAL){
            val v = ItemPostDynamicImageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            holder = NormalPicItemViewHolder(v)
        }
        else{
            val v = ItemPostDynamicImageAddBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            holder = AddPicItemViewHolder(v)

        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == TYPE_PIC_ADD){
            (holder as AddPicItemViewHolder).initClick()
        }
        else{
            (holder as NormalPicItemViewHolder).setData(position)
        }
    }

    override fun getItemCount(): Int {
        return list?.size?.let {
            // With maxCount 6, three items give 4 rows (three thumbnails plus the add tile), while
            // six or more give exactly 6 rows and no add tile.
            if (it < maxCount) it + 1 else maxCount
        } ?: 1
    }
    override fun getItemViewType(position: Int): Int {
        list?.let {
            if (it.size >= maxCount) {
                return TYPE_PIC_NORMAL
            }
            // The add tile takes the slot just past the last item, for example position 3 when
            // three items are held.
            val isEnd = position == it.size
            return if (isEnd) {
                TYPE_PIC_ADD
            } else {
                TYPE_PIC_NORMAL
            }
        } ?: return TYPE_PIC_ADD
    }

    fun setData(listData: ArrayList<LocalMedia>) {
        list = ArrayList()
        list?.addAll(listData)
        notifyDataSetChanged()
    }

    fun removeItemFromDrag(pos: Int) {
        if (list == null) return
        if (pos >= 0 && pos < list!!.size) {
            val tmp = list!![pos]
            // The callback receives the item before it is removed from the list, so it can still
            // read it.
            imageDeleteCallback.onImageItemDelete(tmp)
            list!!.removeAt(pos)
            this.notifyItemRemoved(pos)
            // Rebinds every row from pos to the end so each thumbnail reloads from its shifted
            // position; itemCount here is already the reduced count.
            this.notifyItemRangeChanged(pos, itemCount - pos, "payload")
        }
    }

    private fun getAddPicViewHolder(recyclerView: RecyclerView): AddPicItemViewHolder? {
        // When the add tile is shown, it is always the last adapter position.
        val itemHolder =
            recyclerView.findViewHolderForAdapterPosition(itemCount - 1) ?: return null
        return if (itemHolder is AddPicItemViewHolder) itemHolder else null
    }


    fun startEmptyAnimator(
        recyclerView: RecyclerView,
        duration: Long,
        vararg values: Float
    ) {
        //当添加按钮需要显示时，开启动画
        if (itemCount != 1) return
        // An animation that is already running is left alone rather than restarted.
        if (emptyAnimator.isRunning) return
        // Returns quietly when the last position has no bound holder or is a thumbnail rather than
        // the add tile.
        val holder: AddPicItemViewHolder = getAddPicViewHolder(recyclerView) ?: return
        emptyAnimator.removeAllUpdateListeners()
        emptyAnimator.setFloatValues(*values)
        emptyAnimator.duration = duration
        emptyAnimator.addUpdateListener(EmptyAnimatorUpdateListener(holder))
        emptyAnimator.start()
    }

    inner class AddPicItemViewHolder(vb : ItemPostDynamicImageAddBinding) : RecyclerView.ViewHolder(vb.root){
        var v = vb

        fun initClick() {

            v.mPostImageIV.setOnClickListener {
                callback.OnSelectImageClick()
            }
        }

    }

    inner class NormalPicItemViewHolder(vb : ItemPostDynamicImageBinding) : RecyclerView.ViewHolder(vb.root){
        var v = vb

        fun setData(position: Int) {
            list?.let {
                // Skips binding for positions past the end of the list.
                if(it.size > position){
                    var t = it[position]
                    var lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    v.root.layoutParams = lp

                    System.out.println(Gson().toJson(t))

                    // Video entries load cutPath, and all other entries load realPath.
                    v.mPostImageIV.setImageURI(Uri.parse(if (t.mimeType.contains("video")) t.cutPath else t.realPath))

                    v.root.setOnClickListener {

                    }

                }
            }

        }

    }

    inner class EmptyAnimatorUpdateListener
        (
            viewHolder: AddPicItemViewHolder,

            ) : ValueAnimator.AnimatorUpdateListener {
        // The holder is held weakly so a running animation does not keep it alive; frames are
        // dropped once it is collected.
        var reference: WeakReference<AddPicItemViewHolder> = WeakReference(viewHolder)

        override fun onAnimationUpdate(animation: ValueAnimator?) {
            val value = animation?:return
            val vh = reference.get()?:return
            mEmptyAnimatorListener.onAnimationUpdate(value,vh)
        }

    }
    /**
     * Called when the add tile is tapped, so it must be set before any add tile can be clicked.
     */
    lateinit var callback: OnSelectImageClickCallback
}
