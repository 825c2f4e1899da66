/*
 * Holds app-wide constants as compile-time values in a companion object: verify-code request
 * types, a token-fetch success code, sharing channel keys, permission keys, and login action and
 * result codes. Other classes compare raw ints or strings against these values.
 */
package com.renlalix.shequantalk.ui.base

class BaseConstant {

    companion object {

        const val TYPE_VERIFY_CODE_LOGIN:Int = 1//登录时发送验证码
        const val TYPE_VERIFY_CODE_CHANGE_PHONE:Int=2//绑定手机时

        const val FETCH_TOKEN_SUCCESS:Int = 2000

        const val CHANNEL_CODE_WX:String="wx"
        const val CHANNEL_CODE_QQ:String="qq"
        const val CHANNEL_CODE_SCAN:String="scan"
        const val CHANNEL_CODE_NEAR:String="near"
        const val CHANNEL_CODE_CONTACT:String="contact"

        const val PERMISSION_LOCATION:String="location"
        const val PERMISSION_CAMERA:String="camera"
        const val PERMISSION_ALBUMS:String="albums"
        const val PERMISSION_PHONE:String="phone"
        const val PERMISSION_VOICE:String="voice"

        const val ACTION_LOGIN_SUCCESS:Int=5
        const val ACTION_LOGIN_FAILED:Int=6

        /**
         * The login result codes sit in the 6000 range, apart from the single-digit action codes
         * above, so the two groups can't collide when compared as plain ints.
         */
        const val CODE_LOGIN_SUCCESS:Int=6000
        const val CODE_LOGIN_FAILED:Int=6001
        const val CODE_LOGIN_CANCELD:Int=6002

        const val VERIFY_CONSISTENT:Int=9000//验证码正确且校验通过
    }
}
