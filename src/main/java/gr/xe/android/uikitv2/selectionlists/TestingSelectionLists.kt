/*
 * Builds a scrollable showcase screen that renders each selection list item component in several
 * argument combinations, one section per component. TestingSelectionLists draws a page title and
 * then calls the seven section functions in a fixed order. Because they all emit into the same
 * Column, that call order is the top-to-bottom order on screen. Each section repeats one pattern:
 * spacer, medium-headline section title, then for each variant a caption, a medium spacer and one
 * item call with hard-coded sample values. Nothing is shared between sections, and every callback
 * passed is an empty lambda, so interacting with an item changes nothing here.
 */
package gr.xe.android.uikitv2.selectionlists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.uikitv2.selectionlists.account.UserSelectionListItem
import gr.xe.android.uikitv2.selectionlists.company.BillingDetailsSelectionListItem
import gr.xe.android.uikitv2.selectionlists.company.CompanyDetailsSelectionListItem
import gr.xe.android.uikitv2.selectionlists.contact.email.EmailSelectionListItem
import gr.xe.android.uikitv2.selectionlists.contact.phone.PhoneSelectionListItem
import gr.xe.android.uikitv2.selectionlists.employer.EmployerProfileSelectionListItem
import gr.xe.android.uikitv2.selectionlists.invitation.InvitationSelectionListItem
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme

/**
 * Design-time preview only. Being private, it cannot be called from outside this file, and
 * showBackground asks the preview tool to draw a background behind the rendered content.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The screen reads typography, spacings and customColorScheme through MaterialTheme, so the
    // preview wraps it in XeTheme to render it under that theme rather than bare defaults.
    XeTheme {
        TestingSelectionLists()
    }
}

/**
 * Public entry point for the showcase. Place it inside XeTheme, as the preview does, because every
 * text style, color and spacing below is read from MaterialTheme.
 */
@Composable
fun TestingSelectionLists() {
    // Modifiers apply outer to inner, and verticalScroll comes before padding. The medium
    // horizontal padding and the fixed 40 dp top and bottom padding therefore sit inside the
    // scrolled content and move with it, rather than staying pinned to the viewport edges.
    // rememberScrollState keeps the scroll offset across recompositions. Without verticalScroll,
    // sections below the screen height would be cut off.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = MaterialTheme.spacings.medium, vertical = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Page title at headlineLarge. copy() keeps the typography's font settings and replaces
        // only the color with textSecondary, the same recipe every heading below uses.
        Text(
            text = "Selection Lists",
            style = MaterialTheme.typography.headlineLarge
                .copy(color = MaterialTheme.customColorScheme.textSecondary),
        )
        // Call order here is the on-screen order. Each section begins and ends with a large
        // spacer, so adjacent sections are separated by two large spacings stacked together. For
        // example, the email section's trailing spacer and the phone section's leading spacer sit
        // back to back.
        EmailSelectionListItemVariations()
        PhoneSelectionListItemVariations()
        BillingDetailsSelectionListItemVariations()
        EmployerProfileSelectionListItemVariations()
        InvitationSelectionListItemVariations()
        UserSelectionListItemVariations()
        CompanyDetailsSelectionListItemVariations()
    }
}


/**
 * Shows five EmailSelectionListItem variants that all use the same address, so visual differences
 * come only from which of tag, isVerified and onEmailSelected are passed. Private, so only this
 * file can place it.
 */
