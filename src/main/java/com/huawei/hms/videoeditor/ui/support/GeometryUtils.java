/*
 * Plane geometry helpers over flat arrays of x,y pairs and RectF bounds: the polygon edge closest
 * to a point, a rectangle's four corners, clamping points into a rectangle, and a containment
 * test.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.RectF;

public final class GeometryUtils {
    /**
     * 求与目标点最近的边
     */
    public static float[] nearestEdge(float[] target, float[] vertex) {
        float dis = (float) Double.POSITIVE_INFINITY;
        float[] nearestEdge = null;
        // Each pass takes the pair at i and the pair after it, and the modulo wraps the last
        // corner back to the first. For corners 0,0 10,0 10,5 0,5, the pass at i=6 yields edge
        // (0,5)-(0,0). An empty array returns null.
        for (int i = 0, count = vertex.length; i < count; i += 2) {
            float[] edgeVertex = {vertex[i], vertex[(i + 1) % count], vertex[(i + 2) % count], vertex[(i + 3) % count]};
            float[] crossPoint = AppContextHolder2.offsetToEdge(target, edgeVertex);
            // Distance is the length of the first two values from offsetToEdge; the strict
            // comparison keeps the earlier edge on ties.
            float pointDis =
                    (float) Math.sqrt(crossPoint[0] * crossPoint[0] + crossPoint[1] * crossPoint[1]);
            if (pointDis < dis) {
                dis = pointDis;
                nearestEdge = edgeVertex;
            }
        }
        return nearestEdge;
    }

    public static float[] rectToCorners(RectF rect) {
        return new float[] {
                rect.left, rect.top,
                rect.right, rect.top,
                rect.right, rect.bottom,
                rect.left, rect.bottom
        };
    }

    public static void clampToRect(RectF frameRect, float[] points) {
        if (points.length < 2) {
            return;
        }

        for (int i = 0; i < points.length; i += 2) {
            // Each axis is clamped in place separately; with bounds 0,0,10,5 the point (15,-2)
            // becomes (10,0).
            points[i] = Math.max(Math.min(points[i], frameRect.right), frameRect.left);
            points[i + 1] = Math.max(Math.min(points[i + 1], frameRect.bottom), frameRect.top);
        }
    }


    public static boolean containsPoint(RectF rect, float x, float y) {
        // Points on the edges count as inside, since only strictly outside coordinates fail.
        return !(x > rect.right) && !(x < rect.left) && !(y > rect.bottom) && !(y < rect.top);
    }
}
