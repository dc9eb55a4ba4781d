/*
 * Base for tasks whose work lives in run. execute calls run and logs any throwable instead of
 * propagating it, while get delegates to TaskUtils.getResult.
 */
package app.ui.task;

import java.util.Objects;

public abstract class BaseTask<R> implements Task<R> {

    @Override
    public void execute(TaskCallback<R> callback) {
        try {
            run(callback);
        } catch (Throwable throwable) {
            timber.log.Timber.e(throwable);
            Objects.requireNonNull(callback);
        }
    }

    public abstract void run(TaskCallback<R> callback);

    @Override
    public R get() {
        return TaskUtils.getResult(this);
    }
}
