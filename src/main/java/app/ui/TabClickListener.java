/*
 * One click listener serves several home tabs. The type given at construction selects which
 * activity to start through the HomeFragment5 owner: 0 test series, 1 featured videos, 2
 * subscription courses and 3 study material as e-books. Any other value opens CourseActivity with
 * the all-courses title and filter set to false.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import co.april2019.sank.R;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SubscriptionCoursesActivity;
import com.tornevo.core.activity.TestSeriesActivity;

public final class TabClickListener implements View.OnClickListener {
  /**
   * Fixed at construction; each listener instance always opens the same screen.
   */
  public final int type;
  public final HomeFragment5 owner;
      
  public TabClickListener(HomeFragment5 owner, final int type) {
    this.type = type; this.owner = owner;
  }
      
      @Override
      public void onClick(final View view) {
        switch (this.type) {
        case 0:  owner.startActivity(new Intent(owner.getActivity(), TestSeriesActivity.class));  break;
        case 1: {
          Intent intent = new Intent(owner.getActivity(), NavigationLiveClassActivity.class);
          intent.putExtra("title", "Featured Videos");
          owner.startActivity(intent);
          break;
        }
        case 2:  owner.startActivity(new Intent(owner.getActivity(), SubscriptionCoursesActivity.class));  break;
        case 3: {
          Intent intent = new Intent(owner.getActivity(), StudyMaterialActivity.class);
          intent.putExtra("isEBook", true);
          owner.startActivity(intent);
          break;
        }
        // Catch-all for every other type; the title is read from owner.activity's resources, not
        // from owner.getActivity().
        default: {
          Intent intent = new Intent(owner.getActivity(), CourseActivity.class);
          intent.putExtra("title", owner.activity.getResources().getString(R.string.all_courses));
          intent.putExtra("filter", false);
          owner.startActivity(intent);
          break;
        }
        }
      }
    }
