/*
 * Concrete class relying on ContactSellerService's default sendMail with no overrides.
 */
package gr.xe.shared.mobileapi.contactform

class DefaultContactSellerService: ContactSellerService
