package c.c.c.g;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the components library's component: the type it provides, its dependencies and
 * the factory that builds its value.
 */
public final class d_2<T> {
  public final Class<T> a;
  public final Set<n> b;
  public final g c;

  public d_2(Class<T> type, Set<n> dependencies, g factory) {
    this.a = type;
    this.b = dependencies;
    this.c = factory;
  }

  public static <T> b_2<T> a(Class<T> type) {
    return new b_2<>(type);
  }

  /** A component with no dependencies whose factory gives value. */
  public static <T> d_2<T> g(T value, Class<T> type) {
    return a(type).f(container -> value).d();
  }

  /** Builder: b adds a dependency, f sets the factory, d builds the component. */
  public static final class b_2<T> {
    public final Class<T> a;
    public final Set<n> b = new HashSet<>();
    public g c;

    public b_2(Class<T> type) {
      this.a = type;
    }

    public b_2<T> b(n dependency) {
      b.add(dependency);
      return this;
    }

    public b_2<T> f(g factory) {
      c = factory;
      return this;
    }

    public d_2<T> d() {
      return new d_2<>(a, b, c);
    }
  }
}
