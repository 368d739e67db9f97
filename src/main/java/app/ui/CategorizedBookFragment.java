/*
 * Shows the store's categorized books and opens a subcategory screen when a category is chosen.
 * onCreateView checks the layout's children, builds the binding, then asks StoreViewModel for the
 * categorized books with this fragment as the receiving view. The answer arrives in
 * showCategorizedBooks, which either fills the list or shows the empty-state content.
 * attachedContext is set in onAttach and cleared in onDetach, and it feeds the list's layout
 * manager. The subcategory and title callbacks do nothing here.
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
import androidx.viewbinding.ViewBindings;

import app.adapter.CategoryBookAdapter;
import app.ui.binding.ImageCardBinding;
import app.ui.view.CategorizedBookView;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class CategorizedBookFragment extends BaseFragment implements CategorizedBookView {

    public ImageCardBinding binding;
    public Context attachedContext;
    /**
     * Rebuilt on every showCategorizedBooks call, so it always wraps the most recently delivered
     * list.
     */
    public CategoryBookAdapter adapter;

    @Override
    public final void showBookMessage(String category) {
        // The category travels in the bundle under the key "category". The transaction replaces
        // whatever is in fragment_container and records a back-stack entry named "SubCategory", so
        // Back returns to this list.
        Fragment fragment = new SubCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("SubCategory");
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    @Override
    public final void showCategorizedBooks(List<CategorizedBookDataModel> courseList) {
        // Only a null list shows the empty-state content. An empty but non-null list still takes
        // the list branch, which gives an adapter with no rows.
        if (courseList != null) {
            this.binding.content.setVisibility(View.GONE);
            this.binding.list.setVisibility(View.VISIBLE);
            // The adapter receives this fragment as its CategorizedBookView.
            this.adapter = new CategoryBookAdapter(courseList, this);
            // attachedContext is only non-null between onAttach and onDetach, so this relies on
            // the result arriving while the fragment is attached.
            this.binding.list.setLayoutManager(new LinearLayoutManager(this.attachedContext));
            this.binding.list.setHasFixedSize(true);
            this.binding.list.setAdapter(this.adapter);
        } else {
            this.binding.content.setVisibility(View.VISIBLE);
            this.binding.list.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.categorized_book_fragment_layout, container, false);
        // Look up each required child; the first missing one is reported
        int missingId = R.id.categorized_book_recycler;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.categorized_book_recycler);
        if (recycler != null) {
            missingId = R.id.no_corse_image;
            ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
            if (noCourseImage != null) {
                missingId = R.id.no_item;
                // The TextView is only checked for presence and is not kept in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.no_item) != null) {
                    missingId = R.id.no_item_layout;
                    LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                    if (noItemLayout != null) {
                        this.binding = new ImageCardBinding((RelativeLayout) view, recycler, noCourseImage, noItemLayout);
                        // The fetch starts only after binding is assigned, because
                        // showCategorizedBooks writes to binding's views.
                        new ViewModelProvider(this).get(StoreViewModel.class).getCategorizedBooks(this);
                        return this.binding.getRoot();
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null. For example, if no_item
        // is absent, the exception names no_item and the later no_item_layout is never checked.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.attachedContext = null;
    }

    @Override
    public final void showSubCategories(List<SubCategoryDataModel> courseList) {}

    @Override
    public final void showBookTitle(String subCategory) {}
}
