/*
 * Data binding variable ids; _all, zero, is the only one.
 */
package com.dalvolix.castar;

public class BR {
  public static final int _all = 0;
}
