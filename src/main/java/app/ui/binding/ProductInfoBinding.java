/*
 * Holds the store product page's views in final fields, all passed in once through the
 * constructor; nothing is looked up here. getRoot returns the RelativeLayout root as a View to
 * satisfy ViewBinding, so the page can use it as its content view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** The product page of the store: image, name, price, the colour, size and quantity pickers, the total and the buy button. */
public final class ProductInfoBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button buyBtn;
    public final TextView discountPercentage;
    public final TextView mrp;
    public final TextView mrpTitle;
    /**
     * The three Spinners share a type, so swapping their positional arguments compiles but binds
     * the wrong picker; the constructor takes them as colour, then quantity, then size.
     */
    public final Spinner productColor;
    public final TextView productDesc;
    public final ImageView productImage;
    public final TextView productName;
    public final TextView productPrice;
    public final Spinner productQuantity;
    public final Spinner productSize;
    public final TextView productTotal;
    public final TextView quantityChange;
    public final TextView shippingPrice;

    /**
     * Stores each argument as given with no null checks, so every field is exactly what the caller
     * passed.
     */
    public ProductInfoBinding(RelativeLayout root, Button buyBtn, TextView discountPercentage, TextView mrp, TextView mrpTitle, Spinner productColor, TextView productDesc, ImageView productImage, TextView productName, TextView productPrice, Spinner productQuantity, Spinner productSize, TextView productTotal, TextView quantityChange, TextView shippingPrice) {
        this.root = root;
        this.buyBtn = buyBtn;
        this.discountPercentage = discountPercentage;
        this.mrp = mrp;
        this.mrpTitle = mrpTitle;
        this.productColor = productColor;
        this.productDesc = productDesc;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productQuantity = productQuantity;
        this.productSize = productSize;
        this.productTotal = productTotal;
        this.quantityChange = quantityChange;
        this.shippingPrice = shippingPrice;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
