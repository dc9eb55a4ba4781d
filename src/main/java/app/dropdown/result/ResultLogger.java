package app.dropdown.result;

import androidx.appcompat.app.AppCompatDelegate;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

/**
 * Shared stateless task callback; it always returns null.
 */
public final class ResultLogger implements Continuation {

    public static final ResultLogger INSTANCE = new ResultLogger();

    @Override
    public final Object then(Task task) {
        // Passes the task's f() value to AppCompatDelegate.setDefaultNightMode only when it is non-null.
        Optional.ofNullable(task.getResult()).ifPresent(mode -> AppCompatDelegate.setDefaultNightMode((Integer) mode));
        return null;
    }
}
