/*
 * Runs one HttpApiServer over a fresh Store for the whole class and calls it over real HTTP with
 * OkHttp. Requests go under /yichat/api/ as JSON or multipart bodies, and each answer is read with
 * Gson into BaseResult of the app's own model classes. login() follows the code flow: it asks for
 * a code, reads the code the server recorded in its outbox, and trades it with the validId for a
 * token that later calls send as the "token" header. The server and its data outlive each test, so
 * each test logs in with phone numbers no other test uses.
 */
package com.renlalix.stub.http

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renlalix.shequantalk.api.response.BaseResult
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.login.model.GetVerifyCodeResultBean
import com.renlalix.shequantalk.ui.login.model.LoginResultBean
import com.renlalix.shequantalk.ui.main.model.SysConfigBean
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteBean
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteGroupBean
import com.renlalix.shequantalk.ui.user.help.entity.FeedbackDetailRspEntity
import com.renlalix.shequantalk.ui.user.help.entity.FeedbackRspEntity
import com.renlalix.stub.Store
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** The stub server's rules the app's jobs rest on, read back into the app's own result classes. */
class HttpApiServerTest {

    companion object {
        private val server = HttpApiServer(Store())
        private val client = OkHttpClient()
        private val json = MediaType.parse("application/json;charset=UTF-8")

        @BeforeClass @JvmStatic fun start() = server.start(0)
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private fun url(path: String) = "http://127.0.0.1:${server.port()}$path"

    /**
     * T is reified so the TypeToken keeps the real type argument, such as List<NewUploadFileBean>;
     * with an erased T, Gson could not build the model classes. A null token sends no header,
     * which is how the tests call as someone not logged in.
     */
    private inline fun <reified T> call(path: String, token: String?, body: RequestBody): BaseResult<T> {
        val request = Request.Builder().url(url("/yichat/api/$path")).post(body)
        token?.let { request.header("token", it) }
        client.newCall(request.build()).execute().use {
            return Gson().fromJson(it.body()!!.string(), object : TypeToken<BaseResult<T>>() {}.type)
        }
    }

    /**
     * The pairs become one JSON object, so "mobile" to "13800000001", "bizType" to 1 is sent as
     * {"mobile":"13800000001","bizType":1}, and nested maps or lists become nested JSON.
     */
    private inline fun <reified T> post(path: String, token: String?, vararg params: Pair<String, Any?>): BaseResult<T> =
        call(path, token, RequestBody.create(json, Gson().toJson(mapOf(*params))))

    /**
     * The answer carries only the validId, so the code itself is taken from server.outbox. The !!
     * makes a missing token fail the test at once.
     */
    private fun login(mobile: String): String {
        val validId = post<GetVerifyCodeResultBean>("captcha/getVerificationCode", null, "mobile" to mobile, "bizType" to 1).data!!.validId
        val code = server.outbox.latestCode(mobile)
        return post<LoginResultBean>("login/login", null, "loginType" to 1, "mobile" to mobile, "validId" to validId, "verifCode" to code).data!!.token!!
    }

    @Test
    fun aCodeLogsInOnlyThePhoneItWasSentToAndOnlyOnce() {
        val validId = post<GetVerifyCodeResultBean>("captcha/getVerificationCode", null, "mobile" to "13800000001", "bizType" to 1).data!!.validId
        val code = server.outbox.latestCode("13800000001")!!

        fun loginWith(mobile: String, code: String) =
            post<LoginResultBean>("login/login", null, "loginType" to 1, "mobile" to mobile, "validId" to validId, "verifCode" to code)

        // The wrong code can never equal the real one: it is "000000" unless that is what was
        // sent, and then "111111".
        val wrong = loginWith("13800000001", if (code == "000000") "111111" else "000000")
        assertEquals(400, wrong.status)
        assertEquals("验证码错误", wrong.msg)
        // The right code and validId are refused for another phone, so a code belongs to the phone
        // it was sent to.
        assertEquals(400, loginWith("13800000002", code).status)
        // This still succeeds after the two refused tries, so a failed attempt does not use the
        // code up.
        val ok = loginWith("13800000001", code)
        assertEquals(200, ok.status)
        assertEquals(true, ok.data!!.noAvatar)
        // Once the code has logged in, the same code is refused a second time.
        assertEquals(400, loginWith("13800000001", code).status)
    }

    private fun get(url: String) = client.newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.string() }

