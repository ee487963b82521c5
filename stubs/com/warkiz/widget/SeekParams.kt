// Stand-in for the indicator seek bar's change report (the library is not served): the new progress and whether a touch made it.
package com.warkiz.widget

class SeekParams(val progress: Int, val fromUser: Boolean)
