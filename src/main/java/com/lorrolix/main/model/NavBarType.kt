/*
 * Lists the navigation bar variants as seven plain constants.
 */
package com.lorrolix.main.model

enum class NavBarType {
    CURVED,
    IDLE,
    SEARCH,
    TYPING,
    NONE,
    CHATBOT_IDLE,
    ONLYBACK
}
