/*
 * Builds Glide requests that load a URL or URI string into an ImageView, with fallback drawables,
 * optional corner rounding, fixed target sizes and a chosen disk-cache strategy. Most methods do
 * nothing at all when the URL is null, so the view keeps its previous content. The second
 * loadUserAvatar instead shows its resource directly for null or empty input. The preview loaders
 * call setDefaultRequestOptions on the RequestManager that Glide.with returns, which changes that
 * manager's defaults for later requests too. They then layer per-call options, a transform or an
 * override size on top.
 */
package com.renlalix.shequantalk.utils.glide

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.ui.videocall.basic.ImageLoader
import com.renlalix.shequantalk.utils.DensityUtils
import com.renlalix.shequantalk.utils.ScreenUtils

/**
 * 图片加载的工具类
 */
object GlideImageUtil {
    /**
     * This is a public var holding center-crop, high priority and automatic disk caching; the
     * loaders below build their own options instead.
     */
    var options =
        RequestOptions().centerCrop()
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    fun loadUserAvatar(mContext: Context, imgUrl: String?, imageview: ImageView) {

        // Placeholder and error both show the default avatar, so a slow or failed load looks the
        // same as a missing one.
        imgUrl?.let {
            Glide.with(mContext)
                .asBitmap()
                .load(imgUrl)
                .placeholder(R.mipmap.bg_avatar)
                .error(R.mipmap.bg_avatar)
                .into(imageview)


        }

    }

    fun loadUserAvatar(
        mContext: Context,
        imgUrl: String?,
        resourceId: Int,
        imageview: ImageView
    ) {
        // TextUtils.isEmpty catches both null and "", so resourceId is set at once and no Glide
        // request starts.
        if (TextUtils.isEmpty(imgUrl)) {
            imageview.setImageResource(resourceId)
        } else {
            Glide.with(mContext)
                .asBitmap()
                .load(imgUrl)
                .placeholder(resourceId)
                .error(resourceId)
                .into(imageview)

        }

    }

    fun loadQrCode(mContext: Context, imgUrl: String?, imageview: ImageView) {

        imgUrl?.let {
            Glide.with(mContext).asBitmap()
                .load(imgUrl)
                .placeholder(R.mipmap.ic_myqrcode)
                .error(R.mipmap.ic_myqrcode)
                .into(imageview)
        }
    }

    fun loadImg(mContext: Context, imgUrl: String?, imageview: ImageView) {
        imgUrl?.let {
            // errorOf sets only the failure drawable, so nothing shows while loading; dontAnimate
            // turns off the transition animation.
            val options =
                RequestOptions.errorOf(R.mipmap.btn_album)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(mContext).asBitmap().load(imgUrl).apply(options).into(imageview)
        }
    }

    fun loadImg(mContext: Context, imgUrl: String?, imageview: ImageView, radius: Int) {
        imgUrl?.let {
            // radius is given in dp and converted to pixels. optionalTransform applies the
            // rounding only where the decoded type supports it, which Bitmap does here.
            val roundCorners = RoundedCorners(DensityUtils.dp2px(mContext, radius))
            val options =
                RequestOptions.errorOf(R.mipmap.btn_album)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .optionalTransform(roundCorners)
            Glide.with(mContext).asBitmap().load(imgUrl).apply(options).into(imageview)
        }
    }

    fun loadImg(mContext: Context, imgUrl: String?, defaultImg: Int, imageview: ImageView) {
        imgUrl?.let {
            // defaultImg serves as both placeholder and error drawable.
            val options =
                RequestOptions()
                    .placeholder(defaultImg)
                    .error(defaultImg)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(mContext).asBitmap().load(imgUrl).apply(options).into(imageview)
        }
    }

    fun loadMediaImg(mContext: Context, imgUrl: String?, imageview: ImageView) {
        imgUrl?.let {
            val options = RequestOptions.errorOf(R.mipmap.btn_album).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // Uri.parse lets the same call take local and remote URIs. The frame option picks the
            // frame at 4,000,000 microseconds when the source is a video.
            Glide.with(mContext).setDefaultRequestOptions(
                RequestOptions().frame(4000000).centerCrop()
            ) //视频取第4秒的帧作为预览
                .load(Uri.parse(imgUrl)).apply(options)
                .transform(ImageLoader.GlideRoundTransform(mContext, 0)).into(imageview)
        }
    }

    fun loadImageForPlatform(mContext: Context, imgUrl: String?, imageview: ImageView) {

        imgUrl?.let {
            // fitCenter here repeats the scaling choice of the defaults, so the whole image stays
            // visible inside its bounds.
            val options = RequestOptions.errorOf(R.mipmap.btn_album).dontAnimate()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(mContext).setDefaultRequestOptions(
                RequestOptions().frame(4000000).fitCenter()
            ) //视频取第4秒的帧作为预览
                .load(Uri.parse(imgUrl)).apply(options)
                .transform(LoadImageForPlatformTransform())
                .override(
                    ScreenUtils.getScreenWidth() - DensityUtils.dip2px(
                        App.getInstance(),
                        15f
                    ) * 2, DensityUtils.dip2px(mContext, 300f)
                ).into(imageview)
        }
    }

    fun loadImageByWidth(mContext: Context, imgUrl: String?, imageview: ImageView) {
        imgUrl?.let {
            val options = RequestOptions.errorOf(R.mipmap.btn_album).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(mContext).setDefaultRequestOptions(
                RequestOptions().frame(4000000).centerCrop()
            ) //视频取第4秒的帧作为预览
                .load(Uri.parse(imgUrl)).apply(options)
                .transform(LoadImageByWidthTransform()).into(imageview)
        }
    }

    /**
     * 动态模块图片
     */
    fun loadImageForDynamic(mContext: Context, imgUrl: String?, imageview: ImageView) {
        imgUrl?.let {
            val options = RequestOptions.errorOf(R.mipmap.btn_album).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(mContext).setDefaultRequestOptions(
                RequestOptions().frame(4000000).centerCrop()
            ) //视频取第4秒的帧作为预览
                .load(Uri.parse(imgUrl)).apply(options)
                .transform(LoadImageForDynamicTransform()).into(imageview)
        }
    }

    fun loadAutoSizeImage(mContext: Context, imgUrl: String?, imageview: ImageView) {
        imgUrl?.let {
            val options = RequestOptions.errorOf(R.mipmap.btn_album).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(mContext).setDefaultRequestOptions(
                RequestOptions().frame(4000000).centerCrop()
            ) //视频取第4秒的帧作为预览
                .load(Uri.parse(imgUrl)).apply(options)
                .override(imageview.width, imageview.height)
                .into(imageview)
        }
    }

    fun loadImage(
        mContext: Context,
        imgUrl: String?,
        imageview: ImageView,
        width: Int,
        height: Int
    ) {
        imgUrl?.let {
            val options = RequestOptions.errorOf(R.mipmap.btn_album).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(mContext)
                .setDefaultRequestOptions(
                    RequestOptions().frame(4000000).centerCrop()
                ) //视频取第4秒的帧作为预览
                .load(Uri.parse(imgUrl))
                .apply(options)
                .override(width, height)
                .into(imageview)
        }
    }
}
