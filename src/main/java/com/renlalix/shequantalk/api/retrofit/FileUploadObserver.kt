/*
 * Turns a BaseResult stream into upload callbacks. A reply with data goes to onUpLoadSuccess, and
 * a reply without data or a stream error goes to onUpLoadFail. Byte counts passed to
 * onProgressChange become a percentage for onProgress.
 */
package com.renlalix.shequantalk.api.retrofit

import com.renlalix.shequantalk.api.response.BaseResult
import io.reactivex.observers.DefaultObserver

abstract class FileUploadObserver<T> : DefaultObserver<BaseResult<T>>() {
    override fun onNext(t: BaseResult<T>) {
        // A reply whose data is null is handled as a failure, and onUpLoadSuccess is skipped.
        t.data ?: run {
            onError(Throwable("请求异常"));return
        }
        onUpLoadSuccess(t.data!!)
    }

    override fun onError(e: Throwable) {
        onUpLoadFail(e)
    }

    override fun onComplete() {}


    /**
     * 上传成功的回调
     */
    abstract fun onUpLoadSuccess(t:T)

    /**
     * 上传失败回调
     */
    abstract fun onUpLoadFail(e:Throwable?)

    /**
     * 当前上传进度回调
     */
    abstract fun onProgress(progress:Int)


    /**
     * 监听进度改变
     * @param bytesWritten
     * @param contentLength
     */
    fun onProgressChange(bytesWritten:Long, contentLength: Long) {
        // Multiplying before dividing keeps whole-number precision: 512 of 2048 bytes gives
        // 100*512/2048 = 25.
        onProgress(((100 * bytesWritten) / contentLength).toInt())
    }

}
