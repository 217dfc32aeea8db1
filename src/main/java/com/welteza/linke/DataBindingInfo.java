/*
 * Declares an empty public class whose only member is a no-argument constructor.
 */
package com.welteza.linke;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
