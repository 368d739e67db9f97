/*
 * Binds a list of current-affairs models into inflated rows, each showing a title and a view
 * count. onBindViewHolder computes the count from the days elapsed since a fixed start date. That
 * number is multiplied by a constant chosen by position parity and added to the model's numeric
 * id. A capped string is shown instead once the product reaches 100000. The view holder wires the
 * study-item row and the share layout to shared click dispatchers, which receive the holder
 * itself.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener2;
import app.listeners.ItemClickListener;

import co.april2019.sank.R;

import com.tornevo.core.model.CaModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CurrentAffairsAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public Context context;
    /**
     * Backing list that onBindViewHolder and getItemCount read by position; items points at the
     * same list object.
     */
    public List<CaModel> caModelArrayList;
    /** The same list, by the name the share click (DispatchClickListener2 8) reads. */
    public List<CaModel> items;
    public String tag;
    public CaClickListener caClickListener;

    public interface CaClickListener {
        void onItemClick(CaModel caModel);
    }

    public CurrentAffairsAdapter(Context context, List<CaModel> caModelArrayList, String tag, Activity activity) {
        this.context = context;
        this.caModelArrayList = caModelArrayList;
        this.items = caModelArrayList;
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.element_current_affairs, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the list's width and
        // wraps its own height.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CurrentAffairsViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CurrentAffairsViewHolder currentAffairsViewHolder = ((CurrentAffairsViewHolder) holder);
        final CaModel caModel = caModelArrayList.get(position);

        int viewcount = 0;

        currentAffairsViewHolder.titleView.setText(caModel.getTitle());

        // Starts as the current time, so if the fixed date fails to parse, the day count is
        // measured from now instead.
        Date date = Calendar.getInstance().getTime();
        try {
            date = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
        }catch (ParseException pe){
            pe.printStackTrace();
        }

        long days = CourseUtils.daysBetween(date, Calendar.getInstance().getTime());

        long viewCountMultiplyLong = 0;
        // Even positions multiply by 2245 and odd ones by 2276; for days = 10 that gives 22450 or
        // 22760.
        if(position%2 == 0){
            // even
            viewcount = 2245;
            viewCountMultiplyLong = Long.parseLong(String.valueOf(days*viewcount));
        }else{
            //odd
            viewcount = 2276;
            viewCountMultiplyLong = Long.parseLong(String.valueOf(days*viewcount));
        }


        // Long.parseLong needs a numeric model id, or it throws NumberFormatException. For id 7 at
        // an even position with days = 10, the shown value is 7 + 22450 = 22457.
        long caIdLong = Long.parseLong(caModel.getId()) + viewCountMultiplyLong;
        System.out.println(viewCountMultiplyLong);
        // The cap is tested on the product alone, not on the sum with the id. For example, days =
        // 45 at an even position gives 101025, so view_cap is shown whatever the id is.
        if(viewCountMultiplyLong>=100000){
            currentAffairsViewHolder.viewCountView.setText(R.string.view_cap);
        }else{
            String showViewCount = String.valueOf(caIdLong);
            currentAffairsViewHolder.viewCountView.setText(showViewCount);
        }
    }

    @Override
    public final int getItemCount() {
        return caModelArrayList.size();
    }

    public final class CurrentAffairsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout studyItemLayout;
        public TextView viewCountView;
        public LinearLayout shareLayout;
        /**
         * Outer adapter reference, reachable by the click listeners that are handed this holder.
         */
        public final CurrentAffairsAdapter adapter = CurrentAffairsAdapter.this;

        public CurrentAffairsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.ca_item_name);
            studyItemLayout = itemView.findViewById(R.id.ca_study_item_layout);
            LinearLayout btnViewPdf = itemView.findViewById(R.id.btn_view_pdf);
            viewCountView = itemView.findViewById(R.id.view_count);
            shareLayout = itemView.findViewById(R.id.share_layout);

            // Both listeners get this holder and a type code (18 and 8) that selects what they do
            // on click.
            studyItemLayout.setOnClickListener(new ItemClickListener(CurrentAffairsViewHolder.this, 18));
            shareLayout.setOnClickListener(new DispatchClickListener2(CurrentAffairsViewHolder.this, 8));
        }
    }
}
