/*
 * Empty class with only a public no-argument constructor and no other members.
 */
package com.lorrolix.main.core;

class MainApp_ComponentTreeDeps {
  public MainApp_ComponentTreeDeps() {
  }
}
