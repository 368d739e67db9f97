package com.tornevo.core.activity;

import android.os.Bundle;

import app.listeners.DeepLinkSuccessListener;
import app.listeners.PurchaseActivity;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

/**
 * Opens a shared app link (the manifest's filter hands it over): the dynamic-link library's data,
 * else the intent's own link, read by DeepLinkSuccessListener, which opens the item it names.
 */
public class DynamicLinksActivity extends PurchaseActivity {

    public static final int STATIC_FLAG = 0;
    public static final int initMarker = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without Play services' answer (none here) the link is read as with no dynamic-link data: the intent's own.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new DeepLinkSuccessListener(this, 0))
                .addOnFailureListener(this, e -> new DeepLinkSuccessListener(this, 0).onSuccess(null));
    }
}
