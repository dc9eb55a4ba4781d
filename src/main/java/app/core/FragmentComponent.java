package app.core;

/**
 * Fragment-scoped component over the listed library interfaces.
 */
public abstract class FragmentComponent implements f.a.a.c.b.d_2.b_2, f.a.b.a_2 {
}
