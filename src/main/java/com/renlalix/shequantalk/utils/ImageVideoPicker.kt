/*
 * Opens the PictureSelector camera or gallery from an Activity in one of seven fixed setups and
 * hands the outcome to an ImageVideoPickerCallback. Each method builds a new selector with
 * PictureSelector.create, chooses the media type, sets GlideEngine.createGlideEngine() as the
 * image engine, adds its own options such as selection limits, crop or compression, and ends with
 * forResult. The anonymous OnResultCallbackListener in each method passes onResult and onCancel
 * straight on to the caller's callback. The picker itself keeps no state, so the methods can be
 * called in any order.
 */
package com.renlalix.shequantalk.utils

import android.app.Activity

import com.renlalix.shequantalk.utils.glide.GlideEngine
import com.renlalix.shequantalk.utils.glide.ImageVideoPickerCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

object ImageVideoPicker {

    /**
     * 拍视频
     */
    fun openCameraForDynamic(context: Activity, callback: ImageVideoPickerCallback) {
        // Camera in video mode only; unlike openCameraForChat, no crop or compression options are
        // set here.
        PictureSelector.create(context)
            .openCamera(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // The library's list goes on as the same reference, with no filtering or
                    // reordering in this layer.
                    callback.onResult(result)
                }
                override fun onCancel() {
                    callback.onCancel()
                }
            })
    }

    /**
     * 多选照片和视频
     */
    fun openAlbumInActivityForChat(context: Activity, picNumber : Int, callback: ImageVideoPickerCallback) {
        // 进入相册,照片和视频可以同时出现
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)
            .isWithVideoImage(true)
            .maxVideoSelectNum(3)
            .maxSelectNum(picNumber)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Mixed gallery selection: up to picNumber items in total, of which at most 3 may
                // be videos, and isWithVideoImage lets photos and videos be picked together. The
                // list is typed as nullable with nullable entries, and it is forwarded exactly as
                // received.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    callback.onResult(result)
                }
                override fun onCancel() {
                    callback.onCancel()
                }
            })
    }

    /**
     * 拍照
     */
    fun openCameraForChat(context: Activity, callback: ImageVideoPickerCallback) {
        // 单独拍照
        PictureSelector.create(context)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(true)// 是否开启剪切功能
            .cutOutQuality(90)// 裁剪输出质量 ，取值：0~100
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Single camera photo for chat. The list comes from the camera flow set up above,
                // with crop enabled, cutOutQuality 90 and the 100 KB compression threshold, and it
                // is forwarded unchanged.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    callback.onResult(result)
                }
                // 取消
                override fun onCancel() {
                    callback.onCancel()
                }
            })
    }

    /**
     * 扫描二维码时单张照片选择
     */
    fun openAlbumForScan(context: Activity, callback: ImageVideoPickerCallback) {
        // 照片单选
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
            .isWeChatStyle(true)
            .isWithVideoImage(true)
            .maxSelectNum(1)// 图片选择张数
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // maxSelectNum(1) limits this gallery to one image, so the caller only needs the
                // first entry of a non-empty result.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    callback.onResult(result)
                }
                override fun onCancel() {
                    callback.onCancel()
                }
            })
    }

    /**
     * 发布动态
     */
    fun openAlbumForPostDynamic(context: Activity, picNumber : Int, callback: ImageVideoPickerCallback) {
        // 进入相册,照片
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)
            .maxSelectNum(picNumber)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Images only, up to picNumber. The settings match openAlbumForReport, but the two
                // methods are separate, so changing one leaves the other as it is.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    callback.onResult(result)
                }
                override fun onCancel() {
                    callback.onCancel()
                }
            })
    }

    /**
     * 举报:多选照片
     */
    fun openAlbumForReport(context: Activity, picNumber : Int, callback: ImageVideoPickerCallback) {
        // 进入相册,照片
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWeChatStyle(true)
            .maxSelectNum(picNumber)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // The settings are the same as openAlbumForPostDynamic: images only, up to
                // picNumber, in WeChat style.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    callback.onResult(result)
                }
                override fun onCancel() {
                    callback.onCancel()
                }
            })
    }

    /**
     * 编辑个人资料:单选然后裁剪
     */
    fun openAlbumForEditInfo(context: Activity, callback: ImageVideoPickerCallback) {
        // 照片单选
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
            .isWeChatStyle(true)
            .isEnableCrop(true)// 是否开启剪切功能
            .isWithVideoImage(true)
            .maxSelectNum(1)// 图片选择张数
            .compressQuality(90)// 压缩质量 ，取值：0~100
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Single image with crop enabled and compressQuality 90; by contrast,
                // openCameraForChat sets cutOutQuality and minimumCompressSize instead.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    callback.onResult(result)
                }
                // 取消
                override fun onCancel() {
                    callback.onCancel()
                }
            })
    }



}
