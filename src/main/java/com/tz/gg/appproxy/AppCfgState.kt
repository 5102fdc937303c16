/*
 * Holds the app's FeatureFlags as a single value.
 */
package com.tz.gg.appproxy

import app.sdk.api.FeatureFlags

class AppCfgState(val flags: FeatureFlags)
