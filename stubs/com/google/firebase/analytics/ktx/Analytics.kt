// Stand-in for Firebase Analytics' Kotlin extension (an outside analytics service): hands out the local-logging FirebaseAnalytics.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
