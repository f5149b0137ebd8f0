package c.c.c.g;

import java.util.Set;

/**
 * Stand-in for the components library's container: gives every registered value of a type.
 */
public interface e_2 {
  <T> Set<T> b(Class<T> type);
}
