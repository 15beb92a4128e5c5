package com.brarario.drawpal.draw.extension

import android.content.res.Resources

/** dp to px with the system density, so it works before any view is attached. */
val Int.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
