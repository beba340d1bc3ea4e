/*
 * Draws a rectangle centered on a given point, sized from fixed dimensions or, while autoSize is
 * set, from the target's bounds. bounds stays centered on the origin and is shifted by x and y
 * only when drawing, and the stroke width grows it on every side.
 */
package app.highlight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.highlight.target.Target;

public class RectHighlight implements Highlight {
    public Rect bounds;
    public int strokeWidth;

    public boolean fillWidth = false;
    public int width = 0;
    public int height = 0;

    public boolean autoSize = true;

    public RectHighlight(int width, int height){
        this.width = width;
        this.height = height;
        updateBounds();
    }

    @Override
    public int getSize() {
        return height;
    }

    @Override
    public void setStrokeWidth(int width) {
        strokeWidth = width;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int x, int y) {
        if(!bounds.isEmpty()){
            int leftStroke = bounds.left + x - strokeWidth;
            int rightStroke = bounds.right + x + strokeWidth;
            int topStroke = bounds.top + y - strokeWidth;
            int bottomStroke = bounds.bottom + y + strokeWidth;
            canvas.drawRect(leftStroke, topStroke,rightStroke, bottomStroke, paint);
        }
    }

    @Override
    public void updateTarget(Target target) {
        if(autoSize) {
            Rect targetBounds = target.getBounds();
            height = targetBounds.height();
            // With fillWidth the width becomes Integer.MAX_VALUE, giving bounds a half-width of
            // 1073741823.
            width = fillWidth ? Integer.MAX_VALUE : targetBounds.width();
            updateBounds();
        }
    }

    public final void updateBounds(){
        // Halving is integer division, so width 5 gives left -2 and right 2, and odd sizes lose
        // one pixel.
        bounds = new Rect(-width / 2, -height / 2, width / 2, height / 2);
    }

}
