/*
 * Immutable name and version value whose constructor rejects null for either field. It compares by
 * content against any f_2, reading the name through b() and the version through c().
 */
package c.c.c.q;

import javax.annotation.Nonnull;

public final class a_2 extends f_2 {
  public final String a;
  public final String b;

  public a_2(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.a = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.b = version;
  }

  @Nonnull
  @Override
  public String b() {
    return a;
  }

  @Nonnull
  @Override
  public String c() {
    return b;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A match needs only the same name and version, so an equal object from another f_2
    // implementation also counts as equal.
    if (o instanceof f_2) {
      f_2 that = (f_2) o;
      return (this.a.equals(that.b()))
           && (this.b.equals(that.c()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field's hash is XORed in after multiplying by 1000003. Equal name and
    // version therefore always give equal hashes, as equals requires.
    int h = 1;
    h *= 1000003;
    h ^= a.hashCode();
    h *= 1000003;
    h ^= b.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
         + "libraryName=" + a + ", "
         + "version=" + b
         + "}";
  }
}
