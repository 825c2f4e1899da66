/*
 * Exercises the discover tab's flows under Robolectric against the stub server's discover state:
 * the moment and article composers, video moments, the feed's likes, comments and deletions, the
 * square's topics and paging, reports, the place picker and the circles search. Most tests start
 * with `meAndFriend`, which logs one user in and connects a friend as a socket `Peer`. That peer
 * can publish (`publish`) or act on the server directly (`request`), and it observes pushes
 * through `awaitPush`. The app side is driven through real activities, fragments or view models,
 * and results are checked in the stub's `discover` state. `grant` runs before every test and sets
 * the privacy flag and permissions; `logout` closes every peer and logs out.
 */
package com.renlalix.shequantalk.ui.discover

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.luck.picture.lib.entity.LocalMedia
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.row
import com.renlalix.shequantalk.shownText
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.ui.chat.ChatScreens
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.ui.contacts.JoinGroupActivity
import com.renlalix.shequantalk.ui.discover.activity.DynamicDetailViewModel
import com.renlalix.shequantalk.ui.discover.activity.DynamicListFragment
import com.renlalix.shequantalk.ui.discover.adapter.DynamicListAdapter
import com.renlalix.shequantalk.ui.discover.circle.CategoryGroupListViewModel
import com.renlalix.shequantalk.ui.discover.circle.SearchCategoryGroupActivity
import com.renlalix.shequantalk.ui.discover.circle.detail.ArticleDetailActivity
import com.renlalix.shequantalk.ui.discover.circle.detail.ArticleDetailViewModel
import com.renlalix.shequantalk.ui.discover.platform.PlatformFragment
import com.renlalix.shequantalk.ui.discover.platform.fragments.SubTagFragment
import com.renlalix.shequantalk.ui.discover.platform.model.TopicCategoryInfoRspWrapper
import com.renlalix.shequantalk.ui.discover.platform.post.PostArticleActivity
import com.renlalix.shequantalk.ui.discover.platform.post.SelectTagViewModel
import com.renlalix.shequantalk.ui.discover.post.PostDynamicActivity
import com.renlalix.shequantalk.ui.discover.report.ReportArticleViewModel
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.ui.user.favorite.ShowImageActivity
import com.renlalix.shequantalk.ui.chat.album.VideoPlayFragment
import com.renlalix.shequantalk.ui.record.TYPE_IMAGE
import com.renlalix.shequantalk.ui.record.TYPE_VIDEO
import com.renlalix.shequantalk.ui.record.VideoRecordActivity
import com.renlalix.shequantalk.db.DynamicCommentsInfoDB
import com.renlalix.shequantalk.db.DynamicImageInfoDB
import com.renlalix.shequantalk.ui.discover.images.ImagePreviewActivity
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.utils.location.ChooseLocationActivity
import com.renlalix.stub.Store
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import java.time.Duration

/** The discover tab's jobs (moments, square, circles, reports, the place picker) against the stub chat server. */
@RunWith(RobolectricTestRunner::class)
class DiscoverJobsTest {

    /**
     * The Robolectric application; its shadow records started activities and holds the granted
     * permissions.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val store = StubServers.store
    /**
     * The stub server's discover state; tests read `posts` and `reports` from it to see what the
     * server received.
     */
    private val discover = store.discover
    /**
     * Every `Peer` created in a test is added here so `logout` can close it.
     */
    private val peers = mutableListOf<Peer>()

    @Before
    fun grant() {
        SPUtils.saveBoolean("readAppPrivacy", true)
        // Storage, camera, audio and location are granted up front; the article composer test
        // later revokes the storage permissions.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun logout() {
        // Peers are closed before the device logs out.
        peers.forEach { it.close() }
        logOutOfDevice()
    }

