/*
 * Draws one shape, either rectangle, square, circle, oval or triangle, sized to fill the view,
 * with colour, fill style, stroke width and triangle direction read from XML attributes. The
 * constructor first stores every attribute through the public setters while paint is still null,
 * then initPaint copies the stored values into a new Paint. After that the setters update both the
 * field and the Paint. onSizeChanged records the size, and onDraw rebuilds the drawing bounds from
 * it on every frame before choosing the geometry by shapeType.
 */
package com.norsarel.ao.core.ui.custom.layout.shapes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import shapes.Direction;
import shapes.ShapeType;

import com.norsarel.ao.core.R;

public class ShapeView extends View {

   /**
    * Created in initPaint after the attributes are read, so the setters' null checks skip it
    * during construction.
    */
   private Paint paint;
   private int width, height;

   private ShapeType shapeType;
   private Direction direction;
   /**
    * Allocated only by setType when the type is TRIANGLE, which is the only branch of onDraw that
    * uses it.
    */
   private Path path;
   /**
    * Reused on every draw so onDraw allocates no RectF; its starting 0x0 size is replaced before
    * anything is drawn.
    */
   private RectF bounds;

   private int color;
   private Paint.Style style;
   private float strokeWidth;

   /**
    * setupAttributes must run before initPaint, because initPaint reads the style, color and
    * strokeWidth fields that it fills.
    */
   public ShapeView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setupAttributes(attrs);
      initPaint();
   }

   private void initPaint() {
      paint = new Paint();
      paint.setAntiAlias(true);
      paint.setStyle(style);
      paint.setColor(color);
      paint.setStrokeWidth(strokeWidth);
   }

   /**
    * Enum attributes are stored as integers and mapped by ordinal into values(), so a value
    * outside the enum's range throws ArrayIndexOutOfBoundsException. The defaults are RECTANGLE,
    * UP, black, FILL and a stroke of 1 pixel.
    */
   private void setupAttributes(AttributeSet attrs) {
      TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ShapeView, 0, 0);
      try {
         setType(ShapeType.values()[a.getInteger(R.styleable.ShapeView_shapeType, ShapeType.RECTANGLE.ordinal())]);
         setDirection(Direction.values()[a.getInteger(R.styleable.ShapeView_direction, Direction.UP.ordinal())]);
         setColor(a.getColor(R.styleable.ShapeView_color, Color.BLACK));
         setStyle(Paint.Style.values()[a.getInteger(R.styleable.ShapeView_style, Paint.Style.FILL.ordinal())]);
         setStrokeWidth(a.getDimension(R.styleable.ShapeView_strokeWidth, 1));
         // width and height are still 0 here, because onSizeChanged has not run yet.
         bounds = new RectF(0, 0, width, height);
      } finally {
         // Recycling inside finally returns the TypedArray even if reading an attribute throws.
         a.recycle();
      }
   }

   public int getColor() {
      return color;
   }

   public float getStrokeWidth() {
      return strokeWidth;
   }

   public Paint.Style getStyle() {
      return style;
   }

   public ShapeType getType() {
      return shapeType;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The bounds are reset from the latest size on every frame, because the inset below changes
      // them.
      bounds.left = 0;
      bounds.top = 0;
      bounds.right = width;
      bounds.bottom = height;

      // A stroke is centred on the outline, so it is inset by half its width to stay inside the
      // view. For a 100x60 view with a 4-pixel stroke, the bounds become 2,2,98,58.
      if (!style.equals(Paint.Style.FILL)) {
         bounds.left += strokeWidth / 2;
         bounds.top += strokeWidth / 2;
         bounds.right -= strokeWidth / 2;
         bounds.bottom -= strokeWidth / 2;
      }

      if (shapeType.equals(ShapeType.RECTANGLE)) {
         canvas.drawRect(bounds, paint);
      } else if (shapeType.equals(ShapeType.SQUARE)) {
         // The side of the square is the shorter dimension, centred along the longer one. For
         // bounds 0,0,100,60: mid is 50, left is 0+50-30=20 and right is 100-50+30=80, giving a
         // 60x60 square.
         if (bounds.right - bounds.left > bounds.bottom - bounds.top) {
            float mid = (bounds.right - bounds.left) / 2;
            canvas.drawRect(bounds.left + mid - (bounds.bottom - bounds.top) / 2,
                  bounds.top,
                  bounds.right - mid + (bounds.bottom - bounds.top) / 2,
                  bounds.bottom,
                  paint);
         } else {
            float mid = (bounds.bottom - bounds.top) / 2;

            canvas.drawRect(bounds.left,
                  bounds.top + mid - (bounds.right - bounds.left) / 2,
                  bounds.right,
                  bounds.bottom - mid + (bounds.right - bounds.left) / 2,
                  paint);
         }
      } else if (shapeType.equals(ShapeType.CIRCLE)) {
         // The radius is half the shorter side, and the circle is centred in the bounds.
         if (bounds.right - bounds.left > bounds.bottom - bounds.top) {
            canvas.drawCircle((bounds.left + bounds.right) / 2,
                  (bounds.top + bounds.bottom) / 2,
                  (bounds.bottom - bounds.top) / 2,
                  paint);
         } else {
            canvas.drawCircle((bounds.left + bounds.right) / 2,
                  (bounds.top + bounds.bottom) / 2,
                  (bounds.right - bounds.left) / 2,
                  paint);
         }
      } else if (shapeType.equals(ShapeType.OVAL)) {
         canvas.drawOval(bounds, paint);
      } else if (shapeType.equals(ShapeType.TRIANGLE)) {
         // These defaults draw the UP triangle, with its base along the bottom and its apex at the
         // top centre. The switch overrides them only for DOWN, LEFT and RIGHT.
         float pointOnex = bounds.left;
         float pointOney = bounds.bottom;
         float pointTwox = bounds.right;
         float pointTwoy = bounds.bottom;
         float pointTrix = (bounds.right + bounds.left) / 2;
         float pointTriy = bounds.top;

         switch (direction) {
            case DOWN:
               pointOnex = bounds.left;
               pointOney = bounds.top;
               pointTwox = bounds.right;
               pointTwoy = bounds.top;
               pointTrix = (bounds.right + bounds.left) / 2;
               pointTriy = bounds.bottom;
               break;
            case LEFT:
               pointOnex = bounds.right;
               pointOney = bounds.top;
               pointTwox = bounds.right;
               pointTwoy = bounds.bottom;
               pointTrix = bounds.left;
               pointTriy = (bounds.bottom + bounds.top) / 2;
               break;
            case RIGHT:
               pointOnex = bounds.left;
               pointOney = bounds.top;
               pointTwox = bounds.left;
               pointTwoy = bounds.bottom;
               pointTrix = bounds.right;
               pointTriy = (bounds.bottom + bounds.top) / 2;
               break;
            default:
               break;
         }

         // Reset clears the previous frame's triangle so the outlines do not pile up. The path
         // returns to the first point and then retraces the first side.
         path.reset();
         path.moveTo(pointOnex, pointOney);
         path.lineTo(pointTwox, pointTwoy);
         path.lineTo(pointTrix, pointTriy);
         path.lineTo(pointOnex, pointOney);
         path.lineTo(pointTwox, pointTwoy);
         canvas.drawPath(path, paint);
      }
   }

   /**
    * The size is only recorded here, and onDraw reads it.
    */
   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      width = w;
      height = h;
      super.onSizeChanged(w, h, oldw, oldh);
   }

   /**
    * Each setter stores the value, pushes it to paint once paint exists, and requests a redraw and
    * a layout pass.
    */
   public void setColor(int color) {
      this.color = color;

      if (paint != null) {
         paint.setColor(color);
      }

      invalidate();
      requestLayout();
   }

   public void setDirection(Direction direction) {
      this.direction = direction;

      invalidate();
      requestLayout();
   }

   public void setStrokeWidth(float strokeWidth) {
      this.strokeWidth = strokeWidth;

      if (paint != null) {
         paint.setStrokeWidth(strokeWidth);
      }

      invalidate();
      requestLayout();
   }

   public void setStyle(Paint.Style style) {
      this.style = style;
      if (paint != null) {
         paint.setStyle(style);
      }

      invalidate();
      requestLayout();
   }

   /**
    * path stays null for any type other than TRIANGLE, and only the triangle branch of onDraw
    * dereferences it.
    */
   public void setType(ShapeType type) {
      this.shapeType = type;
      if (type.equals(ShapeType.TRIANGLE)) {
         path = new Path();
      }

      invalidate();
      requestLayout();
   }
}
