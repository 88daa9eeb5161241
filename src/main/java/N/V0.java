package N;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * The build's name for the vector PathBuilder (built as {@code new V0(2)}): {@code j} moveTo,
 * {@code h} lineTo, {@code n} verticalLineTo, {@code o} verticalLineToRelative, {@code e} curveTo,
 * {@code f} curveToRelative, {@code k} reflectiveCurveTo, {@code l} reflectiveCurveToRelative,
 * {@code d()} close; the field {@code d} is the list of nodes built so far.
 */
public final class V0 {
    private final PathBuilder builder = new PathBuilder();
    public final List<PathNode> d = builder.getNodes();

    public V0(int kind) {
    }

    public void j(float x, float y) {
        builder.moveTo(x, y);
    }

    public void h(float x, float y) {
        builder.lineTo(x, y);
    }

    public void n(float y) {
        builder.verticalLineTo(y);
    }

    public void o(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void e(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void k(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void l(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void d() {
        builder.close();
    }
}
