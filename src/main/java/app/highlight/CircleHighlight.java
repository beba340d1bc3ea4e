/*
 * Draws a circle around a target's center point: the radius is half the larger side of the
 * target's bounds, recomputed on target updates only while autoSize is set, and the stroke width
 * widens it at draw time.
 */
package app.highlight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.highlight.target.Target;

public class CircleHighlight implements Highlight{
    public int radius = 200;
    public int strokeWidth;
    public boolean autoSize = true;

    public CircleHighlight(Target target) {
        this.radius = radiusOf(target.getBounds());
    }

    @Override
    public void updateTarget(Target target){
        if(autoSize){
            Rect bounds = target.getBounds();
            this.radius = Math.max(bounds.width(), bounds.height()) / 2;
        }
    }

    /**
     * A 300 by 120 rectangle gives 150; integer division makes a 301 by 120 rectangle give 150
     * too.
     */
    public static int radiusOf(Rect rect){
        return Math.max(rect.width(), rect.height()) / 2;
    }

    @Override
    public int getSize(){
        return radius * 2;
    }

    @Override
    public void setStrokeWidth(int width){
        this.strokeWidth = width;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int x, int y){
        if(radius > 0){
            canvas.drawCircle(x, y, radius + strokeWidth, paint);
        }
    }
}
