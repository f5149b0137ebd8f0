package c.c.c.g;

/**
 * Stand-in for the components library's dependency: g(type) asks for the set of every value of
 * that type.
 */
public final class n {
  public final Class<?> a;

  public n(Class<?> type) {
    this.a = type;
  }

  public static n g(Class<?> type) {
    return new n(type);
  }
}
