/*
 * Hosts a three-page pager for the discover tab, with tabs and a post button whose icon and
 * visibility follow the selected page. Each page selection or container tap sets curDisplayName,
 * and that string later decides which posting screen goToPostPage opens. Media for a post arrives
 * either from the album picker callback or from VideoRecordActivity through onActivityResult, and
 * both routes end in goToPostPage. The child fragments created in initView must exist before
 * initData builds the pager list, or reading the lateinit fields throws.
 */
package com.renlalix.shequantalk.ui.discover

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.FragmentDiscoverBinding
import com.renlalix.shequantalk.ui.base.BaseFragment
import com.renlalix.shequantalk.ui.base.PermissionGrantedCallback
import com.renlalix.shequantalk.ui.discover.activity.DynamicListFragment
import com.renlalix.shequantalk.ui.discover.adapter.AvatarListAdapter
import com.renlalix.shequantalk.ui.discover.adapter.DiscoverFragmentsVPAdapter
import com.renlalix.shequantalk.ui.discover.circle.CircleFragment
import com.renlalix.shequantalk.ui.discover.dialog.OnSelectPostNewTypeCallback
import com.renlalix.shequantalk.ui.discover.dialog.PostNewDialog
import com.renlalix.shequantalk.ui.discover.model.ActivityInfoBean
import com.renlalix.shequantalk.ui.discover.platform.PlatformFragment
import com.renlalix.shequantalk.ui.discover.platform.post.PostArticleActivity
import com.renlalix.shequantalk.ui.discover.post.PostDynamicActivity
import com.renlalix.shequantalk.ui.record.TYPE_IMAGE
import com.renlalix.shequantalk.ui.record.TYPE_VIDEO
import com.renlalix.shequantalk.ui.record.VideoRecordActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.ImageVideoPicker
import com.renlalix.shequantalk.utils.glide.ImageVideoPickerCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.entity.LocalMedia
import java.lang.reflect.Field

