/*
 * Drops analytics events whose names the remote feature settings mark as deprecated.
 * loadDeprecatedEvents parses the settings JSON, keyed by event name, into shared state: a set of
 * wholly deprecated event names and a list of per-event deprecated parameters.
 * filterDeprecatedEvents then removes events with those names from the caller's list in place, but
 * only while enabled is true. Both methods return at once when ExceptionUtils reports the class as
 * crashing, and they pass throwables to ExceptionUtils.handleException.
 */
package app.analytics.events

import app.analytics.model.AnalyticsEvent
import app.crashguard.ExceptionUtils
import app.remoteconfig.FeatureGate
import app.remoteconfig.FeatureSettings
import app.remoteconfig.FeatureSettingsStore
import com.facebook.n_2
import org.json.JSONObject

object DeprecatedEventFilter {
  var enabled = false
  val deprecatedParams = ArrayList<DeprecatedEventParam>()
  val deprecatedEventNames: MutableSet<String> = HashSet()

  @JvmStatic
  fun filterDeprecatedEvents(events: ArrayList<AnalyticsEvent>) {
    if (ExceptionUtils.isCrashing(DeprecatedEventFilter::class.java)) return
    try {
      if (!enabled) return
      // Removal goes through the iterator so the list can shrink during the walk; for example, [a,
      // b, c] with b deprecated becomes [a, c].
      val iterator = events.iterator()
      while (iterator.hasNext()) {
        val event = iterator.next()
        if (deprecatedEventNames.contains(event.eventName)) {
          iterator.remove()
        }
      }
    } catch (t: Throwable) {
      ExceptionUtils.handleException(DeprecatedEventFilter::class.java, t)
    }
  }

  @Synchronized
  fun loadDeprecatedEvents() {
    if (ExceptionUtils.isCrashing(this)) return
    try {
      val applicationId = n_2.c()
      val settings: FeatureSettings =
          FeatureSettingsStore.fetch(applicationId, false) ?: return

      val rawJson = settings.rawJson
      if (rawJson != null && rawJson.length > 0) {
        val jsonObject = JSONObject(rawJson)
        // Only the parameter list is reset before a reload; names already in deprecatedEventNames
        // stay.
        deprecatedParams.clear()

        val eventNames = jsonObject.keys()
        while (eventNames.hasNext()) {
          val eventName = eventNames.next()
          val eventObject = jsonObject.getJSONObject(eventName) ?: continue

          if (eventObject.optBoolean("is_deprecated_event")) {
            deprecatedEventNames.add(eventName)
            continue
          }

          val jsonParams = eventObject.optJSONArray("deprecated_param")
          val params = ArrayList<String>()
          // An event without a deprecated_param array still gets an entry, with an empty list.
          val param = DeprecatedEventParam(eventName, params)
          if (jsonParams != null) {
            param.params = FeatureGate.parseStringArray(jsonParams)
          }
          deprecatedParams.add(param)
        }
      }
    } catch (e2: Exception) {
      // Settings that fail to parse are ignored.
    } catch (t: Throwable) {
      ExceptionUtils.handleException(this, t)
    }
  }

  class DeprecatedEventParam(val eventName: String, var params: List<String>?)
}
