/*
 * Builds what a theme's border is drawn with. refreshPath turns a ThemeItem's border fields into a
 * rounded outer outline, using roundedPolygon, and an optional inner hole. applyGradient and
 * reversed prepare the stroke colours, and the remaining helpers turn an icon, an asset or any
 * drawable into a bitmap. No method keeps state, and refreshPath resets the two paths it is given,
 * so callers can reuse the same Path objects on every size change.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

import com.welnotix.edgelighting.icon.item.ItemIcon;

import java.io.InputStream;

import model.ThemeItem;

/** Border paths, gradients and bitmaps of a theme. */
public final class OtherUtilsKt {
    private OtherUtilsKt() {
    }

    /**
     * Builds the border of a w x h view: outer runs along the edges, half a stroke inside, with
     * corner radii radiusTop/radiusBottom and, for style 201 a notch, for 203 an "infinity" (U or
     * V) drop at the top centre. inner is the hole of style 202 (circle, or rounded box holeHeight
     * high) and stays empty for the other styles.
     */
    public static void refreshPath(int w, int h, Path outer, Path inner, ThemeItem item) {
        outer.reset();
        inner.reset();
        // Both paths have already been reset, so with no item or no area they stay empty and no
        // stale outline from an earlier call survives.
        if (item == null || w <= 0 || h <= 0) return;
        // Insetting by half the stroke keeps the whole stroke inside the view. With strokeWidth 20
        // and w 1080: l = t = 10, r = 1070 and cx = 540.
        float s = item.strokeWidth / 2, l = s, t = s, r = w - s, b = h - s, cx = w / 2f;
        // Each entry is {x, y, corner radius}, listed clockwise from the top-left corner;
        // roundedPolygon closes the last entry back to the first.
        java.util.ArrayList<float[]> pts = new java.util.ArrayList<>();
        pts.add(new float[]{l, t, item.radiusTop});
        if (item.borderStyle == 201) {
            // The notch is a trapezoid hanging from the top edge. With notchWidthTop 300, cx 540
            // and t 10, it starts at (390, 10) and ends at (690, 10), and its bottom corners sit
            // notchHeight lower.
            pts.add(new float[]{cx - item.notchWidthTop / 2f, t, item.notchRadiusTop});
            pts.add(new float[]{cx - item.notchWidthBottom / 2f, t + item.notchHeight, item.notchRadiusBottom});
            pts.add(new float[]{cx + item.notchWidthBottom / 2f, t + item.notchHeight, item.notchRadiusBottom});
            pts.add(new float[]{cx + item.notchWidthTop / 2f, t, item.notchRadiusTop});
        } else if (item.borderStyle == 203) {
            float iw = item.infinityWidth / 2f, ih = item.infinityHeight;
            pts.add(new float[]{cx - iw, t, item.infinityRadius});
            // Shape 0 gives two bottom points, a flat U, rounded by iw / 2 (at most half the edge
            // between them). Any other shape gives one bottom point at cx, a V.
            if (item.infinityShape == 0) {
                pts.add(new float[]{cx - iw / 2, t + ih, iw / 2});
                pts.add(new float[]{cx + iw / 2, t + ih, iw / 2});
            } else {
                pts.add(new float[]{cx, t + ih, item.infinityRadius / 2f});
            }
            pts.add(new float[]{cx + iw, t, item.infinityRadius});
        }
        pts.add(new float[]{r, t, item.radiusTop});
        pts.add(new float[]{r, b, item.radiusBottom});
        pts.add(new float[]{l, b, item.radiusBottom});
        roundedPolygon(outer, pts);
        if (item.borderStyle == 202) {
            float hr = item.holeRadius;
            if (item.holeShape == 0) {
                inner.addCircle(item.holeX, item.holeY, hr, Path.Direction.CW);
            } else {
                // The box is never shorter than it is wide. With hr 33 and holeHeight 40, hh = 33
                // and the box is 66 x 66, fully rounded.
                float hh = Math.max(item.holeHeight, 2 * hr) / 2;
                inner.addRoundRect(new RectF(item.holeX - hr, item.holeY - hh, item.holeX + hr, item.holeY + hh), hr, hr, Path.Direction.CW);
            }
        }
    }

