/*
 * Shows the sub-categories of the category named in the fragment arguments and opens a
 * StoreFragment for the one picked. onCreateView builds the binding and the StoreViewModel.
 * onViewCreated then reads the category and asks the view model for its sub-categories, passing
 * this fragment as the view. showSubCategories fills the list, and showBookTitle swaps this
 * fragment for the store screen.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import app.adapter.SubCategoryAdapter;
import app.ui.binding.ImageCardBinding;
import app.ui.view.CategorizedBookView;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

public class SubCategoryFragment extends BaseFragment implements CategorizedBookView {

    public ImageCardBinding binding;
    public StoreViewModel storeViewModel;
    public SubCategoryAdapter subCategoryAdapter;
    public Context context;
    /**
     * Read from the arguments in onViewCreated and forwarded to StoreFragment along with the
     * chosen sub-category.
     */
    public String category;

    @Override
    public final void showCategorizedBooks(List<CategorizedBookDataModel> categorizedBookDataModels) {
    }

    @Override
    public final void showBookTitle(String title) {
        // The new fragment gets both the category and the tapped title, the latter as its
        // subCategory argument.
        Fragment fragment = new StoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", this.category);
        bundle.putString("subCategory", title);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added to the back stack so Back returns to this list; replace removes this fragment's
        // view from fragment_container.
        transaction.addToBackStack("NewStoreFragment");
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    @Override
    public final void showSubCategories(List<SubCategoryDataModel> subCategories) {
        // A null list shows the no-item content and hides the list; an empty but non-null list
        // still takes the list branch and shows no rows.
        if (subCategories != null) {
            binding.content.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            // A new adapter is built on every call, with this fragment passed to it.
            subCategoryAdapter = new SubCategoryAdapter(subCategories, this);
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            binding.list.setHasFixedSize(true);
            binding.list.setAdapter(subCategoryAdapter);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showBookMessage(String message) {
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.subcategory_book_fragment, container, false);
        // id is advanced before each lookup so the exception names the first missing view.
        int id = R.id.no_corse_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, R.id.no_corse_image);
        if (imageView != null) {
            id = R.id.no_item;
            TextView textView = (TextView) ViewBindings.findChildViewById(v, R.id.no_item);
            if (textView != null) {
                id = R.id.no_item_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.no_item_layout);
                if (linearLayout != null) {
                    id = R.id.sub_categorized_book_recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, R.id.sub_categorized_book_recycler);
                    if (recyclerView != null) {
                        binding = new ImageCardBinding((RelativeLayout) v, imageView, linearLayout, recyclerView, 3);
                        // Created here so it exists before onViewCreated calls it.
                        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
                        return binding.getRoot();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created with arguments: if getArguments returns null this line
        // throws, and a missing category key gives a null category.
        this.category = getArguments().getString("category");
        storeViewModel.getSubCategoryBooks(this, this.category);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no context once detached.
        context = null;
    }

}
