// Stand-in for the AppLovin SDK's configuration (an outside ad service): says whether a consent dialog applies.
package com.applovin.sdk

data class AppLovinSdkConfiguration(val consentDialogState: ConsentDialogState) {

    enum class ConsentDialogState { UNKNOWN, APPLIES, DOES_NOT_APPLY }
}
