/*
 * Names the screens the app distinguishes, as four plain constants.
 */
package com.lorrolix.main.model

enum class CurrentScreen{
    HOME, PROFILE, OTHER, USER_AGREEMENT
}
