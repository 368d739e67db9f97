/*
 * Lists the Telegram and other chat links of a course and opens the one the user taps. The course
 * id and folder flag come from the arguments in onViewCreated. Each onResume asks
 * TelegramViewModel to fetch links, passing this fragment as the view, which then gets either
 * showTelegramChannels with the list or hideTelegram for the empty state. Taps come back from
 * TelegramLinksAdapter through onLinkClick.
 */
package app.ui;

import base.BaseFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;

import app.adapter.TelegramLinksAdapter;
import app.ui.binding.ImageCardBinding;
import app.ui.view.TelegramView;
import app.course.util.CourseUtils;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public class TelegramFragment3 extends BaseFragment implements TelegramView, TelegramLinksAdapter.OnLinkClickListener {

    public TelegramViewModel viewModel;
    public ImageCardBinding binding;
    public String courseId;
    public boolean isFolderCourse;

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again each time the screen returns; folder
        // courses pass "10" and others pass "1". It relies on viewModel and courseId being set in
        // onViewCreated, which runs before the first onResume.
        viewModel.fetch(this, courseId, isFolderCourse ? "10" : "1");
    }

    @Override
    public void hideTelegram() {
        binding.list.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTelegramChannels(List<TelegramModel> telegramModels) {

        binding.content.setVisibility(View.GONE);
        binding.list.setVisibility(View.VISIBLE);
        // Each call builds a new adapter and layout manager, replacing the previous list as a
        // whole.
        TelegramLinksAdapter adapter = new TelegramLinksAdapter(getContext(), telegramModels, this);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(TelegramViewModel.class);

        try {
            // A missing key gives "-1". When there are no arguments, getArguments returns null,
            // the call throws, and the catch sets the same defaults.
            this.courseId = getArguments().getString("courseid", "-1");
            this.isFolderCourse = getArguments().getBoolean("isFolderCourse");
        } catch (Exception e) {
            this.courseId = "-1";
            this.isFolderCourse = false;
        }
    }

    @Override
    public void onLinkClick(TelegramModel telegramModel) {
        if (!CourseUtils.isEmptyString(telegramModel.getLink())) {
            // The WhatsApp test runs first and matches substrings anywhere, so a link containing
            // both "wa.me" and "t.me" opens in WhatsApp. A link containing only "t.me" goes to
            // Telegram.
            boolean isWhatsApp = telegramModel.getLink().contains("wa.me") || telegramModel.getLink().contains("whatsapp.com");
            if (isWhatsApp) { //Open Whatsapp
                CourseUtils.openWhatsAppLink(context, telegramModel.getLink());
            } else if (telegramModel.getLink().contains("t.me")) { // Open Telegram
                CourseUtils.openTelegram(telegramModel.getLink(), context);
            } else { //Open other links
                try {
                    // Any other link goes to whichever app handles ACTION_VIEW. If no app does,
                    // the toast is shown instead of a crash.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(telegramModel.getLink())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Unable to open link", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(context, "Empty link", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so the root layout params from the XML are not applied.
        View inflate = layoutInflater.inflate(R.layout.fragment_telegram, (ViewGroup) null, false);

        // i always holds the id being looked up, so when a view is missing the exception names
        // that id. The binding is built only when all four views are found.
        int i = R.id.no_corse_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.no_corse_image);
        if (imageView != null) {
            i = R.id.no_item;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.no_item);
            if (textView != null) {
                i = R.id.no_item_layout;
                LinearLayout linearLayout =
                        (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.no_item_layout);
                if (linearLayout != null) {
                    i = R.id.rvTelegram;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvTelegram);
                    if (recyclerView != null) {
                        binding = new ImageCardBinding((RelativeLayout) inflate, imageView, linearLayout, recyclerView, 1);
                        return binding.getRoot();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
