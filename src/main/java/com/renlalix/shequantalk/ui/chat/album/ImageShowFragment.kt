/*
 * Shows one image, given by URL, full screen and lets the user save it to storage. onCreate reads
 * the URL and builds the storage-permission requester, onCreateView binds the layout and wires
 * taps, gestures and the save dialog, and onViewCreated starts the load. The image is first
 * decoded into a plain image view; if it is too tall or too narrow, it is downloaded as a file and
 * shown in the subsampling view instead. Saving, whether from the save button or the dialog, goes
 * through the permission requester, which loads the URL again and writes a bitmap.
 */
package com.renlalix.shequantalk.ui.chat.album

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.LayoutImageShowFragmentBinding
import com.renlalix.shequantalk.ui.base.PermissionGrantedCallback
import com.renlalix.shequantalk.ui.discover.dialog.OnSavePicOperationCallback
import com.renlalix.shequantalk.ui.discover.dialog.SavePicOperationDialog
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.qr.BitmapUtil

import java.io.File

import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class ImageShowFragment : Fragment(), OnSavePicOperationCallback {
    lateinit var mActivity: FragmentActivity
    private lateinit var fileManagerPermissionsRequester: PermissionsRequester
    private var _vb: LayoutImageShowFragmentBinding? = null
    /**
     * Non-null view of the binding; valid only between onCreateView and onDestroyView, and it
     * throws outside that window, so async callbacks check _vb first.
     */
    private val vb get() = _vb!!
    lateinit var permissionCallback: PermissionGrantedCallback

    companion object {
        private const val ARG_COLUMN_OBJ = "fileUrl"

        /**
         * The URL is stored with putSerializable but read back with getString, which works because
         * a String value is kept as is in the Bundle.
         */
        fun newInstance(fileUrl: String): ImageShowFragment {
            val fragment = ImageShowFragment()
            val args = Bundle()
            args.putSerializable(ARG_COLUMN_OBJ, fileUrl)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays "" when there are no arguments; getString can set it to null if the key is absent.
     */
    private var fileUrl: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fileUrl = it.getString(ARG_COLUMN_OBJ)
        }
        // Built in onCreate, before the fragment starts, so it can be launched later from the save
        // button or from onSavePic.
        fileManagerPermissionsRequester = constructPermissionsRequest(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                onShowRationale = ::onPermissionsRationale,
                onPermissionDenied = ::onPermissionsDenied,
                onNeverAskAgain = ::onPermissionsNeverAskAgain,
                requiresPermission = ::onPermissionsGranted)
    }

    /**
     * Shows a toast, then proceeds, so the system permission prompt still appears after the
     * rationale.
     */
    fun onPermissionsRationale(request: PermissionRequest) {
        Log.e("ElevenTest", "onPermissionsRationale")
        GlobalUtils.shortToast("需要这些授权才能更好的使用软件~")
        request.proceed()
    }

    fun onPermissionsNeverAskAgain() {
        Log.e("ElevenTest", "onPermissionsNeverAskAgain")
        GlobalUtils.shortToast("需要这些授权才能更好的使用软件~")
    }

    fun onPermissionsDenied() {
        Log.e("ElevenTest", "onPermissionsDenied")
        GlobalUtils.shortToast("需要这些授权才能更好的使用软件~")
    }

    /**
     * Runs only once the permissions are held, and loads the URL again through Glide, which may
     * serve it from cache, instead of reusing the displayed bitmap.
     */
    fun onPermissionsGranted() {
        Log.e("ElevenTest", "onPermissionsGranted")
        Glide.with(mActivity).load(fileUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Glide returns a BitmapDrawable, or a GifDrawable for animated images, in
                    // which case its first frame is saved.
                    val bitmap: Bitmap = (resource as? BitmapDrawable)?.bitmap
                            ?: (resource as GifDrawable).firstFrame
                    // The file name is the current time in milliseconds, so each save gets a new
                    // name.
                    BitmapUtil.savePicture(bitmap, "" + System.currentTimeMillis())
                    GlobalUtils.shortToast("图片保存成功")
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    var curImageFile: File? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.layout_image_show_fragment, container, false)
        _vb = LayoutImageShowFragmentBinding.bind(v)
        // Set here rather than in onCreate, so it is ready before the dialog, the gesture detector
        // and loadImage use it.
        mActivity = requireActivity()
        vb.mImage.setOnClickListener {
            mActivity.finish()
        }
        vb.TestIV.setOnClickListener {
            showOperationDialog()
        }
        vb.mSaveIV.setOnClickListener {
            fileManagerPermissionsRequester.launch()
        }
        // The fragment is passed as the callback, so the dialog's actions arrive in
        // onSendToOtherFriends and onSavePic.
        dialog = SavePicOperationDialog(mActivity, this)
        // A single tap closes the activity and a long press opens the save dialog; a double tap
        // only converts the coordinate when the large view is ready.
        val listener: GestureDetector.OnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
            //单击
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                Log.e("ElevenTest", "动态or朋友圈图片详情的单击事件 ======>>>>>> ")
                if (vb.mLargeImage.isReady) {
                    vb.mLargeImage.viewToSourceCoord(e!!.x, e.y)
                }
                mActivity.finish()
                return false
            }

            //长按
            override fun onLongPress(e: MotionEvent?) {
                Log.e("ElevenTest", "动态or朋友圈图片详情的长按事件 ======>>>>>> ")
                if (vb.mLargeImage.isReady) {
                    vb.mLargeImage.viewToSourceCoord(e!!.x, e.y)
                }
                showOperationDialog()
            }

            //双击
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                Log.e("ElevenTest", "动态or朋友圈图片详情的双击事件 ======>>>>>> ")
                if (vb.mLargeImage.isReady) {
                    vb.mLargeImage.viewToSourceCoord(e!!.x, e.y)
                }
                return false
            }
        }
        gestureDetector = GestureDetector(mActivity, listener)
        // Both views send their touches to the same detector, so the gestures behave the same
        // whichever view is visible.
        vb.mLargeImage.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        vb.mImage.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        return vb.root
    }

    lateinit var dialog: SavePicOperationDialog
    fun showOperationDialog() {
        dialog.showDialog()
    }

    lateinit var gestureDetector: GestureDetector
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only after the view exists, because the Glide target writes into
        // vb.mImage.
        loadImage()
    }

    /**
     * Limits for the plain image view: height in pixels, and height-to-width ratio.
     */
    val MAX_SIZE = 4096
    val MAX_SCALE = 8
    private fun loadImage() {
        vb.mLoadingView.show()
        val imgUrl = fileUrl
        var options1 = RequestOptions()
                .error(R.mipmap.ic_systemalbum)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        // RGB_565 halves the memory per pixel compared with ARGB_8888, and the half-size thumbnail
        // appears while the full bitmap decodes.
        Glide.with(mActivity)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(imgUrl)
                .thumbnail(0.5f)
                .apply(options1)
                .into(object : BitmapImageViewTarget(vb.mImage) {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        super.onResourceReady(resource, transition)
                        // The view may have been destroyed while the request was running; without
                        // this check, vb would throw.
                        if (_vb == null) return
                        val h = resource.height
                        val w = resource.width
                        // h / w is integer division. For example, 1000×100 gives 10 > 8 and goes
                        // to the large view, while 850×100 gives 8 and stays in the plain view. A
                        // height of 4096 or more also goes to the large view.
                        if (h < MAX_SIZE && h / w <= MAX_SCALE) {
                            vb.mLoadingView.dismiss()
                            vb.mImage.setImageBitmap(resource)
                        } else {
                            vb.mImage.visibility = View.GONE
                            vb.mLargeImage.visibility = View.VISIBLE
                            // The download is posted to the current thread's looper, so it runs
                            // after this callback returns, and it uses the same request options.
                            val handler = Handler()
                            handler.post {
                                Glide.with(mActivity).load(imgUrl).apply(options1)
                                        .downloadOnly(object : SimpleTarget<File?>() {
                                            override fun onResourceReady(
                                                    resource: File,
                                                    transition: Transition<in File?>?
                                            ) {
                                                // A second check is needed because the file download
                                                // finishes later than the bitmap callback.
                                                if (_vb == null) return
                                                curImageFile = resource
                                                val scale = BitmapUtil.getImageScale(
                                                        mActivity,
                                                        resource.absolutePath
                                                )
                                                // The file is given to the subsampling view by path,
                                                // so it decodes tiles rather than one full bitmap.
                                                // It starts at the scale from getImageScale, centred
                                                // on source point (0,0), with orientation 0.
                                                vb.mLargeImage.setImage(
                                                        ImageSource.uri(resource.absolutePath),
                                                        ImageViewState(scale, PointF(0f, 0f), 0)
                                                )
                                                // Returning false leaves the long click unconsumed,
                                                // so the view's own touch handling continues as
                                                // well.
                                                vb.mLargeImage.setOnLongClickListener {
                                                    showOperationDialog()
                                                    return@setOnLongClickListener false
                                                }
                                                vb.mLoadingView.dismiss()
                                            }
                                        })
                            }
                        }
                    }

                    // Uses a safe call because the view may already be gone when the failure
                    // arrives.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        _vb?.mLoadingView?.dismiss()
                    }
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so it does not hold the destroyed view; late Glide callbacks see null
        // and return.
        _vb = null
    }

    /**
     * Only shows a toast; nothing is sent.
     */
    override fun onSendToOtherFriends() {
        GlobalUtils.shortToast("功能暂未提供")
    }

    /**
     * Follows the same permission path as the save button, so the actual saving happens in
     * onPermissionsGranted.
     */
    override fun onSavePic() {
        fileManagerPermissionsRequester.launch()
    }
}
