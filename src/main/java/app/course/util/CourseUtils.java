/*
 * Static helpers for the course screens. They store app state as Gson JSON in private
 * SharedPreferences: the study pass choice, video quality, PDF resume pages and bookmarks, played
 * videos, the selected record and purchase notifications. They also format prices, dates,
 * durations and counts, and start share, dial, download and messaging intents. Values saved by one
 * method are read back by a partner under the same key, such as savePdfResume with getResumePage,
 * or saveSelectedRecordVideo with getSelectedRecordVideo. Many readers use Appx.instance instead
 * of a passed context. bindPaymentDetails is the longest path: it builds the payable total step by
 * step from its arguments and several stored keys, then hands the result to a
 * ReferralCheckListener.
 */
package app.course.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import app.network.ApiClient;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestPassSubscriptionDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.TilesModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.TimeZone;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.listeners.ListStore;
import app.ui.binding.PaymentsDialogBinding;
import app.ui2.AppConfig;
import app.ui2.NotificationScheduler;
import co.april2019.sank.R;
import timber.log.Timber;
import app.util.InputUtils;

public final class CourseUtils {

    /**
     * Stores the course's linked id and API URL as the selected study pass, with the other two
     * model fields left as empty strings. Nothing is written when either value is null or empty,
     * and any earlier choice then stays in place.
     */
    public static void saveStudyPassSelection(Context context, CourseModel courseModel) {
        if (!isEmptyString(courseModel.getLinkedCourseId()) && !isEmptyString(courseModel.getApiUrl())) {
            StudyPassDataModel studyPassDataModel = new StudyPassDataModel(courseModel.getLinkedCourseId(), "", "");
            studyPassDataModel.setApiUrl(courseModel.getApiUrl());
            // The URL is kept with a trailing slash so paths can be appended to it: "a/b" is
            // stored as "a/b/", while "a/b/" is left alone.
            if (!studyPassDataModel.getApiUrl().endsWith("/")) {
                studyPassDataModel.setApiUrl(studyPassDataModel.getApiUrl() + "/");
            }
            // The write is asynchronous through apply(); isStudyPassSelected and
            // getSelectedStudyPass read this key back.
            getPrefs(context).edit().putString("SELECTED_STUDYPASS", new Gson().toJson(studyPassDataModel)).apply();
        }
    }

    /**
     * A missing key gives a null string, which Gson turns into null. So this is true only once
     * saveStudyPassSelection has written a value.
     */
    public static boolean isStudyPassSelected() {
        return new Gson().fromJson(getPrefs(Appx.instance).getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class) != null;
    }

    public static StudyPassDataModel getSelectedStudyPass() {
        return new Gson().fromJson(getPrefs(Appx.instance).getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
    }

    /**
     * Underscores become spaces first. Then the first non-white-space char after any white space
     * is title-cased and every later letter is lower-cased: "hello_WORLD  x" gives "Hello World
     * X". White space is kept as it is, so runs of spaces survive, and a null text throws at
     * replace.
     */
    public static String toTitleCase(String text) {
        StringBuilder result = new StringBuilder(text.replace("_", " "));
        int length = result.length();
        boolean capNext = true;
        for (int i = 0; i < length; i++) {
            char ch = result.charAt(i);
            if (capNext) {
                if (!Character.isWhitespace(ch)) {
                    result.setCharAt(i, Character.toTitleCase(ch));
                    capNext = false;
                }
            } else if (Character.isWhitespace(ch)) {
                capNext = true;
            } else {
                result.setCharAt(i, Character.toLowerCase(ch));
            }
        }
        return result.toString();
    }

    public static void saveVideoQualities(List<CustomQualityModel> qualities) {
        SharedPreferences.Editor prefs = getPrefs(Appx.instance).edit();
        ListStore.saveAsJson(qualities, prefs, "VIDEO_QUALITIES");
    }

    /**
     * Returns the quality last saved by saveUserQuality, or "" when none is stored.
     * getPreferredHlsUrl, getPreferredLiveStream and getPreferredQuality treat "" as no choice.
     */
    public static String getUserQuality() {
        String quality = getPrefs(Appx.instance).getString("USER_QUALITY", "");
        if (!isEmptyString(quality)) {
            return quality;
        }
        return "";
    }

    public static void saveUserQuality(String quality) {
        getPrefs(Appx.instance).edit().putString("USER_QUALITY", quality).apply();
    }

    /**
     * Hours are folded back into minutes, so the result never shows an hour field: 3725 seconds
     * gives 2 + 60 = 62 minutes and 5 seconds, which prints "62:05".
     */
    public static String formatDuration(long seconds) {
        long minutes = seconds % 3600L / 60L + seconds / 3600L * 60L;
        return String.format("%02d:%02d", minutes, seconds % 60L);
    }

    /**
     * For an int of seconds: 125 gives "02:05". Past 99 minutes the minute field just grows, so
     * 6000 gives "100:00".
     */
    public static String formatMinutesSeconds(int seconds) {
        return String.format("%02d:%02d", Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60));
    }

