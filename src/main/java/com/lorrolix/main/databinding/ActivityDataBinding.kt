/*
 * Gives a FragmentActivity a lazy data binding for its content view, created on first read and
 * cached for later reads.
 */
package com.lorrolix.main.databinding

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

fun <T : ViewDataBinding> FragmentActivity.dataBinding(): Lazy<T> = object : Lazy<T> {
    private var binding: T? = null
    private fun <V : ViewDataBinding> bind(view: View): V {
        // Fails if the view is not the root of a data binding layout.
        return DataBindingUtil.bind<V>(view)!!
    }

    private fun getContentView(activity: FragmentActivity): View {
        // Throws if nothing has been set as content yet, so value must not be read before
        // setContentView.
        return activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
    }

    override fun isInitialized(): Boolean = binding != null

    override val value: T
        get() = binding ?: bind<T>(getContentView(this@dataBinding)).apply {
            lifecycleOwner = this@dataBinding
            binding = this
        }
}
