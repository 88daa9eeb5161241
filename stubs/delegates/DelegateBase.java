// Stand-in for an unidentified library base class: the empty base of ui.accessibility's
// AccessibilityDelegateBase* remnants.
package delegates;

public abstract class DelegateBase {
}
