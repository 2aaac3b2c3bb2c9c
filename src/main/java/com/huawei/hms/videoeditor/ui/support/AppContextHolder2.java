package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * R8-merged static holder (several libraries' statics in one class); here only what the library
 * pieces in the build read: the held application context (VersionUtils), the point-to-edge
 * offset (GeometryUtils) and kotlinx.coroutines' handleCoroutineException (SuspendingCancellable).
 */
public final class AppContextHolder2 {
    /** The application context, or null while nobody has set it. */
    public static Context context;

    /**
     * The offset {dx, dy} from point {x, y} to the foot of its perpendicular on the line through
     * edge {x1, y1, x2, y2}. An edge whose two ends coincide gives the offset to that point.
     */
    public static float[] offsetToEdge(float[] point, float[] edge) {
        float dx = edge[2] - edge[0];
        float dy = edge[3] - edge[1];
        float lengthSquared = dx * dx + dy * dy;
        float t = lengthSquared == 0f ? 0f : ((point[0] - edge[0]) * dx + (point[1] - edge[1]) * dy) / lengthSquared;
        return new float[] {edge[0] + t * dx - point[0], edge[1] + t * dy - point[1]};
    }

    public static void handleException(CoroutineContext context, Throwable cause) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, cause);
    }
}
