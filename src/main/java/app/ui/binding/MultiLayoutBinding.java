/*
 * Binds several unrelated layouts through one class and, separately, maps coordinates between a
 * page and a view. Each constructor writes a different layoutVariant and reuses the same Object
 * fields for whatever it stores. The static bind and inflate methods look up each required child
 * by id in a fixed order, hand the found views to the constructor whose parameter types match, and
 * throw on the first missing one. Variant 9 instead fills those fields with Matrix objects, float
 * scratch arrays and a PdfPage, and its mapping methods chain imageMatrix, the page's matrix and
 * baseMatrix. The typed getters cast the stored root, so each works only for the variants that
 * hold that type.
 */
package app.ui.binding;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import co.april2019.sank.R;

import pdf.PdfPage;
import pdf.PdfPoint;
import androidx.viewbinding.ViewBindings;

public class MultiLayoutBinding {

    // Tells which of the merged layouts (or the matrix helper) this instance holds
    public final int layoutVariant;
    /** The course book / study material sheet (variant 0) under the names the video course screen uses. */
    public TextView title;
    public TextView price;
    public TextView discountPrice;
    public ImageView image;
    public Button btnCancel;
    public Button btnAdd;
    public ImageView discountIcon;
    public ImageView priceImage;
    /**
     * imageMatrix through cropMatrix are typed Object because the view variants put widgets here
     * while variant 9 puts Matrix objects, float arrays and the PdfPage here; cast them according
     * to layoutVariant.
     */
    public Object imageMatrix;
    public Object baseMatrix;
    public Object transformSet;
    public Object tempFloats;
    public Object scaleFloats;
    public Object boundsScale;
    public Object boundsMatrix;
    public Object tempMatrix;
    public Object pointFloats;
    public Object inverseMatrix;
    public Object cropMatrix;
    /** The course slider card (variant 7) under the names CourseSliderAdapter uses. */
    public View mrp;
    public View discountRange;
    public View priceLayout;
    public View buy;
    public View delete;
    /** The doubt photo picker (variant 2) under the names ImageCropFragment uses. */
    public ImageButton cameraButton;
    public ImageButton galleryButton;

    /**
     * Variant 6 constructor. Its caller here, bind, passes the root RelativeLayout both as root
     * and as the lock argument, so imageMatrix and inverseMatrix then hold the same view.
     */
    public MultiLayoutBinding(RelativeLayout root,
                              LinearLayout attempt,
                              TextView attemptText,
                              LinearLayout dataLayout,
                              ImageView icon,
                              RelativeLayout lock,
                              ImageView reattempt,
                              TextView status,
                              TextView thumbnailLayout,
                              RelativeLayout title,
                              TextView body) {
        this.layoutVariant = 6;
        this.imageMatrix = root;
        this.tempMatrix = attempt;
        this.baseMatrix = attemptText;
        this.pointFloats = dataLayout;
        this.boundsScale = icon;
        this.inverseMatrix = lock;
        this.boundsMatrix = reattempt;
        this.transformSet = status;
        this.tempFloats = thumbnailLayout;
        this.cropMatrix = title;
        this.scaleFloats = body;
    }