    /** A user logged in on this device and a friend of theirs, connected as a socket client, who may act first. */
    private fun meAndFriend(phone: Long, beforeLogin: (Peer) -> Unit = {}): Pair<Store.User, Peer> {
        // Creates users for `phone` and `phone + 1`; for example 13918000011 gives "me"
        // 13918000011 and the friend 13918000012, each nicknamed "user" plus their number.
        val (me, friend) = (0..1).map { i -> store.userByPhone("${phone + i}").apply { nickname = "user${phone + i}" } }
        store.befriend(me, friend)
        // The friend connects before "me" logs in, so `beforeLogin` can act while "me" is offline.
        // The feed test uses this to publish two moments.
        val peer = Peer(friend).also { peers += it }
        beforeLogin(peer)
        logInOnDevice(me)
        // Waits until the device knows the friend, so later steps can rely on the friend's data
        // being on the device.
        await("the friend on the device") { ChatDataHolder.getFriendInfoByUserId(friend.id) }
        return me to peer
    }

    /** The square's first topic page (category 0), once its tabs have come from the server. */
    private fun PlatformFragment.recommendedTab(): SubTagFragment = await("the square's first topic page") {
        // The page may be held in the square's own child fragment manager or in its parent's, so
        // both lists are searched. `idle` on each attempt lets the tabs arrive. The result stays
        // null until the page with category 0 exists, and `await` retries until then.
        idle(); childFragmentManager.fragments.plus(parentFragmentManager.fragments).filterIsInstance<SubTagFragment>().firstOrNull { it.curCategoryId == 0 }
    }

    /** The main screen on its discover tab, on the page given (0 moments, 1 square, 2 circles). */
    private fun discoverPage(page: Int): DiscoverFragment {
        // Builds and fully starts the main activity directly, then drains the main looper.
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        idle()
        // Tab index 1 of the bottom navigation holds `DiscoverFragment`.
        main.findViewById<com.next.easynavigation.view.EasyNavigationBar>(R.id.mNavigationBar).selectTab(1)
        idle()
        val fragment = main.supportFragmentManager.fragments.first { it is DiscoverFragment } as DiscoverFragment
        // Selects the pager page and idles so that page's fragment is attached before it is
        // returned.
        fragment.requireView().findViewById<ViewPager2>(R.id.mDiscoverFragmentListVP).currentItem = page
        idle()
        return fragment
    }

