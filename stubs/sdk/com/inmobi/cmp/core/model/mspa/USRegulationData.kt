// Stand-in for the InMobi Choice CMP SDK (com.inmobi.cmp), which no registry serves here. The app uses
// this model only as a callback parameter type.
package com.inmobi.cmp.core.model.mspa

/** US state privacy regulation consent data. */
class USRegulationData
