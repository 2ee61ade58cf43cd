/*
 * Marks a deeplink that Router passes to an ActionHandler fragment instead of navigating.
 */
package com.lorrolix.main.navigation

interface IAction
