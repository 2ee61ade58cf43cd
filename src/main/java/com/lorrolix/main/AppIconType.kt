/*
 * Each launcher icon variant is paired with the fully qualified activity name kept in value.
 */
package com.lorrolix.main

enum class AppIconType(val value: String) {

    DEFAULT("com.lorrolix.main.MainActivity"),
    BIRTHDAY("com.lorrolix.main.Birthday"),
    GIFT("com.lorrolix.main.Gift"),
    WINTER("com.lorrolix.main.Winter"),
    FLAG("com.lorrolix.main.Flag"),
    DARK("com.lorrolix.main.Dark"),
    SUMMER("com.lorrolix.main.Summer");
}
