// Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase:firebase-database): the key and value read
// from the local tree of the FirebaseDatabase stand-in.
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, val value: Any?)
