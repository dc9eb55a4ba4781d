/*
 * Shows one image in a crop view and lets the user rotate, flip, change the crop shape and toggle
 * guidelines before saving the crop. onCreate reads the required "image_uri" argument and gets the
 * view model. onCreateView builds the binding. onViewCreated wires the controls, starts loading
 * the image and attaches the view model. cropImage writes the crop to the location it is given; on
 * success onImageCropped posts the result to the parent fragment manager and leaves, and on
 * failure a snackbar offers a retry.
 */
package com.tools.screenshot.editor.image.crop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.activity.OnBackPressedCallback;
import app.media2.AppHelper;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.R;

import app.ui.theme.ToolbarTinter;
import app.analytics.item.AnalyticsItem;
import app.lifecycle2.ViewModelFactoryHelper;
import app.databinding.CropImageBinding;
import editor.crop.ui.CropCompleteListener;
import editor.crop.ui.CropImageArgs;
import editor.crop.ui.CropResultListener;
import editor.crop.ui.CropShapeClickListener;
import editor.crop.ui.FlipMenuClickListener;
import editor.crop.ui.GuidelinesToggleListener;
import editor.crop.ui.CropImageSetListener;
import editor.crop.ui.CropToolbarMenuListener;
import editor.crop.ui.CancelClickListener;
import editor.crop.ui.CropClickListener;
import editor.crop.ui.RotateClickListener;

import java.util.Objects;

