package c.c.c.q;

/**
 * Provides information about the libraries.
 */
public interface h {

  /**
   * Returns the registered libraries as space-separated <code>name/version</code> pairs.
   */
  String a();
}
