package com.welmevio.marchit.social

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.welmevio.marchit.MainActivity
import com.welmevio.marchit.R
import com.welmevio.marchit.ui.dialog.CommentDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CommentTest : SocialTest() {
    private fun openComments(main: MainActivity): CommentDialogFragment {
        val list = forYouOf(main).binding.rvForYouList
        waitUntil { list.rows().size == 1 }
        list.rows()[0].tap(R.id.llComment)
        waitUntil { forYouOf(main).childFragmentManager.findFragmentByTag("Comment")?.view != null }
        return forYouOf(main).childFragmentManager.findFragmentByTag("Comment") as CommentDialogFragment
    }

    private val CommentDialogFragment.list get() = requireView().findViewById<RecyclerView>(R.id.rvComments)!!

    @Test
    fun theSheetListsCommentsAndAddingOneShowsItAndRaisesTheCount() {
        val me = loggedInUser()
        val bob = signedUpUser("bob@example.com", name = "Bob")
        post(bob, "new kitchen")
        api("comment", "postID" to "1", "userID" to bob, "comment" to "first!")
        val main = openMain()
        val sheet = openComments(main)
        waitUntil { sheet.list.rows().size == 1 }
        assertEquals(listOf("Bob"), sheet.list.texts(R.id.tvName))
        assertFalse(sheet.list.rows()[0].shown(R.id.ivDelete))

        val input = sheet.requireView().findViewById<EditText>(R.id.etComment)!!
        input.setText("   ")
        sheet.requireView().tap(R.id.ibCommentSend)
        assertFalse(sheet.requireView().shown(R.id.progressBar))
        input.setText("looks great")
        sheet.requireView().tap(R.id.ibCommentSend)
        waitUntil { sheet.list.texts(R.id.tvComment) == listOf("first!", "looks great") }
        assertTrue(sheet.list.rows()[1].shown(R.id.ivDelete))
        assertEquals("", input.text.toString())
        assertEquals(me, api("getcomment", "postID" to "1").getJSONArray("data").getJSONObject(1).getString("userID"))

        sheet.requireView().tap(R.id.ibClose)
        assertEquals("2", forYouOf(main).binding.rvForYouList.rows()[0].text(R.id.tvCommentCount))
    }

    @Test
    fun deletingOwnCommentAfterConfirmingRemovesIt() {
        val me = loggedInUser()
        post(me, "my post")
        api("comment", "postID" to "1", "userID" to me, "comment" to "typo")
        val sheet = openComments(openMain())
        waitUntil { sheet.list.rows().size == 1 }
        sheet.list.rows()[0].tap(R.id.ivDelete)
        answerAlert(sheet.childFragmentManager, yes = true)
        assertEquals("Your comment has been deleted", awaitMessage())
        val empty = sheet.requireView().findViewById<View>(R.id.tvNoRecordFound)!!
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals("No record found", sheet.requireView().text(R.id.tvNoRecordFound))
        assertTrue(api("getcomment", "postID" to "1").getBoolean("error"))
    }
}
