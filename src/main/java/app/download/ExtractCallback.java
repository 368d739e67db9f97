package app.download;

public interface ExtractCallback {
     void onExtractComplete(boolean success, s9.Download completion);
}
