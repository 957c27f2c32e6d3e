// Stand-in for the AdMob mediation adapter (class literal only): compile-level only, used by a path nothing starts.
package com.google.ads.mediation.admob

class AdMobAdapter
