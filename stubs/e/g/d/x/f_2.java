package e.g.d.x;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;

import java.util.List;

/**
 * Stand-in for the Remote Config SDK's internal continuation that ends initialization with the
 * result of the info task.
 */
public final class f_2 implements Continuation<List<Task<?>>, FirebaseRemoteConfigInfo> {

    public final Task<FirebaseRemoteConfigInfo> infoTask;

    public f_2(Task<FirebaseRemoteConfigInfo> infoTask) {
        this.infoTask = infoTask;
    }

    @Override
    public FirebaseRemoteConfigInfo then(Task<List<Task<?>>> unusedTasks) {
        return infoTask.getResult();
    }
}
