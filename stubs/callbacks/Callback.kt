// Stand-in for an unidentified library (not served) that the copied annotation code names: a
// callback.
package callbacks

interface Callback
