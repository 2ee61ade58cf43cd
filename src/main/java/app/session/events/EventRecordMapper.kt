/*
 * Rebuilds a stored Event from the row a Cursor currently points at. map reads the type column,
 * uses EventType.valueOf to choose a branch, and each branch reads its own columns plus the shared
 * id, start time and, for most types, screenshot columns through the private read helpers. After
 * the branch builds the event, map fills uiMetadata from the five view_* columns for every type.
 * map reads only the current row and never moves the cursor, so the caller must position it first.
 * Every column is looked up with getColumnIndexOrThrow, so a missing column throws instead of
 * yielding a default.
 */
package app.session.events

import android.database.Cursor
import app.events.AlertViewEvent
import app.events.AlertViewSubtype
import app.events.AppTransition
import app.events.CompoundButtonEvent
import app.events.CompoundButtonSubtype
import app.events.CustomEvent
import app.events.DisplayViewEvent
import app.events.Event
import app.events.EventType
import app.events.FragmentEvent
import app.events.GestureEvent
import app.events.InputEndEvent
import app.events.InputStartEvent
import app.events.KeyboardBounds
import app.events.KeyboardHiddenEvent
import app.events.KeyboardShownEvent
import app.events.KeystrokeEvent
import app.events.LifecycleEvent
import app.events.NavigationDrawerEvent
import app.events.NavigationDrawerSubtype
import app.events.NavigationEvent
import app.events.NavigationSubtype
import app.events.ResolutionEvent
import app.events.ScrollEvent
import app.events.TableReloadEvent
import app.events.TouchEvent
import app.events.UiMetadata
import app.events.WebViewLoadEvent
import java.util.Date

