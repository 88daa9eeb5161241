package app.room;

import java.util.ArrayList;

public final class RouteGeometry {
    public final GpxRoute route;
    public final double totalLengthMeters;
    public final ArrayList segments;

    public RouteGeometry(GpxRoute route) {
        this.route = route;
        ArrayList points = route.points;
        ArrayList latitudes = new ArrayList<>(H3.n_2.c0(points));
        for (LatLng point : (ArrayList<LatLng>) points) {
            latitudes.add(Double.valueOf(point.latitude));
        }
        // Metres per degree of longitude at the latitude from H3.l_2.i0; e.g. cos(60°) gives
        // 55660.
        this.totalLengthMeters = Math.cos(Math.toRadians(H3.l_2.i0(latitudes))) * 111320.0;
        // Each pair from H3.l_2.B0 becomes one segment, indexed in order from 0.
        Iterable pairs = H3.l_2.B0(this.route.points);
        ArrayList collection = new ArrayList<>(H3.n_2.c0(pairs));
        int index = 0;
        for (Object next : pairs) {
            int nextIndex = index + 1;
            if (index < 0) {
                H3.m_2.b0();
                throw null;
            }
            G3.h_2 pair = (G3.h_2) next;
            LatLng start = (LatLng) pair.d;
            LatLng end = (LatLng) pair.e;
            collection.add(new RouteSegment(this, index, start, end));
            index = nextIndex;
        }
        this.segments = collection;
    }

    /**
     * Initial bearing in degrees from start to end, within -180 to 180; 0 is north and 90 is east.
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
        // Starts negative, so the running sum is the distance from the current position to a
        // segment's end.
        double distance = -routeMatch.distanceAlongRouteMeters;
        ArrayList segments = this.segments;
        int size = segments.size();
        for (int index = 0; index < size; index++) {
            distance += ((RouteSegment) segments.get(index)).getLength();
            // Only segments at or after the match are checked, and index + 2 must still exist for
            // the following bearing.
            if (index >= routeMatch.segmentIndex && index < H3.m_2.X(segments)) {
                ArrayList points = this.route.points;
                LatLng start = (LatLng) points.get(index);
                int next = index + 1;
                double bearing = bearingBetween(start, (LatLng) points.get(next));
                // Change of bearing in degrees, normalised to [-180, 180).
                double turn = (bearingBetween((LatLng) points.get(next), (LatLng) points.get(index + 2)) - bearing + 540) % 360 - 180;
                // Bends under 35 degrees are ignored; e.g. bearings 10 then 60 give a turn of 50,
                // a right.
                if (Math.abs(turn) >= 35.0) {
                    // Distance is clamped to 0 when the position is already past the bend.
                    return new DirectionChange(distance < 0.0 ? 0.0 : distance, turn < 0.0 ? Direction.LEFT : Direction.RIGHT);
                }
            }
        }
        return null;
    }

    public final MeterPoint toPoint(LatLng latLng) {
        // Flat projection: x scales longitude by the stored factor, and y uses 111320 m per degree
        // of latitude.
        return new MeterPoint(latLng.longitude * this.totalLengthMeters, latLng.latitude * 111320.0);
    }
}
