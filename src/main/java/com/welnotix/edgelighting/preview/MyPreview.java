/*
 * Draws a live edge-lighting preview. setMyItem keeps the edited item, builds a scaled copy in
 * config, and loads the background, the tile bitmap and the colour array. The first onDraw
 * captures the view size and builds the outer and inner paths and their gradient. On each frame,
 * onDraw paints the background for the style type. stepRun then advances the run and colour phases
 * by elapsed time and rotates the shader, and onDraw either stamps the tile along both paths or
 * strokes them, drawing only a moving piece for snake styles.
 */
package com.welnotix.edgelighting.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import model.ItemLogo;
import model.ThemeItem;

import preview.PreviewCallback;

import utils.OtherUtilsKt;
import utils.DrawableFactory;

import java.util.ArrayList;

import loader.AssetLoader;

/**
 * Previews an edge-lighting theme on a black view. It draws a background chosen by the style type,
 * then either strokes an outer and inner path or stamps a tile bitmap along them.
 */
public final class MyPreview extends View {
    /**
     * Paint(1) is Paint.ANTI_ALIAS_FLAG. strokePaint does all the coloured drawing (paths, tiles,
     * tinted backgrounds and text), and its style switches between STROKE and FILL as each of
     * these needs.
     */
    public final Paint strokePaint = new Paint(1);
    /**
     * Written only in the centring tile mode: the distance along the outer path where the tiles
     * start.
     */
    public int startOffset;
    /**
     * onDraw reads config without a null check on the first frame, so setMyItem must run before
     * the view is first drawn.
     */
    public ThemeItem config;
    /**
     * Both measures are replaced together with the paths in rebuildPaths.
     */
    public PathMeasure innerMeasure;
    public PathMeasure outerMeasure;
    public final Paint maskPaint = new Paint(1);
    /**
     * The palette with its first colour repeated at the end (n + 1 entries); it stays null until
     * setMyItem finds a colour list.
     */
    public int[] colors;
    /**
     * The style background: stretched into bgRect for types 1, 3 and 6, and across the whole view
     * for type 7.
     */
    public Bitmap bmBg;
    /**
     * A non-null tileBitmap switches onDraw from stroking the paths to stamping tiles.
     */
    public Bitmap tileBitmap;
    public final Paint borderPaint = new Paint();
    /**
     * Zero until the first draw; rebuildPaths callers and onDraw use zero to mean the size is not
     * yet known.
     */
    public int viewWidth;
    public int viewHeight;
    public final Path outerPath = new Path();
    public final Path innerPath = new Path();
    /**
     * Reused for every stamp, so a frame creates no new rect per tile.
     */
    public final RectF tileRect = new RectF();
    public final Rect viewRect = new Rect();
    /**
     * The square background target, set by updateBounds.
     */
    public final Rect bgRect = new Rect();
    /**
     * Output arrays for PathMeasure.getPosTan (point x, y and tangent), reused for every stamp.
     */
    public final float[] position;
    public final float[] tangent;

