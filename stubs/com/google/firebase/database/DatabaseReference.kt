// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase:firebase-database): a path into
// the local tree kept by the FirebaseDatabase stand-in.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(private val db: FirebaseDatabase, private val path: List<String>) {

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(db, path + pathString.split('/').filter { it.isNotEmpty() })

    /** Replaces the value at this path; objects are stored as maps of their bean properties, as Firebase does. */
    fun setValue(value: Any?): Task<Void> {
        synchronized(db) {
            var node = db.root
            for (key in path.dropLast(1)) {
                @Suppress("UNCHECKED_CAST")
                node = node[key] as? MutableMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { node[key] = it }
            }
            val plain = toPlain(value)
            if (path.isEmpty()) {
                db.root.clear()
                @Suppress("UNCHECKED_CAST")
                (plain as? Map<String, Any?>)?.let { db.root.putAll(it) }
            } else if (plain == null) {
                node.remove(path.last())
            } else {
                node[path.last()] = plain
            }
        }
        return Tasks.forResult(null)
    }

    /** Reads the value at this path: null, a String, Boolean, Number, List or Map. */
    fun get(): Task<DataSnapshot> = synchronized(db) {
        var value: Any? = db.root
        for (key in path) value = (value as? Map<*, *>)?.get(key)
        Tasks.forResult(DataSnapshot(path.lastOrNull(), toPlain(value)))
    }

    private fun toPlain(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Number -> value
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to toPlain(it.value) }
        is Collection<*> -> value.map { toPlain(it) }
        else -> value.javaClass.methods
            .filter { it.parameterCount == 0 && it.declaringClass != Any::class.java && beanName(it.name) != null }
            .associateTo(LinkedHashMap<String, Any?>()) { beanName(it.name)!! to toPlain(it.invoke(value)) }
    }

    private fun beanName(method: String): String? {
        val prefix = listOf("get", "is").firstOrNull { method.length > it.length && method.startsWith(it) } ?: return null
        return method.substring(prefix.length).replaceFirstChar { it.lowercase() }
    }
}
