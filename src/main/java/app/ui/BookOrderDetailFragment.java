/*
 * Builds an order address form from a layout, checks that each required child view exists, and
 * keeps them in a LoginFormViews binding that the other methods read through its fields.
 * onViewCreated then fills a state spinner whose first entry is a placeholder, wires two click
 * dispatchers, and attaches watchers that strip a leading country code from two phone fields. As a
 * ProductView it receives status callbacks: showProductStatus records the flag in pincodeVerified
 * and restyles the submit button and status message, while showProductsEmpty closes the host
 * activity. onCreateView must finish before onViewCreated, since everything after it reads
 * binding.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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

import androidx.lifecycle.ViewModelProvider;

import co.april2019.sank.R;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import androidx.viewbinding.ViewBindings;

import app.adapter.ClickDispatcher2;
import app.adapter.ClickDispatcher3;
import app.course.util.CourseUtils;
import app.ui.binding.LoginFormViews;
import app.ui.view.ProductView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookOrderDetailFragment extends BaseFragment implements ProductView {

    /**
     * Null until onViewCreated runs.
     */
    public StoreViewModel storeViewModel;
    /**
     * Replaced with a new, empty StoreOrderModel each time onViewCreated runs.
     */
    public StoreOrderModel storeOrder;
    /**
     * Text of the spinner item last reported by onItemSelected; null until the first selection
     * event arrives.
     */
    public String selectedState;
    /**
     * Backing list of the spinner adapter: index 0 is the "State" placeholder and the rest come
     * from the india_states array. Because the field is final, the list is cleared and refilled
     * rather than replaced.
     */
    public final ArrayList<String> states = new ArrayList<>();
    /**
     * Copied from getArguments in onCreateView; it can be null when the fragment was created
     * without arguments.
     */
    public Bundle arguments;
    /**
     * Assigned only once every view lookup in onCreateView succeeds; if one fails, onCreateView
     * throws and this stays unset.
     */
    public LoginFormViews binding;
    /**
     * Mirrors the last status passed to showProductStatus; false until the first call.
     */
    public boolean pincodeVerified = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arguments = getArguments();
        // Inflated without a parent and not attached, so the returned root is attached by the
        // fragment's host rather than here.
        View view = inflater.inflate(R.layout.fragment_book_order_detail, null, false);
        // Set to each ID just before its lookup, so after a break it still names the view that was
        // missing.
        int id;
        // Every required view must be present; a missing one is reported by its resource name
        lookup:
        {
            id = R.id.address;
            // Views checked this way are only required to exist; they are not passed into the
            // binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.address) == null) break lookup;
            id = R.id.addressIcon;
            ImageView addressIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.addressIcon);
            if (addressIcon == null) break lookup;
            id = R.id.checkOutBtn;
            Button checkOutBtn = (Button) ViewBindings.findChildViewById(view, R.id.checkOutBtn);
            if (checkOutBtn == null) break lookup;
            id = R.id.city;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.city) == null) break lookup;
            id = R.id.cityIcon;
            ImageView cityIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.cityIcon);
            if (cityIcon == null) break lookup;
            id = R.id.coIcon;
            ImageView coIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.coIcon);
            if (coIcon == null) break lookup;
            id = R.id.formCo;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formCo) == null) break lookup;
            id = R.id.formPh;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formPh) == null) break lookup;
            id = R.id.formPh2;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formPh2) == null) break lookup;
            id = R.id.formState;
            TextView formState = (TextView) ViewBindings.findChildViewById(view, R.id.formState);
            if (formState == null) break lookup;
            id = R.id.formUser;
            TextView formUser = (TextView) ViewBindings.findChildViewById(view, R.id.formUser);
            if (formUser == null) break lookup;
            id = R.id.landMark;
            TextView landMark = (TextView) ViewBindings.findChildViewById(view, R.id.landMark);
            if (landMark == null) break lookup;
            id = R.id.landMarkEt;
            EditText landMarkEt = (EditText) ViewBindings.findChildViewById(view, R.id.landMarkEt);
            if (landMarkEt == null) break lookup;
            id = R.id.landMarkIcon;
            ImageView landMarkIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.landMarkIcon);
            if (landMarkIcon == null) break lookup;
            id = R.id.landmark_layout;
            RelativeLayout landmarkLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.landmark_layout);
            if (landmarkLayout == null) break lookup;
            id = R.id.phIcon;
            ImageView phIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.phIcon);
            if (phIcon == null) break lookup;
            id = R.id.phIcon2;
            ImageView phIcon2 = (ImageView) ViewBindings.findChildViewById(view, R.id.phIcon2);
            if (phIcon2 == null) break lookup;
            id = R.id.pinCode;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.pinCode) == null) break lookup;
            id = R.id.pinCodeIcon;
            ImageView pinCodeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.pinCodeIcon);
            if (pinCodeIcon == null) break lookup;
            id = R.id.pincode_status;
            TextView pincodeStatus = (TextView) ViewBindings.findChildViewById(view, R.id.pincode_status);
            if (pincodeStatus == null) break lookup;
            id = R.id.post;
            TextView post = (TextView) ViewBindings.findChildViewById(view, R.id.post);
            if (post == null) break lookup;
            id = R.id.postIcon;
            ImageView postIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.postIcon);
            if (postIcon == null) break lookup;
            id = R.id.stateIcon;
            ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.stateIcon);
            if (stateIcon == null) break lookup;
            id = R.id.userAddress;
            EditText userAddress = (EditText) ViewBindings.findChildViewById(view, R.id.userAddress);
            if (userAddress == null) break lookup;
            id = R.id.userCareOf;
            EditText userCareOf = (EditText) ViewBindings.findChildViewById(view, R.id.userCareOf);
            if (userCareOf == null) break lookup;
            id = R.id.userCity;
            EditText userCity = (EditText) ViewBindings.findChildViewById(view, R.id.userCity);
            if (userCity == null) break lookup;
            id = R.id.userIcon;
            ImageView userIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.userIcon);
            if (userIcon == null) break lookup;
            id = R.id.userName;
            EditText userName = (EditText) ViewBindings.findChildViewById(view, R.id.userName);
            if (userName == null) break lookup;
            id = R.id.userPhone;
            EditText userPhone = (EditText) ViewBindings.findChildViewById(view, R.id.userPhone);
            if (userPhone == null) break lookup;
            id = R.id.userPhone2;
            EditText userPhone2 = (EditText) ViewBindings.findChildViewById(view, R.id.userPhone2);
            if (userPhone2 == null) break lookup;
            id = R.id.userPinCode;
            EditText userPinCode = (EditText) ViewBindings.findChildViewById(view, R.id.userPinCode);
            if (userPinCode == null) break lookup;
            id = R.id.userPost;
            EditText userPost = (EditText) ViewBindings.findChildViewById(view, R.id.userPost);
            if (userPost == null) break lookup;
            id = R.id.userState;
            Spinner userState = (Spinner) ViewBindings.findChildViewById(view, R.id.userState);
            if (userState == null) break lookup;
            id = R.id.verify_pincode;
            TextView verifyPincode = (TextView) ViewBindings.findChildViewById(view, R.id.verify_pincode);
            if (verifyPincode == null) break lookup;
            // The root is cast to RelativeLayout, so the layout's top-level element must be one or
            // a ClassCastException follows.
            binding = new LoginFormViews((RelativeLayout) view,
                    addressIcon, checkOutBtn, cityIcon, coIcon, formState,
                    formUser, landMark, landMarkEt, landMarkIcon, landmarkLayout,
                    phIcon, phIcon2, pinCodeIcon, pincodeStatus, post,
                    postIcon, stateIcon, userAddress, userCareOf, userCity,
                    userIcon, userName, userPhone, userPhone2, userPinCode,
                    userPost, userState, verifyPincode);
            // Returning here skips the throw below, which runs only when a lookup breaks out of
            // the labelled block.
            return binding.getRoot();
        }
        // getResourceName turns the numeric ID into its package:type/name form so the message is
        // readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Left empty; the loading state has no effect on this screen.
     */
    @Override
    public final void setProductLoading(boolean isLoading) {

    }

    /**
     * Left empty; any product list delivered here is ignored.
     */
    @Override
    public final void showProducts(List<ProductDataItem> productDataItemList) {

    }

    /**
     * Ends the host activity when the product callback reports that there is nothing to show.
     */
    @Override
    public final void showProductsEmpty() {
        getActivity().finish();
    }

    /**
     * A true status locks titleText, gives the submit button the secondary background and shows
     * any message in green. A false status gives the disabled background and shows the message in
     * red. In both branches a message that CourseUtils.isEmptyString counts as empty hides the
     * status text instead. The false branch never touches titleText, so once it is disabled it
     * stays disabled for the life of this view.
     */
    @Override
    public final void showProductStatus(Boolean status, String message) {
        // Assigning the Boolean to a boolean field unboxes it, so a null status throws
        // NullPointerException here.
        pincodeVerified = status;
        if (status) {
            ((EditText) binding.titleText).setEnabled(false);
            binding.submitButton.setBackground(ContextCompat.getDrawable(context, R.drawable.secondary_button_background));
            if (!CourseUtils.isEmptyString(message)) {
                ((TextView) binding.ninthRow).setVisibility(View.VISIBLE);
                ((TextView) binding.ninthRow).setText(message);
                ((TextView) binding.ninthRow).setTextColor(ContextCompat.getColor(context, R.color.green_600));
            } else {
                ((TextView) binding.ninthRow).setVisibility(View.GONE);
            }
        } else {
            binding.submitButton.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
            if (!CourseUtils.isEmptyString(message)) {
                ((TextView) binding.ninthRow).setVisibility(View.VISIBLE);
                ((TextView) binding.ninthRow).setText(message);
                ((TextView) binding.ninthRow).setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                ((TextView) binding.ninthRow).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same StoreViewModel instance is returned across
        // configuration changes while the fragment lives.
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        storeOrder = new StoreOrderModel();

        // onViewCreated can run again on the same fragment instance when its view is recreated, so
        // the list is emptied first to avoid a doubled list of states.
        states.clear();
        // Placeholder at position 0, which the adapter below disables and greys out.
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_item, states) {
            @Override
            public boolean isEnabled(int position) {
                // Position 0 is not selectable in the dropdown, so the user cannot pick the
                // placeholder as a state.
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // The placeholder uses the hint colour and real states use dark blue; the cast
                // assumes spinner_item's root view is a TextView.
                if (position == 0) {
                    tv.setTextColor(BookOrderDetailFragment.this.context.getResources().getColor(R.color.hint_color));
                } else {
                    tv.setTextColor(BookOrderDetailFragment.this.context.getResources().getColor(R.color.dark_blue));
                }
                return view;
            }
        };
        // The same item layout serves both the closed spinner and the dropdown rows.
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.countrySpinner.setAdapter(adapter);
        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the item text rather than the index, so selectedState holds the state name
                // itself.
                selectedState = String.valueOf(adapterView.getSelectedItem());
            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Starts with the disabled background; only showProductStatus with a true status switches
        // it to the secondary one.
        binding.submitButton.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));

        ((TextView) binding.footerBar).setOnClickListener(new ClickDispatcher3(this, 8));
        binding.submitButton.setOnClickListener(new ClickDispatcher2(this, 7));

        InputFilter[] phoneNumberInputFilter = new InputFilter[1];
        // Thirteen characters fit "+91" plus a ten-digit number, the longest form the watcher
        // below strips.
        phoneNumberInputFilter[0] = new InputFilter.LengthFilter(13);
        ((EditText) binding.sixteenthRow).setFilters(phoneNumberInputFilter);
        ((EditText) binding.codeInput).setFilters(phoneNumberInputFilter);

        // Drop a leading country code from numbers longer than ten digits
        ((EditText) binding.sixteenthRow).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // The watcher removes itself before setText so its own change does not re-enter it. It
            // is added back afterwards, so every over-long entry is shortened.
            public void afterTextChanged(Editable editable) {
                // Reads the field's current text, which is the same content the editable argument
                // holds.
                String sb = ((EditText) BookOrderDetailFragment.this.binding.sixteenthRow).getText().toString();
                // Entries of ten characters or fewer are left exactly as typed.
                if (sb.length() > 10) {

                    if (sb.startsWith("+91")) {
                        // replace removes every "+91" in the text, not only the leading one; for
                        // "+919876543210" (13 characters) the result is "9876543210".
                        String sb1 = sb.replace("+91", "");
                        ((EditText) BookOrderDetailFragment.this.binding.sixteenthRow).removeTextChangedListener(this);
                        ((EditText) BookOrderDetailFragment.this.binding.sixteenthRow).setText(sb1);
                        ((EditText) BookOrderDetailFragment.this.binding.sixteenthRow).setSelection(sb1.length());
                        ((EditText) BookOrderDetailFragment.this.binding.sixteenthRow).addTextChangedListener(this);

                    } else if (sb.startsWith("91")) {
                        // Drops the first two characters: "919876543210" (12 characters) becomes
                        // "9876543210".
                        String sb1 = sb.substring(2);
                        ((EditText) BookOrderDetailFragment.this.binding.sixteenthRow).removeTextChangedListener(this);
                        ((EditText) BookOrderDetailFragment.this.binding.sixteenthRow).setText(sb1);
                        ((EditText) BookOrderDetailFragment.this.binding.sixteenthRow).setSelection(sb1.length());
                        ((EditText) BookOrderDetailFragment.this.binding.sixteenthRow).addTextChangedListener(this);
                    }

                }
            }
        });

        ((EditText) binding.codeInput).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Same country-code handling for the second phone field, with the same temporary
            // removal of the watcher.
            public void afterTextChanged(Editable editable) {
                // Works like the first field's watcher, only on codeInput: "+919876543210" and
                // "919876543210" both end up as "9876543210".
                String sb = ((EditText) BookOrderDetailFragment.this.binding.codeInput).getText().toString();
                if (sb.length() > 10) {

                    if (sb.startsWith("+91")) {
                        String sb1 = sb.replace("+91", "");
                        ((EditText) BookOrderDetailFragment.this.binding.codeInput).removeTextChangedListener(this);
                        ((EditText) BookOrderDetailFragment.this.binding.codeInput).setText(sb1);
                        ((EditText) BookOrderDetailFragment.this.binding.codeInput).setSelection(sb1.length());
                        ((EditText) BookOrderDetailFragment.this.binding.codeInput).addTextChangedListener(this);

                    } else if (sb.startsWith("91")) {
                        String sb1 = sb.substring(2);
                        ((EditText) BookOrderDetailFragment.this.binding.codeInput).removeTextChangedListener(this);
                        ((EditText) BookOrderDetailFragment.this.binding.codeInput).setText(sb1);
                        ((EditText) BookOrderDetailFragment.this.binding.codeInput).setSelection(sb1.length());
                        ((EditText) BookOrderDetailFragment.this.binding.codeInput).addTextChangedListener(this);
                    }

                }
            }
        });

    }


}
