/*
 * Shows a list of class records as two kinds of row: PDF items with a title and an info button,
 * and video items with a title, concept, thumbnail and up to two PDF buttons. getItemViewType
 * decides the row kind from the material type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it and attaches click handlers built from the holder and the row's
 * model. The two static helpers start PdfViewerActivity with either the first or the second PDF
 * link. The activity, the list and a Dialog built on that activity are fixed at construction and
 * shared by all rows.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

import kotlin.jvm.internal.Intrinsics;
import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener2;
import app.ui.view.AllRecordView2;
import app.ui2.AppConfig;
import app.util.InputUtils;

import java.util.List;
import java.util.Objects;

public final class YoutubeClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public AllRecordView2 callback;
    public final Dialog dialog;
    public final List<AllRecordYoutubeClassModel> items;
    /**
     * True only when the app config is loaded and its course setting for redirecting free videos
     * equals "1"; it is set once in the constructor.
     */
    public boolean redirectToYoutube;

    public final class PdfRowHolder extends RecyclerView.ViewHolder {
        /**
         * Refers to the enclosing adapter, so code that holds only the row holder can still reach
         * the activity and the helpers.
         */
        public final YoutubeClassAdapter adapter = YoutubeClassAdapter.this;
        /**
         * Must equal the value getItemViewType returns for PDF items, because both
         * onCreateViewHolder and onBindViewHolder compare against it.
         */
        public static final int TYPE_PDF = 0;
        public ImageView icon;
        public LinearLayout infoButton;
        public TextView title;

        public PdfRowHolder(View v) {
            super(v);
            this.title = (TextView) v.findViewById(R.id.name);
            this.icon = (ImageView) v.findViewById(R.id.icon);
            this.infoButton = (LinearLayout) v.findViewById(R.id.info_button);
        }
    }

    public final class VideoRowHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public LinearLayout layout;
        public TextView title;
        public TextView examName;
        public Button pdfButton;
        public Button pdfButton2;
        public LinearLayout videoButton;
        public final YoutubeClassAdapter adapter = YoutubeClassAdapter.this;

        public VideoRowHolder(View v) {
            super(v);
            this.title = (TextView) v.findViewById(R.id.youtubelive_title);
            this.examName = (TextView) v.findViewById(R.id.youtubelive_examName);
            this.layout = (LinearLayout) v.findViewById(R.id.layout);
            this.icon = (ImageView) v.findViewById(R.id.icon);
            this.videoButton = (LinearLayout) v.findViewById(R.id.youtubevideobutton);
            this.pdfButton = (Button) v.findViewById(R.id.viewpdfbutton);
            this.pdfButton2 = (Button) v.findViewById(R.id.view_pdf_2);
        }
    }

    public YoutubeClassAdapter(Activity activity, List<AllRecordYoutubeClassModel> modelList, AllRecordView2 callback) {
        AppConfig appConfig = AppConfig.INSTANCE;
        this.redirectToYoutube = appConfig.isConfigLoaded() && Intrinsics.areEqual("1", appConfig.getConfig().getCourse().getREDIRECT_FREE_VIDEOS_TO_YOUTUBE());
        this.activity = activity;
        this.items = modelList;
        this.callback = callback;
        // A Dialog bound to the same activity, created once and shared by every row.
        this.dialog = new Dialog(activity);
    }

    /**
     * Passes the title and save flag exactly as openPdfLink2 does; the two helpers differ only in
     * which link is loaded.
     */
    public static void openPdf(YoutubeClassAdapter youtubeClassAdapter, AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
        Objects.requireNonNull(youtubeClassAdapter);
        Intent intent = new Intent(youtubeClassAdapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordYoutubeClassModel.getPdf_link());
        intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
        intent.putExtra("save_flag", allRecordYoutubeClassModel.getSave_flag());
        youtubeClassAdapter.activity.startActivity(intent);
    }

    public static void openPdfLink2(YoutubeClassAdapter youtubeClassAdapter, AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
        Objects.requireNonNull(youtubeClassAdapter);
        Intent intent = new Intent(youtubeClassAdapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordYoutubeClassModel.getPdfLink2());
        intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
        intent.putExtra("save_flag", allRecordYoutubeClassModel.getSave_flag());
        youtubeClassAdapter.activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The match ignores case, so "PDF" or "pdf" gives 0, and any other type, such as "Video",
        // gives 1.
        return this.items.get(position).getMaterial_type().equalsIgnoreCase("PDF") ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Each branch re-reads the item by position, and the cast relies on the holder having been
        // created for this same view type.
        if (getItemViewType(position) == PdfRowHolder.TYPE_PDF) {
            PdfRowHolder pdfRowHolder = (PdfRowHolder) holder;
            final AllRecordYoutubeClassModel current = this.items.get(position);
            pdfRowHolder.title.setText(current.getTitle());
            pdfRowHolder.infoButton.setOnClickListener(new ClickActionListener(pdfRowHolder, current, 4));
            return;
        }
        VideoRowHolder videoRowHolder = (VideoRowHolder) holder;
        final AllRecordYoutubeClassModel current2 = this.items.get(position);
        videoRowHolder.title.setText(current2.getTitle());
        videoRowHolder.examName.setText(current2.getConcept());
        // A stored thumbnail takes priority; without one, a YouTube thumbnail is derived from the
        // file link.
        if (!CourseUtils.isEmptyString(current2.getThumbnail())) {
            CourseUtils.loadImage(activity, videoRowHolder.icon, current2.getThumbnail());
        } else {
            CourseUtils.loadYoutubeThumbnail(activity, videoRowHolder.icon, current2.getFile_link());
        }
        videoRowHolder.videoButton.setOnClickListener(new VideoRowClickHandler(videoRowHolder, current2, 0));
        videoRowHolder.layout.setOnClickListener(new DispatchClickListener2(videoRowHolder, 16));
        // Each branch sets the visibility of both buttons because holders are recycled. With both
        // links, two buttons show; with only one link, a single pdfButton shows, wired to the
        // handler for that link; with neither, both are hidden.
        if (!CourseUtils.isEmptyString(current2.getPdf_link())) {
            if (CourseUtils.isEmptyString(current2.getPdfLink2())) {
                videoRowHolder.pdfButton.setVisibility(View.VISIBLE);
                videoRowHolder.pdfButton2.setVisibility(View.GONE);
                videoRowHolder.pdfButton.setOnClickListener(new VideoRowClickHandler(videoRowHolder, current2, 1));
            } else {
                videoRowHolder.pdfButton.setVisibility(View.VISIBLE);
                videoRowHolder.pdfButton2.setVisibility(View.VISIBLE);
                videoRowHolder.pdfButton.setOnClickListener(new VideoRowClickHandler(videoRowHolder, current2, 2));
                videoRowHolder.pdfButton2.setOnClickListener(new SecondPdfClickHandler(videoRowHolder, current2, 1));
            }
        } else if (CourseUtils.isEmptyString(current2.getPdfLink2())) {
            videoRowHolder.pdfButton.setVisibility(View.GONE);
            videoRowHolder.pdfButton2.setVisibility(View.GONE);
        } else {
            videoRowHolder.pdfButton.setVisibility(View.VISIBLE);
            videoRowHolder.pdfButton2.setVisibility(View.GONE);
            // Only the second link exists here, so the first button is reused and wired to the
            // second-link handler.
            videoRowHolder.pdfButton.setOnClickListener(new SecondPdfClickHandler(videoRowHolder, current2, 0));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates pdf_row, and every other value gets video_row2.
        if (viewType == PdfRowHolder.TYPE_PDF) {
            return new PdfRowHolder(InputUtils.inflate(parent, R.layout.pdf_row, parent, false));
        }
        return new VideoRowHolder(InputUtils.inflate(parent, R.layout.video_row2, parent, false));
    }
}