    /** A closed path through the points {x, y, radius}, each corner rounded by its radius. */
    private static void roundedPolygon(Path path, java.util.List<float[]> pts) {
        // For each corner c with neighbours p and q, this cuts the corner at a point a on edge p-c
        // and a point b on edge c-q, each rad away from c. It draws a straight line to a, then a
        // quadratic curve with c as control point to b.
        int n = pts.size();
        for (int i = 0; i < n; i++) {
            float[] p = pts.get((i + n - 1) % n), c = pts.get(i), q = pts.get((i + 1) % n);
            float d1 = (float) Math.hypot(c[0] - p[0], c[1] - p[1]), d2 = (float) Math.hypot(q[0] - c[0], q[1] - c[1]);
            // The radius is capped at half the shorter adjoining edge so neighbouring roundings
            // never overlap, and negative radii become 0, a sharp corner. Edges of 100 and 40 with
            // radius 70 give rad = 20.
            float rad = Math.max(0, Math.min(c[2], Math.min(d1, d2) / 2));
            // When two points coincide the edge length is 0; the cut point then is the corner
            // itself, which avoids dividing by zero.
            float ax = d1 == 0 ? c[0] : c[0] + (p[0] - c[0]) * rad / d1, ay = d1 == 0 ? c[1] : c[1] + (p[1] - c[1]) * rad / d1;
            float bx = d2 == 0 ? c[0] : c[0] + (q[0] - c[0]) * rad / d2, by = d2 == 0 ? c[1] : c[1] + (q[1] - c[1]) * rad / d2;
            // The first cut point starts the contour; every later one is reached by a straight run
            // along the shared edge.
            if (i == 0) path.moveTo(ax, ay); else path.lineTo(ax, ay);
            path.quadTo(c[0], c[1], bx, by);
        }
        // Closing adds the last straight edge, from the final curve end back to the first cut
        // point.
        path.close();
    }

    /** Mode 0: a sweep around the centre of the box; otherwise a linear gradient from (x0, y0) to (x1, y1). */
    public static void applyGradient(int x0, int y0, int x1, int y1, Paint paint, int mode, int[] colors) {
        // A null positions array spreads the colours evenly. The sweep uses the box only for its
        // centre, and CLAMP repeats the end colours beyond the linear gradient's two points.
        Shader shader = mode == 0
                ? new SweepGradient((x0 + x1) / 2f, (y0 + y1) / 2f, colors, null)
                : new LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }

    /** A closed palette (last colour = first) in the opposite order, closed again: [A, B, A] gives [B, A, B]. */
    public static int[] reversed(int[] colors) {
        int[] out = new int[colors.length];
        // The index walks the open part backwards and then wraps. For [A, B, C, A] (n = 4) the
        // indices are 5%3 = 2, 4%3 = 1, 3%3 = 0 and 2%3 = 2, giving [C, B, A, C]. An empty array
        // returns empty, while a single colour makes the modulus zero and throws
        // ArithmeticException.
        for (int i = 0; i < colors.length; i++) out[i] = colors[(2 * colors.length - 3 - i) % (colors.length - 1)];
        return out;
    }

    /** The icon as a white mask bitmap, for the icon background (style type 6); null without an icon. */
    public static Bitmap loadBackground(Context context, ItemIcon icon) {
        if (icon == null) return null;
        // The mask is always 256 x 256 pixels, whatever the drawable's own size.
        return drawableToBitmap(DrawableFactory.createDrawable(context, icon), 256);
    }

    /** An image of the app's assets, or null when it cannot be read. */
    public static Bitmap getBitmapFromAsset(Context context, String path) {
        // try-with-resources closes the stream. A missing asset or read error is caught and
        // returned as null, and decodeStream itself also returns null for data it cannot decode.
        try (InputStream is = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            return null;
        }
    }

    /** The drawable drawn into a size x size bitmap (the border tile). */
    public static Bitmap drawableToBitmap(Drawable drawable, int size) {
        // Bitmap.createBitmap rejects a zero or negative size, so the smallest result is 1 x 1.
        size = Math.max(1, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The bounds are set before drawing so the drawable fills the whole bitmap; the call also
        // changes the bounds on the drawable object that was passed in.
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
