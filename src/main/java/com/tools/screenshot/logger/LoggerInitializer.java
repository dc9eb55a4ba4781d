/*
 * Gives TimberInitializer a tree that passes Timber logging to Firebase Crashlytics through
 * CrashlyticsTree, and always reports the build as not debuggable.
 */
package com.tools.screenshot.logger;

import com.zaltaza.android.wheelie.logger.TimberInitializer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

import app.cache.crash.CrashlyticsTree;

public class LoggerInitializer
  extends TimberInitializer
{
  @Override
  public Timber.Tree createTree()
  {
    final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    return new CrashlyticsTree(crashlytics);
  }
  
  @Override
  public boolean isDebuggable()
  {
    return false;
  }
}
