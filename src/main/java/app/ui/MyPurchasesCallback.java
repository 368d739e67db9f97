/*
 * Receives the purchase list response for a purchases fragment and switches the fragment between
 * its list and its empty layout. A successful, non-empty body is passed through filteredDat and
 * set on the fragment's adapter. A 401 shows the session timeout toast and dismisses the
 * fragment's dialog, leaving both layouts as they were. Any other response, and any network
 * failure, shows the empty layout.
 */
package app.ui;

import android.view.View;

import app.listeners.ListStore;
import timber.log.Timber;
import co.april2019.sank.R;

import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.MyPurchaseResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MyPurchasesCallback implements Callback<MyPurchaseResponse> {
    public final MyPurchasesFragment fragment;

    public MyPurchasesCallback(MyPurchasesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<MyPurchaseResponse> call, Response<MyPurchaseResponse> response) {
        // The list is shown only when response.isSuccessful() holds and the body has at least one item. An
        // empty list falls through to the 401 check and then to the empty layout.
        if (response.isSuccessful() && response.body() != null && response.body().getData().size() > 0) {
            Timber.d("Size : " + response.body().getData().size());
            fragment.binding.emptyLayout.setVisibility(View.GONE);
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);

            fragment.purchaseList.purchases = filteredDat(response.body().getData());
            fragment.binding.recyclerView.setAdapter(fragment.purchaseList);
            fragment.purchaseList.notifyDataSetChanged();
            return;
        }

        if(401 == response.code()) {
            ListStore.showToast(fragment.host, R.string.session_timeout, fragment.host, 0);
            fragment.dismissDialog();
            return;
        }

        fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
        fragment.binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(Call<MyPurchaseResponse> call, Throwable e) {
        Timber.d("onFailure: " + e);
        fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
        fragment.binding.recyclerView.setVisibility(View.GONE);
    }

    // Marks the first course of an earlier purchase of the same course item as not extendable
    private List<MyPurchaseModel> filteredDat(List<MyPurchaseModel> purchases) {
        List<MyPurchaseModel> updatedList = new ArrayList<>();
        Timber.d(purchases.size()+" ");
        for (MyPurchaseModel model: purchases) {
            MyPurchaseModel duplicateItem = null;
            int pos = -1;
            // The scan keeps going after a match, so pos ends at the last earlier entry with the
            // same item id and item type id; with earlier copies at 0 and 2, pos is 2.
            for (int i = 0; i < updatedList.size(); i++) {
                MyPurchaseModel item = updatedList.get(i);
                if (item.getItemid().equals(model.getItemid()) && item.getItemtypeid().equals(model.getItemtypeid())) {
                    duplicateItem = item;
                    pos = i;
                }
            }
            // Only item type "1" is marked, and only the earlier entry, never the model being
            // added; with three copies of one course the first two get "-1" and the last keeps its
            // price.
            if (duplicateItem != null && "1".equals(model.getItemtypeid())) {
                // An earlier entry with no courses is left alone rather than indexed.
                if (updatedList.get(pos).getCourse().size()>0) {
                    updatedList.get(pos).getCourse().get(0).setExtendedValidityPrice("-1");
                }
            }
            updatedList.add(model);
        }

        return updatedList;
    }
}
