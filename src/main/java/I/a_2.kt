/*
 * Copies colours of the dark Material scheme into static Long fields that Java can read without a
 * getter. All of them come from one wrapper built when the object is first used.
 */
package I

import H.a_2 as Scheme
import androidx.compose.material3.darkColorScheme

/** The colours of the dark Material colour scheme (packed colour values), one field per colour. */
object a_2 {
    /**
     * Declared first because object properties are initialized in declaration order, and every
     * field below reads it.
     */
    private val dark = Scheme(darkColorScheme())

    /**
     * The field letters do not follow the wrapper's: t takes a, j takes b, and so on. A colour
     * must be traced by the wrapper field it reads, not by its own name.
     */
    @JvmField
    val t: Long = dark.a

    @JvmField
    val j: Long = dark.b

    @JvmField
    val u: Long = dark.c

    @JvmField
    val k: Long = dark.d

    @JvmField
    val e: Long = dark.e

    @JvmField
    val w: Long = dark.f

    @JvmField
    val l: Long = dark.g

    @JvmField
    val x: Long = dark.h

    @JvmField
    val m: Long = dark.i

    @JvmField
    val H: Long = dark.j

    @JvmField
    val p: Long = dark.k

    @JvmField
    val I_3: Long = dark.l

    @JvmField
    val q: Long = dark.m

    @JvmField
    val a: Long = dark.n

    @JvmField
    val g: Long = dark.o

    @JvmField
    val y: Long = dark.p

    @JvmField
    val n: Long = dark.q

    @JvmField
    val G: Long = dark.r

    @JvmField
    val o: Long = dark.s

    /**
     * The wrapper's field here is named u_3, not u.
     */
    @JvmField
    val f: Long = dark.u_3

    @JvmField
    val d: Long = dark.v

    @JvmField
    val b: Long = dark.w

    @JvmField
    val h: Long = dark.x

    @JvmField
    val c: Long = dark.y

    @JvmField
    val i: Long = dark.z

    @JvmField
    val r: Long = dark.A

    @JvmField
    val s: Long = dark.B

    @JvmField
    val v: Long = dark.C

    @JvmField
    val z: Long = dark.D

    @JvmField
    val F: Long = dark.E

    @JvmField
    val A: Long = dark.F

    @JvmField
    val B: Long = dark.G

    @JvmField
    val C: Long = dark.H

    @JvmField
    val D: Long = dark.I

    @JvmField
    val E: Long = dark.J
}
