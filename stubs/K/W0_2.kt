// Stand-in for material3's tooltip state (internal job), as the app/map/ReleaseAction library copy
// cancels it: d?.u(null).
package K

interface W0_2 {
    val d: d4.f_2?
}
