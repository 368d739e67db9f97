/*
 * Shows quick links as cards with a title, a description, an image and a view button. The links
 * are kept in a list that the adapter creates empty and holds for its whole life. Creating a
 * holder inflates the card and binds five child views into one PdfViewBinding, and the first
 * lookup that returns null ends in an exception naming that view. Binding fills text and image
 * from the model, then attaches one handler to the card and another to the button.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.util.InputUtils;
import app.ui.binding.PdfViewBinding;

import com.tornevo.core.model.QuickLinkDataModel;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class QuickLinkAdapter extends RecyclerView.Adapter<QuickLinkAdapter.QuickLinkHolder> {

	public final Listener listener;
	/**
	 * Final and created in the constructor, so callers change its contents in place and must
	 * notify the adapter themselves.
	 */
	public final ArrayList<QuickLinkDataModel> links;

	public QuickLinkAdapter(final Listener listener) {
		this.listener = listener;
		this.links = new ArrayList<>();
	}

	@Override
	public QuickLinkHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = InputUtils.inflate(viewGroup, R.layout.quick_link_item, viewGroup, false);
		// Binds the item views; a missing view is reported by its resource name
		int id = R.id.description;
		TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
		if (description != null) {
			id = R.id.home_layout;
			RelativeLayout homeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
			if (homeLayout != null) {
				id = R.id.image;
				ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
				if (image != null) {
					// The inflated root must be a CardView, or this cast throws.
					CardView cardView = (CardView) view;
					id = R.id.title;
					TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
					if (title != null) {
						id = R.id.view;
						Button button = (Button) ViewBindings.findChildViewById(view, R.id.view);
						if (button != null) {
							// The root card fills two slots of the binding, as the argument list
							// shows.
							PdfViewBinding binding = new PdfViewBinding(cardView, description, homeLayout, image, cardView, title, button);
							return new QuickLinkHolder(binding);
						}
					}
				}
			}
		}
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

	@Override
	public void onBindViewHolder(QuickLinkHolder quickLinkHolder, int i) {
		final QuickLinkDataModel pdfView = this.links.get(i);

		((TextView) quickLinkHolder.binding.subtitleView).setText(pdfView.getTitle());
		// The model's title goes to subtitleView and its description to titleView. An empty
		// description clears the field.
		if(!CourseUtils.isEmptyString(pdfView.getDescription())) {
			((TextView) quickLinkHolder.binding.titleView).setText(pdfView.getDescription());
		} else {
			((TextView) quickLinkHolder.binding.titleView).setText("");
		}
		// The two listeners attached after this receive the adapter, this model and the type code,
		// 24 for the card and 19 for the button. Each replaces the listener left by the row's
		// previous item.
		CourseUtils.loadImage(quickLinkHolder.binding.getCardRoot().getContext(), (ImageView) quickLinkHolder.binding.imageView, pdfView.getImage());
		((CardView) quickLinkHolder.binding.contentView).setOnClickListener(new ClickActionListener(this, pdfView, 24));
		((Button) quickLinkHolder.binding.button).setOnClickListener(new ClickHandler2(this, pdfView, 19));
	}

	@Override
	public int getItemCount() {
		if(CourseUtils.isListEmpty(this.links))
			return 0;
		else
			return this.links.size();
	}

	public static final class QuickLinkHolder extends RecyclerView.ViewHolder {
		public PdfViewBinding binding;

		public QuickLinkHolder(final PdfViewBinding cardViewBinding) {
			super(cardViewBinding.getCardRoot());
			this.binding = cardViewBinding;
		}
	}

	/**
	 * Declares no methods, so the adapter only keeps a reference to it.
	 */
	public interface Listener { }
}