    /**
     * Writes an 8×6 PNG to a temp file and returns its path, giving the composers and uploads a
     * real image file.
     */
    private fun picture(): String = File.createTempFile("pic", ".png").apply {
        outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /**
     * A one-element list of `LocalMedia` that points at a new PNG file.
     */
    private fun pictures() = arrayListOf(LocalMedia().apply { realPath = picture(); mimeType = "image/png" })

    /** A post made on the server by the peer, as the app's composer sends it. */
    private fun publish(peer: Peer, circleType: Int, content: String, vararg topics: Int): Long {
        // Always publish type 1. The tests pass circle type 1 for moments and 2 for square
        // articles, with the listed topic ids as categories.
        val req = ProtobufCircle.PublishDynamicReq.newBuilder().setCircleType(circleType).setPublishType(1)
            .setTitle("title $content").setContent(content).addAllCategoryIds(topics.toList()).build()
        // The server must accept the post.
        assertEquals(200, peer.request(EventType.PublishDynamic, req).status)
        // The new post's id is read from the last entry of `discover.posts`, so this relies on
        // that map listing posts in insertion order.
        return discover.posts.values.last().id
    }

    @Test
    fun thePostPickerLeadsToTheCameraAndOnToTheComposers() {
        meAndFriend(13918000001)
        val fragment = discoverPage(0)
        fragment.requireView().findViewById<View>(R.id.mPostNewIV).performClick()
        // Taps the dialog entry labelled "拍摄".
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "拍摄")
        idle()
        // The dialog entry starts the video recorder.
        assertEquals(VideoRecordActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val photo = Intent().putExtra("type", TYPE_IMAGE).putExtra("imagePath", picture())
        // Feeds back a recorder result of type image with request code 99. On the moments page
        // this starts `PostDynamicActivity` with a one-picture list.
        fragment.onActivityResult(99, Activity.RESULT_OK, photo)
        val composer = shadowOf(app).nextStartedActivity
        assertEquals(PostDynamicActivity::class.java.name, composer.component!!.className)
        assertEquals(1, (composer.getSerializableExtra("picture_list") as ArrayList<*>).size)

        // A video recorded on the square's page opens the article composer, which takes no picture list then.
        fragment.requireView().findViewById<ViewPager2>(R.id.mDiscoverFragmentListVP).currentItem = 1
        idle()
        // A video result, with its video and snapshot paths, delivered while the square page is
        // selected.
        fragment.onActivityResult(99, Activity.RESULT_OK, Intent().putExtra("type", TYPE_VIDEO).putExtra("path", "/v.mp4").putExtra("imagePath", "/v.png"))
        val article = shadowOf(app).nextStartedActivity
        assertEquals(PostArticleActivity::class.java.name, article.component!!.className)
        // Starting the article composer with this intent must not throw, even without a picture
        // list.
        Robolectric.buildActivity(PostArticleActivity::class.java, article).setup()
    }

    /** The device's satellites give this fix. */
    private fun deviceAt(latitude: Double, longitude: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The GPS provider must be enabled, or the simulated fix would not reach location
        // listeners.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is stamped with the current time, so it reads as a fresh fix.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun aMomentWithPicturesAndPlaceIsPublished() {
        val (me, friend) = meAndFriend(13918000011)
        // The fix is in place before the composer opens, so it is there when the location row is
        // tapped.
        deviceAt(31.23, 121.47)
        val intent = Intent(app, PostDynamicActivity::class.java).putExtra("picture_list", pictures())
        // `visible()` attaches the window, so views can be tapped by position.
        val composer = Robolectric.buildActivity(PostDynamicActivity::class.java, intent).setup().visible().get()
        // The add tile after the first picture shows its picture, and a finger on it opens the gallery for one more.
        val add = composer.findViewById<RecyclerView>(R.id.mPictureListRV).row(1).findViewById<ImageView>(R.id.mPostImageIV)
        assertNotNull(add.drawable)
        // Tapping the add tile starts the picture selector.
        tap(add)
        assertEquals(PictureSelectorWeChatStyleActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Calls the selector's result listener directly, as if one more picture had been picked;
        // that makes the two pictures checked below.
        PictureSelectionConfig.listener.onResult(pictures().toMutableList())
        composer.findViewById<TextView>(R.id.mContentET).text = "hello moments"
        // Taps the row labelled with the location string; the device fix set above becomes the
        // post's place.
        tap(composer.window.decorView, app.getString(R.string.location))
        idle()
        composer.findViewById<View>(R.id.mPostTV).performClick()
        // Polls the server until it holds a post from "me".
        val post = await("the moment") { discover.posts.values.firstOrNull { it.userId == me.id } }
        assertEquals("hello moments", post.content)
        // A moment with pictures arrives with publish type 2; the video moment below arrives with
        // 3.
        assertEquals(2, post.publishType)
        assertEquals(31.23 to 121.47, post.latitude to post.longitude)
        // Both pictures were uploaded, and the post holds their http URLs rather than local paths.
        assertTrue(post.images.size == 2 && post.images.all { it.url.startsWith("http") })
        // The friend is pushed the new moment under the same id.
        val pushed = ProtobufCircle.DynamicInfoRsp.parseFrom(friend.awaitPush(EventType.PublishDynamic).data)
        assertEquals(post.id, pushed.dynamicId)
    }

    @Test
    fun aRecordedVideoIsPublishedAsAMomentAndTheFeedsShowItsSnapshot() {
        val (me, friend) = meAndFriend(13918000091)
        val fragment = discoverPage(0)
        fragment.requireView().findViewById<View>(R.id.mPostNewIV).performClick()
        // The camera entry of the post picker dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mCameraContainerLL).performClick()
        idle()
        // Discards the recorder's start intent, so the next read returns the composer's.
        shadowOf(app).nextStartedActivity
        val clip = ChatScreens.mp4()
        // A video result carrying a real clip and a real snapshot picture.
        fragment.onActivityResult(99, Activity.RESULT_OK, Intent().putExtra("type", TYPE_VIDEO).putExtra("path", clip.path).putExtra("imagePath", picture()))
        val composer = Robolectric.buildActivity(PostDynamicActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        composer.findViewById<TextView>(R.id.mContentET).text = "my clip"
        composer.findViewById<View>(R.id.mPostTV).performClick()
        await("the moment") { discover.posts.values.firstOrNull { it.userId == me.id } }
        val pushed = ProtobufCircle.DynamicInfoRsp.parseFrom(friend.awaitPush(EventType.PublishDynamic).data)
        assertEquals(me.id to 3, pushed.userId to pushed.publishType)
        // Downloads the uploaded video and compares its size with the local clip: the whole file
        // reached the server.
        assertEquals(clip.length(), URL(pushed.smallVideo.sightUrl).readBytes().size.toLong())
        val frame = ImageIO.read(URL(pushed.smallVideo.snapshotUrl))
        // The snapshot decodes to 160 by 120, and the push states the same width and height.
        assertEquals(listOf(160, 120, 160, 120), listOf(frame.width, frame.height, pushed.smallVideo.width, pushed.smallVideo.height))

        // The moments list of the discover fragment's activity page.
        val list = fragment.activityFragment.requireView().findViewById<RecyclerView>(R.id.mActivityList)
        val shown = (list.adapter as DynamicListAdapter).listDatas
        // Each poll advances the main looper by one second so the feed's delayed refresh can run,
        // then looks for the video moment.
        await("the video moment in the feed") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shown.indexOfFirst { it.dynamicId == pushed.dynamicId }.takeIf { it >= 0 } }
        // The feed item keeps the snapshot URL from the push.
        assertEquals(pushed.smallVideo.snapshotUrl, shown.first { it.dynamicId == pushed.dynamicId }.videoInfo!!.snapshotUrl)
        val moment = list.row("my clip")
        // Tapping the video area starts `ShowImageActivity` with the video's URL.
        tap(moment.findViewById(R.id.mVideoContainerRL))
        val player = shadowOf(app).nextStartedActivity
        assertEquals(ShowImageActivity::class.java.name to pushed.smallVideo.sightUrl, player.component!!.className to player.getStringExtra("fileUrl"))
        val shownVideo = Robolectric.buildActivity(ShowImageActivity::class.java, player).setup().get()
        // The viewer shows the video through its single fragment, a `VideoPlayFragment`.
        assertTrue(shownVideo.supportFragmentManager.fragments.single() is VideoPlayFragment)
    }

    @Test
    fun theFeedShowsAFriendsMomentOnceAndTakesLikesAndComments() {
        // Filled in by the lambda that runs before login.
        var id = 0L
        var other = 0L
        val (me, friend) = meAndFriend(13918000021) {
            // Published first, so the second moment is the newer of the two.
            other = publish(it, 1, "another moment")
            id = publish(it, 1, "a friend's moment, while I was away")
        }
        val fragment = discoverPage(0)
        // The feed fragment is taken from the child fragments if it is there, otherwise from
        // `activityFragment`.
        val feed = fragment.childFragmentManager.fragments.firstOrNull { it is DynamicListFragment } as DynamicListFragment?
            ?: fragment.activityFragment
        val list = feed.requireView().findViewById<RecyclerView>(R.id.mActivityList)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the feed refreshes half a second after it opens
        val shown = (list.adapter as DynamicListAdapter).listDatas
        await("the moment in the feed") { shown.takeIf { l -> l.any { it.dynamicId == id } } }
        idle()
        // The moment published while offline appears exactly once, both in the adapter and in the
        // shared `DynamicDataHolder` list, so no refresh added it twice.
        assertEquals(1, shown.count { it.dynamicId == id })
        assertEquals(1, DynamicDataHolder.targetActivityList.count { it.dynamicId == id })

        // A picture click with one image at index 0 opens the image preview.
        feed.onPicItemClick(arrayListOf(DynamicImageInfoDB().apply { imgUrl = "http://127.0.0.1/a.png" }), 0)
        assertEquals(ImagePreviewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The friend, who set no remark, is named in the feed; one's own like and comment show there without a refresh.
        fun momentRow() = list.row("a friend's moment, while I was away")
        // `shownText` returns the view showing the text, or null; the friend's nickname must
        // appear in the row.
        assertNotNull(shownText(momentRow(), friend.user.nickname))
        // Ticking the like box sends the like.
        tap(momentRow().findViewById(R.id.mFavoriteCB))
        // The server records the like from "me".
        await("the like") { discover.posts[id]!!.likes.takeIf { me.id in it } }
        // The friend is pushed the like for that moment.
        assertEquals(id, ProtobufCircle.DynamicLikeRsp.parseFrom(friend.awaitPush(EventType.DynamicLike).data).dynamicId)
        // The likers' line in the feed shows one's own nickname.
        await("my like in the feed") { shownText(list, me.nickname) }
        // A row the list reuses for another moment sends no like or unlike of either.
        await("the like on the device") { idle(); shown.firstOrNull { it.dynamicId == id }?.like?.takeIf { it } }
        val adapter = list.adapter as DynamicListAdapter
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, shown.indexOfFirst { it.dynamicId == id })
        adapter.bindViewHolder(row, shown.indexOfFirst { it.dynamicId == other })

        // The comment icon opens the feed's comment input.
        tap(momentRow().findViewById(R.id.mCommentIV))
        feed.requireView().findViewById<TextView>(R.id.mCommentET).text = "nice"
        feed.requireView().findViewById<View>(R.id.mSendTV).performClick()
        // The friend is pushed the comment with its text and author, and its id is used for the
        // deletion.
        val comment = ProtobufCircle.DynamicCommentRsp.parseFrom(friend.awaitPush(EventType.DynamicComment).data)
        assertEquals("nice" to me.id, comment.comment to comment.userId)
        await("my comment in the feed") { shownText(list, "nice") }

        // 71: deleting one's own comment asks first.
        feed.onDeleteMyComment(DynamicCommentsInfoDB().apply { dynamicId = id; commentId = comment.commentId })
        // Confirms the delete dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mConfirm).performClick()
        await("the comment gone") { discover.posts[id]!!.comments.takeIf { it.isEmpty() } }
        await("the comment gone from the feed") { (shownText(list, "nice") == null).takeIf { it } }
        // After the rebinding, the liked moment still has only my like and the other moment has
        // none.
        assertEquals(setOf(me.id) to setOf<Long>(), discover.posts[id]!!.likes to discover.posts[other]!!.likes)

        // The friend deletes the moment at the top of the feed: it leaves the feed, the other stays.
        assertEquals(0, shown.indexOfFirst { it.dynamicId == id })
        // The friend deletes the moment through the server, which pushes the deletion to the
        // device.
        assertEquals(200, friend.request(EventType.DelDynamic, ProtobufCircle.DelDynamicReq.newBuilder().setDynamicId(id).build()).status)
        await("the moment gone from the feed") { idle(); (shownText(list, "a friend's moment, while I was away") == null).takeIf { it } }
        // Only the other moment remains in the adapter's data.
        assertEquals(listOf(other), shown.map { it.dynamicId })
        assertNotNull(shownText(list, "another moment"))
    }

    @Test
    fun theDetailShowsTheMomentAndItsOwnerDeletesIt() {
        val (me, friend) = meAndFriend(13918000031)
        // A second peer connected as "me" publishes the moment; it is added to `peers` so it is
        // closed too.
        val id = publish(Peer(me).also { peers += it }, 1, "my moment")
        // The friend comments before the detail is loaded, so the detail must include that
        // comment.
        friend.request(EventType.DynamicComment, ProtobufCircle.DynamicCommentReq.newBuilder().setDynamicId(id).setComment("hi").build())
        // The view model is driven without a screen; results are read from its LiveData values
        // through `await`.
        val vm = DynamicDetailViewModel()
        vm.getDynamicDetail(id)
        val detail = await("the detail") { vm.detailInfoResult.value }
        assertEquals("my moment", detail.content)
        assertEquals(listOf("hi"), detail.commentsList.map { it.comment })

        vm.deleteDynamic(id)
        // The deletion succeeds, and the server no longer holds the post.
        assertTrue(await("the deletion") { vm.deleteDynamicResult.value }.success)
        assertFalse(id in discover.posts)
        // The friend is pushed the deletion with the same id.
        assertEquals(id, ProtobufCircle.DelDynamicRsp.parseFrom(friend.awaitPush(EventType.DelDynamic).data).dynamicId)
    }

    @Test
    fun theSquareShowsItsTopicsAndTheirArticlesAndRefreshesFromTheFirstPage() {
        val (_, friend) = meAndFriend(13918000041)
        // A square article in topic 2.
        val first = publish(friend, 2, "first article", 2)
        val fragment = discoverPage(1)
        val square = fragment.platformFragment
        val tabs = square.requireView().findViewById<TabLayout>(R.id.mTabTL)
        await("the topic tabs") { tabs.tabCount.takeIf { it > 0 } }
        // The first tab is the recommended page (category 0); the other four are the server's
        // topics in order.
        assertEquals(listOf("推荐", "生活", "美食", "旅行", "运动"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.mTagNameTV).text.toString() })

        val all = square.recommendedTab()
        // Waits until the recommended page has listed at least one article.
        await("the articles") { all.listAdapter.itemCount.takeIf { it > 0 } }
        // Loads a further page first, so the refresh below has to go back to the first page.
        all.onLoadMore()
        idle()
        val second = publish(friend, 2, "second article")
        // The refresh must bring in the article published after the first load.
        all.onRefresh()
        await("the refreshed first page") { all.listAdapter.listDatas.takeIf { l -> l.any { it.dynamicId == second } } }
        // Articles left in the store by other tests may also be listed, so only these two are
        // compared: the newer one comes first.
        assertEquals(listOf(second, first), all.listAdapter.listDatas.map { it.dynamicId }.filter { it == first || it == second })
    }

    @Test
    fun aSquareRowReboundForAnotherArticleShowsOnlyThatArticlesPictures() {
        val (me, friend) = meAndFriend(13918000045)
        // Publishes two square articles, one with 3 image URLs and one with 2.
        for (pictures in listOf(3, 2)) assertEquals(200, friend.request(EventType.PublishDynamic, ProtobufCircle.PublishDynamicReq
            .newBuilder().setCircleType(2).setPublishType(1).setTitle("$pictures pictures").setContent("$pictures pictures")
            .addAllImages((1..pictures).map { ProtobufCircle.DynamicImageReq.newBuilder().setImgUrl("http://127.0.0.1/$it.png").build() })
            .build()).status)
        // The like is put straight into the server's store, so the list gets the 3-picture article
        // as liked.
        val liked = discover.posts.values.last { it.content == "3 pictures" }.apply { likes.add(me.id) }
        val all = discoverPage(1).platformFragment.recommendedTab()
        val rows = await("the articles") { all.listAdapter.listDatas.takeIf { it.size >= 2 } }
        val list = all.requireView().findViewById<RecyclerView>(R.id.mArticleListRV)
        // A row built for view type 0 and bound to the 3-picture article, then to the 2-picture
        // one.
        val row = all.listAdapter.createViewHolder(list, 0)
        all.listAdapter.bindViewHolder(row, rows.indexOfFirst { it.imagesCount == 3 })
        all.listAdapter.bindViewHolder(row, rows.indexOfFirst { it.imagesCount == 2 }) // as the list reuses a row
        // A view counts as seen only if it and each parent up to, but not including, the list are
        // VISIBLE, so a hidden container hides everything inside it.
        fun seen(id: Int) = generateSequence(row.itemView.findViewById<View>(id)) { it.parent as? View }
            .takeWhile { it !== list }.all { it.visibility == View.VISIBLE }
        // After the rebinding, the two-picture layout shows and the three-picture layout is
        // hidden.
        assertEquals(true to false, seen(R.id.mTwoNo1) to seen(R.id.mThreeNo1))
        // The reused row sent no unlike of the liked article it showed before.
        val vm = ArticleDetailViewModel().apply { getArticleDetail(liked.id) }
        // Loading the article again from the server shows it is still liked.
        assertTrue(await("the liked article") { vm.articleResult.value }.like)
    }

    @Test
    fun anArticleIsLikedCommentedAndItsCommentDeleted() {
        val (me, friend) = meAndFriend(13918000051)
        val id = publish(friend, 2, "an article", 1)
        val vm = ArticleDetailViewModel()
        vm.getArticleDetail(id)
        val article = await("the article") { vm.articleResult.value }
        // Topic id 1 comes back as the category "生活".
        assertEquals("an article" to listOf("生活"), article.content to article.categorysList.map { it.categoryName })
        // 75: the detail screen shows the article's topic tags.
        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java, Intent(app, ArticleDetailActivity::class.java).putExtra("article_id", id)).setup().get()
        // Polls with `idle` until the detail screen shows the tag text.
        await("the topic tag shown") { idle(); shownText(detail.window.decorView, "生活") }

        // A like sent through the view model.
        vm.thumbUpArticle(article, true)
        await("the like") { discover.posts[id]!!.likes.takeIf { me.id in it } }
        vm.commentDynamic(article, "well said")
        // Waits for the first comment on the server.
        val comment = await("the comment") { discover.posts[id]!!.comments.firstOrNull() }
        assertEquals("well said", comment.text)

        // 71: one's own comment, tapped in the square's list and confirmed, is deleted.
        val all = discoverPage(1).platformFragment.recommendedTab()
        // The square's list shows a comment as the nickname, " : ", then the text.
        val mine = await("the comment shown") { idle(); shownText(all.requireView(), "${me.nickname} : well said") }
        // Asks the list to scroll the comment fully onto the screen, so the tap lands on it.
        mine.requestRectangleOnScreen(Rect(0, 0, mine.width, mine.height), true) // the list scrolls it up, as a user does
        tap(mine)
        // Confirms the delete dialog.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.mConfirm))
        await("the comment gone") { discover.posts[id]!!.comments.takeIf { it.isEmpty() } }
    }

