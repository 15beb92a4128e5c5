package com.norribex.and_ar_draw.ui.fragment

import com.google.common.reflect.TypeToken

/**
 * Subclassing keeps the generic list type, otherwise erased at runtime.
 */
class StringListTypeToken: TypeToken<ArrayList<String?>?>()
