package app.dropdown.result;

import c.b.c.m_2;

import d.d_2;
import d.f_2;

import java.util.Optional;

/**
 * Shared stateless task callback; it always returns null.
 */
public final class ResultLogger implements d_2 {

    public static final ResultLogger INSTANCE = new ResultLogger();

    @Override
    public final Object a(f_2 task) {
        // Passes the task's f() value to m_2.y only when it is non-null.
        Optional.ofNullable(task.f()).ifPresent(m_2::y);
        return null;
    }
}
