/*
 * Holds one Uri in a data class, giving value-based equality and copy.
 */
package com.lorrolix.main.navigation

import android.net.Uri

data class DeeplinkRequest(val uri: Uri)
