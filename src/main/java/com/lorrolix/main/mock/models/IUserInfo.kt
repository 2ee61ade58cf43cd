/*
 * Declares one read-only string property, which implementers may store or compute.
 */
package com.lorrolix.main.mock.models

interface IUserInfo {
    val appIcon:     String
}
