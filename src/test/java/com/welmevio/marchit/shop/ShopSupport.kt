package com.welmevio.marchit.shop

import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.denzcoskun.imageslider.ImageSlider
import org.robolectric.util.ReflectionHelpers

/** How many slides the slider holds. */
val ImageSlider.slides: Int get() = (getChildAt(0) as ViewPager2).adapter?.itemCount ?: 0

/** The rows the server keeps in a table that no endpoint reads back. */
fun Backend.rows(table: String): List<Map<String, Any>> =
    ReflectionHelpers.getField<Map<String, List<Map<String, Any>>>>(this, "tables")[table] ?: emptyList()
