/*
 * Names the mobile services platform found on a device, as ServiceModule chooses.
 */
package com.lorrolix.main.di

enum class DistributeType {
    GOOGLE_SERVICES, HUAWEI_SERVICES
}