    public MyPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black shows through wherever a style type draws no background.
        setBackgroundColor(Color.BLACK);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(Color.BLACK);
        this.strokePaint.setTextAlign(Paint.Align.CENTER);
        // DST_IN keeps the destination only where the drawn bitmap is opaque. Filling a rect with
        // strokePaint and then drawing a bitmap through this paint leaves the bitmap's shape in
        // the stroke color or gradient.
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.position = new float[2];
        this.tangent = new float[2];
        // Value 1 is View.LAYER_TYPE_SOFTWARE. The view then renders into its own offscreen
        // bitmap, and the DST_IN masks below composite against that bitmap.
        this.setLayerType(1, (Paint) null);
    }

    /** The item being edited; config is its copy scaled to this view. */
    public ThemeItem source;
    /** Where the light is: the run's share of the border length (runSpeed) and the colours' turn (animSpeed), 0..1. */
    public float runPhase;
    public float colorPhase;
    /**
     * Uptime in milliseconds of the previous frame; 0 means no frame yet, so the first step moves
     * nothing.
     */
    private long lastFrame;
    /**
     * Reused every frame to rotate the shader about the view centre.
     */
    private final Matrix runMatrix = new Matrix();
    /**
     * Holds the visible snake piece of one path and is reset before each path.
     */
    private final Path snakePath = new Path();

    public final Bitmap getBmBg() {
        return this.bmBg;
    }

    /**
     * Setting bmBg does not request a redraw; once drawing has started, the next animated frame
     * picks it up.
     */
    public final void setBmBg(Bitmap bmBg) {
        this.bmBg = bmBg;
    }

    /**
     * This needs config and a non-zero view size. New PathMeasure objects are created because a
     * measure built earlier would not see the refreshed paths.
     */
    public final void rebuildPaths() {
        // The paths are rebuilt for the captured size, so calling this before the first draw would
        // build them for a 0 by 0 view.
        OtherUtilsKt.refreshPath(this.viewWidth, this.viewHeight, this.outerPath, this.innerPath, this.config);
        this.outerMeasure = new PathMeasure(this.outerPath, false);
        this.innerMeasure = new PathMeasure(this.innerPath, false);

        // Without colors no gradient is applied, and strokePaint keeps whatever color or shader it
        // already has.
        if (this.colors != null) {
            // Mode 0 passes the full view width and height; the other modes pick their coordinates
            // from direction below.
            if (this.config.gradientMode == 0) {
                OtherUtilsKt.applyGradient(
                        0,
                        0,
                        this.viewWidth,
                        this.viewHeight,
                        this.strokePaint,
                        this.config.gradientMode,
                        this.colors
                );
            } else {
                // Each pair of directions passes the same coordinates; the second of a pair (2, 3,
                // 5, 7) draws the palette in the opposite order, closed again by its new first
                // colour (so [A, B, A] becomes [B, A, B]). All of them use viewHeight as the
                // extent, including on the horizontal axis.
                int d = this.config.direction;
                int[] colors = d == 2 || d == 3 || d == 5 || d == 7 ? OtherUtilsKt.reversed(this.colors) : this.colors;
                switch (this.config.direction) {
                    case 0:
                    case 2: {
                        int height = this.viewHeight;
                        OtherUtilsKt.applyGradient(
                                0,
                                0,
                                height,
                                height,
                                this.strokePaint,
                                this.config.gradientMode,
                                colors
                        );
                        break;
                    }
                    case 1:
                    case 3: {
                        int height = this.viewHeight;
                        OtherUtilsKt.applyGradient(
                                height,
                                0,
                                0,
                                height,
                                this.strokePaint,
                                this.config.gradientMode,
                                colors
                        );
                        break;
                    }
                    case 4:
                    case 5: {
                        int height = this.viewHeight;
                        OtherUtilsKt.applyGradient(
                                0,
                                0,
                                0,
                                height,
                                this.strokePaint,
                                this.config.gradientMode,
                                colors
                        );
                        break;
                    }
                    case 6:
                    case 7: {
                        int height = this.viewHeight;
                        OtherUtilsKt.applyGradient(
                                0,
                                0,
                                height,
                                0,
                                this.strokePaint,
                                this.config.gradientMode,
                                colors
                        );
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        // Requests a redraw so the new paths and shader show.
        this.invalidate();
    }

    /**
     * This computes a square background rect of side bgSize, and a border width scaled from that
     * size.
     */
    public final void updateBounds() {
        int left = this.config.bgX;
        int top = this.config.bgY;
        int size = this.config.bgSize;

        // a negative position centers the background in the view
        if (left < 0) {
            // For example, a 1080-wide view with size 400 puts the square at left 340.
            left = (this.viewWidth - size) / 2;
        }
        // With height 1920 and size 400, top becomes (1920 - 400) / 2 = 760.
        if (top < 0) {
            top = (this.viewHeight - size) / 2;
        }
        // A size larger than the view gives a negative centred edge: size 1200 in a 1080-wide view
        // gives left -60.
        this.bgRect.set(left, top, left + size, top + size);

        // This is integer division, so bgSize 400 gives 5. Any bgSize below 80 gives 0, which
        // Paint draws as a hairline.
        this.borderPaint.setStrokeWidth(this.config.bgSize / 80);
    }

    @Override
    @SuppressLint("ObsoleteSdkInt")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero width means the view has not been drawn yet. Only this first draw captures the
        // size, so later size changes keep the old viewWidth, viewHeight and rects.
        if (this.viewWidth == 0) {
            this.viewWidth = this.getWidth();
            this.viewHeight = this.getHeight();
            this.viewRect.set(0, 0, this.viewWidth, this.viewHeight);
            // updateBounds runs again here because calls before the first draw centred with a view
            // size of 0.
            this.updateBounds();
            this.rebuildPaths();
        }

        // type stays null when config or its style is missing, and the null checks below then draw
        // no background.
        Integer type = null;
        ThemeItem item = this.config;
        if (item != null) {
            ItemLogo style = item.style;
            if (style != null) {
                type = style.type;
            }
        }

        // Style type 4 draws text. Types 1, 3, 6, 7 and 8 draw backgrounds. Any other type, or a
        // missing style, draws nothing here beyond the view's black background.
        if (type == null || type != 4) {
            // Type 3: a decoded image file drawn unchanged into bgRect over black.
            if (type != null && type == 3) {
                canvas.drawColor(Color.BLACK);
                if (this.bmBg != null) {
                    canvas.drawBitmap(this.bmBg, (Rect) null, this.bgRect, (Paint) null);
                }
            } else if (type != null && type == 1) {
                // Type 1: the asset image used as a mask, filled with the stroke paint's colour or
                // gradient.
                canvas.drawColor(Color.BLACK);
                if (this.bmBg != null) {
                    // FILL makes drawRect cover the whole bgRect, so the masked bitmap comes out
                    // tinted with the stroke color or gradient.
                    if (this.strokePaint.getStyle() != Paint.Style.FILL) {
                        this.strokePaint.setStyle(Paint.Style.FILL);
                    }

                    // The layer confines the DST_IN mask to the square: the black below stays.
                    canvas.saveLayer(this.bgRect.left, this.bgRect.top, this.bgRect.right, this.bgRect.bottom, null);
                    // The order matters: the rect is the destination, and DST_IN then keeps it
                    // only under the bitmap's opaque pixels.
                    canvas.drawRect(this.bgRect, this.strokePaint);
                    canvas.drawBitmap(this.bmBg, (Rect) null, this.bgRect, this.maskPaint);
                    canvas.restore();
                }

                this.strokePaint.setStrokeWidth(this.config.bgSize / 30);
            } else if (type != null && type == 7) {
                // Type 7: a full-view background that arrives through a callback; until then the
                // view is filled with a solid colour.
                Bitmap background = this.bmBg;
                if (background != null) {
                    canvas.drawBitmap(background, (Rect) null, this.viewRect, (Paint) null);
                } else {
                    canvas.drawColor(-16777216);
                }
            } else if (type != null && type == 8) {
                // Type 8: a solid colour taken from style.value.
                int bgColor = this.config.style.value;
                // A style value of #111111 is drawn as pure black.
                canvas.drawColor(bgColor == Color.parseColor("#111111") ? Color.parseColor("#000000") : this.config.style.value);
            } else if (type != null && type == 6) {
                // Type 6 works like type 1, with the mask bitmap loaded by loadBackground from
                // style.icon.
                canvas.drawColor(-16777216);
                if (this.bmBg != null) {
                    if (this.strokePaint.getStyle() != Paint.Style.FILL) {
                        this.strokePaint.setStyle(Paint.Style.FILL);
                    }

                    // The layer confines the DST_IN mask to the square: the black below stays.
                    canvas.saveLayer(this.bgRect.left, this.bgRect.top, this.bgRect.right, this.bgRect.bottom, null);
                    canvas.drawRect(this.bgRect, this.strokePaint);
                    canvas.drawBitmap(this.bmBg, (Rect) null, this.bgRect, this.maskPaint);
                    canvas.restore();
                }
            }
        } else {
            // Type 4, text: FILL makes the glyphs filled rather than outlined.
            if (this.strokePaint.getStyle() != Paint.Style.FILL) {
                this.strokePaint.setStyle(Paint.Style.FILL);
            }

            String text = this.config.style.content;
            canvas.drawColor(Color.BLACK);
            // save and restore bracket the rotation, so the paths and tiles drawn later are not
            // rotated.
            canvas.save();
            // x starts at the view centre; the CENTER text alignment set in the constructor
            // centres the text on it.
            int x = this.getWidth() / 2;
            float centerY = this.getHeight() / 2;
            float descent = this.strokePaint.descent();
            // baseline that centers the text vertically
            int y = (int) (centerY - (this.strokePaint.ascent() + descent) / 2);
            int pivotY = this.getHeight() / 2;
            Rect bounds = new Rect();
            // Only the size of the bounds is used, to place the rotation pivot for text at an
            // explicit position.
            this.strokePaint.getTextBounds(text, 0, text.length(), bounds);
            int pivotX;
            // The value -1 keeps the default horizontal centre. Any other value places the text at
            // bgX.
            if (this.config.bgX != -1) {
                x = this.config.bgX;
                // With bgX 100 and text bounds 200 wide, the pivot's x is 200.
                pivotX = bounds.width() / 2 + x;
            } else {
                pivotX = x;
            }

            // An explicit bgY is used directly as the baseline, and the pivot sits half the text
            // height below it.
            if (this.config.bgY != -1) {
                y = this.config.bgY;
                pivotY = bounds.height() / 2 + y;
            }

            // style.rotation is in degrees, as Canvas.rotate takes it.
            canvas.rotate(this.config.style.rotation, pivotX, pivotY);
            canvas.drawText(text, x, y, this.strokePaint);
            canvas.restore();
        }

        // The width is reset every frame because the style-1 branch overwrites it with a size
        // derived from bgSize.
        this.strokePaint.setStrokeWidth(this.config.strokeWidth);
        // stepRun runs before any path or tile is drawn, so this frame already uses the new phases
        // and shader rotation.
        stepRun();
        if (this.tileBitmap != null) {
            // Each tile is a square about one stroke width across, centred on a point of the path.
            float halfStroke = this.config.strokeWidth / 2;

            float d;
            // tileMode 0 starts half a stroke in, so the first tile sits just inside the start of
            // the path.
            if (this.config.tileMode == 0) {
                d = this.config.strokeWidth / 2;
            } else {
                float length = this.outerMeasure.getLength();
                // Centering mode starts the tiles near the middle of the outer path. For example,
                // length 1000 and strokeWidth 20 give (int)(990) / 2 = 495, so the first tile sits
                // at 505.
                this.startOffset = (int) (length - this.config.strokeWidth / 2) / 2;
                d = this.config.strokeWidth / 2 + this.startOffset;
            }

            // stamp the tile bitmap along the outer path, then along the inner path
            while (d < this.outerMeasure.getLength()) {
                // With strokeWidth 20 in mode 0, the outer stamps come at 10, 50, 90 and onward
                // while below the path length, each passed through stampAt first.
                float at = stampAt(this.outerMeasure, d);
                // A stamp left dark by stampAt still looks up a point here, but its rect is
                // emptied below.
                this.outerMeasure.getPosTan(at, this.position, this.tangent);
                // The tile is inset 1 px on each side, so strokeWidth 20 gives an 18x18 square
                // centred on the path point.
                this.tileRect.set((int) (this.position[0] - halfStroke + 1), (int) (this.position[1] - halfStroke + 1), (int) (this.position[0] + halfStroke - 1), (int) (this.position[1] + halfStroke - 1));
                // A stamp outside the snake's piece stays dark: nothing is drawn in an empty rect.
                if (at < 0) this.tileRect.setEmpty();
                // The layer confines the DST_IN mask to this tile. Without it, the mask would also
                // erase the background and earlier tiles outside the bitmap's opaque pixels.
                canvas.saveLayer(this.tileRect, this.strokePaint);
                canvas.drawRect(this.tileRect, this.strokePaint);
                canvas.drawBitmap(this.tileBitmap, (Rect) null, this.tileRect, this.maskPaint);
                canvas.restore();
                // Advancing two stroke widths leaves a gap of about one tile between tiles.
                d += this.config.strokeWidth * 2;
            }

            // The inner path always starts at half a stroke, whatever tileMode is.
            float pos = this.config.strokeWidth / 2;

            // The inner path is tiled by its own length, so the two rings get their own counts of
            // tiles.
            while (pos < this.innerMeasure.getLength()) {
                float at = stampAt(this.innerMeasure, pos);
                this.innerMeasure.getPosTan(at, this.position, this.tangent);
                this.tileRect.set((int) (this.position[0] - halfStroke + 1), (int) (this.position[1] - halfStroke + 1), (int) (this.position[0] + halfStroke - 1), (int) (this.position[1] + halfStroke - 1));
                if (at < 0) this.tileRect.setEmpty();
                canvas.saveLayer(this.tileRect, this.strokePaint);
                canvas.drawRect(this.tileRect, this.strokePaint);
                canvas.drawBitmap(this.tileBitmap, (Rect) null, this.tileRect, this.maskPaint);
                canvas.restore();
                pos += this.config.strokeWidth * 2;
            }
            // When tiles exist, the outer and inner paths are never stroked.
            return;
        }

        // Restores STROKE after any FILL set by the text or mask branches.
        if (this.strokePaint.getStyle() != Paint.Style.STROKE) {
            this.strokePaint.setStyle(Paint.Style.STROKE);
        }

        // Snake styles draw only their moving pieces and skip the full paths.
        if (drawSnake(canvas)) return;
        canvas.drawPath(this.outerPath, this.strokePaint);
        canvas.drawPath(this.innerPath, this.strokePaint);
    }

    public final void setMyItem(ThemeItem item) {
        // source keeps the caller's object, so refresh can rebuild config after that object is
        // edited in place.
        this.source = item;
        // The maximum width is 85% of the screen width, so 1080 px gives 918.
        float maxWidth = (float) this.getResources().getDisplayMetrics().widthPixels * 85.0F / (float) 100;
        float width = (float) this.getResources().getDisplayMetrics().widthPixels;
        // config is a new scaled copy, so later edits to item show only after refresh or another
        // setMyItem.
        this.config = new ThemeItem(item, maxWidth, width);

        // style is read without a null check, so the item must carry a style.
        int styleType = this.config.style.type;
        if (styleType != 1) {
            if (styleType != 3) {
                if (styleType == 4) {
                    // The text style has no background bitmap. The font size comes from the style
                    // value.
                    this.bmBg = null;
                    // style.value serves as the text size here and as the colour for type 8.
                    this.strokePaint.setTextSize((float) this.config.style.value);
                    if (this.config.style.font != null) {
                        AssetManager assets = this.getContext().getAssets();
                        // style.font is an asset path, and Typeface.createFromAsset throws when
                        // that asset cannot be loaded.
                        this.strokePaint.setTypeface(Typeface.createFromAsset(assets, this.config.style.font));
                    } else {
                        this.strokePaint.setTypeface((Typeface) null);
                    }
                } else if (styleType != 6) {
                    if (styleType == 7) {
                        Context context = this.getContext();
                        // The type-7 background arrives through the callback. Until then bmBg
                        // keeps its previous value, and onDraw fills black while it is null.
                        AssetLoader.load(context, new PreviewCallback(this));
                    }
                } else {
                    this.bmBg = OtherUtilsKt.loadBackground(this.getContext(), this.config.style.icon);
                    this.updateBounds();
                }
            } else {
                // decodeFile returns null for an unreadable file, and onDraw then paints only
                // black.
                this.bmBg = BitmapFactory.decodeFile(this.config.style.content);
                this.updateBounds();
            }
        } else {
            Bitmap bitmap = null;
            // Type 1 with no content leaves bmBg null, so onDraw fills only black.
            if (this.config.style.content != null) {
                Context context = this.getContext();
                bitmap = OtherUtilsKt.getBitmapFromAsset(context, this.config.style.content);
            }

            this.bmBg = bitmap;
            // Before the first draw this centres with a view size of 0; onDraw calls updateBounds
            // again once the size is known.
            this.updateBounds();
        }

        // the first color is repeated at the end so the gradient closes the loop
        if (this.config.colorType == 1) {
            // The color list must not be empty, because get(0) throws on an empty list. When the
            // list is null, colors keeps its previous value.
            if (this.config.defaultColors != null) {
                ArrayList<Integer> listColor = this.config.defaultColors;
                // For red, green and blue this builds [red, green, blue, red], four entries.
                this.colors = new int[listColor.size() + 1];
                int size = listColor.size();
                int index = 0;
                for (int i = 0; i < size; ++i) {
                    this.colors[index++] = this.config.defaultColors.get(i);
                }

                this.colors[index] = this.config.defaultColors.get(0);
            }
        } else {
            // Any colorType other than 1 uses customColors.
            if (this.config.customColors != null) {
                ArrayList<Integer> listColor = this.config.customColors;
                this.colors = new int[listColor.size() + 1];
                int size = listColor.size();
                int index = 0;
                for (int i = 0; i < size; ++i) {
                    this.colors[index++] = this.config.customColors.get(i);
                }

                this.colors[index] = this.config.customColors.get(0);
            }
        }

        // icon takes priority over imagePath, and a tile from either one replaces the stroked
        // border.
        if (this.config.icon != null) {
            // Tiles are drawn as filled rects and then masked, so FILL is needed while a tile
            // bitmap exists.
            this.strokePaint.setStyle(Paint.Style.FILL);
            Context context = this.getContext();
            Drawable drawable = DrawableFactory.createDrawable(context, this.config);
            // The tile is rendered strokeWidth pixels square; each stamp draws it 2 px smaller.
            this.tileBitmap = OtherUtilsKt.drawableToBitmap(drawable, (int) this.config.strokeWidth);
        } else if (this.config.imagePath != null) {
            String path = this.config.imagePath;
            // An empty path counts as no image.
            if (path.length() > 0) {
                Context context = this.getContext();
                // The tile is decoded in the callback, so the previous tileBitmap stays in use
                // until it runs. If decoding fails, STROKE is restored so the paths are drawn
                // instead of tiles.
                AssetLoader.load(context, new AssetLoader.LoadCallback() {
                    @Override
                    public final void onLoaded() {
                        MyPreview preview = MyPreview.this;
                        preview.strokePaint.setStyle(Paint.Style.FILL);
                        // imagePath is read from config when the callback runs, so it belongs to
                        // the latest setMyItem.
                        preview.tileBitmap = BitmapFactory.decodeFile(preview.config.imagePath);
                        if (preview.tileBitmap == null) {
                            preview.strokePaint.setStyle(Paint.Style.STROKE);
                        }
                    }
                });
            } else {
                this.tileBitmap = null;
                this.strokePaint.setStyle(Paint.Style.STROKE);
            }
        } else {
            this.tileBitmap = null;
            this.strokePaint.setStyle(Paint.Style.STROKE);
        }

        // Before the first draw there is no size, so paths and gradient are built in onDraw
        // instead.
        if (this.viewWidth != 0) {
            // Rebuilding here applies the gradient again for the new colours and geometry.
            rebuildPaths();
        }
    }

    /** Draws the item again after any of its fields changed. */
    public final void refresh() {
        // Re-running setMyItem reloads the bitmaps, colours and paths from the same source object,
        // so any field changed on it is picked up.
        if (this.source != null) {
            setMyItem(this.source);
        }
        invalidate();
    }

    /**
     * All three update methods do the same full refresh; none of them is cheaper.
     */
    public final void updateLogo() {
        refresh();
    }

    public final void updateBorder() {
        refresh();
    }

    public final void updateRunStyle() {
        refresh();
    }

    /** Wrapped, the view is the screen scaled as setMyItem scales it: 85% of its width and height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact or at-most spec win; wrapped on a 1080 by 2340 screen, the
        // view is 918 by 1989.
        DisplayMetrics screen = getResources().getDisplayMetrics();
        setMeasuredDimension(resolveSize(screen.widthPixels * 85 / 100, widthMeasureSpec), resolveSize(screen.heightPixels * 85 / 100, heightMeasureSpec));
    }

    public final int getW() {
        return getWidth();
    }

    public final int getH() {
        return getHeight();
    }

    /**
     * Moves the light by the time since the last frame (speed 5: half a turn a second). The
     * colours turn at animSpeed, whatever the run style. Run styles 1..6 (run, snake, snake-run;
     * even ones reversed) move at runSpeed: run moves the stamps along the border (a stroked
     * border's colours run along it), snake moves a quarter-length piece of the border,
     * snake-run does both.
     */
    private void stepRun() {
        int style = this.config.runStyle;
        long now = SystemClock.uptimeMillis();
        // The step is elapsed milliseconds divided by 10000 per unit of speed: 16 ms at speed 5
        // gives 16 × 5 / 10000 = 0.008. Even styles, including 0, move backwards.
        float step = (style % 2 == 0 ? -1 : 1) * (this.lastFrame == 0 ? 0 : now - this.lastFrame) / 10000f;
        this.lastFrame = now;
        if (style >= 1 && style <= 6) {
            // The % 1, + 1, % 1 sequence keeps the phase in 0..1 when the step is negative, for
            // example (0.1 - 0.3 + 1) % 1 = 0.8. Speeds below 1 count as 1.
            this.runPhase = (this.runPhase + step * Math.max(1, this.config.runSpeed) % 1 + 1) % 1;
        }
        this.colorPhase = (this.colorPhase + step * Math.max(1, this.config.animSpeed) % 1 + 1) % 1;
        Shader shader = this.strokePaint.getShader();
        if (shader != null) {
            // The run adds to the shader's rotation only for a stroked border, and not for snake
            // styles 3 and 4, whose piece moves instead.
            float run = this.tileBitmap == null && style != 3 && style != 4 ? this.runPhase : 0;
            // A combined phase of 1 is a full 360-degree turn about the view centre.
            this.runMatrix.setRotate((this.colorPhase + run) * 360, this.viewWidth / 2f, this.viewHeight / 2f);
            shader.setLocalMatrix(this.runMatrix);
        }
        // Every draw requests the next frame, so the animation keeps running for as long as the
        // view is drawn.
        postInvalidateOnAnimation();
    }

    /**
     * Where along measure the stamp at d goes: run styles 1, 2, 5, 6 move every stamp on by the
     * run's share of the length. -1 for a stamp that snake styles 3..6 leave dark, outside the
     * quarter-length piece that starts there (snake-run's piece moves with its stamps).
     */
    private float stampAt(PathMeasure measure, float d) {
        int style = this.config.runStyle;
        float length = measure.getLength(), start = this.runPhase * length;
        if (style == 1 || style == 2 || style == 5 || style == 6) {
            // With length 1000 and runPhase 0.25, a stamp at 900 moves to (900 + 250) % 1000 =
            // 150.
            d = (d + start) % length;
        }
        // A stamp is lit when its distance past start, wrapped into 0..length, is below a quarter
        // of the length. With length 1000 and start 250, an unshifted stamp at 150 is (150 - 250 +
        // 1000) % 1000 = 900 away, so -1 is returned.
        return style >= 3 && style <= 6 && ((d - start) % length + length) % length >= length / 4 ? -1 : d;
    }

    /** Snake styles (3..6) draw only the moving piece of each path. */
    private boolean drawSnake(Canvas canvas) {
        if (this.config.runStyle < 3 || this.config.runStyle > 6) {
            return false;
        }
        // Each path gets its own quarter, placed at the same phase of its own length.
        for (PathMeasure measure : new PathMeasure[]{this.outerMeasure, this.innerMeasure}) {
            float length = measure.getLength();
            // A path of length 0 is skipped, so getSegment never gets a zero-length range.
            if (length <= 0) {
                continue;
            }
            float start = this.runPhase * length, end = start + length / 4;
            this.snakePath.reset();
            // getSegment with startWithMoveTo true begins each piece as a new contour.
            measure.getSegment(start, Math.min(end, length), this.snakePath, true);
            // A piece past the end wraps around: length 1000 and runPhase 0.9 draw 900..1000 and
            // then 0..150.
            if (end > length) {
                measure.getSegment(0, end - length, this.snakePath, true);
            }
            canvas.drawPath(this.snakePath, this.strokePaint);
        }
        // Returns true even when both paths were empty, and onDraw then strokes nothing.
        return true;
    }
}
