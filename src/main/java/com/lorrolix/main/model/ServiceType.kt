/*
 * Tells Google apart from Huawei mobile services, with two constants.
 */
package com.lorrolix.main.model

enum class ServiceType {
    GOOGLE_SERVICES,
    HUAWEI_SERVICES
}
