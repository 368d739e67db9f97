/*
 * Styles a tile card and its icon from a Tile model. applyTileStyle picks the card background in
 * priority order: a gradient when the tile gives a start color, else a plain background color,
 * else a resource gradient for t12 tiles, else a resource color. It then sets the card radius, and
 * for non-gradient tiles with a stroke color it replaces the background with a stroked rectangle.
 * Color resources are looked up by name through CourseUtils, with t1_tile_color as the fallback.
 * loadTileImage loads a remote image or a named drawable, then tints it if a color is given.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.tornevo.core.model.Tile;

import app.course.util.CourseUtils;
import timber.log.Timber;

import java.util.Locale;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class TileStyles {
    /**
     * Types t1, t2, t4, t7, t8 and t16 map to "<type>_tile_color" and ignore prefix. Any other
     * type tries "<prefix>_color_<type>"; for example, prefix "p" with type "t3" tries
     * "p_color_t3". A null type throws in the switch.
     */
    public static final int getTileColor(Context context, String prefix, String type) {
        switch (type) {
            case "t1":
                return ContextCompat.getColor(context, CourseUtils.getColorId(context, "t1_tile_color"));
            case "t2":
                return ContextCompat.getColor(context, CourseUtils.getColorId(context, "t2_tile_color"));
            case "t4":
                return ContextCompat.getColor(context, CourseUtils.getColorId(context, "t4_tile_color"));
            case "t7":
                return ContextCompat.getColor(context, CourseUtils.getColorId(context, "t7_tile_color"));
            case "t8":
                return ContextCompat.getColor(context, CourseUtils.getColorId(context, "t8_tile_color"));
            case "t16":
                return ContextCompat.getColor(context, CourseUtils.getColorId(context, "t16_tile_color"));
            default:
                Timber.d(prefix + "_color_" + type);
                try {
                    return ContextCompat.getColor(context, CourseUtils.getColorId(context, prefix + "_color_" + type));
                } catch (Exception e) {
                    return ContextCompat.getColor(context, CourseUtils.getColorId(context, "t1_tile_color"));
                }
        }
    }

    /**
     * Builds "<prefix>_start_color_<type>" or "<prefix>_end_color_<type>"; for example, "p",
     * "t12", true gives "p_start_color_t12". A missing resource falls back to t1_tile_color, so
     * the caller still gets a color.
     */
    public static final int getGradientColor(Context context, String prefix, String type, boolean startColor) {
        Timber.d(prefix + "_" + (startColor ? "start" : "end") + "_color_" + type);
        try {
            return ContextCompat.getColor(context,
                    CourseUtils.getColorId(context,
                            prefix + "_" + (startColor ? "start" : "end") + "_color_" + type));
        } catch (Exception e) {
            return ContextCompat.getColor(context, CourseUtils.getColorId(context, "t1_tile_color"));
        }
    }

    public static final void applyTileStyle(CardView cardView, Context context, Tile tile, String tileType) {
        // A non-empty start color alone selects the gradient branch; the other five gradient
        // fields are read only inside it.
        if (!CourseUtils.isEmptyString(tile.getGradientStartColor())) {
            String gradientStartColor = tile.getGradientStartColor();
            String gradientEndColor = tile.getGradientEndColor();
            String gradientAngle = tile.getGradientAngle();
            String backgroundRadius = tile.getBackgroundRadius();
            String strokeColor = tile.getStrokeColor();
            String strokeRadius = tile.getStrokeRadius();

            GradientDrawable gradientDrawable = new GradientDrawable();
            // Angles are matched as exact strings. Anything other than the eight multiples of 45
            // from 0 to 315, such as "360" or " 90", falls to RIGHT_LEFT, the same as "0". A null
            // angle throws.
            switch (gradientAngle) {
                case "0":
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                    break;
                case "45":
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TR_BL);
                    break;
                case "90":
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    break;
                case "135":
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                    break;
                case "180":
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                    break;
                case "225":
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
                    break;
                case "270":
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    break;
                case "315":
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
                    break;
                default:
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
            }

            // Colors are set only when both ends are present, so a start color without an end
            // leaves the drawable uncolored. Color.parseColor throws on unparsable text.
            if (!CourseUtils.isEmptyString(gradientStartColor) && !CourseUtils.isEmptyString(gradientEndColor)) {
                gradientDrawable.setColors(new int[]{Color.parseColor(gradientStartColor), Color.parseColor(gradientEndColor)});
            }

            // This radius defaults to 12 when empty; otherwise it is parsed as a float, so "8.5"
            // becomes 8.5. It shapes the drawable only; the card radius is set below.
            float radius = CourseUtils.isEmptyString(backgroundRadius) ? 12f : Float.parseFloat(backgroundRadius);
            gradientDrawable.setCornerRadius(radius);

            if (!CourseUtils.isEmptyString(strokeColor)) {
                // The stroke width falls back to 7 when empty or not positive, so "0" or "-3"
                // gives 7 and "4" gives 4. A non-integer such as "2.5" throws
                // NumberFormatException.
                int strokeRadiusValue = (CourseUtils.isEmptyString(strokeRadius) || Integer.parseInt(strokeRadius) <= 0)
                        ? 7
                        : Integer.parseInt(strokeRadius);
                gradientDrawable.setStroke(strokeRadiusValue, Color.parseColor(strokeColor));
            }
            cardView.setBackground(gradientDrawable);
        } else {
            // Without a gradient, an explicit background color wins over any color chosen by type.
            if (!CourseUtils.isEmptyString(tile.getBackgroundColor())) {
                cardView.setCardBackgroundColor(Color.parseColor(tile.getBackgroundColor()));
            } else if ("t12".equals(tileType)) {
                String type = tile.getType().toLowerCase(Locale.ROOT);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                gradientDrawable.setColors(new int[]{
                        getGradientColor(context, type, tileType, true),
                        getGradientColor(context, type, tileType, false)
                });
                gradientDrawable.setCornerRadius(25f);
                cardView.setBackground(gradientDrawable);
            } else {
                String type = tile.getType().toLowerCase(Locale.ROOT);
                cardView.setCardBackgroundColor(getTileColor(context, type, tileType));
            }
        }

        // With no radius given, the card radius depends on tile type: t4 is 100, t7 is 20, t12 and
        // t16 are 25, and any other type is 10. A given radius is parsed and applies to every
        // type.
        if (CourseUtils.isEmptyString(tile.getBackgroundRadius())) {
            switch (tileType) {
                case "t4":
                    cardView.setRadius(100f);
                    break;
                case "t7":
                    cardView.setRadius(20f);
                    break;
                case "t12":
                    cardView.setRadius(25f);
                    break;
                case "t16":
                    cardView.setRadius(25f);
                    break;
                default:
                    cardView.setRadius(10f);
            }
        } else {
            cardView.setRadius(Float.parseFloat(tile.getBackgroundRadius()));
        }

        // This runs after the radius is set because the corner radii copy cardView.getRadius().
        // For a non-gradient tile with a stroke, it replaces the earlier background, and it uses
        // getTileColor even for t12 tiles.
        if (CourseUtils.isEmptyString(tile.getGradientStartColor()) && !CourseUtils.isEmptyString(tile.getStrokeColor())) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            if (!CourseUtils.isEmptyString(tile.getBackgroundColor())) {
                gradientDrawable.setColor(Color.parseColor(tile.getBackgroundColor()));
            } else {
                String type = tile.getType().toLowerCase(Locale.ROOT);
                gradientDrawable.setColor(getTileColor(context, type, tileType));
            }
            // Eight values give an x and y radius for each of the four corners, all equal to the
            // card radius.
            gradientDrawable.setCornerRadii(new float[]{
                    cardView.getRadius(), cardView.getRadius(), cardView.getRadius(), cardView.getRadius(),
                    cardView.getRadius(), cardView.getRadius(), cardView.getRadius(), cardView.getRadius()
            });
            // The same width rule as the gradient branch applies: empty or at most 0 gives 7.
            int strokeRadius = CourseUtils.isEmptyString(tile.getStrokeRadius()) ? 7
                    : Integer.parseInt(tile.getStrokeRadius()) > 0 ? Integer.parseInt(tile.getStrokeRadius()) : 7;
            gradientDrawable.setStroke(strokeRadius, Color.parseColor(tile.getStrokeColor()));
            cardView.setBackground(gradientDrawable);
        }
    }

    public static final void loadTileImage(ImageView imageView, Context context, Tile tile, String tileType) {
        // An empty image URL selects a local drawable. It is named "ic_<type>" for t3 tiles and
        // "ic_<type>_<tileType>" otherwise; for example, type "Live" with tileType "t5" gives
        // "ic_live_t5".
        if (CourseUtils.isEmptyString(tile.getImage())) {
            RequestManager requestManager = Glide.with(context);
            String type = tile.getType();
            String iconName = "t3".equals(tileType)
                    ? "ic_" + type.toLowerCase(Locale.ROOT)
                    : "ic_" + type.toLowerCase(Locale.ROOT) + "_" + tileType;
            Timber.d(iconName);
            Drawable drawable;
            try {
                String drawableName = "t3".equals(tileType)
                        ? "ic_" + type.toLowerCase(Locale.ROOT)
                        : "ic_" + type.toLowerCase(Locale.ROOT) + "_" + tileType;
                drawable = ContextCompat.getDrawable(context, CourseUtils.getDrawableId(context, drawableName));
            } catch (Exception e) {
                // If the named drawable cannot be resolved, ic_paid_courses is used instead.
                drawable = ContextCompat.getDrawable(context, CourseUtils.getDrawableId(context, "ic_paid_courses"));
            }
            requestManager.load(drawable)
                    .into(imageView);
        } else {
            ((RequestBuilder) Glide.with(context)
                    .load(tile.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        }

        // The tint is applied whichever source was loaded. With no image color, setColorFilter is
        // not called, so any earlier filter on the view stays.
        if (!CourseUtils.isEmptyString(tile.getImageColor())) {
            imageView.setColorFilter(Color.parseColor(tile.getImageColor()));
        }
    }
}
