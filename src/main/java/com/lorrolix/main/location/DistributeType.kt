/*
 * Names the two service families a location provider can be backed by.
 */
package com.lorrolix.main.location

enum class DistributeType {
    GOOGLE_SERVICES,
    HUAWEI_SERVICES
}
