package com.norribex.admodule

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/** The remote config reads through FirebaseApp, which the app starts in MyApplication. */
fun startFirebase(app: Application) {
    if (FirebaseApp.getApps(app).isEmpty()) {
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").build())
    }
}
