/*
 * Registers two notification channels while the application is being initialized, both with sound
 * turned off. The capture-service channel uses default importance and the media channel uses high
 * importance. initialize builds the list with createChannels, then hands it to
 * NotificationManagerCompat only on API 26 or later, where notification channels exist.
 */
package app.core.notification;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import app.media2.AppHelper;
import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.tiles.init.ApplicationInitializer;

public class NotificationChannelSetup implements ApplicationInitializer {

  @Override
  public void initialize(Application app) {
    final NotificationManagerCompat manager = NotificationManagerCompat.from(app);
    final List<NotificationChannel> channels = createChannels(app);
    // createChannels runs before this check, so it must not construct NotificationChannel objects
    // on older devices. It guards that itself with AppHelper.isOreoOrLater().
    if (Build.VERSION.SDK_INT >= 26) {
      manager.createNotificationChannels(channels);
    }
  }

  /**
   * Returns an empty list when AppHelper.isOreoOrLater() is false, so nothing is registered.
   */
  public final List<NotificationChannel> createChannels(Application app) {
    if (AppHelper.isOreoOrLater()) {
      // The user-visible channel name comes from the app_name string resource.
      final NotificationChannel scarChannel = new NotificationChannel(
              "captureServiceNotificationChannelId",
              app.getString(R.string.app_name),
              NotificationManager.IMPORTANCE_DEFAULT
      );

      if (AppHelper.isOreoOrLater()) {
        // Passing null for both the sound and the audio attributes makes the channel silent.
        scarChannel.setSound(null, null);
      }

      // High importance lets notifications on this channel appear as heads-up alerts. Its name
      // comes from the screenshot string resource.
      final NotificationChannel sickyChannel = new NotificationChannel(
              "mediaNotificationChannelId",
              app.getString(R.string.screenshot),
              NotificationManager.IMPORTANCE_HIGH
      );

      if (AppHelper.isOreoOrLater()) {
        sickyChannel.setSound(null, null);
      }

      // These channel IDs must match the ones used when posting notifications. Once a channel with
      // an ID exists, the system ignores later changes to its importance or sound.
      return Arrays.asList(scarChannel, sickyChannel);
    } else {
      return Collections.emptyList();
    }
  }
}
