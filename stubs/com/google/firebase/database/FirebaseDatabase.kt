// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry here serves.
// Values are written to a local in-memory tree (maps of child key to value) that a test can read back through
// DatabaseReference.get(); nothing goes over the network.
package com.google.firebase.database

import com.google.firebase.FirebaseApp

class FirebaseDatabase private constructor() {

    internal val root: MutableMap<String, Any?> = LinkedHashMap()

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    companion object {
        @Volatile
        private var instance: FirebaseDatabase? = null

        @JvmStatic
        fun getInstance(): FirebaseDatabase {
            FirebaseApp.getInstance()
            return instance ?: synchronized(this) { instance ?: FirebaseDatabase().also { instance = it } }
        }
    }
}
