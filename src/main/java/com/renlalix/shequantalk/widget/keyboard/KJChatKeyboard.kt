/*
 * Wires every control once in init. The face and more buttons exclude each other: checking one
 * unchecks the other, and that listener hides its panel. hideLayout closes both. showFacePages
 * builds the face panel, an outer pager whose page 0 is a nested emoji pager and whose other pages
 * are sticker grids, one per folder. PagerSlidingTabStrip names those pages. setFaceData rebuilds
 * it. Every pick goes to `listener`, and with none set, picks are dropped.
 */
package com.renlalix.shequantalk.widget.keyboard

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.renlalix.shequantalk.databinding.ChatFragFaceBinding
import com.renlalix.shequantalk.databinding.ChatItemEmojiNewBinding
import com.renlalix.shequantalk.databinding.ChatItemFaceBinding
import com.renlalix.shequantalk.databinding.ChatItemMenuBinding
import com.renlalix.shequantalk.databinding.ChatToolBoxBinding
import com.renlalix.shequantalk.widget.keyboard.bean.Faceicon
import io.github.rockerhieu.emojicon.util.DisplayRulesNew
import io.github.rockerhieu.emojicon.util.EmojiconNew
import java.io.File

/**
 * The chat input panel: the message box with its send button, a row of quick buttons (picture,
 * camera, voice, face, more), the face panel (the emoji pages, then one page of stickers per face
 * folder, with tabs) and the more panel (album, video, red packet, file, voice call, video call,
 * contact card). At most one panel is open, and never together with the soft keyboard. Everything
 * chosen goes to the OnOperationListenerNew.
 */
