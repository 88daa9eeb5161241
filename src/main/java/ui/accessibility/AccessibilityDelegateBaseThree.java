/*
 * Abstract subclass of DelegateBase that adds no fields or methods.
 */
package ui.accessibility;

import delegates.DelegateBase;

public abstract class AccessibilityDelegateBaseThree extends DelegateBase {}
