/*
 * Stores a nullable third-gen flag. Applying it passes d0_2.m1 a map that holds "3rd_gen_enabled"
 * when the flag is non-null and is empty when it is null, then calls onChanged on every listener.
 */
package settings

import hm.d0_2

class FeatureSettings {

    val listeners = mutableSetOf<SettingsListener>()

    var thirdGenEnabled: Boolean? = null

    fun applyThirdGenEnabled(enabled: Boolean?) {
        thirdGenEnabled = enabled

        val data: MutableMap<String, Any> = mutableMapOf()
        thirdGenEnabled
            ?.let { data["3rd_gen_enabled"] = it }

        d0_2.m1(data)

        listeners
            .forEach { listener ->
                listener.onChanged()
            }
    }
}
