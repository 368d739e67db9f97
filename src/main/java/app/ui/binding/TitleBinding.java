package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;

public final class TitleBinding {

	public final TextView title;
	public final LinearLayout content;
	public final LinearLayout root;
	public final int variant;


	public TitleBinding(
		LinearLayout root,
		LinearLayout content,
		TextView title,
		int variant
	)  {
		this.variant = variant;
		this.root = root;
		this.content = content;
		this.title = title;
	}


	public final LinearLayout getRoot() {
		switch (variant) {
			default:
				return root;
			case 0:
				return root;
		}
	}

	/**
	 * rootView is cast before the lookup and stored as both root and content, and variant is
	 * always 0. The title id comes from the imported R.
	 */
	public static TitleBinding bindTitle(View rootView) {
		LinearLayout root = (LinearLayout) rootView;
		TextView title;
		int id;

		id = R.id.title;
		title = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (title == null) {
			String resourceName = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: "
			.concat(resourceName));
		}

		return new TitleBinding(
			root,
			root,
			title,
			0
		);
	}
}
