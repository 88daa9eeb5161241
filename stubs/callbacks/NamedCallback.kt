// Stand-in for an unidentified library (not served) that the copied annotation code names: a
// callback under a name pattern.
package callbacks

class NamedCallback(val pattern: String, val callback: Callback)
