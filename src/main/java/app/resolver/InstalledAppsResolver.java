package app.resolver;

import android.content.Context;
import android.content.Intent;

import c.d0.f_2;

import java.util.Comparator;
import java.util.stream.Collectors;

import java.util.List;

/**
 * Lists the installed activities that answer an intent.
 */
public class InstalledAppsResolver implements AppListMarker {
    public final Context context;

    public InstalledAppsResolver(final Context context) {
        this.context = context;
    }

    public List<AppInfo> resolveApps(final Intent intent) {
        // The match flag 65536 is passed only when f_2.t() holds. Results are sorted by label, and
        // the list is empty when nothing matches.
        final List<AppInfo> list = (List<AppInfo>) this.context.getPackageManager().queryIntentActivities(intent, f_2.t() ? 65536 : 0).stream().map(new ResolveInfoMapper(this)).sorted(Comparator.comparing(AppLabelGetter.INSTANCE)).collect(Collectors.toList());
        timber.log.Timber.v("intent=%s apps=%s", f_2.O(intent), list);
        return list;
    }
}
