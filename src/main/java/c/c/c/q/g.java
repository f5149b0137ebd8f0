package c.c.c.q;

/**
 * Creates the component for a library.
 */
public class g {
  /**
   * Wraps a new name/version value as an f_2 component, which adds it to the set that c_2 reads.
   */
  public static c.c.c.g.d_2<?> a(String name, String version) {
    return c.c.c.g.d_2.g(
        f_2.a(name, version),
        f_2.class);
  }
}