@Composable
private fun EmailSelectionListItemVariations() {
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Email selection list",
        style = MaterialTheme.typography.headlineMedium
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    // Medium spacing separates a caption from what it introduces, while large spacing separates
    // one variant from the next. The same rhythm repeats in every section.
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    Text(
        text = "Email selection list item - Simple",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Baseline case: tag set, verified, and no selection callback, so the component's default for
    // onEmailSelected applies.
    EmailSelectionListItem(
        displayedValue = "test.user@mail.example",
        tag = "My email address",
        isVerified = true
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Email selection list item - Email only",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Omits tag, so the component's default for that parameter is rendered. The only difference
    // from the Simple variant above is the missing tag.
    EmailSelectionListItem(
        displayedValue = "test.user@mail.example",
        isVerified = true
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Email selection list item - Unverified",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Same arguments as Simple except isVerified = false.
    EmailSelectionListItem(
        displayedValue = "test.user@mail.example",
        tag = "My email address",
        isVerified = false
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Email selection list item - Editable unverified",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Differs from the Unverified variant only by a non-null onEmailSelected. The caption calls
    // this Editable, so the callback's presence is what this case exercises, and the lambda itself
    // does nothing when invoked.
    EmailSelectionListItem(
        displayedValue = "test.user@mail.example",
        tag = "My email address",
        isVerified = false,
        onEmailSelected = {}
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Email selection list item - Editable verified",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Completes a 2×2 grid with the three variants above: isVerified true or false, crossed with
    // onEmailSelected absent or present, all with the tag set.
    EmailSelectionListItem(
        displayedValue = "test.user@mail.example",
        tag = "My email address",
        isVerified = true,
        onEmailSelected = {}
    )
    // Trailing large spacer. Together with the next section's leading one, it forms the double gap
    // between sections.
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
}

/**
 * Mirrors the email section one-for-one. It has the same five captions, the same grid of
 * isVerified against a present or absent onPhoneSelected, and one variant without a tag. Private
 * to this file.
 */
@Composable
private fun PhoneSelectionListItemVariations() {
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Phone selection list",
        style = MaterialTheme.typography.headlineMedium
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    Text(
        text = "Phone selection list component - Simple",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    PhoneSelectionListItem(
        displayedValue = "+30 210 0000000",
        tag = "My phone number",
        isVerified = true
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Phone selection list component - Phone only",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Phone only: tag omitted, verified, no callback, so this differs from the Simple variant by
    // the tag alone.
    PhoneSelectionListItem(
        displayedValue = "+30 210 0000000",
        isVerified = true
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Phone selection list component - Unverified",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    PhoneSelectionListItem(
        displayedValue = "+30 210 0000000",
        tag = "My phone number",
        isVerified = false
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Phone selection list component - Editable unverified",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // onPhoneSelected is a no-op lambda. Its presence, not its behavior, is what separates this
    // case from the Unverified one above.
    PhoneSelectionListItem(
        displayedValue = "+30 210 0000000",
        tag = "My phone number",
        isVerified = false,
        onPhoneSelected = {}
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Phone selection list component - Editable verified",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    PhoneSelectionListItem(
        displayedValue = "+30 210 0000000",
        tag = "My phone number",
        isVerified = true,
        onPhoneSelected = {}
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
}

/**
 * Steps the billing item from fewest to most arguments: name only, then with tax number, address
 * and phone, then marked primary, then primary with an edit callback. Public, unlike the email and
 * phone sections, so it can also be placed from outside this file.
 */
@Composable
fun BillingDetailsSelectionListItemVariations() {
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Billing details selection list",
        style = MaterialTheme.typography.headlineMedium
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    Text(
        text = "Billing details item - Only name",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Only companyName and isPrimary are passed, so taxNumber, address, phone and
    // onEditListItemClicked take whatever defaults the component declares.
    BillingDetailsSelectionListItem(
        companyName = "Barboutsala company",
        isPrimary = false
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Billing details item - With info",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    BillingDetailsSelectionListItem(
        companyName = "Barboutsala company",
        taxNumber = "0123456789",
        address = "Barboutsala address, 16",
        phone = "Barboutsala",
        isPrimary = false
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Billing details item - Primary company",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Same details as the previous variant; only isPrimary flips to true.
    BillingDetailsSelectionListItem(
        companyName = "Barboutsala company",
        taxNumber = "0123456789",
        address = "Barboutsala address, 16",
        phone = "Barboutsala",
        isPrimary = true
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Billing details item - Primary editable company",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Adds onEditListItemClicked as a no-op lambda on top of the primary variant, so the
    // callback's presence is the only change from it.
    BillingDetailsSelectionListItem(
        companyName = "Barboutsala company",
        taxNumber = "0123456789",
        address = "Barboutsala address, 16",
        phone = "Barboutsala",
        isPrimary = true,
        onEditListItemClicked = {}
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
}

/**
 * Two employer profile variants share name, logo URL and a no-op click handler. They differ only
 * in whether listItemText is supplied.
 */
@Composable
fun EmployerProfileSelectionListItemVariations() {
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Employer profile selection list",
        style = MaterialTheme.typography.headlineMedium
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    Text(
        text = "Employer profile - Without explanatory text",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // The logo is passed as a remote image URL. Fetching and displaying it is left entirely to
    // EmployerProfileSelectionListItem; nothing in this file loads it.
    EmployerProfileSelectionListItem(
        companyName = "Company Name",
        companyLogoUrl = "https://w7.pngwing.com/pngs/340/946/png-transparent-avatar-user-computer-icons-software-developer-avatar-child-face-heroes-thumbnail.png",
        onListItemClicked = {}
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Employer profile - With explanatory text",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Adds listItemText, the explanatory text the caption refers to. Every other argument matches
    // the variant above.
    EmployerProfileSelectionListItem(
        companyName = "Company Name",
        companyLogoUrl = "https://w7.pngwing.com/pngs/340/946/png-transparent-avatar-user-computer-icons-software-developer-avatar-child-face-heroes-thumbnail.png",
        listItemText = "This is a test barboutsala explanatory text! So lorem ipsum then",
        onListItemClicked = {}
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
}

/**
 * Two invitation variants share email, both date strings and no-op resend and delete handlers.
 * They differ only in isResendInvitationAvailable.
 */
@Composable
fun InvitationSelectionListItemVariations() {
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Invitation selection list",
        style = MaterialTheme.typography.headlineMedium
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    Text(
        text = "User invitation item - Invitation sent",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Dates are passed as preformatted strings, so no parsing or formatting happens in this file.
    // Resend is marked unavailable while both handlers are still supplied, so the flag alone
    // decides this case.
    InvitationSelectionListItem(
        email = "test.user@mail.example",
        invitationExpirationDate = "02/01/2024",
        invitationSentDate = "12/11/2024",
        isResendInvitationAvailable = false,
        onResendInvitation = {},
        onDeleteInvitation = {},
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "User details item - Default disabled",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Same arguments as above, with isResendInvitationAvailable set to true.
    InvitationSelectionListItem(
        email = "test.user@mail.example",
        invitationExpirationDate = "02/01/2024",
        invitationSentDate = "12/11/2024",
        isResendInvitationAvailable = true,
        onResendInvitation = {},
        onDeleteInvitation = {}
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
}

/**
 * Two account user variants with identical name, email, phone and last-active text. They differ
 * only in isVerificationAvailable, and onVerifyUser is a no-op in both. Private to this file.
 */
@Composable
private fun UserSelectionListItemVariations() {
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Account user selection list",
        style = MaterialTheme.typography.headlineMedium
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    Text(
        text = "User details item - Default enabled",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Verification available: the enabled case named in the caption above.
    UserSelectionListItem(
        userFullName = "Barboutsala Name",
        email = "test.user@mail.example",
        phone = "+30 694 1234567",
        userLastActive = "23/01/2024",
        isVerificationAvailable = true,
        onVerifyUser = {})

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "User details item - Default disabled",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // Verification is unavailable while the same callback is still passed, so the flag, rather
    // than the callback, is what this variant changes.
    UserSelectionListItem(
        userFullName = "Barboutsala Name",
        email = "test.user@mail.example",
        phone = "+30 694 1234567",
        userLastActive = "23/01/2024",
        isVerificationAvailable = false,
        onVerifyUser = {})
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
}

/**
 * Company details variants: one with every field filled, then one with generic placeholder texts
 * and a null tax number. Public, like the billing, employer and invitation sections.
 */
@Composable
fun CompanyDetailsSelectionListItemVariations() {
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    Text(
        text = "Company details selection list",
        style = MaterialTheme.typography.headlineMedium
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    Text(
        text = "Company details item - Default",
        style = MaterialTheme.typography.headlineSmall
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // All four text fields are set, with the employee count passed as a ready-made string rather
    // than a number, so any wording comes from the caller.
    CompanyDetailsSelectionListItem(
        companyName = "Barboutsala company",
        companyTaxNumber = "0123456789",
        companyIndustry = "Industry",
        companyEmployeesNumber = "100 Employees",
        onListItemClicked = {}
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
    // This caption uses headlineLarge, the page title's style, rather than the headlineSmall used
    // by the other variant captions.
    Text(
        text = "Interactive selection list item",
        style = MaterialTheme.typography.headlineLarge
            .copy(color = MaterialTheme.customColorScheme.textSecondary)
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
    // companyTaxNumber is nullable and set to null here, so this variant renders the item without
    // a tax number. The other fields carry generic title and text labels instead of company data.
    CompanyDetailsSelectionListItem(
        companyName = "Selection list item title",
        companyTaxNumber = null,
        companyIndustry = "barboutsala text",
        companyEmployeesNumber = "barboutsala secondary text",
        onListItemClicked = {}
    )

    // Last element in the Column. It leaves a large gap above the 40 dp bottom padding when the
    // screen is scrolled to the end.
    Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
}
