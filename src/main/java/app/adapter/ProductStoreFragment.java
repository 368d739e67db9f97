/*
 * Binds a paged product list in which each entry is either a product card or, for a null entry, a
 * loading row. getItemViewType maps null to type 1 and a product to type 0, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills only product cards, attaching three
 * listeners that each receive this adapter and the product.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.ui.view.DynamicLinkView;
import app.ui2.AppConfig;

import co.april2019.sank.R;

import com.tornevo.core.model.ProductDataItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's product cards (StoreFragment). A card opens the product (ItemClickListener), its
 * demo button opens the demo PDF (ClickActionListener 28) and its share button shares the product
 * (ClickHandler2 26). A null entry in products is the loading row at the end of a page.
 */
public final class ProductStoreFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final Context activity;
    /** The screen the list is shown on; it posts the demo leads. */
    public final Object host;
    public final DynamicLinkView actions;
    public final boolean flagEnabled;
    /**
     * The adapter only reads this list; whoever fills it puts null wherever a loading row should
     * appear.
     */
    public final List<ProductDataItem> products = new ArrayList<>();

    public ProductStoreFragment(Context context, Object host, DynamicLinkView actions) {
        this.context = context;
        this.activity = context;
        this.host = host;
        this.actions = actions;
        // Read once when the adapter is built, so a later change to the setting does not reach
        // this adapter.
        this.flagEnabled = AppConfig.isFlagEnabled();
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView price;
        public final TextView mrp;
        public final Button demo;
        public final View share;

        public ProductViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price);
            mrp = view.findViewById(R.id.mrp);
            demo = view.findViewById(R.id.demo);
            share = view.findViewById(R.id.share_layout);
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the loading row and type 0 a product card; onCreateViewHolder uses the same
        // numbers, so the two must change together.
        return products.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new LoadingViewHolder(inflater.inflate(R.layout.item_loading, parent, false));
        }
        return new ProductViewHolder(inflater.inflate(R.layout.element_pdf_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows have nothing to bind, so they return here before their list entry, which is
        // null, is read.
        if (!(viewHolder instanceof ProductViewHolder)) {
            return;
        }
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        ProductDataItem product = products.get(position);
        holder.title.setText(product.getTitle());
        holder.price.setText(product.getPrice());
        holder.mrp.setText(product.getMrp());
        // Image loading is skipped when the image value is empty.
        if (!CourseUtils.isEmptyString(product.getImage())) {
            CourseUtils.loadImage(context, holder.image, product.getImage());
        }
        // The demo button is hidden when there is no demo PDF, but its listener is attached either
        // way.
        holder.demo.setVisibility(CourseUtils.isEmptyString(product.getDemoPdf()) ? View.GONE : View.VISIBLE);
        holder.demo.setOnClickListener(new ClickActionListener(this, product, 28));
        holder.share.setOnClickListener(new ClickHandler2(this, product, 26));
        // The whole card opens the product, with the position as bound passed along to
        // ItemClickListener.
        holder.itemView.setOnClickListener(new ItemClickListener(this, product, position, 1));
    }
}
