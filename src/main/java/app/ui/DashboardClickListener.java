/*
 * Handles a click on a ProfileFragment according to the type given at construction. Type 0 opens
 * AadhaarActivity, 1 calls showSecurityFragment, 2 opens DeveloperAccessActivity, and any other
 * value opens ReferralActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.ReferralActivity;

public final class DashboardClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int type;

    public DashboardClickListener(ProfileFragment fragment, int type){
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view){
        switch(type){
            case 0:
                fragment.startActivity(new Intent(fragment.activity, AadhaarActivity.class));
                break;
            case 1:
                fragment.showSecurityFragment();
                break;
            case 2:
                fragment.startActivity(new Intent(fragment.activity, DeveloperAccessActivity.class));
                break;
            // Only this branch builds its Intent from requireActivity(), which throws
            // IllegalStateException if the fragment is not attached; the other branches use the
            // fragment's activity field.
            default:
                fragment.startActivity(new Intent(fragment.requireActivity(), ReferralActivity.class));
                break;
        }

    }
}
