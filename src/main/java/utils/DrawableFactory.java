/*
 * Turns an icon's SVG path strings into one combined Path and wraps it in IconDrawable, which
 * fills it white, scaled to its bounds. parsePath splits the data into command letters and
 * numbers, then walks them while tracking the current point and the subpath start, so that
 * relative commands and Z work. A null icon, path list or path data gives an empty path.
 */
package utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.welnotix.edgelighting.icon.item.ItemIcon;
import com.welnotix.edgelighting.icon.item.ItemPaths;

import model.ThemeItem;

/** Drawables of border icons: each path of the icon (SVG path data on a 100 x 100 box) filled white. */
public final class DrawableFactory {
    public static final float VIEWPORT = 100f;

    private DrawableFactory() {
    }

    public static Drawable createDrawable(Context context, ThemeItem item) {
        return createDrawable(context, item.icon);
    }

    public static Drawable createDrawable(Context context, ItemIcon icon) {
        Path path = new Path();
        if (icon != null && icon.getPaths() != null) {
            for (ItemPaths p : icon.getPaths()) {
                // All paths are merged into one, so they are filled in one colour with one draw
                // call.
                path.addPath(parsePath(p.getData()));
            }
        }
        return new IconDrawable(path);
    }

    /** Reads SVG path data with the commands M, L, H, V, C, Q and Z (upper case absolute, lower case relative). */
    public static Path parsePath(String data) {
        Path path = new Path();
        if (data == null) return path;
        // Numbers may have a leading minus and a decimal point but no exponent or plus sign, and
        // commas and spaces match nothing, so they are skipped; "1.5.5" yields 1.5 and .5.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[MmLlHhVvCcQqZz]|-?[0-9]*\\.?[0-9]+").matcher(data);
        java.util.ArrayList<String> tokens = new java.util.ArrayList<>();
        while (m.find()) tokens.add(m.group());
        char cmd = 'M';
        float x = 0, y = 0, sx = 0, sy = 0;
        int i = 0;
        while (i < tokens.size()) {
            String t = tokens.get(i);
            // A number with no letter before it repeats the last command, as SVG allows.
            if (Character.isLetter(t.charAt(0))) {
                cmd = t.charAt(0);
                i++;
                // Z reads no numbers: the subpath closes and the current point returns to its
                // start, so later relative commands measure from there.
                if (cmd == 'Z' || cmd == 'z') {
                    path.close();
                    x = sx;
                    y = sy;
                    continue;
                }
            }
            boolean rel = Character.isLowerCase(cmd);
            // Relative commands start from the current point and absolute ones from (0, 0); after
            // M 10 10, l 5 0 draws to (15, 10).
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (Character.toUpperCase(cmd)) {
                case 'M':
                    x = ox + num(tokens, i++);
                    y = oy + num(tokens, i++);
                    path.moveTo(x, y);
                    sx = x;
                    sy = y;
                    // Further coordinate pairs after a move are read as lines, relative or
                    // absolute to match the move.
                    cmd = rel ? 'l' : 'L';
                    break;
                case 'L':
                    x = ox + num(tokens, i++);
                    y = oy + num(tokens, i++);
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + num(tokens, i++);
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = (rel ? y : 0) + num(tokens, i++);
                    path.lineTo(x, y);
                    break;
                case 'Q': {
                    // Control points of a relative curve are measured from the point before the
                    // curve, not from each other.
                    float x1 = ox + num(tokens, i++), y1 = oy + num(tokens, i++);
                    x = ox + num(tokens, i++);
                    y = oy + num(tokens, i++);
                    path.quadTo(x1, y1, x, y);
                    break;
                }
                case 'C': {
                    float x1 = ox + num(tokens, i++), y1 = oy + num(tokens, i++);
                    float x2 = ox + num(tokens, i++), y2 = oy + num(tokens, i++);
                    x = ox + num(tokens, i++);
                    y = oy + num(tokens, i++);
                    path.cubicTo(x1, y1, x2, y2, x, y);
                    break;
                }
                default:
                    i++;
            }
        }
        return path;
    }

    private static float num(java.util.List<String> tokens, int i) {
        // A missing trailing number reads as 0, so cut-off data still produces a path instead of
        // throwing.
        return i < tokens.size() ? Float.parseFloat(tokens.get(i)) : 0f;
    }

    /** Fills the icon path, scaled from the 100 x 100 box to the drawable's bounds. */
    public static final class IconDrawable extends Drawable {
        public final Path path;
        private final Path scaled = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public IconDrawable(Path path) {
            this.path = path;
            paint.setColor(Color.WHITE);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            Matrix matrix = new Matrix();
            // Maps the 100 x 100 box onto the bounds: for 48 x 48 bounds at (10, 20) the scale is
            // 0.48, so the point (50, 50) lands at (34, 44).
            matrix.setScale(b.width() / VIEWPORT, b.height() / VIEWPORT);
            matrix.postTranslate(b.left, b.top);
            // The source path stays unchanged, and the scaled copy is rebuilt into the reused
            // field on every draw.
            path.transform(matrix, scaled);
            canvas.drawPath(scaled, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
