/*
 * Enumerates five action kinds: favorite, hide, notes, search and report.
 */
package norlavia.xe.helpers;

public enum PendingActions {
    Favorite, Hide, Notes, Search, Report
}