public class CropImageFragment extends Hilt_CropImageFragment
implements MenuItem.OnMenuItemClickListener, CropResultListener
{
  /**
   * Analytics items built once in the static block below and passed to AppHelper.logSelectItem
   * when the matching control is used.
   */
  public static final AnalyticsItem guidelinesEvent;

  public static final AnalyticsItem flipHorizontalEvent;

  public static final AnalyticsItem flipVerticalEvent;

  public static final AnalyticsItem ovalCropEvent;

  public static final AnalyticsItem rectangleCropEvent;

  /**
   * Both flip items share the type "flip_axis" and both shape items share "crop_shape", told apart
   * only by itemId; the guidelines item sets no itemId.
   */
  static
  {
    AnalyticsItem guidelines = new AnalyticsItem();
    guidelines.type = "guidelines";
    guidelinesEvent = guidelines;
    AnalyticsItem flipHorizontal = new AnalyticsItem();
    flipHorizontal.type = "flip_axis";
    flipHorizontal.itemId = "horizontal";
    flipHorizontalEvent = flipHorizontal;
    AnalyticsItem flipVertical = new AnalyticsItem();
    flipVertical.type = "flip_axis";
    flipVertical.itemId = "vertical";
    flipVerticalEvent = flipVertical;
    AnalyticsItem ovalCrop = new AnalyticsItem();
    ovalCrop.type = "crop_shape";
    ovalCrop.itemId = "oval";
    ovalCropEvent = ovalCrop;
    AnalyticsItem rectangleCrop = new AnalyticsItem();
    rectangleCrop.type = "crop_shape";
    rectangleCrop.itemId = "rectangle";
    rectangleCropEvent = rectangleCrop;
  }

  /**
   * onCreate throws a NullPointerException if this is still null, so it must be filled in before
   * onCreate runs; nothing else in this class reads it.
   */
  public ViewModelFactoryHelper eventTracker;
  public CropImageViewModel viewModel;
  /**
   * Enabled from construction but not added to a dispatcher here; the back-press wrapper
   * registered in onCreate and onImageCropped both call it, so every way of leaving the screen
   * goes through this one handler.
   */
  public final OnBackPressedCallback callback = new OnBackPressedCallback(true)
  {
    @Override
    public void handleOnBackPressed()
    {
      AppHelper.navigateUp(CropImageFragment.this);
    }
  };
  /**
   * Non-null only from onCreateView until onDestroyView; every view call in this class goes
   * through it, so those calls must happen while the view exists.
   */
  public CropImageBinding binding;
  /**
   * Holds the image_uri string checked in onCreate; onViewCreated parses it into the Uri to load.
   */
  public CropImageArgs args;

  @Override
  public void showSaveError()
  {
    Snackbar snackbar = Snackbar.make(binding.rootView, R.string.saving_image_failed, Snackbar.LENGTH_LONG);
    snackbar.setAnchorView(binding.flipImage);
    CropClickListener listener = new CropClickListener(this);
    // The retry action is labelled with the try_again text and runs a CropClickListener bound to
    // this fragment.
    snackbar.setAction(snackbar.getContext().getText(R.string.try_again), listener);
    snackbar.show();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ToolbarTinter.DEFAULT.applyPrimaryTint(this);
    // Read the navigation arguments
    Bundle arguments = requireArguments();
    CropImageArgs cropImageArgs = new CropImageArgs();
    arguments.setClassLoader(CropImageArgs.class.getClassLoader());
    // A missing key and a key mapped to null both end in IllegalArgumentException, so the screen
    // cannot start without an image; an empty string passes both checks.
    if (!arguments.containsKey("image_uri"))
    {
      throw new IllegalArgumentException("Required argument \"image_uri\" is missing and does not have an android:defaultValue");
    }
    String imageUri = arguments.getString("image_uri");
    if (imageUri == null)
    {
      throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
    }
    cropImageArgs.arguments.put("image_uri", imageUri);
    args = cropImageArgs;
    Objects.requireNonNull(eventTracker);
    // ViewModelProvider uses the factory from getDefaultViewModelProviderFactory and keeps one
    // view model per fragment, so the same instance is returned when the view is re-created.
    viewModel = new ViewModelProvider(this).get(CropImageViewModel.class);
    // Registered against the fragment's own lifecycle, so it stays active until the fragment is
    // destroyed rather than its view; it only forwards to callback.
    requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true)
    {
      @Override
      public void handleOnBackPressed()
      {
        CropImageFragment.this.callback.handleOnBackPressed();
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_crop_image, null, false);
    // id always holds the resource being looked up, so when a lookup fails the exception names
    // exactly that view; for example, a layout without the guidelines view reports
    // R.id.guidelines.
    int id = R.id.crop_image_view;
    CropImageView cropImageView = view.findViewById(id);
    if (cropImageView != null)
    {
      id = R.id.crop_shapes;
      AppCompatImageView cropShapes = view.findViewById(id);
      if (cropShapes != null)
      {
        id = R.id.flip_image;
        AppCompatImageView flipImage = view.findViewById(id);
        if (flipImage != null)
        {
          id = R.id.guidelines;
          AppCompatImageView guidelines = view.findViewById(id);
          if (guidelines != null)
          {
            id = R.id.rotate_right;
            AppCompatImageView rotateRight = view.findViewById(id);
            if (rotateRight != null)
            {
              id = R.id.toolbar;
              MaterialToolbar toolbar = view.findViewById(id);
              if (toolbar != null)
              {
                CoordinatorLayout rootView = (CoordinatorLayout) view;
                binding = new CropImageBinding(
                  rootView,
                  cropImageView,
                  cropShapes,
                  flipImage,
                  guidelines,
                  rotateRight,
                  toolbar
                );
                return rootView;
              }
            }
          }
        }
      }
    }

    String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(errorMessage);
  }

  @Override
  public void onDestroyView()
  {
    // Cleared before the base class runs so the fragment holds no views after they are gone; any
    // method here that reads binding afterwards gets a NullPointerException.
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onImageCropped(Uri uri)
  {
    Bundle bundle = new Bundle();
    // The cropped location goes under "croppedImageUri" in a result with key "imageCropperResult",
    // which a listener on the parent fragment manager reads back; the result is posted before the
    // screen is left.
    bundle.putParcelable("croppedImageUri", uri);
    getParentFragmentManager().setFragmentResult("imageCropperResult", bundle);
    callback.handleOnBackPressed();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // All listeners are set before setImageUriAsync starts the load, so the completion listener is
    // already in place when loading ends.
    binding.toolbar.setNavigationOnClickListener(new CancelClickListener(this));
    binding.toolbar.setOnMenuItemClickListener(new CropToolbarMenuListener(this));
    binding.cropImageView.setOnSetImageUriCompleteListener(new CropImageSetListener(this));
    binding.rotateRight.setOnClickListener(new RotateClickListener(this));
    binding.flipImage.setOnClickListener(new FlipMenuClickListener(this));
    binding.cropShapes.setOnClickListener(new CropShapeClickListener(this));
    binding.guidelines.setOnClickListener(new GuidelinesToggleListener(this));
    binding.cropImageView.setImageUriAsync(Uri.parse(args.getImageUri()));
    viewModel.attachView(getViewLifecycleOwner(), this);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item)
  {

    // Unknown ids fall through every branch and change nothing, yet the method still returns true
    // and reports the click as handled.
    int id = item.getItemId();
    if (id == R.id.crop_circle)
    {
      binding.cropImageView.setCropShape(CropImageView.CropShape.OVAL);
      AppHelper.logSelectItem(ovalCropEvent);
    }
    else if (id == R.id.crop_rectangle)
    {
      binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
      AppHelper.logSelectItem(rectangleCropEvent);
    }
    else if (id == R.id.crop_image_menu_flip_horizontally)
    {
      // Both flip branches end with the same call on the crop view, passing its current width and
      // height followed by true and false, before logging their event.
      binding.cropImageView.z ^= true;
      CropImageView cropView = binding.cropImageView;
      cropView.a(cropView.getWidth(), cropView.getHeight(), true, false);
      AppHelper.logSelectItem(flipHorizontalEvent);
    }
    else if (id == R.id.crop_image_menu_flip_vertically)
    {
      binding.cropImageView.A ^= true;
      CropImageView cropView = binding.cropImageView;
      cropView.a(cropView.getWidth(), cropView.getHeight(), true, false);
      AppHelper.logSelectItem(flipVerticalEvent);
    }

    return true;
  }

  @Override
  public void cropImage(Uri saveDirectory)
  {
    // Each call sets a new completion listener carrying saveDirectory, so a retry after a failure
    // replaces the previous one.
    binding.cropImageView.setOnCropImageCompleteListener(new CropCompleteListener(this, saveDirectory));
    CropImageView cropView = binding.cropImageView;
    if (cropView.O == null)
    {
      throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
    }
    cropView.i(0, 0, 1, saveDirectory, Bitmap.CompressFormat.JPEG, 90);
  }

  /** Cropping into uri failed: the empty image is removed and the user may try again. */
  public void onImageCropError(Exception error, Uri uri)
  {
    // The view model reports the failure through a background task, while the snackbar is shown at
    // once on the calling thread.
    viewModel.onSaveFailed(error, uri);
    showSaveError();
  }

  /** The image could not be shown: says so and leaves the screen. */
  public void reportLoadFailed(Exception error, Uri uri)
  {
    // The uri is logged together with the exception through Timber before LoadMediaFailedTask runs
    // synchronously through call().
    timber.log.Timber.e(error, "uri=%s", uri);
    new editor.crop.ui.LoadMediaFailedTask(this).call();
  }
}
