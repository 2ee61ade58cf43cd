package com.sysabex.platinum

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import butterknife.ButterKnife
import com.sysabex.platinum.fragment.BaseFragment
import com.sysabex.platinum.view.LinearList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The 5.2 generation's screens in the build: each one's layout (getLayoutId) inflates and its Butterknife binder
 * finds every view it binds there, with the view type the screen declares; a missing or mistyped view fails.
 */
@RunWith(RobolectricTestRunner::class)
class PlatinumLayoutBindingTest {

    private fun binders(): List<Class<*>> {
        val base = javaClass.classLoader.getResource("com/sysabex/platinum/fragment/BaseFragment.class")!!
        val root = File(base.toURI()).parentFile.parentFile.parentFile.parentFile.parentFile
        return root.resolve("com/sysabex/platinum").walk()
            .filter { it.name.endsWith("\$\$ViewBinder.class") }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')) }
            .toList()
    }

    @Test
    fun everyScreenLayoutHoldsTheViewsItsBinderBinds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val bound = mutableListOf<String>()
        val failures = mutableListOf<String>()
        for (binderClass in binders()) {
            val target = Class.forName(binderClass.name.removeSuffix("\$\$ViewBinder"))
            if (!BaseFragment::class.java.isAssignableFrom(target) || java.lang.reflect.Modifier.isAbstract(target.modifiers)) continue
            try {
                val screen = target.getDeclaredConstructor().newInstance() as Fragment
                val layoutId = BaseFragment::class.java.getDeclaredMethod("getLayoutId").run { isAccessible = true; invoke(screen) as Int }
                val view: View = LayoutInflater.from(context).inflate(layoutId, null)
                @Suppress("UNCHECKED_CAST")
                val binder = binderClass.getDeclaredConstructor().newInstance() as ButterKnife.ViewBinder<Any>
                binder.bind(ButterKnife.Finder.VIEW, screen, view)
                bound += target.simpleName
            } catch (e: Throwable) {
                failures += "${target.simpleName}: ${e.cause ?: e}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue("no screen was bound", bound.isNotEmpty())
    }

    @Test
    fun aListFromALayoutShowsItsRowsOneUnderTheOther() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val page = LayoutInflater.from(context).inflate(R.layout.fragment_valelist, null)
        val list = page.findViewById<LinearList>(R.id.linear_list_vale)
        list.adapter = object : BaseAdapter() {
            override fun getCount() = 2
            override fun getItem(position: Int) = position
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = TextView(context).apply { text = "Row $position" }
        }
        page.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        page.layout(0, 0, 720, 1280)

        assertEquals(list.getChildAt(0).bottom, list.getChildAt(1).top)
    }
}
