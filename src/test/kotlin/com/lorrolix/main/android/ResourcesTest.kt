package com.lorrolix.main.android

import android.view.ContextThemeWrapper
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieCompositionFactory
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavType
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's layouts and navigation graph against the binding and Directions classes that use them. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun load(name: String) = runCatching { Class.forName(name) }.getOrNull()

    /**
     * Every layout inflates (those naming a view class that is not in the build yet are left out) and, where its
     * binding class is in the build, binds: data-binding layouts through the app's DataBinderMapperImpl (or the
     * Impl's constructor while the mapper is not built), view-binding layouts through their bind(View).
     * activity_main hosts the NavHostFragment and inflates only inside its activity (MainActivity).
     */
    @Test
    fun layoutsInflateAndBindToTheirBindingClasses() {
        val inflater = LayoutInflater.from(context)
        val mapper = load("com.lorrolix.main.android.DataBinderMapperImpl")?.getDeclaredConstructor()?.newInstance()
        val getDataBinder = mapper?.javaClass?.methods?.first {
            it.name == "getDataBinder" && it.parameterTypes.size == 3 && it.parameterTypes[1] == View::class.java
        }
        var inflated = 0
        var bound = 0
        val failures = mutableListOf<String>()
        for (field in R.layout::class.java.fields.filter { it.name != "activity_main" }) {
            val id = field.getInt(null)
            val root = try {
                inflater.inflate(id, FrameLayout(context), false)
            } catch (e: InflateException) {
                if (generateSequence<Throwable>(e) { it.cause }.any { it is ClassNotFoundException }) continue else throw e
            }
            inflated++
            val camel = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            val bindingClass = load("com.lorrolix.main.android.databinding.${camel}Binding") ?: continue
            val binding = try {
                if (ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
                    assertEquals("layout/${field.name}_0", root.tag)
                    val impl = load(bindingClass.name + "Impl")
                    if (getDataBinder == null && impl == null) continue
                    getDataBinder?.invoke(mapper, null, root, id)
                        ?: impl!!.constructors.first { it.parameterTypes.size == 2 }.newInstance(null, root)
                } else {
                    bindingClass.getMethod("bind", View::class.java).invoke(null, root)
                }
            } catch (e: Throwable) {
                val cause = generateSequence(e) { it.cause }.last()
                if (cause !is ClassNotFoundException) failures += "${field.name}: $cause"
                continue
            }
            if (!bindingClass.isInstance(binding)) failures += "${field.name}: bound to $binding"
            bound++
        }
        assertEquals(emptyList<String>(), failures)
        assertTrue("layouts inflated: $inflated", inflated >= 60)
        println("ResourcesTest: $inflated of ${R.layout::class.java.fields.size} layouts inflated, $bound bound")
    }

    /** nav_graph: every action id the code navigates by resolves, with the arguments the Directions/Args classes pass. */
    @Test
    fun navGraphHoldsTheDestinationsAndActionsOfTheDirectionsClasses() {
        val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(context, fragments, R.id.nav_host_fragment))
            addNavigator(DialogFragmentNavigator(context, fragments))
        }
        val graph = NavInflater(context, provider).inflate(R.navigation.nav_graph)
        assertEquals(R.id.splashFragment, graph.startDestinationId)
        val stepCounter = graph.findNode(R.id.stepCounterNavigation) as NavGraph
        assertEquals(R.id.stepCounterIntroFragment, stepCounter.startDestinationId)

        val nodes = graph.flatMap { if (it is NavGraph) it.toList() + it else listOf(it) }
        val actionIds = R.id::class.java.fields.filter { it.name.startsWith("action_") }.map { it.getInt(null) }
        for (actionId in actionIds) {
            val action = nodes.firstNotNullOfOrNull { it.getAction(actionId) } ?: graph.getAction(actionId)
            assertNotNull(context.resources.getResourceEntryName(actionId), action)
            assertNotNull(graph.findNode(action!!.destinationId) ?: stepCounter.findNode(action.destinationId))
        }
        assertEquals(R.id.homeFragment, graph.getAction(R.id.action_homepage)!!.destinationId)
        assertEquals(
            R.id.loginFragment,
            graph.findNode(R.id.splashFragment)!!.getAction(R.id.action_splashFragment_to_loginFragment)!!.destinationId
        )
        assertEquals(
            "com.lorrolix.main.ui.home.HomeFragment",
            (graph.findNode(R.id.homeFragment) as FragmentNavigator.Destination).className
        )

        val qrRota = graph.findNode(R.id.qrRotaFragment)!!.arguments
        assertEquals(NavType.IntType, qrRota["completedStep"]!!.type)
        assertEquals(0, qrRota["completedStep"]!!.defaultValue)
        assertTrue(qrRota["urlPostfix"]!!.isNullable)
        assertFalse(graph.findNode(R.id.extraPackageAgreementFragment)!!.arguments["offerId"]!!.isNullable)
        assertEquals(NavType.BoolType, stepCounter.arguments["shouldShownIntro"]!!.type)
        assertEquals(false, graph.findNode(R.id.webviewFragment)!!.arguments["isSeamlessNeeded"]!!.defaultValue)
    }

    /** The raw Lottie files the layouts play parse to compositions that draw something over time. */
    @Test
    fun lottieRawFilesParse() {
        for (field in R.raw::class.java.fields) {
            val result = LottieCompositionFactory.fromRawResSync(context, field.getInt(null))
            assertNotNull("${field.name}: ${result.exception}", result.value)
            assertTrue(field.name, result.value!!.layers.isNotEmpty() && result.value!!.duration > 0f)
        }
    }

    /** The fonts the build copies into res/font load as typefaces. */
    @Test
    fun fontsLoad() {
        for (field in R.font::class.java.fields) assertNotNull(field.name, ResourcesCompat.getFont(context, field.getInt(null)))
    }
}
