/*
 * Hosts the app picker screen and builds the intents that open it. Every factory stores the media,
 * wrapped with Parcels, under "media", and the operation's ordinal under "operation". onCreate
 * cancels notifications before inflating the layout.
 */
package com.tools.screenshot.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.model.Media;

import app.core.notification.NotificationCanceller;
import app.ralvotor.IntentShareTarget;
import app.ralvotor.ShareRequest;

import com.google.common.base.Preconditions;

import org.parceler.Parcels;

import java.util.Objects;

import javax.inject.Inject;

public class IntentPackagePickerActivity extends Hilt_IntentPackagePickerActivity {

  @Inject
  public NotificationCanceller bindingHolder;

  /** Same as intentForOperation, under the name the image editor calls. */
  public static Intent createIntent(Context context, ShareRequest request) {
    return intentForOperation(context, request);
  }

  public static Intent intentForOperation(Context context, ShareRequest request) {
    Intent intent = new Intent(context, IntentPackagePickerActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("media", Parcels.wrap(request.media));
    // Only the ordinal is stored, so whatever reads this extra has to index the same enum order.
    // Reordering the constants changes which operation a stored number names.
    bundle.putInt("operation", request.operation.ordinal());
    return intent.putExtras(bundle);
  }

  public static Intent intentForMedia(Context context, Media media,
                                      IntentShareTarget operation) {
    // Unlike intentForOperation, this factory rejects a null media or operation up front, before
    // anything is put in the bundle.
    Preconditions.checkNotNull(media, "Must provide media!");
    Preconditions.checkNotNull(operation, "Must provide operation!");
    Intent intent = new Intent(context, IntentPackagePickerActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("media", Parcels.wrap(media));
    bundle.putInt("operation", operation.ordinal());
    return intent.putExtras(bundle);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // bindingHolder is read only after super.onCreate. By then the context-available listener from
    // the base class has run the injector.
    bindingHolder.cancelNotifications();
    View view = LayoutInflater.from(this).inflate(R.layout.intent_package_picker_activity, null, false);
    Objects.requireNonNull(view, "rootView");
    setContentView(view);
  }

}
