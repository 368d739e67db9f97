/*
 * Gathers small static helpers: text and string building, focus and keyboard handling for edit
 * fields, mappings between codes and names, integer formulas and preference removal. The class
 * also serves, through INSTANCE, as an ExoMediaDrm.Provider. For a scheme UUID it returns a
 * framework DRM object, or a dummy one when the scheme is unsupported. The code-to-name mappers
 * accept codes 1 to 3.
 */
package app.course.util;

import android.content.SharedPreferences;
import android.media.UnsupportedSchemeException;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.internal.firebase_auth_api.zzxr;
import com.google.android.material.internal.ViewUtils;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import enums.Ordinals;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class MiscUtils implements ExoMediaDrm.Provider {
  public static final MiscUtils INSTANCE = new MiscUtils();

  public static void setLabeledText(String prefix, int value, TextView dest) {
    dest.setText(prefix + value);
  }

  /**
   * Delegates to setLabeledText, which joins the prefix directly to the number, so ("Count: ", 5)
   * shows "Count: 5".
   */
  public static void setPrefixedText(String prefix, int value, TextView dest) {
    setLabeledText(prefix, value, dest);
  }

  /**
   * name and prefix are only the labels used in the null-check messages; the result depends only
   * on the response status.
   */
  public static boolean isValid(Call call, String name, Response response, String prefix) {
    Intrinsics.checkNotNullParameter(call, name);
    Intrinsics.checkNotNullParameter(response, prefix);
    return response.isSuccessful();
  }

  /**
   * An empty array returns before fields[0] is read. All fields share one listener, which hides
   * the keyboard only when no field in the group holds focus, so moving between fields keeps the
   * keyboard open.
   */
  public static void setupFocusListeners(EditText... fields) {
    if (fields.length == 0) return;
    View.OnFocusChangeListener hideKeyboardOnFocusLost = (view, hasFocus) -> { for (EditText f : fields) { if (f.hasFocus()) return; } ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0); };

    for (EditText field : fields) {
      field.setOnFocusChangeListener(hideKeyboardOnFocusLost);
    }

    ViewUtils.requestFocusAndShowKeyboard(fields[0]);
  }

  public static int getTextLength(EditText dest) {
    return dest.getText().toString().length();
  }

  /**
   * The buffer needs an accessible array and four bytes remaining. array() hands over the whole
   * backing array, so a 4-byte buffer holding 258 gives {0, 0, 1, 2} in the default big-endian
   * order.
   */
  public static zzxr encodeInt(Integer value, ByteBuffer buffer) {
    byte[] bytes = buffer.putInt(value.intValue()).array();
    return zzxr.zza(bytes);
  }

  public static FieldDescriptor buildField(AtProtobuf annotation, FieldDescriptor.Builder parentClass) {
    parentClass.withProperty(annotation.build());
    return parentClass.build();
  }

  public static String getTrimmedText(EditText source) {
    return source.getText().toString().trim();
  }

  public static String appendViewInfo(RecyclerView viewpager, StringBuilder builder) {
    builder.append(" " + viewpager + ", adapter:" + viewpager.getAdapter() + ", layout:" + viewpager.getLayoutManager() + ", context:" + viewpager.getContext());
    return builder.toString();
  }

  public static String concatWithInt(String a, int b) {
    return a + b;
  }

  public static String concat(String a, String b) {
    return a + b;
  }

  /**
   * start is the begin index and end is the number of characters dropped from the tail, so
   * ("abcdef", 2, 1) gives "bcd".
   */
  public static String substringFromTo(String source, int end, int start) {
    return source.substring(start, source.length() - end);
  }

  public static String concatMixed(String a, int b, String c, int d) {
    return a + b + c + d;
  }

  public static String concatFragment(String prefix, Fragment fragment, String suffix) {
    return prefix + fragment + suffix;
  }

  public static String concat2(String a, String b) {
    return a + b;
  }

  public static String concat3(String a, String b, String c) {
    return new StringBuilder(a).append(b).append(c).toString();
  }

  public static String concat4(String a, String b, String c, String d) {
    return a + b + c + d;
  }

  /**
   * Appends to the builder in place and returns its whole content, not only the new part.
   */
  public static String appendLongAndString(StringBuilder sb, long id, String suffix) {
    sb.append(id);
    sb.append(suffix);
    return sb.toString();
  }

  public static StringBuilder newBuilder2(String a, String b) {
    StringBuilder sb = new StringBuilder();
    sb.append(a);
    sb.append(b);
    return sb;
  }

  public static StringBuilder newBuilder3(String a, String b, String c) {
    StringBuilder sb = new StringBuilder();
    sb.append(a);
    sb.append(b);
    sb.append(c);
    return sb;
  }

  public static StringBuilder newBuilder5(String a, String b, String c, String d, String e) {
    StringBuilder sb = new StringBuilder();
    sb.append(a);
    sb.append(b);
    sb.append(c);
    sb.append(d);
    sb.append(e);
    return sb;
  }

  /**
   * Values are boxed to Integer; when two keys are equal, the later value replaces the earlier
   * one.
   */
  public static void putAllInts(int p1, HashMap target, String key1, int p2, String key2, int p3, String key3, int p4, String key4) {
    target.put(key1, p1);
    target.put(key2, p2);
    target.put(key3, p3);
    target.put(key4, p4);
  }

  public static void removePreference(SharedPreferences prefs, String key) {
    prefs.edit().remove(key).apply();
  }

  @Override
  public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
    // After logging, this falls back to DummyExoMediaDrm, so the caller gets an object for an
    // unsupported scheme instead of an exception.
    try {
      return FrameworkMediaDrm.newInstance(uuid);
    } catch (UnsupportedDrmException e3) {
      Objects.toString(uuid);
      Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
      return new DummyExoMediaDrm();
    }
  }

  /**
   * Any value other than 1 to 3 throws NullPointerException through throw null.
   */
  public static String toResultName(int i) {
    if (i == 1) return "SUCCESS";

    if (i == 2) return "CANCEL";

    if (i == 3) return "ERROR";
    throw null;
  }

  public static String toStepName(int i) {
    if (i == 1) return "INITIALIZE";

    if (i == 2) return "SWITCH_TO_SOURCE_SERVICE";

    if (i == 3) return "DECODE_DATA";
    // An unknown code returns the four-letter text "null", not a null reference.
    return "null";
  }

  /**
   * Reverses toResultName; the match is case-sensitive and an unknown name throws
   * IllegalArgumentException.
   */
  public static int resultCodeFromName(String name) {
    Objects.requireNonNull(name, "Name is null");

    if (name.equals("SUCCESS")) {
      return 1;
    } else if (name.equals("CANCEL")) {
      return 2;
    } else if (name.equals("ERROR")) {
      return 3;
    } else {
      throw new IllegalArgumentException("No enum constant com.facebook.login.LoginClient.Result.Code.".concat(name));
    }
  }

  public static int[] getDefaultCodes() {
    return Ordinals.values(8);
  }

  public static String toResultKey(int i) {
    if (i == 1) return "success";

    if (i == 2) return "cancel";

    if (i == 3) return "error";
    throw null;
  }

  /**
   * Accepts only code 1; every other value throws NullPointerException.
   */
  public static String toTinkAlgorithmName(int i) {
    if (i != 1) {
      throw null;
    }
    return "AES256_SIV";
  }

  /**
   * Throws ClassCastException for any non-null argument and returns without effect for null.
   */
  public static void requireNull(Object arg) {
    if (arg != null) {
      throw new ClassCastException();
    }
  }

  /**
   * Integer division truncates first, so (7, 3, 10, 2) gives 7/3 = 2, then 2*10 + 2 = 22. A
   * groupSize of 0 throws ArithmeticException.
   */
  public static int computeOffset(int x, int groupSize, int step, int offset) {
    return x / groupSize * step + offset;
  }

  /**
   * The sum and the product wrap on int overflow instead of failing.
   */
  public static int hashWithSalt(String value, int salt, int multiplier) {
    return (value.hashCode() + salt) * multiplier;
  }

  /**
   * With 4 items, multiplier 3 and offset 1, the result is 13.
   */
  public static int sizeScaled(List items, int multiplier, int offset) {
    return items.size() * multiplier + offset;
  }
}
