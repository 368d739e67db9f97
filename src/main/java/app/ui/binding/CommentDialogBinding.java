/*
 * Holds the views of several different layouts in one object, and the integer variant records
 * which layout filled the fixed slots. bind and inflate look up the required child views by ID one
 * at a time and throw a NullPointerException naming the first one that is missing; on success they
 * build variant 4 or 5. The slots are typed loosely as Object or ViewGroup, and the getters cast
 * root or commentBoxLayout to the type the caller asks for, so using a getter on the wrong variant
 * throws ClassCastException. The alias fields, such as commentBox and titleView, refer to the same
 * view objects as the fixed slots.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;
import androidx.viewbinding.ViewBindings;


public final class CommentDialogBinding {
  // Tells which of the shared layouts the fields below were bound from.
  public final int variant;

  public final ViewGroup root;

  /**
   * Typed Object because it holds a RelativeLayout in variant 4, the close ImageView in 5 and a
   * CardView in 14 and 21.
   */
  public final Object commentBoxLayout;

  /**
   * Holds an EditText in variant 4, an ImageView in 5 and 21, and a TextView in 14.
   */
  public final Object editText;

  /**
   * Holds a RecyclerView in variant 4, a CardView in 5 and 21, and a TextView in 14.
   */
  public final Object recycler;

  /**
   * Holds a Button in variant 4 and a TextView in 5, 14 and 21.
   */
  public final Object sendButton;

  /** commentBoxLayout and sendButton under the names the screens use. */
  public Object commentBox;
  /**
   * Set to sendButton by the general constructor, so it names whatever view sits in that slot, not
   * a refresh layout.
   */
  public Object swipeRefresh;
  // The content row's title text (variant 11), held in sendButton.
  public Object titleView;
  // The OTP dialog's code view (variant 15), held in editText.
  public Object otpView;

  public CommentDialogBinding(ViewGroup root, Object commentBoxLayout, Object editText, Object recycler,
      Object sendButton, int variant) {
    this.variant = variant;
    this.root = root;
    this.commentBoxLayout = commentBoxLayout;
    this.editText = editText;
    this.recycler = recycler;
    this.sendButton = sendButton;
    // The four alias fields are assigned only in this constructor; the variant 14 and 21
    // constructors leave commentBox, swipeRefresh, titleView and otpView null.
    this.commentBox = commentBoxLayout;
    this.swipeRefresh = sendButton;
    this.titleView = sendButton;
    this.otpView = editText;
  }

  /** The root, whatever its type. */
  public final ViewGroup getRootLayout() {
    return root;
  }

  /** The root of the layouts whose root is a RelativeLayout. */
  public final RelativeLayout getRelativeRoot() {
    // Delegates to getRoot, which casts root to RelativeLayout for every variant.
    return getRoot();
  }

  /**
   * Expects rootView to be the RelativeLayout root of the comment layout. id is overwritten before
   * each lookup, so after a null result it still names the view that was not found.
   */
  public static CommentDialogBinding bind(View rootView) {
    int id = R.id.comment_box_layout;
    RelativeLayout commentBoxLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
    if (commentBoxLayout != null) {
      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText != null) {
        id = R.id.recycler;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recycler != null) {
          id = R.id.send_button;
          Button sendButton = (Button) ViewBindings.findChildViewById(rootView, id);
          if (sendButton != null) {
            // Variant 4. rootView is cast to RelativeLayout only at this point, so a root of
            // another type throws ClassCastException after all four lookups have succeeded.
            return new CommentDialogBinding((RelativeLayout) rootView, commentBoxLayout, editText, recycler, sendButton, 4);
          }
        }
      }
    }
    // Reached only after a lookup returned null; getResourceName turns the last id tried into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates dialog_pop_up with no parent, so its root gets no layout params from a container. It
   * then requires the close, image, layout and title views, in that order.
   */
  public static CommentDialogBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.dialog_pop_up, null, false);
    int id = R.id.close;
    ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
    if (close != null) {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
      if (image != null) {
        id = R.id.layout;
        CardView card = (CardView) ViewBindings.findChildViewById(view, id);
        if (card != null) {
          id = R.id.title;
          TextView title = (TextView) ViewBindings.findChildViewById(view, id);
          if (title != null) {
            // Variant 5 puts the close icon in commentBoxLayout, the image in editText, the card
            // in recycler and the title in sendButton, so commentBox and swipeRefresh name the
            // close icon and the title.
            return new CommentDialogBinding((RelativeLayout) view, close, image, card, title, 5);
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final LinearLayout getLinearRoot() {
    // Every branch, default included, makes the same cast, so the variant has no effect: a root
    // that is not a LinearLayout throws ClassCastException whatever its value.
    switch (variant) {
      case 1:
        return (LinearLayout) root;
      case 8:
        return (LinearLayout) root;
      case 13:
        return (LinearLayout) root;
      case 16:
        return (LinearLayout) root;
      case 17:
        return (LinearLayout) root;
      case 20:
        return (LinearLayout) root;
      default:
        return (LinearLayout) root;
    }
  }

  public final RelativeLayout getRoot() {
    // All branches cast root the same way; variants 4 and 5 always have a RelativeLayout root,
    // because bind and inflate cast it on the way in.
    switch (variant) {
      case 0:
        return (RelativeLayout) root;
      case 2:
        return (RelativeLayout) root;
      case 3:
        return (RelativeLayout) root;
      case 4:
        return (RelativeLayout) root;
      case 5:
        return (RelativeLayout) root;
      case 6:
        return (RelativeLayout) root;
      case 9:
        return (RelativeLayout) root;
      case 10:
        return (RelativeLayout) root;
      case 11:
        return (RelativeLayout) root;
      case 12:
        return (RelativeLayout) root;
      case 15:
        return (RelativeLayout) root;
      default:
        return (RelativeLayout) root;
    }
  }

  /**
   * Only variant 7 returns root. Every other variant returns commentBoxLayout, which is a CardView
   * in variants 14 and 21 but a RelativeLayout or ImageView in 4 and 5, where the cast throws.
   */
  public final CardView getCard() {
    switch (variant) {
      case 7:
        return (CardView) root;
      default:
        return (CardView) commentBoxLayout;
    }
  }

  // The coupon row's names (variant 14): the code, the expiry line, the clickable layout and the
  // offer text.
  public View coupon;
  public View endsOn;
  public View layout;
  public View offerType;

  /**
   * Variant 14. The coupon names refer to the same views as editText, recycler, root and
   * sendButton, and the general constructor's alias fields stay null.
   */
  public CommentDialogBinding(CardView commentBoxLayout, TextView editText, TextView recycler, RelativeLayout root,
      TextView sendButton) {
    variant = 14;
    this.commentBoxLayout = commentBoxLayout;
    this.coupon = editText;
    this.endsOn = recycler;
    this.layout = root;
    this.offerType = sendButton;
    this.editText = editText;
    this.recycler = recycler;
    this.root = root;
    this.sendButton = sendButton;
  }

  /**
   * Variant 21 fills only the fixed slots, so every alias field stays null, the coupon names
   * included.
   */
  public CommentDialogBinding(CardView commentBoxLayout, RelativeLayout root, ImageView editText, CardView recycler,
      TextView sendButton) {
    variant = 21;
    this.commentBoxLayout = commentBoxLayout;
    this.root = root;
    this.editText = editText;
    this.recycler = recycler;
    this.sendButton = sendButton;
  }
}
