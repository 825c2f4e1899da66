/*
 * Holds one friend request: avatar, nickname, reason and a float request time, each with a private
 * setter.
 */
package com.renlalix.shequantalk.ui.contacts.requests.model

class FriendsRequestBean {
    var avatar :String ?=null
        private set

    var nickname :String?=null
        private set

    var reason :String?=null
        private set

    var requestTime :Float=0.0f
        private set
}
