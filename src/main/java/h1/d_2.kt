package h1

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** The build's holder of `BundleCompat.getParcelable` ([a]). */
object d_2 {
    fun <T : Parcelable> a(bundle: Bundle, key: String?, type: Class<T>): T? = BundleCompat.getParcelable(bundle, key, type)
}
