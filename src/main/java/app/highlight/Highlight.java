/*
 * Shape drawn around a target: resized from the target, then drawn at a given point with a paint.
 */
package app.highlight;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.highlight.target.Target;

public interface Highlight {

    void updateTarget(Target target);

    int getSize();

    void setStrokeWidth(int width);

    void draw(Canvas canvas, Paint paint, int x, int y);
}
