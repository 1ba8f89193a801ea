package com.lorrifen;

/**
 * Holds no state. Both constructors leave the instance empty.
 */
public final class DaggerApp_HiltComponents_SingletonC$Builder {
  // Accessor constructor; the argument is not used.
  public DaggerApp_HiltComponents_SingletonC$Builder(int unused) {
    this();
  }

  private DaggerApp_HiltComponents_SingletonC$Builder() {
  }
}
