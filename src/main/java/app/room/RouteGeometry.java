/*
 * Precomputes planar geometry for a GPX route. The constructor derives one
 * metres-per-degree-of-longitude scale from the mean latitude and builds one RouteSegment per pair
 * of consecutive points. toPoint projects coordinates into local metres with that scale. findTurn
 * walks the segment lengths from a RouteMatch to find the next bearing change of at least 35
 * degrees. It reports how far ahead that turn lies and to which side.
 */
package app.room;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class RouteGeometry {
    public final GpxRoute route;
    /**
     * The value is applied uniformly in toPoint, so longitudes are scaled as if every point were
     * at the mean latitude. A route with no points averages to NaN.
     */
    public final double metersPerDegreeLongitude;
    /**
     * A route with n points yields n-1 segments; with fewer than two points the list is empty.
     */
    public final ArrayList segments;

    public RouteGeometry(GpxRoute route) {
        this.route = route;
        ArrayList points = route.points;
        ArrayList latitudes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (LatLng point : (ArrayList<LatLng>) points) {
            latitudes.add(Double.valueOf(point.latitude));
        }
        // Metres per degree of longitude at the latitude from averageOfDouble; e.g. cos(60°) gives
        // 55660.
        this.metersPerDegreeLongitude = Math.cos(Math.toRadians(CollectionsKt.averageOfDouble(latitudes))) * 111320.0;
        // Each pair from zipWithNext becomes one segment, indexed in order from 0.
        Iterable pairs = CollectionsKt.zipWithNext(this.route.points);
        ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        int index = 0;
        for (Object next : pairs) {
            int nextIndex = index + 1;
            // Guards against int overflow of the running index, as Kotlin's indexed iteration
            // does.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair pair = (Pair) next;
            LatLng start = (LatLng) pair.getFirst();
            LatLng end = (LatLng) pair.getSecond();
            // Each segment receives this geometry together with its index and both endpoints.
            collection.add(new RouteSegment(this, index, start, end));
            index = nextIndex;
        }
        this.segments = collection;
    }

    /**
     * Returns the initial great-circle bearing in degrees within [-180, 180]. For example, from
     * (0,0) to (0,1) y is sin 1° and the x term is 0, giving 90, due east.
     */
    public static double bearingBetween(LatLng start, LatLng end) {
        double sinDeltaLon = Math.sin(Math.toRadians(end.longitude - start.longitude));
        double endLat = end.latitude;
        double y = Math.cos(Math.toRadians(endLat)) * sinDeltaLon;
        double startLat = start.latitude;
        double cosStartLat = Math.cos(Math.toRadians(startLat));
        double x1 = Math.sin(Math.toRadians(endLat)) * cosStartLat;
        double sinStartLat = Math.sin(Math.toRadians(startLat));
        double x2 = Math.cos(Math.toRadians(endLat)) * sinStartLat;
        return Math.toDegrees(Math.atan2(y, x1 - Math.cos(Math.toRadians(end.longitude - start.longitude)) * x2));
    }

    public final DirectionChange findTurn(RouteMatch routeMatch) {
        // Starting from minus the distance already travelled makes distance, after adding segment
        // i, the remaining length to point i+1. That point is where a turn between segments i and
        // i+1 occurs.
        double distance = -routeMatch.distanceAlongRouteMeters;
        ArrayList segments = this.segments;
        int size = segments.size();
        for (int index = 0; index < size; index++) {
            distance += ((RouteSegment) segments.get(index)).getLength();
            // Segments behind the match are skipped, and the last segment is skipped because a
            // turn needs point index+2. For example, with distanceAlong 120 and segment lengths
            // 100 and 80, a turn at point 2 is reported 60 m ahead.
            if (index >= routeMatch.segmentIndex && index < CollectionsKt.getLastIndex(segments)) {
                ArrayList points = this.route.points;
                LatLng start = (LatLng) points.get(index);
                int next = index + 1;
                double bearing = bearingBetween(start, (LatLng) points.get(next));
                // Change of bearing in degrees, normalised to [-180, 180).
                double turn = (bearingBetween((LatLng) points.get(next), (LatLng) points.get(index + 2)) - bearing + 540) % 360 - 180;
                if (Math.abs(turn) >= 35.0) {
                    // A turn already passed is clamped to 0 m. A negative change is LEFT and a
                    // positive one is RIGHT.
                    return new DirectionChange(distance < 0.0 ? 0.0 : distance, turn < 0.0 ? Direction.LEFT : Direction.RIGHT);
                }
            }
        }
        // null means no remaining bend reaches 35 degrees.
        return null;
    }

    public final MeterPoint toPoint(LatLng latLng) {
        // 111320 m per degree is used for latitude. For example, at a scale of 55660, longitude
        // 1.0 maps to x 55660 and latitude 1.0 maps to y 111320.
        return new MeterPoint(latLng.longitude * this.metersPerDegreeLongitude, latLng.latitude * 111320.0);
    }
}
