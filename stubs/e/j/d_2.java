package e.j;

/**
 * Stand-in for an unidentified library marker interface that the shrunk code names only as e.j.d_2;
 * the one implementer (app.slider.SliderFragmentHolder) calls nothing on it.
 */
public interface d_2 {
}
