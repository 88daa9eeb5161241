// Stand-in for the Mapbox Maps SDK (not served): default viewport transition options.
package B3

class a_2
