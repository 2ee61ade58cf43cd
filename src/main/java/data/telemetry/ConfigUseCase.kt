package data.telemetry

import app.config.PreferencesConfig
import app.config.TenantConfiguration
import app.events.Result
import app.events.ResultErrors
import app.params.RequestParams

/**
 * Holds the tenant configuration as PreferencesConfig and defines no behaviour of its own here.
 */
class ConfigUseCase(tenantConfiguration: TenantConfiguration) :
    RequestParams<Any, Result<List<ByteArray>, ResultErrors.Unavailable>> {
    val configuration: PreferencesConfig = tenantConfiguration
}
