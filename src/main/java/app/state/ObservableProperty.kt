/*
 * Backs a delegated property with a stored value. Every write first asks beforeChange, which
 * allows every change by default. Only when that returns true is the value stored and afterChange
 * called with the old and new values.
 */
package app.state

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<T>(private var value: T) : ReadWriteProperty<Any?, T> {

    open fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
        return true
    }

    abstract fun afterChange(property: KProperty<*>, oldValue: T, newValue: T)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {

        if (beforeChange(property, this.value, value)) {
            val oldValue = this.value
            this.value = value
            afterChange(property, oldValue, value)
        }
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
