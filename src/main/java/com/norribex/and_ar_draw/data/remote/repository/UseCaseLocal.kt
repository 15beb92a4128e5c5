/*
 * Local data contract for users and ModelTest entries: users stream as a Flow, while ModelTest
 * reads and both inserts are suspend calls for coroutines.
 */
package com.norribex.and_ar_draw.data.remote.repository

import com.norribex.and_ar_draw.data.model.ModelTest
import com.norribex.and_ar_draw.data.model.User
import kotlinx.coroutines.flow.Flow

interface UseCaseLocal {
    fun getAllUser(): Flow<List<User>>
    suspend fun getAllModelTest(): ArrayList<ModelTest>
    suspend fun insertModelTest(model: ModelTest)
    suspend fun insertUser(model: User)
}
