// Stand-in for the InMobi Choice CMP SDK (com.inmobi.cmp), which no registry serves here.
package com.inmobi.cmp.core.model.portalconfig

enum class GBCConsentValue { GRANTED, DENIED }
