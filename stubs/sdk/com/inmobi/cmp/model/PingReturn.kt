// Stand-in for the InMobi Choice CMP SDK's models (com.inmobi.cmp), which no registry serves here. The
// app uses them only as callback parameter types.
package com.inmobi.cmp.model

/** The consent tool's status, reported when it loads and when its screen is shown. */
class PingReturn

/** Consent for vendors outside the IAB framework. */
class NonIABData
