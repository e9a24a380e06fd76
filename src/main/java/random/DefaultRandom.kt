/*
 * Delegates every Random call to Random.Default, so all instances share its generator;
 * writeReplace makes serialization store Random.Default itself.
 */
package random

import java.io.Serializable
import kotlin.random.Random

internal class DefaultRandom : Random(), Serializable {

  override fun nextInt(): Int = Random.Default.nextInt()

  override fun nextInt(until: Int): Int = Random.Default.nextInt(until)

  override fun nextInt(from: Int, until: Int): Int = Random.Default.nextInt(from, until)

  override fun nextLong(): Long = Random.Default.nextLong()

  override fun nextLong(from: Long, until: Long): Long = Random.Default.nextLong(from, until)

  override fun nextBits(bitCount: Int): Int = Random.Default.nextBits(bitCount)

  /**
   * Serialization writes Random.Default in place of this object.
   */
  private fun writeReplace(): Any = Random.Default
}
