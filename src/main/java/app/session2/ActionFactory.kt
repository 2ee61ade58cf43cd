/*
 * Declares the three builder steps taking a tracking action, a config block and a starter, each
 * returning a SessionConfigBuilder.
 */
package app.session2

import android.app.Application
import app.config.ConfigurationWrapper
import sessionconfig.SessionConfigBlock

interface ActionFactory{

    fun createInitAction(tracking: () -> Unit): SessionConfigBuilder
    fun createConfigAction(block: SessionConfigBlock): SessionConfigBuilder
    fun createStopAction(starter: (Application, ConfigurationWrapper) -> Unit): SessionConfigBuilder
}
