/*
 * Returns the fragment's arguments bundle on each call, throwing IllegalStateException when none
 * were set.
 */
package com.lorrolix.main.ui.privilegeDetail

import android.os.Bundle
import androidx.fragment.app.Fragment

private class NavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
