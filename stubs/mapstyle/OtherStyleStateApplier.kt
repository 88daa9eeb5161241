// Stand-in for the Mapbox Maps SDK (not served): a compose style state applier (not identified).
package mapstyle

class OtherStyleStateApplier
