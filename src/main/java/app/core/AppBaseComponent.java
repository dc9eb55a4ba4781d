package app.core;

/**
 * Base component grouping the listed library interfaces.
 */
public abstract class AppBaseComponent implements f.a.a.b.a_2, f.a.a.c.c.a_2.a_3,
        f.a.a.c.c.c_2.c_3, f.a.b.a_2 {

}
