/*
 * Runs a registration form for an offline test. It inflates the layout, builds a binding from its
 * views, fills seven spinners from string-array resources and writes each choice into an
 * OfflineTestFormModel. onCreateView must run before onViewCreated, which creates the lists,
 * adapters, listeners and model that onItemSelected, onDateSet and setTehsilOptions later read and
 * change. Choosing a district looks up its tehsils in a map built from resources named by district
 * position, then rebuilds the tehsil spinner. When hideOfflineTest is called, the filled model is
 * passed to the listener given at construction.
 */
package app.ui;

import base.BaseFragment;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ClickDispatcher2;
import app.adapter.ClickDispatcher3;
import app.ui.binding.FormLayoutBinding;
import app.course.util.CourseUtils;
import app.ui.view.OfflineTestView;

import co.april2019.sank.R;

import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

/**
 * Acts as the listener for its own spinners, the date picker dialog and the OfflineTestView
 * callbacks, so every user choice ends up in formModel through this one object.
 */
public final class OfflineTestFormFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, OfflineTestView, DatePickerDialog.OnDateSetListener {

    /**
     * Receives the finished form model in hideOfflineTest; it is fixed at construction and never
     * replaced.
     */
    public final OfflineTestView listener;

    /**
     * Index of the "Select ..." prompt that heads every spinner list; selecting it stores an empty
     * string instead of the prompt text.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Set only in onCreateView, after every required child view has been found, so code that runs
     * after onCreateView can use its fields without null checks.
     */
    public FormLayoutBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance other fragments
     * of that activity get, and it supplies the test series id.
     */
    public TestSeriesViewModel viewModel;

    /**
     * District names in resource order; a name's position p (from 0) decides that its tehsils are
     * read from the array named "district_(p+1)".
     */
    public List<String> districtList;
    /**
     * Maps each district name to its tehsil names; a district missing here makes onItemSelected
     * throw when that district is chosen, and a repeated district name keeps only the last array
     * read.
     */
    public HashMap<String, List<String>> districtToTehsil;

    // One list and one adapter per spinner: exam, language 1, language 2, exam center, district, tehsil, option
    public ArrayList<ArrayList<String>> listOfStrings;
    /**
     * Starts as seven nulls in onViewCreated and is filled by index; index 5 is replaced each time
     * setTehsilOptions runs.
     */
    public ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters;

    /**
     * Collects the current selections; every spinner writes an empty string here when set back to
     * its prompt.
     */
    public OfflineTestFormModel formModel;

    /**
     * The listener is required up front because hideOfflineTest forwards the model to it without a
     * null check.
     */
    public OfflineTestFormFragment(@NonNull final OfflineTestView listener) {
        this.listener = listener;
    }

