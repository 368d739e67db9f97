/*
 * Shows a list of link entries for the selected test series and opens a tapped link in WhatsApp,
 * Telegram or any app that handles it. onViewCreated gets a TelegramViewModel and a
 * TestSeriesViewModel, then asks the latter for the selected series with this fragment as its
 * view. showTestSeries asks the TelegramViewModel to fetch links for that series ID.
 * showTelegramChannels and hideTelegram switch between the recycler and the no-data layout, and
 * both need binding from onCreateView. Most remaining overrides are empty, and getTestPaper throws
 * NotImplementedError.
 */
package app.ui;

import base.BaseFragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.adapter.TelegramLinksAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.ImageCardBinding;
import app.ui.view.TelegramView;
import app.ui.view.TestSeriesView2;
import androidx.viewbinding.ViewBindings;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TelegramFragment2 extends BaseFragment implements TelegramView, TelegramLinksAdapter.OnLinkClickListener, TestSeriesView2 {
    public static final int DEFAULT_INDEX = 0;

    /**
     * This is set in onCreateView; every method here that reads it throws an
     * uninitialized-property exception if it is still null.
     */
    public ImageCardBinding binding;
    /**
     * This is assigned in onViewCreated before the selected series is requested; showTestSeries
     * throws if it is still null.
     */
    public TelegramViewModel telegramViewModel;
    public TelegramLinksAdapter telegramAdapter;

    @Override
    public void showTelegramChannels(List<TelegramModel> telegramModelList) {
        Intrinsics.checkNotNullParameter(telegramModelList, "telegramModelList");
        ImageCardBinding imageCardBinding = binding;
        if (imageCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The no-data layout and the list are never visible
        // together.
        imageCardBinding.noDataLayout.setVisibility(View.GONE);

        ImageCardBinding imageCardBinding2 = binding;
        if (imageCardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        imageCardBinding2.recycler.setVisibility(View.VISIBLE);

        // A fresh adapter and layout manager are built on each call and replace whatever the
        // recycler held, so repeated calls show only the latest list.
        Context context = getContext();
        RefreshListener refreshListener = new RefreshListener(this, 10);
        telegramAdapter = new TelegramLinksAdapter(context, (List) telegramModelList, refreshListener);

        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal, not
        // reversed, order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        
        ImageCardBinding imageCardBinding3 = binding;
        if (imageCardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        imageCardBinding3.recycler.setLayoutManager(layoutManager);
        
        ImageCardBinding imageCardBinding4 = binding;
        if (imageCardBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        TelegramLinksAdapter adapter = telegramAdapter;
        if (adapter != null) {
            imageCardBinding4.recycler.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("telegramAdapter");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_telegram_test_title, null, false);
        // resourceID is updated just before each lookup, so the exception at the end names the
        // first view that is missing.
        int resourceID = R.id.no_data_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_image);
        if (imageView != null) {
            resourceID = R.id.no_data_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (linearLayout != null) {
                resourceID = R.id.no_data_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);
                if (textView != null) {
                    resourceID = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recyclerView != null) {
                        binding = new ImageCardBinding((RelativeLayout) view, imageView, linearLayout, recyclerView);
                        RelativeLayout root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(resourceID);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void hideTelegram() {
        ImageCardBinding imageCardBinding = binding;
        if (imageCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is the inverse of showTelegramChannels: the recycler is hidden and the no-data
        // layout shown.
        imageCardBinding.recycler.setVisibility(View.GONE);

        ImageCardBinding imageCardBinding2 = binding;
        if (imageCardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        imageCardBinding2.noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        
        // This comes from the same fragment-scoped provider, and getSelectedTestSeries receives
        // this fragment as its TestSeriesView2.
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        if (testSeriesViewModel != null) {
            testSeriesViewModel.getSelectedTestSeries(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }

    @Override
    public void onLinkClick(TelegramModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // A link that CourseUtils.isEmptyString reports as empty only shows an "Empty link" toast.
        if (!CourseUtils.isEmptyString(model.getLink())) {
            Intrinsics.checkNotNullExpressionValue(model.getLink(), "getLink(...)");
            boolean isWhatsAppLink = StringsKt.contains(model.getLink(), "wa.me", false) || StringsKt.contains(model.getLink(), "whatsapp.com", false);
            Context context = getContext();
            if (isWhatsAppLink) {
                CourseUtils.openWhatsAppLink(context, model.getLink());
            } else {
                Intrinsics.checkNotNullExpressionValue(model.getLink(), "getLink(...)");
                if (StringsKt.contains(model.getLink(), "t.me", false)) {
                    CourseUtils.openTelegram(model.getLink(), context);
                } else {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the VIEW intent for the URI. The catch turns that into a short toast.
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model.getLink())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getContext(), "No app found to open this link", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            Toast.makeText(getContext(), "Empty link", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTestSeries(TestSeriesModel testSeriesModel) {
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        TelegramViewModel telegramViewModel2 = telegramViewModel;
        if (telegramViewModel2 != null) {
            // The selected series' ID and the fixed "3" argument are passed, with this fragment as
            // the receiving TelegramView.
            telegramViewModel2.fetch(this, testSeriesModel.getId(), "3");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("telegramViewModel");
            throw null;
        }
    }

    @Override
    public void hideLoader() {
    }

    @Override
    public TestPaperModel getTestPaper(TestTitleModel testTitleModel) {
        throw new NotImplementedError();
    }

    @Override
    public boolean isTestTitleLocked(TestTitleModel testTitleModel) {
        // This screen never reports any title as locked.
        return false;
    }

    @Override
    public void onTabSelected(int index) {
    }

    @Override
    public void onTestTitleDownload(TestTitleModel testTitleModel) {
    }

    @Override
    public void onTestTitleOpened(TestTitleModel testTitleModel) {
    }

    @Override
    public void setRefreshing2(boolean isRefreshing) {
    }

    @Override
    public void setTestTitleEnabled(TestTitleModel testTitleModel, boolean isEnabled) {
    }

    @Override
    public void showQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public void showSubjectiveTest(TestSubjectiveModel testSubjectiveModel) {
    }

    @Override
    public void showTestContent(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList) {
    }

    @Override
    public void updateTestTitle(TestTitleModel testTitleModel, boolean isEnabled) {
    }
}
