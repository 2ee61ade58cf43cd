/*
 * Wraps a fragment as a function returning that same instance.
 */
package com.lorrolix.main.ui.privilegeDetail

import androidx.fragment.app.Fragment

private class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
