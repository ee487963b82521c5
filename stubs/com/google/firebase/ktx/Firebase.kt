// Stand-in for Firebase's Kotlin entry point (an outside analytics service): only the receiver of the analytics extension.
package com.google.firebase.ktx

object Firebase
