// Stand-in for the InMobi Choice CMP SDK (com.inmobi.cmp), which no registry serves here.
package com.inmobi.cmp.model

enum class ChoiceError { ERROR_WHILE_SAVING_CONSENT }
