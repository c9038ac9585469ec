/*
 * Declares an empty marker interface with no members of its own.
 */
package gr.xe.androidx.view

interface Dialog
