// Stand-in for the InMobi Choice CMP SDK's consent models (com.inmobi.cmp), which no registry serves
// here. The app uses them only as callback parameter types.
package com.inmobi.cmp.core.model

/** IAB TCF consent data. */
class GDPRData

/** Google Additional Consent data. */
class ACData