    @Test
    fun anArticleIsReportedWithSceneTextAndPictures() {
        val (me, friend) = meAndFriend(13918000061)
        val id = publish(friend, 2, "bad article")
        val vm = ReportArticleViewModel()
        vm.getReportList()
        // Uses the first report scene the server offers.
        val scene = await("the scenes") { vm.reportSceneListResult.value }.scenesList.first()
        // Uploads the picture, then waits for the uploaded list the report refers to.
        vm.batchUploadPic(pictures())
        val pics = await("the upload") { vm.targetPictureList.value }
        // Sends the report with the scene, the text "spam" and a copy of the uploaded pictures.
        vm.submitReport(id, scene.reportId, "spam", ArrayList(pics))
        assertTrue(await("the report") { vm.reportResult.value }.success)
        // The newest stored report must carry the reporter, scene, text, article and one picture.
        val report = discover.reports.last()
        assertEquals(Triple(me.id, scene.reportId, "spam"), Triple(report.userId, report.sceneId, report.text))
        assertEquals(id, report.dynamicId)
        assertEquals(1, report.images.size)
    }

    @Test
    fun anArticleIsPublishedWithPicturesTopicTagsAndAPickedPlace() {
        val (me, _) = meAndFriend(13918000071)
        val tags = SelectTagViewModel()
        // Loads the topics an article can take: the four named topics, without the recommended
        // page.
        tags.loadTagList()
        val topics = await("the topics") { tags.tagListResult.value }.categorysList
        assertEquals(listOf("生活", "美食", "旅行", "运动"), topics.map { it.categoryName })

        val intent = Intent(app, PostArticleActivity::class.java).putExtra("picture_list", pictures())
        val composer = Robolectric.buildActivity(PostArticleActivity::class.java, intent).setup().get()
        // Announces the third topic as selected, as the tag picker would.
        NotificationUtils.notifyTagSelected(arrayListOf(TopicCategoryInfoRspWrapper().apply { categoryId = topics[2].categoryId; categoryName = topics[2].categoryName }))
        idle()
        // 164: the place row asks for location (not storage) and opens the picker, which takes the device's fix as its
        // centre; a place picked closes it and becomes the article's place.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The fix the picker is expected to centre on.
        deviceAt(30.0, 120.0)
        // The place row; with storage denied, it must still start the place picker.
        composer.findViewById<View>(R.id.mLocationContainerLL).performClick()
        idle()
        val pickerIntent = shadowOf(app).nextStartedActivity
        assertEquals(ChooseLocationActivity::class.java.name, pickerIntent.component!!.className)
        val picker = Robolectric.buildActivity(ChooseLocationActivity::class.java, pickerIntent).setup().get()
        // Advances the main looper by one second so the picker can take the device fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(30.0 to 120.0, picker.searchLatlonPoint.latitude to picker.searchLatlonPoint.longitude)
        // Announces a picked place at 30.25, 120.16; the picker closes, and the composer keeps the
        // point.
        NotificationUtils.notifyPoiSelected(PoiItem("regeo", LatLonPoint(30.25, 120.16), "West Lake", "West Lake"))
        idle()
        assertTrue(picker.isFinishing)

        composer.findViewById<TextView>(R.id.mTitleET).text = "Trip"
        composer.findViewById<TextView>(R.id.mContentET).text = "by the sea"
        // Posts the article with its title, text, picture, selected topic and picked place.
        composer.findViewById<View>(R.id.mPostTV).performClick()
        val post = await("the article") { discover.posts.values.firstOrNull { it.userId == me.id } }
        assertEquals(listOf("Trip", "by the sea"), listOf(post.title, post.content))
        // Only the topic that was selected is stored.
        assertEquals(listOf(topics[2].categoryId), post.categoryIds)
        // The article's place is the picked point, not the device fix.
        assertEquals(30.25 to 120.16, post.latitude to post.longitude)
        assertEquals(1, post.images.size)
        // Waits for the success toast "发布成功".
        await("the toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "发布成功" } }
    }

    @Test
    fun theCirclesListOpenGroupsByCategoryAndSearchLeadsToJoining() {
        val (_, friend) = meAndFriend(13918000081)
        // An open group in category 2. The group created next is not flagged open, and it must not
        // be listed.
        val open = store.createGroup(friend.user, "hikers 1391800008", listOf()).apply { openGroup = true; categoryId = 2 }
        store.createGroup(friend.user, "closed hikers 1391800008", listOf())
        val fragment = discoverPage(2)
        val circles = fragment.circleFragment
        val rsp = await("the categories") { circles.vm.circleListResult.value }
        // Among the groups whose names contain the marker, category 2 lists only the open group.
        assertEquals(listOf(open.id), rsp.categorysList.first { it.categoryId == 2 }.groupsList.filter { it.groupName.contains("1391800008") }.map { it.groupId })

        val category = CategoryGroupListViewModel().apply { curCategoryId = 2 }
        // Loads the first page (0) of category 2's groups.
        category.getCategoryGroupList(0)
        assertTrue(await("the category's groups") { category.groupListResult.value }.groupsList.any { it.groupId == open.id })

        val search = Robolectric.buildActivity(SearchCategoryGroupActivity::class.java).setup().get()
        // Setting the search text starts the search; `await` waits until at least one group is
        // found.
        search.findViewById<TextView>(R.id.mSearchET).text = "1391800008"
        val found = await("the search") { search.vm.searchResult.value?.takeIf { it.groupsCount > 0 } }
        assertEquals(listOf(open.id), found.groupsList.map { it.groupId })
        // Taps the "Add" text in the search results.
        tap(search.window.decorView, "Add")
        val join = shadowOf(app).nextStartedActivity
        // Starts `JoinGroupActivity` with the open group's id as its `groupId` extra.
        assertEquals(JoinGroupActivity::class.java.name to open.id, join.component!!.className to join.getLongExtra("groupId", 0))
    }
}
