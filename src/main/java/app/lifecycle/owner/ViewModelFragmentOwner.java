package app.lifecycle.owner;

import c.p.c.l_2;
import c.p.c.v0;
import c.s.h_2;

public class ViewModelFragmentOwner extends FragmentOwner {

    public ViewModelFragmentOwner(l_2 fragment) {
        super(fragment);
    }

    @Override
    public h_2 d() {
        // Throws ClassCastException unless O0() returns a v0.
        v0 viewLifecycleOwner = (v0) fragment.O0();
        viewLifecycleOwner.b();
        return viewLifecycleOwner.q;
    }
}
