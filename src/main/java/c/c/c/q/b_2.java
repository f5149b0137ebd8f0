package c.c.c.q;

import c.c.c.g.e_2;

/**
 * Factory that creates the {@link h} component from a container.
 */
public final class b_2 implements c.c.c.g.g {
  /**
   * Stateless singleton; each call builds a new c_2 from the given container.
   */
  public static final b_2 a = new b_2();

  public static c.c.c.g.g b() {
    return a;
  }

  @Override
  public Object a(e_2 container) {
    return c_2.c(container);
  }
}
