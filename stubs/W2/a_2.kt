// Stand-in for an unidentified library (not served) that the copied annotation code names: a
// callback under a name pattern.
package W2

class a_2(val pattern: String, val callback: S2.c_2)
