/*
 * Runs only the last action submitted within one second. Each call cancels the pending job shared
 * by all callers and launches a new one on the main dispatcher, which waits out the delay before
 * running.
 */
package com.brarario.drawpal.draw.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DebounceUtils {
    private const val delay = 1000L // 设置防抖延迟时间，单位：毫秒
    private var debounceJob: Job? = null

    fun debounce(action: suspend CoroutineScope.() -> Unit) {
        debounceJob?.cancel() // 取消之前的任务
        debounceJob = CoroutineScope(Dispatchers.Main).launch {
            delay(delay) // 等待指定延迟时间
            action.invoke(this) // 执行任务
        }
    }
}
