/*
 * A deeplink that Router navigates to by handing its direction to the fragment's NavController.
 */
package com.lorrolix.main.navigation

import androidx.navigation.NavDirections

interface IRoute {
    val direction: NavDirections
}
