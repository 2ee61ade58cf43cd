/*
 * Function object that returns a BoundsEntry's bounds value unchanged.
 */
package app.colors

object BoundsSelector : (BoundsEntry) -> Any? {
  override fun invoke(entry: BoundsEntry): Any? {
    return entry.bounds
  }
}
