/*
 * Lists the study passes the user has bought, using a view binding assembled by hand. onCreateView
 * inflates the layout and checks that three required child views exist, and throws with the
 * resource name of the first missing one. onViewCreated creates the view model and adapter,
 * attaches them to the RecyclerView, and requests the purchased list with this fragment as the
 * CoursePassView. The result arrives in showPassHistory, which either shows the list or swaps it
 * for the no-data panel with a message. The course-pass callback does nothing here.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.adapter.InstructorAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.NoDataBinding;
import app.ui.binding.NoNetworkBinding;
import app.ui.view.CoursePassView;

import app.listeners.PurchaseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.StudyPassViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Every use of binding, viewModel and adapter checks for null and throws a Kotlin
 * uninitialized-property error, so they must be set in onCreateView and onViewCreated before any
 * callback runs.
 */
public final class StudyPassPurchasesFragment extends BaseFragment implements CoursePassView {
    public NoNetworkBinding binding;
    public StudyPassViewModel viewModel;
    public InstructorAdapter adapter;

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without a parent and its root is cast to LinearLayout, so the
        // layout must have a LinearLayout at its root.
        View rootView =
                inflater.inflate(R.layout.fragment_study_pass_purchases_layout, null, false);
        // id always holds the view currently being looked up, so the error thrown below names the
        // first view that is missing. For example, if no_data_layout is found but
        // purchased_teachers_list is not, id is purchased_teachers_list when the lookup fails.
        int id = R.id.no_data_layout;
        View findViewById = ViewBindings.findChildViewById(rootView, R.id.no_data_layout);
        if (findViewById != null) {
            NoDataBinding bind = NoDataBinding.bind(findViewById);
            id = R.id.purchased_teachers_list;
            RecyclerView recyclerView =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.purchased_teachers_list);
            if (recyclerView != null) {
                id = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                if (textView != null) {
                    // The binding is built only once all three views have been found, so a
                    // non-null binding guarantees that every view it holds exists.
                    binding = new NoNetworkBinding((LinearLayout) rootView, bind, recyclerView, textView, 17);
                    LinearLayout root = (LinearLayout) binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        this.viewModel = new ViewModelProvider(this).get(StudyPassViewModel.class);
        // The host activity must implement PurchaseActivity, otherwise this cast throws a
        // ClassCastException.
        this.adapter = new InstructorAdapter((PurchaseActivity) requireActivity(), true);
        NoNetworkBinding noNetworkBinding = this.binding;
        if (noNetworkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) noNetworkBinding.teachersList).setLayoutManager(new LinearLayoutManager(requireContext()));
        NoNetworkBinding noNetworkBinding2 = this.binding;
        if (noNetworkBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) noNetworkBinding2.teachersList;
        InstructorAdapter instructorAdapter = this.adapter;
        if (instructorAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(instructorAdapter);
        StudyPassViewModel studyPassViewModel = this.viewModel;
        if (studyPassViewModel != null) {
            // Passing this means the response is delivered to showPassHistory.
            studyPassViewModel.getPurchasedTeachersList(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("studyPassViewModel");
            throw null;
        }
    }

    @Override
    public final void showPassHistory(List<StudyPassDataModel> teachersList) {
        Intrinsics.checkNotNullParameter(teachersList, "teachersList");
        // For a non-empty list the RecyclerView is shown, the no-data panel is hidden and the
        // items are handed to the adapter.
        if (!CourseUtils.isListEmpty(teachersList)) {
            NoNetworkBinding noNetworkBinding = this.binding;
            if (noNetworkBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) noNetworkBinding.teachersList).setVisibility(View.VISIBLE);
            NoNetworkBinding noNetworkBinding2 = this.binding;
            if (noNetworkBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((NoDataBinding) noNetworkBinding2.noDataBinding).getRoot().setVisibility(View.GONE);
            InstructorAdapter instructorAdapter = this.adapter;
            if (instructorAdapter != null) {
                instructorAdapter.addItems(teachersList);
                // The return stops the empty-state code below from running once items have been
                // added.
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        // Empty-list path: the list is hidden and the no-data panel is shown with its own message
        // text.
        NoNetworkBinding noNetworkBinding3 = this.binding;
        if (noNetworkBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) noNetworkBinding3.teachersList).setVisibility(View.GONE);
        NoNetworkBinding noNetworkBinding4 = this.binding;
        if (noNetworkBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((NoDataBinding) noNetworkBinding4.noDataBinding).getRoot().setVisibility(View.VISIBLE);
        NoNetworkBinding noNetworkBinding5 = this.binding;
        if (noNetworkBinding5 != null) {
            ((TextView) ((NoDataBinding) noNetworkBinding5.noDataBinding).messageText).setText("No Purchases");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // app.ui.view.CoursePassView
    public final void showCoursePasses(List<? extends CourseModel> passList) {
    }
}
