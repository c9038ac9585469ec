package gr.xe.android.property.viewmodel

/**
 * Returns `true` if the flag is a premium one.
 *
 * For the time being there is only one premium flag
 * and it is the [PropertyFlag.IsPublished.ByUser]
 */
fun PropertyFlag.isPremium() = this == PropertyFlag.IsPublished.ByUser
