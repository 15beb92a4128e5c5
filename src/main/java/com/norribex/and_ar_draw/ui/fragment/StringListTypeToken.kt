/*
 * Subclassing keeps ArrayList<String?>? readable at runtime for reflection-based lookups.
 */
package com.norribex.and_ar_draw.ui.fragment

import com.google.common.reflect.TypeToken

class StringListTypeToken : TypeToken<ArrayList<String?>?>()
