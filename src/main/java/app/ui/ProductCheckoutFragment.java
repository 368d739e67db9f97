/*
 * Collects a delivery address for a store product, wires a pin code verify button, and hands the
 * finished order to the hosting StoreActivity's payment dialog. onCreateView binds the form views,
 * onViewCreated reads the product arguments, fills the state spinner and wires the click handlers,
 * and showProductStatus reflects the pin code result on the form. submitOrder copies the address
 * strings, product choices and login details into order, stores it on the activity and opens the
 * payment dialog unless purchases are disabled. Of the address strings only state is assigned in
 * this class, so the others must be set before submitOrder runs.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.ClickDispatcher2;
import app.adapter.ClickDispatcher3;
import app.course.util.CourseUtils;
import app.ui.binding.FragmentProductCheckoutBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.ProductView;
import app.ui2.AppConfig;
import app.ui2.PaymentDialogHelper;
import co.april2019.sank.R;

import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductCheckoutFragment extends BaseFragment implements ProductView {
    /**
     * Set in onCreateView only when every required view is found; null until then.
     */
    public FragmentProductCheckoutBinding binding;
    /**
     * Set in onAttach and cleared in onDetach; the spinner adapter and showProductStatus read it
     * for colours and drawables.
     */
    public Context fragmentContext;
    public StoreViewModel viewModel;
    public StoreOrderModel order;
    /**
     * Replaced by the "order" argument in onViewCreated; its colours, sizes, status, id and price
     * feed the order.
     */
    public ProductDataItem product = new ProductDataItem();
    /**
     * Source of the display details for the payment dialog, read in submitOrder.
     */
    public ProductDataItem originalProduct;
    /**
     * Spinner entries: a "State" placeholder at index 0 followed by the india_states array.
     */
    public final ArrayList<String> states = new ArrayList<>();
    /**
     * Written only by showProductStatus from the pin code check result.
     */
    public boolean pinCodeVerified = false;

    /**
     * Form values copied into order by submitOrder; only state is assigned here, from the spinner.
     */
    public String phone, phone2, userName, address, city, state, landmark, post, pinCode, careOf;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        fragmentContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's own layout params are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_product_checkout, null, false);
        // Holds the id of the most recent lookup, so the exception below names the exact view that
        // was missing.
        int id;
        // Bind the form views; the first missing one is reported below
        missingView: {
            // Label views such as address and city are only checked for presence; the binding does
            // not keep them.
            id = R.id.address;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = R.id.addressIcon;
            ImageView addressIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (addressIcon == null) break missingView;
            id = R.id.care_of_layout;
            RelativeLayout careOfLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (careOfLayout == null) break missingView;
            id = R.id.checkOutBtn;
            Button checkOutBtn = (Button) ViewBindings.findChildViewById(view, id);
            if (checkOutBtn == null) break missingView;
            id = R.id.city;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = R.id.cityIcon;
            ImageView cityIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (cityIcon == null) break missingView;
            id = R.id.coIcon;
            ImageView coIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (coIcon == null) break missingView;
            id = R.id.formCo;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = R.id.formPh;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = R.id.formPh2;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = R.id.formState;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = R.id.formUser;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = R.id.landMark;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = R.id.landMarkEt;
            EditText landMarkEt = (EditText) ViewBindings.findChildViewById(view, id);
            if (landMarkEt == null) break missingView;
            id = R.id.landMarkIcon;
            ImageView landMarkIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (landMarkIcon == null) break missingView;
            id = R.id.phIcon;
            ImageView phIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (phIcon == null) break missingView;
            id = R.id.phIcon2;
            ImageView phIcon2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (phIcon2 == null) break missingView;
            id = R.id.pinCode;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = R.id.pinCodeIcon;
            ImageView pinCodeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (pinCodeIcon == null) break missingView;
            id = R.id.pincode_status;
            TextView pincodeStatus = (TextView) ViewBindings.findChildViewById(view, id);
            if (pincodeStatus == null) break missingView;
            id = R.id.post;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = R.id.postIcon;
            ImageView postIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (postIcon == null) break missingView;
            id = R.id.stateIcon;
            ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (stateIcon == null) break missingView;
            id = R.id.userAddress;
            EditText userAddress = (EditText) ViewBindings.findChildViewById(view, id);
            if (userAddress == null) break missingView;
            id = R.id.userCareOf;
            EditText userCareOf = (EditText) ViewBindings.findChildViewById(view, id);
            if (userCareOf == null) break missingView;
            id = R.id.userCity;
            EditText userCity = (EditText) ViewBindings.findChildViewById(view, id);
            if (userCity == null) break missingView;
            id = R.id.userIcon;
            ImageView userIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (userIcon == null) break missingView;
            id = R.id.userName;
            EditText userNameInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (userNameInput == null) break missingView;
            id = R.id.userPhone;
            EditText userPhone = (EditText) ViewBindings.findChildViewById(view, id);
            if (userPhone == null) break missingView;
            id = R.id.userPhone2;
            EditText userPhone2 = (EditText) ViewBindings.findChildViewById(view, id);
            if (userPhone2 == null) break missingView;
            id = R.id.userPinCode;
            EditText userPinCode = (EditText) ViewBindings.findChildViewById(view, id);
            if (userPinCode == null) break missingView;
            id = R.id.userPost;
            EditText userPost = (EditText) ViewBindings.findChildViewById(view, id);
            if (userPost == null) break missingView;
            id = R.id.userState;
            Spinner userState = (Spinner) ViewBindings.findChildViewById(view, id);
            if (userState == null) break missingView;
            id = R.id.verify_pincode;
            TextView verifyPincode = (TextView) ViewBindings.findChildViewById(view, id);
            if (verifyPincode == null) break missingView;

            // The layout's root must be a RelativeLayout or this cast throws ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            binding = new FragmentProductCheckoutBinding(root, addressIcon, careOfLayout, checkOutBtn,
                    cityIcon, coIcon, landMarkEt, landMarkIcon, phIcon, phIcon2,
                    pinCodeIcon, pincodeStatus, postIcon, stateIcon, userAddress,
                    userCareOf, userCity, userIcon, userNameInput, userPhone,
                    userPhone2, userPinCode, userPost, userState, verifyPincode);
            return root;
        }
        // Reached only through break missingView; a layout without, say, userPinCode fails here
        // with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both keys must be present. submitOrder takes the id, the chosen colour, size and quantity
        // and the total price from product, but the dialog's title, image and MRP from originalProduct.
        product = (ProductDataItem) getArguments().get("order");
        originalProduct = (ProductDataItem) getArguments().get("originalProduct");

        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // activity.
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        order = new StoreOrderModel();

        // Clearing first keeps the list from doubling when the view is created again for the same
        // fragment instance.
        states.clear();
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        ArrayAdapter<String> stateDataAdapter = new ArrayAdapter<String>(fragmentContext, R.layout.spinner_item, states) {
            @Override
            public boolean isEnabled(int position) {
                // The placeholder at position 0 can't be picked from the drop-down.
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Placeholder drawn in the hint colour, real states in dark blue.
                if (position == 0) {
                    tv.setTextColor(fragmentContext.getResources().getColor(R.color.hint_color));
                } else {
                    tv.setTextColor(fragmentContext.getResources().getColor(R.color.dark_blue));
                }
                return view;
            }
        };
        stateDataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.userState.setAdapter(stateDataAdapter);

        binding.userState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // state keeps the text of the selected entry; if position 0 is reported it holds
                // the placeholder "State".
                state = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do nothing
            }
        });

        // The checkout button starts with the disabled look; only its background changes with pin
        // code status, and its click listener stays attached.
        binding.checkOutBtn.setBackground(ContextCompat.getDrawable(fragmentContext, R.drawable.disabled_button_background));
        binding.verifyPincode.setOnClickListener(new ClickDispatcher3(this, 20));
        binding.checkOutBtn.setOnClickListener(new ClickDispatcher2(this, 20));

        // The care-of row shows only when AppConfig enables it; careOf is still sent in the order
        // either way.
        binding.careOfLayout.setVisibility(AppConfig.isCareOfEnabled() ? View.VISIBLE : View.GONE);
    }

    public final void submitOrder() {
        // order is the one instance made in onViewCreated, so each call overwrites the previous
        // values in place.
        order.setAddress(address);
        order.setLandmark(landmark);
        order.setPhone(phone);
        order.setPhone2(phone2);
        order.setCareOf(careOf);
        order.setPost(post);
        order.setCity(city);
        order.setColor(product.getColors());
        order.setProductId(product.getId());
        // The quantity sent is the product's status value.
        order.setQuantity(product.getStatus());
        order.setState(state);
        order.setSize(product.getSizes());
        // User id and email are taken from loginManager at submit time.
        order.setUserId(loginManager.getUserId());
        order.setPinCode(pinCode);
        order.setEmail(loginManager.getEmail());
        order.setPrice(product.getPrice());
        order.setName(userName);

        // The host activity must be a StoreActivity or this cast throws ClassCastException.
        StoreActivity activity = (StoreActivity) getActivity();
        StoreOrderModel selectedOrder = order;
        // A product id that isn't a decimal integer makes parseInt throw NumberFormatException
        // before anything is stored on the activity.
        int productId = Integer.parseInt(selectedOrder.getProductId());
        ProductDataItem item = originalProduct;
        // The order and id are stored on the activity before the purchase check, so they are set
        // even when the toast is shown.
        activity.selectedOrder = selectedOrder;
        activity.selectedProductId = productId;
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else {
            // The product id goes in as text with PurchaseType.Store, the price kicker and the
            // test-pass and discount-code flags also come from originalProduct, and the price plan
            // id is read from shared preferences with "" as default.
            DialogPaymentModel paymentModel = new DialogPaymentModel(String.valueOf(productId), PurchaseType.Store,
                    item.getTitle(), item.getImage(), product.getPrice(), "", item.getMrp(), item.getPriceKicker(), 0, 0,
                    "", null, "", null, false, null, null,
                    activity.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                    "", 0, item.getTestPassCompulsory(), item.getDisableDiscountCode(), "", "");
            // A new dialog binding is inflated on each call and kept on the activity before the
            // helper shows it with the same order.
            activity.paymentsDialogBinding = PaymentsDialogBinding.inflate(activity.getLayoutInflater());
            new PaymentDialogHelper(activity, activity.paymentDialog).show(activity.paymentsDialogBinding, paymentModel,
                    activity.viewModel, activity, activity, selectedOrder);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the context reference taken in onAttach.
        fragmentContext = null;
    }

    @Override
    public final void setProductLoading(boolean isLoading) {

    }

    @Override
    public final void showProducts(List<ProductDataItem> products) {

    }

    @Override
    public final void showProductsEmpty() {
        // An empty product result closes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void showProductStatus(Boolean status, String message) {
        // status is unboxed here, so a null Boolean throws NullPointerException.
        pinCodeVerified = status;

        // A verified pin code locks the pin code input and switches the checkout button to the
        // active background with a green message.
        if(pinCodeVerified) {
            binding.userPinCode.setEnabled(false);
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(fragmentContext, R.drawable.secondary_button_background));
            // A null or empty message hides the status text instead of showing a blank line.
            if (!CourseUtils.isNullOrEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(fragmentContext, R.color.green_600));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        } else {
            // The pin code input isn't touched here, so an earlier lock stays; the button returns
            // to the disabled look and any message is red.
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(fragmentContext, R.drawable.disabled_button_background));
            if (!CourseUtils.isNullOrEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(fragmentContext, R.color.red));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }
    }
}
