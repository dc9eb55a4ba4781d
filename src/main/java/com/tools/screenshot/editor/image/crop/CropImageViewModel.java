package com.tools.screenshot.editor.image.crop;

import android.net.Uri;

import app.thread.task.CallableTask;
import app.lifecycle2.ObservableViewModel;
import e.o.a.s.a.l0.CropImageDelegate;
import e.o.a.s.a.l0.CropImageSuccessCallback;
import e.o.a.s.a.l0.CropImageTask;
import e.o.a.s.a.l0.SaveFailureTask;
import e.o.a.s.a.l0.SaveImageSuccessCallback;
import e.o.a.s.a.l0.SaveImageTask;

/**
 * Crop view model; each work method runs its task on executor and reports back through callbacks,
 * so its return value is always null.
 */
public final class CropImageViewModel
extends ObservableViewModel
implements CropImageDelegate
{

  public final CropImageDelegate delegate;

  public CropImageViewModel(CropImageDelegate delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public Uri saveImage(Uri source)
  {
    // Returns null straight away; the saved result comes back through SaveImageSuccessCallback.
    CallableTask.ofExecutor(executor, new SaveImageTask(this, source))
      .thenOptional(new SaveImageSuccessCallback(this));
    return null;
  }

  @Override
  public void onSaveFailed(Throwable throwable, Uri croppedImageUri)
  {
    // Handled in the background as well; this call registers no success callback.
    CallableTask.ofExecutor(executor, new SaveFailureTask(this, throwable, croppedImageUri));
  }

  @Override
  public Uri cropImage()
  {
    CallableTask.ofExecutor(executor, new CropImageTask(this))
      .thenOptional(new CropImageSuccessCallback(this));
    return null;
  }
}
