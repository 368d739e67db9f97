/*
 * Shows a list of community links and opens a tapped link in the app that matches it. onCreateView
 * builds a NoNetworkBinding from three required children and must run first, because every other
 * method reads binding and throws an uninitialized-property exception while it is null.
 * onViewCreated asks TelegramViewModel to fetch, passing this fragment as the TelegramView;
 * showTelegramChannels binds the results to the recycler and hides the no-data layout, and
 * hideTelegram does the reverse. onLinkClick routes a link by the text it contains.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.adapter.TelegramLinksAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.NoDataBinding;
import app.ui.view.TelegramView;

import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.viewmodel.TelegramViewModel;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TelegramFragment extends BaseFragment implements TelegramView, TelegramLinksAdapter.OnLinkClickListener {
    public static final int REQUEST_CODE = 0;
    /**
     * Built in onCreateView from the root and its children; it stays null until then.
     */
    public NoNetworkBinding binding;
    public TelegramLinksAdapter telegramAdapter;

    @Override
    public final void showTelegramChannels(List<TelegramModel> telegramModelList) {
        Intrinsics.checkNotNullParameter(telegramModelList, "telegramModelList");
        NoNetworkBinding noNetworkBinding = this.binding;
        // Every access re-reads binding and throws if it is null, so calling this before
        // onCreateView fails instead of touching views.
        if (noNetworkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((NoDataBinding) noNetworkBinding.noDataBinding).getRoot().setVisibility(View.GONE);
        NoNetworkBinding noNetworkBinding2 = this.binding;
        if (noNetworkBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) noNetworkBinding2.recycler).setVisibility(View.VISIBLE);
        Context context = getContext();
        // The adapter receives a RefreshListener built around this fragment as its click listener.
        RefreshListener clickListener = new RefreshListener(this, 10);
        // A new adapter and LinearLayoutManager are created on every call, replacing whatever the
        // recycler showed before.
        this.telegramAdapter = new TelegramLinksAdapter(context, (List) telegramModelList, clickListener);
        getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        NoNetworkBinding noNetworkBinding3 = this.binding;
        if (noNetworkBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) noNetworkBinding3.recycler).setLayoutManager(linearLayoutManager);
        NoNetworkBinding noNetworkBinding4 = this.binding;
        if (noNetworkBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) noNetworkBinding4.recycler;
        TelegramLinksAdapter telegramLinksAdapter = this.telegramAdapter;
        if (telegramLinksAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("telegramAdapter");
            throw null;
        }
        recyclerView.setAdapter(telegramLinksAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with a null parent and not attached; the container argument is ignored.
        View inflate = layoutInflater.inflate(R.layout.fragment_telegram_test_series, null, false);
        // missingId tracks the view being looked up, so the exception below names the first
        // required child that is absent.
        int missingId = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            missingId = R.id.no_network_layout;
            View noNetworkView = ViewBindings.findChildViewById(inflate, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(noNetworkView);
                missingId = R.id.recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
                if (recyclerView != null) {
                    // The no-data and no-network children are wrapped in their own bindings before
                    // the outer binding is built.
                    this.binding = new NoNetworkBinding((RelativeLayout) inflate, noDataBinding, noNetworkBinding, recyclerView, 18);
                    RelativeLayout root = (RelativeLayout) this.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hides the recycler and shows the no-data layout, leaving any adapter in place.
     */
    @Override
    public final void hideTelegram() {
        NoNetworkBinding noNetworkBinding = this.binding;
        if (noNetworkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) noNetworkBinding.recycler).setVisibility(View.GONE);
        NoNetworkBinding noNetworkBinding2 = this.binding;
        if (noNetworkBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((NoDataBinding) noNetworkBinding2.noDataBinding).getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TelegramViewModel telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        if (telegramViewModel != null) {
            // The fragment passes itself as the TelegramView that receives the results.
            telegramViewModel.fetch(this, "-1", "3");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("telegramViewModel");
            throw null;
        }
    }

    @Override
    public final void onLinkClick(TelegramModel telegramModel) {
        boolean isWhatsApp;
        Intrinsics.checkNotNullParameter(telegramModel, "model");
        // Order matters: empty links get a toast, WhatsApp patterns are checked before t.me, so a
        // link containing both "wa.me" and "t.me" opens WhatsApp, and anything else goes to a
        // generic VIEW intent.
        if (!CourseUtils.isEmptyString(telegramModel.getLink())) {
            String link = telegramModel.getLink();
            Intrinsics.checkNotNullExpressionValue(link, "getLink(...)");
            // contains is called with ignoreCase false, so matching is case-sensitive and a link
            // spelled "WA.ME" falls through to the later checks.
            if (!StringsKt.contains(link, "wa.me", false)) {
                String link2 = telegramModel.getLink();
                Intrinsics.checkNotNullExpressionValue(link2, "getLink(...)");
                isWhatsApp = StringsKt.contains(link2, "whatsapp.com", false);
            } else {
                isWhatsApp = true;
            }
            if (isWhatsApp) {
                // The WhatsApp and Telegram paths use the context field from BaseFragment rather
                // than getContext().
                CourseUtils.openWhatsAppLink(context, telegramModel.getLink());
            } else {
                String link3 = telegramModel.getLink();
                Intrinsics.checkNotNullExpressionValue(link3, "getLink(...)");
                if (StringsKt.contains(link3, "t.me", false)) {
                    CourseUtils.openTelegram(telegramModel.getLink(), context);
                } else {
                    try {
                        // A link with no app to handle it raises ActivityNotFoundException, which
                        // becomes a toast instead of crashing the fragment.
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramModel.getLink())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "Unable to open link", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            Toast.makeText(context, "Empty link", Toast.LENGTH_SHORT).show();
        }
    }
}
