package gr.xe.android.uikitv2.datepicker

// Practically, it allows no dates after today (current timestamp)
class AnyDateBeforeNow() : AnyDateBefore(System.currentTimeMillis())
