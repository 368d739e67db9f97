/*
 * One class stands in for many small library callbacks. It implements eleven interfaces, and the
 * int mode fixed at construction picks the body only in call, format, fromBundle and extract. The
 * remaining methods ignore mode and behave the same for every instance. Ready-made instances sit
 * in the static fields and can be shared by any number of callers.
 */
package app.listeners;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.tornevo.core.Appx;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableList;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Request;
import com.stfalcon.chatkit.utils.DateFormatter;
import timber.log.Timber;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class SwitchDispatcher implements ActivityResultCallback, Id3Decoder.FramePredicate, DrmSessionManager.DrmSessionReference, HlsExtractorFactory, Func, DateFormatter.Formatter, ChunkExtractor.Factory, Bundleable.Creator, ListenerSet.IterationFinishedEvent, Consumer, LibraryVersionComponent.VersionExtractor {
    /**
     * Each constant wraps one mode, and mode 6 is held by ENQUEUE_ERROR instead of a VARIANT_6
     * field.
     */
    public static final SwitchDispatcher VARIANT_0 = new SwitchDispatcher(0);
    public static final SwitchDispatcher VARIANT_1 = new SwitchDispatcher(1);
    public static final SwitchDispatcher VARIANT_2 = new SwitchDispatcher(2);
    public static final SwitchDispatcher VARIANT_3 = new SwitchDispatcher(3);
    public static final SwitchDispatcher VARIANT_4 = new SwitchDispatcher(4);
    public static final SwitchDispatcher VARIANT_5 = new SwitchDispatcher(5);
    public static final SwitchDispatcher VARIANT_7 = new SwitchDispatcher(7);
    public static final SwitchDispatcher VARIANT_8 = new SwitchDispatcher(8);
    public static final SwitchDispatcher VARIANT_9 = new SwitchDispatcher(9);
    public static final SwitchDispatcher VARIANT_10 = new SwitchDispatcher(10);
    public static final SwitchDispatcher VARIANT_11 = new SwitchDispatcher(11);
    public static final SwitchDispatcher VARIANT_12 = new SwitchDispatcher(12);
    public static final SwitchDispatcher VARIANT_15 = new SwitchDispatcher(15);
    public static final SwitchDispatcher VARIANT_16 = new SwitchDispatcher(16);
    public static final SwitchDispatcher VARIANT_17 = new SwitchDispatcher(17);
    public static final SwitchDispatcher VARIANT_18 = new SwitchDispatcher(18);
    public static final SwitchDispatcher VARIANT_19 = new SwitchDispatcher(19);
    public static final SwitchDispatcher VARIANT_20 = new SwitchDispatcher(20);
    public static final SwitchDispatcher VARIANT_21 = new SwitchDispatcher(21);
    public static final SwitchDispatcher VARIANT_22 = new SwitchDispatcher(22);
    public static final SwitchDispatcher VARIANT_23 = new SwitchDispatcher(23);
    public static final SwitchDispatcher VARIANT_24 = new SwitchDispatcher(24);
    public static final SwitchDispatcher VARIANT_25 = new SwitchDispatcher(25);
    public static final SwitchDispatcher VARIANT_26 = new SwitchDispatcher(26);
    public static final SwitchDispatcher VARIANT_27 = new SwitchDispatcher(27);
    public static final SwitchDispatcher VARIANT_28 = new SwitchDispatcher(28);
    public static final SwitchDispatcher VARIANT_29 = new SwitchDispatcher(29);
    /**
     * Mode 6 goes through the default branch of call, which casts the argument to a fetch2 Error.
     */
    public static final SwitchDispatcher ENQUEUE_ERROR = new SwitchDispatcher(6);
    // Selects which callback body runs for the shared interfaces.
    public final int mode;

    public SwitchDispatcher(int mode) {
        this.mode = mode;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Unboxing throws NullPointerException on a null result. A false result shows the toast,
        // and true does nothing.
        Boolean granted = (Boolean) obj;
        if (!granted) {
            Toast.makeText(Appx.context, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Modes 3 and 4 expect a DownloadRequest and log it. Every other mode expects a DownloadError, so a
     * wrong object type throws ClassCastException at the cast.
     */
    @Override // com.tonyodev.fetch2core.Func
    public final void call(Object obj) {
        switch (this.mode) {
            case 3:
            case 4:
                Request request = (Request) obj;
                // Timber.d only writes the request's toString when a Timber tree has been planted.
                Timber.d(request.toString());
                return;
            default:
                Error error = (Error) obj;
                return;
        }
    }

    /**
     * Returns null, meaning no chunk extractor, when MimeTypes.isText accepts the MIME type, so callers
     * must handle null. Matroska types get a MatroskaExtractor. Anything else falls through to
     * fragmented MP4.
     */
    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEmsgTrack, List list, TrackOutput trackOutput, PlayerId playerId) {
        // For a null containerMimeType both MimeTypes.isText and isMatroska return false, so a
        // null type ends in the fragmented MP4 branch.
        String mimeType = format.containerMimeType;
        BundledChunkExtractor chunkExtractor;
        // For example, a text/vtt container has the top-level type text and gives null, while
        // video/x-matroska takes the Matroska branch.
        if (MimeTypes.isText(mimeType)) {
            chunkExtractor = null;
        } else {
            Extractor extractor;
            if (MimeTypes.isMatroska(mimeType)) {
                extractor = new MatroskaExtractor(1);
            } else {
                // With enableEmsgTrack true the flags become 4, which is FragmentedMp4Extractor's
                // FLAG_ENABLE_EMSG_TRACK. With false it gets 0, no flags.
                int flags = enableEmsgTrack ? 4 : 0;
                // No timestamp adjuster or side-loaded track is given, while list and trackOutput
                // pass through as the closed-caption formats and the extra emsg output.
                extractor = new FragmentedMp4Extractor(flags, null, null, list, trackOutput);
            }
            // The extractor is wrapped together with the primary track type and format it should
            // read.
            chunkExtractor = new BundledChunkExtractor(extractor, trackType, format);
        }
        return chunkExtractor;
    }

    @Override // formatting.DateFormatter.Formatter
    public final String format(Date date) {
        switch (this.mode) {
            case 1:
                // Both branches are identical: today's and yesterday's dates become words, and any
                // other date uses the day-month-year template.
                return DateFormatter.isToday(date) ? "Today" : DateFormatter.isYesterday(date) ? "Yesterday" : DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
            default:
                return DateFormatter.isToday(date) ? "Today" : DateFormatter.isYesterday(date) ? "Yesterday" : DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
        }
    }

    @Override // com.google.android.exoplayer2.source.hls.HlsExtractorFactory
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws IOException {
        // Every call goes unchanged to the MediaParser-based HLS factory, and the platform
        // MediaParser API exists only from Android 11 (API 30).
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        // Nothing to release.
    }

    // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier (package-private)
    public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // The MIDI extractor is looked up by name at run time, so there is no compile-time
        // dependency on it. A missing class throws ClassNotFoundException, and asSubclass throws
        // ClassCastException when the class is not an Extractor.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Each creator reads the keys written by its own type's toBundle. Mode 10 gives an
        // AdPlaybackState, mode 13 a CueGroup, and any other mode, for example 0, a VideoSize.
        switch (this.mode) {
            case 10:
                return AdPlaybackState.CREATOR.fromBundle(bundle);
            case 13:
                return CueGroup.CREATOR.fromBundle(bundle);
            default:
                return VideoSize.CREATOR.fromBundle(bundle);
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        switch (this.mode) {
            case 28:
                // Returns the target SDK level as text, for example "33", or an empty string when
                // the context has no ApplicationInfo.
                return ((Context) obj).getApplicationInfo() != null ? String.valueOf(((Context) obj).getApplicationInfo().targetSdkVersion) : "";
            default:
                // Reports the installing package's name with spaces and slashes turned into
                // underscores, so "a b/c" becomes "a_b_c". When no installer is recorded, the
                // result is an empty string.
                String installerPackageName = ((Context) obj).getPackageManager().getInstallerPackageName(((Context) obj).getPackageName());
                return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    // com.google.android.material.textfield.TextInputLayout.LengthCounter (material 1.8+)
    public final int countLength(Editable editable) {
        // A null Editable counts as 0, the same as an empty one.
        return editable != null ? editable.length() : 0;
    }

    /**
     * Every accepted object must be a DRM event dispatcher, and each one is told that the keys
     * have loaded.
     */
    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int version, int id0, int id1, int id2, int id3) {
        // Returning false for every frame id means the ID3 decoder decodes no frame.
        return false;
    }
}
