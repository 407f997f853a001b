/*
 * Formats library versions as space-separated "name/version" entries. The constructor fixes a
 * prefix from the libraries it is given; `a()` appends the entries currently held in the shared
 * registry's set `b.a`.
 */
package c.b.c.m;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class c_2 implements f {
  public final String a;
  public final d_2 b;

  public static String b(Set<e> libraryVersions) {
    StringBuilder stringBuilder = new StringBuilder();
    Iterator<e> iterator = libraryVersions.iterator();
    while (iterator.hasNext()) {
      // Every element must be an `a_2`, because its `a` and `b` fields are read directly.
      a_2 libVer = (a_2) iterator.next();
      stringBuilder.append(libVer.a);
      stringBuilder.append('/');
      stringBuilder.append(libVer.b);
      // The space is only added between entries: {core/1.0, ui/2} gives "core/1.0 ui/2", and an
      // empty set gives "".
      if (iterator.hasNext()) {
        stringBuilder.append(' ');
      }
    }
    return stringBuilder.toString();
  }

  @Override
  public String a() {
    Set<e> registered;
    synchronized (b.a) {
      registered = Collections.unmodifiableSet(b.a);
    }
    // With an empty registry the prefix alone is returned, with no trailing space; otherwise for
    // example "core/1.0" plus a registered ui/2 gives "core/1.0 ui/2".
    if (registered.isEmpty()) {
      return a;
    }
    StringBuilder stringBuilder = new StringBuilder().append(a).append(' ');
    return stringBuilder.append(b(registered)).toString();
  }

  public c_2(Set<e> libraries, d_2 registry) {
    this.a = b(libraries);
    this.b = registry;
  }
}
