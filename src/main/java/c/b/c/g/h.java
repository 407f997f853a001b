package c.b.c.g;

/** Makes a component from the others that a container holds. */
public interface h {
  Object a(e container);
}
