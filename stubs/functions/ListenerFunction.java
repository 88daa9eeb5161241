// Stand-in for the compose-ext annotation listener type (click / long-click / drag) that the
// map/circle library copy keeps in its states. Cast target only.
package functions;

public interface ListenerFunction {
}
