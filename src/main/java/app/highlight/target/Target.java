package app.highlight.target;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Something a highlight is drawn around, giving a center point and integer bounds.
 */
public interface Target {

    /**
     * Returns the center of the target in window coordinates.
     */
    Point getCenter();

    /**
     * Returns the smallest rectangle which contains the whole target with int values.
     */
    Rect getBounds();
}
