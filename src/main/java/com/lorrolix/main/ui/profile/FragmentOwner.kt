/*
 * Returns the fragment itself, for places where an owner fragment is expected.
 */
package com.lorrolix.main.ui.profile

import androidx.fragment.app.Fragment

private val Fragment.fragmentOwner: Fragment
    get() = this
