package com.welmevio.marchit.social

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import com.welmevio.marchit.R
import com.welmevio.marchit.ui.activity.ShowFullImageActivity
import com.welmevio.marchit.ui.fragment.FollowingFragment
import com.welmevio.marchit.ui.videoplayer.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FeedTest : SocialTest() {
    @Test
    fun forYouShowsEveryPostNewestFirstAndRefreshes() {
        val me = loggedInUser()
        val bob = signedUpUser("bob@example.com", name = "Bob")
        api("updateprofile", "id" to bob, "bio" to "Architect")
        post(bob, "first")
        post(me, "second", "Image", stored("a.png", imageFile()))
        api("likeunlike", "postID" to "1", "likeUserID" to me)
        api("comment", "postID" to "1", "userID" to me, "comment" to "nice")
        val feed = forYouOf(openMain())
        val list = feed.binding.rvForYouList
        waitUntil { list.rows().size == 2 }
        assertEquals(listOf("Ann", "Bob"), list.texts(R.id.tvName))
        assertEquals(listOf("second", "first"), list.texts(R.id.tvMessage))
        val (mine, bobs) = list.rows()
        assertTrue(mine.shown(R.id.rlThumbnail))
        waitUntil { mine.findViewById<ImageView>(R.id.ivPostThumbnail)!!.drawable is BitmapDrawable }
        assertFalse(bobs.shown(R.id.rlThumbnail))
        assertEquals("Architect", bobs.text(R.id.tvBio))
        assertEquals(listOf("1", "1"), listOf(bobs.text(R.id.tvLikeCount), bobs.text(R.id.tvCommentCount)))
        assertTrue(bobs.text(R.id.tvCreatedAt).matches(Regex("\\d\\d \\w+ \\d{4}, \\d\\d:\\d\\d .+")))

        post(bob, "third")
        feed.binding.swipeRefreshLayout.pull()
        waitUntil { list.texts(R.id.tvMessage) == listOf("third", "second", "first") }
        assertFalse(feed.binding.swipeRefreshLayout.isRefreshing)
        assertNull(showingDialog())
    }

    @Test
    fun followingShowsOnlyPostsOfFollowedUsers() {
        val me = loggedInUser()
        val bob = signedUpUser("bob@example.com", name = "Bob")
        val carol = signedUpUser("carol@example.com", name = "Carol")
        post(bob, "from bob")
        post(carol, "from carol")
        val social = socialOf(openMain())
        social.binding.llFollowing.performClick()
        waitUntil { social.childFragmentManager.findFragmentById(R.id.socialContainer) is FollowingFragment }
        val following = social.childFragmentManager.findFragmentById(R.id.socialContainer) as FollowingFragment
        assertTrue(social.binding.viewFollowing.visibility == View.VISIBLE && social.binding.viewForYou.visibility == View.GONE)
        waitUntil { following.binding.tvNoRecordFound.visibility == View.VISIBLE }
        assertEquals("No record found", following.binding.tvNoRecordFound.text.toString())

        api("follow", "userID" to me, "followerUserID" to bob)
        following.binding.swipeRefreshLayout.pull()
        waitUntil { following.binding.rvFollowingList.visibility == View.VISIBLE }
        assertEquals(listOf("from bob"), following.binding.rvFollowingList.texts(R.id.tvMessage))
        assertEquals(View.GONE, following.binding.tvNoRecordFound.visibility)
    }

    @Test
    fun withoutInternetTheFeedShowsWhy() {
        loggedInUser()
        setNetwork(false)
        val feed = forYouOf(openMain())
        waitUntil { feed.binding.tvNoRecordFound.visibility == View.VISIBLE }
        assertEquals("No network available, please check your WiFi or Data connection", feed.binding.tvNoRecordFound.text.toString())
        assertEquals(View.GONE, feed.binding.rvForYouList.visibility)
    }

    @Test
    fun likeAndUnlikeChangeTheHeartAtOnceAndTheServerKeepsIt() {
        val me = loggedInUser()
        post(signedUpUser("bob@example.com", name = "Bob"), "hi")
        val list = forYouOf(openMain()).binding.rvForYouList
        waitUntil { list.rows().size == 1 }
        list.rows()[0].tap(R.id.ivUnFavorite)
        list.rows()[0].let { assertTrue(it.shown(R.id.ivFavorite) && !it.shown(R.id.ivUnFavorite)); assertEquals("1", it.text(R.id.tvLikeCount)) }
        waitUntil { serverPosts(me)[0].getString("post_user_like_count") == "1" }
        assertEquals("1", serverPosts(me)[0].getString("post_like_count"))

        list.rows()[0].tap(R.id.ivFavorite)
        list.rows()[0].let { assertTrue(it.shown(R.id.ivUnFavorite) && !it.shown(R.id.ivFavorite)); assertEquals("0", it.text(R.id.tvLikeCount)) }
        waitUntil { serverPosts(me)[0].getString("post_like_count") == "0" }
    }

    @Test
    fun shareSendsTheDownloadedPictureOrTheTextAndUrl() {
        val me = loggedInUser()
        post(me, "my clip", "Video", "$base/storage/test-bucket/clip.mp4")
        post(me, "my room", "Image", stored("room.png", imageFile()))
        post(me, "lost room", "Image", "$base/storage/test-bucket/gone.png")
        val main = openMain()
        val list = forYouOf(main).binding.rvForYouList
        waitUntil { list.rows().size == 3 }

        list.rows()[2].tap(R.id.llShare)
        val text = nextStarted(main)!!.chosen()
        assertEquals("text/plain", text.type)
        assertEquals("my clip \n $base/storage/test-bucket/clip.mp4", text.getStringExtra(Intent.EXTRA_TEXT))

        val gallery = java.io.ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(Uri.parse("content://media/external/images/media/1"), gallery)
        list.rows()[1].tap(R.id.llShare)
        var chooser: Intent? = null
        waitUntil { chooser = nextStarted(main); chooser != null }
        val picture = chooser!!.chosen()
        assertEquals("image/jpeg", picture.type)
        assertEquals("my room", picture.getStringExtra(Intent.EXTRA_TEXT))
        val stream = picture.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://media/external/images/media/1", stream.toString())
        assertTrue(gallery.size() > 0)

        // A picture that can't be fetched is not shared, and the progress dialog closes.
        list.rows()[0].tap(R.id.llShare)
        assertTrue(showingDialog() != null)
        waitUntil { showingDialog() == null }
        assertNull(nextStarted(main))
    }

    private fun Intent.chosen(): Intent {
        assertEquals(Intent.ACTION_CHOOSER, action)
        assertEquals("Share with", getCharSequenceExtra(Intent.EXTRA_TITLE))
        return getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun tappingMediaOpensTheImageOrTheVideoPlayer() {
        val me = loggedInUser()
        val clip = stored("clip.mp4", imageFile("clip.mp4"))
        val picture = stored("room.png", imageFile())
        post(me, "clip", "Video", clip)
        post(me, "room", "Image", picture)
        val main = openMain()
        val list = forYouOf(main).binding.rvForYouList
        waitUntil { list.rows().size == 2 }
        assertTrue(list.rows()[1].shown(R.id.ibPlay))
        assertFalse(list.rows()[0].shown(R.id.ibPlay))

        list.rows()[0].tap(R.id.rlThumbnail)
        val image = nextStarted(main)!!
        assertEquals(ShowFullImageActivity::class.java.name, image.component!!.className)
        assertEquals(picture, image.getStringExtra("ImageUrl"))
        val imageView = start(ShowFullImageActivity::class.java, image).get().findViewById<ImageView>(R.id.ivSocialImage)!!
        waitUntil { imageView.drawable is BitmapDrawable }

        list.rows()[1].tap(R.id.rlThumbnail)
        val video = nextStarted(main)!!
        assertEquals(VideoPlayerActivity::class.java.name, video.component!!.className)
        assertEquals(clip, video.getStringExtra("VideoURL"))
        val player = start(VideoPlayerActivity::class.java, video).get().findViewById<PlayerView>(R.id.videoFullScreenPlayer)!!.player!!
        assertEquals(clip, player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
