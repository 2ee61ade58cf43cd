/*
 * Holds three replaceable callbacks for starting, recording and stopping, and each setter returns
 * the builder so that calls can be chained.
 */
package app.session2

import android.app.Application
import app.callbacks.IndexedCallback
import app.callbacks.StopCallback
import app.config.ConfigurationWrapper
import unnamed.IndexedAction

typealias RecordCallback = () -> Unit
typealias StartCallback = (Application, ConfigurationWrapper) -> Unit

class SessionConfigBuilder : ActionFactory {
    /**
     * Defaults to a no-op (Function2Dispatcher's case 0) until createStopAction replaces it.
     */
    var startAction: (Application, ConfigurationWrapper) -> Unit =
        { _, _ -> }

    /**
     * Until createInitAction is called, recording runs IndexedAction with index 1.
     */
    var recordAction: () -> Unit = IndexedAction(1) as () -> Unit

    /**
     * Until createConfigAction is called, stopping runs IndexedCallback with index 2.
     */
    var stopAction: (Boolean) -> Unit = IndexedCallback(2) as (Boolean) -> Unit

    override fun createInitAction(action: RecordCallback): SessionConfigBuilder {
        this.recordAction = action
        return this
    }

    override fun createConfigAction(action: StopCallback): SessionConfigBuilder {
        this.stopAction = action
        return this
    }

    /**
     * This replaces startAction, the callback that receives the Application and the configuration.
     */
    override fun createStopAction(action: StartCallback): SessionConfigBuilder {
        this.startAction = action
        return this
    }
}
