/*
 * Forwards local data requests to two DAOs: model tests are inserted through AppDao, and users are
 * inserted and observed through UserDao.
 */
package com.norribex.and_ar_draw.data.remote.impl

import com.norribex.and_ar_draw.data.local.dao.AppDao
import com.norribex.and_ar_draw.data.local.dao.UserDao
import com.norribex.and_ar_draw.data.model.ModelTest
import com.norribex.and_ar_draw.data.model.User
import com.norribex.and_ar_draw.data.remote.repository.UseCaseLocal

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UseCaseLocalImpl @Inject constructor(
    val appDao: AppDao, val userDao: UserDao
) : UseCaseLocal{
    override suspend fun insertModelTest(model: ModelTest) {
        appDao.insertDatabase(model)
    }

    override suspend fun getAllModelTest(): ArrayList<ModelTest> {
        return ArrayList()
    }

    override suspend fun insertUser(model: User) {
        userDao.insertUser(model)
    }

    /**
     * The DAO's flow is returned unchanged, so collectors receive its emissions with no mapping or
     * error handling.
     */
    override fun getAllUser(): Flow<List<User>> {
        return userDao.getAll()
    }
}
