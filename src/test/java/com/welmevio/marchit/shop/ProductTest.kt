/*
 * Checks the shop's product screens against the test backend: product lists opened from a category
 * or brand row of the shop home, search, and a product's details. productListFromHome waits for
 * the home's lists, taps the chosen row, and starts the product list the tap asked for. The
 * details test goes on to add the product to the cart and checks the home's cart badge after the
 * home is paused and resumed.
 */
package com.welmevio.marchit.shop

import android.graphics.Paint
import android.view.View
import android.view.inputmethod.EditorInfo
import com.welmevio.marchit.BackendTest
import com.welmevio.marchit.R
import com.welmevio.marchit.ui.activity.CustomerHomeActivity
import com.welmevio.marchit.ui.activity.ProductDetailsActivity
import com.welmevio.marchit.ui.activity.ProductListActivity
import com.welmevio.marchit.ui.activity.SearchActivity
import com.welmevio.marchit.ui.dialog.SortDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductTest : BackendTest() {
    /** Taps a row of the shop home and answers the product list it opens, once loaded. */
    private fun productListFromHome(home: CustomerHomeActivity = start(CustomerHomeActivity::class.java).get(),
                                    row: (CustomerHomeActivity) -> View): ProductListActivity {
        // Both lists must be loaded because row may pick a row from either.
        waitUntil { home.binding.rvBrandList.adapter != null && home.binding.rvCategoryList.adapter != null }
        row(home).performClick()
        val list = start(ProductListActivity::class.java, nextStarted(home)).get()
        waitUntil { list.binding.rvProductList.adapter != null }
        return list
    }

    @Test
    fun categoryListsItsProductsAndSortOptionsCloseTheDialog() {
        // Category row 2 is Tiles; the list shows sale prices without the currency sign.
        val list = productListFromHome { it.binding.rvCategoryList.rows()[2] }
        assertEquals("Tiles", list.binding.toolbar.tvHeaderTitle.text.toString())
        assertEquals(listOf("Marble Look Floor Tile 60x60", "Terracotta Wall Tile"), list.binding.rvProductList.texts(R.id.tvProductName))
        assertEquals(listOf("1,599.00", "1,099.00"), list.binding.rvProductList.texts(R.id.tvSalePrice))

        // The menu button opens the sort dialog under tag SortDialog; the test checks only that
        // choosing an option closes it, not the order that follows.
        list.binding.toolbar.ibMenu.performClick()
        waitUntil { list.supportFragmentManager.findFragmentByTag("SortDialog") != null }
        val sort = list.supportFragmentManager.findFragmentByTag("SortDialog") as SortDialogFragment
        sort.binding.btnPriceLowToHigh.performClick()
        waitUntil { list.supportFragmentManager.findFragmentByTag("SortDialog") == null }
    }

    @Test
    fun brandListsItsProducts() {
        // Brand row 0 is Nordwood, with three products.
        val list = productListFromHome { it.binding.rvBrandList.rows()[0] }
        assertEquals("Nordwood", list.binding.toolbar.tvHeaderTitle.text.toString())
        assertEquals(listOf("Teak Wood Three-Seater Sofa", "Oak Coffee Table", "Wall-Hung Wash Basin"),
            list.binding.rvProductList.texts(R.id.tvProductName))
    }

    @Test
    fun searchListsMatchesAndExplainsEmptyTextAndNoMatch() {
        val search = start(SearchActivity::class.java).get()
        val b = search.binding
        // A search action with no text typed must be refused with a message.
        b.searchView.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("Please add search text.", awaitMessage())
        pressMessageButton()
        // A word with no match shows the no-record text and hides the list.
        b.searchView.etSearch.setText("chandelier")
        b.searchView.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { b.tvNoRecordFound.visibility == View.VISIBLE }
        assertEquals("No record found", b.tvNoRecordFound.text.toString())
        assertEquals(View.GONE, b.rvSearchItemsList.visibility)
        // A matching word brings the list back and hides the no-record text again.
        b.searchView.etSearch.setText("tile")
        b.searchView.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { b.rvSearchItemsList.adapter != null }
        assertEquals(listOf("Marble Look Floor Tile 60x60", "Terracotta Wall Tile"), b.rvSearchItemsList.texts(R.id.tvProductName))
        assertEquals(View.VISIBLE, b.rvSearchItemsList.visibility)
        assertEquals(View.GONE, b.tvNoRecordFound.visibility)
    }

    @Test
    fun productDetailsShowTheProductAndAddToCartCountsInTheBadge() {
        val userID = loggedInUser()
        val home = start(CustomerHomeActivity::class.java)
        // Category row 0 leads to a list whose first product is the sofa.
        val list = productListFromHome(home.get()) { it.binding.rvCategoryList.rows()[0] }
        list.binding.rvProductList.rows()[0].performClick()
        val details = start(ProductDetailsActivity::class.java, nextStarted(list)).get()
        val b = details.binding
        waitUntil { b.llRoot.visibility == View.VISIBLE }
        assertEquals("Teak Wood Three-Seater Sofa", b.tvTitle.text.toString())
        assertEquals("₹48,999.00", b.tvPrice.text.toString())
        // The list price is struck through, with the lower sale price beside it.
        assertTrue(b.tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("₹42,999.00", b.tvSalePrice.text.toString())
        assertEquals("A sturdy three-seater sofa in solid teak with removable cotton cushions.", b.tvDescription.text.toString().trim())
        assertEquals("Solid teak frame, 3 seats, 210 x 85 x 80 cm", b.tvProductDetails.text.toString().trim())
        // The slider holds two slides for this product.
        assertEquals(2, b.productImageSlider.slides)

        // The button adds the product to the cart at its sale price, 42999.
        b.btnAskForDetails.performClick()
        assertEquals("The product has been added to your cart", awaitMessage())
        assertEquals("42999", api("getcartitem", "userID" to userID).getJSONArray("data").getJSONObject(0).getString("totalPrice"))
        // Pausing and resuming the home reloads the badge, now counting 1 row.
        home.pause().resume()
        waitUntil { home.get().binding.tvCartCount.text == "1" }
    }
}
