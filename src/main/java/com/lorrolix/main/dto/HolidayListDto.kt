/*
 * Data holder for a nullable list of strings that defaults to null.
 */
package com.lorrolix.main.dto

data class HolidayListDto(val holidayList: List<String>? = null)
