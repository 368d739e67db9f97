/*
 * Runs one background job chosen by kind. The only job with a branch is kind 0: it rewrites an HLS
 * playlist so that each matched AES-128 key URI is replaced using the URL in a JSON response's
 * "data" field. It then writes the result to a file in a download directory and points the player
 * activity's WebView at a page. The four-argument constructor fills the fields in the layout that
 * job expects, while the five-argument one stores them as given. Any kind other than 0 does
 * nothing, and any throwable from the job is rethrown unchanged.
 */
package app.listeners;

import android.webkit.WebView;

import com.tornevo.core.activity.VideoJsPlayer;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class BackgroundTask implements Runnable {

    // Selects the job in run; only 0 has a branch, so other values make run a no-op.
    public final int kind;
    // Untyped slots cast by run according to kind; for kind 0 they hold the directory, playlist
    // text, player activity and JSON response, in that order.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BackgroundTask(final Object first, final Object second, final Object third, final Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // Maps arguments into the kind 0 slots; second receives the playlist text and third the
    // activity, matching the casts in run.
    public BackgroundTask(final String directory, final VideoJsPlayer activity, final JsonObject jsonObject, final String m3u8File1) {
        this.kind = 0;
        this.first = directory;
        this.third = activity;
        this.fourth = jsonObject;
        this.second = m3u8File1;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0: {
                    final String directory = (String) first;
                    final String m3u8File1 = (String) second;
                    final VideoJsPlayer activity = (VideoJsPlayer) third;
                    final JsonObject jsonObject = (JsonObject) fourth;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(m3u8File1, "$m3u8File1");
                    // The output is named after the download model id, so id 42 gives 42.m3u8 in
                    // directory, and a later run for the same id overwrites it.
                    String fileName = activity.downloadModel.getId() + ".m3u8";
                    File m3u8File = new File(directory, fileName);
                    // The Gson object is turned into text and reparsed with org.json so getString
                    // can be used; a missing "data" key throws JSONException, which leaves run
                    // through sneakyThrow.
                    String json = String.valueOf(jsonObject);
                    JSONObject jsonObject1 = new JSONObject(json);
                    String validUrl = jsonObject1.getString("data");

                    // The URI is captured only when a comma follows its closing quote, so a key
                    // line whose URI ends the line is not matched and stays as it was.
                    Pattern uriPattern = Pattern.compile("#EXT-X-KEY:METHOD=AES-128,URI=\"([^\"]+)\",");
                    UriReplacer replacer = new UriReplacer(validUrl);
                    Matcher matcher1 = uriPattern.matcher(m3u8File1);

                    // Replace every key URI in the playlist
                    kotlin.text.MatchResult match;
                    // The java Matcher only tests whether any match exists; the matches actually
                    // walked come from a Kotlin Regex over the same pattern, starting at offset 0.
                    if (!matcher1.find(0)) {
                        match = null;
                    } else {
                        match = new kotlin.text.Regex(uriPattern).find(m3u8File1, 0);
                    }
                    String modifiedContent;
                    if (match != null) {
                        int length = m3u8File1.length();
                        StringBuilder builder = new StringBuilder(length);
                        // index marks the first playlist character not yet copied into builder.
                        int index = 0;
                        do {
                            // Copies the unchanged text between the previous match and this one.
                            builder.append(m3u8File1, index, match.getRange().getStart().intValue());
                            // The whole matched text, not just the captured URI, is replaced by
                            // whatever replacer returns for the match.
                            builder.append((CharSequence) replacer.invoke(match));
                            // getEndInclusive is the last matched character, so adding 1 moves
                            // past it; a match spanning 10..40 sets index to 41.
                            index = match.getRange().getEndInclusive().intValue() + 1;
                            match = match.next();
                        } while (index < length && match != null);
                        // Appends whatever follows the last match, such as the segment lines after
                        // the final key tag.
                        if (index < length) {
                            builder.append(m3u8File1, index, length);
                        }
                        modifiedContent = builder.toString();
                    } else {
                        // With no key line matched, the playlist is written back unchanged.
                        modifiedContent = m3u8File1.toString();
                    }

                    // Save the modified M3U8 file
                    try (FileWriter writer = new FileWriter(m3u8File)) {
                        writer.write(modifiedContent);
                        // The page loaded depends on the app's version code compared against a
                        // fixed threshold; both branches then call onPlayerUrlLoaded with the same
                        // activity.
                        if (activity.getVersionCode() <= 353806410) {
                            Objects.requireNonNull((WebView) activity.getBinding().webView).loadUrl("https://player-hook.example/index.php/developer/dev/player2 ");
                            VideoJsPlayer.onPlayerUrlLoaded(activity);
                        }
                        else {
                            Objects.requireNonNull((WebView) activity.getBinding().webView).loadUrl("https://app-player.example/app-player?isMobile=true");
                            VideoJsPlayer.onPlayerUrlLoaded(activity);
                        }
                    }
                    catch (IOException e) {
                        // A write failure is only logged, and because the page loads sit inside
                        // the same try after write, the WebView is not loaded in that case.
                        Log.d("File", "Error writing M3U8 file", e);
                    }
                    break;
                }

            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable instead of wrapping it, so callers see, for example,
            // the JSONException itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown as it is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
