// Stand-in for the Mapbox Maps SDK (not served): the compose rain, snow and atmosphere state effects, each holding its applier.
package mapstyle

class RainStateEffect(val applier: RainStateApplier)

class SnowStateEffect(val applier: SnowStateApplier)

class AtmosphereStateEffect(val applier: AtmosphereStateApplier)
