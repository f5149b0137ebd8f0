package c.c.c.g;

/**
 * Stand-in for the components library's factory: builds a component's value from the container.
 */
public interface g {
  Object a(e_2 container);
}
