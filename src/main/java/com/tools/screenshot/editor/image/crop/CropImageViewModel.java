/*
 * Implements CropImageRepository on top of a delegate of the same type. resolveUri, reportError
 * and createImageUri call the delegate directly on the caller's thread. saveImage, cropImage and
 * onSaveFailed instead queue tasks on executor and return at once, with any result passed on to a
 * callback.
 */
package com.tools.screenshot.editor.image.crop;

import android.net.Uri;

import app.thread.task.CallableTask;
import app.lifecycle2.ObservableViewModel;
import editor.crop.ui.CropImageRepository;
import editor.crop.ui.ImageResultCallback;
import editor.crop.ui.CreateImageUriTask;
import editor.crop.ui.ReportErrorTask;
import editor.crop.ui.ImageUriResultCallback;
import editor.crop.ui.ResolveUriTask;

public final class CropImageViewModel
extends ObservableViewModel
implements CropImageRepository
{

  public final CropImageRepository delegate;

  public CropImageViewModel(CropImageRepository delegate)
  {
    this.delegate = delegate;
  }

  /**
   * Always returns null; the resolved uri is not returned here but handed through thenOptional to
   * ImageUriResultCallback once ResolveUriTask finishes.
   */
  @Override
  public Uri saveImage(Uri source)
  {
    CallableTask.ofExecutor(executor, new ResolveUriTask(this, source))
      .thenOptional(new ImageUriResultCallback(this));
    return null;
  }

  @Override
  public void onSaveFailed(Throwable throwable, Uri croppedImageUri)
  {
    // No continuation is attached, so nothing here observes whether reporting the error succeeded.
    CallableTask.ofExecutor(executor, new ReportErrorTask(this, throwable, croppedImageUri));
  }

  /**
   * Like saveImage, returns null at once and leaves the new uri to ImageResultCallback.
   */
  @Override
  public Uri cropImage()
  {
    CallableTask.ofExecutor(executor, new CreateImageUriTask(this))
      .thenOptional(new ImageResultCallback(this));
    return null;
  }

  /** The repository's own names go straight to the delegate, on the caller's thread. */
  @Override
  public Uri resolveUri(Uri uri)
  {
    return delegate.resolveUri(uri);
  }

  @Override
  public void reportError(Throwable error, Uri uri)
  {
    delegate.reportError(error, uri);
  }

  @Override
  public Uri createImageUri()
  {
    return delegate.createImageUri();
  }

  /** The cropped image was written to uri: resolves it in the background, then hands it back. */
  public void resolveCroppedImage(Uri uri)
  {
    saveImage(uri);
  }
}
