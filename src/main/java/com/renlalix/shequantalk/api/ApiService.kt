/*
 * Declares the Retrofit endpoints the chat client calls on its server: login and verification
 * codes, friends, blacklist and friend requests, favorites, profile edits, file uploads, system
 * and feature config, official accounts, feedback and the offline-message list. Most POST methods
 * take a RequestBody that the caller has already built (HttpUtil builds JSON with Gson) and return
 * a BaseResult wrapper whose data field holds the payload. Every method except uploadFile and
 * batchUploadFiles is a suspend function; those two return RxJava Observables. HttpUtil creates
 * one implementation from RetrofitClient and hands it out through getService, so paths resolve
 * against that Retrofit instance's base URL.
 */
package com.renlalix.shequantalk.api

import com.renlalix.shequantalk.api.response.BaseResult
import com.renlalix.shequantalk.entity.OfficialAccountInfo
import com.renlalix.shequantalk.entity.OfflineSingleItemRspEntity
import com.renlalix.shequantalk.ui.add.model.FriendBean
import com.renlalix.shequantalk.ui.common.model.BaseBean
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.common.model.TestModel
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.ui.contacts.model.ApplyBean
import com.renlalix.shequantalk.ui.contacts.model.ContactsBean
import com.renlalix.shequantalk.ui.contacts.model.User
import com.renlalix.shequantalk.ui.login.model.GetConfigResultBean
import com.renlalix.shequantalk.ui.login.model.GetVerifyCodeResultBean
import com.renlalix.shequantalk.ui.login.model.LoginResultBean
import com.renlalix.shequantalk.ui.main.model.ArticleListBean
import com.renlalix.shequantalk.ui.main.model.SysConfigBean
import com.renlalix.shequantalk.ui.user.address.model.AreaBean
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteBean
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteGroupBean
import com.renlalix.shequantalk.ui.user.help.entity.FeedbackDetailRspEntity
import com.renlalix.shequantalk.ui.user.help.entity.FeedbackRspEntity

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Paths that start with a slash replace any path part of the base URL and keep only its scheme,
 * host and port. The test and getArticleList paths have no leading slash, so they are appended to
 * the base URL's path. When a suspend method faces a network failure or a non-2xx HTTP status, it
 * throws instead of returning, which is why HttpUtil wraps its calls in runCatching.
 */
interface ApiService {

    //登录
    @POST("/yichat/api/login/login")
    suspend fun login(@Body body: RequestBody): BaseResult<LoginResultBean>

    //一键登录
    @POST("/yichat/api/login/oneTouchLogin")
    suspend fun fastLogin(@Body body: RequestBody): BaseResult<LoginResultBean>

    //获取验证码
    @POST("/yichat/api/captcha/getVerificationCode")
    suspend fun getVerifyCode(@Body body: RequestBody): BaseResult<GetVerifyCodeResultBean>

    //获取支付验证码
    @POST("/yichat/api/captcha/getPayCaptchaCode")
    suspend fun getVerifyCodeV2(@Body body: RequestBody?): BaseResult<GetVerifyCodeResultBean>

    //获取我的好友列表
    @POST("/yichat/api/friends/list")
    suspend fun getContactList(@Body body: RequestBody?): BaseResult<List<ContactsBean>>

    //获取我的收藏
    @POST("/yichat/api/fav/getFavInfoList")
    suspend fun getFavoriteList(@Body body: RequestBody?): BaseResult<List<FavoriteBean>>

    //获取我的收藏组
    @POST("/yichat/api/fav/getFavTypeList")
    suspend fun getMyFavoriteGroup(@Body body: RequestBody?): BaseResult<List<FavoriteGroupBean>>

    //获取黑名单列表
    @POST("/yichat/api/friends/blockList")
    suspend fun getBlackList(@Body body: RequestBody): BaseResult<List<User>>

    //搜索好友
    @POST("/yichat/api/friends/queryFriends")
    suspend fun searchFriends(@Body body: RequestBody): BaseResult<BaseBean<FriendBean>>

    //查看新的朋友
    @POST("/yichat/api/friends/applyList")
    suspend fun getNewFriends(@Body body: RequestBody?): BaseResult<BaseBean<ApplyBean>>

    //查看好友信息
    @POST("/yichat/api/friends/getUserFriendInfo")
    suspend fun queryFriendsInfo(@Body body: RequestBody): BaseResult<FriendBean>

    //添加好友
    @POST("/yichat/api/friends/add")
    suspend fun addFriends(@Body body: RequestBody): BaseResult<String>

    //删除好友
    @POST("/yichat/api/friends/del")
    suspend fun deleteFriends(@Body body: RequestBody): BaseResult<String>

    //拉入黑名单
    @POST("/yichat/api/friends/block")
    suspend fun addBlackList(@Body body: RequestBody): BaseResult<String>

    //恢复正常好友
    @POST("/yichat/api/friends/restore")
    suspend fun removeBlackList(@Body body: RequestBody): BaseResult<String>

    //添加好友备注
    @POST("/yichat/api/friends/remark")
    suspend fun editFriendsRemark(@Body body: RequestBody): BaseResult<String>

    //收藏
    @POST("/yichat/api/fav/favorite")
    suspend fun collectionContent(@Body body: RequestBody): BaseResult<String>

    /**
     * fileType travels as an HTTP header, not as a form part, and the file is the only part. The
     * returned Observable is cold: the request runs when it is subscribed, on whatever scheduler
     * the caller chooses. This needs an RxJava call adapter on the Retrofit instance.
     */
    @Multipart
    @POST("/yichat/api/upload/uploadFile")
    fun uploadFile(
        @Header("fileType") fileType: Int,
        @Part body: MultipartBody.Part,
    ): Observable<BaseResult<NewUploadFileBean>>

