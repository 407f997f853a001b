package c.b.c.m;

/** Gives the user agent: the library versions as "name/version", space-separated. */
public interface f {
  String a();
}
