package norlavia.xe.activities.user

const val INSTANT_NOTIFICATION_DAYS = 5