    // Index 5 holds the tehsil options
    public void setTehsilOptions(@NonNull final List<String> tehsilList) {
        // Clears the shared list in place rather than creating a new one, so listOfStrings keeps
        // the same object at index 5; onViewCreated must already have run or listOfStrings is
        // null.
        this.listOfStrings.get(5).clear();
        this.listOfStrings.get(5).add("Select Tehsil");
        // With an empty list only the prompt remains; with three tehsils the list has four entries
        // and position 1 is the first tehsil.
        if(!CourseUtils.isListEmpty(tehsilList)) this.listOfStrings.get(5).addAll(tehsilList);
        // A fresh adapter over the rebuilt list is set on the spinner, so the tehsil spinner shows
        // the new entries starting from the prompt.
        this.listOfSpinnerAdapters.set(5, new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(5)));
        this.listOfSpinnerAdapters.get(5).setDropDownViewResource(R.layout.spinner_item);
        ((Spinner) this.binding.videoView).setAdapter(this.listOfSpinnerAdapters.get(5));
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Inflated without a parent and without attaching, so the fragment framework attaches the
        // returned root itself.
        View inflate = inflater.inflate(R.layout.fragment_offline_test_form_layout, null, false);
        // missingId is updated before each lookup so that, when the chain stops, it names the
        // first view not found; if confirm_mobile is absent, the exception reports that id and no
        // later lookups run.
        int missingId = R.id.address;
        final EditText address = (EditText) ViewBindings.findChildViewById(inflate, R.id.address);
        if (address != null) {
            missingId = R.id.care_of;
            final EditText careOf = (EditText) ViewBindings.findChildViewById(inflate, R.id.care_of);
            if (careOf != null) {
                missingId = R.id.confirm_mobile;
                final EditText confirmMobile = (EditText) ViewBindings.findChildViewById(inflate, R.id.confirm_mobile);
                if (confirmMobile != null) {
                    missingId = R.id.district;
                    final Spinner district = (Spinner) ViewBindings.findChildViewById(inflate, R.id.district);
                    if (district != null) {
                        missingId = R.id.dob;
                        final EditText dob = (EditText) ViewBindings.findChildViewById(inflate, R.id.dob);
                        if (dob != null) {
                            missingId = R.id.email;
                            final EditText email = (EditText) ViewBindings.findChildViewById(inflate, R.id.email);
                            if (email != null) {
                                missingId = R.id.enrolled_layout;
                                final LinearLayout enrolledLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.enrolled_layout);
                                if (enrolledLayout != null) {
                                    missingId = R.id.exam_city;
                                    final Spinner examCity = (Spinner) ViewBindings.findChildViewById(inflate, R.id.exam_city);
                                    if (examCity != null) {
                                        missingId = R.id.full_name;
                                        final EditText fullName = (EditText) ViewBindings.findChildViewById(inflate, R.id.full_name);
                                        if (fullName != null) {
                                            missingId = R.id.language_1;
                                            final Spinner language1 = (Spinner) ViewBindings.findChildViewById(inflate, R.id.language_1);
                                            if (language1 != null) {
                                                missingId = R.id.language_2;
                                                final Spinner language2 = (Spinner) ViewBindings.findChildViewById(inflate, R.id.language_2);
                                                if (language2 != null) {
                                                    missingId = R.id.mobile;
                                                    final EditText mobile = (EditText) ViewBindings.findChildViewById(inflate, R.id.mobile);
                                                    if (mobile != null) {
                                                        missingId = R.id.proceed;
                                                        final Button proceed = (Button) ViewBindings.findChildViewById(inflate, R.id.proceed);
                                                        if (proceed != null) {
                                                            missingId = R.id.radio_group;
                                                            final RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.radio_group);
                                                            if (radioGroup != null) {
                                                                missingId = R.id.radio_no;
                                                                final RadioButton radioNo = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_no);
                                                                if (radioNo != null) {
                                                                    missingId = R.id.radio_yes;
                                                                    final RadioButton radioYes = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_yes);
                                                                    if (radioYes != null) {
                                                                        missingId = R.id.select_exam;
                                                                        final Spinner selectExam = (Spinner) ViewBindings.findChildViewById(inflate, R.id.select_exam);
                                                                        if (selectExam != null) {
                                                                            missingId = R.id.select_option;
                                                                            final Spinner selectOption = (Spinner) ViewBindings.findChildViewById(inflate, R.id.select_option);
                                                                            if (selectOption != null) {
                                                                                missingId = R.id.tehsil;
                                                                                final Spinner tehsil = (Spinner) ViewBindings.findChildViewById(inflate, R.id.tehsil);
                                                                                if (tehsil != null) {
                                                                                    missingId = R.id.tehsil_layout;
                                                                                    final LinearLayout tehsilLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.tehsil_layout);
                                                                                    if (tehsilLayout != null) {
                                                                                        // The layout's root must be a RelativeLayout, or
                                                                                        // this cast fails with ClassCastException.
                                                                                        RelativeLayout root = (RelativeLayout) inflate;
                                                                                        // The binding holds all twenty views found above, so
                                                                                        // each later access through it refers to a view
                                                                                        // known to exist.
                                                                                        this.binding = new FormLayoutBinding(root, address, careOf, confirmMobile, district, dob, email, enrolledLayout, examCity, fullName, language1, language2, mobile, proceed, radioGroup, radioNo, radioYes, selectExam, selectOption, tehsil, tehsilLayout);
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
                    }
                }
            }
        }

        // Reached only when one lookup returned null; the message contains the resource name of
        // that id, taken from missingId.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(missingId)
                )
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the offline test series it holds comes from whatever set it
        // there before this form opened.
        TestSeriesViewModel viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        this.viewModel = viewModel;
        String[] stringArray = getResources().getStringArray(R.array.district);
        // A copy of the resource array is wrapped in a list, so later changes to stringArray
        // cannot reach districtList.
        this.districtList = CollectionsKt.listOf(Arrays.copyOf(stringArray, stringArray.length));
        this.districtToTehsil = new HashMap<>();
        try {
            // For five districts this loop asks for district_1 through district_5; getIdentifier
            // gives 0 for a name with no resource, and getStringArray(0) then throws.
            int size = this.districtList.size();
            for (int i = 0; i < size; i++) {
                int number = i + 1;
                // Tehsils of the n-th district are stored in the array resource "district_n"
                String arrayName = "district_" + number;
                HashMap<String, List<String>> hashMap = this.districtToTehsil;
                String district = this.districtList.get(i);
                // The resource id is looked up by name at runtime, which lets the district count
                // grow without code changes as long as each district has a matching array.
                String[] tehsilArray = getResources().getStringArray(getResources().getIdentifier(arrayName, "array", requireActivity().getPackageName()));
                hashMap.put(district, CollectionsKt.listOf(Arrays.copyOf(tehsilArray, tehsilArray.length)));
            }
        } catch (Exception ignored) {
            // the mapping stops at the first district without a tehsil array
        }
        // Seven lists, one per spinner, in the index order given where listOfStrings is declared.
        this.listOfStrings = CollectionsKt.arrayListOf(new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
        // Placeholders are needed because set(index, ...) below requires the slot to exist
        // already.
        this.listOfSpinnerAdapters = CollectionsKt.arrayListOf(null, null, null, null, null, null, null);
        // Each prompt is added first so that it sits at DEFAULT_POSITION and the resource entries
        // start at position 1.
        this.listOfStrings.get(0).add("Select Exam");
        this.listOfStrings.get(1).add("Select Language 1");
        this.listOfStrings.get(2).add("Select Language 2");
        this.listOfStrings.get(3).add("Select Exam Center City");
        this.listOfStrings.get(4).add("Select District");
        this.listOfStrings.get(5).add("Select Tehsil");
        this.listOfStrings.get(6).add("Select Option");
        ArrayList<String> exams = this.listOfStrings.get(0);
        String[] examArray = getResources().getStringArray(R.array.select_exam);
        exams.addAll(CollectionsKt.listOf(Arrays.copyOf(examArray, examArray.length)));
        ArrayList<String> languages1 = this.listOfStrings.get(1);
        String[] language1Array = getResources().getStringArray(R.array.language_1);
        languages1.addAll(CollectionsKt.listOf(Arrays.copyOf(language1Array, language1Array.length)));
        ArrayList<String> languages2 = this.listOfStrings.get(2);
        String[] language2Array = getResources().getStringArray(R.array.language_2);
        languages2.addAll(CollectionsKt.listOf(Arrays.copyOf(language2Array, language2Array.length)));
        ArrayList<String> examCenters = this.listOfStrings.get(3);
        String[] examCenterArray = getResources().getStringArray(R.array.exam_centers);
        examCenters.addAll(CollectionsKt.listOf(Arrays.copyOf(examCenterArray, examCenterArray.length)));
        ArrayList<String> districts = this.listOfStrings.get(4);
        List<String> districtList = this.districtList;
        // The district spinner reuses districtList, so its entries match the keys in
        // districtToTehsil exactly.
        districts.addAll(districtList);
        ArrayList<String> options = this.listOfStrings.get(6);
        String[] optionArray = getResources().getStringArray(R.array.select_option);
        options.addAll(CollectionsKt.listOf(Arrays.copyOf(optionArray, optionArray.length)));
        // Each adapter wraps its list directly rather than a copy, which is why setTehsilOptions
        // can rebuild list 5 in place.
        this.listOfSpinnerAdapters.set(0, new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(0)));
        this.listOfSpinnerAdapters.set(1, new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(1)));
        this.listOfSpinnerAdapters.set(2, new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(2)));
        this.listOfSpinnerAdapters.set(3, new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(3)));
        this.listOfSpinnerAdapters.set(4, new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(4)));
        this.listOfSpinnerAdapters.set(5, new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(5)));
        this.listOfSpinnerAdapters.set(6, new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, this.listOfStrings.get(6)));
        // Runs after all seven slots are filled; run earlier, it would reach a null placeholder
        // and throw NullPointerException.
        for (ArrayAdapter<String> next : this.listOfSpinnerAdapters) {
            next.setDropDownViewResource(R.layout.spinner_item);
        }
        ((Spinner) this.binding.subtitleLabel).setAdapter(this.listOfSpinnerAdapters.get(0));
        this.binding.footerContainer.setAdapter(this.listOfSpinnerAdapters.get(1));
        this.binding.spinnerGroup.setAdapter(this.listOfSpinnerAdapters.get(2));
        this.binding.cancelButton.setAdapter(this.listOfSpinnerAdapters.get(3));
        ((Spinner) this.binding.dividerView).setAdapter(this.listOfSpinnerAdapters.get(4));
        ((Spinner) this.binding.videoView).setAdapter(this.listOfSpinnerAdapters.get(5));
        ((Spinner) this.binding.navigation).setAdapter(this.listOfSpinnerAdapters.get(6));
        ((Spinner) this.binding.subtitleLabel).setOnItemSelectedListener(this);
        this.binding.footerContainer.setOnItemSelectedListener(this);
        this.binding.spinnerGroup.setOnItemSelectedListener(this);
        this.binding.cancelButton.setOnItemSelectedListener(this);
        ((Spinner) this.binding.dividerView).setOnItemSelectedListener(this);
        ((Spinner) this.binding.videoView).setOnItemSelectedListener(this);
        ((Spinner) this.binding.navigation).setOnItemSelectedListener(this);
        // A new model is created on every onViewCreated, so selections from an earlier view are
        // not kept.
        this.formModel = new OfflineTestFormModel();
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        // The model is tied to the offline test series currently held by the shared view model.
        String id = this.viewModel.getOfflineTestSeries().getId();
        offlineTestFormModel.setTestSeriesID(id);
        // The click handling for this button and for the date field below is passed to dispatcher
        // objects built with this fragment.
        this.binding.nextButton.setOnClickListener(new ClickDispatcher3(this, 19));
        ((EditText) this.binding.fieldSpinner).setOnClickListener(new ClickDispatcher2(this, 19));
        ((RadioGroup) this.binding.sideView).setOnCheckedChangeListener(new EnrollmentCheckedListener(this));
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        // Ids are compared against each bound spinner in turn, and the first match decides which
        // model field changes; an id matching none changes nothing.
        int id = adapterView.getId();
        // The first entry of every spinner is a "Select ..." prompt and clears the field
        if (id == ((Spinner) this.binding.subtitleLabel).getId()) {
            if (position == DEFAULT_POSITION) {
                this.formModel.setSelectedExam("");
            } else {
                // The stored value is read from the selected item, which is the same entry the
                // position points to.
                this.formModel.setSelectedExam(adapterView.getSelectedItem().toString());
            }
        }else if (id == this.binding.footerContainer.getId()) {
            if (position == DEFAULT_POSITION) {
                this.formModel.setLanguage1("");
            } else {
                this.formModel.setLanguage1(adapterView.getSelectedItem().toString());
            }
        }else if (id == this.binding.spinnerGroup.getId()) {
            if (position == DEFAULT_POSITION) {
                this.formModel.setLanguage2("");
            } else {
                this.formModel.setLanguage2(adapterView.getSelectedItem().toString());
            }
        }else if (id == this.binding.cancelButton.getId()) {
            if (position == DEFAULT_POSITION) {
                this.formModel.setExamCenterCity("");
            } else {
                this.formModel.setExamCenterCity(adapterView.getSelectedItem().toString());
            }
        }else if (id == ((Spinner) this.binding.dividerView).getId()) {
            // Any district change clears the tehsil first, so the model never keeps a tehsil from
            // another district.
            this.formModel.setTehsil("");
            if (position == DEFAULT_POSITION) {
                this.formModel.setDistrict("");
                // The tehsil choices are rebuilt here, and the stored tehsil was cleared above
                // for any district change.
                setTehsilOptions(CollectionsKt.emptyList());
            } else {
                OfflineTestFormModel offlineTestFormModel = this.formModel;
                // The district must be set before the lookup below, because the map is read with
                // the value just stored.
                offlineTestFormModel.setDistrict(adapterView.getSelectedItem().toString());
                HashMap<String, List<String>> hashMap = this.districtToTehsil;
                OfflineTestFormModel offlineTestFormModel2 = this.formModel;
                List<String> list = hashMap.get(offlineTestFormModel2.getDistrict());
                // Throws NullPointerException when the chosen district has no entry, which happens
                // for districts after the point where building the tehsil map stopped.
                Objects.requireNonNull(list);
                // Refills the tehsil spinner with the chosen district's tehsils, after the "Select
                // Tehsil" prompt.
                setTehsilOptions(list);
            }
        }else if (id == ((Spinner) this.binding.videoView).getId()) {
            // Tehsil entries come from whatever setTehsilOptions last loaded, so this branch only
            // stores names of the current district.
            if (position == DEFAULT_POSITION) {
                this.formModel.setTehsil("");
            } else {
                this.formModel.setTehsil(adapterView.getSelectedItem().toString());
            }
        }else if (id == ((Spinner) this.binding.navigation).getId()) {
            if (position == DEFAULT_POSITION) {
                this.formModel.setSelectedOption("");
            } else {
                this.formModel.setSelectedOption(adapterView.getSelectedItem().toString());
            }
        }
    }

    /**
     * Nothing needs doing here: each field already holds the value of its last selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * This fragment ignores the call; hideOfflineTest passes the model on to the stored listener
     * instead.
     */
    @Override
    public void showOfflineTest(OfflineTestFormModel offlineTestFormModel) {
    }

    @Override
    public void hideOfflineTest() {
        // Confirms the post to the user before the model is handed to the listener.
        Toast.makeText(this.requireActivity(), "Posted Successfully!", Toast.LENGTH_SHORT).show();
        OfflineTestView offlineTestView = this.listener;
        // The listener receives the live formModel instance, so later changes made here would also
        // show up in what it holds.
        offlineTestView.showOfflineTest(this.formModel);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        String yearText = String.valueOf(year);
        // DatePicker months start at 0, so 1 is added; day 5 of month 0 becomes "5-1-" followed by
        // the year.
        String monthText = String.valueOf(month + 1);
        // Shown and stored as day-month-year
        String date = String.valueOf(dayOfMonth) + "-" + monthText + "-" + yearText;
        ((EditText) this.binding.fieldSpinner).setText(date);
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        // The same string is shown in the field and stored in the model, so the two always agree.
        offlineTestFormModel.setDob(date);
    }
}