    @Test
    fun userPathsNeedAKnownTokenWhileTheConfigAndItsPagesAreOpen() {
        // 201 is what the server answers both with no token and with an unknown one.
        assertEquals(201, post<Any>("fav/getFavTypeList", null).status)
        assertEquals(201, post<Any>("fav/getFavTypeList", "not-a-token").status)
        assertEquals(200, post<Any>("fav/getFavTypeList", login("13800000003")).status)

        val config = Gson().fromJson<BaseResult<SysConfigBean>>(get(url("/yichat/api/system/getSysConfigInfo")),
            object : TypeToken<BaseResult<SysConfigBean>>() {}.type).data!!
        // first() throws, failing the test, if no feature has type 101. That feature's linkUrl
        // page must be served without a token and carry its name as the heading.
        val privacy = config.features!!.first { it.featureType == 101 }
        assertTrue(get(privacy.linkUrl!!).contains("<h1>${privacy.featureName}</h1>"))
    }

    @Test
    fun uploadedFilesAreServedBackByTheirUrls() {
        val token = login("13800000004")
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // A CRLF followed by "--" looks like the start of a multipart delimiter, so the server
        // must split on the whole boundary, not on any line of dashes.
        val text = "hello\r\n--not a boundary".toByteArray()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("files", "a.png", RequestBody.create(MediaType.parse("image/png"), png))
            .addFormDataPart("files", "b.txt", RequestBody.create(MediaType.parse("text/plain"), text))
            .build()

        val files = call<List<NewUploadFileBean>>("upload/batchUpload", token, body).data!!

        // Results come back in the order of the parts: width 3 for the image and 0 for the text
        // file.
        assertEquals(listOf(3, 0), files.map { it.width })
        assertEquals("txt", files[1].fileType)
        // Each cloudUrl must return the exact bytes sent; these are compared as lists because
        // arrays compare by identity.
        assertEquals(listOf(png.toList(), text.toList()), files.map { f ->
            client.newCall(Request.Builder().url(f.cloudUrl!!).build()).execute().use { it.body()!!.bytes().toList() }
        })
    }

    @Test
    fun favoritesListByKindNewestFirstAndPageFromTheLastId() {
        val token = login("13800000005")
        for ((type, content) in listOf(1 to "one", 2 to "two", 1 to "three")) {
            post<String>("fav/favorite", token, "favType" to type, "msgType" to 1, "fav" to mapOf("content" to content))
        }
        val listType = "fav/getFavInfoList"
        val texts = post<List<FavoriteBean>>(listType, token, "favType" to 1, "lastFavId" to 0).data!!
        assertEquals(listOf("three", "one"), texts.map { it.fav.content })
        // Passing the favId of "three", the newest, lists only the older ones, here "one".
        assertEquals(listOf("one"), post<List<FavoriteBean>>(listType, token, "favType" to 1, "lastFavId" to texts[0].favId).data!!.map { it.fav.content })
        // "hre" matches inside "three" only.
        assertEquals(listOf("three"), post<List<FavoriteBean>>(listType, token, "favType" to 1, "lastFavId" to 0, "keyWords" to "hre").data!!.map { it.fav.content })
        // One count per group, in the server's order: two of kind 1, one of kind 2, and a third
        // group with none.
        assertEquals(listOf(2, 1, 0), post<List<FavoriteGroupBean>>("fav/getFavTypeList", token).data!!.map { it.favCount })

        post<String>("fav/delUserFavStatus", token, "favId" to texts[0].favId)
        assertEquals(listOf("one"), post<List<FavoriteBean>>(listType, token, "favType" to 1, "lastFavId" to 0).data!!.map { it.fav.content })
        // Another user sees none of them, and can't delete them.
        val other = login("13800000006")
        assertEquals(0, post<List<FavoriteBean>>(listType, other, "favType" to 1, "lastFavId" to 0).data!!.size)
        assertEquals(400, post<String>("fav/delUserFavStatus", other, "favId" to texts[1].favId).status)
    }

    @Test
    fun feedbackIsListedNewestFirstToItsSenderOnly() {
        val token = login("13800000007")
        post<String>("feedback/submitFeedback", token, "feedback" to "first")
        post<String>("feedback/submitFeedback", token, "feedback" to "second", "imgs" to listOf("http://x/1.png"))
        assertEquals(400, post<String>("feedback/submitFeedback", token, "feedback" to "").status)

        val list = post<ArrayList<FeedbackRspEntity>>("feedback/getFeedbackList", token, "lastUpdateTime" to 0).data!!
        assertEquals(listOf("second", "first"), list.map { it.feedback })
        val detail = "feedback/getFeedbackDetailInfo"
        assertEquals(listOf("http://x/1.png"), post<FeedbackDetailRspEntity>(detail, token, "feedbackId" to list[0].feedbackId).data!!.imgs)
        assertEquals(400, post<Any>(detail, login("13800000008"), "feedbackId" to list[0].feedbackId).status)
    }
}
