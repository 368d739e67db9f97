/*
 * Shows a cropped image for a doubt and keeps it in preferences as Base64. onViewCreated first
 * reads the "isPurchased" argument to set one view's visibility and another's alpha. It then
 * registers four activity-result launchers (two permission requests, a camera capture and a
 * generic activity start), asks for storage permission and attaches six click listeners. A crop
 * result comes back through onActivityResult, which updates the views and stores the encoded image
 * under "SAVED_IMAGE_BASE64". compressToBase64 downscales and encodes a bitmap, and
 * saveBitmapToGallery writes one to the device's image store.
 */
package app.ui;

import base.BaseFragment;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.april2019.sank.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.course.util.CourseUtils;
import app.ui.binding.StudyItemBinding;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Objects;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;
import com.theartofdev.edmodo.cropper.CropImage;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDoubtFragment extends BaseFragment {
   /**
    * 0 serves both as Base64.DEFAULT when encoding and as View.VISIBLE in the setVisibility calls
    * below.
    */
   public static final int DEFAULT_FLAG = 0;

   public Uri photoUri;
   public StudyItemBinding binding;
   /**
    * The four launchers are assigned in onViewCreated and are null before it runs.
    */
   public ActivityResultLauncher galleryLauncher;
   public ActivityResultLauncher cameraLauncher;
   /**
    * JPEG quality used by saveBitmapToGallery; compressToBase64 takes its quality as a parameter
    * instead.
    */
   public final int compressionQuality = 70;
   /**
    * Pixel budget for compressToBase64: larger bitmaps are scaled so that width times height stays
    * at or below this.
    */
   public final double maxPixelArea = 300000.0;
   public String pendingImagePath;
   public ActivityResultLauncher readStoragePermission;
   /**
    * Raw "isPurchased" argument; null when the fragment has no arguments.
    */
   public String purchaseStatus;
   public ActivityResultLauncher cameraPermission;

   // Scales the bitmap down to at most maxPixelArea pixels, compresses it as JPEG and returns its Base64 text with the bitmap
   public static Pair compressToBase64(VideoDoubtFragment fragment, Bitmap bitmap, int quality) {
      try {
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         double width = (double)bitmap.getWidth();
         double height = (double)bitmap.getHeight();
         double area = width * height;
         if (area > fragment.maxPixelArea) {
            // Scaling both sides by sqrt(max/area) scales the area by max/area. Example: 1000x600
            // is 600000 pixels and the scale is sqrt(0.5) ≈ 0.7071. After truncation that gives
            // 707x424, which is 299768 pixels.
            double scale = Math.sqrt(fragment.maxPixelArea / area);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int)(width * scale), (int)(height * scale), true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
         } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
         }

         if ((Object) stream instanceof FileOutputStream) {
            stream.close();
         }

         byte[] bytes = stream.toByteArray();
         // The returned bitmap is the scaled copy when resizing happened, otherwise the input
         // bitmap.
         return new Pair(Base64.encodeToString(bytes, DEFAULT_FLAG), bitmap);
      } catch (Throwable thrown) {
         // rethrow passes any Throwable on unchanged, checked ones included, without a throws
         // clause.
         throw rethrow(thrown);
      }
   }

   public VideoDoubtFragment() {
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      try {
         super.onActivityResult(requestCode, resultCode, data);
         // Only the cropper's request code is handled; any other result goes to super alone.
         if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
               StudyItemBinding currentBinding = this.binding;
               // throwUninitializedPropertyAccessException always throws, so throw null only
               // satisfies the compiler. The same pattern repeats wherever binding is read.
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((RelativeLayout)currentBinding.imgUp).setVisibility(DEFAULT_FLAG);
               currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((LinearLayout)currentBinding.image).setVisibility(View.GONE);
               Bitmap bitmap;
               // try-with-resources closes the content stream once decoding ends, even if decoding
               // throws.
               try (InputStream input = this.requireActivity().getContentResolver().openInputStream(result.getUri())) {
                  bitmap = BitmapFactory.decodeStream(input);
               }
               currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((ImageView)currentBinding.title).setImageBitmap(bitmap);
               // apply() writes the preference asynchronously, and a later save under the same key
               // replaces this one.
               String encoded = CourseUtils.encodeToBase64(bitmap);
               this.prefs.edit().putString("SAVED_IMAGE_BASE64", encoded).apply();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
               // On a cropper error the result is only checked for null; a null result throws
               // NullPointerException here.
               Objects.requireNonNull(result);
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * insertImage stores the bitmap itself under the title "Compressed_" plus the current time in
    * milliseconds, and the content URI string it returns is parsed back into a Uri. If insertImage
    * cannot store the image it returns null, and the toString call then throws
    * NullPointerException.
    */
   public final Uri saveBitmapToGallery(Bitmap bitmap) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, this.compressionQuality, stream);
      ContentResolver resolver = this.requireActivity().getContentResolver();
      String title = new StringBuilder("Compressed_").append(System.currentTimeMillis()).toString();
      Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(resolver, bitmap, title, (String)null).toString());
      Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
      return uri;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates through getLayoutInflater() with no parent. id tracks the view currently being
      // looked up, so the exception below names the first missing one.
      View view = this.getLayoutInflater().inflate(R.layout.fragment_video_doubt, (ViewGroup)null, false);
      int id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.bottom_layout);
      if (bottomLayout != null) {
         id = R.id.how_to;
         TextView howTo = (TextView)ViewBindings.findChildViewById(view, R.id.how_to);
         if (howTo != null) {
            id = R.id.layout;
            LinearLayout layout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.layout);
            if (layout != null) {
               id = R.id.lock;
               ImageView lock = (ImageView)ViewBindings.findChildViewById(view, R.id.lock);
               if (lock != null) {
                  id = R.id.my_doubts;
                  Button myDoubts = (Button)ViewBindings.findChildViewById(view, R.id.my_doubts);
                  if (myDoubts != null) {
                     id = R.id.options_layout;
                     LinearLayout optionsLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.options_layout);
                     if (optionsLayout != null) {
                        id = R.id.pick_from_gallery;
                        ImageButton pickFromGallery = (ImageButton)ViewBindings.findChildViewById(view, R.id.pick_from_gallery);
                        if (pickFromGallery != null) {
                           id = R.id.preview;
                           RelativeLayout preview = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.preview);
                           if (preview != null) {
                              id = R.id.preview_image;
                              ImageView previewImage = (ImageView)ViewBindings.findChildViewById(view, R.id.preview_image);
                              if (previewImage != null) {
                                 id = R.id.retry;
                                 Button retry = (Button)ViewBindings.findChildViewById(view, R.id.retry);
                                 if (retry != null) {
                                    id = R.id.take_photo;
                                    ImageButton takePhoto = (ImageButton)ViewBindings.findChildViewById(view, R.id.take_photo);
                                    if (takePhoto != null) {
                                       id = R.id.upload;
                                       Button upload = (Button)ViewBindings.findChildViewById(view, R.id.upload);
                                       if (upload != null) {
                                          // The root is cast to RelativeLayout, so the layout's
                                          // top element must be one.
                                          RelativeLayout root = (RelativeLayout)view;
                                          this.binding = new StudyItemBinding(root, bottomLayout, howTo, layout, lock, myDoubts, optionsLayout, pickFromGallery, preview, previewImage, retry, takePhoto, upload);
                                          Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                          return root;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);

      try {
         // requireArguments throws when the fragment has no arguments. That exception is swallowed
         // and purchaseStatus stays null, which makes isFree false.
         this.purchaseStatus = this.requireArguments().getString("isPurchased");
      } catch (Exception ignored) {
      }

      // When free, mrp becomes visible and bseOrNse is dimmed to 60% opacity; otherwise mrp is
      // hidden and bseOrNse is fully opaque.
      if (this.isFree()) {
         StudyItemBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         currentBinding.mrp.setVisibility(DEFAULT_FLAG);
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((LinearLayout)currentBinding.bseOrNse).setAlpha(0.6F);
      } else {
         StudyItemBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         currentBinding.mrp.setVisibility(View.GONE);
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((LinearLayout)currentBinding.bseOrNse).setAlpha(1.0F);
      }

      // Registered inside onViewCreated, so each new view registers a fresh set of launchers that
      // replaces the stored ones.
      this.readStoragePermission = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImageSourceResultCallback(this, 0));
      this.cameraPermission = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new VideoDoubtActivityCallback(this, 0));
      this.cameraLauncher = this.registerForActivityResult(new ActivityResultContracts.TakePicture(), new ImageSourceResultCallback(this, 1));
      this.galleryLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoDoubtActivityCallback(this, 1));
      ActivityResultLauncher permissionLauncher = this.readStoragePermission;
      if (permissionLauncher != null) {
         // Storage permission is requested every time the view is created, before the click
         // listeners are attached.
         CourseUtils.requestReadStoragePermission(permissionLauncher);
         StudyItemBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         currentBinding.card.setOnClickListener(new VideoDoubtClickListener(this, 0));
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((Button)currentBinding.stockPrice).setOnClickListener(new DoubtsClickListener(this, 0));
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((ImageButton)currentBinding.price).setOnClickListener(new VideoDoubtClickListener(this, 1));
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((ImageButton)currentBinding.discountRange).setOnClickListener(new DoubtsClickListener(this, 1));
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((Button)currentBinding.upOrDownTitle).setOnClickListener(new VideoDoubtClickListener(this, 2));
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((Button)currentBinding.priceLayout).setOnClickListener(new DoubtsClickListener(this, 2));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
         throw null;
      }
   }

   public final boolean isFree() {
      // True only when purchaseStatus is exactly "0"; null, empty or any other value such as "1"
      // gives false.
      return !CourseUtils.isNullOrEmpty(this.purchaseStatus) && Intrinsics.areEqual(this.purchaseStatus, "0");
   }

   /**
    * Java infers T as RuntimeException at the call sites, so checked exceptions pass through
    * without a throws clause, and the erased cast is never checked. The RuntimeException return
    * type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
