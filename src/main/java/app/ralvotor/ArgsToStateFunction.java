/*
 * Maps one resolved app's info to a list row: the icon passes through, the name is wrapped as a
 * text source, and the package name becomes the row key.
 */
package app.ralvotor;

import androidx.annotation.NonNull;

import app.cache.text.StringTextSource;
import app.resolver.AppInfo;

import com.tools.screenshot.app.ui.IntentPackagePickerViewModel;

import java.util.function.Function;

public final class ArgsToStateFunction implements Function<AppInfo, AppItemAdapterItem> {

  @NonNull
  public final IntentPackagePickerViewModel viewModel;

  public ArgsToStateFunction(@NonNull IntentPackagePickerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @NonNull
  @Override
  public AppItemAdapterItem apply(AppInfo info) {
    // The row key is what later restricts the share intent to this app.
    return new AppItemAdapterItem(
        info.icon,
        new StringTextSource(info.name),
        info.packageName
    );
  }
}
