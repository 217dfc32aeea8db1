package com.qs.main;

/**
 * Binding variable ids of the com.qs.main layouts: _all is 0, viewModel is 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
