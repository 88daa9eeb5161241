// Stand-in for the Mapbox Maps SDK (not served): bindgen's Expected, None and Value, in memory.
package com.mapbox.bindgen

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/** Either an error or a value. */
class Expected<E, V> internal constructor(
    private val errorOrNull: E?,
    private val valueOrNull: V?,
    val isError: Boolean,
) {
    val isValue: Boolean get() = !isError
    val error: E? get() = errorOrNull
    val value: V? get() = valueOrNull

    @Suppress("UNCHECKED_CAST")
    fun onError(action: Action<in E>): Expected<E, V> {
        if (isError) action.run(errorOrNull as E)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun onValue(action: Action<in V>): Expected<E, V> {
        if (isValue) action.run(valueOrNull as V)
        return this
    }

    fun interface Action<in T> {
        fun run(value: T)
    }

    fun interface Transformer<in T, out R> {
        fun invoke(value: T): R
    }

    internal companion object {
        /**
         * Only this package can build results, while the SDK's public ExpectedFactory builds
         * values, errors and None for any caller.
         */
        fun <E, V> ofValue(value: V): Expected<E, V> = Expected(null, value, false)
        fun <E, V> ofError(error: E): Expected<E, V> = Expected(error, null, true)
    }
}

/** The empty result. */
object None

/** A JSON-like value: null, Boolean, Number, String, List<Value> or Map<String, Value>. */
class Value private constructor(val contents: Any?) {
    constructor(value: String) : this(value as Any?)
    constructor(value: HashMap<String, Value>) : this(value as Any?)
    constructor(value: List<Value>) : this(value as Any?)

    fun toJson(): String = when (val c = contents) {
        null -> "null"
        is String -> JSONObject.quote(c)
        is List<*> -> c.joinToString(",", "[", "]") { (it as Value).toJson() }
        is Map<*, *> -> c.entries.joinToString(",", "{", "}") { JSONObject.quote(it.key as String) + ":" + (it.value as Value).toJson() }
        else -> c.toString()
    }

    override fun equals(other: Any?): Boolean = other is Value && other.contents == contents
    override fun hashCode(): Int = contents?.hashCode() ?: 0
    override fun toString(): String = toJson()

    companion object {
        @JvmStatic
        fun nullValue(): Value = Value(null as Any?)

        @JvmStatic
        fun fromJson(json: String): Expected<String, Value> = try {
            Expected.ofValue(of(JSONTokener(json).nextValue()))
        } catch (e: Exception) {
            Expected.ofError(e.message ?: "Invalid JSON")
        }

        private fun of(json: Any?): Value = when (json) {
            null, JSONObject.NULL -> nullValue()
            is JSONArray -> Value((0 until json.length()).map { of(json.get(it)) })
            is JSONObject -> Value(HashMap(json.keys().asSequence().associateWith { of(json.get(it)) }))
            else -> Value(json as Any?)
        }
    }
}
