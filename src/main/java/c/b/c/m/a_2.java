/*
 * Immutable pair of a library name and a version. The constructor rejects null for either, and
 * equality, hashing and the text form all use both fields.
 */
package c.b.c.m;

public final class a_2 extends e {
  public final String a;
  public final String b;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof e) {
      a_2 other = (a_2) o;
      return a.equals(other.a) && b.equals(other.b);
    }
    return false;
  }

  public a_2(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    a = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.b = version;
  }

  @Override
  public int hashCode() {
    // Mixes both hashes with the multiplier 1000003, so swapping name and version usually changes
    // the hash.
    return (a.hashCode() ^ 1000003) * 1000003 ^ b.hashCode();
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + a + ", version=" + b + "}";
  }
}
