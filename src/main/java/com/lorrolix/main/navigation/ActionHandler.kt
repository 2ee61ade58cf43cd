/*
 * Declares one callback that takes a deep-link IAction and returns a Boolean.
 */
package com.lorrolix.main.navigation

interface ActionHandler {
    fun onDeeplinkAction(deepLinkAction: IAction): Boolean
}
