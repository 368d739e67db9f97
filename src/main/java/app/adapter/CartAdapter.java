/*
 * Renders a cart as RecyclerView rows, one per DialogPaymentModel in items, each showing a title,
 * an image, the effective price, an optional struck-out MRP with a discount, an optional fee line
 * and the item type in upper case. onCreateViewHolder inflates the row layout, and CartViewHolder
 * resolves every required child view once, so onBindViewHolder only reads from the held binding.
 * Prices arrive as strings, and sentinel strings such as "0", "-1" and "-10" decide which price or
 * which optional line is shown. Each row's remove icon gets a click listener built with the
 * adapter, the bound position and the item.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding;
import co.april2019.sank.R;
import com.tornevo.core.model.DialogPaymentModel;
import com.bumptech.glide.Glide;
import app.course.util.CourseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CartAdapter extends RecyclerView.Adapter {
    /**
     * Listener passed in at construction; the constructor rejects null.
     */
    public CartItemListener listener;
    /**
     * Backing rows, public and mutable so the owner can fill or replace them. getItemCount and
     * onBindViewHolder read this list directly, so RecyclerView must be notified after each
     * change.
     */
    public List<DialogPaymentModel> items = new ArrayList<>();

    public interface CartItemListener {
        void onRemoveClicked(DialogPaymentModel item);
    }

    public CartAdapter(CartItemListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Picks the price to display. priceWithoutGst is used unless it is empty, "-1" or "0", in
     * which case price is used. Example: priceWithoutGst "678" with price "800" gives "678";
     * priceWithoutGst "0" gives "800".
     */
    public final String getEffectivePrice(DialogPaymentModel item) {
        return (CourseUtils.isEmptyString(item.getPriceWithoutGst()) || Intrinsics.areEqual(item.getPriceWithoutGst(), "-1") || Intrinsics.areEqual(item.getPriceWithoutGst(), "0"))
                ? item.getPrice()
                : item.getPriceWithoutGst();
    }

    // Compares prices as numbers, falling back to text order when they are not numeric.
    private static int comparePrices(String first, String second) {
        // Numeric parsing matters because text order misranks prices of different lengths: "1000"
        // against "999" compares positive here but negative as strings, since '1' sorts before
        // '9'.
        try {
            return Double.compare(Double.parseDouble(first), Double.parseDouble(second));
        } catch (NumberFormatException e) {
            return first.compareTo(second);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CartViewHolder instances.
        CartViewHolder holder = (CartViewHolder) viewHolder;
        DialogPaymentModel item = this.items.get(position);
        MultiLayoutBinding binding = holder.binding;
        ((TextView) binding.inverseMatrix).setText(item.getTitle());

        // An item without an image URL still gets a picture: the app logo drawable is loaded
        // instead, which also replaces any image left in a recycled row.
        if (!CourseUtils.isEmptyString(item.getImage())) {
            Glide.with(binding.getCardView().getContext()).load(item.getImage()).into((ImageView) binding.boundsScale);
        } else {
            Glide.with(binding.getCardView().getContext()).load(R.drawable.app_logo).into((ImageView) binding.boundsScale);
        }

        ((TextView) binding.transformSet).setText(CourseUtils.prefixRupee(getEffectivePrice(item)));

        // An MRP string that is empty or equal to "0", "-1" or "-10" means no MRP, so both the MRP
        // view and the discount view are hidden.
        if (CourseUtils.isEmptyString(item.getMrp()) || Intrinsics.areEqual(item.getMrp(), "0") || 
            Intrinsics.areEqual(item.getMrp(), "-1") || Intrinsics.areEqual(item.getMrp(), "-10")) {
            ((TextView) binding.scaleFloats).setVisibility(View.GONE);
            ((TextView) binding.baseMatrix).setVisibility(View.GONE);
        } else {
            String mrp = item.getMrp();
            Intrinsics.checkNotNull(mrp);
            // The MRP line appears only when the MRP is above the plain price, compared
            // numerically when both parse. The discount text is then computed against the
            // effective price. Example: MRP "1000", price "800" and priceWithoutGst "678" show
            // 1000 struck through and a discount from 1000 to 678.
            if (comparePrices(mrp, item.getPrice()) > 0) {
                ((TextView) binding.scaleFloats).setVisibility(View.VISIBLE);
                ((TextView) binding.baseMatrix).setVisibility(View.VISIBLE);
                ((TextView) binding.scaleFloats).setText(CourseUtils.prefixRupee(item.getMrp()));
                TextView mrpText = (TextView) binding.scaleFloats;
                // OR-ing the flag adds the strike-through and keeps the paint flags the TextView
                // already had.
                mrpText.setPaintFlags(mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                ((TextView) binding.baseMatrix).setText(CourseUtils.calculateDiscount(item.getMrp(), getEffectivePrice(item)));
            } else {
                ((TextView) binding.scaleFloats).setVisibility(View.GONE);
                ((TextView) binding.baseMatrix).setVisibility(View.GONE);
            }
        }

        // The fee line appears only for a price kicker that is non-empty, not "0", not "0.00" and
        // contains no minus sign. In every other case tempFloats is hidden.
        if (CourseUtils.isEmptyString(item.getPriceKicker()) || Intrinsics.areEqual(item.getPriceKicker(), "0")) {
            ((TextView) binding.tempFloats).setVisibility(View.GONE);
        } else {
            String priceKicker = item.getPriceKicker();
            Intrinsics.checkNotNull(priceKicker);
            if (StringsKt.contains(priceKicker, "-", false) || Intrinsics.areEqual(item.getPriceKicker(), "0.00")) {
                ((TextView) binding.tempFloats).setVisibility(View.GONE);
            } else {
                ((TextView) binding.tempFloats).setVisibility(View.VISIBLE);
                String priceKicker2 = item.getPriceKicker();
                Intrinsics.checkNotNull(priceKicker2);
                // The kicker is treated as a percentage of price and rounded up to a whole amount.
                // A numeric uhsPrice is then added on top. Example: kicker "2.5" and price "499"
                // give ceil(12.475) = 13, and uhsPrice "10" raises the fee to 23.
                double ceil = Math.ceil((Double.parseDouble(priceKicker2) / 100) * Double.parseDouble(item.getPrice()));
                double fees = (CourseUtils.isEmptyString(item.getUhsPrice()) || !CourseUtils.isNumeric(item.getUhsPrice())) ?
                        ceil : ceil + Double.parseDouble(item.getUhsPrice());

                TextView tempFloats = (TextView) binding.tempFloats;
                String feesText = new StringBuilder("+ ").append(CourseUtils.formatRupees(fees)).append(" (Internet Handling Fees)").toString();
                Intrinsics.checkNotNullExpressionValue(feesText, "toString(...)");
                tempFloats.setText(feesText);
            }
        }

        TextView cropMatrix = (TextView) binding.cropMatrix;
        // Locale.ROOT keeps the upper-casing of the enum name independent of the device language.
        String upperCase = item.getItemType().name().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        cropMatrix.setText(upperCase);

        ((ImageView) binding.boundsMatrix).setOnClickListener(new PositionClickListener(this, position, item, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new CartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_cart_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Holds the binding that is built once per inflated row, so binding a row needs no view
     * lookups.
     */
    public final class CartViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding binding;

        public CartViewHolder(View view) {
            super(view);
            // Each required child is looked up in turn, and i is set before each lookup, so when
            // one is missing i still holds that view's ID. The binding is assigned and the
            // constructor returns only if all ten children are found.
            int i = R.id.card_layout;
            CardView cardLayout = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardLayout != null) {
                i = R.id.discount_percentage;
                TextView discountPercentage = (TextView) ViewBindings.findChildViewById(view, i);
                if (discountPercentage != null) {
                    i = R.id.discount_price;
                    TextView discountPrice = (TextView) ViewBindings.findChildViewById(view, i);
                    if (discountPrice != null) {
                        i = R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (image != null) {
                            i = R.id.kicker;
                            TextView kicker = (TextView) ViewBindings.findChildViewById(view, i);
                            if (kicker != null) {
                                i = R.id.price;
                                TextView price = (TextView) ViewBindings.findChildViewById(view, i);
                                if (price != null) {
                                    i = R.id.price_layout;
                                    LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (priceLayout != null) {
                                        i = R.id.remove;
                                        ImageView remove = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (remove != null) {
                                            i = R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (title != null) {
                                                i = R.id.type;
                                                TextView type = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (type != null) {
                                                    // The inflated root itself is cast to CardView, so
                                                    // the row layout's root must be a CardView.
                                                    binding = new MultiLayoutBinding((CardView) view, cardLayout, discountPercentage, discountPrice, image, kicker, price, priceLayout, remove, title, type);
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
            // This point is reached only when a lookup returned null. The resource name of the ID
            // left in i goes into the exception so the missing view can be identified.
            String name = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }
}
