package app.ui;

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
import co.april2019.sank.R.ViewIds;

import com.theartofdev.edmodo.cropper.CropImageView;

import app.course.util.CourseUtils;
import app.ui.binding.StudyItemBinding;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.Objects;

public final class VideoDoubtFragment extends BaseFragment {
   public static final int DEFAULT_FLAG = 0;

   public Uri photoUri;
   public StudyItemBinding binding;
   public androidx.fragment.app.n_2 galleryLauncher;
   public androidx.fragment.app.n_2 cameraLauncher;
   public final int compressionQuality = 70;
   public final double maxPixelArea = 300000.0;
   public String pendingImagePath;
   public androidx.fragment.app.n_2 readStoragePermission;
   public String purchaseStatus;
   public androidx.fragment.app.n_2 cameraPermission;

   // Scales the bitmap down to at most maxPixelArea pixels, compresses it as JPEG and returns its Base64 text with the bitmap
   public static pb.f compressToBase64(VideoDoubtFragment fragment, Bitmap bitmap, int quality) {
      try {
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         double width = (double)bitmap.getWidth();
         double height = (double)bitmap.getHeight();
         double area = width * height;
         if (area > fragment.maxPixelArea) {
            double scale = Math.sqrt(fragment.maxPixelArea / area);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int)(width * scale), (int)(height * scale), true);
            o5.d_2.l(bitmap, "createScaledBitmap(...)");
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
         } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
         }

         if ((Object) stream instanceof FileOutputStream) {
            stream.close();
         }

         byte[] bytes = stream.toByteArray();
         return new pb.f(Base64.encodeToString(bytes, DEFAULT_FLAG), bitmap);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public VideoDoubtFragment() {
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      try {
         super.onActivityResult(requestCode, resultCode, data);
         if (requestCode == 203) {
            CropImageView.b_2 result = com.theartofdev.edmodo.cropper.d_2.a(data);
            if (resultCode == -1) {
               StudyItemBinding currentBinding = this.binding;
               if (currentBinding == null) {
                  o5.d_2.T("binding");
                  throw null;
               }

               ((RelativeLayout)currentBinding.imgUp).setVisibility(DEFAULT_FLAG);
               currentBinding = this.binding;
               if (currentBinding == null) {
                  o5.d_2.T("binding");
                  throw null;
               }

               ((LinearLayout)currentBinding.priceLayout).setVisibility(8);
               Bitmap bitmap = BitmapFactory.decodeStream(this.P3().getContentResolver().openInputStream(result.b));
               currentBinding = this.binding;
               if (currentBinding == null) {
                  o5.d_2.T("binding");
                  throw null;
               }

               ((ImageView)currentBinding.title).setImageBitmap(bitmap);
               String encoded = CourseUtils.encodeToBase64(bitmap);
               this.prefs.edit().putString("SAVED_IMAGE_BASE64", encoded).apply();
            } else if (resultCode == 204) {
               Objects.requireNonNull(result);
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final Uri saveBitmapToGallery(Bitmap bitmap) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, this.compressionQuality, stream);
      ContentResolver resolver = this.P3().getContentResolver();
      String title = android.support.v4.media.a_2.v("Compressed_").append(System.currentTimeMillis()).toString();
      Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(resolver, bitmap, title, (String)null).toString());
      o5.d_2.l(uri, "parse(...)");
      return uri;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      o5.d_2.m(inflater, "inflater");
      View view = this.g0().inflate(R.layout.fragment_video_doubt, (ViewGroup)null, false);
      int id = ViewIds.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout)com.paytm.pgsdk.e_2.m(view, ViewIds.bottom_layout);
      if (bottomLayout != null) {
         id = ViewIds.how_to;
         TextView howTo = (TextView)com.paytm.pgsdk.e_2.m(view, ViewIds.how_to);
         if (howTo != null) {
            id = ViewIds.layout;
            LinearLayout layout = (LinearLayout)com.paytm.pgsdk.e_2.m(view, ViewIds.layout);
            if (layout != null) {
               id = ViewIds.lock;
               ImageView lock = (ImageView)com.paytm.pgsdk.e_2.m(view, ViewIds.lock);
               if (lock != null) {
                  id = ViewIds.my_doubts;
                  Button myDoubts = (Button)com.paytm.pgsdk.e_2.m(view, ViewIds.my_doubts);
                  if (myDoubts != null) {
                     id = ViewIds.options_layout;
                     LinearLayout optionsLayout = (LinearLayout)com.paytm.pgsdk.e_2.m(view, ViewIds.options_layout);
                     if (optionsLayout != null) {
                        id = ViewIds.pick_from_gallery;
                        ImageButton pickFromGallery = (ImageButton)com.paytm.pgsdk.e_2.m(view, ViewIds.pick_from_gallery);
                        if (pickFromGallery != null) {
                           id = ViewIds.preview;
                           RelativeLayout preview = (RelativeLayout)com.paytm.pgsdk.e_2.m(view, ViewIds.preview);
                           if (preview != null) {
                              id = ViewIds.preview_image;
                              ImageView previewImage = (ImageView)com.paytm.pgsdk.e_2.m(view, ViewIds.preview_image);
                              if (previewImage != null) {
                                 id = ViewIds.retry;
                                 Button retry = (Button)com.paytm.pgsdk.e_2.m(view, ViewIds.retry);
                                 if (retry != null) {
                                    id = ViewIds.take_photo;
                                    ImageButton takePhoto = (ImageButton)com.paytm.pgsdk.e_2.m(view, ViewIds.take_photo);
                                    if (takePhoto != null) {
                                       id = ViewIds.upload;
                                       Button upload = (Button)com.paytm.pgsdk.e_2.m(view, ViewIds.upload);
                                       if (upload != null) {
                                          RelativeLayout root = (RelativeLayout)view;
                                          this.binding = new StudyItemBinding(root, bottomLayout, howTo, layout, lock, myDoubts, optionsLayout, pickFromGallery, preview, previewImage, retry, takePhoto, upload);
                                          o5.d_2.l(root, "getRoot(...)");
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
      o5.d_2.m(view, "view");
      super.onViewCreated(view, savedInstanceState);

      try {
         this.purchaseStatus = this.S3().getString("isPurchased");
      } catch (Exception ignored) {
      }

      if (this.isFree()) {
         StudyItemBinding currentBinding = this.binding;
         if (currentBinding == null) {
            o5.d_2.T("binding");
            throw null;
         }

         currentBinding.mrp.setVisibility(DEFAULT_FLAG);
         currentBinding = this.binding;
         if (currentBinding == null) {
            o5.d_2.T("binding");
            throw null;
         }

         ((LinearLayout)currentBinding.bseOrNse).setAlpha(0.6F);
      } else {
         StudyItemBinding currentBinding = this.binding;
         if (currentBinding == null) {
            o5.d_2.T("binding");
            throw null;
         }

         currentBinding.mrp.setVisibility(8);
         currentBinding = this.binding;
         if (currentBinding == null) {
            o5.d_2.T("binding");
            throw null;
         }

         ((LinearLayout)currentBinding.bseOrNse).setAlpha(1.0F);
      }

      this.readStoragePermission = (androidx.fragment.app.n_2)this.O3(new e.e_2(), new VideoDoubtResultCallback(this, 0));
      this.cameraPermission = (androidx.fragment.app.n_2)this.O3(new e.e_2(), new VideoDoubtActivityCallback(this, 0));
      this.cameraLauncher = (androidx.fragment.app.n_2)this.O3(new e.h_2(), new VideoDoubtResultCallback(this, 1));
      this.galleryLauncher = (androidx.fragment.app.n_2)this.O3(new e.f(), new VideoDoubtActivityCallback(this, 1));
      androidx.fragment.app.n_2 permissionLauncher = this.readStoragePermission;
      if (permissionLauncher != null) {
         CourseUtils.requestReadStoragePermission((androidx.activity.result.c_2)permissionLauncher);
         StudyItemBinding currentBinding = this.binding;
         if (currentBinding == null) {
            o5.d_2.T("binding");
            throw null;
         }

         currentBinding.card.setOnClickListener(new VideoDoubtClickListener(this, 0));
         currentBinding = this.binding;
         if (currentBinding == null) {
            o5.d_2.T("binding");
            throw null;
         }

         ((Button)currentBinding.retryButton).setOnClickListener(new VideoDoubtActionListener(this, 0));
         currentBinding = this.binding;
         if (currentBinding == null) {
            o5.d_2.T("binding");
            throw null;
         }

         ((ImageButton)currentBinding.price).setOnClickListener(new VideoDoubtClickListener(this, 1));
         currentBinding = this.binding;
         if (currentBinding == null) {
            o5.d_2.T("binding");
            throw null;
         }

         ((ImageButton)currentBinding.discountRange).setOnClickListener(new VideoDoubtActionListener(this, 1));
         currentBinding = this.binding;
         if (currentBinding == null) {
            o5.d_2.T("binding");
            throw null;
         }

         ((Button)currentBinding.upOrDownTitle).setOnClickListener(new VideoDoubtClickListener(this, 2));
         currentBinding = this.binding;
         if (currentBinding == null) {
            o5.d_2.T("binding");
            throw null;
         }

         ((Button)currentBinding.stockPrice).setOnClickListener(new VideoDoubtActionListener(this, 2));
      } else {
         o5.d_2.T("readStoragePermission");
         throw null;
      }
   }

   public final boolean isFree() {
      return !CourseUtils.isNullOrEmpty(this.purchaseStatus) && o5.d_2.c(this.purchaseStatus, "0");
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
