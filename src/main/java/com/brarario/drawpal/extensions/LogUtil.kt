/*
 * Declares a logger class with one method per level, each taking a message of any type, and a
 * single top-level instance shared by callers. A private helper reads the current thread's stack
 * trace at a fixed depth and formats the caller's simple class name, method name and line number
 * as a prefix.
 */
package com.brarario.drawpal.extensions

class LogUtil {
    fun v(message: Any) {
    }

    fun d(message: Any) {
    }

    fun i(message: Any) {
    }

    fun w(message: Any) {
    }

    fun e(message: Any) {
    }

    // Stack depth of the caller whose location is reported
    val CLASS = 4
    private fun getClassNamevsMethodvsLineNumber(): String {
        val threadClass = Thread.currentThread().stackTrace[CLASS].className
        // Keeps only the text after the last dot, so "a.b.Foo" becomes "Foo"; a name with no dot
        // stays whole, because lastIndexOf returns -1.
        val className = threadClass.substring(threadClass.lastIndexOf(".") + 1)
        val methodName = Thread.currentThread().stackTrace[CLASS].methodName
        val lineNumber = Thread.currentThread().stackTrace[CLASS].lineNumber
        return "$className.$methodName():$lineNumber----> "
    }
}

val logInstance = LogUtil()
