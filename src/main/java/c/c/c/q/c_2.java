/*
 * Builds one string of name/version pairs from a set of f_2 entries. The factory c takes the f_2
 * set from the container and the shared d_2 instance. The constructor joins that set once into
 * field a, and a() appends whatever d_2 holds at the moment of each call. b() builds the component
 * descriptor for h with b_2 as its factory, and b_2 in turn calls c.
 */
package c.c.c.q;

import c.c.c.g.e_2;
import c.c.c.g.n;

import java.util.Iterator;
import java.util.Set;

/**
 * Joins the names and versions of the known libraries into one string.
 */
public class c_2 implements h {
  public final String a;
  public final d_2 b;

  public c_2(Set<f_2> libraries, d_2 registry) {
    this.a = d(libraries);
    this.b = registry;
  }

  public static c.c.c.g.d_2<h> b() {
    c.c.c.g.d_2.b_2 builder = c.c.c.g.d_2.a(h.class);
    builder.b(n.g(f_2.class));
    builder.f(b_2.b());
    return builder.d();
  }

  public static h c(e_2 container) {
    return new c_2(
        container.b(f_2.class),
        d_2.a());
  }

  /**
   * For entries (x,1) and (y,2) the result is "x/1 y/2". The space goes only between entries, an
   * empty set gives an empty string, and the order is the set's iteration order.
   */
  public static String d(Set<f_2> libraries) {
      StringBuilder userAgent = new StringBuilder();
      Iterator<f_2> iterator = libraries.iterator();
      while (iterator.hasNext()) {
        f_2 library = iterator.next();
        userAgent.append(library.b());
        userAgent.append('/');
        userAgent.append(library.c());
        if (iterator.hasNext()) {
          userAgent.append(' ');
        }
      }
      return userAgent.toString();
    }

  @Override
  public String a() {
      // When d_2 holds nothing, the cached string is returned as it is, so no trailing space is
      // added.
      if (b.b().isEmpty()) {
        return a;
      }

      return a + " " + d(b.b());
    }
}
