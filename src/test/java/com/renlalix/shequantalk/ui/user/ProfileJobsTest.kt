/*
 * Robolectric tests for profile editing against the stub servers: the avatar, sex, nickname,
 * signature, and the region chosen from local lists, from a located fix, or from the server's
 * region list. Each test logs in a stub user through me(). It then checks the change in two
 * places: on the stub store's user record, which the server writes to, and on the user
 * AccountProvider saves on the device, or on a freshly built screen. Server answers are
 * asynchronous, so values are polled with await. scrolledTo drags the screen until a row's text
 * lies fully inside the window, so that tapping it hits the row.
 */
package com.renlalix.shequantalk.ui.user

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.shownText
import com.renlalix.shequantalk.drag
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.user.address.SelectAreaActivity
import com.renlalix.shequantalk.ui.user.address.SelectCityActivity
import com.renlalix.shequantalk.ui.user.address.SelectCountryActivity
import com.renlalix.shequantalk.ui.user.address.SelectProvinceActivity
import com.renlalix.shequantalk.ui.user.information.EditSignatureActivity
import com.renlalix.shequantalk.ui.user.information.NickNameActivity
import com.renlalix.shequantalk.ui.user.information.UserInfoActivity
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import android.graphics.Bitmap

/** The personal info jobs (89-96) from the user info screen, against the stub servers. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * The shared stub store. The app's changes land on its user objects, which the tests read
     * directly.
     */
    private val store = StubServers.store

    @After
    fun logout() {
        logOutOfDevice()
        // Runs after every test.
        idle() // the events the app posted to the main thread are handled before the next test
    }

    /**
     * A known nickname and head image url are set before login, so the profile starts from fixed
     * values.
     */
    private fun me(phone: String) = store.userByPhone(phone).apply { nickname = "me$phone"; headImg = "http://127.0.0.1/a.png" }
        .also { logInOnDevice(it) }

    @Test
    fun avatarUploadsAndBecomesTheProfilePicture() {
        val me = me("13919000001")
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val picture = File.createTempFile("head", ".png")
        // Writes an 8x8 PNG to a temp file, which is handed to uploadHead as the picked picture.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        info.vm.uploadHead(picture.path) // what the album's result hands on
        // The avatar counts as uploaded once the server user's url points into "/yichat/files/".
        // The device's saved user must then carry that same url.
        val url = await("the new avatar") { me.headImg.takeIf { it.contains("/yichat/files/") } }
        assertEquals(url, await("the saved user") { AccountProvider.getInstance().user?.headImg?.takeIf { it == url } })
    }

    @Test
    fun sexNicknameAndSignatureAreSavedAndShownAndFriendsHearOfThem() {
        val me = me("13919000011")
        val friend = store.userByPhone("13919000012").apply { nickname = "friend" }
        // Befriended before the peer connects, so the friend can be pushed profile changes.
        store.befriend(me, friend)
        Peer(friend).use { peer ->
            val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().visible().get()
            await("the profile") { AccountProvider.getInstance().user?.takeIf { it.mobile == me.phone } }
            tap(info.window.decorView, "性别")
            val sheet = ShadowDialog.getLatestDialog()
            tap(sheet.window!!.decorView, "女")
            tap(sheet.window!!.decorView, "Complete")
            // Picking "女" is expected to store sex 2 on the server and to show "女" on the info
            // screen.
            await("the sex") { me.sex.takeIf { it == 2 } }
            await("the sex shown") { info.v.mUserSexTV.text.takeIf { it == "女" } }

            val nick = Robolectric.buildActivity(NickNameActivity::class.java).setup().get()
            nick.v.mNickNameET.setText("新名字")
            nick.getBaseRightTV().performClick()
            await("the nickname") { me.nickname.takeIf { it == "新名字" } }
            // The nickname screen closes itself after saving.
            await("the nickname screen to close") { nick.isFinishing.takeIf { it } }
            // The friend hears of each change; the last one so far is the nickname.
            while (ProtobufFriend.UserFriendInfoRsp.parseFrom(peer.awaitPush(EventType.UserFriendInfo).data).nickName != "新名字") Unit

            val sign = Robolectric.buildActivity(EditSignatureActivity::class.java).setup().get()
            sign.v.mSignatureET.setText("你好")
            sign.getBaseRightTV().performClick()
            await("the signature") { me.sign.takeIf { it == "你好" } }

            // A new info screen is built, so the checks read the saved values rather than the ones
            // the first screen updated in place.
            val again = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
            await("the profile shown") { again.v.mSignatureTV.text.toString().takeIf { it == "你好" } }
            assertEquals("新名字", again.v.mUsernameTV.text.toString())
            assertEquals("女", again.v.mUserSexTV.text.toString())
        }
    }

    @Test
    fun aProvinceCityOrCountryBecomesTheRegion() {
        val me = me("13919000021")
        val area = Robolectric.buildActivity(SelectAreaActivity::class.java).setup().get()
        idle()
        // Tapping a province opens the city screen, and the intent is replayed into
        // SelectCityActivity below.
        tap(scrolledTo(area.v.mAreaRcv, "广东省"))
        val cityIntent = shadowOf(area).nextStartedActivity
        assertEquals(SelectCityActivity::class.java.name, cityIntent.component!!.className)

        val city = Robolectric.buildActivity(SelectCityActivity::class.java, cityIntent).setup().get()
        tap(scrolledTo(city.v.mCityRcv, "深圳市"))
        city.getBaseRightTV().performClick()
        // The saved region is the province and city joined by one space.
        await("the region") { me.regionName.takeIf { it == "广东省 深圳市" } }
        await("the city screen to close") { city.isFinishing.takeIf { it } }
        assertEquals("广东省 深圳市", AccountProvider.getInstance().user?.regionName)

        val country = Robolectric.buildActivity(SelectCountryActivity::class.java).setup().get()
        // A row picked lower down, then searches that leave fewer rows: none saves nothing, one saves the row shown.
        tap(scrolledTo(country.v.mCountryRcv, "马来西亚"))
        country.v.mSearchCountyET.setText("火星")
        // idle lets the search filter the rows before saving is tried.
        idle()
        country.getBaseRightTV().performClick()
        idle()
        // The search left no rows, so saving kept the earlier region.
        assertEquals("广东省 深圳市", me.regionName)
        country.v.mSearchCountyET.setText("日本")
        idle()
        country.getBaseRightTV().performClick()
        await("the country") { me.regionName.takeIf { it == "日本" } }

        // The located row sends region 0, none of the list (the device's fix has no address without AMap's service).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val located = Robolectric.buildActivity(SelectAreaActivity::class.java).setup().get()
        // A GPS fix at default coordinates is posted to the shadowed location service, and idle
        // delivers it to the screen.
        shadowOf(located.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER))
        idle()
        located.v.mLocationTV.performClick()
        // The region is expected to become empty.
        await("no region") { me.regionName.takeIf { it.isEmpty() } }
    }

    @Test
    fun theServerRegionPickerListsAProvincesCitiesAndOneBecomesTheRegion() {
        val me = me("13919000031")
        // The picker opens on province 330000 at level 3, and the server is expected to return 4
        // cities for it.
        val extras = Intent().putExtra("regionId", 330000).putExtra("regionLevel", 3).putExtra("curProvinceName", "浙江省")
        val picker = Robolectric.buildActivity(SelectProvinceActivity::class.java, extras).setup().get()
        val cities = picker.v.mCityRcv
        await("the province's cities") { cities.adapter!!.itemCount.takeIf { it == 4 } }
        tap(scrolledTo(cities, "杭州市"))
        // Saving waits until the city's sub-region answer arrives with no entries, so the city
        // itself becomes the region.
        await("the city's sub-regions, none") { picker.vm.districtListResult.value?.takeIf { it.regionsCount == 0 } }
        picker.getBaseRightTV().performClick()
        await("the region") { me.regionName.takeIf { it == "浙江省 杭州市" } }
        await("the picker to close") { picker.isFinishing.takeIf { it } }

        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        await("the region shown") { info.v.mAddressTV.text.toString().takeIf { it == "浙江省 杭州市" } }
    }

    /** The text a list shows, once a finger in the middle of the screen has scrolled it up until it is in the window. */
    private fun scrolledTo(list: View, text: String) =
        await("$text scrolled to") { idle(); shownText(list, text)?.takeIf { at(it) + it.height <= it.rootView.height } ?: null.also { drag(list.rootView, -200) } }

    /**
     * Returns the view's top in window coordinates: getLocationInWindow fills [x, y], and index 1
     * is y. scrolledTo adds the height to test that the bottom edge is inside the root view.
     */
    private fun at(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
}
