/*
 * The single instance `a` builds a `c_2` from the set of `e` that the container returns. It pairs
 * that set with one `d_2` kept in the static `d_2.b` and shared by every call.
 */
package c.b.c.m;

import c.b.c.g.h;
import c.b.c.g.x;

import java.util.Set;

public final class b_2 implements h {
  public static final b_2 a = new b_2();

  @Override
  public Object a(c.b.c.g.e container) {
    Set<e> libraries = ((x) container).b(e.class);
    // Lazily create the shared registry (double-checked locking)
    d_2 registry = d_2.b;
    if (registry == null) {
      synchronized (d_2.class) {
        // Re-read under the lock, so two threads racing past the first check create only one
        // registry.
        registry = d_2.b;
        if (registry == null) {
          registry = new d_2();
          d_2.b = registry;
        }
      }
    }

    return new c_2(libraries, registry);
  }
}
