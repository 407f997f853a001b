package c.b.c.g;

/** A container of components, handed to a component factory (h). */
public interface e {}
