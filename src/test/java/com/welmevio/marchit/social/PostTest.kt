package com.welmevio.marchit.social

import android.net.Uri
import android.view.View
import com.welmevio.marchit.R
import com.welmevio.marchit.ui.activity.MyPostListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PostTest : SocialTest() {
    @Test
    fun aTextPostAppearsInTheFeedAndAnEmptyMessageIsRefused() {
        val me = loggedInUser()
        val feed = forYouOf(openMain())
        waitUntil { feed.binding.tvNoRecordFound.visibility == View.VISIBLE }
        feed.binding.btnPost.performClick()
        assertEquals("Message filed is required please write something.", awaitMessage())
        pressMessageButton()
        assertEquals(listOf<Any>(), serverPosts(me))

        feed.binding.etMessage.setText("Hello world")
        feed.binding.btnPost.performClick()
        waitUntil { feed.binding.rvForYouList.texts(R.id.tvMessage) == listOf("Hello world") }
        assertEquals("", feed.binding.etMessage.text.toString())
        assertEquals("Text", serverPosts(me)[0].getString("type"))
    }

    @Test
    fun anImagePostIsCroppedStoredAndPostedWithItsUrl() {
        val me = loggedInUser()
        val main = openMain()
        val feed = forYouOf(main)
        val file = imageFile()
        feed.binding.ivAddImage.performClick()
        answerCrop(main, file)
        assertEquals(View.VISIBLE, feed.binding.ivImage.visibility)
        feed.binding.etMessage.setText("My room")
        feed.binding.btnPost.performClick()
        waitUntil { feed.binding.rvForYouList.rows().size == 1 }
        assertTrue(feed.binding.rvForYouList.rows()[0].shown(R.id.rlThumbnail))
        assertEquals(View.GONE, feed.binding.ivImage.visibility)
        assertEquals(View.GONE, feed.binding.horizontalProgressBar.visibility)
        val post = serverPosts(me)[0]
        assertEquals("Image", post.getString("type"))
        assertTrue(post.getString("image").startsWith("$base/storage/"))
        assertTrue(file.readBytes().contentEquals(download(post.getString("image"))))
    }

    @Test
    fun aVideoPostIsPreviewedInThePlayerThenUploaded() {
        val me = loggedInUser()
        val main = openMain()
        val feed = forYouOf(main)
        val file = imageFile("clip.mp4")
        feed.binding.ivAddVideo.performClick()
        answerPick(main, file)
        assertEquals(View.VISIBLE, feed.binding.playerView.visibility)
        assertEquals(Uri.fromFile(file), feed.binding.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri)
        feed.binding.etMessage.setText("Walkthrough")
        feed.binding.btnPost.performClick()
        waitUntil { feed.binding.rvForYouList.rows().size == 1 }
        assertTrue(feed.binding.rvForYouList.rows()[0].shown(R.id.ibPlay))
        assertEquals(View.GONE, feed.binding.playerView.visibility)
        val post = serverPosts(me)[0]
        assertEquals("Video", post.getString("type"))
        assertTrue(post.getString("image").endsWith(".mp4"))
        assertTrue(file.readBytes().contentEquals(download(post.getString("image"))))
    }

    @Test
    fun myPostsListsOwnPostsAndDeletesOneAfterConfirming() {
        val me = loggedInUser()
        post(me, "mine 1")
        post(signedUpUser("bob@example.com", name = "Bob"), "bob's")
        post(me, "mine 2")
        val screen = start(MyPostListActivity::class.java).get()
        val list = screen.binding.rvMyPostList
        waitUntil { list.rows().size == 2 }
        assertEquals(listOf("mine 2", "mine 1"), list.texts(R.id.tvMessage))

        list.rows()[0].tap(R.id.ivDelete)
        answerAlert(screen.supportFragmentManager, yes = false)
        assertEquals(2, serverPosts(me, "getpostbyuserid").size)
        list.rows()[0].tap(R.id.ivDelete)
        answerAlert(screen.supportFragmentManager, yes = true)
        assertEquals("Your post has been deleted", awaitMessage())
        waitUntil { list.texts(R.id.tvMessage) == listOf("mine 1") }
        assertEquals(listOf("mine 1"), serverPosts(me, "getpostbyuserid").map { it.getString("message") })
    }
}

