/*
 * Ratings from none to five stars in half-star steps; the ordinal divided by two gives the stars.
 */
package rating

import java.io.Serializable

enum class HalfStarRating: Serializable {
    NONE,
    HALF,
    ONE,
    ONE_AND_A_HALF,
    TWO,
    TWO_AND_A_HALF,
    THREE,
    THREE_AND_A_HALF,
    FOUR,
    FOUR_AND_A_HALF,
    FIVE,
}
