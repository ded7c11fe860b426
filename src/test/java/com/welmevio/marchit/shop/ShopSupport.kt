package com.welmevio.marchit.shop

import backend.Backend
import org.robolectric.util.ReflectionHelpers

/** The rows the server keeps in a table that no endpoint reads back. */
fun Backend.rows(table: String): List<Map<String, Any>> =
    ReflectionHelpers.getField<Map<String, List<Map<String, Any>>>>(this, "tables")[table] ?: emptyList()