internal class EventRecordMapper :
  Mapper<Cursor?, Event> {

  /**
   * The !! below turns a null cursor into a NullPointerException, so callers must pass a cursor
   * that is already positioned on a row.
   */
  override fun map(cursor: Cursor?): Event {
    val source = cursor!!
    // The stored text must equal a constant name exactly: "TOUCH" selects the TOUCH branch, while
    // "touch" or an unknown name makes valueOf throw IllegalArgumentException.
    val type = EventType.valueOf(
      source.getString(source.getColumnIndexOrThrow("type"))
    )

    // Because this when is used as an expression with no else branch, it must name every EventType
    // constant, so a new constant will not compile until a branch is added here. The resulting
    // event is the object that later receives uiMetadata.
    @Suppress("IMPLICIT_CAST_TO_ANY", "UseWhenInsteadOfIf") val event = when (type) {
      EventType.TOUCH -> {
        val x = source.getInt(source.getColumnIndexOrThrow("x"))
        val y = source.getInt(source.getColumnIndexOrThrow("y"))
        val duration = source.getLong(source.getColumnIndexOrThrow("duration"))
        val systemTime = source.getLong(source.getColumnIndexOrThrow("system_time"))
        val rageTap = source.getInt(source.getColumnIndexOrThrow("rage_tap"))
        val id = readId(source)
        val timestampStart = readStartTime(source)
        TouchEvent(
          durationMillis = duration,
          touchX = x,
          touchY = y,
          pointerId = systemTime,
          id = id,
          startTime = timestampStart
        ).apply {
          // rage_tap is stored as an integer flag: only the exact value 1 makes isProcessed true,
          // and 0 or any other number makes it false.
          isProcessed = rageTap == 1
        }
      }

      // Gestures carry only id and start time; no x, y or screenshot columns are read for this
      // type.
      EventType.GESTURE -> {
        val id = readId(source)
        val timestampStart = readStartTime(source)
        GestureEvent(
          id = id,
          startTime = timestampStart
        )
      }

      // The shared x and y columns hold the scroll offset here, while the TOUCH branch reads the
      // same columns as a touch point.
      EventType.SCROLL -> {
        val x = source.getInt(source.getColumnIndexOrThrow("x"))
        val y = source.getInt(source.getColumnIndexOrThrow("y"))
        val id = readId(source)
        val timestampStart = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        ScrollEvent(
          scrollX = x,
          scrollY = y,
          id = id,
          startTime = timestampStart,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      EventType.LIFECYCLE -> {
        // event_subtype must hold an AppTransition constant name, otherwise valueOf throws;
        // lifecycle events read no screenshot columns.
        val subtype = AppTransition.valueOf(
          source.getString(source.getColumnIndexOrThrow("event_subtype"))
        )
        val id = readId(source)
        val date = readStartTime(source)
        LifecycleEvent(
          action = subtype,
          id = id,
          startTime = date
        )
      }

      // Orientation, height and width are read as raw integers and passed through unchanged,
      // together with the shared screenshot columns.
      EventType.RESOLUTION -> {
        val orientation = source.getInt(source.getColumnIndexOrThrow("orientation"))
        val height = source.getInt(source.getColumnIndexOrThrow("height"))
        val width = source.getInt(source.getColumnIndexOrThrow("width"))
        val id = readId(source)
        val date = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        ResolutionEvent(
          orientation = orientation,
          height = height,
          width = width,
          id = id,
          startTime = date,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      EventType.DISPLAY_VIEW -> {
        val id = readId(source)
        val date = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        DisplayViewEvent(
          id = id,
          startTime = date,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      // Reads input_field into elementId, the shared name column into name and input_modification
      // into modificationId; the INPUT_END branch reads the same columns, so the two branches stay
      // aligned.
      EventType.INPUT_START -> {
        val field = source.getString(source.getColumnIndexOrThrow("input_field"))
        val value = source.getString(source.getColumnIndexOrThrow("input_value"))
        val resource = readName(source)
        val type = source.getString(source.getColumnIndexOrThrow("input_modification"))
        val id = readId(source)
        val timestampStart = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        InputStartEvent(
          elementId = field,
          value = value,
          name = resource,
          modificationId = type,
          id = id,
          startTime = timestampStart,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      // Keystrokes use only input_value and input_modification; input_field and name are not read
      // for this type.
      EventType.INPUT_KEYSTROKE -> {
        val value = source.getString(source.getColumnIndexOrThrow("input_value"))
        val type = source.getString(source.getColumnIndexOrThrow("input_modification"))
        val id = readId(source)
        val timestampStart = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        KeystrokeEvent(
          keystrokeValue = value,
          modificationId = type,
          id = id,
          startTime = timestampStart,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      // Mirrors INPUT_START and adds the duration column as durationMillis.
      EventType.INPUT_END -> {
        val field = source.getString(source.getColumnIndexOrThrow("input_field"))
        val value = source.getString(source.getColumnIndexOrThrow("input_value"))
        val duration = source.getLong(source.getColumnIndexOrThrow("duration"))
        val resource = readName(source)
        val type = source.getString(source.getColumnIndexOrThrow("input_modification"))
        val id = readId(source)
        val timestampStart = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        InputEndEvent(
          elementId = field,
          value = value,
          durationMillis = duration,
          name = resource,
          modificationId = type,
          id = id,
          startTime = timestampStart,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      EventType.CUSTOM -> {
        val name = readName(source)
        val id = readId(source)
        val timestampStart = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        CustomEvent(
          name = name,
          id = id,
          startTime = timestampStart,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      // The url column is read only by this branch.
      EventType.WEBVIEW_LOAD -> {
        val url = source.getString(source.getColumnIndexOrThrow("url"))
        val id = readId(source)
        val timestampStart = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        WebViewLoadEvent(
          url = url,
          id = id,
          startTime = timestampStart,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      // FragmentEvent receives the name column as fragmentName, while the CUSTOM branch passes the
      // same column as name.
      EventType.FRAGMENT -> {
        val id = readId(source)
        val timestampStart = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        val name = readName(source)
        FragmentEvent(
          id = id,
          startTime = timestampStart,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize,
          fragmentName = name
        )
      }

      EventType.TABLE_RELOAD -> {
        val id = readId(source)
        val timestampStart = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        TableReloadEvent(
          id = id,
          startTime = timestampStart,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      // Like LIFECYCLE, navigation events read a subtype from event_subtype, here as a
      // NavigationSubtype, and read no screenshot columns.
      EventType.NAVIGATION -> {
        val subtype = NavigationSubtype.valueOf(
          source.getString(source.getColumnIndexOrThrow("event_subtype"))
        )
        val id = readId(source)
        val date = readStartTime(source)
        NavigationEvent(
          subtype = subtype,
          id = id,
          startTime = date
        )
      }

      EventType.GENERIC_START_SESSION -> {
        // Reads the type column a second time, which in this branch is always
        // GENERIC_START_SESSION, and passes it as eventType, unlike the DISPLAY_VIEW branch, which
        // builds the same class without an eventType.
        val type = EventType.valueOf(
          source.getString(source.getColumnIndexOrThrow("type"))
        )
        val id = readId(source)
        val date = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        DisplayViewEvent(
          eventType = type,
          id = id,
          startTime = date,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      EventType.ALERTVIEW -> {
        // The ALERTVIEW, COMPOUND_BUTTON and NAVIGATION_DRAWER branches all read event_subtype,
        // each decoding it with its own enum, so a name valid for one type can make valueOf throw
        // IllegalArgumentException in another.
        val subtype = AlertViewSubtype.valueOf(
          source.getString(source.getColumnIndexOrThrow("event_subtype"))
        )
        val id = readId(source)
        val date = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        AlertViewEvent(
          subtype = subtype,
          id = id,
          startTime = date,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      EventType.KEYBOARD_SHOWN -> {
        // The keyboard frame comes from its own keyboard_* columns, not from x and y or the view_*
        // columns.
        val x = source.getInt(source.getColumnIndexOrThrow("keyboard_position_x"))
        val y = source.getInt(source.getColumnIndexOrThrow("keyboard_position_y"))
        val width = source.getInt(source.getColumnIndexOrThrow("keyboard_width"))
        val height = source.getInt(source.getColumnIndexOrThrow("keyboard_height"))

        // KeyboardBounds takes its values positionally as x, y, width, height; because all four
        // are Int, swapped arguments would still compile.
        val keyboardBounds = KeyboardBounds(x, y, width, height)

        val id = readId(source)
        val date = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        KeyboardShownEvent(
          keyboardFrame = keyboardBounds,
          id = id,
          startTime = date,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      EventType.KEYBOARD_HIDDEN -> {
        val id = readId(source)
        val date = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        KeyboardHiddenEvent(
          id = id,
          startTime = date,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      EventType.COMPOUND_BUTTON -> {
        val subtype = CompoundButtonSubtype.valueOf(
          source.getString(source.getColumnIndexOrThrow("event_subtype"))
        )
        val id = readId(source)
        val date = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        CompoundButtonEvent(
          subtype = subtype,
          id = id,
          startTime = date,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }

      EventType.NAVIGATION_DRAWER -> {
        val subtype = NavigationDrawerSubtype.valueOf(
          source.getString(source.getColumnIndexOrThrow("event_subtype"))
        )
        val id = readId(source)
        val date = readStartTime(source)
        val screenshotId = readScreenshotId(source)
        val screenshotSize = readScreenshotSize(source)
        NavigationDrawerEvent(
          subtype = subtype,
          id = id,
          startTime = date,
          screenshotId = screenshotId,
          screenshotSize = screenshotSize
        )
      }
    }

    // These lookups run after the when for every event type, so the cursor must expose all five
    // view_* columns even for events that never had a view, or getColumnIndexOrThrow throws.
    val heightIndex = source.getColumnIndexOrThrow("view_height")
    val widthIndex = source.getColumnIndexOrThrow("view_width")
    val xIndex = source.getColumnIndexOrThrow("view_position_x")
    val yIndex = source.getColumnIndexOrThrow("view_position_y")
    val isMaskedIndex = source.getColumnIndexOrThrow("view_is_masked")

    // Metadata is all or nothing: if any of the five columns is NULL, the event gets no
    // uiMetadata. For example, height 120, width 300, x 0 and y 40 with view_is_masked NULL yield
    // null.
    val isMetadataColumnNull = source.isNull(heightIndex) ||
      source.isNull(widthIndex) ||
      source.isNull(xIndex) ||
      source.isNull(yIndex) ||
      source.isNull(isMaskedIndex)

    event.uiMetadata = if (isMetadataColumnNull) null
    else {
      // view_is_masked is an integer flag, and only 1 maps to isMasked = true.
      UiMetadata(
        height = source.getInt(heightIndex),
        width = source.getInt(widthIndex),
        positionX = source.getInt(xIndex),
        positionY = source.getInt(yIndex),
        isMasked = source.getInt(isMaskedIndex) == 1
      )
    }

    return event
  }

  /**
   * Every branch takes its id from the _id column, read as a String.
   */
  private fun readId(cursor: Cursor): String =
    cursor.getString(cursor.getColumnIndexOrThrow("_id"))

  /**
   * Shared by INPUT_START, INPUT_END, CUSTOM and FRAGMENT, which all keep their name in the same
   * name column.
   */
  private fun readName(cursor: Cursor): String =
    cursor.getString(cursor.getColumnIndexOrThrow("name"))

  /**
   * start_time holds milliseconds since the epoch, the unit Date(Long) expects; for example, 1500
   * gives a Date 1.5 seconds after the epoch.
   */
  private fun readStartTime(cursor: Cursor): Date = Date(
    cursor.getLong(cursor.getColumnIndexOrThrow("start_time"))
  )

  /**
   * Declared nullable so that a row without a screenshot can carry no screenshot id.
   */
  private fun readScreenshotId(cursor: Cursor): String? =
    cursor.getString(cursor.getColumnIndexOrThrow("screenshot_id"))

  /**
   * Returned as a non-null Long and read by every branch that also calls readScreenshotId, so id
   * and size always travel together.
   */
  private fun readScreenshotSize(cursor: Cursor): Long =
    cursor.getLong(cursor.getColumnIndexOrThrow("screenshot_size"))
}
