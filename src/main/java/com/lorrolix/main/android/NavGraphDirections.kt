/*
 * Builds typed navigation actions for the app's navigation graph, each one pairing a fixed action
 * id from R.id with the arguments that action needs. Every nested data class implements
 * NavDirections: the navigation library reads actionId to choose the action and arguments to fill
 * the destination's arguments. Each read of arguments builds a new Bundle from the object's
 * fields, so no state is shared between reads or between instances. The companion object is the
 * entry point: it returns one of the data classes for actions that take arguments, and
 * ActionOnlyNavDirections for actions that take none. Bundle keys are plain string literals and
 * must match the argument names the destination reads.
 */
package com.lorrolix.main.android

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means this class is never instantiated; it only groups the nested
 * classes and the companion's factory functions.
 */
class NavGraphDirections private constructor() {
  /**
   * offerId is the only non-nullable argument in this file, so the compiler rejects a null here.
   * The other String arguments accept null.
   */
  data class ActionExtraPackageAgreementFragment(
    public val offerId: String
  ) : NavDirections {
    /**
     * actionId is a body property, not a constructor parameter. It is therefore left out of
     * equals, hashCode and copy, which compare and copy only the arguments.
     */
    public override val actionId: Int = R.id.action_extraPackageAgreementFragment
    /**
     * The getter runs on every access and returns a new Bundle each time, so changing a returned
     * bundle never changes this object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putString("offerId", this.offerId)
        return bundle
      }

    /**
     * Same shape as a data class's default text; actionId does not appear, so two different
     * actions with equal arguments would print alike apart from the class name.
     */
    public override fun toString(): String =
        "ActionExtraPackageAgreementFragment(offerId="+offerId+")"
  }

  /**
   * Only urlPostfix has no default, so callers must pass it, even when they pass null. The other
   * three fall back to null.
   */
  data class ActionPrivilegeDetailFragment(
    public val urlPostfix: String?,
    public val categoryName: String? = null,
    public val screenName: String? = null,
    public val categoryId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_privilegeDetailFragment
    public override val arguments: Bundle
      get() {
        val bundle = Bundle()
        // Bundle.putString stores a null value under its key, so the key is present even when the
        // field is null; the reader sees null rather than a missing key.
        bundle.putString("urlPostfix", this.urlPostfix)
        bundle.putString("categoryName", this.categoryName)
        bundle.putString("screenName", this.screenName)
        bundle.putString("categoryId", this.categoryId)
        return bundle
      }

    public override fun toString(): String =
        "ActionPrivilegeDetailFragment(urlPostfix=$urlPostfix, categoryName=$categoryName, screenName=$screenName, categoryId=$categoryId)"
  }

  /**
   * category must always be passed, even when its value is null; categoryName is optional and
   * defaults to null.
   */
  data class ActionPrivilegeListFragment(
    public val category: String?,
    public val categoryName: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_privilegeListFragment
    public override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putString("category", this.category)
        bundle.putString("categoryName", this.categoryName)
        return bundle
      }