class KJChatKeyboard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val vb = ChatToolBoxBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Inflated into the more container, where its seven items get click handlers below.
     */
    private val menu = ChatItemMenuBinding.inflate(LayoutInflater.from(context), vb.mMoreFunctionContainer, true)
    private var listener: OnOperationListenerNew? = null
    /**
     * Empty until setFaceData, so the face panel starts with the emoji page alone.
     */
    private var faceFolders: List<String> = emptyList()
    private var inGroup = false

    init {
        orientation = VERTICAL
        val et = vb.toolboxEtMessage
        // Text of only spaces counts as blank and keeps the send button hidden.
        et.doAfterTextChanged { vb.toolboxBtnSend.visibility = if (it.isNullOrBlank()) GONE else VISIBLE }
        vb.toolboxBtnSend.visibility = GONE
        // Tapping or focusing the box closes any open panel, so a panel and the keyboard are not
        // open together.
        et.setOnClickListener { hideLayout() }
        et.setOnFocusChangeListener { _, focused -> if (focused) hideLayout() }
        // Consumes a backspace only when deleteMention removed a mention; otherwise the key
        // deletes as usual.
        et.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && deleteMention()
        }
        vb.toolboxBtnSend.setOnClickListener {
            listener?.send(et.text.toString())
            // Clearing the box also hides the send button, through the text watcher above.
            et.setText("")
        }
        vb.toolboxBtnFace.setOnCheckedChangeListener { _, checked ->
            vb.toolboxLayoutFace.visibility = if (checked) VISIBLE else GONE
            if (checked) {
                // Unchecking More runs its listener with false, which hides the more panel.
                vb.toolboxBtnMore.isChecked = false
                hideKeyboard(context)
            }
        }
        vb.toolboxBtnMore.setOnCheckedChangeListener { _, checked ->
            vb.mMoreFunctionContainer.visibility = if (checked) VISIBLE else GONE
            if (checked) {
                vb.toolboxBtnFace.isChecked = false
                hideKeyboard(context)
                // Called only when the more panel opens, not when it closes.
                listener?.showMore()
            }
        }
        // The rows toggle the buttons, so opening and closing go through the checked listeners
        // above.
        vb.mFaceContainerRL.setOnClickListener { vb.toolboxBtnFace.toggle() }
        vb.mMoreContainerRL.setOnClickListener { vb.toolboxBtnMore.toggle() }
        vb.mPictureContainerRL.setOnClickListener { listener?.pictureClick() }
        vb.mTakePhotoContainerRL.setOnClickListener { listener?.openCamera() }
        vb.mVoiceContainerRL.setOnClickListener {
            hideLayout()
            hideKeyboard(context)
            listener?.voiceClick()
        }
        // The list position is the index passed to selectedFunction, so this order must match the
        // numbering in OnOperationListenerNew.
        listOf(menu.mPictureLL, menu.mVideoLL, menu.mRedPackageLL, menu.mFileLL, menu.mVoiceCallLL,
            menu.mVideoCallLL, menu.mContactLL).forEachIndexed { index, item ->
            item.setOnClickListener { listener?.selectedFunction(index) }
        }
        hideLayout()
        showFacePages()
    }

    fun getEditTextBox(): EditText = vb.toolboxEtMessage

    fun setOnOperationListener(l: OnOperationListenerNew) {
        listener = l
    }

    /** Group chats only: a backspace just after an "@name " mention removes the whole mention. */
    fun setInGroup(inGroup: Boolean) {
        this.inGroup = inGroup
    }

    /** The face folders, each a directory of sticker images: one face page each, after the emoji. */
    fun setFaceData(folders: MutableList<String>) {
        faceFolders = folders
        showFacePages()
    }

    /**
     * The visibilities are also set directly, because unchecking an already unchecked button runs
     * no listener.
     */
    fun hideLayout() {
        vb.toolboxBtnFace.isChecked = false
        vb.toolboxBtnMore.isChecked = false
        vb.toolboxLayoutFace.visibility = GONE
        vb.mMoreFunctionContainer.visibility = GONE
    }

    fun hideKeyboard(ctx: Context) {
        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(vb.toolboxEtMessage.windowToken, 0)
    }

    /** While the member is muted: nothing can be typed, sent or picked. */
    fun disableEditText() = setInputEnabled(false)

    fun enableEditText() = setInputEnabled(true)

    /**
     * Disabling also closes the panels and the keyboard; enabling opens nothing.
     */
    private fun setInputEnabled(enabled: Boolean) {
        if (!enabled) {
            hideLayout()
            hideKeyboard(context)
        }
        listOf(vb.toolboxEtMessage, vb.toolboxBtnSend, vb.toolboxBtnFace, vb.toolboxBtnMore, vb.mFaceContainerRL,
            vb.mMoreContainerRL, vb.mPictureContainerRL, vb.mTakePhotoContainerRL, vb.mVoiceContainerRL)
            .forEach { it.isEnabled = enabled }
    }

    private fun deleteMention(): Boolean {
        if (!inGroup) return false
        val et = vb.toolboxEtMessage
        // selectionStart is -1 with no selection. maxOf then makes the prefix empty, and nothing
        // matches.
        val end = et.selectionStart
        val text = et.text ?: return false
        // Searches only the text before the cursor. With "hi @Tom " and the cursor at the end, it
        // finds "@Tom ". Deleting from its first index to the cursor leaves "hi ".
        val mention = MENTION.find(text.subSequence(0, maxOf(end, 0))) ?: return false
        text.delete(mention.range.first, end)
        return true
    }

    private fun showFacePages() {
        // Built once per call; the same view is returned whenever page 0 is instantiated, while
        // sticker pages are built anew.
        val emojiPage = emojiPage()
        val folders = faceFolders.map { File(it) }
        vb.toolboxPagersFace.adapter = object : PagerAdapter() {
            // Position 0 is the emoji page, so folder pages use index position - 1.
            override fun getCount() = 1 + folders.size
            override fun getPageTitle(position: Int): CharSequence =
                if (position == 0) "表情" else folders[position - 1].name
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = if (position == 0) emojiPage else stickerPage(folders[position - 1])
                container.addView(page)
                return page
            }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        // The tabs are rebuilt from the new adapter's count and titles.
        vb.toolboxTabs.setViewPager(vb.toolboxPagersFace)
    }

    /** The emoji, 23 to a page with the delete key last, and a dot per page under them. */
    private fun emojiPage(): View {
        val page = ChatFragFaceBinding.inflate(LayoutInflater.from(context))
        // 100 emoji entries would give pages of 24, 24, 24, 24 and 4.
        val pages = DisplayRulesNew.getAllByType().chunked(EMOJI_PAGE)
        page.fragPagerFace.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Eight columns make a full page of 24 three rows high.
                val grid = grid(pages[position], 8, { parent -> ChatItemEmojiNewBinding.inflate(LayoutInflater.from(context), parent, false).root }) { cell, emoji ->
                    ChatItemEmojiNewBinding.bind(cell).itemEmoji.setImageResource(emoji.emoji)
                    cell.setOnClickListener {
                        if (DisplayRulesNew.isDeleteEmojicon(emoji)) listener?.selectedBackSpace(emoji)
                        else listener?.selectedEmoji(emoji)
                    }
                }
                container.addView(grid)
                return grid
            }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        // Adds one dot per emoji page, with the first checked. fragPoint.check selects a dot by
        // id, so each dot gets its own generated id.
        pages.indices.forEach { i ->
            page.fragPoint.addView(RadioButton(context).apply {
                id = View.generateViewId()
                // The dots only show the position; they cannot be tapped.
                isClickable = false
                isChecked = i == 0
            })
        }
        page.fragPagerFace.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = page.fragPoint.check(page.fragPoint.getChildAt(position).id)
        })
        return page.root
    }

    /** The sticker images of one face folder, four to a row. */
    private fun stickerPage(folder: File): View {
        // A missing or unreadable folder gives null, so orEmpty turns it into an empty page.
        // Sorting by name fixes the order, and "smile.png" is named "smile".
        val faces = folder.listFiles { f -> f.isFile && !f.isHidden }.orEmpty().sortedBy { it.name }
            .map { Faceicon(it.nameWithoutExtension, it.absolutePath) }
        return grid(faces, 4, { parent -> ChatItemFaceBinding.inflate(LayoutInflater.from(context), parent, false).root }) { cell, face ->
            ChatItemFaceBinding.bind(cell).itemImage.setImageBitmap(BitmapFactory.decodeFile(face.path))
            cell.setOnClickListener { listener?.selectedFace(face) }
        }
    }

    /**
     * Shared by the emoji and sticker pages: `create` makes an empty cell and `show` fills it and
     * sets its click.
     */
    private fun <T> grid(items: List<T>, columns: Int, create: (ViewGroup) -> View, show: (View, T) -> Unit): View =
        RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, columns)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = items.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(create(parent)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                    show(holder.itemView, items[position])
            }
        }

    private companion object {
        /** DisplayRulesNew puts a delete key after every 23 emoji. */
        const val EMOJI_PAGE = 24
        val MENTION = Regex("@[^@\\s]+\\s$")
    }
}
