/*
 * Builds a value from target chosen by the kind code: 0 wraps a MetricsDataModel into a
 * one-element attribute list, 1 assembles a TouchInteractionTracker from a registry's parts, and
 * any other code wraps a ModuleHolder's lazy instance.
 */
package agent.dispatch

import agent.enrichment.MetricsAttribute

import app.interaction.TouchHandlerRegistry
import app.interaction.TouchInteractionTracker
import app.metrics.MetricsDataModel
import app.module.InstanceProvider
import app.module.ModuleHolder

class SwitchingSupplier(private val target: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // target must have the type this kind expects; a mismatch or a null target makes the cast
        // throw.
        when (kind) {
            0 -> {
                val metricsDataModel = target as MetricsDataModel
                return listOf(MetricsAttribute(metricsDataModel))
            }
            1 -> {
                val touchHandlerRegistry = target as TouchHandlerRegistry
                return TouchInteractionTracker(
                    touchHandlerRegistry.coroutineScope,
                    touchHandlerRegistry.userInteractionLogger,
                    touchHandlerRegistry.userInteractionTracker,
                    touchHandlerRegistry.touchUserInteractionGenerator
                )
            }
            else -> {
                val holder = target as ModuleHolder
                // Reading value initializes the lazy instance on first use.
                return InstanceProvider(holder.lazyInstance.value)
            }
        }
    }
}