    /**
     * Each direct child is measured with a zero measure spec, meaning no size limit, and the
     * measured widths are summed. This makes the total readable before the TabLayout is laid out;
     * with no children it is 0.
     */
    public static int measureTabsWidth(TabLayout tabLayout) {
        int width = 0;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View childAt = tabLayout.getChildAt(i);
            childAt.measure(0, 0);
            width += childAt.getMeasuredWidth();
        }
        return width;
    }

    /**
     * When nothing has focus, a new throwaway view stands in so getWindowToken is called on an
     * object instead of on null.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Only the first occurrence of spanText is covered by an ExpandableTextSpan. The indices found
     * in the plain string fit the builder because it holds the same chars; when spanText is
     * absent, the copy comes back with no new span.
     */
    public static SpannableStringBuilder applySpanToText(Spanned spanned, TextView textView, String spanText, boolean expandable) {
        String text = spanned.toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        if (text.contains(spanText)) {
            spannableStringBuilder.setSpan(new ExpandableTextSpan(expandable, textView), text.indexOf(spanText), text.indexOf(spanText) + spanText.length(), 0);
        }
        return spannableStringBuilder;
    }

    /**
     * Works after layout. The full text is kept once in the view's tag; then a one-shot layout
     * listener cuts the laid-out text, appends moreText and turns it into a clickable span through
     * applySpanToText. Every branch calls getLayout, so the view must have a Layout when the
     * listener runs.
     */
    public static void setReadMore(final TextView textView, final int maxLines, final String moreText, final boolean expandable) {
        // Only the first call stores the text, so a repeated call cannot overwrite the full text
        // with an already cut one.
        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // The listener removes itself at once, because the setText calls below cause
                // another layout pass that would otherwise run it again and cut the text twice.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (maxLines == 0) {
                    int lineEnd = textView.getLayout().getLineEnd(0);
                    String text = textView.getText().subSequence(0, lineEnd - moreText.length() + 1) + " " + moreText;
                    textView.setText(text);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setText(applySpanToText(Html.fromHtml(textView.getText().toString()), textView, moreText, expandable), TextView.BufferType.SPANNABLE);
                } else if (maxLines > 0 && textView.getLineCount() >= maxLines) {
                    // With a positive limit and at least that many lines, the cut is made in the
                    // same way at the end of line maxLines - 1, the last line allowed.
                    int lineEnd = textView.getLayout().getLineEnd(maxLines - 1);
                    String text = textView.getText().subSequence(0, lineEnd - moreText.length() + 1) + " " + moreText;
                    textView.setText(text);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setText(applySpanToText(Html.fromHtml(textView.getText().toString()), textView, moreText, expandable), TextView.BufferType.SPANNABLE);
                } else {
                    // Text with fewer lines than the limit, or a negative maxLines, keeps all of
                    // its text and only gets a space and moreText appended.
                    int lineEnd = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                    String text = textView.getText().subSequence(0, lineEnd) + " " + moreText;
                    textView.setText(text);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setText(applySpanToText(Html.fromHtml(textView.getText().toString()), textView, moreText, expandable), TextView.BufferType.SPANNABLE);
                }
            }
        });
    }

    /**
     * Loads the URL with Glide into the view, caching on disk, with the app logo as placeholder
     * and error image. An empty or null URL loads the logo itself. A null context returns at once,
     * and any exception is printed and swallowed.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        Object source = url;
        if (context == null) {
            return;
        }
        Activity activity = null;
        try {
            // Finds the Activity behind the context, looking through one wrapper only. A deeper
            // wrapper chain leaves activity null, and the load still goes ahead.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() instanceof Activity) {
                activity = (Activity) ((ContextWrapper) context).getBaseContext();
            }
            // Skip loading into a screen that is going away
            if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                return;
            }
            Glide.with(context).load(isEmptyString(url) ? Integer.valueOf(R.drawable.app_logo) : source)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SpinnerAdapter createSpinnerAdapter(Context context, List<String> list, int layoutRes, int dropDownLayoutRes) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, layoutRes, list);
        arrayAdapter.setDropDownViewResource(dropDownLayoutRes);
        return arrayAdapter;
    }

    /**
     * Returns the index of the occurrence-th ch, counting from 1: "a,b,c" with ',' and 2 gives 3.
     * An occurrence of 0 gives 0, and fewer matches than asked give -1, except in the case below.
     */
    public static int indexOfNth(String text, char ch, int occurrence) {
        int index = 0;
        if (occurrence == 0) {
            return 0;
        }
        // When the text holds exactly one ch fewer than asked for, the last index is returned:
        // "a,b" with ',' and 2 has one comma, so the answer is 2, the end of the text.
        if (countChar(text, ch) == occurrence - 1) {
            return text.length() - 1;
        }
        for (; index < text.length(); index++) {
            if (text.charAt(index) == ch && --occurrence == 0) {
                return index;
            }
        }
        return -1;
    }

    public static int countChar(String text, char ch) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ch) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns a path in the seg folder named by the current Unix time in seconds, with ".pdf" only
     * when asked. Two calls in the same second give the same path; newVideoPath works the same way
     * with ".mp4".
     */
    public static String newPdfPath(boolean withExtension, Context context) {
        String dir = getSegmentDir(context);
        String timestamp = Long.valueOf(System.currentTimeMillis() / 1000L).toString();
        return dir + (withExtension ? "/".concat(timestamp).concat(".pdf") : "/".concat(timestamp));
    }

    /**
     * Returns the "seg" folder under the app's external files dir, made on first use. The PDF,
     * video, logo and share-image helpers here all put their files in it.
     */
    public static String getSegmentDir(Context context) {
        File file = new File(new StringBuilder().append(context.getExternalFilesDir(null)).append(File.separator).append("seg").toString());
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String newVideoPath(boolean withExtension, Context context) {
        String dir = getSegmentDir(context);
        String timestamp = Long.valueOf(System.currentTimeMillis() / 1000L).toString();
        return dir + (withExtension ? "/".concat(timestamp).concat(".mp4") : "/".concat(timestamp));
    }

    /**
     * True only when a config exists and its flag is exactly "1". A null config, an empty flag or
     * any other value gives false.
     */
    public static boolean isVideoLimitEnabled(ConfigurationModel configurationModel) {
        if (configurationModel != null) {
            if (isEmptyString(configurationModel.getEnableCheckVideoLimits())) {
                return false;
            }
            return configurationModel.getEnableCheckVideoLimits().equals("1");
        }
        return false;
    }

    /**
     * Loads the whole pdf_resume map, puts the page under pdfKey (replacing an older page) and
     * writes the map back as JSON through InputUtils.putString.
     */
    public static void savePdfResume(String pdfKey, Integer page, Activity activity) {
        HashMap<String, Integer> pdfResume = getPdfResume(activity);
        pdfResume.put(pdfKey, page);
        InputUtils.putString(getPrefs(activity), "pdf_resume", new Gson().toJson(pdfResume));
    }

    /**
     * Returns the saved page for pdfKey, or 0 when there is none. Both branches give the same
     * answer; getOrDefault needs API 24 (N), so older devices take the manual null check.
     */
    public static Integer getResumePage(String pdfKey, Activity activity) {
        HashMap<String, Integer> pdfResume = getPdfResume(activity);
        int page = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return pdfResume.getOrDefault(pdfKey, Integer.valueOf(0));
        }
        Integer stored = pdfResume.get(pdfKey);
        return stored != null ? stored.intValue() : page;
    }

    /**
     * Bookmarks are a map from pdfKey to a list of maps with "page_no" and "title". An existing
     * list is appended to in place and a new key gets a one-item list. Nothing checks for
     * duplicates, so the same page can be bookmarked twice, and the whole map is written back
     * every time.
     */
    public static void addPdfBookmark(String pdfKey, String pageNo, String title, Activity activity) {
        HashMap<String, List<Map<String, String>>> pdfBookmarks = getPdfBookmarks(activity);
        if (pdfBookmarks.containsKey(pdfKey)) {
            List<Map<String, String>> list = pdfBookmarks.get(pdfKey);
            HashMap<String, String> bookmark = new HashMap<>();
            bookmark.put("page_no", pageNo);
            bookmark.put("title", title);
            list.add(bookmark);
        } else {
            ArrayList<Map<String, String>> list = new ArrayList<>();
            HashMap<String, String> bookmark = new HashMap<>();
            bookmark.put("page_no", pageNo);
            bookmark.put("title", title);
            list.add(bookmark);
            pdfBookmarks.put(pdfKey, list);
        }
        savePdfBookmarks(pdfBookmarks, activity);
    }

    /**
     * An absent key gives a fresh empty HashMap, so savePdfResume can put into the result without
     * a null check.
     */
    public static HashMap<String, Integer> getPdfResume(Activity activity) {
        String string = getPrefs(activity).getString("pdf_resume", null);
        Gson gson = new Gson();
        if (string != null) {
            return gson.fromJson(string, new TypeToken<HashMap<String, Integer>>() {
            }.getType());
        }
        return new HashMap<>();
    }

    /**
     * Same pattern for pdf_bookmarks. Gson builds mutable collections here, which addPdfBookmark
     * changes in place before savePdfBookmarks stores them.
     */
    public static HashMap<String, List<Map<String, String>>> getPdfBookmarks(Activity activity) {
        String string = getPrefs(activity).getString("pdf_bookmarks", null);
        if (string != null) {
            return new Gson().fromJson(string, new TypeToken<HashMap<String, List<Map<String, String>>>>() {
            }.getType());
        }
        return new HashMap<>();
    }

    public static void savePdfBookmarks(HashMap<String, List<Map<String, String>>> bookmarks, Activity activity) {
        InputUtils.putString(getPrefs(activity), "pdf_bookmarks", new Gson().toJson(bookmarks));
    }

    /**
     * Two decimals in the default locale after the rupee sign and a space: 1234.5 gives "₹
     * 1234.50". bindPaymentDetails strips "₹ " from such text and parses it back, so this prefix
     * must stay the same.
     */
    public static String formatRupees(double amount) {
        return "₹ " + String.format("%.2f", Double.valueOf(amount));
    }

    /**
     * Prefixes the amount text exactly as given, with no rounding: "99" gives "₹ 99".
     */
    public static String prefixRupee(String amount) {
        return "₹ " + amount;
    }

    public static String formatPrice(String amount) {
        return prefixRupee(amount);
    }

    public static String formatPrice(double amount) {
        return formatRupees(amount);
    }

    /**
     * Forwards to getEffectivePrice: the GST-free price when one is set, otherwise price, with
     * optional remembering.
     */
    public static String formatPrice(String price, String priceWithoutGst, boolean remember) {
        return getEffectivePrice(price, priceWithoutGst, remember);
    }

    /**
     * Shares text together with an image. The image is the app logo when AppConfig says to share
     * the logo; otherwise it is the thumbnail loaded by Glide, with the logo used when the URL is
     * empty, is a GIF or fails to load. Every path ends in shareBitmap, which writes the file and
     * opens the chooser.
     */
    public static void shareThumbnail(final String text, final Context context, String thumbnailUrl) {
        // Replaces the process-wide VM policy with an empty builder's policy before sharing. The
        // change stays in force after this call.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        if (AppConfig.shouldShareLogo()) {
            shareBitmap(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo), text);
        } else if (!isEmptyString(thumbnailUrl) && !thumbnailUrl.contains(".gif")) {
            Glide.with(context).load(thumbnailUrl).into(new CustomTarget<Drawable>() {
                @Override
                public final void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    Timber.d("Error downloading thumbnail");
                    shareBitmap(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo), text);
                }

                @Override
                public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // The decoded bitmap is passed straight to shareBitmap, which writes it to a
                    // new PNG file.
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    shareBitmap(context, bitmap, text);
                }

                @Override
                public final void onLoadCleared(Drawable placeholder) {
                }
            });
        } else {
            shareBitmap(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo), text);
        }
    }

    /**
     * Shares the logo with text; empty or null text does nothing. The logo JPEG is written to a
     * fixed file name in the seg folder only when that file is missing, so later calls reuse the
     * same file even if the drawable changes.
     */
    public static void shareLogo(Context context, String text) {
        if (!isEmptyString(text)) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
            File file = new File(getSegmentDir(context), String.format("%s.jpg", "sankalp_educationgpsc"));
            if (!file.exists()) {
                OutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(file);
                    logo.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (outputStream != null) {
                    try {
                        outputStream.flush();
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The FileProvider authority is the package name plus ".provider". It must match a
            // provider declared for the app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            Timber.d(uri.toString());
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.setType("image/*");
            context.startActivity(Intent.createChooser(intent, "Share with"));
        }
    }

    /**
     * On Android O and later, the JSON goes into the encrypted preferences file. If that file
     * cannot be created, and on older versions, it goes into the plain app preferences under the
     * same key. getSelectedRecordVideo reads in the same order.
     */
    public static void saveSelectedRecordVideo(Context context, String recordJson) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    SharedPreferences.Editor editor = ((EncryptedSharedPreferences) EncryptedSharedPreferences.create("encrypted_preferences", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)).edit();
                    editor.putString("SELECTED_RECORD_VIDEO", recordJson);
                    editor.apply();
                } catch (GeneralSecurityException | IOException e) {
                    getPrefs(context).edit().putString("SELECTED_RECORD_VIDEO", recordJson).apply();
                }
            } else {
                getPrefs(context).edit().putString("SELECTED_RECORD_VIDEO", recordJson).apply();
            }
        } catch (Exception e) {
            // Any other failure, such as a runtime exception from the encrypted store, also falls
            // back to the plain preferences, after printing the error.
            getPrefs(context).edit().putString("SELECTED_RECORD_VIDEO", recordJson).apply();
            e.printStackTrace();
        }
    }

    /**
     * Reads the record from where saveSelectedRecordVideo put it. On O and later it uses the
     * encrypted file, and switches to the plain preferences only when that file cannot be opened;
     * before O it uses the plain preferences. A missing value parses to null.
     */
    public static AllRecordModel getSelectedRecordVideo(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                EncryptedSharedPreferences encryptedSharedPreferences = (EncryptedSharedPreferences) EncryptedSharedPreferences.create("encrypted_preferences", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                Type type = new RecordVideoTypeToken().getType();
                return new Gson().fromJson(encryptedSharedPreferences.getString("SELECTED_RECORD_VIDEO", null), type);
            } catch (GeneralSecurityException | IOException e) {
                Type type = new RecordVideoFallbackTypeToken().getType();
                return new Gson().fromJson(getPrefs(context).getString("SELECTED_RECORD_VIDEO", null), type);
            }
        }
        Type type = new RecordVideoLegacyTypeToken().getType();
        return new Gson().fromJson(getPrefs(context).getString("SELECTED_RECORD_VIDEO", null), type);
    }

    /**
     * Uses the URL of the last PHONE entry, since later matches overwrite earlier ones.
     * ACTION_DIAL only opens the dialer with the number filled in. With no such entry, or an empty
     * number, a toast is shown instead.
     */
    public static void callPhone(Activity activity, List<SocialLinksModel> list) {
        String phone = "";
        // A null type in any entry throws here, since equals is called on it.
        for (SocialLinksModel socialLinksModel : list) {
            if (socialLinksModel.getType().equals(SocialLinksType.PHONE.getType())) {
                phone = socialLinksModel.getUrl();
            }
        }
        Timber.d(phone);
        if (!isEmptyString(phone)) {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + phone));
            activity.startActivity(intent);
            return;
        }
        Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes the URL of the last WHATSAPP entry. A link containing "https" is opened as a web link.
     * Anything else is treated as a phone number for a send URL, tried with one app package and
     * then with its business package, and a toast explains when neither resolves or something
     * throws.
     */
    public static void openWhatsApp(Activity activity, List<SocialLinksModel> list) {
        String link = "";
        for (SocialLinksModel socialLinksModel : list) {
            if (socialLinksModel.getType().equals(SocialLinksType.WHATSAPP.getType())) {
                link = socialLinksModel.getUrl();
            }
        }
        Timber.d(link);
        // Only the "https" substring is checked, so a link with the "http" scheme falls through to
        // the phone-number path.
        if (link.contains("https")) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
            return;
        }
        try {
            PackageManager packageManager = activity.getPackageManager();
            Intent intent = new Intent("android.intent.action.VIEW");
            StringBuilder sb = new StringBuilder();
            sb.append("https://api.whatsapp.com/send?phone=");
            // A number without "+91" gets it in front, so a bare ten-digit number becomes "+91"
            // followed by those digits. A number that already contains "+91" anywhere is used as
            // it is.
            sb.append(!link.contains("+91") ? "+91" + link : link);
            intent.setData(Uri.parse(sb.toString()));
            intent.setPackage("com.whatsapp");
            if (intent.resolveActivity(packageManager) != null) {
                activity.startActivity(intent);
                return;
            }
            // The same intent is retried with the business package before giving up with the
            // no_whatsapp_bussiness toast.
            intent.setPackage("com.whatsapp.w4b");
            if (intent.resolveActivity(packageManager) != null) {
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.no_whatsapp_bussiness), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Timber.d(e.toString());
            Toast.makeText(activity, activity.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Chooses the URI prefix by the installed app's versionCode: the facewebmodal form at 3002850
     * or above, the page form below it, and "" when the package is not installed.
     */
    public static String getFacebookUrlPrefix(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=";
            }
            return "fb://page/";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Ten labels from 0.5x to 4.0x in ascending order; getShortSpeeds returns a four-entry subset
     * in the same label format.
     */
    public static List<String> getVideoSpeeds() {
        ArrayList<String> speeds = new ArrayList<>();
        speeds.add("0.5x Speed");
        speeds.add("0.75x Speed");
        speeds.add("1.0x Speed");
        speeds.add("1.25x Speed");
        speeds.add("1.5x Speed");
        speeds.add("1.75x Speed");
        speeds.add("2.0x Speed");
        speeds.add("2.5x Speed");
        speeds.add("3.0x Speed");
        speeds.add("4.0x Speed");
        return speeds;
    }

    public static List<String> getShortSpeeds() {
        ArrayList<String> speeds = new ArrayList<>();
        speeds.add("0.5x Speed");
        speeds.add("1.0x Speed");
        speeds.add("1.5x Speed");
        speeds.add("2.0x Speed");
        return speeds;
    }

    public static void requestCameraPermission(ActivityResultLauncher<String> launcher) {
        launcher.launch("android.permission.CAMERA");
    }

    /**
     * Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES, older versions for
     * READ_EXTERNAL_STORAGE. hasStoragePermission checks along the same split.
     */
    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch("android.permission.READ_MEDIA_IMAGES");
        } else {
            launcher.launch("android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    public static boolean hasCameraPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Creates an empty temp file in the cache dir, named from the current millis with a ".jpg"
     * suffix. Any throwable is rethrown unchanged through sneakyThrow, so an IOException reaches
     * the caller as it is.
     */
    public static File createTempImageFile(Context context) throws IOException {
        try {
            return File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", context.getCacheDir());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as openWhatsApp for one link and any Context. Here the not-found toast after both
     * packages fail uses no_whatsapp, not the business-app message.
     */
    public static void openWhatsAppLink(Context context, String link) {
        if (link.contains("https")) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
            return;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent("android.intent.action.VIEW");
            StringBuilder sb = new StringBuilder();
            sb.append("https://api.whatsapp.com/send?phone=");
            sb.append(!link.contains("+91") ? "+91" + link : link);
            String url = sb.toString();
            intent.setPackage("com.whatsapp");
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(packageManager) != null) {
                context.startActivity(intent);
                return;
            }
            intent.setPackage("com.whatsapp.w4b");
            if (intent.resolveActivity(packageManager) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Timber.d(e.toString());
            Toast.makeText(context, context.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Queues the URL with DownloadManager into the public Downloads folder, using the last path
     * segment as the title, description and file name. It toasts before starting, and toasts again
     * if enqueue throws. The network and notification settings are passed as raw numeric flags.
     */
    public static void downloadFile(Context context, String url) {
        Toast.makeText(context, getString(R.string.downloading_file), Toast.LENGTH_SHORT).show();
        Uri uri = Uri.parse(url);
        // Everything after the last slash becomes the file name, query string included:
        // ".../notes.pdf?x=1" gives "notes.pdf?x=1".
        String fileName = url.substring(url.lastIndexOf(47) + 1);
        Timber.d("Url : %s", url);
        Timber.d("File Name : %s", fileName);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(3);
        request.setTitle(fileName);
        request.setDescription(fileName);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(1);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setMimeType("*/*");
        try {
            // Makes the app-specific Downloads dir when it is missing. The request itself targets
            // the public Downloads dir, so this does not change where the file is saved.
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (externalFilesDir != null && !externalFilesDir.isDirectory()) {
                externalFilesDir.mkdir();
            }
            downloadManager.enqueue(request);
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isMapEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    /**
     * Reads CURRENCY_CONVERSION_DATA as a map from currency code to rate, with "{}" when nothing
     * is stored. With no currency chosen the rate is 1.0.
     */
    public static Double getCurrencyRate() {
        Type type = new com.google.common.reflect.TypeToken<Map<String, Double>>() {
        }.getType();
        Map map = new Gson().fromJson(getPrefs(Appx.instance).getString("CURRENCY_CONVERSION_DATA", "{}"), type);
        if (!isEmptyString(getCurrency())) {
            // A chosen currency that has no entry in the map gives null here.
            return (Double) map.get(getCurrency());
        }
        return 1.0;
    }

    /**
     * Returns the symbol for the stored ISO code from java.util.Currency, or the rupee sign when
     * no code is stored. A code that Currency does not know throws IllegalArgumentException.
     */
    public static String getCurrencySymbol() {
        if (!isEmptyString(getCurrency())) {
            return Currency.getInstance(getCurrency()).getSymbol();
        }
        return "₹";
    }

    public static String getCurrency() {
        return getPrefs(Appx.instance).getString("CURRENCY", "");
    }

    public static boolean isEmptyString(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Payment is blocked when either field is exactly "0". Null, empty or any other value leaves
     * it allowed.
     */
    public static boolean isPaymentDisabled(CourseModel courseModel) {
        return (!isEmptyString(courseModel.getAllowPayment()) && "0".equals(courseModel.getAllowPayment())) || (!isEmptyString(courseModel.getEnable()) && "0".equals(courseModel.getEnable()));
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /** The number in text, or 0 when it is missing or not a number. */
    public static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return 0.0;
        }
    }

    /** A failed reply's error body as the server wrote it, or its status message when the body can't be read. */
    public static String errorText(retrofit2.Response<?> response) {
        try {
            return response.errorBody().string();
        } catch (IOException e) {
            return response.message();
        }
    }

    /**
     * Matches an optional single leading minus, digits, and an optional dot followed by more
     * digits: "-12.5" and "7" pass, while "+3", ".5", "12." and "1e3" fail. A null text throws.
     */
    public static boolean isNumeric(String text) {
        return text.matches("^(?:(?:\\-{1})?\\d+(?:\\.{1}\\d+)?)$");
    }

    public static void sendEmail(Context context) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:")));
        } catch (Exception e) {
            Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when the date is in the past, and also for empty input or any error. The text is
     * checked against "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a" and "yyyy-MM-dd hh:mm:ss z" in
     * that order. The first pattern that fits is then used by SimpleDateFormat on the
     * un-upper-cased text, in the default time zone.
     */
    public static boolean isDateExpired(String date) {
        try {
            if (isEmptyString(date)) {
                return true;
            }
            // Removes an " at " between date and time. Chars 0 to 9 are the date and 10 to 12 are
            // " at", so "yyyy-MM-dd at HH:mm:ss" becomes "yyyy-MM-dd HH:mm:ss". The test is only
            // contains("at"), so the text must have that shape.
            if (date.contains("at")) {
                date = date.substring(0, 10).trim() + date.substring(13);
            }
            // Upper-casing lets "am" and "pm" match the a field, which DateTimeFormatter reads
            // case-sensitively as "AM" and "PM".
            String upperCase = date.toUpperCase(Locale.ROOT);
            String pattern = "yyyy-MM-dd HH:mm:ss";
            DateTimeFormatter isoFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            DateTimeFormatter dayFirstFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a");
            DateTimeFormatter zonedFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss z");
            // Pick the first pattern the date can be parsed with
            try {
                LocalDateTime.parse(upperCase, isoFormatter);
            } catch (DateTimeParseException e) {
                try {
                    LocalDateTime.parse(upperCase, dayFirstFormatter);
                    pattern = "dd-MM-yyyy hh:mm a";
                } catch (DateTimeParseException e2) {
                    try {
                        LocalDateTime.parse(upperCase, zonedFormatter);
                        pattern = "yyyy-MM-dd hh:mm:ss z";
                    } catch (DateTimeParseException e3) {
                        // No pattern fits, so the empty pattern goes on to SimpleDateFormat. It
                        // consumes nothing, parse throws ParseException, and the catch returns
                        // true.
                        pattern = "";
                    }
                }
            }
            Date parsed = new SimpleDateFormat(pattern).parse(date);
            return System.currentTimeMillis() > parsed.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Same " at " trimming and past-or-error rule as isDateExpired, but with the caller's pattern
     * and no format detection.
     */
    public static boolean isExpiredWithFormat(String date, String pattern) {
        try {
            if (isEmptyString(date)) {
                return true;
            }
            if (date.contains("at")) {
                date = date.substring(0, 10).trim() + date.substring(13);
            }
            return System.currentTimeMillis() > new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public static boolean isDateExpiredEndOfDay(String date) {
        try {
            return System.currentTimeMillis() < new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date + "23:59:59").getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * True only when the config is loaded and DISABLE_ONLINE_PAY is "1"; with no config, online
     * pay counts as enabled.
     */
    public static boolean isOnlinePayDisabled() {
        AppConfig config = AppConfig.INSTANCE;
        return config.hasConfig() ? "1".equals(config.getConfig().getBasic().getDISABLE_ONLINE_PAY()) : false;
    }

    /**
     * Returns the stored flag, or false when it has never been written.
     */
    public static boolean isTestPassSubscribed() {
        return getPrefs(Appx.instance).getBoolean("TESTPASS_SUBSCRIPTION", false);
    }

    /**
     * Makes the view visible and writes a short count only when the likes feature is on and the
     * course has a count. Otherwise the view is left as it is, not hidden. The count must be a
     * whole number, or Long.valueOf throws.
     */
    public static void setLikesCountIfEnabled(TextView textView, CourseModel courseModel) {
        if (AppConfig.isLikesCountEnabled() && !isEmptyString(courseModel.getLikesCount())) {
            textView.setVisibility(View.VISIBLE);
            Long likes = Long.valueOf(courseModel.getLikesCount());
            // Counts of a million and above show millions with one decimal, and a thousand and
            // above show thousands: 2,345,678 gives "2.3M", 1,500 gives "1.5k" and 999 gives
            // "999". %.1f rounds, so 999,999 gives "1000.0k".
            if (likes >= 1000000L) {
                textView.setText(String.format("%.1fM", Float.valueOf(likes.longValue() / 1E06F)));
            } else if (likes >= 1000L) {
                textView.setText(String.format("%.1fk", Float.valueOf(likes.longValue() / 1000.0F)));
            } else {
                textView.setText(String.valueOf(likes));
            }
        }
    }

    /**
     * Same formatting as setLikesCountIfEnabled, without the feature check and without changing
     * visibility.
     */
    public static void setLikesCount(TextView textView, CourseModel courseModel) {
        if (!isEmptyString(courseModel.getLikesCount())) {
            Long likes = Long.valueOf(courseModel.getLikesCount());
            if (likes >= 1000000L) {
                textView.setText(String.format("%.1fM", Float.valueOf(likes.longValue() / 1E06F)));
            } else if (likes >= 1000L) {
                textView.setText(String.format("%.1fk", Float.valueOf(likes.longValue() / 1000.0F)));
            } else {
                textView.setText(String.valueOf(likes));
            }
        }
    }

    /**
     * Writes the bitmap as a PNG into the seg folder, gets a FileProvider URI for it and starts a
     * chooser. The share carries the image plus the text followed by a download line and the app's
     * store link.
     */
    public static void shareBitmap(Context context, Bitmap bitmap, String text) {
        // The millis in the name give each share its own file, so the exists check only skips
        // writing on a same-millisecond clash. Nothing here removes earlier files.
        File file = new File(getSegmentDir(context.getApplicationContext()), "share_image_" + System.currentTimeMillis() + ".png");
        if (!file.exists()) {
            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getApplicationContext().getPackageName() + ".provider", file);
        // The caller's text is joined directly to the download line, so any separating line break
        // must come from the caller.
        String shareText = text + "Download the App\n\n" + ("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        Intent intent = new Intent("android.intent.action.SEND");
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an
        // Activity, and the chooser gets it too.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.putExtra("android.intent.extra.TEXT", shareText);
        intent.setType("image/*");
        Intent createChooser = Intent.createChooser(intent, "Share with");
        createChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(createChooser);
    }

    /**
     * Builds the message from two string resources around the quoted course name, followed by a
     * fixed download line.
     */
    public static String buildCourseShareText(String courseName) {
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.course_get));
        sb.append(" \"");
        sb.append(courseName);
        sb.append("\" ");
        sb.append(getStringWithArg(R.string.course_get_from, "Example Academy"));
        sb.append("\n  Download the Example Academy app now: https://play.google.com/store/apps/details?id=com.example.academy");
        return sb.toString();
    }

    public static boolean isExpiredWithZone(String date) {
        try {
            return System.currentTimeMillis() < new SimpleDateFormat("yyyy-MM-dd hh:mm:ss z").parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Truncates toward negative infinity at two decimals: 2.349 gives 2.34 and -2.341 gives -2.35.
     * The ROOT symbols keep "." as the decimal mark, so new Double can read the formatted text
     * whatever the device locale.
     */
    public static double roundDown(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return new Double(decimalFormat.format(value));
    }

    /**
     * Rounds toward positive infinity at two decimals: 2.341 gives 2.35 and 2.34 stays 2.34, with
     * the same ROOT-symbol reason for parsing back.
     */
    public static double roundUp(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        return new Double(decimalFormat.format(value));
    }

    /**
     * Base64 of the session token's UTF-8 bytes with default flags. If the encoding is refused,
     * the empty array is encoded and the result is "".
     */
    public static String getEncodedUserToken() {
        byte[] bytes = new byte[0];
        try {
            bytes = AppSession.getInstance().getToken().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(bytes, 0);
    }

    /**
     * Compresses to JPEG at quality 100 in memory, then Base64 encodes the bytes with default
     * flags.
     */
    public static String encodeBitmapBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
    }

    /**
     * Needs a positive numeric study material id and an attached material. A non-numeric id throws
     * NumberFormatException instead of giving false.
     */
    public static boolean hasStudyMaterial(CourseModel courseModel) {
        return courseModel.getStudyMaterialID() != null && Integer.parseInt(courseModel.getStudyMaterialID()) > 0 && courseModel.getStudyMaterial() != null;
    }

    /**
     * Same check for the book, with an extra empty-id guard, so "" gives false instead of
     * throwing.
     */
    public static boolean hasBook(CourseModel courseModel) {
        return courseModel.getBookId() != null && !courseModel.getBookId().isEmpty() && Integer.parseInt(courseModel.getBookId()) > 0 && courseModel.getBookModel() != null;
    }

    /**
     * Course price plus book price as whole numbers: "499" and "100" give "599". A decimal price
     * such as "499.50" throws, and the book model must be present.
     */
    public static String sumPrices(CourseModel courseModel) {
        int price = Integer.parseInt(courseModel.getPrice());
        return String.valueOf(Integer.parseInt(courseModel.getBookModel().getPrice()) + price);
    }

    public static String formatRs(String amount) {
        return "Rs. " + amount + "/-";
    }

    public static String getApiBaseUrl() {
        return "https://academyapi.platform.example/".replace("platform.example", "mirror.example");
    }

    public static InputFilter[] lengthFilter(int maxLength) {
        return new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    /**
     * Opens a link in the app whose package name is in the telegram_package resource, and shows a
     * toast when that package is not installed. The last "/"-separated part of the link is the id.
     * An invite, meaning "joinchat" in the link or an id starting with "+", goes to a join URI;
     * anything else goes to a resolve-by-domain URI.
     */
    public static void openTelegram(String link, Context context) {
        String telegramPackage = getString(R.string.telegram_package);
        PackageManager packageManager = Appx.instance.getPackageManager();
        boolean installed = false;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which leaves
            // installed false.
            packageManager.getPackageInfo(telegramPackage, 1);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (installed) {
            // Keeps the last token. A link ending in "/+AbC" gives "+AbC", and one ending in
            // "/name/" gives "name", because the tokenizer skips empty parts.
            StringTokenizer stringTokenizer = new StringTokenizer(link, "/");
            String telegramId = "";
            while (stringTokenizer.hasMoreTokens()) {
                telegramId = stringTokenizer.nextToken();
            }
            Timber.d("Telegram ID - %s", telegramId);
            if (!isEmptyString(telegramId)) {
                String action = "android.intent.action.VIEW";
                // "+AbC" becomes invite "AbC"; the last part of a "joinchat" link is used whole.
                if (link.contains("joinchat") || telegramId.contains("+")) {
                    if (telegramId.contains("+")) {
                        context.startActivity(new Intent(action, Uri.parse("tg://join?invite=" + telegramId.substring(1))));
                        return;
                    }
                    context.startActivity(new Intent(action, Uri.parse("tg://join?invite=" + telegramId)));
                    return;
                }
                context.startActivity(new Intent(action, Uri.parse("tg://resolve?domain=" + telegramId)));
                return;
            }
            // An empty or slash-only link leaves the id empty, and the raw link is handed to the
            // system as it is.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
            return;
        }
        Toast.makeText(context, getString(R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the payment dialog and works out the amount due in this order: plan price, GST split,
     * kicker and UHS extras, test pass price, referral credits, then an approximate total in
     * another currency. It reads the selected plan, the credits and the configuration from
     * preferences. The final price and usable credits go to a ReferralCheckListener on the credits
     * checkbox.
     */
    public static void bindPaymentDetails(PaymentsDialogBinding binding, PaymentDetailsModel paymentDetailsModel, String title, double price, int testPassFlag) {
        // The details are stored before any view work, so they are saved even when a later parse
        // throws.
        getPrefs(binding.container.getContext()).edit().putString("CURRENT_PAYMENT_DETAIL_MODEL", new Gson().toJson(paymentDetailsModel)).apply();
        binding.courseImage.setVisibility(View.VISIBLE);
        binding.courseInfoLayout.setVisibility(View.VISIBLE);
        binding.courseTitle.setVisibility(View.VISIBLE);
        binding.useCreditsCheckbox.setVisibility(View.GONE);
        binding.courseTitle.setText(title);
        // The stored plan replaces the passed price only when its id equals
        // COURSE_SELECTED_PRICE_PLAN_ID and no book is selected; "-1" means no plan.
        CoursePricingPlansModel pricingPlan = new Gson().fromJson(getPrefs(binding.root.getContext()).getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);
        String selectedPlanId = getPrefs(binding.root.getContext()).getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        // AVAILABLE_REFERRAL_CREDITS is stored as text, and anything non-numeric throws here,
        // before the price views are filled.
        double credits = Double.parseDouble(getPrefs(binding.root.getContext()).getString("AVAILABLE_REFERRAL_CREDITS", "0"));
        ConfigurationModel configuration = new Gson().fromJson(getPrefs(binding.root.getContext()).getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
        if (paymentDetailsModel != null) {
            String priceWithoutGst = paymentDetailsModel.getPriceWithoutGst();
            // The note shows only when a GST-free price exists; "-1" and empty both mean there is
            // none.
            binding.gstNote.setVisibility(!isEmptyString(priceWithoutGst) && !priceWithoutGst.equals("-1") ? 0 : 8);
            // A matching plan supplies both the price and the GST-free price, so every later step
            // uses the plan's numbers.
            if (!selectedPlanId.equals("-1") && pricingPlan != null && selectedPlanId.equals(pricingPlan.getId()) && paymentDetailsModel.isBookSelected() == 0) {
                priceWithoutGst = pricingPlan.getPrice_without_gst();
                binding.gstNote.setVisibility(!isEmptyString(priceWithoutGst) && !priceWithoutGst.equals("-1") ? 0 : 8);
                price = Double.parseDouble(pricingPlan.getPrice());
                binding.basePrice.setText(prefixRupee(pricingPlan.getPrice()));
            }
            // GST split: with price 118 and a GST-free price of 100, the base shows ₹ 100.00, the
            // GST shows + ₹ 18.00 and the total shows ₹ 118.00. Without a GST-free price only the
            // base row shows, holding the full price.
            if (!isEmptyString(priceWithoutGst) && !priceWithoutGst.equals("-1")) {
                binding.basePrice.setText(formatRupees(Double.parseDouble(priceWithoutGst)));
                double gst = price - Double.parseDouble(priceWithoutGst);
                binding.gstAmount.setText("+ " + formatRupees(gst));
                binding.totalPrice.setText(formatRupees(price));
                binding.gstLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
            } else {
                binding.gstLayout.setVisibility(View.GONE);
                binding.totalLayout.setVisibility(View.GONE);
                binding.basePrice.setText(formatRupees(price));
            }
            if (isEmptyString(paymentDetailsModel.getImage())) {
                // With no image a placeholder drawable is shown; a real image is stretched to the
                // view with FIT_XY.
                Glide.with(binding.root.getContext()).load(Integer.valueOf(R.drawable.sample_image_placeholder)).into(binding.courseImage);
            } else {
                binding.courseImage.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(binding.root.getContext()).load(paymentDetailsModel.getImage()).into(binding.courseImage);
            }
            // The extra row shows when the UHS price is a non-zero number, or when the kicker is
            // set, not "0" or "0.00", and contains no "-".
            if (!isEmptyString(paymentDetailsModel.getUhsPrice()) && isNumeric(paymentDetailsModel.getUhsPrice()) && !"0".equals(paymentDetailsModel.getUhsPrice())
                    && !"0.00".equals(paymentDetailsModel.getUhsPrice()) || !isEmptyString(paymentDetailsModel.getKicker()) && !paymentDetailsModel.getKicker().equals("0")
                    && !paymentDetailsModel.getKicker().contains("-") && !paymentDetailsModel.getKicker().equals("0.00")) {
                Timber.d("Kicker - %s", paymentDetailsModel.getKicker());
                double extra;
                if (!isEmptyString(paymentDetailsModel.getKicker()) && !paymentDetailsModel.getKicker().equals("0") && !paymentDetailsModel.getKicker().contains("-")
                        && !paymentDetailsModel.getKicker().equals("0.00")) {
                    // Kicker is a percentage of the price
                    extra = Math.ceil(Double.parseDouble(paymentDetailsModel.getKicker()) / 100.0 * price);
                } else {
                    extra = 0.0;
                }
                binding.kickerLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                // Kicker and UHS price add up: with price 118 and kicker "5", the kicker part is
                // ceil(5.9) = 6; a UHS price of "20" makes the extra 26, and the total 144. The
                // UHS price is added whenever it is numeric.
                if (!isEmptyString(paymentDetailsModel.getUhsPrice()) && isNumeric(paymentDetailsModel.getUhsPrice())) {
                    extra += Double.parseDouble(paymentDetailsModel.getUhsPrice());
                }
                binding.kickerAmount.setText("+ " + formatRupees(extra));
                price += extra;
                binding.totalPrice.setText(formatRupees(price));
            } else {
                binding.kickerLayout.setVisibility(View.GONE);
                if (isEmptyString(priceWithoutGst) || priceWithoutGst.equals("-1")) {
                    binding.totalLayout.setVisibility(View.GONE);
                }
            }
            // The test pass price is added only when the flag is 1, the test pass flow is off and
            // the price is not already included. AppConfig.getTestPassPrice must be numeric text.
            if (testPassFlag == 1 && !isTestPassFlowOn() && !AppConfig.isTestPassPriceIncluded()) {
                Timber.d("TestPass - %s", paymentDetailsModel.getKicker());
                binding.testPassLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                binding.testPassAmount.setText("+ " + prefixRupee(AppConfig.getTestPassPrice()));
                price = Double.parseDouble(AppConfig.getTestPassPrice()) + price;
                binding.totalPrice.setText(formatRupees(price));
            }
        } else {
            // With no payment details the price counts as 0, so the credits step below always ends
            // with the checkbox hidden.
            price = 0.0;
        }
        // Credits are offered only when the stored configuration's EnableReferEarn is "1". Every
        // other case sets them to 0, removes CURRENT_REFERRAL_CREDITS and hides the checkbox.
        if (!Objects.equals(Double.valueOf(credits), Integer.valueOf(0)) && configuration != null && !isEmptyString(configuration.getEnableReferEarn())) {
            if (configuration.getEnableReferEarn().equals("1")) {
                // Keep at least 10 to pay after using credits
                if (price - credits < 10.0) {
                    // Caps the credits so that at least 10 is left to pay: price 124 with credits
                    // 120 would leave 4, so credits drop to 114. A price under 10 makes the cap
                    // negative, and the next check hides the checkbox.
                    credits = price - 10.0;
                }
                if (credits <= 0.0) {
                    getPrefs(binding.root.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    binding.useCreditsCheckbox.setVisibility(View.GONE);
                } else {
                    binding.useCreditsCheckbox.setVisibility(View.VISIBLE);
                    binding.useCreditsCheckbox.setText("Use Credits : ₹ " + credits);
                }
            } else {
                credits = 0.0;
                getPrefs(binding.root.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                binding.useCreditsCheckbox.setVisibility(View.GONE);
            }
        } else {
            credits = 0.0;
            getPrefs(binding.root.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            binding.useCreditsCheckbox.setVisibility(View.GONE);
        }
        // The listener takes the final price and the capped credits, so it has to be set after
        // every step above. The credits are 0 whenever the checkbox is hidden.
        binding.useCreditsCheckbox.setOnCheckedChangeListener(new ReferralCheckListener(binding, credits, price, paymentDetailsModel));
        // A stored currency other than INR adds an approximate converted total. The amount is read
        // back from the total view when that row is visible, otherwise from the base price view,
        // by stripping "₹ " from text made by formatRupees or prefixRupee, so those outputs must
        // stay parseable.
        if (!isEmptyString(getCurrency()) && !getCurrency().equals("INR")) {
            binding.currencyLayout.setVisibility(View.VISIBLE);
            binding.currencyLabel.setText("Total in " + getCurrency() + " (approx.)");
            double total = binding.totalLayout.getVisibility() == View.VISIBLE
                    ? Double.parseDouble(binding.totalPrice.getText().toString().replace("₹ ", ""))
                    : Double.parseDouble(binding.basePrice.getText().toString().replace("₹ ", ""));
            binding.currencyTotal.setText(getCurrencySymbol() + " " + String.format("%.2f", Double.valueOf(getCurrencyRate().doubleValue() * total)));
        } else {
            binding.currencyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Looks strings up through Appx.instance, so no context argument is needed; getString2,
     * getStringResource, getStringRes and getResourceString all forward here.
     */
    public static String getString(int resId) {
        return Appx.instance.getResources().getString(resId);
    }

    public static String getStringWithArg(int resId, String arg) {
        return Appx.instance.getResources().getString(resId, arg);
    }

    public static String getString2(int resId) {
        return getString(resId);
    }

    public static String getStringResource(int resId) {
        return getString(resId);
    }

    /**
     * Returns the full month name in the default locale for a "MM/dd/yyyy" date. An unreadable
     * date prints the error and gives "".
     */
    public static String getMonthName(String date) {
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date parsed = dateFormat.parse(date);
            return new SimpleDateFormat("MMMM").format(new Date(parsed.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Turns "yyyy-MM-dd" or a longer "yyyy-MM-dd ..." text into "dd Mon yyyy" by slicing fixed
     * positions and cutting getMonthName's result to three letters. Empty text gives "", and so
     * does any exception, including null text, text too short to slice, or an empty month name.
     */
    public static String formatShortDate(String date) {
        try {
            if (date.isEmpty()) {
                return "";
            }
            // Longer text keeps only chars 8 and 9 as the day, so a time part is dropped. A plain
            // date uses everything from index 8.
            if (date.length() > 10) {
                String monthDate = date.substring(5, 7) + "/" + date.substring(8, 10) + "/" + date.substring(0, 4);
                return date.substring(8, 10) + " " + getMonthName(monthDate).substring(0, 3) + " " + date.substring(0, 4);
            }
            String monthDate = date.substring(5, 7) + "/" + date.substring(8) + "/" + date.substring(0, 4);
            return date.substring(8) + " " + getMonthName(monthDate).substring(0, 3) + " " + date.substring(0, 4);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Turns "yyyy-MM-dd" into an ordinal day, the month abbreviation and "20" plus the two-digit
     * year. It formats to "EEE, MMM d, ''yy" and slices the pieces back out. An unreadable date
     * gives "".
     */
    public static String formatOrdinalDate(String date) {
        String formatted = "";
        try {
            formatted = new SimpleDateFormat("EEE, MMM d, ''yy").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            return "";
        }
        // Split on commas, the middle part is " MMM d" and the last is " 'yy". From char 4 comes
        // the day; chars 1 to length - 2 give the month, trimmed when the day has two digits; from
        // char 2 come the year digits. The slicing assumes a three-letter month abbreviation in
        // the default locale.
        String[] parts = formatted.split(",");
        String day = trimLeading(parts[1].substring(4));
        String month = trimLeading(parts[1].substring(1, parts[1].length() - 2));
        String year = trimLeading(parts[2].substring(2));
        StringBuilder sb = new StringBuilder();
        int dayNumber = Integer.parseInt(day);
        // Ordinal suffix: 1, 21 and 31 get "st", 2 and 22 get "nd", 3 and 23 get "rd". 11, 12 and
        // 13 fall through to "th" because their last two digits are checked too.
        int lastDigit = dayNumber % 10;
        int lastTwoDigits = dayNumber % 100;
        sb.append(lastDigit == 1 && lastTwoDigits != 11 ? dayNumber + "st"
                : lastDigit == 2 && lastTwoDigits != 12 ? dayNumber + "nd"
                : lastDigit == 3 && lastTwoDigits != 13 ? dayNumber + "rd" : dayNumber + "th");
        sb.append(" ");
        sb.append(month);
        sb.append(" 20");
        return sb.append(year).toString();
    }

    /**
     * Returns the configured test-series URL in a fixed form: a bare host gets the https scheme,
     * an http scheme is swapped for https, and a missing trailing slash is added. With nothing
     * configured, the built-in default is returned as it is.
     */
    public static String getBaseUrl() {
        String url;
        if (isEmptyString(AppConfig.getTestSeriesUrl())) {
            url = "https://testseries.platform.example/";
        } else {
            url = AppConfig.getTestSeriesUrl();
            if (!url.startsWith("https://")) {
                if (url.startsWith("http://")) {
                    url = "https://" + url.substring(7);
                } else {
                    url = "https://" + url;
                }
            }
            if (!url.endsWith("/")) {
                url = url + "/";
            }
        }
        return url;
    }

    /**
     * Returns the high-quality thumbnail URL for the id from extractYoutubeId, or "" when no id is
     * found; getYoutubeMqThumb does the same for the medium one.
     */
    public static String getYoutubeHqThumb(String url) {
        String videoId = extractYoutubeId(url);
        if (!isEmptyString(videoId)) {
            return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
        }
        return "";
    }

    public static String getYoutubeMqThumb(String url) {
        String videoId = extractYoutubeId(url);
        if (!isEmptyString(videoId)) {
            return "https://img.youtube.com/vi/" + videoId + "/mqdefault.jpg";
        }
        return "";
    }

    /**
     * Tries the medium thumbnail first, then the high-quality one as Glide's error request, then
     * the logo. The thumb helpers get the id, not the URL. That still works because
     * extractYoutubeId returns text of 11 chars or fewer unchanged.
     */
    public static void loadYoutubeThumbnail(Context context, ImageView imageView, String url) {
        String videoId = extractYoutubeId(url);
        boolean noVideoId = isEmptyString(videoId);
        Integer logo = R.drawable.app_logo;
        if (!noVideoId) {
            try {
                Glide.with(context).load(getYoutubeMqThumb(videoId))
                        .error(Glide.with(context).load(getYoutubeHqThumb(videoId)).error(R.drawable.app_logo))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo).into(imageView);
            } catch (Exception e) {
                Glide.with(context).load(logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            }
        } else {
            Glide.with(context).load(logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * Returns the id from a shorts link, or from the watch, live, embed, v/, e/, user and
     * short-host forms in the second pattern. Empty input or no match gives "".
     */
    public static String extractYoutubeId(String youtubeUrl) {
        if (isEmptyString(youtubeUrl)) {
            return "";
        }
        // Anything this short is taken to be an id already
        if (youtubeUrl.length() <= 11) {
            return youtubeUrl;
        }
        if (youtubeUrl.contains("shorts")) {
            if (!isEmptyString(youtubeUrl)) {
                if (youtubeUrl.length() <= 11) {
                    return youtubeUrl;
                }
                try {
                    Matcher matcher = Pattern.compile("https://youtube\\.com/shorts/([a-zA-Z0-9_-]+).*").matcher(youtubeUrl);
                    if (matcher.find()) {
                        return matcher.group(1);
                    }
                } catch (Exception e) {
                }
            }
            return "";
        }
        try {
            // Group 1 is the id: everything after the known prefix up to the first &, #, ? or line
            // break, so extra query parameters are cut off.
            Matcher matcher = Pattern.compile("http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|(?:be-nocookie|be)\\.com\\/(?:watch|live\\/|[\\w]+\\?(?:feature=[\\w]+.[\\w]+\\&)?v=|v\\/|e\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)").matcher(youtubeUrl);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * True only when the last visible item is exactly the third from the end. With 20 items it is
     * true at position 17 and false at 18 or 19, so a scroll that jumps past 17 is not reported.
     * An empty adapter gives false, and a layout manager that is not a LinearLayoutManager makes
     * the cast throw.
     */
    public static boolean isNearListEnd(RecyclerView recyclerView) {
        int itemCount = recyclerView.getAdapter().getItemCount();
        boolean nearEnd = false;
        if (itemCount != 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Objects.requireNonNull(layoutManager);
            int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (lastPosition != -1 && lastPosition == recyclerView.getAdapter().getItemCount() - 3) {
                nearEnd = true;
            }
        }
        return nearEnd;
    }

    /**
     * Looks up a resource id by name in this package; an unknown name gives 0. getDrawableId does
     * the same for drawables.
     */
    public static int getColorId(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * "-1" means no ids. Text with both brackets is read as a JSON array; anything else is split
     * on commas, so "3,7,9" gives [3, 7, 9]. Each comma part must be a bare integer, so "3, 7"
     * throws at " 7"; empty parts are skipped by the tokenizer.
     */
    public static List<Integer> parseIdList(String ids) {
        if (ids.equals("-1")) {
            return new ArrayList<>();
        }
        if (!(ids.contains("[") && ids.contains("]"))) {
            ArrayList<Integer> list = new ArrayList<>();
            StringTokenizer stringTokenizer = new StringTokenizer(ids, ",");
            while (stringTokenizer.hasMoreTokens()) {
                list.add(Integer.valueOf(Integer.parseInt(stringTokenizer.nextToken())));
            }
            return list;
        }
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        return new Gson().fromJson(ids, type);
    }

    /**
     * Played state lives in two maps: PLAYED_VIDEO, keyed by "id_ytFlag", and FOLDER_PLAYED_VIDEO,
     * keyed by the id alone. So a video can count as played in one and not in the other. A missing
     * key reads as "", which Gson turns into null, giving false.
     */
    public static boolean isVideoPlayed(AllRecordModel allRecordModel, Activity activity, boolean inFolder) {
        String key = allRecordModel.getId() + "_" + allRecordModel.getYtFlag();
        String prefKey;
        if (inFolder) {
            key = allRecordModel.getId();
            prefKey = "FOLDER_PLAYED_VIDEO";
        } else {
            prefKey = "PLAYED_VIDEO";
        }
        HashMap<String, String> played = new Gson().fromJson(getPrefs(activity).getString(prefKey, ""), new TypeToken<HashMap<String, String>>() {
        }.getType());
        return played != null && played.containsKey(key);
    }

    /**
     * Adds the key to the chosen map only once; a video already played leaves the stored JSON
     * untouched. The key is also stored as its own value, since only the presence of the key is
     * read.
     */
    public static void markVideoPlayed(AllRecordModel allRecordModel, Activity activity, boolean inFolder) {
        String key = allRecordModel.getId() + "_" + allRecordModel.getYtFlag();
        String prefKey;
        if (inFolder) {
            key = allRecordModel.getId();
            prefKey = "FOLDER_PLAYED_VIDEO";
        } else {
            prefKey = "PLAYED_VIDEO";
        }
        if (!isVideoPlayed(allRecordModel, activity, inFolder)) {
            Gson gson = new Gson();
            SharedPreferences prefs = getPrefs(activity);
            String string = prefs.getString(prefKey, null);
            if (string != null) {
                HashMap<String, String> played = gson.fromJson(string, new TypeToken<HashMap<String, String>>() {
                }.getType());
                played.put(key, key);
                InputUtils.putString(prefs, prefKey, gson.toJson(played));
            } else {
                HashMap<String, String> played = new HashMap<>();
                played.put(key, key);
                InputUtils.putString(prefs, prefKey, gson.toJson(played));
            }
        }
    }

    /**
     * True when tiles are inactive, missing or empty, and also when any tile has a folder-courses
     * type. It is false only for an active, non-empty tile list with none of those types.
     */
    public static boolean hasFolderCourses(SharedPreferences tilePreferences) {
        TilesModel tilesModel = new Gson().fromJson(tilePreferences.getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesModel != null && tilesModel.isActive() == 1 && !isListEmpty(tilesModel.getTiles())) {
            for (Tile tile : tilesModel.getTiles()) {
                if (TileType.INSTANCE.getFOLDER_COURSES().contains(tile.getType())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the download expiry as "yyyy-MM-dd". A null course, price "-3", a free course
     * (isPaid "0") and a paid course with an empty, "0" or zero-date expiry all get the configured
     * number of days from now, 7 by default. Any other course gets its own expiry text unchanged;
     * a non-integer configured value throws.
     */
    public static String getExpiryDate(CourseModel courseModel) {
        AppConfig config = AppConfig.INSTANCE;
        long expiryMillis;
        if (config.hasConfig()) {
            if (config.getConfig().getCourse().getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME() == null) {
                expiryMillis = TimeUnit.DAYS.toMillis(7L);
            } else {
                expiryMillis = TimeUnit.DAYS.toMillis(Long.parseLong(config.getConfig().getCourse().getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME()));
            }
        } else {
            expiryMillis = TimeUnit.DAYS.toMillis(7L);
        }
        if (courseModel != null) {
            if (courseModel.getPrice().equals("-3")) {
                return formatEpochDay(System.currentTimeMillis() + expiryMillis);
            }
            if (courseModel.getIsPaid().equals("0")) {
                return formatEpochDay(System.currentTimeMillis() + expiryMillis);
            }
            if (!isEmptyString(courseModel.getExpiryDate()) && !courseModel.getExpiryDate().equals("0")
                    && !courseModel.getExpiryDate().equals("0000-00-00")) {
                return courseModel.getExpiryDate();
            }
            return formatEpochDay(System.currentTimeMillis() + expiryMillis);
        }
        return formatEpochDay(System.currentTimeMillis() + expiryMillis);
    }

    /**
     * The pass counts as active when nothing is stored, when the expiry is empty or the zero date,
     * or when the end of the expiry day at +05:30 is still ahead. An unreadable date makes
     * parseTimeMillis return 0, so the pass then counts as expired.
     */
    public static boolean isTestPassActive() {
        TestPassSubscriptionDataModel testPassSubscriptionDataModel = new Gson().fromJson(getPrefs(Appx.instance).getString("TESTPASS_SUBSCRIPTION_LIST", ""), TestPassSubscriptionDataModel.class);
        return testPassSubscriptionDataModel == null || isEmptyString(testPassSubscriptionDataModel.getExpiryDate()) || "0000-00-00".equals(testPassSubscriptionDataModel.getExpiryDate()) || parseTimeMillis(testPassSubscriptionDataModel.getExpiryDate() + " 23:59:59 +05:30", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")) > System.currentTimeMillis();
    }

    /**
     * Compares the masked screen size class with 3; a null context falls back to Appx.instance's
     * resources.
     */
    public static boolean isTablet(Context context) {
        if (context != null) {
            return (context.getResources().getConfiguration().screenLayout & 0xf) >= 3;
        }
        return (Appx.instance.getResources().getConfiguration().screenLayout & 0xf) >= 3;
    }

    public static boolean isTestPassFlowOn() {
        return getPrefs(Appx.instance).getBoolean("TEST_PASS_FLOW_ON", false);
    }

    /** The YouTube thumbnail of a video link, for videos that have no thumbnail of their own. */
    public static void loadVideoThumbnail(Context context, ImageView imageView, String videoLink) {
        loadImage(context, imageView, getYoutubeMqThumb(extractYoutubeId(videoLink)));
    }

    /** The titles of the course rows' information and warning dialogs (showAlert). */
    public static final String INFO = "Info";
    public static final String ALERT = "Alert";

    /** A download speed in bytes a second, as "512 b/s", "1.5 kb/s" or "2.25 mb/s". */
    public static String getDownloadSpeedString(Context context, long bytesPerSecond) {
        // Negative speeds give "". Units are decimal, dividing by 1000, not 1024: 2,250,000 bytes
        // a second gives "2.25 mb/s" and 999 gives "999 b/s". The Context is not used.
        if (bytesPerSecond < 0) {
            return "";
        }
        double kb = bytesPerSecond / 1000.0;
        double mb = kb / 1000.0;
        if (mb >= 1) {
            return String.format(java.util.Locale.ENGLISH, "%.2f mb/s", mb);
        } else if (kb >= 1) {
            return String.format(java.util.Locale.ENGLISH, "%.2f kb/s", kb);
        }
        return String.format(java.util.Locale.ENGLISH, "%d b/s", bytesPerSecond);
    }

    /** The time left of a download, as "1h 2m 3s left", "2m 3s left" or "3s left". */
    public static String getETAString(Context context, long millis) {
        // Counts whole seconds, truncated: 3,723,500 ms gives "1h 2m 3s left", 59,999 ms gives
        // "59s left", and anything under a second gives "0s left". Zero hours and minutes are left
        // out, and the Context is not used.
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(java.util.Locale.ENGLISH, "%dh %dm %ds left", hours, minutes, secs);
        } else if (minutes > 0) {
            return String.format(java.util.Locale.ENGLISH, "%dm %ds left", minutes, secs);
        }
        return String.format(java.util.Locale.ENGLISH, "%ds left", secs);
    }

    /** The test pass opens as the test-series list when the server configures no test pass of its own. */
    public static boolean isTestSeriesFlow() {
        return !AppConfig.isTestPassConfigured();
    }

    /**
     * Accepts an optional http or https scheme and optional www, then a youtu host form, a slash
     * and at least one more char. Null or empty gives false.
     */
    public static boolean isYoutubeUrl(String url) {
        return !isEmptyString(url) && url.matches("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+");
    }

    /**
     * Returns the first of 480p, 360p and 240p found in the text, checked in that order; other
     * resolutions, such as 720p, give "".
     */
    public static String getResolutionLabel(String text) {
        if (text.contains("480p")) {
            return "480p";
        }
        if (text.contains("360p")) {
            return "360p";
        }
        if (text.contains("240p")) {
            return "240p";
        }
        return "";
    }

    /** Whether the device is online; the same check as isNetworkAvailable. */
    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /** Whether the course lists show plain rows (the SIMPLE_COURSE_LIST setting). */
    public static boolean useSimpleCourseList() {
        return AppConfig.useSimpleCourseList();
    }

    /**
     * Online means there is an active network whose capabilities report one of four transport
     * types. A null context, no active network or null capabilities give false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean connected = false;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null && (networkCapabilities.hasTransport(1)
                    || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3)
                    || networkCapabilities.hasTransport(2))) {
                connected = true;
            }
        }
        return connected;
    }

    /**
     * Same count as countChar, but with a boxed Character, which must not be null.
     */
    public static int countCharacter(String text, Character ch) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ch.charValue()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and names the largest whole unit since then: 3 h 40 min ago
     * gives "3 hrs ago", and 1 day 5 h ago gives "1 day ago". Unreadable text gives "".
     */
    public static String timeAgo(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The text is read as IST wall-clock time, whatever the device's zone is.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
        Date parsed = null;
        try {
            parsed = simpleDateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // A future time makes every part zero or negative, so it ends in "Just Now", the same as a
        // time equal to now.
        long elapsed = System.currentTimeMillis() - parsed.getTime();
        long days = elapsed / TimeUnit.DAYS.toMillis(1);
        long dayRemainder = elapsed % TimeUnit.DAYS.toMillis(1);
        long hours = dayRemainder / TimeUnit.HOURS.toMillis(1);
        long hourRemainder = dayRemainder % TimeUnit.HOURS.toMillis(1);
        long minutes = hourRemainder / TimeUnit.MINUTES.toMillis(1);
        long seconds = (hourRemainder % TimeUnit.MINUTES.toMillis(1)) / TimeUnit.SECONDS.toMillis(1);
        if (days > 0) {
            if (days == 1) {
                return days + " day ago";
            }
            return days + " days ago";
        } else if (hours > 0) {
            if (hours == 1) {
                return hours + " hr ago";
            }
            return hours + " hrs ago";
        } else if (minutes > 0) {
            if (minutes == 1) {
                return minutes + " min ago";
            }
            return minutes + " mins ago";
        } else if (seconds <= 0) {
            return "Just Now";
        } else {
            if (seconds == 1) {
                return seconds + " sec ago";
            }
            return seconds + " secs ago";
        }
    }

    /**
     * Whole days, truncated toward zero: 36 hours gives 1 and -36 hours gives -1. Time-zone shifts
     * inside the range are not adjusted for.
     */
    public static long daysBetween(Date start, Date end) {
        return (end.getTime() - start.getTime()) / 86400000L;
    }

    /**
     * Physical diagonal in inches from pixels and dpi: 1080 by 1920 at 420 dpi on both axes is
     * about 2.57 by 4.57 inches, so about 5.25. The x and y dpi are taken from a second metrics
     * read.
     */
    public static double getScreenDiagonalInches(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        try {
            Point point = new Point();
            // getRealSize is called through reflection and gives the full display size. If the
            // call fails, the size from getMetrics is kept.
            Display.class.getMethod("getRealSize", Point.class).invoke(defaultDisplay, point);
            widthPixels = point.x;
            heightPixels = point.y;
        } catch (Exception e) {
        }
        DisplayMetrics realMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(realMetrics);
        double widthSquared = Math.pow(widthPixels / realMetrics.xdpi, 2.0);
        return Math.sqrt(Math.pow(heightPixels / realMetrics.ydpi, 2.0) + widthSquared);
    }

    /**
     * True only when the date, read as the start of that day in the default zone, is between 730
     * and 731 whole days ahead. toDays truncates the difference, and an unreadable date gives 0
     * millis, so the result is false.
     */
    public static boolean isTwoYearsAway(String date) {
        return TimeUnit.MILLISECONDS.toDays(parseTimeMillis(date, new SimpleDateFormat("yyyy-MM-dd")) - System.currentTimeMillis()) == 730L;
    }

    /**
     * Returns the millis of the parsed date, or 0 when parsing fails or the text is null. A result
     * of 0 compares as long past.
     */
    public static long parseTimeMillis(String date, SimpleDateFormat simpleDateFormat) {
        try {
            return simpleDateFormat.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Installed here means the package has a launcher intent. A package without a launcher
     * activity, or one hidden by package visibility rules, reads as not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * Splits on single white-space chars, drops empty pieces and joins with single spaces. Each
     * word is capitalised and the rest of it lower-cased: "  hELLO   world " gives "Hello World".
     */
    public static String cleanWords(String text) {
        return Stream.of(text.trim().split("\\s"))
                .filter(word -> !word.isEmpty())
                .map(word -> word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase())
                .collect(Collectors.joining(" "));
    }

    public static String truncateTo200(String text) {
        if (text.length() >= 200) {
            return text.substring(0, 200);
        }
        return text;
    }

    public static String getFileExtension(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
        if (extensionFromMimeType == null) {
            return "*/*";
        }
        return extensionFromMimeType;
    }

    public static List<String> extractUrls(String text) {
        ArrayList<String> urls = new ArrayList<>();
        Matcher matcher = Pattern.compile("(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
                42).matcher(text);
        while (matcher.find()) {
            urls.add(text.substring(matcher.start(1), matcher.end()));
        }
        return urls;
    }

    /**
     * Keeps, in order, only the tiles whose type is in TileType's list of all types.
     */
    public static List<Tile> filterTiles(List<Tile> tiles) {
        ArrayList<Tile> supported = new ArrayList<>();
        for (Tile tile : tiles) {
            if (TileType.INSTANCE.getALL_TYPES().contains(tile.getType())) {
                supported.add(tile);
            }
        }
        return supported;
    }

    /**
     * Saves the model for getPurchaseNotification. It also queues a MarketingNotification with the
     * GST-free price when one exists, an expiry of the configured slider days from now, and the
     * scheduler's last shown time.
     */
    public static void savePurchaseNotification(Context context, PurchaseNotificationModel model) {
        getPrefs(context).edit().putString("PURCHASE_NOTIFICATION_MODEL", new Gson().toJson(model)).apply();
        NotificationScheduler scheduler = new NotificationScheduler(context);
        String title = model.getTitle();
        String id = model.getId();
        String image = model.getImage();
        // remember is false here, so the stored PRICE_WITHOUT_GST value is neither set nor
        // cleared.
        String price = getEffectivePrice(model.getPrice(), model.getPriceWithoutGst(), false);
        String mrp = model.getMrp();
        AppConfig config = AppConfig.INSTANCE;
        long expiry;
        // The expiry is the configured number of days from now, 7 when it is not configured; a
        // non-integer setting throws.
        if (config.hasConfig()) {
            if (config.getConfig().getBasic().getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME() != null) {
                long now = System.currentTimeMillis();
                expiry = TimeUnit.DAYS.toMillis(Long.parseLong(config.getConfig().getBasic()
                        .getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME())) + now;
            } else {
                long now = System.currentTimeMillis();
                expiry = TimeUnit.DAYS.toMillis(7L) + now;
            }
        } else {
            long now = System.currentTimeMillis();
            expiry = TimeUnit.DAYS.toMillis(7L) + now;
        }
        Long expiryTime = expiry;
        PurchaseType type = model.getType();
        long lastShownTime = scheduler.getLastShownTime(0L);
        scheduler.addNotification(new MarketingNotification(title, id, image, price, mrp, expiryTime, type, lastShownTime, 0, false));
    }

    /**
     * Returns the GST-free price when it is set and not "-1", else the full price. With remember
     * true, the GST-free price is stored under PRICE_WITHOUT_GST only if nothing is stored yet,
     * and removed when there is none, so the first remembered value stays until cleared.
     */
    public static String getEffectivePrice(String price, String priceWithoutGst, boolean remember) {
        if (!isEmptyString(priceWithoutGst) && !priceWithoutGst.equals("-1")) {
            if (remember && isEmptyString(getPrefs(Appx.instance).getString("PRICE_WITHOUT_GST", null))) {
                getPrefs(Appx.instance).edit().putString("PRICE_WITHOUT_GST", priceWithoutGst).apply();
            }
            return priceWithoutGst;
        }
        if (remember) {
            getPrefs(Appx.instance).edit().remove("PRICE_WITHOUT_GST").apply();
        }
        return price;
    }

    /**
     * With a saved quality, returns the first entry whose resolution digits occur in it, so "720p"
     * matches res 720. With no saved quality, or no match, it takes the last entry, or the one
     * before it when the last has res 0. A list needs two entries for that step back, and an empty
     * list throws.
     */
    public static String getPreferredHlsUrl(List<HlsQualityModel> list) {
        String quality = getUserQuality();
        if (isEmptyString(quality)) {
            HlsQualityModel last = list.get(list.size() - 1);
            return (last.getRes() == 0 ? list.get(list.size() - 2) : last).getUrl();
        }
        for (HlsQualityModel model : list) {
            if (quality.contains(String.valueOf(model.getRes()))) {
                return model.getUrl();
            }
        }
        HlsQualityModel last = list.get(list.size() - 1);
        return (last.getRes() == 0 ? list.get(list.size() - 2) : last).getUrl();
    }

    public static String getApiHost() {
        return getApiBaseUrl().split("/")[2];
    }

    /**
     * Like getPreferredHlsUrl, but the saved quality must appear inside the stream's label. A last
     * entry whose label mentions audio is skipped in favour of the one before it.
     */
    public static LiveStreamModel getPreferredLiveStream(List<LiveStreamModel> list) {
        String quality = getUserQuality();
        if (isEmptyString(quality)) {
            LiveStreamModel last = list.get(list.size() - 1);
            return last.getQuality().toLowerCase(Locale.ROOT).contains("audio") ? list.get(list.size() - 2) : last;
        }
        for (LiveStreamModel model : list) {
            if (model.getQuality().contains(quality)) {
                return model;
            }
        }
        LiveStreamModel last = list.get(list.size() - 1);
        return last.getQuality().toLowerCase(Locale.ROOT).contains("audio") ? list.get(list.size() - 2) : last;
    }

    /**
     * A message from today shows the clock time, one from yesterday shows "Yesterday", and older
     * ones show a long date in the default locale. Errors print and give "".
     */
    public static String formatChatTime(Long timeMillis) {
        try {
            Calendar messageTime = Calendar.getInstance();
            messageTime.setTimeInMillis(timeMillis);
            Calendar now = Calendar.getInstance();
            if (now.get(1) == messageTime.get(1) && now.get(Calendar.DAY_OF_YEAR) == messageTime.get(Calendar.DAY_OF_YEAR)) {
                return android.text.format.DateFormat.format("h:mm aa", messageTime).toString();
            }
            // A copy of now is moved back one day before year and day of year are compared, so the
            // day before a new year still counts as yesterday.
            Calendar yesterday = (Calendar) now.clone();
            yesterday.add(5, -1);
            if (yesterday.get(1) == messageTime.get(1) && yesterday.get(Calendar.DAY_OF_YEAR) == messageTime.get(Calendar.DAY_OF_YEAR)) {
                return "Yesterday";
            }
            if (now.get(1) == messageTime.get(1)) {
                return DateFormat.getDateInstance(1).format(timeMillis);
            }
            return DateFormat.getDateInstance(1).format(timeMillis);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same selection as getPreferredLiveStream, for QualityModel lists.
     */
    public static QualityModel getPreferredQuality(List<QualityModel> list) {
        String quality = getUserQuality();
        if (isEmptyString(quality)) {
            QualityModel last = list.get(list.size() - 1);
            return last.getQuality().toLowerCase(Locale.ROOT).contains("audio") ? list.get(list.size() - 2) : last;
        }
        for (QualityModel model : list) {
            if (model.getQuality().contains(quality)) {
                return model;
            }
        }
        QualityModel last = list.get(list.size() - 1);
        return last.getQuality().toLowerCase(Locale.ROOT).contains("audio") ? list.get(list.size() - 2) : last;
    }

    public static List sortByTime(List list) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
            // Sorts the given list in place and returns the same list. Texts the format cannot
            // read go last, in text order.
            Collections.sort(list, new TimeComparator(format));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Drops the last two chars as the unit and parses the rest: "512 kb" is 512 × 1024, "3 mb" is
     * 3 × 1024² and "2 gb" is 2 × 1024³. Text with no known unit is taken as bytes, and a decimal
     * such as "1.5 mb" throws NumberFormatException.
     */
    public static long parseFileSize(String size) {
        long value = Long.parseLong(size.substring(0, size.length() - 2).trim());
        Locale locale = Locale.ROOT;
        if (size.toLowerCase(locale).contains("kb")) {
            return value * 1024L;
        }
        if (size.toLowerCase(locale).contains("mb")) {
            return (long) (Math.pow(1024.0, 2.0) * value);
        }
        return size.toLowerCase(locale).contains("gb") ? (long) (Math.pow(1024.0, 3.0) * value) : value;
    }

    /**
     * Returns the SELECTED_INSTALLMENTS text, or "" when none is stored, and logs it.
     */
    public static String getSelectedInstallments() {
        String installments = getPrefs(Appx.instance).getString("SELECTED_INSTALLMENTS", "");
        Timber.d(installments);
        return installments;
    }

    /**
     * Skips leading white space and then trims the rest, which gives the same result as trim() for
     * ordinary spaces. Text made only of white space gives "".
     */
    public static String trimLeading(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return text.substring(i).trim();
            }
        }
        return "";
    }

    /**
     * False for "-1". Otherwise true when any category's numeric id is in the list from
     * parseIdList; each category id must be numeric, or parseInt throws.
     */
    public static boolean matchesAnyCategory(String categoryIds, List<AppCategoryDataModel> categories) {
        boolean isNone = categoryIds.equals("-1");
        boolean matches = false;
        if (isNone) {
            return false;
        }
        List<Integer> ids = parseIdList(categoryIds);
        for (AppCategoryDataModel model : categories) {
            if (ids.contains(Integer.parseInt(model.getId()))) {
                matches = true;
                break;
            }
        }
        return matches;
    }

    /**
     * Appends " +05:30" so the text fits a pattern ending in "z", as isTestPassActive builds; null
     * or empty text comes back unchanged.
     */
    public static String appendIstOffset(String date) {
        return !isEmptyString(date) ? date + " " + "+05:30" : date;
    }

    /**
     * Percent off with two decimals: MRP 200 and price 150 give "25.00% off ", with a trailing
     * space. A zero or negative MRP gives "", and non-numeric text throws.
     */
    public static String calculateDiscount(String mrp, String price) {
        float mrpValue = Float.parseFloat(mrp);
        float discount = mrpValue - Float.parseFloat(price);
        if (mrpValue > 0.0F) {
            String percent = Float.toString(discount / mrpValue * 100.0F);
            return new BigDecimal(percent).setScale(2, 4) + "% off ";
        }
        return "";
    }

    public static boolean hasDiscount(CourseModel model) {
        // Both values are read as numbers, so a decimal such as "199.50" is accepted.
        return !isEmptyString(model.getMrp()) && !isEmptyString(model.getPrice())
                && Double.parseDouble(model.getMrp()) > Double.parseDouble(model.getPrice())
                && Double.parseDouble(model.getMrp()) > 0 && Double.parseDouble(model.getPrice()) > 0
                && !model.getMrp().equals(model.getPrice());
    }

    // Prefixes the text with a fixed salt and Base64-encodes it
    public static String encodeWithSalt(String text) {
        if (!isEmptyString(text)) {
            String salted = "SALT_PLACEHOLDER" + text;
            byte[] bytes = new byte[0];
            try {
                bytes = salted.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return Base64.encodeToString(bytes, 0).trim();
        }
        return "";
    }

    /**
     * Joins the keys with commas in the map's iteration order, then drops the last comma. An empty
     * map leaves nothing to cut, and substring(0, -1) throws.
     */
    public static String joinKeys(Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        for (String key : map.keySet()) {
            builder.append(key);
            builder.append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * Returns 3 when the config's FIT_WIDTH_IN_VIDEOS is "1", and 2 otherwise, including when
     * there is no config.
     */
    public static int getResizeMode() {
        AppConfig config = AppConfig.INSTANCE;
        if (config.hasConfig() ? "1".equals(config.getConfig().getCourse().getFIT_WIDTH_IN_VIDEOS()) : false) {
            return 3;
        }
        return 2;
    }

    /**
     * The stored notification can be read only once. The key is removed on every call, so a second
     * call gets the empty default model with PurchaseType.None.
     */
    public static PurchaseNotificationModel getPurchaseNotification() {
        Type type = new TypeToken<PurchaseNotificationModel>() {
        }.getType();
        PurchaseNotificationModel model = new Gson().fromJson(getPrefs(Appx.instance).getString("PURCHASE_NOTIFICATION_MODEL", null), type);
        PurchaseNotificationModel result = model == null
                ? new PurchaseNotificationModel("", "", "", null, null, null, "", PurchaseType.None) : model;
        getPrefs(Appx.instance).edit().remove("PURCHASE_NOTIFICATION_MODEL").apply();
        return result;
    }

    /**
     * Returns the second piece of the query split on "=", with "&save_flag" cut out:
     * "id=42&save_flag=1" gives "42". Only MalformedURLException is caught, so a URL with no query
     * makes getQuery return null and the split throws.
     */
    public static String getQueryValue(String url) {
        try {
            return new URL(url).getQuery().split("=")[1].replace("&save_flag", "");
        } catch (MalformedURLException e) {
            return "";
        }
    }

    /**
     * With commas, the value must exactly match one of the parts, case included: "a,b,c" holds "b"
     * but not "B". Without commas, the whole text is compared ignoring case. Empty or null inputs
     * give false.
     */
    public static boolean containsValue(String values, String value) {
        if (!isEmptyString(values) && !isEmptyString(value)) {
            if (values.contains(",")) {
                ArrayList<String> list = new ArrayList<>();
                StringTokenizer tokenizer = new StringTokenizer(values, ",");
                while (tokenizer.hasMoreTokens()) {
                    list.add(tokenizer.nextToken());
                }
                return list.contains(value);
            }
            return value.equalsIgnoreCase(values);
        }
        return false;
    }

    /**
     * Each entry becomes a quality named by its resolution number, paired with its URL, in list
     * order. The live and plain-quality versions below pair the label with the path instead.
     */
    public static List<CustomQualityModel> toCustomQualitiesFromHls(List<HlsQualityModel> list) {
        ArrayList<CustomQualityModel> qualities = new ArrayList<>();
        for (HlsQualityModel model : list) {
            qualities.add(new CustomQualityModel(String.valueOf(model.getRes()), model.getUrl()));
        }
        return qualities;
    }

    public static List<CustomQualityModel> toCustomQualitiesFromLive(List<LiveStreamModel> list) {
        ArrayList<CustomQualityModel> qualities = new ArrayList<>();
        for (LiveStreamModel model : list) {
            qualities.add(new CustomQualityModel(model.getQuality(), model.getPath()));
        }
        return qualities;
    }

    /**
     * Divides by a day's millis, so the date is the UTC day. Just after local midnight in a zone
     * ahead of UTC, this gives the previous date.
     */
    public static String formatEpochDay(long timeMillis) {
        return LocalDate.ofEpochDay(timeMillis / 86400000L).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

    public static List<CustomQualityModel> toCustomQualities(List<QualityModel> list) {
        ArrayList<CustomQualityModel> qualities = new ArrayList<>();
        for (QualityModel model : list) {
            qualities.add(new CustomQualityModel(model.getQuality(), model.getPath()));
        }
        return qualities;
    }

    /**
     * Decides which course tabs show. When the course sets enableTabsControl to "1", its own show
     * flags decide each tab; otherwise the app configuration does. Telegram, doubt and chat tabs
     * need purchaseFlag "1" and no selected study pass, the demo tab needs purchaseFlag "0", the
     * web tab needs a web URL, and the test tab needs a test series id other than "0".
     */
    public static PurchasedTabOrderingClass getPurchasedTabOrdering(String testSeriesId, String purchaseFlag, CourseModel model) {
        PurchasedTabOrderingClass ordering = new PurchasedTabOrderingClass(false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        AppConfig config = AppConfig.INSTANCE;
        boolean vodInFolder = AppConfig.isVodInFolder();
        // Each flag is on only when it is "1". With no config loaded, the live and live-in-folder
        // tabs and my doubts default to on, and the rest to off.
        boolean liveTab = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getLIVE_TAB_ENABLED()) : true;
        boolean liveTabInFolder = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getLIVE_TAB_ENABLED_IN_FOLDER()) : true;
        boolean telegramTab = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getTELEGRAM_TAB_IN_MY_COURSE()) : false;
        boolean allDoubts = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT()) : false;
        boolean myDoubts = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT()) : true;
        boolean telegramInFolder = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getTELEGRAM_TAB_IN_FOLDER_COURSE()) : false;
        boolean allDoubtsInFolder = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getALL_DOUBTS_IN_FOLDER_COURSE()) : false;
        boolean myDoubtsInFolder = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getMY_DOUBTS_IN_FOLDER_COURSE()) : false;
        boolean feed = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getSHOW_FEED_IN_COURSE()) : false;
        boolean groupsInFolder = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getCHAT_IN_FOLDER_COURSES()) : false;
        boolean demoTab;
        if (config.hasConfig()) {
            demoTab = "1".equals(config.getConfig().getCourse().getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED());
        } else {
            demoTab = false;
        }
        boolean webTab;
        if (config.hasConfig()) {
            webTab = "1".equals(config.getConfig().getCourse().getCOURSE_WEB_TAB());
        } else {
            webTab = false;
        }
        String webUrl = AppConfig.getCourseWebUrl();
        boolean quiz = config.hasConfig() ? "1".equals(config.getConfig().getCourse().getQUIZ_IN_PURCHASED_COURSE()) : false;
        // VOD-first is always off. The three setters after the branch also keep recorded-upcoming,
        // only-upcoming and live doubts off, whatever the settings say.
        ordering.setVodAsFirst(false);
        ordering.setVodInFolder(vodInFolder);
        // Per-course tab settings take priority over the app configuration
        if (model != null && !isEmptyString(model.getEnableTabsControl()) && model.getEnableTabsControl().equals("1")) {
            ordering.setRecorded(!isEmptyString(model.getShowContentTab()) && model.getShowContentTab().equals("1"));
            ordering.setRecordedInFolder(!isEmptyString(model.getShowContentTab()) && model.getShowContentTab().equals("1"));
            ordering.setLiveAndUpcoming(!isEmptyString(model.getShowLiveUpcomingTab()) && model.getShowLiveUpcomingTab().equals("1"));
            ordering.setLiveAndUpcomingInFolder(!isEmptyString(model.getShowLiveUpcomingTab())
                    && model.getShowLiveUpcomingTab().equals("1"));
            ordering.setTest(!isEmptyString(testSeriesId) && !testSeriesId.equals("0") && !isEmptyString(model.getShowTestTab()) && model.getShowTestTab().equals("1"));
            ordering.setTelegram(!isStudyPassSelected() && "1".equals(purchaseFlag) && !isEmptyString(model.getShowTelegramTab())
                    && model.getShowTelegramTab().equals("1"));
            ordering.setAllDoubts(!isStudyPassSelected() && "1".equals(purchaseFlag) && !isEmptyString(model.getShowAllDoubtsTab())
                    && model.getShowAllDoubtsTab().equals("1"));
            ordering.setMyDoubts(!isStudyPassSelected() && "1".equals(purchaseFlag) && !isEmptyString(model.getShowMyDoubtsTab())
                    && model.getShowMyDoubtsTab().equals("1"));
            ordering.setTelegramInFolder(!isStudyPassSelected() && "1".equals(purchaseFlag) && !isEmptyString(model.getShowTelegramTab())
                    && model.getShowTelegramTab().equals("1"));
            ordering.setAllDoubtsInFolder(!isStudyPassSelected() && "1".equals(purchaseFlag) && !isEmptyString(model.getShowAllDoubtsTab())
                    && model.getShowAllDoubtsTab().equals("1"));
            ordering.setMyDoubtsInFolder(!isStudyPassSelected() && "1".equals(purchaseFlag) && !isEmptyString(model.getShowMyDoubtsTab())
                    && model.getShowMyDoubtsTab().equals("1"));
            ordering.setGroups(!isStudyPassSelected() && "1".equals(purchaseFlag) && !isEmptyString(model.getIsGroupChatEnabled())
                    && model.getIsGroupChatEnabled().equals("1"));
            ordering.setFeed(!isEmptyString(model.getShowFeedTab()) && model.getShowFeedTab().equals("1"));
            ordering.setDemoAsFirst("0".equals(purchaseFlag) && !isEmptyString(model.getShowDemoTab()) && model.getShowDemoTab().equals("1"));
            ordering.setWeb(!isEmptyString(webUrl) && !isEmptyString(model.getShowWebTab()) && model.getShowWebTab().equals("1"));
            ordering.setQuiz(!isEmptyString(model.getShowQuizTab()) && model.getShowQuizTab().equals("1"));
        } else {
            Timber.d("Start");
            ordering.setRecorded(true);
            ordering.setRecordedInFolder(true);
            ordering.setLiveAndUpcoming(liveTab);
            ordering.setLiveAndUpcomingInFolder(liveTabInFolder);
            ordering.setTest(!isEmptyString(testSeriesId) && !testSeriesId.equals("0"));
            ordering.setTelegram(!isStudyPassSelected() && "1".equals(purchaseFlag) && telegramTab);
            ordering.setAllDoubts(!isStudyPassSelected() && "1".equals(purchaseFlag) && allDoubts);
            ordering.setMyDoubts(!isStudyPassSelected() && "1".equals(purchaseFlag) && myDoubts);
            ordering.setTelegramInFolder(!isStudyPassSelected() && "1".equals(purchaseFlag) && telegramInFolder);
            ordering.setAllDoubtsInFolder(!isStudyPassSelected() && "1".equals(purchaseFlag) && allDoubtsInFolder);
            ordering.setMyDoubtsInFolder(!isStudyPassSelected() && "1".equals(purchaseFlag) && myDoubtsInFolder);
            ordering.setFeed(feed);
            ordering.setGroups(!isStudyPassSelected() && "1".equals(purchaseFlag) && groupsInFolder);
            ordering.setDemoAsFirst("0".equals(purchaseFlag) && demoTab);
            ordering.setWeb(webTab && !isEmptyString(webUrl));
            ordering.setQuiz(quiz);
            Timber.d("End");
        }
        ordering.setRecordedUpcoming(false);
        ordering.setOnlyUpcoming(false);
        ordering.setLiveDoubts(false);
        // Video doubts are set only when the course has the attached-doubts field; otherwise the
        // constructor's false stays.
        if (model != null && !isEmptyString(model.getIsDoubtsAttached())) {
            ordering.setVideoDoubts(model.getIsDoubtsAttached().equals("1"));
        }
        return ordering;
    }

    /**
     * Returns the stored credits as a whole number, truncated: "150.75" gives "150". "0", empty or
     * missing give "", and non-numeric text throws.
     */
    public static String getReferralCreditsString() {
        String credits = getPrefs(Appx.instance).getString("CURRENT_REFERRAL_CREDITS", "0");
        if (!isEmptyString(credits) && !credits.equals("0")) {
            return String.valueOf((int) Double.parseDouble(credits));
        }
        return "";
    }

    /**
     * Deletes a folder's contents depth-first, then the item itself. The result reports only that
     * last delete; a child that fails to delete leaves the folder non-empty, so its delete fails
     * too.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            String[] children = file.list();
            if (children != null) {
                for (String child : children) {
                    deleteRecursively(new File(file, child));
                }
            }
        }
        return file.delete();
    }

    /**
     * Same rule as isOnlinePayDisabled, for the GOOGLE_PLAY_BILLING flag.
     */
    public static boolean isGooglePlayBilling() {
        AppConfig config = AppConfig.INSTANCE;
        return config.hasConfig() ? "1".equals(config.getConfig().getBasic().getGOOGLE_PLAY_BILLING()) : false;
    }

    /**
     * Wraps the body HTML in a page that loads the math script from the app's assets; the body is
     * inserted as it is, without escaping.
     */
    public static String wrapMathJaxHtml(String body) {
        return "<!DOCTYPE html><html lang=\"en\"><head><script type=\"text/javascript\" src=\"file:///android_asset/mathjaxscript.js\"></script></head><body>"
                + body + "</body></html>";
    }

    /**
     * Returns the first href of an anchor written as "<a", white space, then href= in double
     * quotes. Single quotes, or another attribute before href, give null.
     */
    public static String extractHref(String html) {
        Matcher matcher = Pattern.compile("<a\\s+href=\"(.*?)\"").matcher(html);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    public static String escapeDollar(String text) {
        return text.contains("$") && !isEmptyString("") ? text.replace("$", "$$") : text;
    }

    public static SharedPreferences getPrefs(Context context) {
        // A null context gives null, so chained edit() or getString calls throw. The preferences are private
        // to the app.
        return context == null ? null : context.getSharedPreferences("sankalp_educationgpsc", Context.MODE_PRIVATE);
    }

    /**
     * Each run of white space, line breaks included, becomes one space; the ends are not trimmed.
     */
    public static String collapseSpaces(String text) {
        return text.replaceAll("\\s+", " ");
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    /**
     * Maps a display category name to its key by exact, case-sensitive match. Any other name gives
     * "", and null throws NullPointerException.
     */
    public static String toCategoryKey(String category) {
        Objects.requireNonNull(category);
        String key;
        switch (category) {
            case "Lavni Dance":
                key = "LAVNI_DANCE";
                break;
            case "Haryanvi Dance":
                key = "HARYANVI_DANCE";
                break;
            case "Bhojpuri Dance":
                key = "BHOJPURI_DANCE";
                break;
            case "Punjabi Dance":
                key = "PUNJABI_DANCE";
                break;
            case "Rajasthani Dance":
                key = "RAJASTHANI_DANCE";
                break;
            case "Dance For Kids":
                key = "DANCE_FOR_KIDS";
                break;
            case "Unique Method":
                key = "UNIQUE_METHOD";
                break;
            default:
                key = "";
                break;
        }
        return key;
    }

    /**
     * A preferences file separate from the one getPrefs opens, named TILES_CONFIG; a null context
     * gives null.
     */
    public static SharedPreferences getTilePrefs(Context context) {
        return context == null ? null : context.getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getTilesPrefs(Context context) {
        return getTilePrefs(context);
    }

    public static SharedPreferences getAppPreferences(Context context) {
        return getPrefs(context);
    }

    /**
     * Forwards to getEffectivePrice. This and the short methods that follow only pass their
     * arguments on to a helper above under another name.
     */
    public static String pickPrice(String price, String priceWithoutGst, boolean remember) {
        return getEffectivePrice(price, priceWithoutGst, remember);
    }

    public static String getDiscountText(String mrp, String price) {
        return calculateDiscount(mrp, price);
    }

    public static void setLikesText(TextView textView, CourseModel courseModel) {
        setLikesCount(textView, courseModel);
    }

    public static String getTotalPrice(CourseModel courseModel) {
        return sumPrices(courseModel);
    }

    public static String formatDate(String date) {
        return formatShortDate(date);
    }

    public static boolean hasValidDiscount(CourseModel model) {
        return hasDiscount(model);
    }

    public static boolean isEmpty(String text) {
        return isEmptyString(text);
    }

    public static String getStringRes(int resId) {
        return getString(resId);
    }

    public static String getResourceString(int resId) {
        return getString(resId);
    }

    public static String wrapMathHtml(String body) {
        return wrapMathJaxHtml(body);
    }

    public static boolean containsToken(String values, String value) {
        return containsValue(values, value);
    }

    public static List<CustomQualityModel> toQualityCustomQualities(List<QualityModel> list) {
        return toCustomQualities(list);
    }

    public static QualityModel selectQuality(List<QualityModel> list) {
        return getPreferredQuality(list);
    }

    public static String selectHlsQuality(List<HlsQualityModel> list) {
        return getPreferredHlsUrl(list);
    }

    // The API base URL, with the configured mirror domain in place
    public static String replaceBaseUrlDomain() {
        return getApiBaseUrl();
    }

    // Points ApiClient.BASE_URL at the configured API server before it is sent along
    public static void prepareBaseUrl() {
        ApiClient.BASE_URL = ApiClient.getBaseUrl();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The same helpers under the names more screens call them by.

    public static boolean isNullOrEmpty(String text) {
        return isEmptyString(text);
    }

    public static boolean isEmptyText(String text) {
        return isEmptyString(text);
    }

    /** True for null, empty or only white space. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmptyList(List list) {
        return isListEmpty(list);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getPrefs(context);
    }

    /**
     * Despite the name, this uses isNearListEnd's rule: true only while the last visible item is
     * the third from the end.
     */
    public static boolean isScrolledToEnd(RecyclerView recyclerView) {
        return isNearListEnd(recyclerView);
    }

    public static boolean isConnectedToInternet(Context context) {
        return isNetworkAvailable(context);
    }

    public static String encodeToBase64(Bitmap bitmap) {
        return encodeBitmapBase64(bitmap);
    }

    public static void requestReadStoragePermission(ActivityResultLauncher<String> launcher) {
        requestStoragePermission(launcher);
    }

    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    public static void showLikesCount(TextView textView, CourseModel courseModel) {
        setLikesCountIfEnabled(textView, courseModel);
    }

    /** The text with its first letter in upper case; null and empty text come back as they are. */
    public static String capitalize(String text) {
        if (isEmptyString(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /** A screen title as the next screen shows it: each word title-cased (see toTitleCase). */
    public static String formatTitle(String text) {
        return toTitleCase(text);
    }

    /** The Google Drive courses of one sub-category. */
    public static List<GoogleDriveCourseModel> filteredGDCourse(List<GoogleDriveCourseModel> courses, String subCategory) {
        List<GoogleDriveCourseModel> filtered = new ArrayList<>();
        for (GoogleDriveCourseModel course : courses) {
            if (subCategory != null && subCategory.equals(course.getSubCategoryName())) {
                filtered.add(course);
            }
        }
        return filtered;
    }

    /** The player's "mark as completed": the recorded class is kept as played (PLAYED_VIDEO). */
    public static void markAsCompleted(AllRecordModel record, Activity activity, androidx.lifecycle.ViewModel viewModel) {
        markVideoPlayed(record, activity, false);
    }

    /** A new empty ".jpg" file in the cache dir, for a camera photo to be written to. */
    public static File createImageFile(Context context) throws IOException {
        return createTempImageFile(context);
    }

    // Shares plain text through the chooser (the test and quiz share buttons).
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "Share with"));
    }
}
