/*
 * Declares three suspending requests that return StartAppDTO, TutorialResponse and UserInfo, each
 * wrapped in BaseDTO. The @Throws annotations declare to Java and Swift callers that cancellation
 * and RestClientException can escape these calls.
 */
package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.RestClientException
import com.lorrolix.main.mock.models.StartAppDTO
import com.lorrolix.main.mock.models.TutorialResponse
import com.lorrolix.main.mock.models.UserInfo
import kotlin.coroutines.cancellation.CancellationException

interface UnAuthApi {
    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getCmsBulk(): BaseDTO<StartAppDTO>
    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getTutorial(): BaseDTO<TutorialResponse>
    @Throws(CancellationException::class, RestClientException::class)
    suspend fun getUserInfo(): BaseDTO<UserInfo>
}
