package gr.xe.shared.data.mobileapi.contactform

/**
 * Adds no members; calls use the interface's default sendMail.
 */
class DefaultContactSellerService : ContactSellerService
