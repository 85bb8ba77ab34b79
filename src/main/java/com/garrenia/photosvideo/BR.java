/*
 * Holds the integer ids that data binding layouts use to name their bound variables.
 */
package com.garrenia.photosvideo;

public class BR {
  public static final int _all = 0;

  public static final int rowModel = 1;
}
