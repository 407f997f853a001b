package c.b.c.m;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The shared registry of library versions, created once by b_2. Callers lock on a while they
 * read or change it.
 */
public class d_2 {
  public static volatile d_2 b;

  public final Set<e> a = new LinkedHashSet<>();
}
