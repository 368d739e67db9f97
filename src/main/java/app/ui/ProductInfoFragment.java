/*
 * Shows one product, passed in the arguments under "data", with size, colour and quantity
 * spinners, its prices and a buy button, and keeps the total in step with the chosen quantity.
 * onAttach stores the context that the spinner adapters and Glide use. onCreateView inflates the
 * layout and checks each required child view before building the binding. onViewCreated fills the
 * views and installs listeners that record the current choices in the selected fields and
 * totalPrice. The buy button goes to ClickDispatcher3 with this fragment.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.april2019.sank.R;

import com.tornevo.core.model.ProductDataItem;
import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.StringTokenizer;

import app.adapter.ClickDispatcher3;
import app.course.util.CourseUtils;
import app.course.util.ValidationUtils;
import app.ui.binding.ProductInfoBinding;
import timber.log.Timber;

public class ProductInfoFragment extends BaseFragment {

    /**
     * Null before onAttach and again after onDetach, so it is valid only while the fragment is
     * attached.
     */
    public Context hostContext;

    public ProductInfoBinding binding;

    public ProductDataItem product;
    /**
     * Starts at "1", the first quantity entry, and is replaced by the quantity listener.
     * selectedSize and selectedColor stay null until their spinners report a selection.
     */
    public String selectedQuantity = "1";
    public String selectedSize;
    public String selectedColor;
    /**
     * Holds the product's price string at first, then quantity times price after each quantity
     * selection.
     */
    public String totalPrice;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from attach until onDetach clears it. The adapters and Glide below use this
        // context.
        hostContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the returned view is the layout root itself.
        View v = inflater.inflate(R.layout.fragment_product_info, null, false);
        // i follows the id being checked and moves on only after each view is found, so when a
        // lookup fails it names the missing view for the exception at the end.
        int i = R.id.buyBtn;
        Button buyBtn = (Button) ViewBindings.findChildViewById(v, R.id.buyBtn);
        if (buyBtn != null) {
            i = R.id.discountPercentage;
            TextView discountPercentage = (TextView) ViewBindings.findChildViewById(v, R.id.discountPercentage);
            if (discountPercentage != null) {
                i = R.id.mrp;
                TextView mrp = (TextView) ViewBindings.findChildViewById(v, R.id.mrp);
                if (mrp != null) {
                    i = R.id.mrp_title;
                    TextView mrpTitle = (TextView) ViewBindings.findChildViewById(v, R.id.mrp_title);
                    if (mrpTitle != null) {
                        i = R.id.productColor;
                        Spinner productColor = (Spinner) ViewBindings.findChildViewById(v, R.id.productColor);
                        if (productColor != null) {
                            i = R.id.productDesc;
                            TextView productDesc = (TextView) ViewBindings.findChildViewById(v, R.id.productDesc);
                            if (productDesc != null) {
                                i = R.id.productImage;
                                ImageView productImage = (ImageView) ViewBindings.findChildViewById(v, R.id.productImage);
                                if (productImage != null) {
                                    i = R.id.productName;
                                    TextView productName = (TextView) ViewBindings.findChildViewById(v, R.id.productName);
                                    if (productName != null) {
                                        i = R.id.productPrice;
                                        TextView productPrice = (TextView) ViewBindings.findChildViewById(v, R.id.productPrice);
                                        if (productPrice != null) {
                                            i = R.id.productQuantity;
                                            Spinner productQuantity = (Spinner) ViewBindings.findChildViewById(v, R.id.productQuantity);
                                            if (productQuantity != null) {
                                                i = R.id.productSize;
                                                Spinner productSize = (Spinner) ViewBindings.findChildViewById(v, R.id.productSize);
                                                if (productSize != null) {
                                                    i = R.id.productTotal;
                                                    TextView productTotal = (TextView) ViewBindings.findChildViewById(v, R.id.productTotal);
                                                    if (productTotal != null) {
                                                        i = R.id.quantityChange;
                                                        TextView quantityChange = (TextView) ViewBindings.findChildViewById(v, R.id.quantityChange);
                                                        if (quantityChange != null) {
                                                            i = R.id.shippingPrice;
                                                            TextView shippingPrice = (TextView) ViewBindings.findChildViewById(v, R.id.shippingPrice);
                                                            if (shippingPrice != null) {
                                                                i = R.id.spinners;
                                                                // The spinners and texts containers must also be
                                                                // present for this path to succeed, even though the
                                                                // binding is built without them.
                                                                LinearLayout spinners = (LinearLayout) ViewBindings.findChildViewById(v, R.id.spinners);
                                                                if (spinners != null) {
                                                                    i = R.id.texts;
                                                                    LinearLayout texts = (LinearLayout) ViewBindings.findChildViewById(v, R.id.texts);
                                                                    if (texts != null) {
                                                                        // The layout's root must be a RelativeLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        RelativeLayout root = (RelativeLayout) v;
                                                                        this.binding = new ProductInfoBinding(root, buyBtn, discountPercentage, mrp, mrpTitle, productColor, productDesc, productImage, productName, productPrice, productQuantity, productSize, productTotal, quantityChange, shippingPrice);
                                                                        return root;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in i into
        // its resource name for the message.
        String name = v.getResources().getResourceName(i);
        throw new NullPointerException(("Missing required view with ID: " + name));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must exist and hold a ProductDataItem under "data"; otherwise this line
        // throws NullPointerException or ClassCastException.
        this.product = (ProductDataItem) getArguments().get("data");

        ArrayList<String> sizeList = new ArrayList<>();
        ArrayList<String> colorList = new ArrayList<>();
        ArrayList<String> quantityList = new ArrayList<>();
        // The quantity choices are always the ten strings "1" to "10".
        for (int value = 1; value <= 10; value++) {
            quantityList.add(String.valueOf(value));
        }

        // Splits on commas and trims each piece, so "S, M ,L" gives "S", "M" and "L". Empty pieces
        // between adjacent commas are skipped, and a null sizes value throws NullPointerException.
        StringTokenizer sizeStringTokenizer = new StringTokenizer(product.getSizes(), ",");
        while (sizeStringTokenizer.hasMoreTokens()) {
            sizeList.add(sizeStringTokenizer.nextToken().trim());
        }

        StringTokenizer colorStringTokenizer = new StringTokenizer(product.getColors(), ",");
        while (colorStringTokenizer.hasMoreTokens()) {
            colorList.add(colorStringTokenizer.nextToken().trim());
        }

        // hostContext is set by onAttach, which runs before onViewCreated, so it is non-null here.
        ArrayAdapter colorSpinnerAdapter = new ArrayAdapter(hostContext, android.R.layout.simple_spinner_item, colorList);
        ArrayAdapter sizeSpinnerAdapter = new ArrayAdapter(hostContext, android.R.layout.simple_spinner_item, sizeList);
        ArrayAdapter quantitySpinnerAdapter = new ArrayAdapter(hostContext, android.R.layout.simple_spinner_item, quantityList);

        colorSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sizeSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        quantitySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.productSize.setAdapter(sizeSpinnerAdapter);
        binding.productColor.setAdapter(colorSpinnerAdapter);
        binding.productQuantity.setAdapter(quantitySpinnerAdapter);

        Glide.with(hostContext).load(product.getImage()).into(binding.productImage);
        binding.productName.setText(product.getTitle());
        ValidationUtils.showDescription(product.getDescription(), binding.productDesc, 500, null);
        // The total starts from getPrice, while the two lines below show getPriceWithoutShipping
        // and getShippingPrice separately.
        totalPrice = product.getPrice();
        binding.productPrice.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getPriceWithoutShipping()));
        binding.shippingPrice.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getShippingPrice()));
        binding.productTotal.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), totalPrice));

        // The struck-through MRP and the discount appear only when both strings are non-empty
        // integers and MRP is greater than price, which is above 0. For example, MRP "1000" with
        // price "800" shows them, and "800" with "800" hides them. A value such as "99.5" throws
        // NumberFormatException.
        if (!product.getMrp().isEmpty() && !product.getPrice().isEmpty() && Integer.parseInt(product.getMrp()) > Integer.parseInt(product.getPrice()) && Integer.parseInt(product.getMrp()) > 0 && Integer.parseInt(product.getPrice()) > 0) {
            binding.mrpTitle.setVisibility(View.VISIBLE);
            binding.mrp.setVisibility(View.VISIBLE);
            binding.discountPercentage.setVisibility(View.VISIBLE);
            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            // BufferType.SPANNABLE makes getText return a Spannable, which the cast below needs.
            // The strike then covers the whole text, currency prefix included.
            binding.mrp.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getMrp()), TextView.BufferType.SPANNABLE);
            // The discount is computed from the price without shipping, while the visibility check
            // above compares against getPrice.
            binding.discountPercentage.setText(CourseUtils.calculateDiscount(product.getMrp(), product.getPriceWithoutShipping()));
            ((Spannable) binding.mrp.getText()).setSpan(STRIKE_THROUGH_SPAN, 0, binding.mrp.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            binding.mrp.setVisibility(View.GONE);
            binding.mrpTitle.setVisibility(View.GONE);
            binding.discountPercentage.setVisibility(View.GONE);
        }

        binding.productQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Timber.d("onItemSelected: %s", parent.getSelectedItem());
                // The selection is stored before the total is recomputed, so both describe the
                // same quantity.
                selectedQuantity = String.valueOf(parent.getSelectedItem());
                selectMexQuantity(String.valueOf(parent.getSelectedItem()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.productSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedSize = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.productColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedColor = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Buy clicks go to ClickDispatcher3 with this fragment and code 21.
        binding.buyBtn.setOnClickListener(new ClickDispatcher3(this, 21));
    }

    /**
     * Shows the quantity and sets totalPrice to quantity times the integer price; quantity "3" at
     * price "250" gives "750". A non-integer price throws NumberFormatException, and a product
     * beyond the int range wraps around.
     */
    private void selectMexQuantity(Object maxQty) {
        this.binding.quantityChange.setText(String.valueOf(maxQty));
        int price = Integer.parseInt(this.product.getPrice());
        totalPrice = String.valueOf(Integer.parseInt(String.valueOf(maxQty)) * price);
        // Uses getActivity, so this runs only while the fragment is attached.
        this.binding.productTotal.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), totalPrice));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the context once the fragment is detached, so it does not keep holding it.
        this.hostContext = null;
    }
}
