/*
 * Shows the user's purchases, either as two tabs (Courses and Test Series) or as one list loaded
 * from the network, depending on a configuration flag. onCreateView binds the layout and creates
 * the session, adapter, view model and an empty title list; onResume then chooses the layout on
 * every resume. In tab mode the pager adapter builds a child fragment for each title; in list mode
 * a purchases request is sent with the user's id and MyPurchasesCallback receives the reply.
 * openUrl and openInvoice show a given address in ViewInvoiceActivity.
 */
package app.ui;

import base.BaseFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import co.april2019.sank.R;

import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.adapter.MyPurchasesAdapter;
import app.course.util.AppSession;
import app.network.ApiClient;
import app.ui.binding.PurchaseTabsBinding;
import app.ui.view.ShareView2;
import app.ui2.AppConfig;
import app.util.NetworkUtils;
import timber.log.Timber;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public class MyPurchasesFragment extends BaseFragment implements ShareView2 {

    /**
     * Created empty in onCreateView; its entries give the page count, the tab titles and the
     * fragment type of each page.
     */
    public ArrayList<String> tabTitles;
    /**
     * Evaluated once, when the fragment instance is created: true only when AppConfig is
     * configured and the setting equals "1". Configuration loaded later does not change this
     * instance.
     */
    public boolean separatePurchases = AppConfig.instance.isConfigured() && Intrinsics.areEqual("1", AppConfig.instance.getConfig().getBasic().getSEPARATE_PURCHASES_IN_MY_PURCHASES());

    public AppSession userSession;

    public MyPurchasesAdapter purchaseList;

    public CourseViewModel courseViewModel;

    public PurchaseTabsBinding binding;

    public PurchasesPagerAdapter pagerAdapter;

    public FragmentActivity host;

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        if (separatePurchases) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Once the pager has an adapter, later resumes stop here. Without this guard every
            // resume would append two more titles. A recreated view brings a new pager with no
            // adapter, and onCreateView has already replaced the title list.
            if (binding.viewPager.getAdapter() != null)
                return;
            tabTitles.add("Courses");
            tabTitles.add("Test Series");
            pagerAdapter = new PurchasesPagerAdapter(getChildFragmentManager());
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // With the two titles the count is 2, so the limit becomes 1. The starting value of 1
            // also covers a count of 0 or 1, and three titles would give 2.
            int offscreenPageLimit = 1;
            if (pagerAdapter.getCount() > 1)
                offscreenPageLimit = pagerAdapter.getCount() - 1;
            binding.viewPager.setOffscreenPageLimit(offscreenPageLimit);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // These two listeners keep the selected tab and the visible page in step in both
            // directions.
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        } else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // In list mode, every resume asks the server again when online. When offline it shows
            // the empty layout and a toast instead.
            if (NetworkUtils.isConnected(requireContext())) {
                getContext();
                // The callback receives this fragment so that it can update the fragment with the
                // reply.
                ApiClient.getClient().getService().getPurchases(userSession.getUserId()).enqueue(new MyPurchasesCallback(this));
            } else {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (PurchaseTabsBinding) DataBindingUtil.bind(inflater.inflate(R.layout.fragment_my_purchases, container, false));
        this.host = getActivity();
        userSession = new AppSession(requireContext());
        purchaseList = new MyPurchasesAdapter(this);
        courseViewModel = new ViewModelProvider(getActivity()).get(CourseViewModel.class);
        tabTitles = new ArrayList<>();
        return binding.getRoot();
    }

    public final class PurchasesPagerAdapter extends FragmentPagerAdapter {

        public PurchasesPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page's fragment reaches the resumed state; the
            // other pages stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // A page whose title is exactly "Test Series" gets MyTestSeriesFragment; every other
            // title, "Courses" included, gets CourseFragment.
            if (tabTitles.get(position).equals("Test Series")) {
                return new MyTestSeriesFragment();
            } else {
                return new CourseFragment();
            }
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    /**
     * Sends the url together with the enableScreenshot and goBack flags, both true. Uses
     * getActivity, so the fragment must still be attached.
     */
    public final void openInvoice(String url) {
        Intent intent = new Intent(getActivity(), ViewInvoiceActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("enableScreenshot", true);
        intent.putExtra("goBack", true);
        getActivity().startActivity(intent);
    }

    // The invoice and certificate links of a purchase row open here (PurchaseClickListener2).
    public final void openUrl(String url) {
        openInvoice(url);
    }
}
