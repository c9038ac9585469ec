// Stand-in for the gitlive firebase-kotlin-sdk (dev.gitlive.firebase), which no registry serves here.
package dev.gitlive.firebase

/** Entry point that the Firebase services hang off as extension properties. */
object Firebase
