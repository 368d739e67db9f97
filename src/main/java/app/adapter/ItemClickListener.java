/*
 * Click handler shared by two adapters, picking its action from the type code. Type 0 reports a
 * string item and its position to a SelectionAdapter's listener. Any other type opens
 * StoreActivity for the product at the stored position of a ProductStoreFragment, unless the store
 * is disabled in the app configuration.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AppConfig;

import com.tornevo.core.activity.StoreActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int position;
    public final int type;

    public ItemClickListener(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                SelectionAdapter selectionAdapter = (SelectionAdapter) this.adapter;
                String item = (String) this.item;
                int i = this.position;
                Intrinsics.checkNotNullParameter(selectionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                selectionAdapter.listener.onItemSelected(true, item, i);
                return;
            default:
                // This branch casts the adapter field to ProductStoreFragment, so the listener
                // must have been created with one.
                ProductStoreFragment productStoreFragment = (ProductStoreFragment) this.adapter;
                int index = this.position;
                if (AppConfig.isStoreDisabled()) {
                    Toast.makeText(productStoreFragment.activity, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(productStoreFragment.activity, StoreActivity.class);
                    // The product is looked up at click time, so index must still be valid in
                    // products when the row is tapped.
                    intent.putExtra("data", productStoreFragment.products.get(index));
                    productStoreFragment.activity.startActivity(intent);
                }
                return;
        }
    }
}
