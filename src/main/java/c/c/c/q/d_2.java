/*
 * Holds one process-wide set of f_2 entries behind a lazily created singleton and hands it out as
 * a read-only view.
 */
package c.c.c.q;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the registered libraries.
 */
public class d_2 {
  public static volatile d_2 b;
  public final Set<f_2> a = new HashSet<>();

  /**
   * Double-checked locking: the volatile field lets the unlocked first read see a fully built
   * instance. The second check inside the lock stops two threads from both creating one.
   */
  public static d_2 a() {
    d_2 result = b;
    if (result == null) {
      synchronized (d_2.class) {
        result = b;
        if (result == null) {
          b = new d_2();
          result = b;
        }
      }
    }

    return result;
  }

  /**
   * The view is backed by the live set, so entries added to a later show through it. The lock
   * covers only the creation of the view.
   */
  public Set<f_2> b() {
    synchronized (a) {
      return Collections.unmodifiableSet(a);
    }
  }
}
