/*
 * Serializable balance response that splits BalanceUnitDTO entries into six nullable category
 * lists; since none has a default, kotlinx decoding requires every key, though its value may be
 * null.
 */
package com.lorrolix.main.mock.models

import kotlinx.serialization.Serializable

@Serializable
data class GetBalanceResponseDTO(
    val voiceList: List<BalanceUnitDTO>?,
    val dataList: List<BalanceUnitDTO>?,
    val smsList: List<BalanceUnitDTO>?,
    val appList: List<BalanceUnitDTO>?,
    val lifeCellList: List<BalanceUnitDTO>?,
    val otherList: List<BalanceUnitDTO>?
)
