/*
 * Concrete owner contact screen; all of its behaviour comes from OwnerInfoActivityBase.
 */
package norlavia.xe.activities.core

class OwnerInfoActivity : OwnerInfoActivityBase()
