/*
 * Optional card image and title and body text colors, each null unless given.
 */
package app.onboarding

class CardStyle(
    val image: String? = null,
    val titleTextColor: String? = null,
    val bodyTextColor: String? = null
)