class DiscoverFragment :
    BaseFragment<DiscoverViewModel, FragmentDiscoverBinding>(),
    OnSelectPostNewTypeCallback {
    /**
     * The three child fragments are created once in initView and serve both as pager pages and as
     * targets of the show/hide transactions.
     */
    lateinit var activityFragment: DynamicListFragment
    lateinit var platformFragment: PlatformFragment
    lateinit var circleFragment: CircleFragment
    /**
     * Created in initView with this fragment as its selection callback.
     */
    lateinit var postDialog: PostNewDialog
    private lateinit var viewPageAdapter: FragmentStateAdapter
    /**
     * Order fixes the pager positions. Index 1 is cast to PlatformFragment and index 2 to
     * CircleFragment in onPageSelected, so reordering breaks those casts.
     */
    private var fragmentList = ArrayList<Fragment>()
    /**
     * Tab labels are indexed by pager position, so this list must keep the same length and order
     * as fragmentList.
     */
    private var fragmentNameList = listOf("动态", "广场", "圈子")
    lateinit var tabMediator: TabLayoutMediator
    private lateinit var newUserAdapter: AvatarListAdapter
    private lateinit var activitiesUsers: ArrayList<ActivityInfoBean>
    var isFirstShow: Boolean = true

    override fun initVM() {

    }

    /**
     * Creates the children and registers each one as a visibility listener on this fragment. The
     * dialog receives this fragment as its OnSelectPostNewTypeCallback.
     */
    override fun initView() {

        activityFragment = DynamicListFragment()
        platformFragment = PlatformFragment()
        circleFragment = CircleFragment()
        this.addOnVisibilityChangedListener(activityFragment)
        this.addOnVisibilityChangedListener(platformFragment)
        this.addOnVisibilityChangedListener(circleFragment)

        postDialog = PostNewDialog(requireActivity(), this)
    }

    /**
     * Each container tap switches both the fragment visibility and the pager item. The post button
     * opens the type dialog.
     */
    override fun initClick() {
        v.mActivityContainerLL.setOnClickListener {
            showActivityFragment()
        }

        v.mPlatformContainerLL.setOnClickListener {
            showPlatformFragment()
        }

        v.mCircleContainerLL.setOnClickListener {
            showCircleFragment()
        }

        v.mPostNewIV.setOnClickListener {
            showPostDialog()
        }
    }

    private fun showPostDialog() {
        postDialog.showDialog()
    }

    override fun initData() {
        // Raise the ViewPager2 touch slop so horizontal swipes don't steal vertical scrolls
        try {
            val recyclerViewField: Field =
                ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(v.mDiscoverFragmentListVP)
            val touchSlopField: Field =
                RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // Multiplies the RecyclerView's existing slop by four; for example, a slop of 8 px
            // becomes 32 px, so a drag must travel further before the pager claims it. If either
            // reflective lookup fails, the exception is swallowed and the default slop stays.
            touchSlopField.set(recyclerView, touchSlop * 4)
        } catch (ignore: java.lang.Exception) {
        }

        activitiesUsers = ArrayList()

        initFragments()
    }

    override fun lazyLoadData() {

    }

    private fun initFragments() {
        // Clearing first keeps the list at three entries if this runs again.
        fragmentList.clear()
        fragmentList.add(activityFragment)
        fragmentList.add(platformFragment)
        fragmentList.add(circleFragment)

        // A limit of 4 is above the page count of three, so every page stays alive once created.
        v.mDiscoverFragmentListVP.offscreenPageLimit = 4
        viewPageAdapter = DiscoverFragmentsVPAdapter(requireActivity(), fragmentList)
        v.mDiscoverFragmentListVP.adapter = viewPageAdapter
        // The mediator inflates a custom tab view for each position and reads its label from
        // fragmentNameList. attach() builds the tabs from the adapter's current item count.
        tabMediator = TabLayoutMediator(
            v.mDiscoverTL,
            v.mDiscoverFragmentListVP
        ) { tab, position ->
            val tagCustomView =
                LayoutInflater.from(mContext).inflate(R.layout.item_discover_fragment, null)
            val fragmentNameTV:TextView = tagCustomView.findViewById<TextView>(R.id.mTagNameTV)
            fragmentNameTV.text = fragmentNameList[position]
            tab.setCustomView(tagCustomView)

        }
        tabMediator.attach()

        v.mDiscoverFragmentListVP.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Maps the pager position to curDisplayName and the post button state. The platform
            // and circle pages reload through getData on every selection; page 0 does not.
            override fun onPageSelected(position: Int) {
                when (position) {
                    1 -> {
                        curDisplayName = "platform"
                        v.mPostNewIV.visibility = View.VISIBLE
                        v.mPostNewIV.setImageResource(R.mipmap.ic_platform_post)
                        (fragmentList[1] as PlatformFragment).getData()
                    }
                    2 -> {
                        curDisplayName = "circle"
                        // INVISIBLE hides the button but keeps its layout space.
                        v.mPostNewIV.visibility = View.INVISIBLE
                        (fragmentList[2] as CircleFragment).getData()
                    }
                    0 -> {
                        curDisplayName = "activity"
                        v.mPostNewIV.visibility = View.VISIBLE
                        v.mPostNewIV.setImageResource(R.mipmap.ic_circle_post)
                    }
                    else -> {
                        v.mPostNewIV.visibility = View.VISIBLE
                    }
                }

            }
        })
    }

    /**
     * Shows one child and hides the other two in a single transaction, then moves the pager. When
     * that changes the item, onPageSelected also runs and sets the same curDisplayName. If
     * fragmentManager is null, the safe calls skip the transaction, but the indicators and pager
     * still update.
     */
    private fun showActivityFragment() {
        val transaction = this.fragmentManager?.beginTransaction()
        transaction?.show(activityFragment)
        transaction?.hide(platformFragment)
        transaction?.hide(circleFragment)
        transaction?.commit()
        v.mActivityIndicatorV.visibility = View.VISIBLE
        v.mPlatformIndicatorV.visibility = View.INVISIBLE
        v.mCircleIndicatorV.visibility = View.INVISIBLE
        v.mDiscoverFragmentListVP.currentItem = 0
        curDisplayName = "activity"
    }

    private fun showPlatformFragment() {
        val transaction = this.fragmentManager?.beginTransaction()
        transaction?.hide(activityFragment)
        transaction?.show(platformFragment)
        transaction?.hide(circleFragment)
        transaction?.commit()
        v.mActivityIndicatorV.visibility = View.INVISIBLE
        v.mPlatformIndicatorV.visibility = View.VISIBLE
        v.mCircleIndicatorV.visibility = View.INVISIBLE
        v.mDiscoverFragmentListVP.currentItem = 1
        curDisplayName = "platform"
    }

    private fun showCircleFragment() {
        val transaction = this.fragmentManager?.beginTransaction()
        transaction?.hide(activityFragment)
        transaction?.hide(platformFragment)
        transaction?.show(circleFragment)
        transaction?.commit()
        v.mActivityIndicatorV.visibility = View.INVISIBLE
        v.mPlatformIndicatorV.visibility = View.INVISIBLE
        v.mCircleIndicatorV.visibility = View.VISIBLE
        v.mDiscoverFragmentListVP.currentItem = 2
        curDisplayName = "circle"
    }

    /**
     * Holds "activity", "platform" or "circle". It starts as "activity" to match pager position 0,
     * and goToPostPage matches these exact strings.
     */
    private var curDisplayName = "activity"

    /**
     * Opens the picker only after the "albums" permission is granted; denial does nothing.
     */
    override fun openAlbum() {
        requestPermission(
            "albums",
            object : PermissionGrantedCallback {
                override fun onGranted() {
                    openGallery()
                }

                override fun onDenied() {

                }

            }
        )
    }


    /**
     * A null result is ignored. A non-null list, even an empty one, is copied into an ArrayList
     * for the intent extra and passed with empty paths, so goToPostPage treats it as a picture
     * post.
     */
    private fun openGallery() {
        ImageVideoPicker.openAlbumForPostDynamic(
            mContext as Activity,
            6,
            object : ImageVideoPickerCallback {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result != null) {
                        val targetList = ArrayList<LocalMedia>()
                        targetList.addAll(result)
                        goToPostPage(targetList, "", "")
                    }
                }

                override fun onCancel() {
                }
            }
        )
    }

    private fun openRxGallery() {
        
    }

    /**
     * Request code checked in onActivityResult to recognise the recorder's reply.
     */
    val REQUEST_VIDEO = 99

    /**
     * Requests "camera" and, only after that is granted, "voice"; the recorder starts for a result
     * only when both are granted. Denying camera ends silently, while denying the second
     * permission shows a toast.
     */
    override fun openCamera() {
        requestPermission(
            "camera",
            object : PermissionGrantedCallback {
                override fun onGranted() {
                    requestPermission(
                        "voice",
                        object : PermissionGrantedCallback {
                            override fun onGranted() {
                                var openCamera = Intent(mContext, VideoRecordActivity::class.java)
                                startActivityForResult(openCamera, REQUEST_VIDEO)
                            }

                            override fun onDenied() {
                                GlobalUtils.shortToast("没有相机权限无法使用哦")
                            }

                        }
                    )
                }

                override fun onDenied() {

                }

            }
        )
    }

    /**
     * An empty path selects the picture branch, so a video post needs a non-empty path; the cover
     * path is passed unchecked. The destination follows curDisplayName when the media arrives, not
     * when the picker opened, and "circle" starts nothing.
     */
    private fun goToPostPage(
        picList: ArrayList<LocalMedia>,
        path: String,
        imagePath: String
    ) {
        when (curDisplayName) {
            "platform" -> {
                val intent = Intent(mContext, PostArticleActivity::class.java)
                if (path.isNotEmpty()) {
                    intent.putExtra("video_path", path) // 视频地址
                    intent.putExtra("cover_image_path", imagePath) // 封面图地址
                } else {
                    intent.putExtra("picture_list", picList)
                }
                startActivity(intent)
            }
            "circle" -> {
            }
            "activity" -> {
                val intent = Intent(requireActivity(), PostDynamicActivity::class.java)
                if (path.isNotEmpty()) {
                    intent.putExtra("video_path", path) // 视频地址
                    intent.putExtra("cover_image_path", imagePath) // 封面图地址
                } else {
                    intent.putExtra("picture_list", picList)
                }

                startActivity(intent)

            }
        }
    }

    var picList = ArrayList<String>()
    /**
     * Only RESULT_OK replies to REQUEST_VIDEO are handled. With null data, type is null and
     * neither branch runs; a missing type extra gives -1, which is ignored unless it equals a TYPE
     * constant.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_VIDEO) {


            var path = data?.getStringExtra("path")
            var imgPath = data?.getStringExtra("imagePath")
            val type: Int? = data?.getIntExtra("type", -1)//这里是录制成功后返回的视频和封面图路径

            if (type == TYPE_VIDEO) {
                System.out.println("视频地址：" + path + " 缩略图地址：" + imgPath)
                // A video is forwarded only when both paths are present.
                if (imgPath != null && path != null)
                    goToPostPage(
                        arrayListOf<LocalMedia>(),
                        path,
                        imgPath
                    )
            } else if (type == TYPE_IMAGE) {
                System.out.println("图片地址：" + imgPath)
                val imgList = ArrayList<LocalMedia>()
                val picItem = LocalMedia()
                // realPath is set even when imgPath is null.
                picItem.realPath = imgPath
                imgList.add(picItem)
                goToPostPage(
                    imgList,
                    "",
                    ""
                )
            }


        }


    }
}
