// Stand-in for an unidentified library (not served) that the copied annotation code names: a
// callback.
package S2

interface c_2
