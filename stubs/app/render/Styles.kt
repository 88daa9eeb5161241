// Stand-in for the Mapbox compose-ext annotation states (circle, point, polyline) handed to
// app.annotation.PointContent, app.point.PointIconContent and app.line.LineContent: types only.
package app.render

interface PointStyle

interface PointIconStyle

interface LineStyle
