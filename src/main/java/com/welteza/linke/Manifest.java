package com.welteza.linke;

public final class Manifest {
  public Manifest() {
  }

  public static final class permission {
    /**
     * The value ends with the package name com.welteza.linke declared above.
     */
    public static final String linke = "getui.permission.GetuiService.com.qusu.linke";
    public permission() {
    }
  }
}
