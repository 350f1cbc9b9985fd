package androidx.core.util

import android.os.Build
import android.util.Half
import androidx.annotation.RequiresApi

/**
 * Return an object wrapping the specified primitive 16-bit float.
 *
 * @return An object wrapping the provided 16-bit float.
 */
@RequiresApi(Build.VERSION_CODES.O)
public inline fun Short.toHalf(): Half {
    // The short is read as the raw half-precision bit pattern, not as a number, so 0x3C00 gives
    // 1.0 while 1 gives a tiny subnormal value.
    return Half.valueOf(this)
}

/**
 * Return an object wrapping the specified primitive float, after converting it to a
 * 16-bit half-precision floating point number.
 *
 * @return An object wrapping the provided float.
 */
@RequiresApi(Build.VERSION_CODES.O)
public inline fun Float.toHalf(): Half {
    return Half.valueOf(this)
}

/**
 * Return an object wrapping the 16-bit float that results from parsing the specified
 * string.
 *
 * @return An object wrapping the 16-bit float value represented by the provided string.
 */
@RequiresApi(Build.VERSION_CODES.O)
public inline fun String.toHalf(): Half {
    // Half.valueOf throws NumberFormatException when the string cannot be parsed.
    return Half.valueOf(this)
}

/**
 * Return an object wrapping the specified primitive double, after converting it to a
 * float and then to a 16-bit half-precision floating point number.
 *
 * @return An object wrapping the provided double.
 */
@RequiresApi(Build.VERSION_CODES.O)
public inline fun Double.toHalf(): Half {
    // Rounding happens twice, first from double to float and then from float to half.
    return Half.valueOf(toFloat())
}
