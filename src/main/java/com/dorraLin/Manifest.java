/*
 * Holds a single permission name string as a nested constant for code that needs to refer to it.
 */
package com.dorraLin;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.test.permission.C2D_MESSAGE";
  }
}
