/*
 * Shows the installments of the host CourseInstallmentActivity's course in a RecyclerView built in
 * code, one row per installment showing its number. The selection lives in the activity's
 * selectedInstallments, not in the adapter. Each bind reads that shared list to choose the
 * selected or unselected background. Each bind also attaches a MultiActionClickListener holding
 * the installment, this fragment and the row's binding, so a row's look is rebuilt from the
 * activity's state whenever it is bound.
 */
package app.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseInstallationModel;

import app.listeners.MultiActionClickListener;
import app.ui.binding.ChatBinding2;
import base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The installments of the course in CourseInstallmentActivity, one row each; a tap adds the
 * installment to the activity's selection or takes it out (MultiActionClickListener 16), and the
 * row is marked accordingly.
 */
public class CourseInstallmentFragment extends BaseFragment {
    public CourseInstallmentActivity installmentActivity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast ties this fragment to CourseInstallmentActivity; any other host throws
        // ClassCastException here.
        installmentActivity = (CourseInstallmentActivity) requireActivity();
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A missing course or a null installment list becomes an empty list, so the adapter shows
        // zero rows instead of failing on null.
        List<CourseInstallationModel> installments = installmentActivity.courseModel != null && installmentActivity.courseModel.getInstallationModels() != null
                ? installmentActivity.courseModel.getInstallationModels() : new ArrayList<>();
        list.setAdapter(new InstallmentAdapter(installments));
        return list;
    }

    /**
     * Only the root's background changes; the title text is left as bound.
     */
    public void markSelected(ChatBinding2 binding) {
        binding.getRoot().setBackgroundResource(R.drawable.option_selected_drawable_ui4);
    }

    public void markUnselected(ChatBinding2 binding) {
        binding.getRoot().setBackgroundResource(R.drawable.option_unselected_drawable);
    }

    final class InstallmentAdapter extends RecyclerView.Adapter<InstallmentAdapter.RowHolder> {
        final List<CourseInstallationModel> installments;

        InstallmentAdapter(List<CourseInstallationModel> installments) {
            this.installments = installments;
        }

        final class RowHolder extends RecyclerView.ViewHolder {
            final ChatBinding2 binding;

            RowHolder(RelativeLayout root, TextView title) {
                super(root);
                // The binding wraps only the two views made in code: the root and the title are
                // filled and the other five slots are passed null.
                binding = new ChatBinding2(root, null, null, null, null, null, title);
            }
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RelativeLayout root = new RelativeLayout(parent.getContext());
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(parent.getContext());
            root.addView(title);
            return new RowHolder(root, title);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            CourseInstallationModel installment = installments.get(position);
            ((TextView) holder.binding.titleView).setText(String.valueOf(installment.getInsNo()));
            // contains compares with CourseInstallationModel's equals, so a row shows as selected
            // only if the activity's list holds this object or one equal to it.
            if (installmentActivity.selectedInstallments.contains(installment)) {
                markSelected(holder.binding);
            } else {
                markUnselected(holder.binding);
            }
            // A fresh listener is attached on every bind, so a recycled row never keeps the
            // installment of the position it showed before.
            holder.binding.getRoot().setOnClickListener(new MultiActionClickListener(installment, CourseInstallmentFragment.this, holder.binding, 16));
        }

        @Override
        public int getItemCount() {
            return installments.size();
        }
    }
}
