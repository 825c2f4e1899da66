/*
 * Builds one Retrofit instance over an OkHttp client with persistent cookies, a header interceptor
 * and logging, and uses it for ApiService calls and file uploads. The instance constructor fills
 * the companion's retrofit field. Uploads subscribe on the IO scheduler and deliver results to a
 * FileUploadObserver on the Android main thread.
 */
package com.renlalix.shequantalk.api.retrofit

import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.api.ApiService
import com.renlalix.shequantalk.api.URLConstant
import com.renlalix.shequantalk.api.interceptor.HeaderInterceptor
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.safframework.http.interceptor.AndroidLoggingInterceptor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 客户端
 */
class RetrofitClient {

    companion object {
        private object SingletonHolder {
            val instance = RetrofitClient()
        }

        /**
         * The holder object is initialised on first access, so the client, and with it retrofit,
         * is built at that moment.
         */
        fun getInstance(): RetrofitClient = SingletonHolder.instance
        /**
         * Assigned from the instance init block, so each new RetrofitClient() replaces the shared
         * value.
         */
        private lateinit var retrofit:Retrofit
    }

    // 须在构建 OkHttpClient 之前初始化
    private var cookieJar = PersistentCookieJar(
        SetCookieCache(),
        SharedPrefsCookiePersistor(App.instance)
    )

    /**
     * Property initializers and init blocks run in declaration order, so cookieJar is already set
     * when getOkHttpClient reads it.
     */
    init {
        retrofit = Retrofit.Builder().client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(URLConstant.BASE_URL)
            .build()
    }

    /**
     * Each call builds a fresh client with 10-second timeouts; the logger is added after
     * HeaderInterceptor and so sees the request as that interceptor passes it on.
     */
    private fun getOkHttpClient():OkHttpClient{
        val loggingInterceptor  = AndroidLoggingInterceptor.build()
        val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(loggingInterceptor)
                .build()
        return client
    }

    fun create(): ApiService {
        return retrofit.create(ApiService::class.java);
    }

    /**
     * 单文件上传
     */
    fun upLoadFile(fileType:Int, file: File, fileUploadObserver: FileUploadObserver<NewUploadFileBean>) {
        // Wrapping the file sends progress to the same observer that later receives the result.
        val uploadFileRequestBody = UploadFileRequestBody(file, fileUploadObserver)
        //创建MultipartBody.Part
        MultipartBody.Builder().setType(MultipartBody.FORM)
        val part =
            MultipartBody.Part.createFormData("file", file.name, uploadFileRequestBody)
        retrofit.create(ApiService::class.java)
            .uploadFile(fileType,part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fileUploadObserver)
    }

    /**
     * 多文件上传
     */
    fun batchUpLoadFile(fileType:Int, fileList: ArrayList<File>, fileUploadObserver: FileUploadObserver<List<NewUploadFileBean>>) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM); //表单类型
        for (i in fileList.indices){
            val file = fileList[i];
            // Each part is labelled image/png and, unlike upLoadFile, reports no progress.
            val fileBody = RequestBody.create(MediaType.parse("image/png"), file);
            // All parts share the form field name "files".
            builder.addFormDataPart("files", file.name, fileBody);
        }
        retrofit.create(ApiService::class.java)
            .batchUploadFiles(fileType,builder.build())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fileUploadObserver)
    }
}
