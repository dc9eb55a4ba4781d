package app.model;

import e.c.a.p.d_2;

/**
 * Subclass of d_2 that adds no members of its own.
 */
public class ContentBaseModel extends d_2 {
}
