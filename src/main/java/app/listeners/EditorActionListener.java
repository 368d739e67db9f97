/*
 * Keyboard action handler shared by four search screens, picked by variant: 0 is SearchActivity, 1
 * StockTrackerActivity, 2 StoreSearchActivity, and any other value InstructorFragment. The target
 * is held as Object and cast on each event, so a target of the wrong type throws
 * ClassCastException. Every branch acts only on the search action; the stock branch also checks
 * the query and consumes all actions.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.course.util.CourseUtils;
import app.ui.InstructorFragment;
import app.ui.binding.StockItemBinding;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.viewmodel.StockViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int variant;
    public final Object target;

    /**
     * variant decides which cast and branch run in onEditorAction, so it must match the type of
     * target.
     */
    public EditorActionListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean z = false;
        switch (this.variant) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) this.target;
                int i2 = SearchActivity.INIT_FLAG;
                Objects.requireNonNull(searchActivity);
                // Only EditorInfo.IME_ACTION_SEARCH starts a search and reports
                // the event as handled, so other actions get their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchActivity.performSearch(true);
                    z = true;
                }
                return z;
            case 1:
                StockTrackerActivity stockTrackerActivity = (StockTrackerActivity) this.target;
                int i3 = StockTrackerActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(stockTrackerActivity, "this$0");
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before the query check, so it closes even when the
                    // empty-query toast follows.
                    CourseUtils.hideKeyboard(stockTrackerActivity);
                    StockItemBinding stockItemBinding = stockTrackerActivity.binding;
                    if (stockItemBinding == null) {
                        // An unset binding throws UninitializedPropertyAccessException naming the
                        // property.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The query is read from the bound searchInput, not from the textView
                    // argument, and is not trimmed, so a query of only spaces counts as non-empty.
                    String query = ((EditText) stockItemBinding.searchInput).getText().toString();
                    if (query.length() > 0) {
                        z = true;
                    }
                    if (z) {
                        StockItemBinding stockItemBinding2 = stockTrackerActivity.binding;
                        if (stockItemBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ProgressBar) stockItemBinding2.progressBar).setVisibility(View.VISIBLE);
                        StockViewModel stockViewModel = stockTrackerActivity.stockViewModel;
                        if (stockViewModel != null) {
                            stockViewModel.getStockCompanies(query, stockTrackerActivity);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("stockViewModel");
                            throw null;
                        }
                    } else {
                        Toast.makeText(stockTrackerActivity, "Enter a text to search", Toast.LENGTH_SHORT).show();
                    }
                }
                // Unlike the other branches this one returns true for every action id, so
                // non-search actions are consumed too and get no default handling.
                return true;
            case 2:
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) this.target;
                int i4 = StoreSearchActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(storeSearchActivity, "this$0");
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    storeSearchActivity.performSearch(0);
                    z = true;
                }
                return z;
            default:
                InstructorFragment instructorFragment = (InstructorFragment) this.target;
                int i5 = InstructorFragment.NO_FLAGS;
                Objects.requireNonNull(instructorFragment);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The fragment branch runs searchCourses with no argument and, like cases 0
                    // and 2, reports only the search action as handled.
                    instructorFragment.searchCourses();
                    z = true;
                }
                return z;
        }
    }
}