    /**
     * Binds an already inflated view. Each lookup first records its id, so when findChildViewById
     * returns null the exception names the first missing view. For example, if attempt exists but
     * attempt_text does not, id still holds attempt_text when control falls through to the throw.
     */
    public static MultiLayoutBinding bind(View source) {
        int id = R.id.attempt;
        LinearLayout attempt = (LinearLayout) ViewBindings.findChildViewById(source, R.id.attempt);
        if (attempt != null) {
            id = R.id.attempt_text;
            TextView attemptText = (TextView) ViewBindings.findChildViewById(source, R.id.attempt_text);
            if (attemptText != null) {
                id = R.id.data_layout;
                LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(source, R.id.data_layout);
                if (dataLayout != null) {
                    id = R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(source, R.id.icon);
                    if (icon != null) {
                        // The source is cast only after four children are found, so a source that
                        // is not a RelativeLayout throws ClassCastException here rather than the
                        // missing-view exception.
                        RelativeLayout root = (RelativeLayout) source;
                        id = R.id.lock;
                        ImageView lock = (ImageView) ViewBindings.findChildViewById(source, R.id.lock);
                        if (lock != null) {
                            id = R.id.reattempt;
                            TextView reattempt = (TextView) ViewBindings.findChildViewById(source, R.id.reattempt);
                            if (reattempt != null) {
                                id = R.id.status;
                                TextView status = (TextView) ViewBindings.findChildViewById(source, R.id.status);
                                if (status != null) {
                                    id = R.id.thumbnail_layout;
                                    RelativeLayout thumbnailLayout = (RelativeLayout) ViewBindings.findChildViewById(source, R.id.thumbnail_layout);
                                    if (thumbnailLayout != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(source, R.id.title);
                                        if (title != null) {
                                            // From the seventh argument on, each view fills the
                                            // parameter slot named for its neighbour. The lock
                                            // view goes to boundsMatrix, reattempt to
                                            // transformSet, status to tempFloats, thumbnail_layout
                                            // to cropMatrix and title to scaleFloats.
                                            return new MultiLayoutBinding(root, attempt, attemptText, dataLayout, icon, root, lock, reattempt, status, thumbnailLayout, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; getResourceName turns the recorded id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(source.getResources().getResourceName(id)));
    }

    /**
     * Inflates fragment_live_doubts with no parent and without attaching, then looks up ten
     * children in the same fail-fast way as bind. The argument types match the variant 2
     * constructor, so take_photo ends up in cameraButton and pick_from_gallery in galleryButton.
     */
    public static MultiLayoutBinding inflateLiveDoubts(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_live_doubts, null, false);
        int id = R.id.bottom_layout;
        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.bottom_layout);
        if (bottomLayout != null) {
            id = R.id.layout;
            LinearLayout background = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layout);
            if (background != null) {
                id = R.id.lock;
                ImageView lock = (ImageView) ViewBindings.findChildViewById(root, R.id.lock);
                if (lock != null) {
                    id = R.id.options_layout;
                    LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.options_layout);
                    if (optionsLayout != null) {
                        id = R.id.pick_from_gallery;
                        ImageButton pickFromGallery = (ImageButton) ViewBindings.findChildViewById(root, R.id.pick_from_gallery);
                        if (pickFromGallery != null) {
                            id = R.id.preview;
                            RelativeLayout preview = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.preview);
                            if (preview != null) {
                                id = R.id.preview_image;
                                ImageView previewImage = (ImageView) ViewBindings.findChildViewById(root, R.id.preview_image);
                                if (previewImage != null) {
                                    id = R.id.retry;
                                    Button retry = (Button) ViewBindings.findChildViewById(root, R.id.retry);
                                    if (retry != null) {
                                        id = R.id.take_photo;
                                        ImageButton takePhoto = (ImageButton) ViewBindings.findChildViewById(root, R.id.take_photo);
                                        if (takePhoto != null) {
                                            id = R.id.upload;
                                            Button upload = (Button) ViewBindings.findChildViewById(root, R.id.upload);
                                            if (upload != null) {
                                                return new MultiLayoutBinding((RelativeLayout) root, bottomLayout, background, lock, optionsLayout, pickFromGallery, preview, previewImage, retry, takePhoto, upload);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Shorthand for inflateCourseBook; any other layout must be inflated through its own method.
     */
    public static MultiLayoutBinding inflate(LayoutInflater inflater) {
        return inflateCourseBook(inflater);
    }

    /**
     * Inflates course_e_book_layout detached and looks up ten children. The argument order matches
     * the variant 0 constructor, which exposes them as title (comboBookTitle), price
     * (comboBookPrice), discountPrice (comboBookOfferPrice), image (comboBookImage), btnAdd
     * (comboBookProceed), btnCancel (comboBookSkip), discountIcon (comboBookPriceImage) and
     * priceImage (comboBookPriceImage2).
     */
    public static MultiLayoutBinding inflateCourseBook(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.course_e_book_layout, null, false);
        int id = R.id.comboBookHeading;
        TextView comboBookHeading = (TextView) ViewBindings.findChildViewById(root, R.id.comboBookHeading);
        if (comboBookHeading != null) {
            id = R.id.comboBookImage;
            ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(root, R.id.comboBookImage);
            if (thumbnailView != null) {
                id = R.id.comboBookOfferPrice;
                TextView offerPriceText = (TextView) ViewBindings.findChildViewById(root, R.id.comboBookOfferPrice);
                if (offerPriceText != null) {
                    id = R.id.comboBookPrice;
                    TextView priceText = (TextView) ViewBindings.findChildViewById(root, R.id.comboBookPrice);
                    if (priceText != null) {
                        id = R.id.comboBookPriceImage;
                        ImageView priceImage = (ImageView) ViewBindings.findChildViewById(root, R.id.comboBookPriceImage);
                        if (priceImage != null) {
                            id = R.id.comboBookPriceImage2;
                            ImageView closePriceImage = (ImageView) ViewBindings.findChildViewById(root, R.id.comboBookPriceImage2);
                            if (closePriceImage != null) {
                                id = R.id.comboBookProceed;
                                Button comboBookProceed = (Button) ViewBindings.findChildViewById(root, R.id.comboBookProceed);
                                if (comboBookProceed != null) {
                                    id = R.id.comboBookSkip;
                                    Button comboBookSkip = (Button) ViewBindings.findChildViewById(root, R.id.comboBookSkip);
                                    if (comboBookSkip != null) {
                                        id = R.id.comboBookTitle;
                                        TextView comboBookTitle = (TextView) ViewBindings.findChildViewById(root, R.id.comboBookTitle);
                                        if (comboBookTitle != null) {
                                            id = R.id.header;
                                            FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(root, R.id.header);
                                            if (header != null) {
                                                return new MultiLayoutBinding((RelativeLayout) root, comboBookHeading, thumbnailView, offerPriceText, priceText, priceImage, closePriceImage, comboBookProceed, comboBookSkip, comboBookTitle, header);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Variant 5 constructor. Its root is the attempt LinearLayout stored in imageMatrix, which
     * getLinearLayout and getRoot return.
     */
    public MultiLayoutBinding(LinearLayout attempt,
                              TextView attemptText,
                              LinearLayout dataLayout,
                              ImageView icon,
                              ImageView reattempt,
                              LinearLayout lock,
                              TextView status,
                              LinearLayout thumbnailLayout,
                              TextView title,
                              TextView body,
                              TextView footer) {
        this.layoutVariant = 5;
        this.imageMatrix = attempt;
        this.baseMatrix = attemptText;
        this.tempMatrix = dataLayout;
        this.boundsScale = icon;
        this.boundsMatrix = reattempt;
        this.pointFloats = lock;
        this.transformSet = status;
        this.inverseMatrix = thumbnailLayout;
        this.tempFloats = title;
        this.scaleFloats = body;
        this.cropMatrix = footer;
    }

    /**
     * Variant 3 keeps its LinearLayout root in tempMatrix, and every other variant is read from
     * imageMatrix. Only variants 3 and 5 hold a LinearLayout at the field read; other view
     * variants throw ClassCastException, and variant 8 yields null.
     */
    public final LinearLayout getLinearLayout() {
        switch (this.layoutVariant) {
            case 3:
                return (LinearLayout) this.tempMatrix;
            default:
                return (LinearLayout) this.imageMatrix;
        }
    }

    /**
     * Every branch reads imageMatrix, which holds a RelativeLayout in variants 0, 2, 3 and 6, so
     * only those cast cleanly.
     */
    public final RelativeLayout getRelativeLayout() {
        switch (this.layoutVariant) {
            case 0:
                return (RelativeLayout) this.imageMatrix;
            case 2:
                return (RelativeLayout) this.imageMatrix;
            default:
                return (RelativeLayout) this.imageMatrix;
        }
    }

    /**
     * The root view of a view variant, typed as the caller needs it: variant 3 keeps it in
     * tempMatrix, the others in imageMatrix.
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T getRoot() {
        // The cast is unchecked, so a wrong T surfaces as ClassCastException where the caller
        // assigns the result; variant 8 returns null.
        return (T) (this.layoutVariant == 3 ? this.tempMatrix : this.imageMatrix);
    }

    /**
     * Variant 8 sets nothing else, so every view, matrix and scratch field stays null and the
     * getters return null.
     */
    public MultiLayoutBinding() {
        this.layoutVariant = 8;
    }

    /**
     * Reads imageMatrix in every branch; variants 1, 4 and 7 store their CardView there.
     */
    public final CardView getCardView() {
        switch (this.layoutVariant) {
            case 1:
                return (CardView) this.imageMatrix;
            case 4:
                return (CardView) this.imageMatrix;
            default:
                return (CardView) this.imageMatrix;
        }
    }

    /**
     * Runs the point through the inverse chain via invertPointInto and returns it as a new
     * PdfPoint. The PdfPoint starts at (0, 0) and is overwritten.
     */
    public final PdfPoint invertPoint(float pageX, float pageY) {
        PdfPoint viewPoint = PdfPoint.of(0.0D, 0.0D);
        invertPointInto(pageX, pageY, viewPoint);
        return viewPoint;
    }

    /**
     * Copies the point into the shared two-slot pointFloats array, inverts it in place and writes
     * the result to out. mapPoint uses the same array, so the two must not run at the same time.
     */
    public final void invertPointInto(float pageX, float pageY, PdfPoint out) {
        ((float[]) this.pointFloats)[0] = pageX;
        ((float[]) this.pointFloats)[1] = pageY;
        invertPoints((float[]) this.pointFloats);
        out.x = ((float[]) this.pointFloats)[0];
        out.y = ((float[]) this.pointFloats)[1];
    }

    /**
     * Forward counterpart of invertPointInto: maps the point through imageMatrix, the page matrix
     * and baseMatrix via mapPoints2, using the same pointFloats scratch array, and returns a new
     * PdfPoint.
     */
    public final PdfPoint mapPoint(float viewX, float viewY) {
        ((float[]) this.pointFloats)[0] = viewX;
        ((float[]) this.pointFloats)[1] = viewY;
        mapPoints2((float[]) this.pointFloats);
        return PdfPoint.of(((float[]) this.pointFloats)[0], ((float[]) this.pointFloats)[1]);
    }

    /**
     * Applies the same three transforms in the same order as mapPoints2 and mapRect2, so a path
     * lands where its points would.
     */
    public final void transformPath(Path path) {
        path.transform((Matrix) this.imageMatrix);
        path.transform(((PdfPage) this.transformSet).matrix);
        path.transform((Matrix) this.baseMatrix);
    }

    // Applies the three matrices in reverse order, each inverted
    public final void invertPoints(float[] points) {
        ((Matrix) this.tempMatrix).reset();
        ((Matrix) this.baseMatrix).invert((Matrix) this.tempMatrix);
        ((Matrix) this.tempMatrix).mapPoints(points);
        ((PdfPage) this.transformSet).matrix.invert((Matrix) this.tempMatrix);
        ((Matrix) this.tempMatrix).mapPoints(points);
        ((Matrix) this.imageMatrix).invert((Matrix) this.tempMatrix);
        ((Matrix) this.tempMatrix).mapPoints(points);
    }

    /**
     * Forward mapping in place. Matrix.mapPoints reads the array as x, y pairs, and each stage
     * feeds the next. Example: with imageMatrix scaling by 2, an identity page matrix and
     * baseMatrix translating by (20, 750), the point (10, 5) becomes (20, 10) and then (40, 760).
     * invertPoints undoes this in reverse order. It resets tempMatrix first, so if baseMatrix
     * cannot be inverted, Matrix.invert leaves the identity in place and that step changes
     * nothing.
     */
    public final void mapPoints2(float[] points) {
        ((Matrix) this.imageMatrix).mapPoints(points);
        ((PdfPage) this.transformSet).matrix.mapPoints(points);
        ((Matrix) this.baseMatrix).mapPoints(points);
    }

    /**
     * Sets baseMatrix to a pure translation by the page's contentRect.left horizontally and its
     * height minus offsetBottom() vertically. For example, left 20, height 800 and offsetBottom 50
     * give a shift of (20, 750). Mapping uses whatever baseMatrix held at the last call.
     */
    public void resetMatrix() {
        ((Matrix) this.baseMatrix).reset();
        ((Matrix) this.baseMatrix).postTranslate(((PdfPage) this.transformSet).contentRect.left, ((PdfPage) this.transformSet).height - ((PdfPage) this.transformSet).offsetBottom());
    }

    /**
     * Builds imageMatrix as a translation by (-bitmapWidth, -viewWidth), followed by a scale of
     * contentWidth() / bitmapHeight in x and minus the contentRect height / rotationAngle in y;
     * the minus sign flips the y axis. Example: contentWidth 400, bitmapHeight 200, rect height
     * 600 and rotationAngle 300 give scales 2 and -2, so the point (bitmapWidth + 10, viewWidth +
     * 5) maps to (20, -10).
     */
    public final void computeScaleMatrix(float bitmapWidth, float bitmapHeight, float rotationAngle, float viewWidth) {
        float mScale = ((PdfPage) this.transformSet).contentWidth() / bitmapHeight;
        float mScale2 = ((PdfPage) this.transformSet).contentRect.height() / rotationAngle;
        // A zero divisor with a nonzero numerator yields infinity; replacing it with 0 collapses
        // that axis instead of filling the matrix with infinities.
        if (Float.isInfinite(mScale)) {
            mScale = 0.0f;
        }
        if (Float.isInfinite(mScale2)) {
            mScale2 = 0.0f;
        }
        ((Matrix) this.imageMatrix).reset();
        ((Matrix) this.imageMatrix).postTranslate(-bitmapWidth, -viewWidth);
        ((Matrix) this.imageMatrix).postScale(mScale, -mScale2);
    }

    /**
     * Maps rect in place through the same chain as mapPoints2; when any stage rotates,
     * Matrix.mapRect gives the bounding box of the transformed corners.
     */
    public final void mapRect2(RectF rect) {
        ((Matrix) this.imageMatrix).mapRect(rect);
        ((PdfPage) this.transformSet).matrix.mapRect(rect);
        ((Matrix) this.baseMatrix).mapRect(rect);
    }

    /**
     * Variant 1 constructor: the CardView root goes to imageMatrix, where getCardView and getRoot
     * read it.
     */
    public MultiLayoutBinding(CardView container,
                              ImageView thumbnailView,
                              TextView coverView,
                              ImageView shareLayout,
                              ImageView cardView,
                              ImageView demoButton,
                              CardView expiresOnText,
                              LinearLayout mrpText,
                              CardView priceText,
                              TextView shareText,
                              TextView faqQuestion) {
        this.layoutVariant = 1;
        this.imageMatrix = container;
        this.boundsScale = thumbnailView;
        this.baseMatrix = coverView;
        this.boundsMatrix = shareLayout;
        this.tempMatrix = cardView;
        this.scaleFloats = demoButton;
        this.pointFloats = expiresOnText;
        this.inverseMatrix = mrpText;
        this.cropMatrix = priceText;
        this.transformSet = shareText;
        this.tempFloats = faqQuestion;
    }

    /**
     * Variant 7 constructor. Besides the shared fields it sets the named aliases, so the Button
     * argument is both pointFloats and buy, and the faqQuestion TextView is both scaleFloats and
     * title.
     */
    public MultiLayoutBinding(CardView container,
                              Button thumbnailView,
                              ImageView coverView,
                              TextView shareLayout,
                              View cardView,
                              ImageView demoButton,
                              LinearLayout expiresOnText,
                              TextView mrpText,
                              TextView priceText,
                              LinearLayout shareText,
                              TextView faqQuestion) {
        this.layoutVariant = 7;
        this.imageMatrix = container;
        this.pointFloats = thumbnailView;
        this.boundsScale = coverView;
        this.baseMatrix = shareLayout;
        this.tempMatrix = cardView;
        this.boundsMatrix = demoButton;
        this.inverseMatrix = expiresOnText;
        this.transformSet = mrpText;
        this.tempFloats = priceText;
        this.cropMatrix = shareText;
        this.scaleFloats = faqQuestion;
        this.buy = thumbnailView;
        this.delete = coverView;
        this.discountRange = shareLayout;
        this.mrp = mrpText;
        this.price = priceText;
        this.priceLayout = shareText;
        this.title = faqQuestion;
        this.image = demoButton;
    }

    /**
     * Variant 4 constructor, with its CardView root in imageMatrix and a second CardView in
     * tempMatrix.
     */
    public MultiLayoutBinding(CardView container,
                              CardView thumbnailView,
                              TextView coverView,
                              TextView shareLayout,
                              ImageView cardView,
                              TextView demoButton,
                              TextView expiresOnText,
                              LinearLayout mrpText,
                              ImageView priceText,
                              TextView shareText,
                              TextView faqQuestion) {
        this.layoutVariant = 4;
        this.imageMatrix = container;
        this.tempMatrix = thumbnailView;
        this.baseMatrix = coverView;
        this.transformSet = shareLayout;
        this.boundsScale = cardView;
        this.tempFloats = demoButton;
        this.scaleFloats = expiresOnText;
        this.pointFloats = mrpText;
        this.boundsMatrix = priceText;
        this.inverseMatrix = shareText;
        this.cropMatrix = faqQuestion;
    }

    /**
     * Variant 3 constructor. Unlike the other view variants, its LinearLayout root goes to
     * tempMatrix and a RelativeLayout goes to imageMatrix, which is why getLinearLayout and
     * getRoot branch on variant 3.
     */
    public MultiLayoutBinding(LinearLayout root,
                              ImageView gradientBackground,
                              TextView cardView,
                              TextView thumbnailView,
                              TextView coverView,
                              TextView shareLayout,
                              TextView cardLayout,
                              ImageView expiresOnText,
                              RelativeLayout mrpText,
                              View priceText,
                              View shareText) {
        this.layoutVariant = 3;
        this.tempMatrix = root;
        this.boundsScale = gradientBackground;
        this.baseMatrix = cardView;
        this.transformSet = thumbnailView;
        this.tempFloats = coverView;
        this.scaleFloats = shareLayout;
        this.pointFloats = cardLayout;
        this.boundsMatrix = expiresOnText;
        this.imageMatrix = mrpText;
        this.inverseMatrix = priceText;
        this.cropMatrix = shareText;
    }

    // Matrix helper: maps between page values and view pixels for the given page
    public MultiLayoutBinding(PdfPage pdfPage) {
        // The Matrix fields start as identity. pointFloats has two slots for one x, y pair, the
        // other float arrays have one slot each, and the page is kept in transformSet for its
        // matrix and bounds.
        this.layoutVariant = 9;
        this.imageMatrix = new Matrix();
        this.baseMatrix = new Matrix();
        this.tempFloats = new float[1];
        this.scaleFloats = new float[1];
        this.boundsScale = new float[1];
        this.boundsMatrix = new float[1];
        this.tempMatrix = new Matrix();
        this.pointFloats = new float[2];
        this.inverseMatrix = new Matrix();
        this.cropMatrix = new Matrix();
        this.transformSet = pdfPage;
    }

    /**
     * Variant 2 constructor, used by inflateLiveDoubts.
     */
    public MultiLayoutBinding(RelativeLayout course_e_book_image,
                              LinearLayout comboBookHeading,
                              LinearLayout thumbnailView,
                              ImageView offerPriceText,
                              LinearLayout priceText,
                              ImageButton priceImage,
                              RelativeLayout closePriceImage,
                              ImageView comboBookProceed,
                              Button comboBookSkip,
                              ImageButton comboBookTitle,
                              Button header) {
        this.layoutVariant = 2;
        this.imageMatrix = course_e_book_image;
        this.baseMatrix = comboBookHeading;
        this.transformSet = thumbnailView;
        this.boundsScale = offerPriceText;
        this.tempFloats = priceText;
        this.scaleFloats = priceImage;
        this.tempMatrix = closePriceImage;
        this.boundsMatrix = comboBookProceed;
        this.pointFloats = comboBookSkip;
        this.cropMatrix = comboBookTitle;
        this.inverseMatrix = header;
        // cameraButton and galleryButton alias the ImageButtons also held in cropMatrix and
        // scaleFloats.
        this.cameraButton = comboBookTitle;
        this.galleryButton = priceImage;
    }

    /**
     * Variant 0 constructor, used by inflateCourseBook. The first block fills the named fields and
     * the second the shared Object fields, so each view is reachable under two names.
     */
    public MultiLayoutBinding(RelativeLayout root,
                              TextView layout,
                              ImageView background,
                              TextView lock,
                              TextView optionsLayout,
                              ImageView pickFromGallery,
                              ImageView preview,
                              Button previewImage,
                              Button retry,
                              TextView takePhoto,
                              FrameLayout upload) {
        this.layoutVariant = 0;
        this.title = takePhoto;
        this.price = optionsLayout;
        this.discountPrice = lock;
        this.image = background;
        this.btnCancel = retry;
        this.btnAdd = previewImage;
        this.discountIcon = pickFromGallery;
        this.priceImage = preview;
        this.imageMatrix = root;
        this.baseMatrix = layout;
        this.boundsScale = background;
        this.transformSet = lock;
        this.tempFloats = optionsLayout;
        this.boundsMatrix = pickFromGallery;
        this.tempMatrix = preview;
        this.pointFloats = previewImage;
        this.inverseMatrix = retry;
        this.scaleFloats = takePhoto;
        this.cropMatrix = upload;
    }
}
