package e.g.d.x;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import e.g.d.x.u.k_2;

/**
 * Stand-in for the Remote Config SDK's internal continuation that turns a stored defaults
 * container into a task with no result.
 */
public final class c_2 implements SuccessContinuation<k_2, Void> {

    public static final c_2 a = new c_2();

    private c_2() {
    }

    @Override
    public Task<Void> then(k_2 unusedContainer) {
        return Tasks.forResult(null);
    }
}