    /**
     * Uses the same upload endpoint as uploadFile, but also sends groupId as a header next to
     * fileType. As a suspend call it returns the parsed result directly and needs no subscription.
     */
    @Multipart
    @POST("/yichat/api/upload/uploadFile")
    suspend fun uploadHeadImg(
        @Header("fileType") fileType: Int,
        @Header("groupId") groupId: Long,
        @Part body: MultipartBody.Part,
    ): BaseResult<NewUploadFileBean>

    //上传头像图片
    @Multipart
    @POST("/yichat/api/upload/uploadFile")
    suspend fun uploadHeadImgForUserInfo(
        @Header("fileType") fileType: Int,
        @Part body: MultipartBody.Part,
    ): BaseResult<NewUploadFileBean>

    @POST("/yichat/api/upload/batchUpload")
    fun batchUploadFiles(
        @Header("fileType") fileType: Int,
        @Body parts: MultipartBody,
    ): Observable<BaseResult<List<NewUploadFileBean>>>

    //保存用户头像
    @POST("/yichat/api/user/modifyUserHeadImg")
    suspend fun saveUserHead(@Body body: RequestBody): BaseResult<String>

    //保存用户昵称
    @POST("/yichat/api/user/modifyUserNickName")
    suspend fun saveUserNickName(@Body body: RequestBody): BaseResult<String>

    //保存用户签名
    @POST("/yichat/api/user/modifyUserSign")
    suspend fun saveUserSignature(@Body body: RequestBody): BaseResult<String>

    //保存用户性别
    @POST("/yichat/api/user/modifyUserSex")
    suspend fun saveUserSex(@Body body: RequestBody): BaseResult<String>

    //查询地区
    @POST("/yichat/api/user/modifyUserMobile")
    suspend fun getAreaData(@Body body: RequestBody?): BaseResult<List<AreaBean>>

    //查询城市
    @POST("/yichat/api/user/getCityData")
    suspend fun getCityData(@Body body: RequestBody?): BaseResult<List<AreaBean>>

    //保存用户地址信息
    @POST("/yichat/api/user/modifyUserMobile")
    suspend fun saveCityData(@Body body: RequestBody?): BaseResult<String>

    //修改手机号
    @POST("/yichat/api/user/modifyUserMobile")
    suspend fun changePhone(@Body body: RequestBody?): BaseResult<String>

    /**
     * Each map entry becomes a query parameter, so a map of {"a" to "1"} requests test?a=1
     * relative to the base URL.
     */
    @GET("test")
    suspend fun test(@QueryMap options: HashMap<String, String>?): BaseResult<TestModel>

    //获取系统配置信息
    @GET("/yichat/api/system/getSysConfigInfo")
    suspend fun getSysConfigInfo(): BaseResult<SysConfigBean>

    //删除收藏
    @POST("/yichat/api/fav/delUserFavStatus")
    suspend fun delFavorite(@Body body: RequestBody): BaseResult<String>

    //删除验证信息 /yichat/api/friends/delApply
    @POST("/yichat/api/friends/delApply")
    suspend fun deleteApply(@Body body: RequestBody): BaseResult<String>

    //保存用户信息
    @POST("/yichat/api/user/modifyHeadImgAndNickName")
    suspend fun saveUserInfo(@Body body: RequestBody): BaseResult<UserBean>

    //获取用户信息
    @POST("/yichat/api/user/getUserInfo")
    suspend fun getUserInfo(@Body body: RequestBody): BaseResult<UserBean>

    //获取用户功能信息
    @POST("/yichat/api/feature/getFeatureInfo")
    suspend fun getFeatureInfo(@Body body: RequestBody): BaseResult<GetConfigResultBean>

    //同意申请
    @POST("/yichat/api/friends/agreeApply")
    suspend fun agreeApply(@Body body: RequestBody): BaseResult<String>

    //拒绝申请
    @POST("/yichat/api/friends/reject")
    suspend fun refuseApply(@Body body: RequestBody): BaseResult<String>

    //清空列表
    @POST("/yichat/api/friends/clearApply")
    suspend fun clearAllApply(@Body body: RequestBody): BaseResult<String>

    //获取公众号信息
    @POST("/yichat/api/officialAccount/getOfficialAccountInfo")
    suspend fun getOfficialAccountInfo(@Body body: RequestBody): BaseResult<OfficialAccountInfo>

    //提交意见反馈
    @POST("/yichat/api/feedback/submitFeedback")
    suspend fun submitFeedback(@Body body: RequestBody): BaseResult<String>

    //获取意见反馈列表
    @POST("/yichat/api/feedback/getFeedbackList")
    suspend fun getFeedbackList(@Body body: RequestBody): BaseResult<ArrayList<FeedbackRspEntity>>

    //获取意见反馈详情
    @POST("/yichat/api/feedback/getFeedbackDetailInfo")
    suspend fun getFeedbackDetailInfo(@Body body: RequestBody): BaseResult<FeedbackDetailRspEntity>

    /**
     * The page argument fills the {page} segment, so page 2 requests article/listproject/2/json
     * relative to the base URL.
     */
    @GET("article/listproject/{page}/json")
    suspend fun getArticleList(@Path("page") page: Int): BaseResult<ArticleListBean>

    //获取离线列表：有离线消息的会话，各带消息id范围和未读数
    @POST("/yichat/api/offline/getOfflineList")
    suspend fun getOfflineList(): BaseResult<List<OfflineSingleItemRspEntity>>
}
