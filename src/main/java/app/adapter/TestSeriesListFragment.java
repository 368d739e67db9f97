/*
 * Adapts a list of test series into cards with a logo, a title and a view button, reading from the
 * list passed in and using the MainActivity as the context for loading logos. Creating a holder
 * inflates the card and binds three child views into a CardButtonBinding, throwing with the name
 * of the first one not found. Each bind fills the card and attaches separate handlers to the card
 * and the button.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.ui.binding.CardButtonBinding;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class TestSeriesListFragment extends RecyclerView.Adapter<TestSeriesListFragment.TestSeriesHolder> {

	public final List<TestSeriesModel> testSeries;
	public final MainActivity activity;
	/**
	 * Declares no methods, so the adapter keeps it without calling it.
	 */
	public final Listener listener;

	public interface Listener { }

	public TestSeriesListFragment(List<TestSeriesModel> testSeries, MainActivity context, Listener listener) {
		this.testSeries = testSeries;
		this.activity = context;
		this.listener = listener;
	}

	@Override
	public TestSeriesHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.horizontal_home_test_series_item, viewGroup, false);
		// The layout root must be a CardView, or this cast throws.
		CardView cardView = (CardView) view;
		// Binds the item views; a missing view is reported by its resource name
		int id = R.id.thumbnail;
		ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
		if (thumbnail != null) {
			id = R.id.title;
			TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
			if (title != null) {
				id = R.id.viewButton;
				Button button = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
				if (button != null) {
					CardButtonBinding binding = new CardButtonBinding(cardView, cardView, thumbnail, title, button, 2);
					return new TestSeriesHolder(binding);
				}
			}
		}
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

	@Override
	public void onBindViewHolder(TestSeriesHolder testSeriesHolder, int i) {
		TestSeriesModel testSeries = this.testSeries.get(i);

		CourseUtils.loadImage(this.activity, testSeriesHolder.binding.image, testSeries.getLogo());
		testSeriesHolder.binding.text.setText(testSeries.getTitle());
		// Selecting the title lets it scroll when its layout uses marquee ellipsizing, since a
		// TextView runs a marquee only while selected or focused.
		testSeriesHolder.binding.text.setSelected(true);
		// The card gets its handler with type code 10 and the button gets one with type code 8,
		// both carrying this adapter and the current series.
		testSeriesHolder.binding.card_two.setOnClickListener(new ClickActionListener(this, testSeries, 10));
		testSeriesHolder.binding.button.setOnClickListener(new ClickHandler2(this, testSeries, 8));
	}

	@Override
	public int getItemCount() {
		return testSeries.size();
	}

	public final class TestSeriesHolder extends RecyclerView.ViewHolder {

		public CardButtonBinding binding;

		public TestSeriesHolder(final CardButtonBinding binding) {
			super(binding.card_one);
			this.binding = binding;
		}
	}
}
