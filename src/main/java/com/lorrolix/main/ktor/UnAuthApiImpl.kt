/*
 * Implements UnAuthApi by forwarding each call to a same-named function that takes the injected
 * HttpClient as its argument.
 */
package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.StartAppDTO
import com.lorrolix.main.mock.models.TutorialResponse
import com.lorrolix.main.mock.models.UserInfo
import io.ktor.client.HttpClient

internal class UnAuthApiImpl(private val client: HttpClient) : UnAuthApi {
    override suspend fun getCmsBulk(): BaseDTO<StartAppDTO> = getCmsBulk(client)
    override suspend fun getTutorial(): BaseDTO<TutorialResponse> = getTutorial(client)
    override suspend fun getUserInfo(): BaseDTO<UserInfo> = getUserInfo(client)
}
