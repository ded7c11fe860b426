package com.welmevio.marchit.preferences

/**
 * Stored preference key; changing this value leaves anything already saved under the old key
 * unreadable.
 */
private const val KEY_SAVED_AT = "mArchit"
