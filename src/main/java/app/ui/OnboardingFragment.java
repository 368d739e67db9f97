/*
 * One onboarding page. Companion.newInstance stores the drawable id in the fragment's arguments,
 * and onCreateView reads it back into a full-size, fit-centre ImageView. Because the id lives in
 * the arguments, it survives the fragment being recreated.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * One page of the onboarding pager (OnboardingPagerAdapter): the page's picture, full size.
 */
public class OnboardingFragment extends Fragment {
    /**
     * The single shared Companion instance through which pages are made.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** A page showing the drawable imageRes (kept in the arguments as "image"). */
        public OnboardingFragment newInstance(int imageRes) {
            OnboardingFragment fragment = new OnboardingFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("image", imageRes);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // requireArguments throws for a page made without newInstance, and getInt gives 0 if the
        // "image" key is missing.
        image.setImageResource(requireArguments().getInt("image"));
        return image;
    }
}