    public override fun toString(): String =
        "ActionPrivilegeListFragment(category=$category, categoryName=$categoryName)"
  }

  /**
   * qrNumber has no default, so callers must pass it explicitly, even as null.
   */
  data class ActionQrCode(
    public val qrNumber: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_qr_code
    public override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putString("qrNumber", this.qrNumber)
        return bundle
      }

    public override fun toString(): String = "ActionQrCode(qrNumber="+qrNumber+")"
  }

  /**
   * Only completedStep has a default. For example, ActionQrRota("t", "d", null) carries
   * completedStep 0.
   */
  data class ActionQrRota(
    public val title: String?,
    public val desc: String?,
    public val urlPostfix: String?,
    public val completedStep: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_qr_rota
    public override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putString("title", this.title)
        bundle.putString("desc", this.desc)
        // This value is stored as an Int under its key, so the destination must read it as an Int.
        // It goes in before urlPostfix, but order does not matter because Bundle lookups are by
        // key.
        bundle.putInt("completedStep", this.completedStep)
        bundle.putString("urlPostfix", this.urlPostfix)
        return bundle
      }

    public override fun toString(): String =
        "ActionQrRota(title=$title, desc=$desc, urlPostfix=$urlPostfix, completedStep=$completedStep)"
  }

  /**
   * Every parameter has a default, so ActionQrRotaEarnedDialog() is valid. Its bundle then holds
   * the urlPostfix key with a null value.
   */
  data class ActionQrRotaEarnedDialog(
    public val urlPostfix: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_qr_rota_earned_dialog
    public override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putString("urlPostfix", this.urlPostfix)
        return bundle
      }

    public override fun toString(): String = "ActionQrRotaEarnedDialog(urlPostfix="+urlPostfix+")"
  }

  /**
   * keyword defaults to null, so a search opened without one still carries the key with a null
   * value.
   */
  data class ActionSearchFragment(
    public val keyword: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchFragment
    public override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putString("keyword", this.keyword)
        return bundle
      }

    public override fun toString(): String = "ActionSearchFragment(keyword="+keyword+")"
  }

  /**
   * Both counts are required and are passed through unchecked. A negative or zero value lands in
   * the bundle exactly as given.
   */
  data class ActionStepCounterDialog(
    public val todayStepCount: Int,
    public val reachedGoalDaysCount: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_step_counter_dialog
    public override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putInt("todayStepCount", this.todayStepCount)
        bundle.putInt("reachedGoalDaysCount", this.reachedGoalDaysCount)
        return bundle
      }

    public override fun toString(): String =
        "ActionStepCounterDialog(todayStepCount=$todayStepCount, reachedGoalDaysCount=$reachedGoalDaysCount)"
  }

  /**
   * lastDate is carried as an unparsed String; nothing here checks its format. shouldShownIntro
   * has no default, so callers must choose it.
   */
  data class ActionStepCounterNavigation(
    public val shouldShownIntro: Boolean,
    public val lastDate: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_stepCounterNavigation
    public override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putString("lastDate", this.lastDate)
        bundle.putBoolean("shouldShownIntro", this.shouldShownIntro)
        return bundle
      }

    public override fun toString(): String =
        "ActionStepCounterNavigation(shouldShownIntro=$shouldShownIntro, lastDate=$lastDate)"
  }

  /**
   * All three parameters have defaults; with none given, both strings are null and
   * isSeamlessNeeded is false.
   */
  data class ActionWebviewFragment(
    public val webViewUrl: String? = null,
    public val destination: String? = null,
    public val isSeamlessNeeded: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_webviewFragment
    public override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putString("webViewUrl", this.webViewUrl)
        bundle.putString("destination", this.destination)
        bundle.putBoolean("isSeamlessNeeded", this.isSeamlessNeeded)
        return bundle
      }

    public override fun toString(): String =
        "ActionWebviewFragment(webViewUrl=$webViewUrl, destination=$destination, isSeamlessNeeded=$isSeamlessNeeded)"
  }

  /**
   * Each factory either wraps its parameters in the matching data class or returns
   * ActionOnlyNavDirections with just the action id, whose arguments carry nothing. Each result is
   * typed as NavDirections, so callers never depend on the concrete class.
   */
  public companion object {
    public fun actionAgreementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_agreementFragment)

    public fun actionBillsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_billsFragment)

    public fun actionBirthdayfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_birthdayfragment)

    public fun actionChatbotFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatbotFragment)

    /**
     * offerId stays non-nullable here to match the data class, so the null check happens at
     * compile time at the call site.
     */
    public fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        NavGraphDirections.ActionExtraPackageAgreementFragment(offerId = offerId)

    public fun actionHomepage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homepage)

    public fun actionNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notification)

    public fun actionOfferBlackCitySelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offerBlackCitySelectionFragment)

    public fun actionOfferBlackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offerBlackFragment)

    public fun actionOfferBlackPackagesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offerBlackPackagesFragment)

    /**
     * The defaults here repeat those on ActionPrivilegeDetailFragment. Changing a default in only
     * one place makes the factory and direct construction behave differently.
     */
    public fun actionPrivilegeDetailFragment(
      urlPostfix: String?,
      categoryName: String? = null,
      screenName: String? = null,
      categoryId: String? = null
    ): NavDirections = NavGraphDirections.ActionPrivilegeDetailFragment(
      urlPostfix = urlPostfix,
      categoryName = categoryName,
      screenName = screenName,
      categoryId = categoryId
    )

    /**
     * category has no default here either, which keeps the factory's signature in line with the
     * data class's constructor.
     */
    public fun actionPrivilegeListFragment(category: String?, categoryName: String? = null):
        NavDirections = NavGraphDirections.ActionPrivilegeListFragment(category = category,
        categoryName = categoryName)

    public fun actionProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment)

    public fun actionProfileSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileSettings)

    public fun actionQrCode(qrNumber: String?): NavDirections = NavGraphDirections.ActionQrCode(qrNumber =
        qrNumber)

    /**
     * completedStep defaults to 0, as in ActionQrRota, so a call with three arguments sends 0 in
     * the bundle.
     */
    public fun actionQrRota(
      title: String?,
      desc: String?,
      urlPostfix: String?,
      completedStep: Int = 0
    ): NavDirections = NavGraphDirections.ActionQrRota(title = title, desc = desc, urlPostfix =
        urlPostfix, completedStep = completedStep)

    public fun actionQrRotaEarnedDialog(urlPostfix: String? = null): NavDirections =
        NavGraphDirections.ActionQrRotaEarnedDialog(urlPostfix = urlPostfix)

    public fun actionRemainingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_remainingFragment)

    public fun actionSearchFragment(keyword: String? = null): NavDirections =
        NavGraphDirections.ActionSearchFragment(keyword = keyword)

    /**
     * Both counts are required and pass straight into the data class, which stores them as Ints
     * under their own keys.
     */
    public fun actionStepCounterDialog(todayStepCount: Int, reachedGoalDaysCount: Int): NavDirections
        = NavGraphDirections.ActionStepCounterDialog(todayStepCount = todayStepCount,
        reachedGoalDaysCount = reachedGoalDaysCount)

    public fun actionStepCounterEarnedDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_step_counter_earned_dialog)

    /**
     * shouldShownIntro must be given; lastDate falls back to null, matching
     * ActionStepCounterNavigation.
     */
    public fun actionStepCounterNavigation(shouldShownIntro: Boolean, lastDate: String? = null):
        NavDirections = NavGraphDirections.ActionStepCounterNavigation(shouldShownIntro =
        shouldShownIntro, lastDate = lastDate)

    /**
     * Called with no arguments, this yields an action whose bundle holds null webViewUrl, null
     * destination and isSeamlessNeeded false.
     */
    public fun actionWebviewFragment(
      webViewUrl: String? = null,
      destination: String? = null,
      isSeamlessNeeded: Boolean = false
    ): NavDirections = NavGraphDirections.ActionWebviewFragment(webViewUrl = webViewUrl,
        destination = destination, isSeamlessNeeded = isSeamlessNeeded)
  }
}
