/*
 * Shared string constants for Adobe analytics: the app IDs chosen at setup, the action names
 * passed as event names to AppAnalytics.trackAction, and the keys and values that method puts in
 * its tracking data map.
 */
package org.welraria.mobile.client.analytics

// App IDs
const val APP_ID_PROD = "ADOBE_LAUNCH_APP_ID_PROD"
/**
 * Setup uses this ID only when the cloud data store reference equals the integration reference's
 * ordinal; any other reference gets the production ID.
 */
const val APP_ID_BETA_INTEG = "ADOBE_LAUNCH_APP_ID_STAGING"

// Actions
const val ANALYTICS_ACTION_IN_FOREGROUND = "in foreground"
/**
 * Action names reach MobileCore.trackAction unchanged, so their case and spacing appear in reports
 * as written here.
 */
const val ANALYTICS_ACTION_MAIN_VIEW_COUNTRIES = "main: view countries"
const val ANALYTICS_ACTION_MAIN_DISMISS_COUNTRIES = "main: dismiss countries dialog"
const val ANALYTICS_ACTION_MAIN_BACK_EXIT_COUNTRIES = "main: back exit countries"
const val ANALYTICS_ACTION_MAIN_COUNTRY_SELECTED = "main: country selected"
const val ANALYTICS_ACTION_MAIN_LEARN_HOW = "main: learn how"
const val ANALYTICS_ACTION_NEW_SESSION = "new session"
const val ANALYTICS_ACTION_REVIEW_MATCH = "review: match"
const val ANALYTICS_ACTION_REVIEW_UNSURE = "review: unsure"
const val ANALYTICS_ACTION_REVIEW_DONE = "review: done"
const val ANALYTICS_ACTION_REVIEW_NAME_EDIT = "review: name edit"
const val ANALYTICS_ACTION_REVIEW_EDIT = "review: edit"
const val ANALYTICS_ACTION_REVIEW_INCORRECT_HIGHLIGHT = "review: incorrect highlight"
const val ANALYTICS_ACTION_REVIEW_NOT_A_NAME = "review: not a name"
const val ANALYTICS_ACTION_POST_CONTINUE_DIALOG = "post: continue dialog"
const val ANALYTICS_ACTION_POST_MORE_NAMES = "post: more names"
const val ANALYTICS_ACTION_MORE_SHARE_APP = "more: share app"
const val ANALYTICS_ACTION_MORE_LEARN_HOW = "more: learn how"
const val ANALYTICS_ACTION_MORE_STATS = "more: stats"
const val ANALYTICS_ACTION_MORE_OTHER_APPS = "more: other apps"
/**
 * Sent once during setup, with a state of on or off depending on whether touch exploration is
 * enabled.
 */
const val ANALYTICS_ACTION_A11Y_SCREEN_READER = "a11y: screen reader"

// Values
const val ANALYTICS_VALUE_ON = "on"
const val ANALYTICS_VALUE_OFF = "off"
const val ANALYTICS_VALUE_ENABLED = "enabled"
const val ANALYTICS_VALUE_DISABLED = "disabled"
const val ANALYTICS_VALUE_MAYBE_LATER = "maybe later"
const val ANALYTICS_VALUE_CONTINUE = "continue"

// Attribute Keys
const val ANALYTICS_ATTR_LIST = "attrList"
/**
 * Keys and values in a caller's map are lowercased and joined into one attrList entry, so
 * mapOf("state" to "ON") becomes "state|on", with pairs separated by commas.
 */
const val ANALYTICS_ATTR_CODE = "code"
const val ANALYTICS_ATTR_STATE = "state"
const val ANALYTICS_ATTR_COUNTRY = "country"
const val ANALYTICS_ATTR_NUMBER = "number"
const val ANALYTICS_ATTR_OPTION = "option"

// Account Provider Values
const val ANALYTICS_VALUE_GOOGLE_ACCOUNT = "Google"
const val ANALYTICS_VALUE_APPLE_ACCOUNT = "Apple"
const val ANALYTICS_VALUE_FACEBOOK_ACCOUNT = "Facebook"
const val ANALYTICS_VALUE_CHURCH_ACCOUNT = "Church Account"

// Analytics Providers
const val ANALYTICS_ATTRIBUTE_PROVIDER = "provider"

// Map Keys
const val ANALYTICS_USERNAME = "username"

// Adobe Map Details
const val ANALYTICS_MAP_CISID = "cisid"
/**
 * cisid and accountstatus are added only when the stored cisId is non-empty; seconds and rmsid are
 * added only when the caller passes them.
 */
const val ANALYTICS_MAP_ACCOUNT_STATUS = "accountstatus"
const val ANALYTICS_MAP_SECONDS = "seconds"
const val ANALYTICS_MAP_RMS_ID = "rmsid"

// Account Status
const val ANALYTICS_VALUE_ACCOUNT_STATUS_PUBLIC = "Public"
const val ANALYTICS_VALUE_ACCOUNT_STATUS_MEMBER = "Member"
