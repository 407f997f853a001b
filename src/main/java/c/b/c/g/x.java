package c.b.c.g;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** A container that holds the components it is given, in their order. */
public class x implements e {
  private final Set<Object> components;

  public x(Object... components) {
    this.components = new LinkedHashSet<>(Arrays.asList(components));
  }

  /** The held components of the given type, in their order. */
  public <T> Set<T> b(Class<T> type) {
    Set<T> found = new LinkedHashSet<>();
    for (Object component : components) {
      if (type.isInstance(component)) {
        found.add(type.cast(component));
      }
    }
    return found;
  }
}
