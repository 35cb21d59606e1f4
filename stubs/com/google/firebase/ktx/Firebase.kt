// Stand-in for Firebase's KTX entry object `Firebase`, which the product extensions
// (Firebase.messaging, Firebase.remoteConfig) hang off.
package com.google.firebase.ktx

object Firebase
