/*
 * Holds the views of any one of sixteen layouts in a single class, with kind recording which of
 * the sixteen constructors built it. Each constructor puts seven views into the primary slots
 * linearRoot, relativeRoot, imageView, contentView, titleView, subtitleView and navHost, and
 * points every alias field at one of them, so progressBar, pdfView, startIcon and the rest always
 * name the same objects as their slot. bind wraps an already-inflated PDF panel as kind 10, and
 * inflate builds the options element as kind 8. The typed getters cast a slot, so callers must ask
 * only for the type their kind actually stores.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import im.delight.android.webview.AdvancedWebView;

import in.aabhasjindal.otptextview.OtpTextView;

import io.github.kexanie.library.MathView;

import pl.droidsonroids.gif.GifImageView;
import androidx.viewbinding.ViewBindings;

public final class PdfViewBinding {
  // Identifies which layout this binding was created for; each constructor sets its own value.
  public final int kind;

  /**
   * Typed Object so that kinds 0, 3 and 4 can store an included-layout binding here alongside the
   * views of other kinds.
   */
  public final Object navHost;
  /**
   * Every constructor sets this to the same object as navHost, so it can hold a ToolbarBinding
   * (kinds 0, 3 and 4) as well as a ProgressBar, TextView, Button, MathView or LinearLayout.
   */
  public final Object progressBar;

  /**
   * A LinearLayout in most kinds, but a CardView in kinds 11, 13 and 14, a Button in kind 6 and an
   * ExtendedFloatingActionButton in kind 1; getLinearRoot and getCardRoot cast it to the type the
   * caller expects.
   */
  public final View linearRoot;

  /**
   * Same object as linearRoot in every kind.
   */
  public final View progressLayout;

  /**
   * Holds the main view of each layout, which varies widely: the PDFView in kind 10, a
   * RecyclerView in kinds 0, 5 and 6, a WebView in kind 3 and an AdvancedWebView in kind 8.
   */
  public final View contentView;

  /**
   * Same object as contentView; it holds a PDFView only in kind 10, and other kinds get whatever
   * contentView holds.
   */
  public final View pdfView;

  /**
   * Typed View because kinds store different widgets here: an ImageView in many, but a
   * NestedScrollView in kind 2, a Button in kind 4, a RecyclerView in kind 5 and a
   * SwipeRefreshLayout in kind 6.
   */
  public final View imageView;

  public final View startIcon;

  /**
   * Typed Object because kind 8 stores an IncludedViewBinding here; in other kinds it is a view
   * such as a RelativeLayout, Chip, EditText or OtpTextView, which getRelativeRoot casts.
   */
  public final Object relativeRoot;

  /**
   * Kinds 1 and 3 store floating action buttons here and every other kind passes a TextView;
   * percentText and progressText are set to this same object in every constructor.
   */
  public final View titleView;
  // The live course card's thumbnail (kind 11), the same view as imageView.
  public View thumbnailView;

  public final View percentText;

  public final View progressText;

  /**
   * Kind 3 stores the FloatingActionMenu here, kind 8 a LinearLayout and kind 10 the fullscreen
   * ImageView; endIcon always mirrors it.
   */
  public final View subtitleView;

  public final View endIcon;

  /** The quick-link card's "view" button (kind 14), the same view as navHost. */
  public Object button;
  /** The course home's featured list (kind 5), and the OTP dialog's message, submit and cancel (kind 7). */
  public Object recyclerView, messageText, primaryAction, secondaryAction;

  /**
   * Kind 9: relativeRoot, contentView and navHost are all LinearLayouts here, so getLinearRoot
   * fits this kind while getRelativeRoot, getRoot and getCardRoot do not.
   */
  public PdfViewBinding(final LinearLayout linearRootParam,
      final LinearLayout relativeRootParam, final ImageView imageViewParam,
      final LinearLayout contentViewParam, final TextView titleViewParam,
      final TextView subtitleViewParam, final LinearLayout navHostParam) {
    this.kind = 9;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.relativeRoot = relativeRootParam;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
  }

  /**
   * Kind 7: relativeRoot holds an OtpTextView, which is why getRoot returns linearRoot for this
   * kind; messageText, primaryAction and secondaryAction are the same objects as navHost,
   * subtitleView and titleView.
   */
  public PdfViewBinding(final LinearLayout linearRootParam,
      final TextView titleViewParam, final LinearLayout imageViewParam,
      final TextView subtitleViewParam, final OtpTextView relativeRootParam,
      final TextView contentViewParam, final TextView navHostParam) {
    this.kind = 7;
    this.messageText = navHostParam;
    this.primaryAction = subtitleViewParam;
    this.secondaryAction = titleViewParam;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.relativeRoot = relativeRootParam;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
  }

  /**
   * Kind 15 differs from kind 9 only in parameter order and types; the compiler picks among these
   * overloads by the static type in each position, so swapping two differently typed arguments may
   * select another kind or fail to compile.
   */
  public PdfViewBinding(final LinearLayout linearRootParam,
      final ImageView imageViewParam, final LinearLayout relativeRootParam,
      final TextView titleViewParam, final TextView subtitleViewParam,
      final TextView contentViewParam, final LinearLayout navHostParam) {
    this.kind = 15;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.relativeRoot = relativeRootParam;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
  }

  /**
   * Kind 4: navHost carries a ToolbarBinding, as in kinds 0 and 3, and imageView is a Button;
   * relativeRoot is a RelativeLayout, so getRoot and getRelativeRoot both fit.
   */
  public PdfViewBinding(final RelativeLayout relativeRootParam,
      final Button imageViewParam, final TextView titleViewParam,
      final TextView subtitleViewParam, final LinearLayout linearRootParam,
      final ToolbarBinding navHostParam,
      final LinearLayout contentViewParam) {
    this.kind = 4;
    this.relativeRoot = relativeRootParam;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
  }

  /**
   * Kind 13: linearRoot is a CardView, so getCardRoot fits and getLinearRoot does not;
   * relativeRoot is a TextView, which rules out getRoot and getRelativeRoot too.
   */
  public PdfViewBinding(final CardView linearRootParam,
      final TextView titleViewParam, final TextView subtitleViewParam,
      final ImageView imageViewParam, final TextView relativeRootParam,
      final TextView contentViewParam, final TextView navHostParam) {
    this.kind = 13;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.relativeRoot = relativeRootParam;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
  }

  /**
   * Kind 3: the three FloatingActionButtons land in titleView, imageView and relativeRoot and the
   * menu in subtitleView, so percentText and progressText name a button here; contentView is a
   * WebView.
   */
  public PdfViewBinding(final LinearLayout linearRootParam,
      final FloatingActionButton titleViewParam,
      final FloatingActionMenu subtitleViewParam,
      final FloatingActionButton imageViewParam,
      final FloatingActionButton relativeRootParam,
      final ToolbarBinding navHostParam, final WebView contentViewParam) {
    this.kind = 3;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.relativeRoot = relativeRootParam;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
  }

  /**
   * Kind 5: the RecyclerView passed fourth is stored as imageView, startIcon and recyclerView
   * alike, while the one passed second goes to contentView and pdfView.
   */
  public PdfViewBinding(final RelativeLayout relativeRootParam,
      final RecyclerView contentViewParam, final TextView titleViewParam,
      final RecyclerView imageViewParam, final TextView subtitleViewParam,
      final LinearLayout linearRootParam, final TextView navHostParam) {
    this.kind = 5;
    this.recyclerView = imageViewParam;
    this.relativeRoot = relativeRootParam;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
  }

  /**
   * Kind 14: the Button is stored as navHost, progressBar and button; with a CardView linearRoot
   * and a RelativeLayout relativeRoot, getCardRoot, getRelativeRoot and getRoot all fit.
   */
  public PdfViewBinding(final CardView linearRootParam,
      final TextView titleViewParam, final RelativeLayout relativeRootParam,
      final ImageView imageViewParam, final CardView contentViewParam,
      final TextView subtitleViewParam, final Button navHostParam) {
    this.kind = 14;
    this.button = navHostParam;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.relativeRoot = relativeRootParam;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
  }

  /**
   * Kind 11: the ImageView fills imageView, startIcon and thumbnailView; relativeRoot is a Chip
   * and linearRoot a CardView, so getCardRoot is the only typed getter that fits.
   */
  public PdfViewBinding(final CardView linearRootParam,
      final Chip relativeRootParam, final CardView contentViewParam,
      final ImageView imageViewParam, final TextView titleViewParam,
      final Button navHostParam, final TextView subtitleViewParam) {
    this.kind = 11;
    this.linearRoot = linearRootParam;
    this.thumbnailView = imageViewParam;
    this.progressLayout = this.linearRoot;
    this.relativeRoot = relativeRootParam;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
  }

  /**
   * Kind 8, built by inflate: relativeRoot holds an IncludedViewBinding rather than a view, so
   * getRoot returns linearRoot for this kind instead of calling getRelativeRoot.
   */
  public PdfViewBinding(final LinearLayout linearRootParam,
      final ImageView imageViewParam, final LinearLayout subtitleViewParam,
      final TextView titleViewParam, final IncludedViewBinding relativeRootParam,
      final AdvancedWebView contentViewParam, final MathView navHostParam) {
    this.kind = 8;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.relativeRoot = relativeRootParam;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
  }

  /**
   * Kind 0: linearRoot is a LinearLayout and relativeRoot a RelativeLayout, so getLinearRoot,
   * getRelativeRoot and getRoot all fit; navHost carries a ToolbarBinding and contentView a
   * RecyclerView.
   */
  public PdfViewBinding(final LinearLayout linearRootParam,
      final TextView titleViewParam, final ImageView imageViewParam,
      final RelativeLayout relativeRootParam, final TextView subtitleViewParam,
      final RecyclerView contentViewParam,
      final ToolbarBinding navHostParam) {
    this.kind = 0;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.relativeRoot = relativeRootParam;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
  }

  /**
   * Kind 12: relativeRoot is a GifImageView and navHost a LinearLayout, so progressBar aliases a
   * layout here; getLinearRoot is the only typed getter that fits.
   */
  public PdfViewBinding(final LinearLayout linearRootParam,
      final GifImageView relativeRootParam, final Button contentViewParam,
      final TextView titleViewParam, final LinearLayout navHostParam,
      final ImageView imageViewParam, final TextView subtitleViewParam) {
    this.kind = 12;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.relativeRoot = relativeRootParam;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
  }

  /**
   * Kind 6: linearRoot, and so progressLayout, is a Button and imageView a SwipeRefreshLayout;
   * getRoot and getRelativeRoot fit, getLinearRoot and getCardRoot do not.
   */
  public PdfViewBinding(final RelativeLayout relativeRootParam,
      final Button linearRootParam, final TextView titleViewParam,
      final TextView subtitleViewParam, final RecyclerView contentViewParam,
      final SwipeRefreshLayout imageViewParam, final TextView navHostParam) {
    this.kind = 6;
    this.relativeRoot = relativeRootParam;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
  }

  /**
   * Kind 10, built by bind: back becomes imageView, fullscreen subtitleView, loading linearRoot,
   * the PDFView contentView, the ProgressBar navHost and the progress label titleView, each with
   * its aliases.
   */
  public PdfViewBinding(final RelativeLayout relativeRootParam,
      final ImageView imageViewParam, final ImageView subtitleViewParam,
      final LinearLayout linearRootParam, final PDFView contentViewParam,
      final ProgressBar navHostParam, final TextView titleViewParam) {
    this.kind = 10;
    this.relativeRoot = relativeRootParam;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
  }

  /**
   * Kind 2: the NestedScrollView is stored as imageView and startIcon and the EditText as
   * relativeRoot; getLinearRoot fits, getRelativeRoot and getRoot do not.
   */
  public PdfViewBinding(final NestedScrollView imageViewParam,
      final LinearLayout linearRootParam, final TextView titleViewParam,
      final TextView subtitleViewParam, final EditText relativeRootParam,
      final Button contentViewParam, final TextView navHostParam) {
    this.kind = 2;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.relativeRoot = relativeRootParam;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
  }

  /**
   * Kind 1: ExtendedFloatingActionButtons fill linearRoot, titleView and subtitleView, so
   * getLinearRoot does not fit; getRelativeRoot and getRoot do.
   */
  public PdfViewBinding(final RelativeLayout relativeRootParam,
      final ExtendedFloatingActionButton linearRootParam,
      final ExtendedFloatingActionButton titleViewParam,
      final ExtendedFloatingActionButton subtitleViewParam,
      final ImageView imageViewParam,
      final VerticalPdfViewPager contentViewParam,
      final ProgressBar navHostParam) {
    this.kind = 1;
    this.relativeRoot = relativeRootParam;
    this.linearRoot = linearRootParam;
    this.progressLayout = this.linearRoot;
    this.titleView = titleViewParam;
    this.percentText = this.titleView;
    this.progressText = this.titleView;
    this.subtitleView = subtitleViewParam;
    this.endIcon = this.subtitleView;
    this.imageView = imageViewParam;
    this.startIcon = this.imageView;
    this.contentView = contentViewParam;
    this.pdfView = this.contentView;
    this.navHost = navHostParam;
    this.progressBar = this.navHost;
  }

  /**
   * Looks up six required children in a fixed order, advancing id before each lookup, so a failure
   * names the first missing child; e.g. with back and fullscreen present but loading absent, the
   * message carries loading's resource name.
   */
  public static PdfViewBinding bind(final View rootView) {
    int id = R.id.back;

    final ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);

    if (back != null) {
      id = R.id.fullscreen;

      final ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fullscreen);

      if (fullscreen != null) {
        id = R.id.loading;

        final LinearLayout loading = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.loading);

        if (loading != null) {
          id = R.id.pdf_view;

          final PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, R.id.pdf_view);

          if (pdfView != null) {
            id = R.id.progress;

            final ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);

            if (progress != null) {
              id = R.id.progress_text;

              final TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, R.id.progress_text);

              if (progressText != null) {
                // The root is cast to RelativeLayout, so a root of another type throws
                // ClassCastException even when all six children exist; the argument types select
                // the kind 10 constructor.
                return new PdfViewBinding((RelativeLayout) rootView, back, fullscreen, loading, pdfView, progress, progressText);
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null; getResourceName turns the saved id into a readable
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static PdfViewBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // attachToRoot is false, so the caller must add the returned root to a parent itself; parent
    // only supplies layout params here.
    final View root = inflater.inflate(R.layout.element_options, parent, false);
    int id = R.id.image;

    final ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.image);

    if (image != null) {
      id = R.id.layout;

      final LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layout);

      if (layout != null) {
        id = R.id.number;

        final TextView number = (TextView) ViewBindings.findChildViewById(root, R.id.number);

        if (number != null) {
          id = R.id.test_textview;

          final View test_textviewView = ViewBindings.findChildViewById(root, R.id.test_textview);

          if (test_textviewView != null) {
            // The included layout is wrapped in its own binding before the remaining lookups, and
            // that binding, not the view, ends up in relativeRoot.
            final IncludedViewBinding test_textview = IncludedViewBinding.bind(test_textviewView);
            id = R.id.text;

            final AdvancedWebView text = (AdvancedWebView) ViewBindings.findChildViewById(root, R.id.text);

            if (text != null) {
              id = R.id.text_maths;

              final MathView text_maths = (MathView) ViewBindings.findChildViewById(root, R.id.text_maths);

              if (text_maths != null) {
                // Argument types pick the kind 8 constructor: image becomes imageView, layout
                // subtitleView, number titleView, the included binding relativeRoot, text
                // contentView and text_maths navHost.
                return new PdfViewBinding((LinearLayout) root, image, layout, number, test_textview, text, text_maths);
              }
            }
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  /**
   * Every branch performs the same cast, so kind doesn't change the result; for kinds 1, 6, 11, 13
   * and 14, whose linearRoot is another widget, the cast throws ClassCastException.
   */
  public final LinearLayout getLinearRoot() {
    switch (this.kind) {
    case 0: return (LinearLayout) linearRoot;
    case 3: return (LinearLayout) linearRoot;
    case 7: return (LinearLayout) linearRoot;
    case 8: return (LinearLayout) linearRoot;
    case 9: return (LinearLayout) linearRoot;
    case 12: return (LinearLayout) linearRoot;
    default: return (LinearLayout) linearRoot;
    }
  }

  /**
   * The layout's root; for the PDF panel (kind 10) the RelativeLayout that holds it all, for the
   * OTP dialog (kind 7) and the options element (kind 8) its LinearLayout. Typed by the caller, as
   * findViewById is.
   */
  @SuppressWarnings("unchecked")
  public final <T extends View> T getRoot() {
    // Kinds 7 and 8 keep an OtpTextView and an IncludedViewBinding in relativeRoot, so they return
    // linearRoot instead; because the cast to T is unchecked, a wrong T surfaces as a
    // ClassCastException where the caller assigns the result.
    return (T) (this.kind == 7 || this.kind == 8 ? linearRoot : getRelativeRoot());
  }

  /**
   * Like getLinearRoot, every case casts the same field; it fits kinds 0, 1, 4, 5, 6, 10 and 14,
   * whose relativeRoot is a RelativeLayout, and throws ClassCastException for the rest.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (this.kind) {
    case 1: return (RelativeLayout) relativeRoot;
    case 4: return (RelativeLayout) relativeRoot;
    case 5: return (RelativeLayout) relativeRoot;
    case 6: return (RelativeLayout) relativeRoot;
    default: return (RelativeLayout) relativeRoot;
    }
  }

  /**
   * Reads linearRoot rather than a separate card field; only kinds 11, 13 and 14 put a CardView
   * there.
   */
  public final CardView getCardRoot() {
    switch (this.kind) {
    case 11: return (CardView) linearRoot;
    case 13: return (CardView) linearRoot;
    default: return (CardView) linearRoot;
    }
  }
}
