package c.b.c.m;

/** A library version that a component container can hold; a_2 is the one kind. */
public abstract class e {}
