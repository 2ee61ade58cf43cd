/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.lorrolix.main.android;

public class DataBindingTriggerClass {
}
