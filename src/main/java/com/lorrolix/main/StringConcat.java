/*
 * Holds static helpers for joining three strings and for creating and registering a definition
 * factory.
 */
package com.lorrolix.main;

/**
 * Shared helper methods.
 */
public final class StringConcat {

  public static java.lang.String concatStrings(final String first, final String second, final String third) {
    return (new StringBuilder(first)).append(second).append(third).toString();
  }

  /**
   * Registers a new no.b_2 that wraps definition under key, and returns that factory.
   */
  public static no.b_2 registerDefinition(final lo.a_2 definition, final po.a_2 registry, final String key) {
    no.b_2 factory = new no.b_2(definition);
    po.a_2.a(registry, key, factory);
    return factory;
  }

  public static void fail(Object value, int first, int second, int third) {
    throw null;
  }
}
