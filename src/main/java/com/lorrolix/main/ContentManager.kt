package com.lorrolix.main

import com.lorrolix.main.mock.models.StartAppDTO

object ContentManager {
    /** Key-value pair set via setCmsBulk. */
    private val cmsBulk = mutableMapOf<String, String>()

    /** Key-value pair set via setPropertyMap. */
    private val propertyMap = mutableMapOf<String, String>()

    /** Sets cms bulk. */
    private fun setCmsBulk(bulk: Map<String, String>) {
        // Clearing first means keys absent from the new bulk disappear instead of surviving from
        // an earlier call.
        cmsBulk.clear()
        cmsBulk.putAll(bulk)
    }

    /** Sets property map. */
    private fun setPropertyMap(bulk: Map<String, String>) {
        propertyMap.clear()
        propertyMap.putAll(bulk)
    }

    /** Returns CMS value with [key]. */
    fun getLabel(key: String): String? = cmsBulk[key]

    /** Returns the property value for [key]. */
    fun getProperty(key: String): String? {
        return propertyMap[key]
    }

    /** Set cms and properties values for given startApp DTO. */
    fun setupCms(startAppDTO: StartAppDTO) {
        // Both maps are replaced together; reads between the two calls see new labels with old
        // properties.
        setCmsBulk(startAppDTO.labelMap)
        setPropertyMap(startAppDTO.propertyMap)
    }
}
