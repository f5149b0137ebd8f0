package c.c.c.q;

import javax.annotation.Nonnull;

/**
 * A library denoted by name and version.
 */
public abstract class f_2 {
  /**
   * Creates the value type; a null name or version throws NullPointerException.
   */
  public static f_2 a(String libraryName, String version) {
      return new a_2(libraryName, version);
  }

  /** Returns the library name. */
  @Nonnull
  public abstract String b();

  /** Returns the library version. */
  @Nonnull
  public abstract String c();
}
