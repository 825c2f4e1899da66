package com.renlalix.shequantalk.api.retrofit

import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

/**
 * 封装请求体，携带进度
 */
class UploadFileRequestBody(file: File, fileUploadObserver: FileUploadObserver<NewUploadFileBean>) :
    RequestBody() {
    private val mRequestBody:RequestBody
    private val fileUploadObserver: FileUploadObserver<NewUploadFileBean>
    override fun contentType(): MediaType? {
        return mRequestBody.contentType()
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return mRequestBody.contentLength()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // The buffer sits on top of the counting sink, and flush pushes its remaining bytes
        // through before writeTo returns.
        val bufferedSink = Okio.buffer(sink(sink))
        mRequestBody.writeTo(bufferedSink)
        bufferedSink.flush()
    }

    private fun sink(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            //当前写入字节数
            private var bytesWritten = 0L

            //总字节长度，避免多次调用contentLength()方法
            private var contentLength = 0L
            @Throws(IOException::class)
            override fun write(source:Buffer, byteCount:Long) {
                super.write(source, byteCount)
                // Zero means the length has not been read yet. For a 2048-byte file written in
                // 1024-byte chunks, the observer gets 1024/2048, then 2048/2048.
                if (contentLength == 0L) {
                    contentLength = contentLength()
                }
                bytesWritten += byteCount

                fileUploadObserver?.onProgressChange(bytesWritten, contentLength)

            }
        }
    }

    init {
        this.fileUploadObserver = fileUploadObserver
        mRequestBody = RequestBody.create(MediaType.parse("image/*"), file)
    }
}
