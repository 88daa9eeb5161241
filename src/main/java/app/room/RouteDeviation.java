/*
 * Three-valued enum with no fields: ON_ROUTE, OFF_ROUTE and LOW_ACCURACY.
 */
package app.room;

public enum RouteDeviation {
    ON_ROUTE,
    OFF_ROUTE,
    LOW_ACCURACY;

    RouteDeviation() {
    }
}
