/*
 * Records audio into a file through one MediaRecorder that is created and configured lazily on the
 * first start. Each start sets the output file, prepares and starts the recorder. stopRecording
 * releases it and clears the field, so the next start builds a fresh one.
 */
package app.ui2;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class AudioRecorder {

	public final Context context;
	public MediaRecorder recorder;

	public AudioRecorder(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
	}

	public void startRecording(String outputFile) {
		MediaRecorder mediaRecorderCtor;
		try {
			if (this.recorder == null) {
				// From Android S on, the constructor that takes a Context is used; older versions
				// use the no-argument one.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					mediaRecorderCtor = new MediaRecorder(this.context);
				} else {
					mediaRecorderCtor = new MediaRecorder();
				}
				this.recorder = mediaRecorderCtor;
				// Source, output format and encoder are set only when the recorder is created, in
				// the order MediaRecorder requires before setOutputFile and prepare.
				mediaRecorderCtor.setAudioSource(1);
				MediaRecorder mediaRecorder = this.recorder;
				Intrinsics.checkNotNull(mediaRecorder);
				mediaRecorder.setOutputFormat(1);
				MediaRecorder mediaRecorder2 = this.recorder;
				Intrinsics.checkNotNull(mediaRecorder2);
				mediaRecorder2.setAudioEncoder(1);
			}
			MediaRecorder mediaRecorder3 = this.recorder;
			Intrinsics.checkNotNull(mediaRecorder3);
			mediaRecorder3.setOutputFile(outputFile);
			MediaRecorder mediaRecorder4 = this.recorder;
			Intrinsics.checkNotNull(mediaRecorder4);
			mediaRecorder4.prepare();
			MediaRecorder mediaRecorder5 = this.recorder;
			Intrinsics.checkNotNull(mediaRecorder5);
			mediaRecorder5.start();
		} catch (Throwable th) {
			// Rethrows the original exception unchanged, such as an IOException from prepare,
			// without this method declaring it.
			throw sneakyThrow(th);
		}
	}

	/**
	 * Never throws. If stop fails or there is no recorder, the exception is printed; a recorder
	 * whose stop failed is still released and cleared.
	 */
	public void stopRecording() {
		try {
			MediaRecorder mediaRecorder = this.recorder;
			Intrinsics.checkNotNull(mediaRecorder);
			mediaRecorder.stop();
			MediaRecorder mediaRecorder2 = this.recorder;
			Intrinsics.checkNotNull(mediaRecorder2);
			mediaRecorder2.release();
			// Clearing the field makes the next startRecording create and configure a new
			// recorder.
			this.recorder = null;
		} catch (Exception e) {
			e.printStackTrace();
			if (this.recorder != null) {
				this.recorder.release();
				this.recorder = null;
			}
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so nothing is checked at runtime; the RuntimeException return
		// type only lets callers write throw.
		throw (T) thrown;
	}
}
