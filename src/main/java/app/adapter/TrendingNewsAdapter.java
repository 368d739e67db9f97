/*
 * Lists news items with placeholder loading rows, backed by an items list that starts empty and
 * grows through addItems. A null entry gets view type 1 and the item_loading layout; any other
 * entry gets type 0 and item_trending_news_finance. Binding a news row sets its title, reformats
 * its publication date from an RFC 822 style string into a 12-hour display, and attaches click
 * handlers built from this adapter and the bound item. The activity argument is only null-checked,
 * and the listener is kept in a final field.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.TrendingNew;

import app.ui.binding.PdfProductBinding;
import app.ui.view.DynamicLinkView;
import app.runnable.LoadingBinding;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class TrendingNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TrendingNewsListener listener;
    public List<TrendingNew> items;

    /**
     * Implementers handle news and share taps, as well as the link operations inherited from
     * DynamicLinkView.
     */
    public interface TrendingNewsListener extends DynamicLinkView {
        void onNewsClicked(TrendingNew news);

        void onShareClicked(TrendingNew news);
    }

    public TrendingNewsAdapter(Activity activity, TrendingNewsListener listener) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TrendingNewsViewHolder) {
            TrendingNewsAdapter.TrendingNewsViewHolder holderOpinion = (TrendingNewsAdapter.TrendingNewsViewHolder) holder;
            Object obj = items.get(position);
            Intrinsics.checkNotNull(obj);
            TrendingNew news = (TrendingNew) obj;
            ((TextView) holderOpinion.binding.viewButton).setText(news.getTitle());
            // The input is read with an English locale, and the offset in the string (Z) sets the
            // instant, with GMT as the parser's default zone. The output uses the device's default
            // locale and time zone in 12-hour form. For example, 14:30:00 +0000 shown in a zone
            // five and a half hours ahead reads 08:00 PM.
            String dateTime = news.getPubDate();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date convertedDate = null;
            try {
                convertedDate = simpleDateFormat.parse(dateTime);
                DateFormat simpleDateFormat1 = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm a");
                Intrinsics.checkNotNull(convertedDate);
                String dateString = simpleDateFormat1.format(convertedDate);
                holderOpinion.binding.mrpText.setText(dateString.toString());

            } catch (ParseException e) {
                e.printStackTrace();
                // Clearing the text on failure also removes a date left on this recycled holder by
                // a previous item.
                holderOpinion.binding.mrpText.setText("");
            }

            // Listeners are replaced on every bind, so taps act on the item currently shown, and
            // the container is hidden again on each bind.
            holderOpinion.binding.priceText.setOnClickListener(new ClickDispatcher(this, news, 11));
            holderOpinion.binding.container.setVisibility(View.GONE);
            holderOpinion.binding.container.setOnClickListener(new QuestionPdfClickListener(this, news, 5));
        } else if (holder instanceof TrendingNewsAdapter.LoadingViewHolder) {
            TrendingNewsAdapter.LoadingViewHolder loadingViewHolder = (TrendingNewsAdapter.LoadingViewHolder) holder;


        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {

            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trending_news_finance, parent, false);

            return new TrendingNewsAdapter.TrendingNewsViewHolder(view);

        } else if (viewType == 1) {
            //loading
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new TrendingNewsAdapter.LoadingViewHolder(view);
        } else {
            //loading
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new TrendingNewsAdapter.LoadingViewHolder(view);
        }

    }
    /**
     * Appends to the current list rather than replacing it, then refreshes every row; a null
     * argument throws at checkNotNull before anything changes. Null entries in the added list
     * become loading rows.
     */
    public final void addItems(List<TrendingNew> list) {
        List<TrendingNew> list2 = this.items;
        Intrinsics.checkNotNull(list);
        list2.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Null entries mark loading rows; every other entry is treated as news.
        return this.items.get(position) == null ? 1 : 0;
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
            LoadingBinding.bind(view);
        }
    }

    public final class TrendingNewsViewHolder extends RecyclerView.ViewHolder {
        public final PdfProductBinding binding;

        /**
         * Looks up each required child in order, assigning i before each search. On the first
         * null, i still holds that id, so the throw below names it; for example, a layout lacking
         * R.id.share fails right after readNowBtn is found. The root must be a CardView, and it
         * fills the first and third slots of the binding.
         */
        public TrendingNewsViewHolder(View view) {
            super(view);
            int i = R.id.bseOrNse;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                androidx.cardview.widget.CardView cardView = (androidx.cardview.widget.CardView) view;
                i = R.id.cvr_image;
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i);
                if (cardView2 != null) {
                    i = R.id.cvrOthers;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        i = R.id.date_time;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.image;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.readNowBtn;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.share;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = R.id.share_layout;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {
                                            i = R.id.share_tv;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                i = R.id.title;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView5 != null) {
                                                    // The binding's arguments follow the lookup order
                                                    // above.
                                                    binding = new PdfProductBinding(cardView, textView, cardView, cardView2, relativeLayout, textView2, imageView, textView3, imageView2, linearLayout, textView4, textView5);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
