/*
 * Inflates the poll leaderboard layout with no parent, requires its leaderboard RecyclerView and
 * wraps both; rootLayout and root are the same LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;


public final class PollLeaderboardBinding {
  // Identifies which layout this binding was created for.
  public final int kind;

  public final LinearLayout rootLayout;
  public final LinearLayout root;

  public final RecyclerView leaderboard;

  public PollLeaderboardBinding(final LinearLayout rootLayoutParam,
      final RecyclerView leaderboardParam, final int kindParam) {
    this.kind = kindParam;
    this.rootLayout = rootLayoutParam;
    this.root = rootLayoutParam;
    this.leaderboard = leaderboardParam;
  }

  public static PollLeaderboardBinding inflate(final LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and the caller attaches it
    // wherever it is shown.
    final View root = inflater.inflate(R.layout.poll_leaderboard_layout, null, false);
    final RecyclerView leaderboard = (RecyclerView) ViewBindings.findChildViewById(root, R.id.leaderboard);

    if (leaderboard != null) {
      // inflate always passes kind 2; getRootLayout returns rootLayout for every kind anyway.
      return new PollLeaderboardBinding((LinearLayout) root, leaderboard, 2);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.leaderboard)));
  }

  public LinearLayout getRootLayout() {
    switch (this.kind) {
    case 0: return rootLayout;
    case 1: return rootLayout;
    default: return rootLayout;
    }
  }
}
